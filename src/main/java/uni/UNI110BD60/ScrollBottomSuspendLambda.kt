package uni.UNI110BD60

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.await

// Marks the list as scrolled to the bottom, locks auto-scrolling and, unless the user is
// touching the list, scrolls to the last message once the next render tick has passed.
internal suspend fun scrollBottomAfterTick(
    setIsInScrollBottom: () -> Unit,
    lockAutoToLastMsg: () -> Unit,
    scrollTouch: Ref<Boolean>,
    autoToLastMsg: kotlin.jvm.internal.Ref.BooleanRef,
    scrollToLastMsg: (Boolean) -> Unit
) {
    // Both flags are set before the touch check, so auto-scrolling stays locked even when the
    // scroll itself is skipped.
    setIsInScrollBottom();
    lockAutoToLastMsg();
    if (!scrollTouch.value!! && autoToLastMsg.element) {
        // Waiting a tick lets the newest message render before scrolling to it.
        await(nextTick());
        scrollToLastMsg(false);
    }
}
