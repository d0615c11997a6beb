/*
 * Keeps scroll callbacks per route, keyed by what router.path() returns at call time. on appends a
 * callback, off removes one, and emit calls only the callbacks under the current key, in
 * registration order, with the given top.
 */
package uni.UNI110BD60

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class Scroller {
    open var list: Map<String, UTSArray<(top: Number) -> Unit>> = Map<String, UTSArray<(top: Number) -> Unit>>();
    open var off = fun(callback: (top: Number) -> Unit) {
        val key = router.path();
        ((list).get(key) as UTSArray<(top: Number) -> Unit>? ?: UTSArray<(top: Number) -> Unit>()).also(fun(callbacks){
            (list).set(key, callbacks.filter(fun(cb: (top: Number) -> Unit): Boolean {
                // This matches by function identity, so off needs the very object given to on. An
                // unknown key ends up with an empty array stored.
                return cb != callback;
            }
            ));
        }
        );
    }
    ;
    open fun on(callback: (top: Number) -> Unit) {
        val key = router.path();
        ((list).get(key) as UTSArray<(top: Number) -> Unit>? ?: UTSArray<(top: Number) -> Unit?>() as UTSArray<(top: Number) -> Unit>).also(fun(callbacks){
            callbacks.push(callback);
            (list).set(key, callbacks);
        }
        );
    }
    open fun emit(top: Number) {
        (((list).get(router.path()) as UTSArray<(top: Number) -> Unit>? ?: UTSArray<(top: Number) -> Unit?>() as UTSArray<(top: Number) -> Unit>)).forEach(fun(callback){
            callback(top);
        }
        );
    }
}
