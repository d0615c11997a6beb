/*
 * Draws on a uni-app canvas by recording box, text and image steps and then replaying them in
 * order. The object is built inside a component, and create must be awaited to obtain the 2D
 * context. After that, width and height can size the canvas, and div, text and image calls each
 * push a closure onto renderQuene; draw is called last. draw first rewrites every queued image URL
 * to the path returned by getImageInfo. render then awaits each closure in turn. All drawing goes
 * through the shared ctx, and each step wraps its alpha, transform, font and clip changes in save
 * and restore.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.createCanvasContextAsync
import io.dcloud.uniapp.extapi.getImageInfo
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniImageElementImpl
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.charAt
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.times
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts._uA
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError

open class Canvas (
    canvasId: String
) {
    /**
     * Id passed to createCanvasContextAsync; the constructor always sets it, and create
     * dereferences it with !!.
     */
    open var canvasId: String? = null;
    /**
     * context and ctx stay null until create succeeds. Every drawing method dereferences ctx with
     * !!, so create must be awaited before width, height or draw.
     */
    open var context: CanvasContext? = null
    open var ctx: CanvasRenderingContext2D? = null
    open var scope: VueComponent? = null
    /**
     * Ordered render steps. render runs them from index 0 and never clears the array, so calling
     * draw twice replays every step.
     */
    open lateinit var renderQuene: UTSArray<() -> UTSPromise<Unit>>
    /**
     * Holds the same ImageRenderOptions objects that the image closures capture, so preloadImage's
     * rewrite of url is what imageRender later loads. imageRender shifts one entry off per
     * finished image.
     */
    open lateinit var imageQueue: UTSArray<ImageRenderOptions>
    init {
        this.renderQuene = UTSArray()
        this.imageQueue = UTSArray()
        this.canvasId = canvasId
        // The !! throws if there is no current component instance, so the object must be built
        // where getCurrentInstance returns one. Its proxy becomes the component passed to
        // createCanvasContextAsync.
        val currentInstance = getCurrentInstance()!!
        this.scope = currentInstance.proxy
    }
    open fun create(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // The ratio is applied as a scale as soon as the context exists, so later coordinates
            // are logical units. With ratio 3, a 100-unit box covers 300 canvas pixels.
            val ratio = getDevicePixelRatio()
            UTSPromise<Unit>(fun(resolve, reject){
                // The promise resolves from the success callback, after ctx has been taken and
                // scaled.
                createCanvasContextAsync(CreateCanvasContextAsyncOptions(id = this.canvasId!!, component = this.scope, success = fun(context){
                    this.context = context;
                    this.ctx = context.getContext("2d")!!;
                    this.ctx!!.scale(ratio, ratio);
                    ;
                    resolve(Unit);
                }
                ));
            })
        })
    }
    /**
     * Sets the backing canvas size directly and returns this so calls can be chained; it needs ctx
     * from create.
     */
    open fun height(value: Number): Canvas {
        this.ctx!!.canvas.height = value;
        return this;
    }
    open fun width(value: Number): Canvas {
        this.ctx!!.canvas.width = value;
        return this;
    }
    /**
     * Nothing is drawn here. The box is recorded as a closure and drawn only when render reaches
     * it, in call order relative to text and image steps.
     */
    open fun div(options: DivRenderOptions): Canvas {
        val fn = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                this.divRender(options);
            })
        }
        ;
        this.renderQuene.push(fn);
        return this;
    }
    open fun text(options: TextRenderOptions): Canvas {
        val fn = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                this.textRender(options);
            })
        }
        ;
        this.renderQuene.push(fn);
        return this;
    }
    open fun image(options: ImageRenderOptions): Canvas {
        val fn = fun(): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                this.imageRender(options).await();
            })
        }
        ;
        // The options are queued twice, once for preloading and once through the closure for
        // drawing; both refer to the same object.
        this.imageQueue.push(options);
        this.renderQuene.push(fn);
        return this;
    }
    /**
     * Preloading runs before any render step, so a failed getImageInfo rejects draw and nothing in
     * renderQuene is drawn.
     */
    open fun draw(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            if (!isEmpty(this.imageQueue)) {
                this.preloadImage().await();
            }
            this.render().await()
        })
    }
    /**
     * Overwrites item.url with the path from getImageInfo, so the later image load uses that path.
     * On failure it logs the error and rejects.
     */
    open fun downloadImage(item: ImageRenderOptions): UTSPromise<Unit> {
        return UTSPromise<Unit>(fun(resolve, reject){
            getImageInfo(GetImageInfoOptions(src = item.url, success = fun(res: GetImageInfoSuccess){
                item.url = res.path;
                resolve(Unit);
            }
            , fail = fun(e: IMediaError){
                console.error(e);
                reject(e);
            }
            ));
        })
    }
    open fun preloadImage(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Downloads run one at a time in queue order. The first rejection stops the loop and
            // propagates out of draw.
            for (i in resolveUTSValueIterator(this.imageQueue)){
                this.downloadImage(i).await();
            }
        })
    }
    /**
     * Only sets fillStyle; the fill itself happens later in divRender, after the border and
     * transform.
     */
    private fun setBackground(color: String) {
        this.ctx!!.fillStyle = color;
    }
    // The border is stroked outside the box, so the path is grown by half the line width on each side.
    private fun setBorder(options: DivRenderOptions) {
        val x = options.x;
        val y = options.y;
        var width = options.width;
        var height = options.height;
        if (width == null) {
            width = 0;
        }
        if (height == null) {
            height = 0;
        }
        val borderWidth = options.borderWidth;
        val borderColor = options.borderColor;
        val radius = options.radius;
        // Both width and color are needed; if either is null, no border is drawn.
        if (borderWidth != null && borderColor != null) {
            this.ctx!!.lineWidth = borderWidth;
            this.ctx!!.strokeStyle = borderColor;
            // Example: x 10, width 100 and borderWidth 4 give _x 8 and _width 104; with radius 8,
            // the stroked path uses radius 10.
            val _x = x - borderWidth / 2;
            val _y = y - borderWidth / 2;
            val _width = width + 2 * (borderWidth / 2);
            val _height = height + 2 * (borderWidth / 2);
            if (radius != null) {
                val _radius = radius + borderWidth / 2;
                this.drawRadius(_x, _y, _width, _height, _radius);
                this.ctx!!.stroke();
            } else {
                this.ctx!!.strokeRect(_x, _y, _width, _height);
            }
        }
    }
    /**
     * Applies translate, then rotate, then scale to the current matrix. Rotation therefore turns
     * about the translated origin, and the scale affects everything drawn afterwards.
     */
    private fun setTransform(options: TransformOptions) {
        val ctx = this.ctx!!;
        if (options.translateX != null || options.translateY != null) {
            ctx.translate(options.translateX ?: 0, options.translateY ?: 0);
        }
        if (options.rotate != null) {
            // Degrees to radians: 90 becomes Math.PI / 2.
            ctx.rotate(options.rotate!! * Math.PI / 180);
        }
        // A uniform scale wins over scaleX and scaleY. A missing single axis defaults to 1, as a
        // missing translate axis defaults to 0.
        if (options.scale != null) {
            ctx.scale(options.scale!!, options.scale!!);
        } else if (options.scaleX != null || options.scaleY != null) {
            ctx.scale(options.scaleX ?: 1, options.scaleY ?: 1);
        }
    }
    // Builds a rounded rectangle path; the radius is limited to half of the smaller side.
    private fun drawRadius(x: Number, y: Number, w: Number, h: Number, r: Number) {
        val offset = 2;
        val multi = 0;
        // Example: w 100, h 40 and r 30 give maxRadius 20, so the two short sides become full
        // semicircles.
        val maxRadius = Math.min(r, Math.min<Number>(w / offset, h / offset));
        this.ctx!!.beginPath();
        // The path starts just after the top-left corner and runs clockwise, adding a quarter arc
        // at each corner; callers stroke, fill or clip it.
        this.ctx!!.moveTo(x + maxRadius, y);
        this.ctx!!.lineTo(x + w - maxRadius, y);
        this.ctx!!.arc(x + w - maxRadius, y + maxRadius, maxRadius, -Math.PI / offset, multi);
        this.ctx!!.lineTo(x + w, y + h - maxRadius);
        this.ctx!!.arc(x + w - maxRadius, y + h - maxRadius, maxRadius, multi, Math.PI / offset);
        this.ctx!!.lineTo(x + maxRadius, y + h);
        this.ctx!!.arc(x + maxRadius, y + h - maxRadius, maxRadius, Math.PI / offset, Math.PI);
        this.ctx!!.lineTo(x, y + maxRadius);
        this.ctx!!.arc(x + maxRadius, y + maxRadius, maxRadius, Math.PI, -Math.PI / offset);
        this.ctx!!.closePath();
    }
    // Computes the source and destination rectangles for drawImage according to the fit mode.
    private fun cropImage(mode: String, canvasWidth: Number, canvasHeight: Number, imageWidth: Number, imageHeight: Number, drawX: Number, drawY: Number): CropImageResult {
        var sx: Number = 0;
        var sy: Number = 0;
        var sw: Number = imageWidth;
        var sh: Number = imageHeight;
        var dx: Number = drawX;
        var dy: Number = drawY;
        // The defaults draw the whole image stretched into the destination box, which is the
        // result kept for scaleToFill and for any unknown mode.
        var dw: Number = canvasWidth;
        var dh: Number = canvasHeight;
        // Ratios are width over height, so an image that is wider in proportion than the box has
        // the larger ratio.
        val imgRatio = imageWidth / imageHeight;
        val canvasRatio = canvasWidth / canvasHeight;
        when(mode){
            "left" -> {
                // Anchored modes like this one copy only the overlap of image and box at natural
                // size (dw = sw, dh = sh). They crop the excess of a larger image and offset a
                // smaller one inside the box; here the image is left-aligned and centered
                // vertically.
                sx = 0;
                sy = Math.max(0, (imageHeight - canvasHeight) / 2);
                sw = Math.min(imageWidth, canvasWidth);
                sh = Math.min(imageHeight, canvasHeight);
                dy += Math.max(0, (canvasHeight - imageHeight) / 2);
                dw = sw;
                dh = sh;
            }
            "aspectFill" -> if (imgRatio > canvasRatio) {
                // aspectFill crops the source to the box's ratio, then scales it to fill the box.
                // A 400x200 image in a 100x100 box gets sw 200 and sx 100, so the middle half is
                // drawn.
                sw = imageHeight * canvasRatio;
                sx = (imageWidth - sw) / 2;
            } else {
                // For a relatively taller image the source height shrinks instead: a 200x400 image
                // in 100x100 gets sh 200 and sy 100.
                sh = imageWidth / canvasRatio;
                sy = (imageHeight - sh) / 2;
            }
            "right" -> {
                sx = Math.max(0, imageWidth - canvasWidth);
                sy = Math.max(0, (imageHeight - canvasHeight) / 2);
                sw = Math.min(imageWidth, canvasWidth);
                sh = Math.min(imageHeight, canvasHeight);
                dx += Math.max(0, canvasWidth - imageWidth);
                dy += Math.max(0, (canvasHeight - imageHeight) / 2);
                dw = sw;
                dh = sh;
            }
            "top" -> {
                sx = Math.max(0, (imageWidth - canvasWidth) / 2);
                sy = 0;
                sw = Math.min(imageWidth, canvasWidth);
                sh = Math.min(imageHeight, canvasHeight);
                dx += Math.max(0, (canvasWidth - imageWidth) / 2);
                dw = sw;
                dh = sh;
            }
            "scaleToFill" -> {}
            "aspectFit" -> if (imgRatio > canvasRatio) {
                // aspectFit scales the whole image into the box and centers it. A 400x200 image in
                // 100x100 gets dh 50, with dy shifted by 25.
                dh = canvasWidth / imgRatio;
                dy += (canvasHeight - dh) / 2;
            } else {
                dw = canvasHeight * imgRatio;
                dx += (canvasWidth - dw) / 2;
            }
            "bottom" -> {
                sx = Math.max(0, (imageWidth - canvasWidth) / 2);
                sy = Math.max(0, imageHeight - canvasHeight);
                sw = Math.min(imageWidth, canvasWidth);
                sh = Math.min(imageHeight, canvasHeight);
                dx += Math.max(0, (canvasWidth - imageWidth) / 2);
                dy += Math.max(0, (canvasHeight - imageHeight));
                dw = sw;
                dh = sh;
            }
            "topLeft" -> {
                sx = 0;
                sy = 0;
                sw = Math.min(imageWidth, canvasWidth);
                sh = Math.min(imageHeight, canvasHeight);
                dw = sw;
                dh = sh;
            }
            "topRight" -> {
                sx = Math.max(0, imageWidth - canvasWidth);
                sy = 0;
                sw = Math.min(imageWidth, canvasWidth);
                sh = Math.min(imageHeight, canvasHeight);
                dx += Math.max(0, canvasWidth - imageWidth);
                dw = sw;
                dh = sh;
            }
            "bottomLeft" -> {
                sx = 0;
                sy = Math.max(0, imageHeight - canvasHeight);
                sw = Math.min(imageWidth, canvasWidth);
                sh = Math.min(imageHeight, canvasHeight);
                dy += Math.max(0, (canvasHeight - imageHeight));
                dw = sw;
                dh = sh;
            }
            "bottomRight" -> {
                sx = Math.max(0, (imageWidth - canvasWidth));
                sy = Math.max(0, imageHeight - canvasHeight);
                sw = Math.min(imageWidth, canvasWidth);
                sh = Math.min(imageHeight, canvasHeight);
                dx += Math.max(0, (canvasWidth - imageWidth));
                dy += Math.max(0, (canvasHeight - imageHeight));
                dw = sw;
                dh = sh;
            }
            "center" -> {
                // Example: a 300x80 image in a 100x100 box gives sx 100, sw 100, sh 80 and dy
                // shifted by 10. The middle 100 units are drawn unscaled and vertically centered.
                sx = Math.max(0, (imageWidth - canvasWidth) / 2);
                sy = Math.max(0, (imageHeight - canvasHeight) / 2);
                sw = Math.min(imageWidth, canvasWidth);
                sh = Math.min(imageHeight, canvasHeight);
                dx += Math.max(0, (canvasWidth - imageWidth) / 2);
                dy += Math.max(0, (canvasHeight - imageHeight) / 2);
                dw = sw;
                dh = sh;
            }
            else -> {}
        }
        return CropImageResult(sx = sx, sy = sy, sw = sw, sh = sh, dx = dx, dy = dy, dw = dw, dh = dh);
    }
    // Splits the content into rows that fit the width; with "ellipsis" overflow the clamped row ends with "...".
    private fun getTextRows(ref: TextRenderOptions): UTSArray<String> {
        val content = ref.content;
        var fontSize = ref.fontSize;
        var width = ref.width;
        var lineClamp = ref.lineClamp;
        val overflow = ref.overflow;
        var letterSpace = ref.letterSpace;
        val fontFamily = ref.fontFamily;
        val _fontFamily = fontFamily ?: "sans-serif";
        val fontWeight = ref.fontWeight;
        val _fontWeight = fontWeight ?: "normal";
        // The font size default matches textRender's fallback of 14. The width default of 100
        // exists only here, so textRender wraps at 100 but skips alignment when width is null.
        if (fontSize == null) {
            fontSize = 14;
        }
        if (width == null) {
            width = 100;
        }
        if (lineClamp == null) {
            lineClamp = 1;
        }
        if (letterSpace == null) {
            letterSpace = 0;
        }
        // The font is set between save and restore so measureText uses the same string textRender
        // builds, without leaving it on the context.
        this.ctx!!.save();
        this.ctx!!.font = "${_fontWeight.toString(10)} ${fontSize.toString(10)}px ${_fontFamily}";
        // Starts with one empty row, so empty content returns a single empty string.
        val rows = _uA<String>("");
        var rowWidth: Number = 0;
        for(i in 0 until content.length){
            val char = content.charAt(i);
            val charWidth = this.ctx!!.measureText(char).width;
            // Spacing is counted only before a character that follows another on the same row,
            // never at a row start.
            val hasLetterSpace = rows[rows.length - 1].length > 0 && letterSpace > 0;
            val totalCharWidth = charWidth + if (hasLetterSpace) {
                letterSpace
            } else {
                0
            };
            // A character that overflows starts a new row; this branch does not cap the row count
            // at lineClamp.
            if (rowWidth + totalCharWidth > width) {
                rows.push(char);
                rowWidth = charWidth;
            } else {
                // The ellipsis check runs only on the last allowed row. Example: width 100,
                // 10-unit characters, no spacing, dots 12 wide, lineClamp 1. After eight
                // characters rowWidth is 80; the ninth gives 80 + 10 + 12 > 100, so the row
                // becomes eight characters plus the dots and the loop stops. Without ellipsis, ten
                // characters fit and the eleventh opens row two.
                if (overflow == "ellipsis" && numberEquals(rows.length, lineClamp)) {
                    val ellipsisWidth = this.ctx!!.measureText("...").width;
                    // This test adds the letter spacing a second time, on top of totalCharWidth.
                    if (rowWidth + totalCharWidth + (if (hasLetterSpace) {
                            letterSpace
                        } else {
                            0
                        }) + ellipsisWidth > width) {
                        // Dots are added only when a character actually fails to fit, so text that
                        // fits entirely gets none.
                        rows[rows.length - 1] = rows[rows.length - 1] + "...";
                        break;
                    }
                }
                rowWidth += totalCharWidth;
                rows[rows.length - 1] = rows[rows.length - 1] + char;
            }
        }
        this.ctx!!.restore();
        return rows;
    }
    private fun divRender(options: DivRenderOptions) {
        val x = options.x;
        val y = options.y;
        var width = options.width;
        var height = options.height;
        if (width == null) {
            width = 0;
        }
        if (height == null) {
            height = 0;
        }
        val radius = options.radius;
        val backgroundColor = options.backgroundColor;
        val _backgroundColor = backgroundColor ?: "#fff";
        val alpha = options.opacity;
        val _alpha = alpha ?: 1;
        val scale = options.scale;
        val scaleX = options.scaleX;
        val scaleY = options.scaleY;
        val rotate = options.rotate;
        val translateX = options.translateX;
        val translateY = options.translateY;
        // Alpha, fill style, border stroke and transform all live inside this save/restore pair.
        this.ctx!!.save();
        this.ctx!!.globalAlpha = _alpha;
        this.setBackground(_backgroundColor);
        // The border is stroked before setTransform runs, so translate, rotate and scale move only
        // the filled box, not its border.
        this.setBorder(options);
        this.setTransform(TransformOptions(scale = scale, scaleX = scaleX, scaleY = scaleY, rotate = rotate, translateX = translateX, translateY = translateY));
        // With a radius, the rounded path from drawRadius is filled; otherwise a plain rectangle
        // is filled, with a null width or height treated as 0.
        if (radius != null) {
            this.drawRadius(x, y, width, height, radius);
            this.ctx!!.fill();
        } else {
            this.ctx!!.fillRect(x, y, width, height);
        }
        this.ctx!!.restore();
    }
    /**
     * Draws the rows from getTextRows, placing the first row one font size below y.
     */
    private fun textRender(options: TextRenderOptions) {
        val fontSize = options.fontSize ?: 14;
        val textAlign = options.textAlign;
        val width = options.width;
        val color = options.color ?: "#000000";
        val x = options.x;
        val y = options.y;
        val letterSpace = options.letterSpace;
        var lineHeight = options.lineHeight;
        val fontFamily = options.fontFamily ?: "sans-serif";
        val fontWeight = options.fontWeight ?: "normal";
        val alpha = options.opacity ?: 1;
        val scale = options.scale;
        val scaleX = options.scaleX;
        val scaleY = options.scaleY;
        val rotate = options.rotate;
        val translateX = options.translateX;
        val translateY = options.translateY;
        // The default line height is 1.4 times the font size, so 14 gives 19.6.
        if (lineHeight == null) {
            lineHeight = fontSize * 1.4;
        }
        this.ctx!!.save();
        this.setTransform(TransformOptions(scale = scale, scaleX = scaleX, scaleY = scaleY, rotate = rotate, translateX = translateX, translateY = translateY));
        this.ctx!!.font = "${fontWeight.toString(10)} ${fontSize.toString(10)}px ${fontFamily}";
        this.ctx!!.globalAlpha = alpha;
        this.ctx!!.fillStyle = color;
        val rows = this.getTextRows(options);
        var xOffset: Number = 0;
        // Canvas alignment is used only with a width and no positive spacing. It moves the anchor
        // to the middle or right edge of the box; other textAlign values keep offset 0.
        if (textAlign != null && width != null && (letterSpace == null || letterSpace <= 0)) {
            this.ctx!!.textAlign = textAlign;
            when(textAlign){
                "center" -> xOffset = width / 2;
                "right" -> xOffset = width;
                else -> {}
            }
        } else {
            this.ctx!!.textAlign = "left";
        }
        // Row i is drawn at y + (i + 1) * fontSize + i * lineSpace, so fontSize 20 with lineHeight
        // 30 puts rows at y + 20, y + 50 and y + 80.
        val lineSpace = lineHeight - fontSize;
        for(i in 0 until rows.length.toInt()){
            val row = rows[i];
            val _y = y + (i + 1) * fontSize + lineSpace * i;
            // With letter spacing every character is drawn separately, so alignment is computed by hand.
            if (letterSpace != null && letterSpace > 0) {
                var rowWidth: Number = 0;
                for(j in 0 until row.length){
                    rowWidth += this.ctx!!.measureText(row.charAt(j)).width;
                    if (j < row.length - 1) {
                        rowWidth += letterSpace;
                    }
                }
                // Manual alignment: width 200 and rowWidth 150 start a centered row at x + 25, or
                // a right-aligned row at x + 50. ctx.textAlign is "left" on this path because the
                // earlier check fails.
                var spaceXOffset: Number = x;
                if (textAlign == "center" && width != null) {
                    spaceXOffset = x + (width - rowWidth) / 2;
                } else if (textAlign == "right" && width != null) {
                    spaceXOffset = x + width - rowWidth;
                }
                for(j in 0 until row.length){
                    val char = row.charAt(j);
                    this.ctx!!.fillText(char, spaceXOffset, _y);
                    spaceXOffset += this.ctx!!.measureText(char).width;
                    if (j < row.length - 1) {
                        spaceXOffset += letterSpace;
                    }
                }
            } else {
                this.ctx!!.fillText(row, x + xOffset, _y);
            }
        }
        this.ctx!!.restore();
    }
    /**
     * The promise settles only from onload or onerror, so render waits for the image before
     * running the next step.
     */
    private fun imageRender(options: ImageRenderOptions): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            UTSPromise<Unit>(fun(resolve, reject){
                this.ctx!!.save();
                this.ctx!!.globalAlpha = options.opacity ?: 1;
                this.setTransform(TransformOptions(scale = options.scale, scaleX = options.scaleX, scaleY = options.scaleY, rotate = options.rotate, translateX = options.translateX, translateY = options.translateY));
                // The clip path is built after the transform, so it moves with the image; restore
                // in the callbacks removes it.
                if (options.radius != null) {
                    this.drawRadius(options.x, options.y, options.width, options.height, options.radius!!);
                    this.ctx!!.clip();
                }
                // save ran before the load starts, and both callbacks call restore, so the pair
                // stays balanced whether or not the image loads.
                val img = UniImageElementImpl();
                img.onload = fun(){
                    if (options.mode != null) {
                        val sourceWidth = img.width;
                        val sourceHeight = img.height;
                        val result = this.cropImage(options.mode!!, options.width, options.height, sourceWidth, sourceHeight, options.x, options.y);
                        this.ctx!!.drawImage(img, result.sx, result.sy, result.sw, result.sh, result.dx, result.dy, result.dw, result.dh);
                    } else {
                        this.ctx!!.drawImage(img, options.x, options.y, options.width, options.height);
                    }
                    this.ctx!!.restore();
                    this.imageQueue.shift();
                    resolve(Unit);
                }
                ;
                // A failed load is skipped rather than rejected, so the remaining render steps
                // still run.
                img.onerror = fun(){
                    this.ctx!!.restore();
                    this.imageQueue.shift();
                    resolve(Unit);
                }
                ;
                // Setting src starts the load; after draw, this is the path that downloadImage
                // wrote.
                img.src = options.url;
            })
        })
    }
    // Runs the queued render steps one after another.
    open fun render(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            var i: Number = 0;
            // length is reread on each pass, and each step is awaited before the next, so
            // save/restore pairs on the shared ctx never interleave. A rejecting step ends the
            // loop and rejects render.
            while (i < this.renderQuene.length){
                val fn = this.renderQuene[i];
                fn().await();
                i++;
            }
        })
    }
}
