/*
 * Publish sub-package rooted at "pages/publish"; its pages array is typed to PublishDiscussPage,
 * so it accepts only that entry type.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

/**
 * 发布分包
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class PublishConfig : UTSJSONObject() {
    var root = "pages/publish"
    var pages = _uA<PublishDiscussPage>( 
        PublishDiscussPage()
    )
}
