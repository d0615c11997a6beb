/*
 * Prefix checks run in order. A relative path loses its leading slashes before it is joined to the
 * host, so "/a.png" and "a.png" give the same result.
 */
package uni.UNI110BD60

/**
 * Image source from an avatar/picture value: "" for none, full URLs and local /static paths as
 * they are, other paths on the image host.
 */
fun parseUserType(path: Any?): String {
    if (path == null || path !is String || path == "") {
        return ""
    }
    if (path.startsWith("http") || path.startsWith("/static") || path.startsWith("data:")) {
        return path
    }
    return "https://img.example/" + path.trimStart('/')
}
