/*
 * Runs one AI chat exchange and reports its progress to registered listeners as OnMessageOptions
 * messages. requestAi resets state, starts a separate non-streaming title request, and starts a
 * streaming request through requestAlServer. Each decoded chunk goes to onChunkFn, which splits
 * reasoning text from answer text. The answer text is fed whole to ParseMarkdown, which calls back
 * beforeUpdateMdElList with a token list that is diffed against the previous one into update, add
 * and remove messages. postMessage is the inbound side: it starts a request on the "io"
 * dispatcher, aborts it, or toggles rendering, while emitOnMessage delivers each outbound message
 * on the "main" dispatcher.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.TextDecoder
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA

import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.request
import uts.sdk.modules.uniCmark.MarkdownToken

open class RequestAiWorker {
    open var requestTask: RequestTask? = null
    /**
     * Accumulated answer text, excluding everything between the think tags; the whole string is
     * re-sent to the parser and to listeners on every change.
     */
    open var msgBody = ""
    open var thinkContent = ""
    open var markdownElList: UTSArray<MarkdownElItem> = utsArrayOf()
    /**
     * Listeners called by emitOnMessage; an abort empties this list, so later messages reach only
     * listeners registered afterwards.
     */
    open var onMessageFnList: UTSArray<(data: Any) -> Unit> = utsArrayOf()
    open fun entry() {
        
    }

    /**
     * Example: content chunks "<think>", "a", "</think>", "b" give thinkContent "" then "a", and
     * then msgBody "b". A model that sends no tags but fills reasoning_content has its text routed
     * to thinkContent by the fallback below.
     */
    open fun onChunkFn(chunkObj: Chunk) {
        var delta: String? = chunkObj.choices?.get(0)?.delta?.content
        var chunkContent: String? = null
        // Think mode can only start on the very first chunk; a "<think>" arriving after any answer
        // text is treated as ordinary content. Setting delta to "" rather than null keeps the
        // reasoning_content fallback from firing on this chunk.
        if (msgBody == "" && delta == "<think>") {
            hasThinkContent = true
            delta = ""
        }
        if (hasThinkContent) {
            if (delta == "</think>") {
                hasThinkContent = false
                delta = null
            }
        } else {
            chunkContent = delta
            delta = null
        }
        // Reached after "</think>", or when the answer path consumed the content (including a null
        // content). A null result here means the chunk adds nothing.
        if (delta == null) {
            delta = chunkObj.choices?.get(0)?.delta?.reasoning_content
        }

        // Elvis binds tighter than ">", so this reads (length ?: 0) > 0: null and empty content
        // both fall through to the think branch.
        if (chunkContent?.length ?: 0 > 0) {
            msgBody += chunkContent!!
            emitOnMessage(OnMessageOptions(type = "setMsgBody", data = msgBody));
            // The parser always receives the full text, not the delta, so it can re-tokenise
            // earlier lines whose meaning changed.
            this.parseMarkdown?.runTask(msgBody)
        } else if (delta !== null) {
            thinkContent += delta
            emitOnMessage(OnMessageOptions(type = "setThinkContent", data = thinkContent.trim()))
        }
    }

    open var hasThinkContent: Boolean = false
    /**
     * Toggled through postMessage "setCanRender"; while false, markdown updates are held and
     * retried rather than emitted.
     */
    open var canRender: Boolean = true
    open var currentChatState: String = "" // stop:结束,completed:已完成
    open var parseMarkdown: ParseMarkdown? = null
    /**
     * Passed to ParseMarkdown in init and called by it with the latest full token list. It sends
     * listeners only the difference from oldMarkdownTokenList.
     */
    open var beforeUpdateMdElList: (markdownTokenList: UTSArray<MarkdownToken>, isParseDone: Boolean) -> Unit = fun(markdownTokenList: UTSArray<MarkdownToken>, isParseDone: Boolean) {
        
        // 多次连续调用beforeUpdateMdElList函数，只执行最后一次，前面的全部丢弃
		if (!numberEquals(delayTaskTimer, 0)) {
			clearTimeout(delayTaskTimer)
		}
        // Only the newest pending list is kept. Every deferred call replaces the previous 30 ms
        // retry, so a burst of calls made while blocked produces one retry carrying the last data.
        if (lockBeforeUpdateMdElList || !canRender) {
            pendingMarkdownTokenList = markdownTokenList
            pendingIsParseDone = isParseDone
            if (!numberEquals(delayTaskTimer, 0)) {
                clearTimeout(delayTaskTimer)
            }
            delayTaskTimer = setTimeout({
                delayTaskTimer = 0
                this.beforeUpdateMdElList(pendingMarkdownTokenList, pendingIsParseDone)
            }, 30)
            return
        }
        // The whole diff below runs synchronously, so the lock is released again before this call
        // returns.
        lockBeforeUpdateMdElList = true

        var len1 = markdownTokenList.length
        var len2 = oldMarkdownTokenList.length

        var setNum: Number = 0

        // Walks backwards from the last previously sent index and stops at the first token that is
        // closed (isClose not 0) or at an index the new list does not have. Only still-open tail
        // tokens can change between parses.
        fun step(i: Number, stepCb: () -> Unit) {
            if (i < 0 || i >= len1) {
                return stepCb()
            }
            val oldToken = oldMarkdownTokenList[i]
            val newToken = markdownTokenList[i]
            if (numberEquals(oldToken.isClose, 0)) {
                setNum++;
                // The mirror is updated together with the emitted message, so the next diff
                // compares against exactly what listeners were sent.
                oldMarkdownTokenList[i] = markdownTokenList[i]
                emitOnMessage(OnMessageOptions(
                    type = "setMarkdownElList",
                    action = "update",
                    index = i,
                    markdownElList = _uA(token2el(markdownTokenList[i]))
                ))
                step(i - 1, stepCb)
                return
            }
            stepCb()
            return
        }

        // Example: the old list has 3 tokens with only index 2 open, and the new list has 5
        // tokens. This emits update at index 2 and stops at closed index 1, then adds indices 3
        // and 4. With 5 old and 3 new tokens, step(4) returns at once and one remove is sent with
        // index 3 and size 2.
        step(i = len2 - 1, stepCb = fun() {
            if (len1 > len2) {
                val splArr = markdownTokenList.slice(len2)
                oldMarkdownTokenList.push(*splArr.toTypedArray())
                emitOnMessage(OnMessageOptions(
                    type = "setMarkdownElList",
                    action = "add",
                    markdownElList = splArr.map({ token ->
                        return@map token2el(token)
                    })
                ))
            }
            if (len2 > len1) {
                oldMarkdownTokenList.splice(len1)
                emitOnMessage(OnMessageOptions(
                    type = "setMarkdownElList",
                    action = "remove",
                    index = len1,
                    size = len2 - len1
                ))
            }
            lockBeforeUpdateMdElList = false
        })

        // Sent after the diff, so listeners learn parsing is finished only once the final elements
        // have been emitted.
        if (isParseDone) {
            emitOnMessage(OnMessageOptions(
				type = "setRendered",
				data = true
			))
        }
    }
    open var pendingMarkdownTokenList: UTSArray<MarkdownToken> = utsArrayOf()
    open var pendingIsParseDone: Boolean = false
    /**
     * 0 means no retry is scheduled; any other value is a setTimeout id.
     */
    open var delayTaskTimer: Number = 0
    open var oldMarkdownTokenList: UTSArray<MarkdownToken> = utsArrayOf()
    open var lockBeforeUpdateMdElList = false
    open var userAbort = false

    init {
        onMessageFnList = utsArrayOf()
        // Property initialisers run in textual order, so beforeUpdateMdElList is already assigned
        // when the parser receives it here.
        parseMarkdown = ParseMarkdown(beforeUpdateMdElList)
    }

    /**
     * Clears every per-answer field, including the diff mirror and any pending retry, so tokens
     * from an earlier answer cannot be diffed against a new one.
     */
    open fun requestAi(messages: UTSArray<RequestAiCoMessage>, llm: Llm) {
        msgBody = ""
        thinkContent = ""
        markdownElList = utsArrayOf()
        currentChatState = ""
        var testMarkdownTextIndex: Number = 0
        if (!numberEquals(delayTaskTimer, 0)) {
            clearTimeout(delayTaskTimer)
        }
        delayTaskTimer = 0
        lockBeforeUpdateMdElList = false
        oldMarkdownTokenList = utsArrayOf()
        _sseBuffer = ""
        
        // 测试markdown
        if (testMarkdownText.length > 0) {
            // When testMarkdownText is non-empty, no network request is made. The text is replayed
            // in 10-character slices every 100 ms, and after the last slice it finishes like
            // onDone.
            var timer: Number = 0;
            timer = setInterval({
                if (this.userAbort || testMarkdownTextIndex >= testMarkdownText.length) {
                    clearInterval(timer)
                    parseMarkdown!!.msgReceiveDone = true
                    parseMarkdown!!.runTask(msgBody)
                    currentChatState = "completed"
                    emitOnMessage(OnMessageOptions(
                        type = "setCurrentChatState",
                        data = "completed"
                    ))
                    return@setInterval
                }
                // Example: with index 20 and a text of length 25, the slice is 20..25, and the
                // next tick ends the replay.
                val randomNum = Math.min(testMarkdownTextIndex + 10, testMarkdownText.length)
                val text = testMarkdownText.slice(testMarkdownTextIndex, randomNum)
                msgBody = msgBody + text
                emitOnMessage(OnMessageOptions(
                    type = "setMsgBody",
                    data = msgBody
                ))
                testMarkdownTextIndex = randomNum
                parseMarkdown?.runTask(msgBody)
            }, 100)
            return
        }


        // The title request runs independently of the answer stream; its failure only logs.
        this.updateChatTitle(messages, llm)

        this.userAbort = false
        
        this.requestAlServer(BailianOptions(
            llm = llm,
            messages = messages,
            stream = true,
            onChunk = { chunkObj ->
                onChunkFn(chunkObj)
            },
            onError = { err ->
                console.error("requestAlServer error", err)
                val errCode = err.getString("errCode", "")
                val errMsg = err.getString("errMsg", "未知错误")
                console.log("errCode", errCode)
                console.log("errMsg", errMsg)
                var m = errMsg
                if (errCode == "data_inspection_failed") {
                    m = "数据检查失败，疑似包含敏感信息"
                }
                if (!this.userAbort) {
                    // An abort usually surfaces here as an error; no error text is shown to the
                    // user in that case, but the state still becomes "stop".
                    emitOnMessage(OnMessageOptions(
                        type = "setErrorMsg",
                        data = m
                    ))
                }
                currentChatState = "stop"
                emitOnMessage(OnMessageOptions(
                    type = "setCurrentChatState",
                    data = "stop"
                ))
            },
            onDone = {
                if (currentChatState == "stop") {
                    // "stop" is set by onError, so a done signal after a failure cannot overwrite
                    // it with "completed".
                    console.log("requestAlServer onDone 当前对话已停止，忽略消息")
                    return@BailianOptions
                }

                /**
                 * 调用 onDone 时，如果 sseBuffer 还有数据，先不要输出。
                 * 这样可以避免在缓冲区有数据时就结束流程。
                 */
				if (_sseBuffer.length > 0) {
					// A non-empty buffer makes this done signal a no-op; the flow only completes
					// on a later onDone call made when the buffer is empty.
					console.log("[SSE] onDone 时仍有残留 buffer，暂不结束，buffer长度:", _sseBuffer.length)
					return@BailianOptions
				}

                
                if (!msgBody.endsWith("\n")) {
                    // The trailing newline lets the parser treat the last line as finished before
                    // msgReceiveDone marks the end of input.
                    msgBody += "\n"
                }
                parseMarkdown!!.msgReceiveDone = true;
                parseMarkdown!!.runTask(msgBody)

                emitOnMessage(OnMessageOptions(
                    type = "setMsgBody",
                    data = msgBody
                ))

                currentChatState = "completed"
				emitOnMessage(OnMessageOptions(
                    type = "setCurrentChatState",
                    data = "completed"
                ))
                
                return@BailianOptions
            },
            onTaskCreate = { task ->
                this.requestTask = task
            }
            )).finally_ {
                // Runs whether the promise resolves or rejects, so abortRequest never targets a
                // finished task.
                this.requestTask = null
            }
    }

    /**
     * The !! means every token reaching the diff must carry uniqueId and type.
     */
    open fun token2el(token: MarkdownToken): MarkdownElItem {
        return MarkdownElItem(
            uniqueId = token.uniqueId!!,
            type = token.type!!,
            datasList = markdownTool.markTreeToList(token)
		)
    }

    open fun postMessage(message: Any) {
        if (message is RequestAiOptions) {
            // The stringify/parse round trip hands requestAi a separate object rather than the
            // caller's instance.
            val options: Any = JSON.parse<RequestAiOptions>(JSON.stringify(message))!!
            if (options is RequestAiOptions) {
                uniDispatcher.uniGetDispatcher("io", fun() {
                    requestAi(options.messages as UTSArray<RequestAiCoMessage>, options.llm)
                })
            }
            return
        }
        if (message is UTSJSONObject) {
            val type = message.getString("type")
            if (type == "abortRequest") {
                // The parser flag is set alongside the worker flag so that both stop their own
                // work.
                parseMarkdown!!.userAbort = true
                userAbort = true
                requestTask?.abort()
                emitOnMessage(OnMessageOptions(
                    type = "setCurrentChatState",
                    data = "stop"
                ))
                // Cleared after emitting: the loop in emitOnMessage has already queued a closure
                // for each current listener, so the "stop" message still reaches them.
                onMessageFnList.length = 0
                return
            }
            if (type == "setCanRender") {
                // A missing "value" counts as true, which re-enables rendering.
                canRender = message.getBoolean("value", true)
                return
            }
            console.error("postMessage未知任务类型的消息", message)
            return
        }
        console.error("postMessage未知类型的消息", message)
    }

    open fun emitOnMessage(message: OnMessageOptions) {
        // The round trip gives listeners a fresh copy, detached from the object the worker built;
        // all listeners share that one copy.
        var json = JSON.stringify(message)
        var messageNew = JSON.parse<OnMessageOptions>(json) as OnMessageOptions
        for (i in onMessageFnList) {
            uniDispatcher.uniGetDispatcher("main", fun() {
                i(messageNew)
            })
        }
    }
    open fun onMessage(onMessageFn: (data: Any) -> Unit) {
        this.onMessageFnList.push(onMessageFn)
    }

    open fun updateChatTitle(reassignedMessages: UTSArray<RequestAiCoMessage>, llm: Llm) {
        // 异步更新话题标题
        val messages = reassignedMessages.slice(0)
        // slice(0) copies the array, so the appended prompt does not enter the caller's
        // conversation.
        messages.push(
            RequestAiCoMessage(role = "user", content = "请用一句简短的话概括这段对话的主题，直接输出概括内容即可，不要加任何前缀（如\"标题：\"等），不要加引号，字数控制在10字以内。")
        )
        
        this.requestAlServer(BailianOptions(
            llm = llm,
            messages = messages,
            stream = false,
            onError = { err ->
                console.error("updateChatTitle error", err)
            },
            onSuccess = fun (data: Chunk){
                // The fallback title is used when the merged response has no message content.
                emitOnMessage(OnMessageOptions(
                    type = "setChatTitle",
                    data = data.choices?.get(0)?.message?.content
                ?: "深蓝AI对话"
                ))
                return
            },
            ))
    }

    /**
     * Sends one POST to the provider's baseURL. In streaming mode, results flow through onChunk
     * and onDone. Otherwise, the whole SSE-style body is merged into one Chunk for onSuccess.
     * Failures are reported both to onError and through the returned promise.
     */
    open fun requestAlServer(options: BailianOptions): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            // 每次新请求都清空内部缓冲区
            _sseBuffer = ""
            // Reset before any await, so leftovers from a previous stream cannot be mixed into
            // this one.
            _sseDonePending = false
            // 返回的 Promise 创建后才指向它的 resolve/reject
            var resolve: (data: UTSJSONObject) -> Unit = { _ -> }
            var reject = resolve
            var model = options.llm.provider
			// The provider must be a key of llmModelMap; otherwise the !! throws.
			val apiKey = llmModelMap[model]!!
            
            var bearerToken: String? = null

            try {
                // A missing getToken also lands in the catch through !!, and takes the same -100
                // error path.
                bearerToken = apiKey.getToken?.invoke()!!.await()
            } catch(e: Throwable) {
                val errInfo = object : UTSJSONObject(){
                    var errCode: Number = -100
                    var errMsg: String = "获取临时token失败"
                }
                options.onError?.invoke(errInfo)
                // Returns an already rejected promise; no request is sent.
                return@w UTSPromise<UTSJSONObject>(fun(resolve, reject) {
                    reject(object : UTSJSONObject(){
                        var errCode: Number = -100
                        var errMsg: String = "获取临时token失败"
                    })
                });
            }

            var data: UTSJSONObject = object : UTSJSONObject(){
                var messages: UTSArray<RequestAiCoMessage> = options.messages;
                var stream: Boolean = options.stream ?: true
                var model: String = options.llm.model
                var provider: String = options.llm.provider
                var web_search: Boolean = options.llm.webSearch
            }
            // 如果提供了 conversationId，添加到请求中
            if (options.conversationId !== null && options.conversationId != "") {
                // Added only for a non-null, non-empty id; otherwise the field is absent from the
                // body.
                data["conversation_id"] = options.conversationId
            }

            fun onChunkMergedFn(chunk: Chunk) {
				console.log("[改写快讯] parsed chunk:", JSON.stringify(chunk))
				options.onChunk?.invoke(chunk)
            }
            console.log("[改写快讯] 发起请求 url:", apiKey.baseURL);
            console.log("[改写快讯] 发起请求 requestData:", JSON.stringify(data))
            // The request is created before the returned promise exists, so resolve and reject
            // stay no-ops until the executor at the end assigns them.
            var requestTask: RequestTask = request<Any>(
                RequestOptions(
                    data = data,
                    url = apiKey.baseURL!!,
                    stream = options.stream ?: true,
                    header = object : UTSJSONObject() {
                        var Authorization: String = "Bearer " + bearerToken
                        var Content_Type: String = "application/json"
                    },
                    method = "POST",
                    responseType = "text",
                    success = fun (res) {
						console.log("[改写快讯] request success statusCode:", res.statusCode);
						console.log("[改写快讯] request success data:", JSON.stringify(res.data));
						// Even without streaming, the body is read as "data: " lines. A body with
						// no such line ends in an empty Chunk.
						if (options.stream == false) {
							// 非流式请求
							var dataStr = "";
							if (UTSAndroid.`typeof`(res.data) == "string") {
								dataStr = res.data as String;
							} else {
								dataStr = JSON.stringify(res.data);
							}
							var chunkMergedData: Chunk? = null;
							var tempContent: String = "";
                            // Example: lines with delta "Hi", delta " there", and "[DONE]" give
                            // tempContent "Hi there". The second parsed chunk then carries it as
                            // choices[0].message.content.
                            var dataObj = dataStr.trim().split("\n")
							for (i in dataObj) {
                                var itemStr = i
                                if (itemStr.startsWith("data: ")) {
                                    itemStr = itemStr.substring(6).trim();
                                    if (itemStr != "[DONE]" && itemStr.length > 0) {
                                        var chunkObj: Chunk? = null
                                        try {
                                            chunkObj = JSON.parse<Chunk>(itemStr) as Chunk
                                        } catch (e: Throwable) {
                                            // 无法解析的行直接跳过
                                        }
                                        if (chunkObj !== null) {
                                            // The last parsed chunk becomes the carrier; its own
                                            // fields (id, choices) are kept, and only the message
                                            // content is replaced.
                                            chunkMergedData = chunkObj;
                                            try {
                                                val deltaContent = chunkObj.choices?.get(0)?.delta?.content
												if (deltaContent != null) {
													tempContent += deltaContent
												}
                                                val messageContent = chunkObj.choices?.get(0)?.message?.content
												if (messageContent != null) {
													tempContent += messageContent
												}
											} catch (e: Throwable) {
											}
                                        }
                                    }
                                }
                            }
							if (chunkMergedData != null) {
								if (chunkMergedData!!.choices !== null && chunkMergedData!!.choices!!.length > 0) {
									if (chunkMergedData!!.choices!![0]!!.message == null) {
										chunkMergedData!!.choices!![0]!!.message = ChunkMessage(role="assistant",content=tempContent)
									} else {
										chunkMergedData!!.choices!![0]!!.message!!.content = tempContent
									}
								}
								options.onSuccess?.invoke(chunkMergedData!!)
							} else {
								// Reached when no line parsed. The callback still fires, so
								// updateChatTitle falls back to its default title.
								options.onSuccess?.invoke(Chunk())
							}
						} else {
							// Streaming branch: an "error" object in a JSON body is turned into
							// errCode and errMsg. Any other body counts as success, because
							// content already arrived through chunks.
							var errData = if (res.data as? UTSJSONObject != null) {(res.data as UTSJSONObject)} else {null}?.getJSON("error")
							if (errData != null) {
								var errInfo = object : UTSJSONObject(){
									var errCode = errData.getString("code", "unknown")
									var errMsg = errData.getString("message", "未知错误")
								}
								options.onError?.invoke(errInfo)
								reject(errInfo)
							} else {
								resolve(UTSJSONObject())
							}
						}
						
					},
                    fail = fun (err) {
						console.error("request fail", err);
						var errInfo = object : UTSJSONObject(){
							var errCode = err.errCode
							var errMsg = err.errMsg
						}
						// Transport failure: the promise is rejected before onError, and the
						// errCode and errMsg are copied as given.
						reject(errInfo)
						options.onError?.invoke(errInfo)
					}
                )
            )
            // Exposes the task before any chunk arrives, so requestAi can store it for
            // abortRequest.
            options.onTaskCreate?.invoke(requestTask)

            if (options.stream == true) {
                // Raw bytes go to parseChunkData; the decode here is only for logging.
                requestTask.onChunkReceived(fun (res) {
                    var chunkStr = TextDecoder().decode(res.data as ArrayBuffer)
                    console.log("[改写快讯] onChunkReceived raw:", chunkStr)

                    parseChunkData(data = res.data as ArrayBuffer, onChunk = { chunkObj ->
                        onChunkMergedFn(chunkObj)
                    }, onError = fun (err){
						// The error is renamed so that requestAi's onError can read errCode and
						// errMsg the same way as for other failures.
						err["errCode"] = err["code"] ?: ""
						err["errMsg"] = err["message"] ?: "未知错误"
						options.onError?.invoke(err)
						reject(err)
					}, onDone = fun (){
						options.onDone?.invoke(UTSJSONObject());
					})
                })
            }

            // Assigning the real callbacks here lets the request callbacks above settle this
            // promise.
            return@w UTSPromise<UTSJSONObject>(fun(promiseResolve, promiseReject) {
                resolve = { value -> promiseResolve(value) }
                reject = { value -> promiseReject(value) }
            })
        })
    }
}
