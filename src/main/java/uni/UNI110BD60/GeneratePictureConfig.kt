/*
 * Picture-generation sub-package rooted at "pages/GeneratePicture"; each of its four page entries
 * gives a path relative to this root, so "articleImage/titleImage" becomes
 * "pages/GeneratePicture/articleImage/titleImage".
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

/**
 * 生成图片分包
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
class GeneratePictureConfig : UTSJSONObject() {
    var root = "pages/GeneratePicture"
    var pages = _uA<UTSJSONObject>( 
        GenerateTitleImagePage(),
        GenerateTitleContentPage(),
        GenerateDispatchTitlePage(),
        GenerateDispatchPage()
    )
}
