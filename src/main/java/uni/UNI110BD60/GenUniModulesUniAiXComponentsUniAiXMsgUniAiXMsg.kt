/*
 * Renders one AI chat message as a uni-app x Vue component: an avatar, then either the message's
 * error text or its collapsible thinking text, its markdown elements and, for the latest AI
 * message with no body yet, a status line, and finally a toolbar. setup seeds msgRef from the msg
 * prop and derives state and isLastAiMsg from the shared uniAi object. It then returns the render
 * function, which reads these values on every render. Each markdown element is routed by its type
 * either to a dedicated child component (table, code, math) or to uni-ai-text-md. Colors come from
 * CSS variables that a ui-theme-<uiTheme> class on the root selects.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.uniCmark.MarkdownToken

/**
 * Component class: the instance itself carries only the msg prop, and all reactive state lives in
 * the closure that setup builds in the companion object.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
open class GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
	}
	
	/**
	 * Component options kept as statics: setup, the emitted event, the required prop and the
	 * styles.
	 */
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg) -> Any? = fun(__props): Any? {
			// The !! throws if setup runs outside a component's setup phase, because
			// getCurrentInstance then returns null.
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg
			val _cache = __ins.renderCache
			// Forwards to the instance, so any event name used here should be declared in emits
			// below, as changeThinkContent is.
			fun emit(event: String, vararg args: Any?) {
				__ins.emit(event, *args)
			}
			// The msg prop is typed Any, so this cast throws if a parent passes something other
			// than a MsgItem. The ref is seeded once here, and the template reads every message
			// field through it.
			var msgRef = ref<MsgItem>(__props.msg as MsgItem);
			var siteIndex = ref<Number>(0);
			// 解析markdown的锁
			var parseLock = ref<Boolean>(false);
			var parseText = ref<String>("");
			// Starts false. onThinkToggle flips it, and its value picks the arrow icon and toggles
			// the hideThinkContent class.
			var showThinkContent = ref<Boolean>(false);
			var readyParseMdIndex = ref<Number>(0);
			var parseMdIndex = ref<Number>(0);
			// Every reader, including the template's status line and toolbar test, throws if
			// uniAi.currentChat is null because of the !! assertion.
			val state = computed<String>(fun():String {
				return uniAi.currentChat!!.state
			}
			);
			// 最后一条消息
			val isLastAiMsg = computed<Boolean>(fun():Boolean {
				// If lastAiMsg is null the left side is null, so this is true only when this
				// message's _id is null as well.
				return uniAi.lastAiMsg?._id == msgRef.value._id
			}
			);
			// Runs only when body changes, not at setup. When the body becomes empty, it zeroes
			// both parse indices and clears parseLock, putting the parse state back to its
			// starting values. The callback is wrapped in a promise because its body is a suspend
			// block.
			watch<String>(fun():String {
				return msgRef.value.body
			}
			, fun(msgBody: String): UTSPromise<Unit> {
				return wrapUTSPromise(suspend {
					if (msgBody.length == 0) {
						readyParseMdIndex.value = 0
						parseMdIndex.value = 0
						parseLock.value = false
					}
					;
					if (state.value == "processing") {}
				})
			}
			);
			watch<String>(state
			, fun(newVal: String){
				if (newVal == "completed") {
					
				} else if (newVal == "stop") {
					
				}
			}
			);
			// Flips showThinkContent first and then emits the new value, so a parent receives true
			// after the first tap.
			val onThinkToggle = fun(){
				showThinkContent.value = !showThinkContent.value
				emit("changeThinkContent", showThinkContent.value);
			}
			;
			// The render function. Trailing numbers on _cE/_cV are Vue patch flags (1 text, 2
			// class, 8 listed props, 64 stable fragment, 128 keyed fragment) that tell the patcher
			// which parts may change. The key values keep sibling v-if branches distinct.
			return fun(): Any? {
				val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
				val _component_uni_ai_text_md = resolveEasyComponent("uni-ai-text-md", GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMdClass)
				val _component_uni_ai_msg_table = resolveEasyComponent("uni-ai-msg-table", GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTableClass)
				val _component_uni_ai_msg_code = resolveEasyComponent("uni-ai-msg-code", GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCodeClass)
				val _component_katex_el = resolveEasyComponent("katex-el", GenUniModulesUniAiXComponentsKatexElKatexElClass)
				val _component_uni_rotate_icon = resolveEasyComponent("uni-rotate-icon", GenUniModulesUniAiXComponentsUniRotateIconUniRotateIconClass)
				// Root classes are msg-root plus "ui-theme-" joined to uiTheme. When that gives
				// ui-theme-light or ui-theme-dark, it matches one of the theme rules that define
				// the --variables every other rule reads.
				return _cE("view", _uM("class" to _nC(_uA(
					"msg-root",
					_uA(
						"ui-theme-" + unref(uiTheme)
					)
				))), _uA(
					_cE("image", _uM("class" to "avatar", "src" to "/static/logo.png")),
					if (unref(msgRef).error_msg != null) {
						// A non-null error_msg replaces the thinking text, the markdown and the
						// status line. The toolbar below is still decided on its own.
						_cE("text", _uM("key" to 0, "class" to "error-msg"), _tD(unref(msgRef).error_msg), 1 /* TEXT */)
					} else {
						_cE(Fragment, _uM("key" to 1), _uA(
							if (isTrue(unref(msgRef).thinkContent != null && unref(msgRef).thinkContent!!.length > 0)) {
								// Shown only for a non-empty thinkContent. The hideThinkContent
								// class, which the styles give height 0 and no top margin, is set
								// while showThinkContent is true. So the text starts expanded with
								// the up arrow, and the first tap on the header collapses it and
								// shows the down arrow.
								_cE("view", _uM("key" to 0, "class" to "think-content"), _uA(
									_cE("view", _uM("class" to "header", "onClick" to onThinkToggle), _uA(
										_cE("text", _uM("class" to "title"), "深度思考 \u00A0"),
										_cV(_component_uni_icons, _uM("type" to if (unref(showThinkContent)) {
											"down"
										} else {
											"up"
										}, "size" to "14", "color" to "#888"), null, 8 /* PROPS */, _uA(
											"type"
										))
									)),
									_cE("view", _uM("class" to _nC(_uA(
										"text-box",
										_uM(
											"hideThinkContent" to unref(showThinkContent)
										)
									))), _uA(
										_cE("text", _uM("class" to "text", "decode" to ""), _tD(unref(msgRef).thinkContent), 1 /* TEXT */)
									), 2 /* CLASS */)
								))
							} else {
								_cC("v-if", true)
							},
							_cE(Fragment, null, RenderHelpers.renderList(unref(msgRef).markdownElList, fun(`item`, index, __index, _cached): Any {
								// Each element of markdownElList is keyed by its index and drawn
								// from its datasList, an array of groups. The element's type
								// decides how each group is rendered.
								return _cE(Fragment, _uM("key" to index), _uA(
									if (`item`.type == "block_quote") {
										// A block quote puts all its groups in one bordered,
										// shaded box and renders each group with uni-ai-text-md,
										// passing block_quote as itemType.
										_cE("view", _uM("key" to 0, "class" to "block_quote_box"), _uA(
											_cE(Fragment, null, RenderHelpers.renderList(`item`.datasList, fun(datas, dataIndex, __index, _cached): Any {
												return _cV(_component_uni_ai_text_md, _uM("key" to dataIndex, "datas" to datas, "itemType" to `item`.type), null, 8 /* PROPS */, _uA(
													"datas",
													"itemType"
												))
											}
											), 128 /* KEYED_FRAGMENT */)
										))
									} else {
										// For any other type, each group either expands into one
										// child per entry (for the block types listed below) or
										// goes whole to uni-ai-text-md.
										_cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(`item`.datasList, fun(datas, dataIndex, __index, _cached): Any {
											return _cE(Fragment, _uM("key" to dataIndex), _uA(
												if (isTrue(_uA(
													"table",
													"code_block",
													"math",
													"thematic_break",
													"block_quote"
												).includes(`item`.type))) {
													// Example: a code_block group with two entries
													// yields two uni-ai-msg-code children, keyed 0 and 1
													// within that group.
													_cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(datas, fun(d, index2, __index, _cached): Any {
														return _cE(Fragment, _uM("key" to index2), _uA(
															if (`item`.type == "table") {
																_cV(_component_uni_ai_msg_table, _uM("key" to 0, "class" to "table-box", "table-node" to d), null, 8 /* PROPS */, _uA(
																	"table-node"
																))
															} else {
																if (`item`.type == "code_block") {
																	// A null token list becomes an empty MarkdownToken
																	// array, so the code child always receives an array.
																	// The text, lang and href values pass through
																	// unchanged.
																	_cV(_component_uni_ai_msg_code, _uM("key" to 1, "class" to "code-box", "codeTokens" to (if (d.codeTokens == null) {
																		_uA<MarkdownToken>()
																	} else {
																		d.codeTokens
																	}), "codeText" to d.text, "language" to d.lang, "href" to d.href), null, 8 /* PROPS */, _uA(
																		"codeTokens",
																		"codeText",
																		"language",
																		"href"
																	))
																} else {
																	if (`item`.type == "math") {
																		// Math entries pass their prepared html, href and
																		// size straight to katex-el.
																		_cV(_component_katex_el, _uM("key" to 2, "html" to d.html, "href" to d.href, "width" to d.width, "height" to d.height), null, 8 /* PROPS */, _uA(
																			"html",
																			"href",
																			"width",
																			"height"
																		))
																	} else {
																		if (`item`.type == "thematic_break") {
																			// A thematic break is a view 1 high, filled with
																			// --border-primary by the hr-box style.
																			_cE("view", _uM("key" to 3, "class" to "hr-box"))
																		} else {
																			_cC("v-if", true)
																		}
																	}
																}
															}
														), 64 /* STABLE_FRAGMENT */)
													}
													), 128 /* KEYED_FRAGMENT */)
												} else {
													// Any type not in the list above is passed to
													// uni-ai-text-md with the whole group and the
													// element type.
													_cV(_component_uni_ai_text_md, _uM("datas" to datas, "itemType" to `item`.type, "key" to `item`.uniqueId), null, 8 /* PROPS */, _uA(
														"datas",
														"itemType"
													))
												}
											), 64 /* STABLE_FRAGMENT */)
										}
										), 128 /* KEYED_FRAGMENT */)
									}
								), 64 /* STABLE_FRAGMENT */)
							}
							), 128 /* KEYED_FRAGMENT */),
							if (isTrue(unref(isLastAiMsg) && unref(msgRef).body == "")) {
								// Status line, shown only for the latest AI message whose body is
								// still empty. stop shows the stopped notice, none shows the
								// no-reply error and processing shows a spinner. Any other state
								// shows nothing.
								_cE(Fragment, _uM("key" to 1), _uA(
									if (unref(state) == "stop") {
										_cE("text", _uM("key" to 0, "class" to "stop-text"), "回答被终止")
									} else {
										_cC("v-if", true)
									},
									if (unref(state) == "none") {
										_cE("text", _uM("key" to 1, "class" to "need-try"), "错误：未回复")
									} else {
										_cC("v-if", true)
									},
									if (unref(state) == "processing") {
										_cV(_component_uni_rotate_icon, _uM("key" to 2, "class" to "loging-icon"))
									} else {
										_cC("v-if", true)
									}
								), 64 /* STABLE_FRAGMENT */)
							} else {
								_cC("v-if", true)
							}
						), 64 /* STABLE_FRAGMENT */)
					},
					if (isTrue(!(unref(isLastAiMsg) && (unref(state) != "stop") && (unref(state) == "processing" || !unref(msgRef).rendered)))) {
						_cV(unref(GenUniModulesUniAiXComponentsMsgToolBarClass), _uM("key" to 2, "msg" to unref(msgRef)), null, 8 /* PROPS */, _uA(
							"msg"
						))
					} else {
						_cC("v-if", true)
					}
				), 2 /* CLASS */)
			}
		}
		;
		
		/**
		 * Attributes that are not props fall through to the root view.
		 */
		var inheritAttrs = true
		
		
		var inject: Map<String, Map<String, Any>> = _uM()
		
		/**
		 * Declares the one event that onThinkToggle emits, with no validator.
		 */
		var emits: Map<String, Any?> = _uM("changeThinkContent" to null)
		
		
		
		/**
		 * msg is required. Its type is checked only by the cast in setup.
		 */
		var props = _nP(_uM("msg" to _uM("required" to true)))
		
		var propsNeedCastKeys: UTSArray<String> = _uA()
		
		/**
		 * Empty because child components are looked up with resolveEasyComponent inside the render
		 * function.
		 */
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Normalized once, on first access, from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		/**
		 * Built afresh on each access. An inner key such as ".msg-root " limits a class rule to
		 * elements under that ancestor. The two ui-theme entries define the variables that
		 * var(--...) reads everywhere else.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("ui-theme-light" to _pS(_uM("--bg-primary" to "#ffffff", "--bg-secondary" to "#f8f9fc", "--bg-tertiary" to "#eef1f7", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--text-disabled" to "#cccccc", "--border-primary" to "#d4dbe8", "--border-secondary" to "#e8ecf3", "--border-color" to "#dde3ed", "--accent-primary" to "#00098A", "--accent-secondary" to "#1a1a9a", "--accent-color" to "#00098A", "--error" to "#ff4d4f", "--warning" to "#faad14", "--success" to "#52c41a", "--shadow" to "rgba(0, 9, 138, 0.15)", "--shadow-color" to "rgba(0,9,138,0.08)")), "ui-theme-dark" to _pS(_uM("--bg-primary" to "#0d1117", "--bg-secondary" to "#161b22", "--bg-tertiary" to "#21262d", "--text-primary" to "#f0f6fc", "--text-secondary" to "#c9d1d9", "--text-tertiary" to "#8b949e", "--text-disabled" to "#484f58", "--border-primary" to "#30363d", "--border-secondary" to "#21262d", "--border-color" to "#30363d", "--accent-primary" to "#4a7cff", "--accent-secondary" to "#6b94ff", "--accent-color" to "#4a7cff", "--error" to "#f85149", "--warning" to "#d29922", "--success" to "#3fb950", "--shadow" to "rgba(0, 0, 0, 0.4)", "--shadow-color" to "rgba(0,0,0,0.4)")), "msg-root" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "backgroundColor" to "var(--bg-primary)", "paddingTop" to 0, "paddingRight" to 45, "paddingBottom" to 0, "paddingLeft" to 45, "minHeight" to 45)), "avatar" to _uM(".msg-root " to _uM("position" to "absolute", "top" to 0, "left" to 10, "width" to 25, "height" to 25, "paddingTop" to 3, "paddingRight" to 3, "paddingBottom" to 3, "paddingLeft" to 3, "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--border-secondary)", "borderRightColor" to "var(--border-secondary)", "borderBottomColor" to "var(--border-secondary)", "borderLeftColor" to "var(--border-secondary)")), "header" to _uM(".msg-root .think-content " to _uM("flexDirection" to "row")), "title" to _uM(".msg-root .think-content .header " to _uM("color" to "var(--text-tertiary)")), "text-box" to _uM(".msg-root .think-content " to _uM("marginTop" to 10, "borderLeftWidth" to 3, "borderLeftStyle" to "solid", "borderLeftColor" to "var(--bg-tertiary)", "paddingLeft" to 10), ".msg-root .think-content .hideThinkContent" to _uM("marginTop" to 0, "height" to 0)), "text" to _uM(".msg-root .think-content .text-box " to _uM("textAlign" to "left", "color" to "var(--text-tertiary)")), "error-msg" to _uM(".msg-root " to _uM("color" to "var(--error)", "fontSize" to 14, "lineHeight" to "26px", "textAlign" to "left", "width" to "100%")), "loging-icon" to _uM(".msg-root " to _uM("marginTop" to 10, "width" to 16, "height" to 16), "" to _uM("width" to "100%", "marginTop" to 3, "marginRight" to 0, "marginBottom" to 3, "marginLeft" to 0)), "stop-text" to _uM(".msg-root " to _uM("color" to "var(--text-disabled)", "fontSize" to 14, "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "textAlign" to "left", "width" to "100%")), "need-try" to _uM(".msg-root " to _uM("color" to "var(--error)", "fontSize" to 14, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "textAlign" to "left", "width" to "100%")), "table-box" to _pS(_uM("width" to "100%", "marginTop" to 3, "marginRight" to 0, "marginBottom" to 3, "marginLeft" to 0)), "code-box" to _pS(_uM("width" to "100%", "marginTop" to 3, "marginRight" to 0, "marginBottom" to 3, "marginLeft" to 0)), "hr-box" to _pS(_uM("width" to "100%", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0, "height" to 1, "backgroundImage" to "none", "backgroundColor" to "var(--border-primary)")), "paragraph-box" to _pS(_uM("width" to "100%", "marginTop" to 3, "marginRight" to 0, "marginBottom" to 3, "marginLeft" to 0)), "blockquote-box" to _pS(_uM("width" to "100%", "marginTop" to 3, "marginRight" to 0, "marginBottom" to 3, "marginLeft" to 0)), "list-box" to _pS(_uM("width" to "100%", "marginTop" to 3, "marginRight" to 0, "marginBottom" to 3, "marginLeft" to 0)), "think-content" to _pS(_uM("width" to "100%", "marginTop" to 3, "marginRight" to 0, "marginBottom" to 3, "marginLeft" to 0)), "block_quote_box" to _pS(_uM("borderLeftWidth" to 4, "borderLeftStyle" to "solid", "borderLeftColor" to "var(--border-primary)", "width" to "100%", "paddingTop" to 3, "paddingRight" to 3, "paddingBottom" to 3, "paddingLeft" to 3, "backgroundImage" to "none", "backgroundColor" to "var(--bg-secondary)", "marginBottom" to 10)))
			}
	}
	
	/**
	 * Delegates to $props and is typed Any, which is why setup casts it to MsgItem.
	 */
	open var msg: Any by `$props`
	
}
/**
 * Component definition built from this class, in the same form this file passes to
 * resolveEasyComponent for its own children.
 */
val GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsgClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiXMsgUniAiXMsg::class.java)
