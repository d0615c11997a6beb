/*
 * Holds a single required URL string.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ImageUrl : UTSObject {
  constructor(url: String)
    : super() {
    this.url = url
}
    @JsonNotNull
    open lateinit var url: String
}
