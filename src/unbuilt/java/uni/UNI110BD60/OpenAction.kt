/*
 * Callable that passes personvisible, then visible, to the component's openFn, in the reverse of
 * the order CloseAction uses.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal open class OpenAction(
    private val isOwnPost: ComputedRef<Boolean>,
    private val props: GenComponentsCircleItem,
    private val personvisible: Ref<Boolean>,
    private val visible: Ref<Boolean>
) : Function0<Unit> {
  public open override operator fun invoke() {
        // isOwnPost is read on every call, so whenever it is true nothing opens.
        if (!this.isOwnPost.value) {
            this.props.openFn(this.personvisible, this.visible)
        }
    }
}
