/*
 * Loads the native cmark library once, backing the external md2json function.
 */
package com.gardavex.cmark

class MainActivity {

    companion object {
        init {
            System.loadLibrary("cmark")
        }
    }

    external fun md2json(text: String): String
}
