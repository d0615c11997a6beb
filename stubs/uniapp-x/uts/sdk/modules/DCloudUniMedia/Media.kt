// Stand-in for the uni-app x DCloudUniMedia module: image options and results.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray

open class IMediaError(errCode: Number, errMsg: String) : UniError(errCode, errMsg)
/**
 * Unlike uni.chooseImage options, this stub takes no complete callback, so none can be set.
 */
open class ChooseImageOptions(
    var count: Number? = null, var sizeType: UTSArray<String>? = null, var sourceType: UTSArray<String>? = null,
    var success: ((ChooseImageSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null,
)
open class ChooseImageTempFile(var path: String, var size: Number, var name: String? = null, var type: String? = null)
open class ChooseImageSuccess(var tempFilePaths: UTSArray<String>, var tempFiles: UTSArray<ChooseImageTempFile>)
open class GetImageInfoOptions(var src: String, var success: ((GetImageInfoSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null)
open class GetImageInfoSuccess(var width: Number, var height: Number, var path: String, var type: String? = null)
open class SaveImageToPhotosAlbumOptions(var filePath: String, var success: ((SaveImageToPhotosAlbumSuccess) -> Unit)? = null, var fail: ((IMediaError) -> Unit)? = null)
open class SaveImageToPhotosAlbumSuccess(var path: String)
