/*
 * Gives a page its path and scrolling: path delegates to router, the scroll lambdas to the cl-page
 * result of useParent taken at construction, and scroll listeners to scroller.
 */
package uni.UNI110BD60

open class PageController {
    open var pageRef: GenUniModulesCoolUiComponentsClPageClPage? = useParent("cl-page") as GenUniModulesCoolUiComponentsClPageClPage?
    open var path = fun(): String {
        return router.path()
    }
    open var getScrollTop = fun(): Number {
        // Requires pageRef to be non-null; if useParent gave null, !! throws here and in scrollTo
        // and scrollToTop.
        return pageRef!!.scrollTop as Number
    }
    open var scrollTo = fun(top: Number) {
        return pageRef!!.scrollTo(top)
    }
    open var scrollToTop = fun() {
        return pageRef!!.scrollToTop()
    }
    open var onScroll = fun(callback: (top: Number) -> Unit) {
        return scroller.on(callback)
    }
    open var offScroll = fun(callback: (top: Number) -> Unit) {
        return scroller.off(callback)
    }
}
