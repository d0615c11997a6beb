/*
 * Meta object for the index page; its isAuth flag starts true.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class IndexPageMeta : UTSJSONObject() {
    var isAuth:Boolean = true;
}
