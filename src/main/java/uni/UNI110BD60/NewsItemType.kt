/*
 * Data object for a news entry. Only id and content are required and marked @JsonNotNull. Every
 * other field is nullable and defaults to null, so code that reads it must handle missing values.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * is_repost, is_liked and is_followed are nullable Booleans, so null is distinct from false.
 */
open class NewsItemType (
  @JsonNotNull
  var id: Number,
  var title: String? = null,
  @JsonNotNull
  var content: String,
  var created_at: String? = null,
  var featured_image: String? = null,
  var cover_image: String? = null,
  var image: String? = null,
  var username: String? = null,
  var avatar: String? = null,
  var interactable_type: String? = null,
  var author: ArticleAuthor? = null,
  var images: UTSArray<String>? = null,
  var excerpt: String? = null,
  var stats: stats? = null,
  var is_ai_generated: Boolean? = null,
  var image_type: String? = null,
  var shared_article: shared_article? = null,
  var original_post: OriginalPost? = null,
  var timestamps: ArticleTimestamps? = null,
  var is_repost: Boolean? = null,
  var is_liked: Boolean? = null,
  var is_followed: Boolean? = null,
  var repost_content: String? = null,
  var type: String? = null
) : UTSObject()
