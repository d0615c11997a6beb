// Stand-in for the uni-app x runtime: media, clipboard, share, window/system figures, keyboard, network type, push id,
// web view and canvas contexts, canvas snapshots. No device UI: what would be shown is recorded in HostMedia/HostDevice.
package io.dcloud.uniapp.extapi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.HostLoop
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.div
import io.dcloud.uts.times
import java.io.File
import java.util.UUID
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniCreateWebviewContext.WebviewContext
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeOptions
import uts.sdk.modules.DCloudUniGetNetworkType.GetNetworkTypeSuccess
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniKeyboard.OnKeyboardHeightChangeCallbackResult
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdOptions
import uts.sdk.modules.DCloudUniPush.GetPushClientIdSuccess
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions

open class AsyncApiSuccessResult(var errMsg: String = "ok")

/** Image picker queue (a test fills nextImages with file paths) and records of previews, saves and shares. */
object HostMedia {
    val nextImages: MutableList<String> = ArrayList()
    val previewed: MutableList<List<String>> = ArrayList()
    val saved: MutableList<String> = ArrayList()
    val shared: MutableList<ShareWithSystemOptions> = ArrayList()
    fun reset() { nextImages.clear(); previewed.clear(); saved.clear(); shared.clear() }
}

/** Keyboard listeners, web view and canvas contexts by id. */
object HostDevice {
    const val WIDTH = 375
    const val HEIGHT = 812
    val keyboardListeners: MutableList<(OnKeyboardHeightChangeCallbackResult) -> Unit> = ArrayList()
    var keyboardHeight: Number = 0; private set
    val webviews = LinkedHashMap<String, WebviewContext>()
    val canvases = LinkedHashMap<String, CanvasContext>()
    fun setKeyboardHeight(h: Number) {
        keyboardHeight = h
        keyboardListeners.toList().forEach { it(OnKeyboardHeightChangeCallbackResult(h)) }
    }
    fun reset() { keyboardListeners.clear(); keyboardHeight = 0; webviews.clear(); canvases.clear() }
}

/** Resets all host-side uni API state except storage (events, overlay, media, device). */
fun resetUniApiState() { clearEventBus(); HostOverlay.reset(); HostMedia.reset(); HostDevice.reset() }

private fun isHttp(s: String) = s.startsWith("http://", true) || s.startsWith("https://", true)

/** Local path (remote images are downloaded to the cache dir) and size of an image; off the main thread only. */
internal fun loadImage(src: String): Triple<String, Int, Int> {
    val path = if (isHttp(src)) downloadTo(src).also { if (it.first !in 200..299) throw java.io.IOException("HTTP ${it.first}") }.second.absolutePath
        else bundled(src) ?: localPath(src)
    if (!File(path).isFile) throw java.io.IOException("file not found: $path")
    val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, o)
    if (o.outWidth <= 0 || o.outHeight <= 0) throw java.io.IOException("not an image: $path")
    return Triple(path, o.outWidth, o.outHeight)
}

/** The app's bundled files ("/static/..." or page-relative "../../static/...") are read from its assets (src/main/assets),
 *  copied once to the cache dir; one that is not there gives a path to no file, so loading it fails as a missing file. */
internal fun bundled(src: String): String? {
    val rel = src.substringBefore('?').replace(Regex("^(\\.{0,2}/)+"), "")
    if (!rel.startsWith("static/")) return null
    val ctx = UTSAndroid.getAppContext()!!
    val f = File(ctx.cacheDir, "bundled/$rel")
    if (!f.isFile) try {
        ctx.assets.open(rel).use { i -> f.parentFile!!.mkdirs(); f.outputStream().use { i.copyTo(it) } }
    } catch (e: java.io.IOException) { f.delete() }
    return f.absolutePath
}

private fun png(w: Int, h: Int, out: java.io.OutputStream) {
    val b = Bitmap.createBitmap(w.coerceAtLeast(1), h.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    b.eraseColor(android.graphics.Color.WHITE)
    b.compress(Bitmap.CompressFormat.PNG, 100, out)
}

/** takeSnapshot of a canvas element: a PNG at the size its 2d context's canvas was given (the drawing calls stay recorded in context2d.calls, not painted). */
internal fun snapshot(el: UniElement, options: TakeSnapshotOptions) = HostLoop.post {
    val id = ((el as? io.dcloud.uniapp.vue.VNode)?.prop("id") ?: el.id).toString()
    val canvas = HostDevice.canvases[id]?.context2d?.canvas
    if (canvas == null) options.fail?.invoke(UniError(1001, "takeSnapshot:fail no canvas context for \"$id\""))
    else {
        val f = File.createTempFile("snapshot", ".png", UTSAndroid.getAppContext()!!.cacheDir)
        f.outputStream().use { png(canvas.width.toInt(), canvas.height.toInt(), it) }
        options.success?.invoke(TakeSnapshotSuccess(f.absolutePath))
    }
}

/**
 * Unlike uni.chooseImage, which opens a picker, this takes up to count (9 when unset) paths from
 * the front of the queue; an empty queue gives the cancel error.
 */
fun chooseImage(options: ChooseImageOptions) = HostLoop.post {
    val picked = HostMedia.nextImages.take((options.count ?: 9).toInt())
    repeat(picked.size) { HostMedia.nextImages.removeAt(0) }
    if (picked.isEmpty()) options.fail?.invoke(IMediaError(1101001, "chooseImage:fail cancel"))
    else options.success?.invoke(ChooseImageSuccess(UTSArray(picked),
        UTSArray(picked.map { ChooseImageTempFile(it, File(localPath(it)).length(), File(it).name, "image") })))
}

fun getImageInfo(options: GetImageInfoOptions) {
    val src = options.src
    HostLoop.offThread({ loadImage(src) }) { r ->
        r.fold({ (path, w, h) -> options.success?.invoke(GetImageInfoSuccess(w, h, if (isHttp(src)) path else src, path.substringAfterLast('.', "")))
        }, { e -> options.fail?.invoke(IMediaError(1101003, "getImageInfo:fail " + e.message)) })
    }
}

/**
 * No success, fail or complete callback is run here, unlike uni.previewImage.
 */
fun previewImage(options: PreviewImageOptions) { HostMedia.previewed.add(options.urls.toList()) }

fun saveImageToPhotosAlbum(options: SaveImageToPhotosAlbumOptions) = HostLoop.post {
    HostMedia.saved.add(options.filePath)
    options.success?.invoke(SaveImageToPhotosAlbumSuccess(options.filePath))
}

fun setClipboardData(options: SetClipboardDataOptions) {
    val cm = UTSAndroid.getAppContext()!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText("text", options.data))
    HostLoop.post { options.success?.invoke(SetClipboardDataSuccess()) }
}

fun shareWithSystem(options: ShareWithSystemOptions) = HostLoop.post {
    HostMedia.shared.add(options)
    options.success?.invoke(AsyncApiSuccessResult("shareWithSystem:ok"))
}

private fun insets() = SafeAreaInsets(44, 0, 0, 34)
/**
 * Fixed figures, not read from the device, unlike uni-app x.
 */
fun getWindowInfo(): GetWindowInfoResult =
    GetWindowInfoResult(3, HostDevice.WIDTH, HostDevice.HEIGHT, HostDevice.WIDTH, HostDevice.HEIGHT, 44, 0, 0, insets())
fun getSystemInfoSync(): GetSystemInfoResult =
    GetSystemInfoResult("android", "android", "15", "HostPhone", 3, HostDevice.WIDTH, HostDevice.HEIGHT, HostDevice.WIDTH, HostDevice.HEIGHT, 44, insets())
/**
 * Always scales by the fixed 375 width rather than the real screen width.
 */
fun rpx2px(rpx: Number): Number = rpx * HostDevice.WIDTH / 750

/**
 * Options are ignored, so no callback runs; only the recorded height changes and listeners hear
 * it.
 */
fun hideKeyboard(options: Any? = null) { if (HostDevice.keyboardHeight.toDouble() != 0.0) HostDevice.setKeyboardHeight(0) }
fun onKeyboardHeightChange(callback: (OnKeyboardHeightChangeCallbackResult) -> Unit) { HostDevice.keyboardListeners.add(callback) }
fun offKeyboardHeightChange(callback: ((OnKeyboardHeightChangeCallbackResult) -> Unit)? = null) {
    if (callback == null) HostDevice.keyboardListeners.clear() else HostDevice.keyboardListeners.removeAll { it === callback }
}

/**
 * Always reports wifi, whatever the real connection, unlike uni.getNetworkType.
 */
fun getNetworkType(options: GetNetworkTypeOptions) = HostLoop.post { options.success?.invoke(GetNetworkTypeSuccess("wifi")) }

/** A client id made once per install and kept in the app's files. */
fun getPushClientId(options: GetPushClientIdOptions) {
    val f = File(UTSAndroid.getAppContext()!!.filesDir, "uni-push-cid")
    val cid = if (f.isFile) f.readText() else UUID.randomUUID().toString().replace("-", "").also { f.writeText(it) }
    HostLoop.post { options.success?.invoke(GetPushClientIdSuccess(cid)) }
}

/**
 * The component argument is ignored; contexts are found by id alone.
 */
fun createWebviewContext(id: String, component: Any?): WebviewContext? = HostDevice.webviews.getOrPut(id) { WebviewContext(id) }

fun createCanvasContextAsync(options: CreateCanvasContextAsyncOptions) {
    val ctx = CanvasContext(options.id).also { HostDevice.canvases[options.id] = it }
    HostLoop.post { options.success?.invoke(ctx) }
}
