/*
 * Returns a no-argument closure that runs the page's reset handler on the list ref passed in here.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

fun RadarKeywordReset(concartList: Ref<UTSArray<instryItem>>): () -> Unit {
    return fun () {
        return GenPagesRadarAddKeyword.gen_reset_fn(concartList);
    }
}
