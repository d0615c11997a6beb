/*
 * Renders the search page: the constructor hooks into page lifecycle events, the companion's setup
 * builds reactive sample lists and returns the render function, and the companion also carries
 * styles and component metadata. Scroll, show, load and hide hooks each pass something outward:
 * the scroll offset goes to scroller.emit, and the others broadcast a page.* event on the uni-app
 * global event bus. updateTitle runs on every show and, once the page has loaded, on every locale
 * change. Setup keeps five refs local to its closure and never writes them again, so every render
 * shows the same lists. The render function unwraps those refs to build a cl-page with a search
 * top bar, a tag cloud and five further headed sections.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Page subclass that only registers lifecycle hooks; everything it shows comes from the
 * companion's setup and styles.
 */
open class GenPagesHomePageSerach : Page {
    /**
     * Each hook is registered against __ins, so it fires only for this page instance; the bodies
     * run later, when the framework reaches that stage.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Fires on every page scroll; only the vertical offset from the options is passed on.
        onPageScroll(fun(options) {
            scroller.emit(options.scrollTop)
        }, __ins)
        // updateTitle runs before the page.onShow broadcast, and it does so on each show,
        // including when the page becomes visible again after another page.
        onPageShow(fun() {
            updateTitle()
            uni__emit("page.onShow", null)
        }
        , __ins)
        // The locale watch is created inside onLoad, so it exists once per load rather than being
        // added again on each show; the load options themselves are not read.
        onLoad(fun(options){
            watch(locale, fun(){
                updateTitle()
            }
            )
            // Emitted after the watch is set up, with a null payload like the other page.* events.
            uni__emit("page.onLoad", null)
        }
        , __ins)
        onPageHide(fun(){
            uni__emit("page.onHide", null)
        }
        , __ins)
    }
    companion object {
        /**
         * Runs once per page instance: it builds the refs, then returns the render function that
         * the framework calls again on each re-render. The !! throws if there is no current
         * instance, which happens when this runs outside a component's setup.
         */
        var setup: (__props: GenPagesHomePageSerach) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomePageSerach
            val _cache = __ins.renderCache
            // Eight tags, four values each listed twice; the tag loop renders without keys, so
            // each duplicate simply becomes its own chip (eight chips) and causes no key clash.
            val tags = ref(_uA(
                "取代",
                "海尔",
                "监管层",
                "技术龙头",
                "取代",
                "海尔",
                "监管层",
                "技术龙头"
            ))
            // Three company names, each rendered as one line of text in the popular-companies
            // block.
            val companies = ref(_uA(
                "成都城建投资管理集团有限责任公司",
                "成都华神科技集团股份有限公司",
                "四川复津安科技有限责任公司"
            ))
            // Two entries built positionally with recom; the render reads id, title, author,
            // acreat_time and cover_url from each item, so every item must provide those fields.
            val recoms = ref(_uA(
                recom(
                    t("产品筑底、数智驱动，泸州老窖构建穿越周期护城河产品筑底、数智驱动，泸州老窖构建穿越周期护城河产品筑底、数智驱动，泸州老窖构建穿越周期护城河产品筑底、数智驱动，泸州老窖构建穿越周期护城河") as String,
                    t("深蓝财经") as String,
                    t("https://img.shenlanhui.com/UPLOAD/2025/08/25/68ac1b3fd1160.png_thumb.jpg") as String,
                    175523522,
                    1
                ),
                recom(
                    t("渤海银行承载全国首批科技创新债券奋力书写“科技金融大文章”") as String,
                    t("深蓝财经") as String,
                    t("https://img.shenlanhui.com/UPLOAD/2025/08/25/68ac1b3fd1160.png_thumb.jpg") as String,
                    175523522,
                    1
                )
            ))
            // Three notices built with named arguments; the render reads only company, which holds
            // the full line of text shown beside the PDF icon, and create_time.
            val notices = ref(_uA(
                noticeItem__1(
                    company = "关于开能转债即将停止转股暨赎回前最后半个交易日的重要提示性公告",
                    create_time = "2025-09-01"
                ),
                noticeItem__1(
                    company = "关于提前赎回“交建转债”的第二次提示性公告",
                    create_time = "2025-09-01"
                ),
                noticeItem__1(
                    company = "公司关于控股股东、实际控制人部分股份解除质押的公告",
                    create_time = "2025-09-01"
                )
            ))
            // Three entries with title and create_time; this one list is rendered twice, under the
            // last two headings.
            val dispatches = ref(_uA(
                dispathItem(
                    title = "厦门优迅芯片股份有限公司科创板首次公开发行股票招股说明书（申报稿）",
                    create_time = "2025-09-01"
                ),
                dispathItem(
                    title = "厦门恒坤新材料科技股份有限公司科创板首次公开发行股票招股说明书（注册稿）",
                    create_time = "2025-09-01"
                ),
                dispathItem(
                    title = "武汉长进光子技术股份有限公司科创板首次公开发行股票招股说明书（申报稿）",
                    create_time = "2025-09-01"
                )
            ))
            // The page's render function
            return fun(): Any? {
                // Components are looked up by tag name on every render call; each pairs a cl-* tag
                // with the component class it maps to.
                val _component_cl_icon = resolveEasyComponent("cl-icon", GenUniModulesCoolUiComponentsClIconClIconClass)
                val _component_cl_input = resolveEasyComponent("cl-input", GenUniModulesCoolUiComponentsClInputClInputClass)
                val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
                val _component_cl_topbar = resolveEasyComponent("cl-topbar", GenUniModulesCoolUiComponentsClTopbarClTopbarClass)
                val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
                val _component_cl_page = resolveEasyComponent("cl-page", GenUniModulesCoolUiComponentsClPageClPageClass)
                // The whole page is cl-page's default slot; each slot function is wrapped with
                // withSlotCtx so it renders in this instance's context.
                return _cV(_component_cl_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_cl_topbar, _uM("fixed" to "", "background-color" to "#fff", "safe-area-top" to "", "pt" to object : UTSJSONObject() {
                            // SearchBackStyle's gray matches the #676767 given to the cancel label
                            // in the append slot.
                            var back = SearchBackStyle()
                            var className = "px-3"
                        }), _uM("prepend" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "serach rounded-full flex-1 py-1 bg-custom-bg-gray px-3 flex flex-row items-center", "width" to "200rpx"), _uA(
                                    _cV(_component_cl_icon, _uM("name" to "a-zu257", "color" to "#CDCDCD", "size" to 24)),
                                    _cV(_component_cl_input, _uM("border" to false, "pt" to SearchInputStyle(), "placeholder" to "请输入你要搜索的内容"))
                                ))
                            )
                        }), "append" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_cl_text, _uM("color" to "#676767", "pt" to CancelStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "取消"
                                    )
                                }), "_" to 1))
                            )
                        }), "_" to 1)),
                        _cE("view", _uM("class" to "px-5"), _uA(
                            _cE("view", _uM("class" to "flex flex-row items-center mt-4"), _uA(
                                _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                    var className = "text-lg fontBold fontitalic -important-text-primary-500"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "最新"
                                    )
                                }), "_" to 1)),
                                _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                    var className = "-important-text-lg fontBold fontitalic"
                                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "搜索"
                                    )
                                }), "_" to 1))
                            )),
                            _cE("view", _uM("class" to "flex flex-row flex-wrap border-bottom pb-4"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(tags), fun(tag, __key, __index, _cached): Any {
                                    return _cE("view", _uM("class" to "bg-custom-bg-gray py-1 px-2 rounded--bracket-start-10rpx-bracket-end- mr-6 mt-4"), _uA(
                                        _cV(_component_cl_text, _uM("color" to "#4A4A4A", "pt" to TagStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(tag)
                                            )
                                        }), "_" to 2), 1024)
                                    ))
                                }), 256)
                            )),
                            _cE("view", _uM("class" to "flex flex-row items-center justify-between mt-4"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                        var className = "text-lg fontBold fontitalic -important-text-primary-500"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "热门"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-lg fontBold fontitalic"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "公司"
                                        )
                                    }), "_" to 1))
                                )),
                                _cE("view", _uM("class" to "flex flex-row items-center py-1 px-2 rounded-xl"), _uA(
                                    _cV(_component_cl_text, _uM("class" to "textred-600", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xs"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "更多"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 20, "color" to "#4A4A4A"))
                                ))
                            )),
                            _cE("view", _uM("class" to "border-bottom pb-4 mt-4"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(companies), fun(company, __key, __index, _cached): Any {
                                    return _cV(_component_cl_text, _uM("color" to "black", "pt" to TextBaseMbStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(company)
                                        )
                                    }), "_" to 2), 1024)
                                }), 256)
                            )),
                            _cE("view", _uM("class" to "flex flex-row items-center justify-between mt-4"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                        var className = "text-lg fontBold fontitalic -important-text-primary-500"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "热门"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-lg fontBold fontitalic"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "文章"
                                        )
                                    }), "_" to 1))
                                )),
                                _cE("view", _uM("class" to "flex flex-row items-center py-1 px-2 rounded-xl"), _uA(
                                    _cV(_component_cl_text, _uM("class" to "textred-600", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xs"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "更多"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 20, "color" to "#4A4A4A"))
                                ))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(recoms), fun(recom, __key, __index, _cached): Any {
                                // The text column takes the free width (flex-1) with a right
                                // margin, and the 200rpx by 110rpx cover sits on the right.
                                return _cE("view", _uM("class" to "flex flex-row justify-between pt-5 border-bottom pb-3", "key" to recom.id), _uA(
                                    _cE("view", _uM("class" to "flex-1 mr-2"), _uA(
                                        _cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 2, "color" to "#313131", "pt" to TopItemStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(recom.title)
                                            )
                                        }), "_" to 2), 1024),
                                        _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                            _cV(_component_cl_text, _uM("color" to "", "pt" to RecomAuthorStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(recom.author)
                                                )
                                            }), "_" to 2), 1024),
                                            _cV(_component_cl_text, _uM("pt" to RecomDateStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(recom.acreat_time)
                                                )
                                            }), "_" to 2), 1024)
                                        ))
                                    )),
                                    _cV(_component_cl_image, _uM("width" to "200rpx", "height" to "110rpx", "pt" to RecomCoverStyle(), "src" to recom?.cover_url), null, 8, _uA(
                                        "src"
                                    ))
                                ))
                            }), 128),
                            _cE("view", _uM("class" to "flex flex-row items-center justify-between my-4"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                        var className = "text-lg fontBold fontitalic -important-text-primary-500"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "热门"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-lg fontBold fontitalic "
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "公告"
                                        )
                                    }), "_" to 1))
                                )),
                                _cE("view", _uM("class" to "flex flex-row items-center py-1 px-2 rounded-xl"), _uA(
                                    _cV(_component_cl_text, _uM("class" to "textred-600", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xs"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "更多"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 20, "color" to "#4A4A4A"))
                                ))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(notices), fun(item_, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                            "w-full",
                                            if (numberEquals(index, 0)) {
                                                "pb-2"
                                            } else {
                                                "border py-2"
                                            }
                                        ))), _uA(
                                        _cE("view", _uM("class" to "flex flex-row items-center justify-between company"), _uA(
                                            _cV(_component_cl_image, _uM("class" to "company-img", "width" to "26rpx", "height" to "26rpx", "src" to "/static/image/pdficon.png")),
                                            _cE("view", _uM("class" to "flex-1"), _uA(
                                                _cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 2), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD("\u3000" + item_?.company)
                                                    )
                                                }), "_" to 2), 1024)
                                            ))
                                        )),
                                        _cV(_component_cl_text, _uM("color" to "#B7B7B7", "pt" to NoticeDateStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(item_.create_time)
                                            )
                                        }), "_" to 2), 1024)
                                    ), 2)
                                ))
                            }), 128),
                            _cE("view", _uM("class" to "flex flex-row items-center justify-between my-4"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                        var className = "text-lg fontBold fontitalic -important-text-primary-500"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "热门"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-lg fontBold fontitalic"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "IPO"
                                        )
                                    }), "_" to 1))
                                )),
                                _cE("view", _uM("class" to "flex flex-row items-center py-1 px-2 rounded-xl"), _uA(
                                    _cV(_component_cl_text, _uM("class" to "textred-600", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xs"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "更多"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 20, "color" to "#4A4A4A"))
                                ))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dispatches), fun(dispatch, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "border-bottom py-2"), _uA(
                                    _cV(_component_cl_text, _uM("color" to "black"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(dispatch.title)
                                        )
                                    }), "_" to 2), 1024),
                                    _cV(_component_cl_text, _uM("color" to "#B7B7B7", "pt" to DispatchDateStyle()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(dispatch.create_time)
                                        )
                                    }), "_" to 2), 1024)
                                ))
                            }), 256),
                            _cE("view", _uM("class" to "flex flex-row items-center justify-between my-4"), _uA(
                                _cE("view", _uM("class" to "flex flex-row items-center"), _uA(
                                    _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                                        var className = "text-lg fontBold fontitalic -important-text-primary-500"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "热门"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_text, _uM("color" to "black", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-lg fontBold fontitalic "
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "财报"
                                        )
                                    }), "_" to 1))
                                )),
                                _cE("view", _uM("class" to "flex flex-row items-center py-1 px-2 rounded-xl"), _uA(
                                    _cV(_component_cl_text, _uM("class" to "textred-600", "pt" to object : UTSJSONObject() {
                                        var className = "-important-text-xs"
                                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "更多"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_cl_icon, _uM("name" to "arrow-right-s-line", "size" to 20, "color" to "#4A4A4A"))
                                ))
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(dispatches), fun(dispatch, __key, __index, _cached): Any {
                                return _cE("view", _uM("class" to "border-bottom py-2"), _uA(
                                    _cV(_component_cl_text, _uM("color" to "black"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(dispatch.title)
                                        )
                                    }), "_" to 2), 1024),
                                    _cV(_component_cl_text, _uM("color" to "#B7B7B7", "pt" to DispatchDateStyle2()), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _tD(dispatch.create_time)
                                        )
                                    }), "_" to 2), 1024)
                                ))
                            }), 256)
                        ))
                    )
                }), "_" to 1))
            }
        }
        /**
         * Built once, on first access: _nCS combines this page's styles0 with the app-wide
         * GenApp.styles into one map from class name to style entries.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Builds a new map on each get, although styles reads it only once. It defines two
         * classes: company as a relatively positioned parent, and company-img placed absolutely
         * 5rpx from its top; the notice rows use both.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("company" to _pS(_uM("position" to "relative")), "company-img" to _pS(_uM("position" to "absolute", "top" to "5rpx")))
            }
        /**
         * Component metadata: the page inherits attributes and declares no injections, emits,
         * props or local components. The cl-* components are resolved by name inside render
         * instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
/**
 * Wraps the page class as a component definition, in the same form as the cl-* component classes
 * that render resolves.
 */
val GenPagesHomePageSerachClass = CreateVueComponent(GenPagesHomePageSerach::class.java)
