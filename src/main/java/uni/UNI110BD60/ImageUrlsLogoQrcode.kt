/*
 * Holds only the logo and qrcode strings, both non-null, as a UTSObject.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageUrlsLogoQrcode(
    @JsonNotNull
    var logo: String,
    @JsonNotNull
    var qrcode: String,
) : UTSObject()
