/*
 * Each call passes the captured ui to the page's setup share function.
 */
package uni.UNI110BD60

internal class GenPagesUserUserinfoSetupShare (
    val ui: Ui,
) : () -> Unit {
    override fun invoke() {
        return GenPagesUserUserinfo.`setup$lambda$45$gen_share_fn`(this.ui)
    }
}
