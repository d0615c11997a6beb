/*
 * Pairs a feed list with a pagination object. The secondary constructor builds the pagination from
 * the source's page and size, plus the current element of the circle total reference.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class RenderCircleFeedResult (
	  var list:UTSArray<UTSJSONObject>,
	  var pagination:UTSJSONObject
	  
) : UTSJSONObject() {
	constructor(
		    list: UTSArray<UTSJSONObject>,
		    source: UTSJSONObject,
		    circleTotal: kotlin.jvm.internal.Ref.ObjectRef<Number>
		) : this(
		    list = list,
		    pagination = _uO(
		        "page" to (source.get("page") as Number),
		        "size" to (source.get("size") as Number),
		        "total" to circleTotal.element
		    )
		)
}
