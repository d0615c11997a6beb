/*
 * Page meta config holding a single isAuth flag, which defaults to true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class AiPage3Meta : UTSJSONObject() {
    var isAuth: Boolean = true
}
