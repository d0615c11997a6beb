/*
 * Pairs a root string with an array of Page objects; both fields are non-null.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class SubPackage(
    @JsonNotNull
    open var root: String,
    @JsonNotNull
    open var pages: UTSArray<Page>
) : UTSObject()
