// Stand-in for the uni-app x DCloudUniPrompt module: toast and loading options.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(var title: String, var icon: String? = null, var duration: Number? = null)
open class ShowLoadingOptions(var title: String, var mask: Boolean? = null)
