package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

// Type token used to parse article data from JSON.
class ArticleDataTypeToken : TypeToken<ArticleData>()
