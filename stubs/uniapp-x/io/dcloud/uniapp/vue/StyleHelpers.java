// Stand-in for the uni-app x runtime: style and prop-definition normalizers. Written in Java so that the Kotlin
// wrappers (_nCS, _nP, _pS) get flexible return types that fit both `Map<.., Any>` and `Map<.., Any?>` declarations.
package io.dcloud.uniapp.vue;

import io.dcloud.uts.Map;
import io.dcloud.uts.UTSArray;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StyleHelpers {
    private StyleHelpers() {}

    /** Merges component style sheets and parent (app) style sheets into one selector map. */
    public static Map<String, Map<String, Map<String, Object>>> nCS(UTSArray<?> styles, UTSArray<?>... parents) {
        Map<String, Map<String, Map<String, Object>>> out = new Map<>();
        for (UTSArray<?> p : parents) addAll(out, p);
        addAll(out, styles);
        return out;
    }

    private static void addAll(Map out, UTSArray<?> sheets) {
        for (Object sheet : sheets) if (sheet instanceof java.util.Map) out.putAll((java.util.Map) sheet);
    }

    public static Map<String, Map<String, Object>> nP(java.util.Map<String, java.util.Map<String, Object>> props) {
        Map out = new Map();
        out.putAll(props);
        return out;
    }

    /** Turns a flat style map into the selector-state form: {"": style}. */
    public static Map<String, Map<String, Object>> pS(java.util.Map<String, Object> style) {
        Map inner = new Map();
        inner.putAll(style);
        Map out = new Map();
        out.put("", inner);
        return out;
    }
}
