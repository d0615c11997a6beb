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

		// The flag becomes the count itself: 1 when isCancel is true, otherwise 0.
		val value = if (isCancel) { 1 } else { 0 };
		when (type) {
			"like" -> {
				data["likesCount"] = value;
			}
			"favorite" -> {
				data["collectionsCount"] = value;
			}
			"pass" -> {
				data["passesCount"] = value;
			}
		}
	}
}
