/*
 * A reactive pager. refresh stores the filters and loads a page, loadMore asks for the next one,
 * and each load calls the loader with the request and this pager. A load's promise resolves only
 * when render or done is called, when the loader's returned promise settles, or when the loader
 * throws; all pending loads are released together. list, loading and finished are refs for the
 * view, and listView wraps each row as a ClListViewItem.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.console
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times

/**
 * Page-by-page list: the loader gets {page, size, ...params} and answers through render({list,
 * pagination{page, size, total}}) or done(). Page 1 replaces the list, later pages append; the list
 * is finished once page * size reaches total.
 */
open class Pager(private val loader: (params: UTSJSONObject, pager: Pager) -> Any?) {
    open var page: Number = 0
    open var size: Number = 20
    open var total: Number = 0
    open var params: UTSJSONObject = UTSJSONObject()
    open val list: Ref<UTSArray<UTSJSONObject>> = ref(_uA())
    open val loading: Ref<Boolean> = ref(false)
    open val finished: Ref<Boolean> = ref(false)
    open val listView: ComputedRef<UTSArray<ClListViewItem>> = computed(fun(): UTSArray<ClListViewItem> {
        return this.list.value.map(fun(item: UTSJSONObject): ClListViewItem {
            return ClListViewItem(value = item)
        })
    })
    /**
     * Resolvers of loads still waiting. settle swaps the array out before calling them, so a load
     * started from a waiter goes into the fresh array.
     */
    private var waiters = UTSArray<() -> Unit>()
    private fun settle() {
        this.loading.value = false
        val ws = this.waiters
        this.waiters = UTSArray()
        ws.forEach(fun(w: () -> Unit) { w() })
    }
    private fun field(obj: Any?, key: String): Any? {
        return when (obj) {
            is UTSObject -> obj[key]
            is Map<*, *> -> obj[key]
            else -> null
        }
    }
    private fun load(page: Number): UTSPromise<Unit> {
        // Params are copied so that page and size on the request do not change the stored filters.
        val req = UTSJSONObject.assign(UTSJSONObject(), this.params)
        req["page"] = page
        req["size"] = this.size
        this.loading.value = true
        return UTSPromise(fun(resolve, reject) {
            this.waiters.push(fun() { resolve(Unit) })
            try {
                val ret = this.loader(req, this)
                // A loader that returns no promise must call render or done itself, or the load
                // never resolves and loading stays true.
                if (ret is UTSPromise<*>) {
                    ret.then(fun(v: Any?) { this.settle() }, fun(e: Any?) { this.settle() })
                }
            } catch (e: Throwable) {
                console.error("pager load failed", e)
                this.settle()
            }
        })
    }
    open val render: (data: Any) -> Unit = fun(data: Any) {
        val pagination = this.field(data, "pagination")
        // Missing pagination fields fall back: page to the previous page + 1, size unchanged, and
        // total to 0, which marks the list finished.
        this.page = this.field(pagination, "page") as? Number ?: (this.page + 1)
        this.size = this.field(pagination, "size") as? Number ?: this.size
        this.total = this.field(pagination, "total") as? Number ?: 0
        val items = UTSArray<Any?>()
        (this.field(data, "list") as? List<*>)?.forEach { items.add(it) }
        // Page 1 replaces the rows and later pages append. Example: with size 20 and total 45,
        // page 2 gives 40 < 45, so the list is not finished; page 3 gives 60 ≥ 45, so it is.
        this.list.value = if (numberEquals(this.page, 1)) items as UTSArray<UTSJSONObject> else this.list.value.concat(items as UTSArray<UTSJSONObject>)
        this.finished.value = this.page * this.size >= this.total
        this.settle()
    }
    open fun done() {
        this.settle()
    }
    open val refresh: (params: UTSJSONObject) -> UTSPromise<Unit> = fun(params: UTSJSONObject): UTSPromise<Unit> {
        val p = UTSJSONObject.assign(UTSJSONObject(), params)
        val size = p["size"] as? Number
        if (size != null) {
            this.size = size
        }
        val page = p["page"] as? Number ?: 1
        // Cleared here so stored params hold only filters; load writes page and size afresh on
        // each request.
        p.set("page", null)
        p.set("size", null)
        this.params = p
        this.finished.value = false
        return this.load(page)
    }
    open val loadMore: () -> Unit = fun() {
        // Ignored while a load is running or after the last page, so repeated scroll events cannot
        // stack requests.
        if (this.loading.value || this.finished.value) {
            return
        }
        this.load(this.page + 1)
    }
}

fun usePager(loader: (params: UTSJSONObject, pager: Pager) -> Any?): Pager {
    return Pager(loader)
}
