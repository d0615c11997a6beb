/*
 * Renders one notice row on the home page from two props: a raw notice object and the row's
 * position. Setup turns the value prop into a typed noticeItem through a JSON string round trip
 * and keeps it in a computed. It returns a render function that reads that item for the date,
 * title and stock name and code. The first row (index 0) gets only bottom padding, and every other
 * row gets a border and vertical padding. Tapping the "下载PDF" text emits item-click with the
 * original value, not the parsed item.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesHomePageComponentsNoticeItem : VueComponent {
  constructor(__ins: ComponentInternalInstance): super(__ins)
  open var value: Any by `$props`
  open var index: Number by `$props`
  companion object {
    var setup: (GenPagesHomePageComponentsNoticeItem) -> Any? = fun(__props): Any? {
      val __ins = getCurrentInstance()!!
      val __ctx = __ins.proxy as GenPagesHomePageComponentsNoticeItem
      __ins.renderCache
      val props = __props
      // Re-evaluates whenever props.value changes. The cast requires value to be a UTSJSONObject,
      // otherwise Kotlin throws at the cast.
      val noticeInfo = computed(fun(): noticeItem? {
        // 将 value 转为 JSON 字符串后解析为 noticeItem
        val data = (props.value as UTSJSONObject).toJSONObject().toJSONString()
        return JSON.parse<noticeItem>(data)
      }
      )
      // Both "" and null give an empty string, so formatTime only receives a real value. For
      // example, a null created_at shows no date text.
      fun formatTimeWrapper(time: Any?): String {
        if (time != "" && time != null) {
          return formatTime(time)
        }
        return ""
      }
      // Forwards to the instance's emit, so listeners see the event under the names declared in
      // emits.
      fun emit(event: String, vararg args: Any?) {
        __ins.emit(event, *args)
      }
      // Sends props.value unchanged, so the parent gets the raw object rather than the computed
      // noticeItem.
      val onItemClick = fun() {
        emit("item-click", props.value)
      }
      return fun(): Any? {
        val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
        val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
        // Runs on every render. Child components are resolved by tag name and class each time.
        return _cE("view", _uM("class" to "px-5"), _uA(
          _cE("view", _uM("class" to _nC(_uA(
            "w-full",
            if (numberEquals(__ctx.index, 0)) {
              "pb-2"
            } else {
              "border py-3"
            }
          ))), _uA(
            _cV(_component_cl_text, _uM("color" to "#cbcbcb", "pt" to object : UTSJSONObject() {
              var className = "-important-text-sm"
            }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
              return _uA(
                _tD(formatTimeWrapper(noticeInfo.value?.created_at))
              )
            }), "_" to 1)),
            _cE("view", _uM("class" to "flex flex-row items-center justify-between company"), _uA(
              _cV(_component_cl_image, _uM("class" to "company-img", "width" to "26rpx", "height" to "26rpx", "src" to "/static/image/pdficon.png")),
              _cE("view", _uM("class" to "flex-1"), _uA(
                _cV(_component_cl_text, _uM("ellipsis" to "", "lines" to 2, "pt" to object : UTSJSONObject() {
                  var className = "text-base"
                }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  return _uA(
                    _tD("\u3000  " + noticeInfo.value?.title)
                  )
                }), "_" to 1))
              ))
            )),
            _cE("view", _uM("class" to "flex flex-row items-center justify-between mt-1"), _uA(
              _cV(_component_cl_text, _uM("color" to "#A1A1A1", "pt" to object : UTSJSONObject() {
                var className = "text-sm"
              }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                  _tD(noticeInfo.value?.stock_name) + "(" + _tD(noticeInfo.value?.stock_code) + ")"
                )
              }), "_" to 1)),
              _cV(_component_cl_text, _uM("pt" to object : UTSJSONObject() {
                var className = "text-sm text-primary-500"
              }, "onClick" to onItemClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                  "下载PDF"
                )
              }), "_" to 1))
            ))
          ), 2)
        ))
      }
    }
    var name: String = "notice-item"
    /**
     * Built once on first access by normalising the style maps from styles0.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // company-img rules apply only under .company. The relative position on .company makes it
        // the anchor for the icon's absolute top offset.
        return _uM("company" to _pS(_uM("position" to "relative")), "company-img" to _uM(".company " to _uM("position" to "absolute", "top" to "8rpx")))
      }
    var inheritAttrs: Boolean = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    /**
     * Declares item-click as the only event this component emits.
     */
    var emits: Map<String, Any?> = _uM("item-click" to null)
    /**
     * The value default returns a new empty object for each instance. Index defaults to 0, so a
     * row with no index gets the first-row style.
     */
    var props = _nP(_uM("value" to _uM("default" to fun(): UTSJSONObject {
      return UTSJSONObject()
    }
    ), "index" to _uM("type" to "Number", "default" to 0))
    )
    var propsNeedCastKeys: UTSArray<String> = _uA("value", "index")
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
/**
 * Class handle used to register and create this component.
 */
val GenPagesHomePageComponentsNoticeItemClass = CreateVueComponent(GenPagesHomePageComponentsNoticeItem::class.java)
