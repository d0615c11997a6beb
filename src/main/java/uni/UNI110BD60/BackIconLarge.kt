/*
 * A UTSJSONObject holding one numeric size field, which defaults to 24.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class BackIconLarge : UTSJSONObject() {
    var size: Number = 24
}
