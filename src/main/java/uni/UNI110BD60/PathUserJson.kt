/*
 * JSON object that carries a user summary's id as userId, typed Any.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

internal class PathUserJson(summary: UserSummary) : UTSJSONObject() {
    open var userId: Any = summary.id;
}
