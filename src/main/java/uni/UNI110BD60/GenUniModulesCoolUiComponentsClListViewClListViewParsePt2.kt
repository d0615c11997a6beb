/*
 * A second TypeToken subclass that likewise keeps PassThrough__13 as a runtime type.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class GenUniModulesCoolUiComponentsClListViewClListViewParsePt2: TypeToken<PassThrough__13>() {
}
