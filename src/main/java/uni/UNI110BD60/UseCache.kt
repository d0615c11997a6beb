package uni.UNI110BD60

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 缓存数据包装
open class UseCache (
	@JsonNotNull
	open var cache: CacheData
) : UTSObject() {
}
