/*
 * A JSON object holding one fixed string of style class names.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class ClassNameJsonObject : UTSJSONObject() {
    public var className: String = "-important-text-gray-700 text-xl"
}
