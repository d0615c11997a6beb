/*
 * Drives usePager with a fake fetch that serves 45 ids and records every page it is asked for,
 * then checks the list, finished and loading state through refresh, repeated loadMore and a second
 * refresh.
 */
package uni.UNI110BD60

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

// The pager's rule: page 1 replaces, the bottom asks for the next page, nothing more once total is reached.
@RunWith(RobolectricTestRunner::class)
class PagerTest {
    @Test
    fun loadsPagesUntilTotal() {
        val asked = ArrayList<Pair<Number, Number>>()
        // Page p of size s covers ids (p-1)*s up to but excluding min(p*s, 45); page 3 of size 20
        // therefore renders only ids 40 to 44.
        val pager = usePager(fun(params: UTSJSONObject, p: Pager) {
            val page = params["page"] as Number
            val size = params["size"] as Number
            asked.add(page to size)
            val from = (page.toInt() - 1) * size.toInt()
            val list = UTSArray<Any?>()
            for (i in from until minOf(from + size.toInt(), 45)) list.add(_uO("id" to i))
            p.render(_uO("list" to list, "pagination" to _uO("page" to page, "size" to size, "total" to 45)))
        })
        var refreshed = false
        pager.refresh(_uO("size" to 20)).then(fun() { refreshed = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(refreshed)
        assertEquals(20, pager.list.value.length.toInt())
        assertFalse(pager.finished.value)
        pager.loadMore()
        pager.loadMore()
        assertEquals(45, pager.list.value.length.toInt())
        assertEquals(44, (pager.list.value[44]["id"] as Number).toInt())
        assertTrue(pager.finished.value)
        assertFalse(pager.loading.value)
        // Once finished is true this call asks for nothing, so the recorded pages stay 1, 2, 3.
        pager.loadMore()
        assertEquals(listOf(1, 2, 3), asked.map { it.first.toInt() })
        // Empty params still yield 20 rows, so the size 20 from the first refresh is kept while
        // the page restarts at 1.
        pager.refresh(_uO())
        assertEquals(20, pager.list.value.length.toInt())
        assertFalse(pager.finished.value)
        assertEquals(listOf(1, 2, 3, 1), asked.map { it.first.toInt() })
    }
}
