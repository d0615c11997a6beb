/*
 * Delegates the menu-item disabled check to GenPagesIndexHome's function unchanged.
 */
package uni.UNI110BD60

private val gen_isMenuDisabled_fn = fun(item: MenuItemType): Boolean {
		return GenPagesIndexHome.gen_isMenuDisabled_fn(item)
	}
