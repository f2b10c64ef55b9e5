/*
 * Shows a swipeable intro of four or five slides and then sends the user on to another screen.
 * onCreate reads the "callingActivity" extra. The value 4, which is also the default, adds the
 * final repeat slide, asks for location access and hides the skip button; any other value allows
 * skipping. onSlideChanged counts slide changes so it can warn about denied location access.
 * onDonePressed checks that same permission and either ends the process or opens the settings or
 * main screen. Back presses are ignored, so Done or Skip are the only ways out.
 */
package tr.ralsavex.activity.intro

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.github.paolorotolo.appintro.AppIntro2
import com.github.paolorotolo.appintro.AppIntro2Fragment
import java.util.Locale
import kotlin.system.exitProcess
import tr.ralsavex.R
import tr.ralsavex.activity.main.view.MainActivityViewImpl
import tr.ralsavex.activity.settings.view.SettingsActivityViewImpl
import tr.ralsavex.datastorage.UserPreferences

class IntroActivity : AppIntro2() {

    /**
     * Counts every slide change since creation. Only the moment it reaches exactly 5 triggers the
     * permission warning, so later changes never show it again.
     */
    private var slideChangeCount: Int = 0
    private var callingActivity: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields 4, so a launch without it follows the first-run flow. The value 2
        // is later used to return to settings.
        callingActivity = intent.getIntExtra("callingActivity", 4)

        addSlide(AppIntro2Fragment.newInstance(resources.getString(R.string.animalActivity),
                resources.getString(R.string.animalActivityDetail), R.drawable.daily_tutorial,
                Color.parseColor("#1b9b6c")))


        addSlide(AppIntro2Fragment.newInstance(resources.getString(R.string.hourlyAnimalActivity),
                resources.getString(R.string.hourlyAnimalActivityDetail), R.drawable.hourly_tutorial,
                Color.parseColor("#1B69A0")))



        val locLan = Locale.getDefault().language
        // Compares the language only, so any Turkish locale, such as tr or tr_TR, gets the
        // Turkish image.
        if (locLan == "tr") {
            addSlide(AppIntro2Fragment.newInstance(resources.getString(R.string.effectiveHours),
                    resources.getString(R.string.effectiveHoursDetail), R.drawable.hours_tutorial_tr,
                    Color.parseColor("#0C7272")))
        } else {
            addSlide(AppIntro2Fragment.newInstance(resources.getString(R.string.effectiveHours),
                    resources.getString(R.string.effectiveHoursDetail), R.drawable.hours_tutorial,
                    Color.parseColor("#0C7272")))
        }


        addSlide(AppIntro2Fragment.newInstance(resources.getString(R.string.locationSelection),
                resources.getString(R.string.locationSelectionDetail), R.drawable.map_tutorial,
                Color.parseColor("#44AA53")))

        // First run: add the final slide, ask for location access and disallow skipping.
        if (callingActivity == 4) {
            addSlide(AppIntro2Fragment.newInstance(resources.getString(R.string.tutorialRepeat),
                    resources.getString(R.string.tutorialRepeatDetail), R.drawable.settings2,
                    Color.parseColor("#43A899")))
            // AppIntro asks for these permissions when the user reaches the given slide number.
            // Here 4 is the location slide, the fourth one added above.
            askForPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION), 4)
            showSkipButton(false)
        } else
            showSkipButton(true)


        setProgressButtonEnabled(true)
        setVibrate(true)
        setVibrateIntensity(10)
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        // Only fine location is checked. If it was denied, the first-start preference is set back
        // to true and the process exits with status 0 instead of opening any screen.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            UserPreferences.getInstance().setIsFirstStart(true)
            exitProcess(0)
        } else {
            // A callingActivity of 2 returns to settings. Any other value, including the default
            // 4, opens the main screen.
            val intent: Intent =
            if (callingActivity == 2) {
                Intent(this, SettingsActivityViewImpl::class.java)
            }
            else {
                Intent(this, MainActivityViewImpl::class.java)
            }
            UserPreferences.getInstance().setIsFirstStart(false)
            // REORDER_TO_FRONT brings an existing instance of the target activity in this task to
            // the front rather than stacking a new one, and finish then removes the intro.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
            finish()
        }
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        // Skip always goes to the main screen, whatever callingActivity holds. The skip button is
        // shown only when callingActivity is not 4.
        val intent = Intent(this, MainActivityViewImpl::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        finish()
    }


    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment)
        // On the fifth slide change, warn if location access is still denied.
        val permission = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
        // The pre-increment counts this change first, so counts 1 through 4 pass silently and only
        // the count of 5 shows the dialog.
        val changeCount = ++slideChangeCount
        if (permission == PackageManager.PERMISSION_DENIED && changeCount == 5) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(resources.getString(R.string.gpsPermissionDenied))
                    .setCancelable(true)
                    .setPositiveButton(R.string.ok,
                            DialogInterface.OnClickListener { di, i -> onGpsDialogOk(di, i) })
            val alert = builder.create()
            alert.show()
        }
    }

    private fun onGpsDialogOk(di: DialogInterface, i: Int) {

    }

    // Back navigation is disabled during the intro.
    override fun onBackPressed() {
    }
}
