/*
 * Renders a horizontally scrolling strip of active users on top of a background image, headed by a
 * section title. The setup function reads the items prop as UserSummary entries, defines event
 * helpers, and returns a render function that draws one tile per user, keyed by id, with the
 * avatar or a default image plus the username. Tapping the title's "more" control emits "more",
 * and tapping a tile emits "item-click" with that user to the parent. Styles are built lazily from
 * styles0, and the props, emits and class wrapper at the end register the component with the
 * runtime.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.vue.RenderHelpers

open class GenPagesIndexComponentsHomeActiveUsersSection: VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins) 
  /**
   * Delegated to $props; when the parent passes nothing, the props default below supplies an empty
   * array, so the list renders no tiles.
   */
  open var items: UTSArray<Any?> by `$props`
  companion object {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup: (__props: GenPagesIndexComponentsHomeActiveUsersSection) -> Any? = fun(__props): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesIndexComponentsHomeActiveUsersSection
      val _cache = __ins.renderCache
      // Recomputed whenever the items prop changes; the cast gives the render function typed
      // access to id, avatar and username.
      val items = computed<UTSArray<UserSummary>>(fun(): UTSArray<UserSummary> {
        return __props.items as UTSArray<UserSummary>
      })
      fun emit(event: String, vararg args: Any?) {
        __ins.emit(event, *args)
      }
      // An avatar counts only when it is neither null nor empty; for example, avatar "" takes the
      // else branch and shows defaultAvatar.png.
      fun gen_hasAvatar_fn(user: UserSummary): Boolean {
        return user.avatar != null && user.avatar != ""
      }
      val hasAvatar = ::gen_hasAvatar_fn
      fun gen_emitItemClick_fn(user: UserSummary) {
        emit("item-click", user)
      }
      val emitItemClick = ::gen_emitItemClick_fn
      // the returned function renders the component
      return fun(): Any? {
        val _component_cl_image = resolveEasyComponent("cl-image", GenUniModulesCoolUiComponentsClImageClImageClass)
        val _component_cl_text = resolveEasyComponent("cl-text", GenUniModulesCoolUiComponentsClTextClTextClass)
        return _cE("view", _uM("class" to "active-users mt-4"), _uA(
          _cV(_component_cl_image, _uM("width" to "100%", "height" to "226rpx", "class" to "active-users-bg", "src" to "/static/image/home-userbg.png")),
          _cE("view", _uM("class" to "active-users-content py-5"), _uA(
            _cE("view", _uM("class" to "px-2"), _uA(
              _cV(unref(GenPagesIndexComponentsHomeSectionTitleClass), _uM("primary-text" to "活跃", "secondary-text" to "用户", "primary-color" to "#923D0A", "secondary-color" to "#923D0A", "primary-class" to "-important-text-lg fontBold", "secondary-class" to "-important-text-lg fontBold", "more-bg" to "#FFFFFF", "more-color" to "#FF7700", "more-icon-color" to "#FF7700", "onMore" to fun(){
                // Forwards the title's more action to the parent as "more" with no arguments; the
                // 8 flag and the "onMore" list mark onMore as the only dynamic prop.
                emit("more")
              }), null, 8, _uA(
                "onMore"
              ))
            )),
            _cE("scroll-view", _uM("class" to "scroll-view_H pt-3", "direction" to "horizontal", "show-scrollbar" to false), _uA(
              _cE(Fragment, null, RenderHelpers.renderList(items.value, fun(user, _key, _index, _cached): Any {
                // Keying by user.id lets the renderer match existing tiles to users when the array
                // is reordered or changes.
                return _cE("view", _uM("key" to user.id, "onClick" to fun(){
                  emitItemClick(user)
                }, "class" to "scroll-user-item flex flex-col items-center justify-center w--bracket-start-60px-bracket-end-"), _uA(
                  if (isTrue(hasAvatar(user))) {
                    // The keys 0 and 1 tell the two image branches apart, so switching a user
                    // between a real and a default avatar replaces the node instead of patching
                    // it.
                    _cV(_component_cl_image, _uM("key" to 0, "width" to 44, "height" to 44, "pt" to object : UTSJSONObject() {
                      var className = "rounded-full"
                    }, "src" to user.avatar), null, 8, _uA(
                      "src"
                    ))
                  } else {
                    _cV(_component_cl_image, _uM("key" to 1, "width" to 44, "height" to 44, "pt" to object : UTSJSONObject() {
                      var className = "rounded-full"
                    }, "src" to "/static/image/defaultAvatar.png"))
                  },
                  _cV(_component_cl_text, _uM("ellipsis" to "", "pt" to object : UTSJSONObject() {
                    var className = "-important-text-xs"
                  }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                      _tD(user.username)
                    )
                  }), "_" to 2), 1024)
                ), 8, _uA(
                  "onClick"
                ))
              }), 128)
            ))
          ))
        ))
      }
    }
    /**
     * Lazy, so the style map is normalized once, on first access.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(styles0))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("active-users" to _pS(_uM("width" to "100%", "position" to "relative")), "active-users-bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "zIndex" to 1)), "active-users-content" to _pS(_uM("position" to "relative", "zIndex" to 2, "width" to "100%", "height" to "100%")), "scroll-view_H" to _pS(_uM("width" to "100%", "flexDirection" to "row")), "scroll-user-item" to _pS(_uM("width" to "120rpx")))
      }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM("more" to null, "item-click" to null)
    /**
     * The factory returns a new array for each instance, so instances never share one default
     * list.
     */
    var props = _nP(_uM("items" to _uM("type" to "Array", "default" to fun(): UTSArray<UserSummary> {
      return UTSArray<UserSummary>()
    })))
    var propsNeedCastKeys: UTSArray<String> = _uA(
      "items"
    )
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
/**
 * The runtime wrapper that other components resolve to create this section.
 */
val GenPagesIndexComponentsHomeActiveUsersSectionClass = io.dcloud.uniapp.vue.CreateVueComponent(GenPagesIndexComponentsHomeActiveUsersSection::class.java)
