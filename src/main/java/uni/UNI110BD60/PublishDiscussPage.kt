/*
 * Page entry for route "disucss" under the publish root, carrying its PublishDiscussPageStyle.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class PublishDiscussPage : UTSJSONObject() {
    var path = "disucss"
    var style: PublishDiscussPageStyle = PublishDiscussPageStyle()
}
