/*
 * Route meta for the imageHistory page, with isAuth true on every new instance.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SubPackage4Page4Meta internal constructor() : UTSJSONObject() {
    var isAuth: Boolean = true
}
