/*
 * Type token capturing CircleItemData so JSON can be parsed into that exact type.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

internal open class CircleItemDataType : TypeToken<CircleItemData>()
