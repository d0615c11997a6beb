/*
 * Subclasses TypeToken so the PassThrough__13 generic type stays available at runtime.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class GenUniModulesCoolUiComponentsClListViewClListViewParsePt1: TypeToken<PassThrough__13>() {
}
