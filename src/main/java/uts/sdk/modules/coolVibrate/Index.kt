/*
 * Triggers one vibration of the given length in milliseconds, using the vibrator service that
 * matches the Android version. Any thrown error is logged rather than passed to the caller.
 */
package uts.sdk.modules.coolVibrate

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.console

/**
 * 震动接口
 * @param duration 震动时长（毫秒）
 */
fun vibrate (duration : Number){
	try {
		// 获取应用上下文
		val context = UTSAndroid.getAppContext()!!
		// 震动器
		var vibrator: Vibrator? = null
		// Below API 31 the legacy vibrator service is used.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// Android 12+ (API 31+) 使用 VibratorManager
			val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
			vibrator = vibratorManager.getDefaultVibrator()
		} else {
			vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
		}
		// Devices without vibration hardware are skipped without an error.
		if (vibrator != null && vibrator.hasVibrator()) {
			// 检查API版本
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// duration is converted with toLong, so 300.7 becomes 300 ms; DEFAULT_AMPLITUDE
				// leaves the strength to the device.
				val vibrationEffect = VibrationEffect.createOneShot(
						duration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE)
				vibrator.vibrate(vibrationEffect)
			}
		}
	} catch (e:Throwable) {
		   console.error( "震动失败:",e)
	}
}
