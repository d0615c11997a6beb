/*
 * Maps a text-size class name to font-size helpers scaled by config.fontSize. The caller passes a
 * lambda that produces the class string; init wraps it in the computed className, and ptClassName
 * derives from that. getIndex finds which names entry className contains, and ptClassName strips
 * that size class when a font scale is set.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.includes
import io.dcloud.uts.replace
import io.dcloud.uts.times

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class Size__1 (cb: (() -> String)?) {
    lateinit var ptClassName: ComputedRef<String>;
    open var names: UTSArray<String> = _uA(
        "text-xs",
        "text-sm",
        "text-md",
        "text-lg",
        "text-xl",
        "text-2xl",
        "text-3xl",
        "text-4xl",
        "text-5xl",
        "text-6xl",
        "text-7xl",
        "text-8xl",
        "text-9xl"
    );
    open var sizes: UTSArray<Number> = _uA(
        12,
        14,
        16,
        18,
        20,
        24,
        30,
        36,
        48,
        60,
        72,
        96,
        128
    );
    open var lineHeights: UTSArray<Number> = _uA(
        16,
        20,
        24,
        28,
        32,
        36,
        40,
        1,
        1,
        1,
        1,
        1,
        1
    );
    open var className = computed<String>(fun(): String {
        return "";
    }
    );
    open var getScale = fun(): Number {
        // With config.fontSize null the scale is 1, and toScale with a fontSize of 1.2 and an
        // input of 16 gives 19.2.
        return config.fontSize ?: 1;
    }
    ;
    open var toScale = fun(number: Number): Number {
        return getScale() * number;
    }
    ;
    open var getIndex = fun(): Number {
        val findIndex = names.findIndex(fun(s): Boolean {
            return className.value.includes(s);
        }
        );
        // When no class matches, the result is 1, the text-sm slot; a className of "p-2 text-lg"
        // gives 3.
        return if (findIndex < 0) {
            1;
        } else {
            findIndex;
        }
    }
    ;
    init {
        className = computed(cb ?: fun(): String {
            return "";
        }
        );
        ptClassName = computed(fun(): String {
            if (config.fontSize == null) {
                return className.value;
            }
            val size = names[getIndex()];
            // For "bold text-lg" this first removes "-important-text-lg" if present, then
            // "text-lg", which leaves "bold ".
            return className.value.replace("-important-" + size, "").replace(size, "");
        }
        );
    }
}
