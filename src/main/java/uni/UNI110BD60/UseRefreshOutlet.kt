/*
 * Factory that wraps the given stop-refresh callback in a new RefreshOutlet.
 */
package uni.UNI110BD60

fun useRefreshOutlet(stopRefresherHandler: () -> Unit): RefreshOutlet {
    return RefreshOutlet(stopRefresherHandler)
}
