/*
 * Process-wide singletons of the AI chat: the current user, the active worker, server sync, the
 * UniAi instance and a computed theme.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.reactive

// 当前用户在 AI 对话中的身份（_id 用于生成本地消息 id）
val currentUser: AiUserInfo = reactive(AiUserInfo())

// 当前正在回答的 worker，每次回答新建一个
var requestAiWorker: RequestAiWorker? = null

// 对话同步到服务器
val serverSync = ServerSync()

// 全局唯一的 uni-ai 实例
val uniAi = UniAi()

// 界面主题（light / dark），跟随设置
val uiTheme = computed<String>(fun(): String {
    return uniAi.setting.theme
})
