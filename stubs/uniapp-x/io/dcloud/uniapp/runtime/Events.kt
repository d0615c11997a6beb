// Stand-in for the uni-app x runtime: the event objects passed to element event handlers.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

open class UniEvent(var type: String = "") {
    var target: UniElement? = null
    var currentTarget: UniElement? = null
    var timeStamp: Number = System.currentTimeMillis()
    var defaultPrevented = false
    var propagationStopped = false
    /**
     * Both methods only set a flag, unlike the uni-app x runtime, which cancels the default action
     * and stops bubbling itself; here bubbling stops only where a dispatcher such as Driver.fire
     * or Driver.tap checks propagationStopped.
     */
    fun preventDefault() { defaultPrevented = true }
    fun stopPropagation() { propagationStopped = true }
}

open class UniInputEventDetail(var value: String, var cursor: Number = value.length)
open class UniInputEvent(value: String, type: String = "input") : UniEvent(type) { var detail = UniInputEventDetail(value) }

open class UniInputKeyboardHeightChangeEventDetail(var height: Number, var duration: Number = 0)
open class UniInputKeyboardHeightChangeEvent(height: Number) : UniEvent("keyboardheightchange") {
    var detail = UniInputKeyboardHeightChangeEventDetail(height)
}

open class UniScrollEventDetail(var scrollTop: Number = 0, var scrollLeft: Number = 0, var scrollHeight: Number = 0, var scrollWidth: Number = 0)
open class UniScrollEvent(scrollTop: Number = 0, type: String = "scroll") : UniEvent(type) { var detail = UniScrollEventDetail(scrollTop) }

open class UniTouch(var clientX: Number = 0, var clientY: Number = 0, var pageX: Number = clientX, var pageY: Number = clientY, var identifier: Number = 0) {
    var screenX: Number = clientX
    var screenY: Number = clientY
}
open class UniTouchEvent(type: String = "touchstart", var touches: UTSArray<UniTouch> = UTSArray(), var changedTouches: UTSArray<UniTouch> = touches) : UniEvent(type)
open class UniPointerEvent(type: String = "click", var clientX: Number = 0, var clientY: Number = 0) : UniEvent(type) {
    var pageX: Number = clientX
    var pageY: Number = clientY
}

open class UniRefresherEvent(type: String = "refresherrefresh") : UniEvent(type)
open class UniScrollToLowerEvent(type: String = "scrolltolower") : UniEvent(type)
open class UniScrollToUpperEvent(type: String = "scrolltoupper") : UniEvent(type)
open class UniWebViewLoadEvent(type: String = "load") : UniEvent(type)
open class UniWebViewErrorEvent(type: String = "error") : UniEvent(type)
open class UniWebViewMessageEventDetail(var data: UTSArray<Any?>)
open class UniWebViewMessageEvent(var detail: UniWebViewMessageEventDetail) : UniEvent("message")
