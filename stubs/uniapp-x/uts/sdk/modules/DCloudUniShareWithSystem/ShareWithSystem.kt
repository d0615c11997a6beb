// Stand-in for the uni-app x DCloudUniShareWithSystem module.
package uts.sdk.modules.DCloudUniShareWithSystem

open class ShareWithSystemOptions(
    var type: String? = null, var summary: String? = null, var href: String? = null, var imageUrl: String? = null,
    var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null,
)
