/*
 * Carries optional scale, per-axis scale, rotate and translate values, each null unless set.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

internal open class TransformOptions(
    var scale: Number? = null,
    var scaleX: Number? = null,
    var scaleY: Number? = null,
    var rotate: Number? = null,
    var translateX: Number? = null,
    var translateY: Number? = null
) : UTSObject()
