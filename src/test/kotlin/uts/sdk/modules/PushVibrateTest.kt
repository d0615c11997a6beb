/*
 * Runs the push channel manager and the vibrate function under Robolectric and reads the outcome
 * back mostly from the shadowed notification and vibrator system services: one default channel in
 * its group, a custom channel that keeps its first settings, and a vibration length that reaches
 * the vibrator.
 */
package uts.sdk.modules

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.DCloudUniPush.PushChannelManager__1
import uts.sdk.modules.DCloudUniPush.SetPushChannelOptions
import uts.sdk.modules.coolVibrate.vibrate

@RunWith(RobolectricTestRunner::class)
class PushVibrateTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Robolectric gives each test a fresh application, so this manager starts every test with no
     * channels or groups.
     */
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val push = PushChannelManager__1.getInstance()

    @Test
    fun defaultChannelIsCreatedOnceInTheDefaultGroup() {
        push.createDefaultChannel(context)
        push.createDefaultChannel(context)
        assertEquals(1, manager.notificationChannels.size)
        assertEquals(listOf("推送消息"), manager.notificationChannelGroups.map { it.name.toString() })
        assertEquals("默认通知", manager.getNotificationChannel(PushChannelManager__1.LOCAL_PUSH_CHANNEL_ID).name)
    }

    @Test
    fun unknownSoundFallsBackToDefaultAndASecondCallChangesNothing() {
        push.setPushChannel(SetPushChannelOptions(channelId = "news", channelDesc = "新闻", soundName = "nope", importance = 4))
        // This call reuses the id "news" with another description and importance 1, and the checks
        // below expect the first call's values to remain.
        push.setPushChannel(SetPushChannelOptions(channelId = "news", channelDesc = "别的", importance = 1))
        val channel = manager.getNotificationChannel("news")
        // The sound name "nope" is expected to fall back to the default notification ringtone URI.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), channel.sound)
        assertEquals(4, channel.importance)
        assertEquals("新闻", channel.name)
        assertEquals(1, push.getAllChannels().length.toInt())
    }

    @Test
    fun vibrateReachesTheVibrator() {
        vibrate(50)
        assertEquals(50L, shadowOf(context.getSystemService(android.os.Vibrator::class.java)).milliseconds)
        vibrate(0) // logged, not thrown
    }
}
