/*
 * Bridges native code and a webview page by passing messages. callMethod serializes a request into
 * an onMessage JavaScript call, and onWebMsg routes the page's replies back to stored callbacks.
 * Nothing is sent until the page reports DOMContentLoaded_callback, which sets isInit. Callbacks
 * are stored under "<action>_callback_<requestId>", so the page's reply must carry exactly that
 * string as its action.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.runtime.UniWebViewMessageEventDetail
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.setTimeout
import io.dcloud.uts.console
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniCreateWebviewContext.WebviewContext

open class ProxyWeb {
    open var isInit: Boolean = false;
    private var webviewContext: WebviewContext? = null;
    open var callbackMap: Map<String, ((data: UTSJSONObject) -> Unit)?> = Map<String, ((data: UTSJSONObject) -> Unit)?>();
    open fun callMethod(param: UTSJSONObject, callback: (data: UTSJSONObject) -> Unit) {
        // Until the page signals that it is ready, the call reschedules itself every 1000 ms with
        // no limit, so a page that never loads keeps retrying.
        if (!this.isInit) {
            setTimeout(fun(){
                this.callMethod(param, callback);
            }
            , 1000);
            return;
        }
        // The current time in milliseconds is joined with characters 2 to 14 of a base-36 random
        // number, which skips its leading "0."; this makes clashes between calls unlikely.
        val requestId = Date.now() + toString(Math.random(), 36).substring(2 as Number, 15 as Number);
        param["requestId"] = requestId;
        val action = param["action"] as String;
        val callbackId: String = "${action}_callback_${requestId}";
        this.callbackMap.set(callbackId, callback);
        val res: String = "onMessage(\"${encodeURIComponent(JSON.stringify(param))}\")";
        this.webviewContext?.evalJS(res);
    }
    open fun init(webviewContext: WebviewContext) {
        this.webviewContext = webviewContext;
    }
    open fun onWebMsg(e: UniWebViewMessageEvent) {
        val v = (e.detail as UniWebViewMessageEventDetail).data[0] as UTSJSONObject;
        val action = v["action"] as String;
        val param = v["param"] as UTSJSONObject;
        this.emitMsg(_uO("action" to action, "param" to param));
    }
    open fun emitMsg(res: UTSJSONObject) {
        if (res["action"] == "DOMContentLoaded_callback") {
            this.isInit = true;
            return;
        }
        val action = res["action"] as String;
        val callback = this.callbackMap.get(action);
        if (callback == null) {
            console.error("callback is null", action);
            return;
        }
        default__26.uniGetDispatcher("io", fun(){
            callback(res["param"] as UTSJSONObject);
        });
    }
}
