/*
 * Holds a string ref named code and a getCode_2 method that returns a promise which resolves at
 * once and never rejects.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

open class Wx {
    open var code: Ref<String> = ref("")
    /**
     * The resolve call neither reads nor updates code.
     */
    open fun getCode_2(): UTSPromise<String> {
        return wrapUTSPromise(suspend w@{
            return@w UTSPromise({ resolve, reject ->
                resolve("" as String);
            }
            );
        });
    }
}
