/*
 * Groups five non-null image URL strings, including cover_img, into one UTSObject record.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageUrls(
    @JsonNotNull
    var avatar: String,
    @JsonNotNull
    var qrcode: String,
    @JsonNotNull
    var logo: String,
    @JsonNotNull
    var cover_img: String,
    @JsonNotNull
    var renzhengIcon: String,
) : UTSObject()
