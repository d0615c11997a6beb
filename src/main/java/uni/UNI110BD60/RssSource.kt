/*
 * Holds a plain, non-reactive source record of name, slug and an optional logo; it extends
 * UTSObject and defines no proxy.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RssSource(
    name: String,
    slug: String,
    logo: String? = null,
) : UTSObject() {
    @JsonNotNull
    open lateinit var name: String
    
    @JsonNotNull
    open lateinit var slug: String
    open var logo: String? = null
    init {
        this.name = name
        this.slug = slug
        this.logo = logo
    }
}
