// Stand-in for the uni-app x DCloudUniKeyboard module.
package uts.sdk.modules.DCloudUniKeyboard

open class OnKeyboardHeightChangeCallbackResult(var height: Number)
