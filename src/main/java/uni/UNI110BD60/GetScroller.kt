/*
 * Exposes the single module-level Scroller through a getter whose JVM name is getScrollerFn.
 */
package uni.UNI110BD60

// The app's one page-scroll dispatcher: pages emit from onPageScroll, PageController listens.
val scroller = Scroller()

@JvmName("getScrollerFn")
fun getScroller(): Scroller {
    return scroller
}
