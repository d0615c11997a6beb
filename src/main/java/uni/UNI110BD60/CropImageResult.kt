package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Source rectangle (sx, sy, sw, sh) and destination rectangle (dx, dy, dw, dh) for the 9-argument
 * drawImage, as worked out by Canvas.cropImage for an image fit mode.
 */
open class CropImageResult(
    @JsonNotNull
    open var sx: Number,
    @JsonNotNull
    open var sy: Number,
    @JsonNotNull
    open var sw: Number,
    @JsonNotNull
    open var sh: Number,
    @JsonNotNull
    open var dx: Number,
    @JsonNotNull
    open var dy: Number,
    @JsonNotNull
    open var dw: Number,
    @JsonNotNull
    open var dh: Number,
) : UTSObject()
