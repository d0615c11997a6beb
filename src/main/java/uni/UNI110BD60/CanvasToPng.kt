/*
 * Turns the callback-based takeSnapshot into a promise that resolves with the snapshot's temporary
 * file path or rejects with the UniError.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.runtime.TakeSnapshotOptions
import io.dcloud.uniapp.runtime.TakeSnapshotSuccess
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSPromise

// 将画布元素导出为 png 临时文件，返回文件路径
fun canvasToPng(canvasElement: UniElement): UTSPromise<String> {
    // The promise settles on whichever callback the snapshot calls.
    return UTSPromise(fun(resolve, reject){
        canvasElement.takeSnapshot(TakeSnapshotOptions(success = fun(res: TakeSnapshotSuccess){
            resolve(res.tempFilePath)
        }
        , fail = fun(err: UniError){
            reject(err)
        }
        ))
    }
    )
}
