package uni.UNI110BD60

/**
 * Image set of the title-content poster (avatar, qrcode, logo, renzhengIcon): the same fields, in the
 * same order, as ImageUrlsNoCover.
 */
typealias ImageUrls__1 = ImageUrlsNoCover
