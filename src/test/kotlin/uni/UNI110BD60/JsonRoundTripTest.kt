/*
 * Serialises app objects to JSON text and parses the text back into a UTSJSONObject, so each test
 * checks the field names and values a server or page would see after the round trip.
 */
package uni.UNI110BD60

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonRoundTripTest {
    @Test
    fun requestObjectBuiltFromUoKeepsItsFields() {
        val back = JSON.parse<UTSJSONObject>(PagerRequest(_uO("page" to 2, "size" to 10)).toJSONString())!!
        assertEquals(2, back.getNumber("page")!!.toInt())
        // The size passed in as 10 comes back under per_page, so serialisation renames it.
        assertEquals(10, back.getNumber("per_page")!!.toInt())
    }

    @Test
    fun nestedArraysOfObjectsSurvive() {
        val back = JSON.parse<UTSJSONObject>(TabBarConfig().toJSONString())!!
        assertEquals("60px", back.getString("height"))
        assertEquals(false, back.getBoolean("custom"))
        val list = back.getArray<UTSJSONObject>("list")!!
        assertEquals(listOf("首页", "电报", "资讯", "圈子"), list.map { it.getString("text") })
        assertEquals("pages/index/socialcircle", (list[3] as UTSJSONObject)["pagePath"])
    }
}
