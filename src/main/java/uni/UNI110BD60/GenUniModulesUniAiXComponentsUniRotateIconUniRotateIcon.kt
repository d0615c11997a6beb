/*
 * Renders a small ring-shaped icon that spins continuously. The setup function keeps a counter t
 * and bumps it once 300 ms after mount. The render function turns t into a rotate transform of t
 * times 360 degrees. The style gives transform a 1000 ms linear transition, so each bump animates
 * one full turn, and the transitionend handler bumps t again to chain the turns.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.inc
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts._uM
import io.dcloud.uts._uA

open class GenUniModulesUniAiXComponentsUniRotateIconUniRotateIcon : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        var setup = fun(__props: GenUniModulesUniAiXComponentsUniRotateIconUniRotateIcon): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesUniAiXComponentsUniRotateIconUniRotateIcon
            val _cache = __ins.renderCache;
            // Number of full turns requested; 0 renders rotate(0deg). It only grows (1 gives
            // 360deg, 2 gives 720deg), so every change is a forward turn rather than a jump back.
            var t: Ref<Number> = ref(0);
            var increment: () -> Unit = fun(){
                t.value++;
            }
            ;
            // Starts the cycle: without this first bump no transition runs, transitionend never
            // fires, and the icon stays still.
            onMounted(fun(){
                setTimeout(fun(){
                    increment();
                }
                , 300);
            }
            );
            return fun(): Any? {
                // Binding onTransitionend to increment closes the loop, so each finished turn
                // starts the next one.
                return _cE("view", _uM("class" to "rotate-icon", "id" to "rotate-icon", "onTransitionend" to increment, "style" to _nS(_uM("transform" to "rotate(" + (unref(t) * 360).toString(10) + "deg)"))), null, 36 /* STYLE, HYDRATE_EVENTS */)
            }
            ;
        }
        ;
        public val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        public val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Only the top and right borders are drawn, so the rotation is visible. The
                // @TRANSITION entry repeats the transition values, so keep both in step when
                // changing the speed.
                return _uM("rotate-icon" to _pS(_uM("width" to 16, "height" to 16, "borderTopLeftRadius" to 100, "borderTopRightRadius" to 100, "borderBottomRightRadius" to 100, "borderBottomLeftRadius" to 100, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#AAAAAA", "borderRightWidth" to 1, "borderRightStyle" to "solid", "borderRightColor" to "#AAAAAA", "marginTop" to 0, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 5, "transitionProperty" to "transform", "transitionTimingFunction" to "linear", "transform" to "rotate(0deg)", "transitionDuration" to "1000ms")), "@TRANSITION" to _uM("rotate-icon" to _uM("property" to "transform", "timingFunction" to "linear", "duration" to "1000ms")));
            }
        public var inheritAttrs: Boolean = true
        public var inject: Map<String, Map<String, Any?>> = _uM()
        public var emits: Map<String, Any?> = _uM()
        public var props: Map<String, Map<String, Any?>> = _nP(_uM())
        public var propsNeedCastKeys: UTSArray<String> = UTSArray()
        public var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenUniModulesUniAiXComponentsUniRotateIconUniRotateIconClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniRotateIconUniRotateIcon::class.java)
