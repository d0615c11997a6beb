/*
 * Creates one ProxyWeb at load; default__27 names that same instance.
 */
package uni.UNI110BD60

// The shared web-view bridge (the module's default export) of the AI chat page.
val defaultBasicWindow = ProxyWeb()

val default__27 = defaultBasicWindow
