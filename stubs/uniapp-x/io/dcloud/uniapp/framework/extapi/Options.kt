// Stand-in for the uni-app x runtime: option, result and node-info classes of the navigation, title, font and
// selector-query APIs.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uts.UTSArray

open class NavigationFail(var errCode: Number = 4, var errMsg: String = "")
open class NavigateToFail(errMsg: String = "") : NavigationFail(4, errMsg)
open class NavigateBackFail(errMsg: String = "") : NavigationFail(4, errMsg)
open class RedirectToFail(errMsg: String = "") : NavigationFail(4, errMsg)
open class ReLaunchFail(errMsg: String = "") : NavigationFail(4, errMsg)
open class SwitchTabFail(errMsg: String = "") : NavigationFail(4, errMsg)
open class LoadFontFaceFail(errMsg: String = "") : NavigationFail(99, errMsg)
open class SetNavigationBarTitleFail(errMsg: String = "") : NavigationFail(4, errMsg)

open class NavigateToOptions(
    var url: String,
    var events: Any? = null,
    var animationType: String? = null,
    var animationDuration: Number? = null,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((NavigateToFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class NavigateBackOptions(
    var delta: Number? = null,
    var animationType: String? = null,
    var animationDuration: Number? = null,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((NavigateBackFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class RedirectToOptions(var url: String, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((RedirectToFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class ReLaunchOptions(var url: String, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((ReLaunchFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)
open class SwitchTabOptions(var url: String, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((SwitchTabFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)

open class SetNavigationBarTitleOptions(var title: String, var success: ((AsyncApiSuccessResult) -> Unit)? = null, var fail: ((SetNavigationBarTitleFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null)

open class LoadFontFaceOptions(
    var global: Boolean? = null,
    var family: String,
    var source: String,
    var desc: Any? = null,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((LoadFontFaceFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
)

open class NodeInfo(
    var id: String? = null,
    var left: Number? = null,
    var right: Number? = null,
    var top: Number? = null,
    var bottom: Number? = null,
    var width: Number? = null,
    var height: Number? = null
)

/** uni.createSelectorQuery(): `.in(component).select(selector).boundingClientRect().exec(cb)`; answers from the element tree. */
open class SelectorQuery internal constructor(internal val find: (Any?, String, Boolean) -> List<VNode>, internal val measure: (VNode) -> NodeInfo) {
    private var scope: Any? = null
    private val tasks = ArrayList<Pair<NodesRef, ((Any?) -> Unit)?>>()

    fun `in`(component: Any?): SelectorQuery { scope = component; return this }
    fun select(selector: String): NodesRef = NodesRef(this, selector, false)
    fun selectAll(selector: String): NodesRef = NodesRef(this, selector, true)

    internal fun add(ref: NodesRef, cb: ((Any?) -> Unit)?): SelectorQuery { tasks.add(ref to cb); return this }

    fun exec(callback: ((UTSArray<Any?>) -> Unit)? = null): Any? {
        io.dcloud.uts.HostLoop.post {
            val res = UTSArray<Any?>()
            for ((ref, cb) in tasks) {
                val nodes = find(scope, ref.selector, ref.all)
                val r: Any? = if (ref.all) UTSArray<Any?>().also { a -> nodes.forEach { a.add(measure(it)) } } else nodes.firstOrNull()?.let(measure)
                cb?.invoke(r)
                res.add(r)
            }
            callback?.invoke(res)
        }
        return null
    }
}

open class NodesRef internal constructor(private val q: SelectorQuery, val selector: String, val all: Boolean) {
    fun boundingClientRect(callback: ((Any?) -> Unit)? = null): SelectorQuery = q.add(this, callback)
    /**
     * The fields argument is ignored: the task is queued exactly as boundingClientRect would queue
     * it, so the callback and exec always get the bounding-rect NodeInfo, whereas uni-app returns
     * the node fields that the argument asks for.
     */
    fun fields(fields: Any?, callback: ((Any?) -> Unit)? = null): SelectorQuery = q.add(this, callback)
}

open class PageScrollToFail(errMsg: String = "") : NavigationFail(4, errMsg)
open class PageScrollToOptions(
    var scrollTop: Number? = null,
    var selector: String? = null,
    var duration: Number? = null,
    var success: ((AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((PageScrollToFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
