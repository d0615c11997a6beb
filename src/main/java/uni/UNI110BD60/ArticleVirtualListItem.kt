/*
 * Carries the data for one article entry: a required numeric id, the only field marked
 * JsonNotNull, plus six optional text fields that default to null. It extends UTSObject rather
 * than UTSReactiveObject, so it has no reactive wrapper.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ArticleVirtualListItem (id: Number, title: String? = null, excerpt: String? = null, publisher_name: String? = null, featured_image: String? = null, created_at: String? = null, content: String? = null): UTSObject() {
	@JsonNotNull
	var id: Number;
	var title: String?;
	var excerpt: String?;
	var publisher_name: String?;
	var featured_image: String?;
	var created_at: String?;
	var content: String?;
	init {
		this.id = id;
		this.title = title;
		this.excerpt = excerpt;
		this.publisher_name = publisher_name;
		this.featured_image = featured_image;
		this.created_at = created_at;
		this.content = content;
	}
}
