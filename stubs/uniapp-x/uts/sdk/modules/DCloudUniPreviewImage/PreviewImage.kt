// Stand-in for the uni-app x DCloudUniPreviewImage module.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageOptions(var current: Any? = null, var urls: UTSArray<String>)
