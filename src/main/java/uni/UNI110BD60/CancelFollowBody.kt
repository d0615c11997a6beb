/*
 * Request body carrying following_id, which has no default and accepts any type.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSJSONObject

class CancelFollowBody (
  var following_id: Any
) : UTSJSONObject()
