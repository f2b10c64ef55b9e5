package app.platform

import android.os.Build
import startup.AppContextHolder
import java.util.Locale

/**
 * The platform facts analytics report: platform, OS version and app version.
 */
object DebugConfig {
    /** The platforms the app is built for. */
    enum class Platform { ANDROID, IOS }

    val platform: Platform = Platform.ANDROID

    val osVersion: String get() = Build.VERSION.RELEASE ?: ""

    val appVersion: String
        get() = runCatching {
            val context = AppContextHolder.context
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: ""

    fun current(): DebugConfig = this

    val deviceModel: String get() = Build.MODEL ?: ""

    val screenResolution: String
        get() = AppContextHolder.context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }

    val locale: String get() = Locale.getDefault().toLanguageTag()

    /** The device facts the feedback e-mail reports. */
    fun getDeviceInfo(): DebugConfig = this
}
