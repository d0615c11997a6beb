/*
 * Style for the publish page: title text, with titleNView and navigationStyle both set to
 * "custom".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class PublishDiscussPageStyle : UTSJSONObject() {
    var navigationBarTitleText = "发布"
    var titleNView = "custom"
    var navigationStyle = "custom"
}
