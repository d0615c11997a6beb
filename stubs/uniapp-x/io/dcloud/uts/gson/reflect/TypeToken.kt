// Stand-in for the uni-app x runtime: io.dcloud.uts.gson.reflect.TypeToken, a subclassable type capture handed on to Gson.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> protected constructor() {
    private val type: Type = run {
        var c: Class<*> = javaClass
        while (c.superclass != TypeToken::class.java) c = c.superclass
        val s = c.genericSuperclass
        if (s is ParameterizedType) s.actualTypeArguments[0] else Any::class.java
    }

    fun getType(): Type = type
    fun toGson(): com.google.gson.reflect.TypeToken<*> = com.google.gson.reflect.TypeToken.get(type)
}
