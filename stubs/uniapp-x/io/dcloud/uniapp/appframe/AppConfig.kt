// Stand-in for the uni-app x runtime: AppConfig, the app manifest figures that UniAppConfig overrides.
package io.dcloud.uniapp.appframe

open class AppConfig() {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
}
