/*
 * Accounts query parameters: five per page, ordered by active by default.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

open class ShenlanAccountsParams (
	open var per_page: Number = 5,
	open var order_by: String = "active"
) : UTSJSONObject()
