package uni.UNI110BD60

/**
 * Image set of the dispatch poster (logo, qrcode): the same fields, in the same order, as
 * ImageUrlsLogoQrcode.
 */
typealias ImageUrls__2 = ImageUrlsLogoQrcode
