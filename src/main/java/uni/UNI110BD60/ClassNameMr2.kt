/*
 * JSON object carrying one fixed class name string; constructible only within this module.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ClassNameMr2 internal constructor() : UTSJSONObject() {
    var className = "mr-2"
}
