/*
 * Holds three timestamp strings for an article as a reactive object. __v_create returns an
 * ArticleTimestampsReactiveObject that wraps this same instance, so reactive reads and writes go
 * through that wrapper.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ArticleTimestamps (created_at: String, published_at: String, updated_at: String): UTSReactiveObject() {
	@JsonNotNull
	open lateinit var created_at: String;
	@JsonNotNull
	open lateinit var published_at: String;
	@JsonNotNull
	open lateinit var updated_at: String;
	init {
		this.created_at = created_at;
		this.published_at = published_at;
		this.updated_at = updated_at;
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ArticleTimestampsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
	}
}
