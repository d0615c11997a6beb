/*
 * Builds the request body for a radar keyword from the form, turning comma-separated strings into
 * arrays.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.split

class RadarKeywordPayload  : UTSJSONObject {
    internal constructor(formData: Ref<FormData>) {
        this.name = formData.value.name;
        this.keywords = formData.value?.keyword?.split(",");
        this.industries = formData.value.contacts;
        // An empty content_types becomes null instead of being split, while "a,b" becomes
        // ["a","b"].
        this.content_types = if (formData.value?.content_types != "") formData.value?.content_types?.split(",") else null;
        this.is_push = formData.value.is_push;
    }
    var name: String
    var keywords: UTSArray<String>?
    var industries: UTSArray<String>?
    var content_types: UTSArray<String>?
    var is_push: Boolean
}
