/*
 * Registers the dispath poster page as a subclass of GenPagesGeneratePictureDispathTitle, passing
 * the component instance and renderer straight to that base constructor and adding no members.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComponentInternalInstance

/**
 * pages/GeneratePicture/dispath: the poster of an untitled dispatch. It is the dispathTitle page
 * (same setup, inherited through its companion) without the title line.
 */
open class GenPagesGeneratePictureDispath : GenPagesGeneratePictureDispathTitle {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
}
