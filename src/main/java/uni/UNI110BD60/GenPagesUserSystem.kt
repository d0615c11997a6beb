package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesUserSystem : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions){
            scroller.emit(e.scrollTop);
        }
        , __ins as GenericComponentInstance);
        onPageShow(fun(){
            updateTitle();
            `$emit`("page.onShow", null);
        }
        , __ins as GenericComponentInstance);
        onLoad(fun(opts: OnLoadOptions){
            `watch`(locale, fun(){
                updateTitle();
            }
            );
            `$emit`("page.onLoad", null);
        }
        , __ins as GenericComponentInstance);
        onPageHide(fun(){
            `$emit`("page.onHide", null);
        }
        , __ins as GenericComponentInstance);
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache;
        val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass);
        return _cV(resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "p-4"), _uA(
                    _cV(_component_cl_text, _uM("color" to "#7A7A7A", "pt" to GenPagesUserSystemRenderStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            " 亲爱的用户，示例资讯 App 近期完成了一轮服务优化。本次更新完善了“关于我们”、用户协议及违法和不良信息举报相关说明，进一步提升平台信息透明度；同时优化了意见反馈提交流程、文章与圈子详情页展示、AI 分析及内容发布体验，让资讯阅读、互动交流和创作使用更加稳定顺畅。感谢你一直以来的关注与支持，我们将持续为财经内容创作者、媒体从业者和上市公司用户提供更专业、高效、可信赖的服务。 "
                        )
                    }
                    ), "_" to 1))
                ))
            )
        }
        ), "_" to 1))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy<Map<String, Map<String, Map<String, Any>>>>(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(UTSArray(), _uA(GenApp.styles));
        }
        );
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
val GenPagesUserSystemClass = CreateVueComponent(GenPagesUserSystem::class.java)
