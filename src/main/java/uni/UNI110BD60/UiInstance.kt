package uni.UNI110BD60

import io.dcloud.uts.UTSObject

// 页面注册的 UI 回调
open class UiInstance (
	open var showConfirm: (options: ClConfirmOptions) -> Unit,
	open var showTips: (message: String, callback: (String) -> Unit) -> Unit,
	open var showToast: (options: ClToastOptions) -> Unit,
): UTSObject () {
}
