package uni.UNI110BD60

// 字典数据
open class Dict
