/*
 * A UTSJSONObject holding one numeric size field, which defaults to 18.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class BackIconSmall : UTSJSONObject() {
    var size: Number = 18
}
