/*
 * Inline style object that turns a computed number into a pixel width.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus

class TableBoxStyle(width: ComputedRef<Number>) : UTSJSONObject() {
    var width: String = width.value + "px"
}
