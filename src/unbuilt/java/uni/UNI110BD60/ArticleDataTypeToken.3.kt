package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

// Carries the ArticleData type for JSON parsing.
class ArticleDataTypeToken : TypeToken<ArticleData?> {
    /**
     * Subclassing fixes the generic ArticleData? type so it survives erasure at runtime.
     */
    constructor() : super() {
    }
}
