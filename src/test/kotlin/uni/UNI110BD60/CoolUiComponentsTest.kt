/*
 * Mounts a small page holding cl-tabs, cl-button, cl-popup and cl-list-view, and drives it through
 * the test Driver to check what each component emits and renders. The page's setup creates its
 * reactive refs and returns a render function. Every callback writes into the companion's shared
 * log, which the tests compare against exact lists. open() replaces Launcher.main with an app
 * whose only route is this page, so down() resets it after each test.
 */
package uni.UNI110BD60

import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.defineApp
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.Launcher
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A small page mounting cl-tabs, cl-button, cl-popup and cl-list-view the way the app's pages do.
class CoolUiTestPage(ins: ComponentInternalInstance) : VueComponent(ins) {
    companion object {
        /**
         * Shared across instances and tests. open() clears it, and the callbacks append entries
         * such as change:1, disabled-click, pull and bottom.
         */
        val log = ArrayList<String>()
        /**
         * Runs once per page. The refs are created here, outside the returned render function, so
         * their values survive re-renders.
         */
        var setup: (CoolUiTestPage) -> Any? = fun(_p): Any? {
            val tab = ref<Number>(0)
            val show = ref(false)
            // Filled through the list view's ref prop, which lets onPull call stopRefresh on the
            // mounted component.
            val listRef = ref<GenUniModulesCoolUiComponentsClListViewClListView?>(null)
            val items = _uA(ClListViewItem(label = "a", value = "第一条"), ClListViewItem(label = "b", value = "第二条"))
            // Passes disabled and onClick as props and the label as the default slot.
            fun button(text: String, disabled: Boolean, onClick: () -> Unit) = _cV(GenUniModulesCoolUiComponentsClButtonClButtonClass, _uM("disabled" to disabled, "onClick" to onClick), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return _uA(text) }), "_" to 1))
            return fun(): Any? {
                return _cE("view", null, _uA(
                    _cV(GenUniModulesCoolUiComponentsClTabsClTabsClass, _uM("modelValue" to tab.value, "onUpdate:modelValue" to fun(v: Number) { tab.value = v }, "onChange" to fun(v: Any?) { log.add("change:" + v) }, "list" to _uA(ClTabsItem("关注", 0), ClTabsItem(name = "热门", value = 1)))),
                    _cE("text", null, "当前:" + tab.value),
                    button("禁用按钮", true) { log.add("disabled-click") },
                    button("打开弹窗", false) { show.value = true },
                    _cV(GenUniModulesCoolUiComponentsClPopupClPopupClass, _uM("modelValue" to show.value, "onUpdate:modelValue" to fun(v: Boolean) { show.value = v }, "title" to "标题"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> { return _uA("弹窗内容") }), "_" to 1)),
                    _cV(GenUniModulesCoolUiComponentsClListViewClListViewClass, _uM("ref" to listRef, "data" to items, "refresher-enabled" to true, "onPull" to fun() { log.add("pull"); listRef.value?.stopRefresh() }, "onBottom" to fun() { log.add("bottom") }), _uM("item" to withScopedSlotCtx(fun(s: GenUniModulesCoolUiComponentsClListViewClListViewSlotDataItem): UTSArray<Any> {
                        // Renders each item as index:value, so the first item reads 0:第一条.
                        return _uA(_cE("text", null, "" + s.index + ":" + s.value))
                    }), "_" to 1))
                ))
            }
        }
    }
}

/**
 * The component class that open() registers under PageRoute test/cool-ui.
 */
val CoolUiTestPageClass = CreateVueComponent(CoolUiTestPage::class.java)

@RunWith(RobolectricTestRunner::class)
class CoolUiComponentsTest {
    private fun open(): Driver {
        CoolUiTestPage.log.clear()
        // The app defines only the route test/cool-ui, so Launcher.start lands on the test page.
        Launcher.main = { defineApp(null, listOf(PageRoute("test/cool-ui", CoolUiTestPageClass))) }
        return Launcher.start()
    }

    // Clears the override so later test classes start the app's own main.
    @After fun down() { Launcher.main = null }

    @Test fun tabsSwitchEmitsChangeAndModelValue() {
        val d = open()
        assertTrue(d.text(), d.text().contains("当前:0"))
        d.tap("热门")
        assertTrue(d.text(), d.text().contains("当前:1"))
        // A second tap on the tab that is already selected must emit nothing, so the log holds
        // only one change.
        d.tap("热门")
        assertEquals(listOf("change:1"), CoolUiTestPage.log)
    }

    @Test fun disabledButtonIgnoresTapAndPopupOpensAndCloses() {
        val d = open()
        // The disabled button's onClick would log disabled-click, so an empty log shows the tap
        // was ignored.
        d.tap("禁用按钮")
        assertTrue(CoolUiTestPage.log.isEmpty())
        assertFalse(d.text().contains("弹窗内容"))
        d.tap("打开弹窗")
        assertTrue(d.text(), d.text().contains("弹窗内容"))
        d.tap(d.findByClass("cl-popup__close"))
        assertFalse(d.text(), d.text().contains("弹窗内容"))
    }

    @Test fun listViewRendersItemsAndEmitsPullAndBottom() {
        val d = open()
        assertTrue(d.text(), d.text().contains("0:第一条") && d.text().contains("1:第二条"))
        d.pullDown()
        // onPull calls stopRefresh, so no loading text is left after the pull.
        assertFalse(d.text(), d.text().contains("加载中"))
        d.reachBottom()
        assertEquals(listOf("pull", "bottom"), CoolUiTestPage.log)
    }
}
