/*
 * Route meta for the aiWriting page, with isAuth true on every new instance.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SubPackage4Page5Meta internal constructor() : UTSJSONObject() {
    var isAuth: Boolean = true
}
