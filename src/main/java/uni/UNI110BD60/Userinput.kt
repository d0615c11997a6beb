/*
 * Keeps the user's article input in a ref. Saving replaces the value, while removing clears it and
 * deletes the publish_draft key from storage.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref

// 用户填写的文章类型在这个取
open class Userinput {
    open var UserInputTypeinfo: Ref<UserInputType?> = ref<UserInputType?>(null)
    open fun savaUserInput(data: UserInputType) {
        UserInputTypeinfo.value = data
    }
    open fun removeUserInput() {
        UserInputTypeinfo.value = null
        storage.remove("publish_draft")
    }
    constructor()
}
