/*
 * Plain UTS object that carries five layout values, all kept as strings and marked not-null for
 * JSON.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Rect(@JsonNotNull var height: String, @JsonNotNull var width: String, @JsonNotNull var size: String, @JsonNotNull var left: String, @JsonNotNull var translateX: String) : UTSObject()
