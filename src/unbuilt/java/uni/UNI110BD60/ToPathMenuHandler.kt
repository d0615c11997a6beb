/*
 * Returns a closure that passes each menu item, plus isMenuDisabled and ui, to gen_toPathMenu_fn.
 */
package uni.UNI110BD60

import kotlin.reflect.KFunction

internal fun toPathMenuHandler(isMenuDisabled: KFunction<Boolean>, ui: Ui): (item: MenuItemType) -> Unit {
    val resultFn = fun(item: MenuItemType) {
        uni.UNI110BD60.gen_toPathMenu_fn(isMenuDisabled, ui, item);
    }
    ;
    return resultFn;
}
