/*
 * Static AI setup: one provider with its models and capability flags, the request address built
 * from config.baseUrl, and a token getter, plus the default model, the menu page and the logo.
 */
package uni.UNI110BD60

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.wrapUTSPromise

/**
 * uni-ai-x 的配置：大模型服务商与模型、默认模型、用户中心页面、logo。
 * 服务商的 baseURL 是完整的请求地址（对话补全接口），取自应用的接口地址 config.baseUrl；
 * getToken 取用户登录后的 token（未登录时报“请先登录后使用AI功能”）。
 */
val llmModelMap: Map<String, Provider> = _uM(
    "bailian" to Provider(
        models = _uA(
            LLMModel(name = "qwen-plus", webSearch = true),
            LLMModel(name = "qwen-turbo", webSearch = true),
            LLMModel(name = "deepseek-r1", thinking = true),
            LLMModel(name = "qwen-vl-plus", image = true)
        ),
        description = "阿里云百炼",
        baseURL = config.baseUrl + "/ai/chat/completions",
        getToken = fun(): UTSPromise<String> {
            // wrapUTSPromise runs the suspend llmModelToken call and turns its result into the
            // UTSPromise<String> that getToken must return.
            return wrapUTSPromise(suspend {
                llmModelToken()
            })
        }
    )
)

// 设置里可选的服务商，按 llmModelMap 的顺序
val providerNameList: UTSArray<String> = UTSArray(llmModelMap.keys.toList())

// 默认使用的服务商与模型
val defaultLLM = Llm("bailian", "qwen-plus")

// 菜单底部用户栏跳转的用户中心页面
val userCenterPage: String = "/pages/user/my"

// 菜单顶部的 logo
val logoImage: String = "/static/logo.png"

// 非空时不请求服务器，而是把这段 markdown 按每次 10 个字符模拟流式输出（调试渲染用）
val testMarkdownText: String = ""
