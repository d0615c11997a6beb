// Stand-in for the uni-app x DCloudUniGetSystemInfo module: window and system figures.
package uts.sdk.modules.DCloudUniGetSystemInfo

open class SafeAreaInsets(var top: Number, var left: Number, var right: Number, var bottom: Number)
open class GetWindowInfoResult(
    var pixelRatio: Number, var screenWidth: Number, var screenHeight: Number, var windowWidth: Number, var windowHeight: Number,
    var statusBarHeight: Number, var windowTop: Number, var windowBottom: Number, var safeAreaInsets: SafeAreaInsets,
)
open class GetSystemInfoResult(
    var platform: String, var osName: String, var osVersion: String, var deviceModel: String, var pixelRatio: Number,
    var screenWidth: Number, var screenHeight: Number, var windowWidth: Number, var windowHeight: Number,
    var statusBarHeight: Number, var safeAreaInsets: SafeAreaInsets,
)
