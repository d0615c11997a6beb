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
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesSetReportMessage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(e: OnPageScrollOptions){
            scroller.emit(e.scrollTop)
        }, __ins)
        onPageShow(fun() {
            updateTitle()
            `$emit`("page.onShow", null as Any?)
        }, __ins)
        onLoad(fun(_: OnLoadOptions) {
            // Refresh the title whenever the locale changes
            watch(locale, fun() {
                updateTitle()
            })
            `$emit`("page.onLoad", null as Any?)
        }, __ins)
        onPageHide(fun() {
            `$emit`("page.onHide", null as Any?)
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
        val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
        return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "p-5"), _uA(
                    _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                        var className = "text-base"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "网络安全法明确了网络运营者应接受政府和社会的监督，将政府部门的监管执法、网络运营的责任与社会公众的监督治理有效对接，所以本网站在保护个人信息、治理网络诈骗、保护关键信息基础设施、网络实名制等方面做出基本的举报制度。"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#000", "pt" to object : UTSJSONObject() {
                        var className = "text-lg font-bold my-3"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "一、机构设置"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                        var className = "text-base"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "任何个人和组织有权对危害网络安全的行为向本网站、网信等部门举报。举报电话(13800000000)以及举报邮箱contact@newsportal.example公布在网站首页显要位置，举报电话24小时有专职人员接:听。也可以通过网站首页公布的“上海市互联网违法和不良信息举报中心”举报链接进行举报。"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#000", "pt" to object : UTSJSONObject() {
                        var className = "text-lg font-bold my-3"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "二、举报信息受理范畴"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                        var className = "text-base"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "在本网刊载的，具有如下性质的违法和不良信息: 反对宪法所确定的基本原则的;危害国家安全，泄露国家秘密，颠覆国家政权，破话国家统一的;损害国家荣誉和利益的;煽动民族仇恨、民族歧视，破坏民族团结的;破坏国家宗教政策，宣扬邪教和封建迷信的;散布谣言，扰乱社会秩序，破坏社会稳定的;散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的;侮辱或者毁谤他人，侵害他人合法权益的;含有法律、行政法规禁止的其他内容的。"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#000", "pt" to object : UTSJSONObject() {
                        var className = "text-lg font-bold my-3"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "三、举报信息处理流程"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                        var className = "text-base"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "1.收到举报电话或者邮件后，根据举报的内容应及时反馈给上级领导或相关部门，并在3-5个工作日内对举报的内容进行处理。如果不能在一定时间内解决的，应把问题及时提交至互联网违法和不良举报中心作进一步处理。"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                        var className = "text-base"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "2.对于举报的信息，及时核查和进行相关处置，依法依约对违法和不良信息采取删除、屏蔽、断开链接等处置措施，对违法账号采取警示教育、暂停更新、限制发布直至关闭等处置措施。"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                        var className = "text-base"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "3.处理完毕应向举报人反馈处置结果。"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                        var className = "text-base"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "4.所有举报信息应记录存档。"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                        var className = "text-base"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "如本网站不受理处置有效举报的，任何组织和个人可以向上海市互联网违法和不良信息举报中心投诉。本网站有在网站首页显著位置出示了上海市互联网违法和不良信息举报图标和链接。"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                        var className = "text-base"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "示例财经不良信息举报电话:13800000000"
                        )
                    }), "_" to 1)),
                    _cV(_component_cl_text, _uM("color" to "#333", "pt" to object : UTSJSONObject() {
                        var className = "text-base"
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            "违法和不良举报邮箱:contact@newsportal.example"
                        )
                    }), "_" to 1))
                ))
            )
        }), "_" to 1))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
val GenPagesSetReportMessageClass = CreateVueComponent(GenPagesSetReportMessage::class.java)
