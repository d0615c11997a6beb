package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uM

// The companion object holds the style table for the home AI assistant component
// and the inheritAttrs flag.
open class GenPagesIndexComponentsHomeAiAssistant : VueComponent {

    /**
     * Both arguments go straight to VueComponent, and this constructor adds no state of its own.
     */
    constructor(instance: ComponentInternalInstance, renderer: Any?) : super(instance, renderer) {}

    companion object {
        /**
         * When true, attributes that the parent passes but the component does not declare fall
         * through to the root element, following the usual Vue rule.
         */
        var inheritAttrs = true

        // Builds a fresh style map on every access: class selector -> (state selector -> style properties).
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Both "home-ai-assistant" and "home-ai-assistant--dragging" appear twice in this
                // map: once as plain style properties and again under "@TRANSITION". Keep the two
                // in step. If only one side changes, the transition settings on the two sides no
                // longer agree.
                return _uM(
                    "home-ai-assistant" to _pS(_uM(
                        "position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 80,
                        "backgroundImage" to "none", "backgroundColor" to "#f0f2f5", "boxSizing" to "border-box",
                        "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "overflow" to "hidden",
                        "transitionProperty" to "height", "transitionDuration" to "220ms",
                        "transitionTimingFunction" to "ease"
                    )),
                    "home-ai-assistant--dragging" to _pS(_uM("transitionProperty" to "none")),
                    "home-ai-assistant__panel" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "home-ai-assistant__grabber" to _pS(_uM(
                        "width" to "62rpx", "height" to "8rpx", "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx", "backgroundColor" to "#56595e", "opacity" to 0.95,
                        "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto"
                    )),
                    "home-ai-assistant__drag-zone" to _uM(
                        "" to _uM("flexShrink" to 0, "boxSizing" to "border-box", "backgroundColor" to "#ffffff"),
                        ".home-ai-assistant--collapsed " to _uM("backgroundColor" to "#eef1f5")
                    ),
                    "home-ai-assistant__content" to _pS(_uM(
                        "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0,
                        "display" to "flex", "flexDirection" to "column", "overflow" to "hidden",
                        "marginTop" to 0, "marginRight" to "-30rpx", "marginBottom" to 0, "marginLeft" to "-30rpx",
                        "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid",
                        "borderTopColor" to "#d9dde5"
                    )),
                    "home-ai-assistant__composer-wrap" to _uM(
                        "" to _uM("boxSizing" to "border-box", "backgroundColor" to "#ffffff", "flexShrink" to 0),
                        ".home-ai-assistant--collapsed " to _uM("backgroundColor" to "#eef1f5"),
                        ".home-ai-assistant--expanded " to _uM("marginTop" to 0, "paddingBottom" to 0, "backgroundColor" to "#ffffff"),
                        ".home-ai-assistant--dragging " to _uM("marginTop" to 0, "paddingBottom" to 0, "backgroundColor" to "#ffffff")
                    ),
                    "home-ai-assistant__composer" to _pS(_uM(
                        "height" to "102rpx", "minHeight" to "102rpx", "display" to "flex", "flexDirection" to "row",
                        "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0,
                        "paddingLeft" to "28rpx", "boxSizing" to "border-box", "borderTopLeftRadius" to "54rpx",
                        "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx",
                        "borderBottomLeftRadius" to "54rpx", "backgroundColor" to "#e1e3e8", "flexShrink" to 0
                    )),
                    "home-ai-assistant__input" to _pS(_uM(
                        "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0
                    )),
                    "home-ai-assistant__placeholder" to _pS(_uM(
                        "color" to "#6c7078", "fontSize" to "36rpx", "lineHeight" to "46rpx"
                    )),
                    "home-ai-assistant__explore" to _pS(_uM(
                        "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0,
                        "paddingTop" to "30rpx", "paddingRight" to "62rpx", "paddingBottom" to "20rpx",
                        "paddingLeft" to "62rpx", "boxSizing" to "border-box", "backgroundColor" to "#ffffff"
                    )),
                    "home-ai-assistant__hot-list" to _pS(_uM(
                        "display" to "flex", "flexDirection" to "column", "marginBottom" to "34rpx"
                    )),
                    "home-ai-assistant__hot-item" to _pS(_uM(
                        "width" to "100%", "minHeight" to "86rpx", "display" to "flex", "flexDirection" to "row",
                        "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "14rpx",
                        "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "26rpx",
                        "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx",
                        "backgroundColor" to "#f7f8fa", "boxSizing" to "border-box"
                    )),
                    "home-ai-assistant__hot-text" to _pS(_uM(
                        "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0,
                        "color" to "#111111", "fontSize" to "28rpx", "lineHeight" to "36rpx"
                    )),
                    "home-ai-assistant__hot-icon" to _pS(_uM(
                        "position" to "relative", "width" to "58rpx", "height" to "58rpx", "marginLeft" to "18rpx",
                        "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx",
                        "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx",
                        "display" to "flex", "alignItems" to "center", "justifyContent" to "center",
                        "backgroundColor" to "#e9ebef", "flexShrink" to 0
                    )),
                    "home-ai-assistant__section-title" to _pS(_uM(
                        "color" to "#686d75", "fontSize" to "32rpx", "fontWeight" to "bold",
                        "lineHeight" to "42rpx", "marginBottom" to "34rpx"
                    )),
                    "home-ai-prompt" to _pS(_uM(
                        "position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0,
                        "zIndex" to 120, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.1)"
                    )),
                    "home-ai-prompt__mask" to _pS(_uM(
                        "position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0,
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )),
                    "home-ai-prompt__panel" to _pS(_uM(
                        "position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "minHeight" to "600rpx",
                        "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0,
                        "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx",
                        "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0,
                        "backgroundColor" to "#eef1f5", "boxSizing" to "border-box", "display" to "flex",
                        "flexDirection" to "column", "overflow" to "hidden"
                    )),
                    "home-ai-prompt__content" to _pS(_uM(
                        "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0,
                        "display" to "flex", "flexDirection" to "column"
                    )),
                    "home-ai-prompt__section" to _pS(_uM(
                        "paddingTop" to 0, "paddingRight" to "46rpx", "paddingBottom" to 0,
                        "paddingLeft" to "46rpx", "boxSizing" to "border-box"
                    )),
                    "home-ai-prompt__section--tags" to _pS(_uM(
                        "paddingTop" to "28rpx", "paddingBottom" to "22rpx"
                    )),
                    "home-ai-prompt__divider" to _pS(_uM(
                        "height" to "2rpx", "backgroundColor" to "#cfd3da", "flexShrink" to 0
                    )),
                    "home-ai-prompt__tag-scroll" to _pS(_uM(
                        "width" to "100%", "height" to "86rpx", "flexDirection" to "row", "flexShrink" to 0
                    )),
                    "home-ai-prompt__tag" to _pS(_uM(
                        "height" to "70rpx", "flexShrink" to 0, "marginRight" to "16rpx", "paddingTop" to 0,
                        "paddingRight" to "38rpx", "paddingBottom" to 0, "paddingLeft" to "38rpx",
                        "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx",
                        "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx",
                        "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx",
                        "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cfd3dc",
                        "borderRightColor" to "#cfd3dc", "borderBottomColor" to "#cfd3dc",
                        "borderLeftColor" to "#cfd3dc", "backgroundColor" to "rgba(0,0,0,0)",
                        "boxSizing" to "border-box", "display" to "flex", "alignItems" to "center",
                        "justifyContent" to "center"
                    )),
                    "home-ai-prompt__tag--active" to _pS(_uM(
                        "borderTopColor" to "#a8cffc", "borderRightColor" to "#a8cffc",
                        "borderBottomColor" to "#a8cffc", "borderLeftColor" to "#a8cffc",
                        "backgroundColor" to "#eaf4ff"
                    )),
                    "home-ai-prompt__tag-text" to _pS(_uM(
                        "color" to "#111111", "fontSize" to "30rpx", "fontWeight" to "700", "lineHeight" to "40rpx"
                    )),
                    "home-ai-prompt__tag-text--active" to _pS(_uM("color" to "#0b65d8")),
                    "home-ai-prompt__composer" to _pS(_uM(
                        "paddingTop" to "24rpx", "paddingRight" to "46rpx", "paddingBottom" to 0,
                        "paddingLeft" to "46rpx", "borderTopWidth" to "2rpx", "borderTopStyle" to "solid",
                        "borderTopColor" to "#cfd3da", "backgroundColor" to "#eef1f5", "boxSizing" to "border-box",
                        "flexShrink" to 0
                    )),
                    "home-ai-prompt__add" to _pS(_uM(
                        "width" to "70rpx", "height" to "70rpx", "display" to "flex", "alignItems" to "center",
                        "justifyContent" to "center"
                    )),
                    "home-ai-prompt__send" to _pS(_uM(
                        "width" to "70rpx", "height" to "70rpx", "borderTopLeftRadius" to "36rpx",
                        "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx",
                        "borderBottomLeftRadius" to "36rpx", "display" to "flex", "alignItems" to "center",
                        "justifyContent" to "center", "flexShrink" to 0
                    )),
                    "home-ai-user" to _pS(_uM(
                        "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to 0,
                        "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx"
                    )),
                    "@TRANSITION" to _uM(
                        "home-ai-assistant" to _uM("property" to "height", "duration" to "220ms", "timingFunction" to "ease"),
                        "home-ai-assistant--dragging" to _uM("property" to "none")
                    )
                )
            }
    }
}
