/*
 * Has the image fields of ImageUrls except cover_img: four non-null strings in one UTSObject.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageUrlsNoCover(
    @JsonNotNull
    var avatar: String,
    @JsonNotNull
    var qrcode: String,
    @JsonNotNull
    var logo: String,
    @JsonNotNull
    var renzhengIcon: String,
) : UTSObject()
