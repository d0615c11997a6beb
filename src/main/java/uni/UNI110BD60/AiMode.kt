/*
 * Holds the chat page's special AI mode as a reactive name and looks up its config in a fixed
 * table. setAiMode accepts only keys of that table, so currentModeConfig is null exactly when the
 * mode is plain chat.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts._uM

// 特殊 AI 模式（从其他页面带 mode 参数进入对话页时设置）：translate / dispatch / broadcast / press
val aiModeConfigMap: Map<String, ModeConfig> = _uM(
    "translate" to ModeConfig("翻译", "你是一名专业的翻译助手。请把下面的内容准确翻译：中文译为英文，其他语言译为中文，保留原有格式，只输出译文。\n\n"),
    "dispatch" to ModeConfig("快讯", "你是一名快讯编辑。请把下面的内容改写成一条简洁、客观的快讯，先给出标题，再用一段话写清要点。\n\n"),
    "broadcast" to ModeConfig("播报", "你是一名新闻播报员。请把下面的内容整理成适合口播的播报稿，语句简短、口语化。\n\n"),
    "press" to ModeConfig("新闻稿", "你是一名新闻稿撰写助手。请根据下面的内容写一篇结构完整、措辞正式的新闻稿。\n\n")
)

// 当前模式名，"" 表示普通对话
val currentAiMode: Ref<String> = ref("")

// 当前模式的配置，普通对话时为 null
val currentModeConfig: ModeConfig?
    get() {
        // The empty name is no key of the table, so this gives null.
        return aiModeConfigMap.get(currentAiMode.value)
    }

fun setAiMode(mode: String) {
    // An unknown name falls back to plain chat; for example, setAiMode("summary") clears the mode.
    currentAiMode.value = if (aiModeConfigMap.has(mode)) mode else ""
}

fun clearAiMode() {
    currentAiMode.value = ""
}
