package uni.UNI110BD60

import io.dcloud.uts.UTSObject

// 上传任务对象
open class UploadTask (
  // 中断上传任务
  open var abort: () -> Unit,
): UTSObject () {
}
