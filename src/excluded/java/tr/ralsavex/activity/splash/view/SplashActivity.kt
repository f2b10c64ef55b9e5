/*
 * Runs the startup sequence: initializeViews registers this activity with ForceUpdateChecker as
 * its update listener, and the work continues in onUpdateNeeded. That callback sets Firebase
 * Remote Config defaults and tries a fetch-and-activate. It then initializes BillingManager, and
 * only in BillingManager's callback does it choose the next screen. First starts go to
 * IntroActivity and all other starts go to the main screen, after which the splash finishes
 * itself.
 */
package tr.ralsavex.activity.splash.view

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationServices
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import tr.ralsavex.activity.base.BaseActivity
import tr.ralsavex.activity.intro.IntroActivity
import tr.ralsavex.activity.main.view.MainActivityViewImpl
import tr.ralsavex.application.getAppVersion
import tr.ralsavex.datastorage.UserPreferences
import tr.ralsavex.util.BillingManager
import tr.ralsavex.util.ForceUpdateChecker

class SplashActivity : BaseActivity(),
    ForceUpdateChecker.OnUpdateNeededListener {


    override val layoutResourceId: Int
        get() = 0

    override val context: Context
        get() = this

    override fun initializeViews() {
        LocationServices.getFusedLocationProviderClient(context)
        // Passing this activity as the listener is what routes control into onUpdateNeeded.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check()
        SystemClock.sleep(300)
    }


    override fun onUpdateNeeded(doForce: Boolean) {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the await below
        // suspends without blocking and the navigation is dropped if the splash is gone.
        lifecycleScope.launch {
            val remoteConfigDefaults = HashMap<String, Any>()
            // The defaults say no forced update and set the current version to the installed
            // version, so missing remote values leave the app in place.
            remoteConfigDefaults["STF_force_update_required"] = false
            remoteConfigDefaults["STF_force_update_current_version"] = this@SplashActivity.getAppVersion()

            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaults)
            try {
                firebaseRemoteConfig.fetchAndActivate()
                    .addOnFailureListener { it.printStackTrace() }
                    .await()
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation working; the generic catch below would
                // otherwise swallow it.
                throw e
            } catch (e: Exception) {
                // The defaults above stay in effect when the fetch fails.
            }

            // Navigation happens only inside this completion lambda, so the splash stays up until
            // BillingManager invokes it.
            BillingManager.init(application) {
                val nextAct = if (UserPreferences.getInstance().readIsFirstStart()) {
                    Intent(this@SplashActivity, IntroActivity::class.java)
                } else {
                    Intent(this@SplashActivity, MainActivityViewImpl::class.java)
                }
                startActivity(nextAct)
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish()
            }

        }
    }
}
