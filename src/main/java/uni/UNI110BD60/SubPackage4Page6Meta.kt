package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

/**
 * Route meta for the aiWritingHistory page, with isAuth true on every new instance.
 */
class SubPackage4Page6Meta internal constructor() : UTSJSONObject() {
    var isAuth: Boolean = true
}
