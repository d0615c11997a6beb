/*
 * Optional upload settings: a progress callback, a callback receiving the abortable UploadTask,
 * and a type.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class UploadOptions (
  // 上传进度更新回调函数
  open var onProgressUpdate: ((res: OnProgressUpdateResult) -> Unit)? = null,
  // 上传任务对象回调函数
  open var onTask: ((uploadTask: UploadTask) -> Unit)? = null,
  // 上传类型
  open var type: String? = null,
): UTSObject () {
}
