/*
 * Adapts the list view's item-height helper into a Function1, forwarding the held props and each
 * given item unchanged.
 */
package uni.UNI110BD60

internal class GetItemHeight(private val props: GenUniModulesCoolUiComponentsClListViewClListView): Function1<ClListViewItem, Number> {
    override operator fun invoke(item: ClListViewItem): Number {
        return GenUniModulesCoolUiComponentsClListViewClListView.`setup$lambda$47$gen_getItemHeight_fn`(props, item)
    }
}
