/*
 * Returns a setter that writes the passed flag into sharevisible.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref

fun handlefatherClick(
	sharevisible: Ref<Boolean>
): (bool: Boolean) -> Unit {
	val fn = fun (bool: Boolean) {
		sharevisible.value = bool;
	}
	return fn
}
