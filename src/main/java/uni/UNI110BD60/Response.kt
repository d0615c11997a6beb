package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

// 请求失败时的返回：服务端的 code、message、data
open class Response(
    open var code: Number? = null,
    open var message: String? = null,
    open var data: Any? = null,
) : UTSJSONObject()
