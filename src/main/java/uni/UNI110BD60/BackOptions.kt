/*
 * Bundles optional settings for going back: a delta, an animation type and duration, and success,
 * fail and complete callbacks that each take an untyped result. Every field defaults to null and
 * is stored unchanged.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSObject

open class BackOptions (delta: Number? = null, animationType: String? = null, animationDuration: Number? = null, success: ((res: Any) -> Unit)? = null, fail: ((res: Any) -> Unit)? = null, complete: ((res: Any) -> Unit)? = null): UTSObject() {
	var delta: Number?;
	var animationType: String?;
	var animationDuration: Number?;
	var success: ((res: Any) -> Unit)?;
	var fail: ((res: Any) -> Unit)?;
	var complete: ((res: Any) -> Unit)?;
	init {
		this.delta = delta;
		this.animationType = animationType;
		this.animationDuration = animationDuration;
		this.success = success;
		this.fail = fail;
		this.complete = complete;
	}
}
