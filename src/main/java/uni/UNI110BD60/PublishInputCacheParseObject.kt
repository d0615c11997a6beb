/*
 * Gives the same PublishInputCache type token as PublishInputCacheParse, under another name.
 */
package uni.UNI110BD60

import io.dcloud.uts.gson.reflect.TypeToken

class PublishInputCacheParseObject : TypeToken<PublishInputCache>();
