/*
 * JSON object carrying one fixed class name string; constructible only within this module.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ClassNameTextCenter internal constructor() : UTSJSONObject() {
    var className = "text-center"
}
