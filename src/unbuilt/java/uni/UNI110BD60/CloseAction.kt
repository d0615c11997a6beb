/*
 * Callable that passes both visibility refs to the component's closeFn, with visible first and
 * personvisible second.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

internal open class CloseAction(
    private val props: GenComponentsCircleItem,
    private val visible: Ref<Boolean>,
    private val personvisible: Ref<Boolean>
) : Function0<Unit> {
  public open override operator fun invoke() {
        this.props.closeFn(this.visible, this.personvisible)
    }
}
