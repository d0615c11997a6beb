/*
 * Data object for an RSS source with a required name and slug and an optional logo and
 * website_url. __v_create hands out a reactive wrapper that keeps this instance as its store.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RssSource__2(name: String, slug: String, logo: String? = null, website_url: String? = null) : UTSReactiveObject() {
    @JsonNotNull
    open lateinit var name: String
    @JsonNotNull
    open lateinit var slug: String
    open var logo: String? = null
    open var website_url: String? = null
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RssSource__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init {
        this.name = name
        this.slug = slug
        this.logo = logo
        this.website_url = website_url
    }
}
