package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

// 用户资料的扩展字段
open class ExtraFields : UTSJSONObject()
