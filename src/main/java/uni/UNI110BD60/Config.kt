/*
 * Builds the app's single Config from ProxyProdConfig. baseUrl is read each time: a non-empty
 * uniapp.server property, with trailing slashes dropped, takes the place of host, and prefix is
 * appended.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class Config(
    open var name: String,
    open var description: String,
    open var host: String,
    open var prefix: String,
    open var fontSize: Number? = null,
) : UTSObject() {
    // 接口地址：设置了 uniapp.server 时指向它
    open val baseUrl: String
        get() = (System.getProperty("uniapp.server")?.trimEnd('/')?.takeIf { it != "" } ?: host) + prefix
}

private val proxy = ProxyProdConfig()

val config = Config(
    name = "示例资讯",
    description = "资讯、圈子与AI写作",
    host = proxy.target,
    prefix = proxy.rewrite("/prod") + "/v2",
)

val config__1: Config
    get() = config
