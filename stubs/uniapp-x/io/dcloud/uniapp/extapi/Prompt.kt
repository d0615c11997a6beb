// Stand-in for the uni-app x runtime: toast, loading and modal, kept on the host and shown in the screen text.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.HostLoop
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object HostOverlay {
    var toast: String? = null; private set
    var loading: String? = null; private set
    var modal: ShowModalOptions? = null; private set
    private var toastSeq = 0

    internal fun showToast(o: ShowToastOptions) {
        loading = null
        toast = o.title
        val seq = ++toastSeq
        HostLoop.post((o.duration ?: 1500).toLong()) { if (seq == toastSeq) toast = null }
    }

    internal fun showLoading(o: ShowLoadingOptions) { toast = null; toastSeq++; loading = o.title }
    internal fun hideLoading() { loading = null }
    internal fun showModal(o: ShowModalOptions) { modal = o }

    /** The overlay as screen text: one line each for toast, loading and modal. */
    fun text(): String {
        val out = ArrayList<String>()
        toast?.let { out.add("[toast] $it") }
        loading?.let { out.add("[loading] $it") }
        modal?.let { m ->
            val buttons = (if (m.showCancel != false) "[" + (m.cancelText ?: "取消") + "] " else "") + "[" + (m.confirmText ?: "确定") + "]"
            out.add("[modal] " + listOfNotNull(m.title, m.content).filter { it.isNotEmpty() }.joinToString(" | ") + " " + buttons)
        }
        return out.joinToString("\n")
    }

    /** Answers the shown modal: confirm (true) or cancel (false). */
    fun answerModal(confirm: Boolean) {
        val m = modal ?: throw IllegalStateException("no modal is shown")
        modal = null
        val r = UniShowModalResult(confirm)
        m.success?.invoke(r)
        m.complete?.invoke(r)
    }

    fun reset() { toast = null; loading = null; modal = null; toastSeq++ }
}

/**
 * The success, fail and complete callbacks of the toast and loading options are never called in
 * this stub, while uni-app x calls them once the prompt is shown.
 */
fun showToast(options: ShowToastOptions) = HostOverlay.showToast(options)
fun showLoading(options: ShowLoadingOptions) = HostOverlay.showLoading(options)
fun hideLoading() = HostOverlay.hideLoading()
fun showModal(options: ShowModalOptions) = HostOverlay.showModal(options)
