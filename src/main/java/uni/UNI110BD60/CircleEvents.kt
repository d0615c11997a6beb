/*
 * Shared event names, so emitters and listeners use exactly the same string.
 */
package uni.UNI110BD60

// App-wide event names: a post was published (the circle list reloads) / a post was deleted.
const val SOCIAL_CIRCLE_REFRESH_EVENT = "social-circle-refresh"

const val POST_DELETED_EVENT = "post-deleted"
