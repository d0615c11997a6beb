/*
 * Carries the settings for one LLM request: the model config and message list, an optional stream
 * flag and conversation id, and optional callbacks for chunks, errors, completion, success and
 * task creation.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniNetwork.RequestTask

open class BailianOptions(
    @JsonNotNull
    open var llm: Llm,

    @JsonNotNull
    open var messages: UTSArray<RequestAiCoMessage>,

    open var stream: Boolean? = null,

    open var conversationId: String? = null,

    open var onChunk: ((chunk: Chunk) -> Unit)? = null,

    open var onError: ((error: UTSJSONObject) -> Unit)? = null,

    open var onDone: ((result: UTSJSONObject) -> Unit)? = null,

    open var onSuccess: ((result: Chunk) -> Unit)? = null,

    open var onTaskCreate: ((task: RequestTask) -> Unit)? = null
) : UTSObject()
