/*
 * Returns a no-argument closure that runs the page's confirm handler on the form, list and
 * visibility refs passed in here.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

fun RadarKeywordOnConfirm(formData: Ref<FormData>, concartList: Ref<UTSArray<instryItem>>, visible: Ref<Boolean>): () -> Unit {
    return fun () {
        return GenPagesRadarAddKeyword.gen_onConfirm_fn(formData, concartList, visible);
    }
}
