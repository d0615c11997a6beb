/*
 * Manages Android notification channels, which exist only on API 26 and above; on older versions
 * the methods do nothing, and getAllChannels returns an empty array. One shared instance is
 * created lazily through getInstance. createDefaultChannel registers a fixed group and channel
 * with names from string resources. setPushChannel builds a channel from caller options, and
 * getAllChannels reports the channels the system currently holds. A channel is created only when
 * its id is not yet registered, so existing channel settings are left unchanged.
 */
package uts.sdk.modules.DCloudUniPush

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray

import uts.sdk.modules.uniPush.R

class PushChannelManager__1 : ChannelManager {
    companion object {
        var LOCAL_PUSH_CHANNEL_ID: String = "DcloudChannelID"
        var LOCAL_PUSH_GROUP_ID: String = "DcloudGroupID"
        private var instance: PushChannelManager__1? = null
        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getInstance(): PushChannelManager__1 {
            if (instance == null) {
                instance = PushChannelManager__1()
            }
            return instance!!
        }
    }
	
	fun createDefaultChannel(context:Context) {
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager;
            val appName = context.getResources().getString(R.string.dcloud_feature_aps_notification_channel);
            // The group and channel are created only when this channel id is missing, so repeated
            // calls keep the settings the channel already has.
            if(notificationManager.getNotificationChannel(LOCAL_PUSH_CHANNEL_ID) == null){
                notificationManager.createNotificationChannelGroup(NotificationChannelGroup(LOCAL_PUSH_GROUP_ID,context.getResources().getString(R.string.dcloud_feature_aps_notification_group)));
                val channel = NotificationChannel(LOCAL_PUSH_CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true); //设置提示灯
                channel.setShowBadge(true); //设置桌面角标
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    override fun setPushChannel(options: SetPushChannelOptions) {
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            val mContext = UTSAndroid.getAppContext()!!
            val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var notificationChannel = notificationManager.getNotificationChannel(options.channelId)
            // If a channel with this id already exists, the method returns here and none of the
            // options are applied to it.
            if (notificationChannel != null) {
                return
            }
            notificationChannel = NotificationChannel(options.channelId, options.channelDesc, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel!!.setShowBadge(true)
            var soundRes = 0
            if (!TextUtils.isEmpty(options.soundName)) {
                // Looks up soundName as a raw resource in the app package; getIdentifier returns 0
                // when no such resource exists, which leaves soundRes at 0 and selects the default
                // sound below.
                soundRes = mContext.getApplicationInfo().packageName.let { mContext.getResources()!!.getIdentifier(options.soundName!!, "raw", it) }
            }

            var notifySoundUri:String = "";
            if (soundRes != 0) {
                // Builds an android.resource URI from the package name and the numeric resource
                // id, so an id of 123 ends the URI with /123.
                notifySoundUri =
                    ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + mContext.packageName + "/" + soundRes.toString()
            }
            
            if(TextUtils.isEmpty(notifySoundUri)) {
                notificationChannel!!.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), null)
            }else {
                notificationChannel!!.setSound(Uri.parse(notifySoundUri), null)
            }
            // 重要性
            options.importance?.let {
                // This replaces the IMPORTANCE_DEFAULT given to the constructor; the Number is
                // converted with toInt.
                notificationChannel!!.setImportance(it.toInt())
            }
            //    可见性
            options.lockscreenVisibility?.let {
                notificationChannel!!.setLockscreenVisibility(it.toInt())
            }
            //    闪灯
            notificationChannel!!.enableLights(options.enableLights ?: false)
            //    开启震动
            notificationChannel!!.enableVibration(options.enableVibration ?: false)
            // Sound, importance and the other settings must be set before this call, because they
            // are registered with the channel here.
            notificationManager.createNotificationChannel(notificationChannel!!)
        }
    }

    override fun getAllChannels(): UTSArray<String> {
        val channels = UTSArray<String>()
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            val mContext = UTSAndroid.getAppContext()!!
            val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Each entry is the channel's toString text rather than only its id.
            notificationManager.getNotificationChannels().forEach { NotificationChannel ->
                channels.push(NotificationChannel.toString())
            }
        }
        return channels
    }

}
