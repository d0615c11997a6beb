/*
 * Options for a message. Only type is required; data, action, index, size and markdownElList are
 * optional and default to null.
 */
package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class OnMessageOptions (
  @JsonNotNull
  var type: String,
  var data: Any? = null,
  var action: String? = null,
  var index: Number? = null,
  var size: Number? = null,
  var markdownElList: UTSArray<MarkdownElItem>? = null,
) : UTSObject()
