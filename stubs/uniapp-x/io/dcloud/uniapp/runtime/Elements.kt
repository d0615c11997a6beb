// Stand-in for the uni-app x runtime: UniElement, the image element, text layout and a 2D canvas context that
// records its drawing calls (no rendering).
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.extapi.loadImage
import io.dcloud.uts.HostLoop

open class UniElement(var tagName: String = "VIEW") {
    var id: String = ""
    /** Writes the element as a PNG file; the stand-in supports canvas elements (see io.dcloud.uniapp.extapi.snapshot). */
    open fun takeSnapshot(options: TakeSnapshotOptions) = io.dcloud.uniapp.extapi.snapshot(this, options)
}
open class TakeSnapshotSuccess(var tempFilePath: String)
open class TakeSnapshotOptions(var success: ((TakeSnapshotSuccess) -> Unit)? = null, var fail: ((io.dcloud.uniapp.UniError) -> Unit)? = null)

open class UniImageElementImpl : UniElement("IMAGE") {
    var onload: (() -> Unit)? = null
    var onerror: (() -> Unit)? = null
    var width: Number = 0
    var height: Number = 0
    /** Setting src loads the image off the main thread, then calls onload (size known) or onerror on the main Looper. */
    var src: String = ""
        set(v) {
            field = v
            HostLoop.offThread({ loadImage(v) }) { r ->
                if (field != v) return@offThread
                r.fold({ (_, w, h) -> width = w; height = h; onload?.invoke() }, { onerror?.invoke() })
            }
        }
}

/** Estimated text width: ASCII 0.6 em, other characters 1 em (a JS-normalized Number). */
internal fun textWidth(text: String, fontSize: Double): Number = io.dcloud.uts.plus(text.sumOf { if (it.code < 128) 0.6 * fontSize else fontSize }, 0)
internal fun pxOf(s: String, def: Double) = Regex("(\\d+(?:\\.\\d+)?)px").find(s)?.groupValues?.get(1)?.toDouble() ?: def

open class UniLayoutConstraintSize(var width: Number = Double.POSITIVE_INFINITY, var height: Number = Double.POSITIVE_INFINITY)
open class UniTextLayoutSize(var width: Number, var height: Number)
open class UniTextLayout {
    var text: String = ""
    var fontSize: String = "16px"
    fun measure(c: UniLayoutConstraintSize): UniTextLayoutSize {
        val fs = pxOf(fontSize, 16.0)
        val w = textWidth(text, fs).toDouble()
        val max = c.width.toDouble()
        val lines = if (w > max && max > 0) Math.ceil(w / max) else 1.0
        return UniTextLayoutSize(io.dcloud.uts.plus(minOf(w, max), 0), io.dcloud.uts.plus(lines * fs * 1.2, 0))
    }
}

open class UniCanvasElement(var width: Number = 300, var height: Number = 150) : UniElement("CANVAS")
open class TextMetrics(var width: Number)

open class CanvasRenderingContext2D {
    /**
     * This is a new 300 by 150 canvas made with the context, not the element the context was taken
     * from; on a real 2D context, canvas is the owning element.
     */
    val canvas = UniCanvasElement()
    /** Every drawing call, e.g. "fillText(Hi,10,20)" or "set fillStyle=#fff". */
    val calls: MutableList<String> = ArrayList()
    private fun rec(name: String, vararg a: Any?) { calls.add(name + a.joinToString(",", "(", ")")) }
    private fun <T> prop(name: String, v: T): T { calls.add("set $name=$v"); return v }

    var font: String = "10px sans-serif"; set(v) { field = prop("font", v) }
    var fillStyle: String = "#000000"; set(v) { field = prop("fillStyle", v) }
    var strokeStyle: String = "#000000"; set(v) { field = prop("strokeStyle", v) }
    var lineWidth: Number = 1; set(v) { field = prop("lineWidth", v) }
    var globalAlpha: Number = 1; set(v) { field = prop("globalAlpha", v) }
    var textAlign: String = "start"; set(v) { field = prop("textAlign", v) }

    fun save() = rec("save")
    /**
     * Only records the call: font, fillStyle and the other properties keep their current values,
     * whereas a real 2D context restores those saved by the last save.
     */
    fun restore() = rec("restore")
    fun scale(x: Number, y: Number) = rec("scale", x, y)
    fun rotate(a: Number) = rec("rotate", a)
    fun translate(x: Number, y: Number) = rec("translate", x, y)
    fun beginPath() = rec("beginPath")
    fun moveTo(x: Number, y: Number) = rec("moveTo", x, y)
    fun lineTo(x: Number, y: Number) = rec("lineTo", x, y)
    fun arc(x: Number, y: Number, r: Number, start: Number, end: Number) = rec("arc", x, y, r, start, end)
    fun closePath() = rec("closePath")
    fun fill() = rec("fill")
    fun stroke() = rec("stroke")
    fun clip() = rec("clip")
    fun fillRect(x: Number, y: Number, w: Number, h: Number) = rec("fillRect", x, y, w, h)
    fun strokeRect(x: Number, y: Number, w: Number, h: Number) = rec("strokeRect", x, y, w, h)
    fun fillText(text: String, x: Number, y: Number) = rec("fillText", text, x, y)
    /**
     * The width is textWidth's estimate at the font's px size, or 10 when font has no px size, so
     * "Hi" at "10px sans-serif" gives 2 × 0.6 × 10 = 12; a real context measures the font's
     * glyphs.
     */
    fun measureText(text: String): TextMetrics = TextMetrics(textWidth(text, pxOf(font, 10.0)))
    fun drawImage(img: UniImageElementImpl, dx: Number, dy: Number, dw: Number, dh: Number) = rec("drawImage", img.src, dx, dy, dw, dh)
    fun drawImage(img: UniImageElementImpl, sx: Number, sy: Number, sw: Number, sh: Number, dx: Number, dy: Number, dw: Number, dh: Number) =
        rec("drawImage", img.src, sx, sy, sw, sh, dx, dy, dw, dh)
}
