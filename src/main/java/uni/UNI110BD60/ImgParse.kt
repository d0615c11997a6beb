/*
 * Pairs a type string with a non-null image_url of type ImageUrl.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImgParse(
    @JsonNotNull
    var type: String,
    @JsonNotNull
    var image_url: ImageUrl,
) : UTSObject()
