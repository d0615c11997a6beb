/*
 * Supplies the app framework with this app's name, appid, version name and code, and compiler
 * version.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig() {
  override var name: String = "示例资讯"
  override var appid: String = "YOUR_UNI_APPID"
  override var versionName: String = "3.7.2"
  override var versionCode: String = "372"
  override var uniCompilerVersion: String = "4.87"
}
