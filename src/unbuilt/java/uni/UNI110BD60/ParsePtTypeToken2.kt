package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

// Keeps the generic type of PassThrough for Gson deserialization
class ParsePtTypeToken2: TypeToken<PassThrough>();
