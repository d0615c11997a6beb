/*
 * A callable object that captures the refresh outlet, the loading flag, the UI and the refresh
 * function. On each invocation it forwards them to GenPagesIndexSocialcircle.gen_onPull_fn and
 * returns that promise.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

open class OnPull (
			  private val circleRefreshOutlet:RefreshOutlet,
			  private val showloading:Ref<Boolean>,		  private val ui:Ui,		  private val refresh:(loadMoreAction: UTSJSONObject?) -> UTSPromise<Unit>	
		) : () -> UTSPromise<Unit> {
			override fun invoke() : UTSPromise<Unit> {
				return GenPagesIndexSocialcircle.gen_onPull_fn(circleRefreshOutlet, showloading, ui, refresh)
			}
		}
