/*
 * Holds an RSS source record with a required id, name and slug, and an optional logo, description
 * and total_articles. __v_create wraps the instance in RssSource__1ReactiveObject, which keeps it
 * as the raw object holding all values.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RssSource__1(
    id: Number,
    name: String,
    slug: String,
    logo: String? = null,
    description: String? = null,
    total_articles: Number? = null,
) : UTSReactiveObject() {
    @JsonNotNull
    open lateinit var id: Number
    
    @JsonNotNull
    open lateinit var name: String
    
    @JsonNotNull
    open lateinit var slug: String
    open var logo: String? = null
    open var description: String? = null
    /**
     * Left null when no count is given, unlike the required id.
     */
    open var total_articles: Number? = null
    init {
        this.id = id
        this.name = name
        this.slug = slug
        this.logo = logo
        this.description = description
        this.total_articles = total_articles
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RssSource__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
