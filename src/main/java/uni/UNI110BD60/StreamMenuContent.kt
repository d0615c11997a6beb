/*
 * Reveals menuStreamContent into the menu item at menuStreamTargetIndex one character per 30 ms
 * tick. It reschedules itself through menuStreamTimer and resumes from the stored menuStreamIndex.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref

fun streamMenuContent(
	isUnmounted: Ref.BooleanRef,
	menuStreamTargetIndex: Ref.ObjectRef<Number>,
	menuStreamIndex: Ref.ObjectRef<Number>,
	menuStreamContent: Ref.ObjectRef<String>,
	aiMwnu: io.dcloud.uniapp.vue.Ref<UTSArray<AiMenuItem>>,
	menuStreamTimer: Ref.ObjectRef<Number?>
): () -> Unit {
	val fn = fun () {
		if (isUnmounted.element) {
			return; // 组件已卸载，终止执行
		}

		val index = menuStreamIndex.element.toInt();
		val fullContent = menuStreamContent.element;
		// With "abc" and index 1, content becomes "ab" and index 2. At index 3 the timer field is
		// set to null.
		if (index < fullContent.length) {
			menuStreamIndex.element = index + 1;
			val item = aiMwnu.value.getOrNull(menuStreamTargetIndex.element.toInt());
			if (item != null) {
				item.showContent = true;
				item.content = fullContent.substring(0, index + 1);
			}
			menuStreamTimer.element = setTimeout(fun () {
				streamMenuContent(isUnmounted, menuStreamTargetIndex, menuStreamIndex, menuStreamContent, aiMwnu, menuStreamTimer)();
			}, 30);
		} else {
			menuStreamTimer.element = null;
		}
	}
	return fn
}
