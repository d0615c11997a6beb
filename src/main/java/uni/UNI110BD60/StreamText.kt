/*
 * Appends streamChunks to displayedText one chunk per tick. It reschedules itself via streamTimer
 * with a delay based on the chunk just shown and on progress, and calls clearStreamTimer once
 * every chunk is out. Position lives in streamIndex, so each rescheduled call resumes where the
 * last one stopped.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction0

// 流式输出函数
fun streamText(
	isUnmounted: Ref.BooleanRef,
	streamIndex: Ref.ObjectRef<Number>,
	streamChunks: Ref.ObjectRef<UTSArray<String>>,
	clearStreamTimer: KFunction0<Unit>,
	displayedText: io.dcloud.uniapp.vue.Ref<String>,
	streamTimer: Ref.ObjectRef<Number?>
): () -> Unit {
	val fn = fun () {
		if (isUnmounted.element) {
			return; // 组件已卸载，终止执行
		}

		val chunkCount = streamChunks.element.length.toInt();
		if (streamIndex.element.toInt() < chunkCount) {
			displayedText.value = displayedText.value + ""+streamChunks.element[streamIndex.element.toInt()] + "";
			streamIndex.element = streamIndex.element.toInt() + 1;

			// 智能调整流式输出速度
			var baseDelay = 60; // 基础延迟

			// 根据当前字符调整延迟
			val currentChar = streamChunks.element[streamIndex.element.toInt() - 1];
			if (currentChar == "。" || currentChar == "." || currentChar == "！" || currentChar == "!" || currentChar == "？" || currentChar == "?") {
				baseDelay = 120; // 句子结束时停顿更久
			} else if (currentChar == "，" || currentChar == "," || currentChar == "；" || currentChar == ";") {
				baseDelay = 80; // 逗号时稍微停顿
			} else if (currentChar=="\n"||currentChar == " ") {
				baseDelay = 40; // 空格和换行时快速通过
			}

			// 动态调整：开始快，中间慢，结束快
			val progress = streamIndex.element.toDouble() / chunkCount;
			var speedFactor = 1.0;

			if (progress < 0.2) {
				// 开始阶段：稍快
				speedFactor = 0.8;
			} else if (progress > 0.8) {
				// 结束阶段：加速完成
				speedFactor = 0.6;
			} else {
				// 中间阶段：正常速度
				speedFactor = 1.0;
			}

			val randomFactor = 0.6 + Math.random() * 0.8; // 随机因子 0.6-1.4
			val finalDelay = baseDelay * speedFactor * randomFactor;

			// 确保延迟在合理范围内
			val width = Math.max(30.0, Math.min(150.0, finalDelay));

			streamTimer.element = setTimeout(fun () {
				streamText(isUnmounted, streamIndex, streamChunks, clearStreamTimer, displayedText, streamTimer)();
			}, width.toInt());
		} else {
			clearStreamTimer();
		}
	}
	return fn
}
