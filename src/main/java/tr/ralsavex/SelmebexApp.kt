/*
 * Runs process-wide startup: records the application context in AppContextHolder, enables
 * Crashlytics and forwards AppLog output to it once, starts ad setup on an IO coroutine, then
 * builds the Koin graph and begins billing activation. The ad coroutine and the Koin block run
 * concurrently, because launch returns immediately.
 */
package tr.ralsavex

import app.ads.InterstitialAdsManager
import android.app.Application
import android.content.Context
import app.core.AppModule
import billing.ActivateSelnodexCoroutine
import billing.BillingManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tr.ralsavex.util.logger.AppLog
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import reporting.CrashlyticsGate
import reporting.CrashlyticsLogListener
import app.startup.AdsInitializer
import startup.AppContextHolder

open class SelmebexApp : Application() {

    override fun onCreate() {
        super.onCreate()

        val context: Context = this.applicationContext
        AppContextHolder.context = context

        // Any throwable from the Firebase and Crashlytics setup is caught here, so the rest of
        // startup still runs.
        try {
            FirebaseApp.initializeApp(this)
            // The gate flag limits the log listener to one registration per process, so
            // AppLog.listeners never receives a duplicate.
            if (!CrashlyticsGate.initialized) {
                val logListener = CrashlyticsLogListener()
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                AppLog.listeners.add(logListener)
                CrashlyticsGate.initialized = true
            }
        } catch (e: Throwable) {
        }

        // Background startup work on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch { AdsInitializer(this@SelmebexApp, null).invokeSuspend(Unit) }

        // Start Koin only if it is not already running
        if (GlobalContext.getOrNull() == null) {
            // Created before startKoin and handed to the module builder, so the graph holds this
            // one instance.
            val interstitialAdsManager = InterstitialAdsManager()

            val koinApp = startKoin {
                modules(AppModule.modules(this@SelmebexApp, interstitialAdsManager))
            }
            val koin = koinApp.koin

            val billingManager = koin.get<BillingManager>(null, null)

            val selnodexKey = "YOUR_SELNODEX_PUBLIC_KEY"
            AppLog.log("Initializing Selnodex SDK with key: ${selnodexKey.take(10)}...", "BillingManager")

            val initSelnodexSdk = ActivateSelnodexCoroutine(billingManager)
            // Activation runs on the billing manager's own scope, not on the IO scope used for
            // ads.
            billingManager.scope.launch(block = initSelnodexSdk)

            AppLog.log("Selnodex BillingManager initialization initiated", "BillingManager")
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
