/*
 * One page entry in the pages.json shape, holding the page path and its window style object.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class SubPackagesPage1 : UTSJSONObject() {
    /**
     * Lacks a root field, so this path is taken as written.
     */
    var path = "index/index"
    var style: SubPackagesPage1Style = SubPackagesPage1Style()
}
