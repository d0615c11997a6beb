/*
 * Forwards confirm, tips and toast calls to the UiInstance stored in list under the current
 * router.path(). When no instance is registered for that path, the call does nothing. Loading
 * indicators skip the instance and go straight to the uni loading API.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.extapi.hideLoading as uniHideLoading
import io.dcloud.uniapp.extapi.showLoading as uniShowLoading
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

// 将弹窗、提示等调用转发给当前页面注册的 UiInstance
open class Ui{
	// 当前页面的实例
	open fun getInstance() : UiInstance? {
		return list[router.path()];
	}
	open fun showConfirm(options: ClConfirmOptions) {
		val instance = this.getInstance();
		if (instance != null){
			instance.showConfirm(options)
		}
	}
	open fun showTips(message: String, callback: (String) -> Unit) {
		val instance = this.getInstance();
		if (instance != null){
			instance.showTips(message,callback)
		}
	}
	open fun showToast(options: ClToastOptions) {
		val instance = this.getInstance();
		if (instance != null){
			instance.showToast(options)
		}
	}
	/**
	 * Defaults to a translated loading title and a mask.
	 */
	open fun showLoading(title: String? = null, mask: Boolean? = null) {
		uniShowLoading(ShowLoadingOptions(
			title= title ?: t("加载中"),
			mask = mask ?: true
		))
	}
	open fun hideLoading() {
		uniHideLoading()
	}
}
