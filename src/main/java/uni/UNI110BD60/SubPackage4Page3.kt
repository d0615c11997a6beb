/*
 * Page entry for imageGenerate, a path relative to the subpackage root, with style and meta
 * objects.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class SubPackage4Page3 internal constructor() : UTSJSONObject() {
    var path: String = "imageGenerate"
    var style: AiPage3Style = AiPage3Style()
    var meta: AiPage3Meta = AiPage3Meta()
}
