/*
 * Builds a handler that moves the like, favorite or pass counter on the loaded article by one.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

fun handleInteractionChange(
	getmessage: Ref<ArticleData?>
): (type: String, isCancel: Boolean) -> Unit {
	return fun (type: String, isCancel: Boolean) {
		val data = getmessage.value;
		if (data == null) {
			return; // 条件不满足，终止执行
		}

		// The flag becomes the change to the count: -1 when isCancel is true, otherwise +1.
		val value = if (isCancel) { -1 } else { 1 };
		// Unknown types change nothing; a missing or non-numeric count counts as 0, so cancelling
		// from there yields -1.
		when (type) {
			"like" -> {
				data["likesCount"] = ((data["likesCount"] as? Number)?.toInt() ?: 0) + value;
			}
			"favorite" -> {
				data["collectionsCount"] = ((data["collectionsCount"] as? Number)?.toInt() ?: 0) + value;
			}
			"pass" -> {
				data["passesCount"] = ((data["passesCount"] as? Number)?.toInt() ?: 0) + value;
			}
		}
	}
}
