/*
 * Fills in and submits the radar keyword form, the organisation and personal verification forms,
 * the login forms and the feedback form through the UI. It then checks the rows the server stored
 * in server.db.records and the page the app moved to. up() points the app at the seeded server,
 * clears user state, installs the app's own main() as the launcher entry and caps idle timers.
 * down() undoes all of these. Tests that need a session inject a token through login(), while the
 * login tests go through the real forms and check the tokens kept in storage.
 */
package uni.UNI110BD60

import backend.BackendServer
import backend.bool
import backend.int
import backend.str
import io.dcloud.uniapp.host.Driver
import io.dcloud.uniapp.host.Launcher
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormsTest {
    private lateinit var server: BackendServer

    @Before fun up() {
        server = BackendServer.start(0, java.io.File("stubs/backend/seed.json"))
        System.setProperty("uniapp.server", "http://127.0.0.1:" + server.port)
        user.clear()
        Launcher.main = { main() }
        // page toasts (cl-page) hide after 2 s: keep idle() from running that timer
        Driver.maxTimerMs = 1500
    }
    /**
     * Restores the timer cap and the launcher entry, so later classes keep their defaults.
     */
    @After fun down() { server.stop(); System.clearProperty("uniapp.server"); Driver.maxTimerMs = 2000; Launcher.main = null }

    /**
     * Takes the server's login response for the first seeded user and stores it as a Token,
     * skipping the UI.
     */
    private fun login() {
        user.setToken(JSON.parse<Token>(server.db.login(server.db.users.first()).toString())!!)
    }

    /**
     * Pushes the page and idles without checking the route, because a logged-out push can end on
     * the login page; callers assert the route themselves.
     */
    private fun open(d: Driver, url: String, params: UTSJSONObject? = null): Driver {
        router.push(PushOptions(url = url, params = params))
        d.idle()
        return d
    }

    /**
     * Returns a fresh empty list when no row of that kind exists. That way isEmpty() holds before
     * any submit, and single() fails when zero rows or more than one row were stored.
     */
    private fun records(kind: String) = server.db.records[kind] ?: mutableListOf()

    @Test fun addKeywordFormSubmitsRadarToServer() {
        login()
        val d = open(Launcher.start(), "/pages/radar/addKeyword", _uO("title" to "添加关键字"))
        assertEquals("pages/radar/addKeyword", d.route)
        // The add button is found as a button that contains the text 添加. It starts out disabled.
        val add = d.first { it.tag == "button" && d.findAll("添加", it).isNotEmpty() }!!
        assertEquals(true, add.prop("disabled"))
        d.input(d.find("请输入雷达名称"), "新能源雷达")
        d.input(d.find("请输入关键字"), "宁德时代")
        // the typed keyword reached the page's form: the add button is enabled
        assertEquals(false, d.first { it.tag == "button" && d.findAll("添加", it).isNotEmpty() }!!.prop("disabled"))
        // The industries are tapped as 机器人 and then 政府机构, but they are shown as 政府机构, 机器人 and
        // stored in that same order.
        d.tap("请选择行业")
        d.tap("机器人")
        d.tap("政府机构")
        d.tap("确认选择")
        assertTrue(d.text(), d.text().contains("政府机构, 机器人"))
        d.tap("请选择监控范围")
        // The scope 快讯 is stored as content_types dispatch, and the last 是 sets is_push.
        d.tap("快讯")
        d.tap(d.findAll("是").last())
        d.tap(d.first { it.tag == "button" && d.findAll("添加", it).isNotEmpty() }!!)
        val r = records("radars").single()
        assertEquals("新能源雷达", r.str("name"))
        assertEquals("宁德时代", r.str("keyword"))
        assertEquals("[\"政府机构\",\"机器人\"]", r.get("contacts").toString())
        assertEquals("dispatch", r.str("content_types"))
        assertTrue(r.bool("is_push"))
        // user_id must match the first seeded user, the one login() injected.
        assertEquals(server.db.users.first().int("id"), r.int("user_id"))
        // created: the page is left
        assertEquals("pages/guide/index", d.route)
    }

    @Test fun verificationFormBlocksEmptyRequiredFieldThenSubmits() {
        login()
        val d = open(Launcher.start(), "/pages/user/organizeAuth")
        assertEquals("pages/user/organizeAuth", d.route)
        d.input(d.find("请输入组织联系真实姓名"), "张伟")
        d.input(d.find("请输入认证描述"), "财经自媒体")
        d.tap("提交")
        // The form stops on the missing display title: the message and error styling appear, and
        // no record is sent.
        assertTrue(d.text(), d.text().contains("认证显示标题不能为空"))
        assertTrue(d.text(), d.byClass("cl-form-item__error").isNotEmpty())
        assertTrue(records("verifications").isEmpty())
        // areas confirmed twice: the second pick replaces the first
        for (area in listOf("证券", "银行")) {
            d.tap(d.findByClass("area"))
            // last() picks the final node that reads 金融, inside the open popup.
            d.tap(d.findAll("金融").last())
            d.tap(area)
            d.tap("确认选择")
        }
        d.input(d.find("例如：示例传媒官方账号"), "示例传媒认证号")
        d.tap("提交")
        val v = records("verifications").single()
        assertEquals("organization", v.str("verification_type"))
        assertEquals("示例传媒认证号", v.str("display_title"))
        assertEquals("张伟", v.str("real_name"))
        assertEquals("organization_enterprise", v.str("verification_category"))
        // Only banking is stored, from the second pick 银行. verification_category comes out as
        // organization_enterprise even though the test never sets it.
        assertEquals("[\"banking\"]", v.get("organization_areas").toString())
        assertEquals("pages/user/authResult", d.route)
        assertTrue(d.text(), d.text().contains("管理员将在12小时内审核"))
    }

    @Test fun personalVerificationNamesMissingFieldThenShowsResultPage() {
        login()
        val d = open(Launcher.start(), "/pages/user/personalAuth")
        d.tap("请选择认证类别")
        d.tap("记者")
        d.tap(d.findAll("确认选择").last())
        d.input(d.find("例如：深蓝财经官方账号"), "财经记者")
        d.input(d.find("请输入认证描述"), "十年财经报道经验")
        d.tap("提交")
        // Submitting without a real name reports that field. Once it is filled, exactly one
        // individual record is stored, with category individual_reporter.
        assertTrue(d.text(), d.text().contains("真实姓名不能为空"))
        d.input(d.find("请输入真实姓名"), "张伟")
        d.tap("提交")
        assertEquals("individual", records("verifications").single().str("verification_type"))
        assertEquals("individual_reporter", records("verifications").single().str("verification_category"))
        assertEquals("pages/user/authResult", d.route)
        assertTrue(d.text(), d.text().contains("管理员将在12小时内审核"))
    }

    @Test fun areaPopupReopenedOfflineStillShowsItsGroups() {
        login()
        val d = open(Launcher.start(), "/pages/user/organizeAuth")
        d.tap(d.findByClass("area"))
        d.tap(d.findAll("金融").last())
        d.tap("证券")
        d.tap("确认选择")
        // The confirmed area appears as a line of its own.
        assertTrue(d.text(), d.text().lines().contains("证券"))
        // no fresh areas arrive: the popup draws the groups it kept
        server.stop()
        d.tap(d.findByClass("area"))
        // With the server gone, the reopened popup still lists the 科技 group and shows 擅长领域获取失败.
        assertTrue(d.text(), d.text().contains("科技") && d.text().contains("擅长领域获取失败"))
    }

    @Test fun thirdPartyRowAsksConsentThenWechatIsNotInstalledAndOthersNotOpen() {
        val d = open(Launcher.start(), "/pages/user/login")
        d.tap(d.findByClass("wechat-fill"))
        // Before the consent checkbox is ticked, the WeChat icon only asks for consent.
        assertTrue(d.text(), d.text().contains("请先阅读并同意"))
        d.tap(d.findByClass("cl-checkbox"))
        d.tap(d.findByClass("wechat-fill"))
        // After consent, WeChat reports that it is not installed and QQ reports that it is not
        // open yet.
        assertTrue(d.text(), d.text().contains("未安装微信"))
        d.tap(d.findByClass("qq-fill"))
        assertTrue(d.text(), d.text().contains("暂未开放"))
    }

    @Test fun emailLoginLoadsUserAndGoesHomeWithoutLoginIcon() {
        val d = Launcher.start()
        d.tap(d.findByClass("btn-agree"))
        // icon-a-zu254 shows while logged out and must disappear after the email login.
        assertTrue(d.byClass("icon-a-zu254").isNotEmpty())
        open(d, "/pages/user/email")
        d.tap(d.findByClass("cl-checkbox"))
        d.input(d.find("请输入邮箱"), "zhangwei@example.com")
        d.tap("获取验证码")
        // The server keys email codes by address, so getValue fails if no code was sent.
        d.input(d.find("请输入验证码"), server.db.codes.getValue("zhangwei@example.com"))
        d.tap(d.first { it.tag == "button" }!!)
        assertEquals("pages/index/home", d.route)
        assertEquals("张伟", user.info.value?.nickname)
        assertTrue(d.byClass("icon-a-zu254").isEmpty())
    }

    @Test fun phoneLoginKeepsTokensRegistersPushAndOpensAuthPage() {
        val d = open(Launcher.start(), "/pages/user/Feedback")
        // Feedback needs a session, so a logged-out push lands on login.
        assertEquals("pages/user/login", d.route)
        d.tap(d.findByClass("cl-checkbox"))
        d.input(d.find("请输入手机号"), "13800000001")
        d.tap("获取验证码")
        // values.single() fails unless exactly one captcha has been issued.
        d.input(d.find("请输入图形验证码"), server.db.captchas.values.single())
        d.tap("发送验证码")
        d.input(d.find("请输入验证码"), server.db.codes.getValue("13800000001"))
        d.tap(d.findAll("登录").last())
        assertTrue(user.isLoggedIn())
        assertEquals(user.token, storage.get("token"))
        val refresh = storage.get("refreshToken") as String
        // userId is a Number whose string form may end in .0, for example 1.0. The suffix is
        // removed so it compares equal to the server's refresh-token mapping, 1.
        assertEquals(user.userId.toString().removeSuffix(".0"), server.db.refresh.getValue(refresh).toString())
        // The push registration row carries the user the server maps the access token to, along
        // with a non-empty cid.
        assertEquals(server.db.tokens.getValue(user.token!!), records("push").single().int("user_id"))
        assertTrue(records("push").single().str("cid").isNotEmpty())
        open(d, "/pages/user/Feedback")
        assertEquals("pages/user/Feedback", d.route)
    }

    @Test fun wrongSmsCodeIsRefusedAndLeavesUserLoggedOut() {
        val d = open(Launcher.start(), "/pages/user/login")
        d.tap(d.findByClass("cl-checkbox"))
        d.input(d.find("请输入手机号"), "13800000002")
        // The code is typed without requesting one first, so 000000 is refused.
        d.input(d.find("请输入验证码"), "000000")
        d.tap(d.findAll("登录").last())
        assertTrue(d.text(), d.text().contains("验证码错误"))
        assertFalse(user.isLoggedIn())
        assertTrue(storage.get("refreshToken").let { it == null || it == "" })
        assertEquals("pages/user/login", d.route)
    }

    @Test fun feedbackAfterAccessTokenExpiredIsSentWithRefreshedToken() {
        val d = open(Launcher.start(), "/pages/user/email")
        d.tap(d.findByClass("cl-checkbox"))
        d.input(d.find("请输入邮箱"), "reader@example.com")
        d.tap("获取验证码")
        d.input(d.find("请输入验证码"), server.db.codes.getValue("reader@example.com"))
        d.tap(d.first { it.tag == "button" }!!)
        assertTrue(user.isLoggedIn())
        // Clearing the server's tokens makes the stored access token unknown, so the feedback
        // request can only succeed after a refresh.
        server.db.tokens.clear()
        open(d, "/pages/user/Feedback")
        d.input(d.find("请输入你的建议或者反馈意见!"), "希望增加夜间模式")
        d.tap("提交反馈")
        assertEquals("希望增加夜间模式", records("feedbacks").single().str("content"))
        // The app's token is the only one the server now knows, which shows the refreshed token
        // replaced the old one.
        assertEquals(server.db.tokens.keys.single(), user.token)
    }
}
