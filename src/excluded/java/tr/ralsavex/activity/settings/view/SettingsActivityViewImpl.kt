/*
 * Shows the settings screen. It restores two spinner choices from the stored user and hides the
 * upgrade row when the user already has access. A single click handler routes each row tap to one
 * of these: the store listing, an email draft, the intro screen, a dialog, the pro screen or a
 * share chooser. The user model is read once into a field; each spinner change writes into that
 * same object and saves it whole through UserPreferences. Both the back key and the back button
 * return to the main screen with caller code 2 and the coordinate extra this screen was launched
 * with.
 */
package tr.ralsavex.activity.settings.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import tr.ralsavex.R
import tr.ralsavex.activity.base.BaseActivity
import tr.ralsavex.activity.intro.IntroActivity
import tr.ralsavex.activity.main.view.MainActivityViewImpl
import tr.ralsavex.activity.pro.view.ProActivityImpl
import tr.ralsavex.datastorage.UserModel
import tr.ralsavex.datastorage.UserPreferences
import tr.ralsavex.util.ProductOwnershipManager

@Suppress("DEPRECATION")
class SettingsActivityViewImpl() : BaseActivity(),
    AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Read when the activity object is constructed, before any view exists. onItemSelected mutates
     * this one instance and saves it, so both spinners write into the same model.
     */
    private var user: UserModel = UserPreferences.getInstance().readUser()

    override fun getContext(): Context {
        return this
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_settings_view_impl
    }

    /**
     * The time spinner index is the stored value itself. The weather spinner maps a text unit to
     * an index: "metric" in any letter case gives 0, anything else gives 1. For example, "METRIC"
     * selects 0 and "imperial" selects 1. This is called before initializeViews attaches the
     * spinner listeners.
     */
    private fun applySavedSelections() {
        //Time selection section
        findViewById<AppCompatSpinner>(R.id.spinnerTime).setSelection(user.getTimeTypePref())
        //Weather selection section
        findViewById<AppCompatSpinner>(R.id.spinnerWeather).setSelection(if (user.getTempUnitPref()
                .equals(
                    "metric",
                    ignoreCase = true
                )
        ) 0 else 1)
    }

    override fun initializeViews() {
        applySavedSelections()
        //If user is premium user remove slot
        if (user.isPremium && !ProductOwnershipManager.hasPermission()) {
            // Both branches hide the row and its divider. The first fires for a premium user
            // without permission, the second whenever the permission check passes. The row
            // therefore stays visible only for a non-premium user who also lacks permission.
            findViewById<LinearLayout>(R.id.proSlot).visibility =
                View.GONE
            findViewById<View>(R.id.proSlotLine).visibility =
                View.GONE
        } else if (ProductOwnershipManager.hasPermission()) {
            //If the user possesses pro permission remove slot
            findViewById<LinearLayout>(R.id.proSlot).visibility =
                View.GONE
            findViewById<View>(R.id.proSlotLine).visibility = View.GONE
        }

        // Set click events
        findViewById<LinearLayout>(R.id.rateUsSlot).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.feedBackSlot).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.tutorialSlot).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.creditsSlot).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.aboutUsSlot).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.proSlot).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.backButton).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.shareAppSlot).setOnClickListener(this)
        // Both spinners share this activity as their listener, and onItemSelected tells them apart
        // by view id.
        findViewById<AppCompatSpinner>(R.id.spinnerTime).onItemSelectedListener =
            this
        findViewById<AppCompatSpinner>(R.id.spinnerWeather).onItemSelectedListener =
            this
    }

    // ***** Callbacks *****
    override fun onBackPressed() {
        // Builds the same return intent as the back button in onClick. REORDER_TO_FRONT brings an
        // existing main activity forward instead of stacking a new one. The coordinate extra from
        // the launching intent is forwarded unchanged, even when it is null.
        val intent =
            Intent(context, MainActivityViewImpl::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra("callingActivity", 2)
        intent.putExtra("coordinate", getIntent().getParcelableExtra<Parcelable>("coordinate"))
        startActivity(intent)
        // Closes settings after the main screen is started, so this screen does not remain beneath
        // it.
        finish()
    }

    //Dialog callback for the "soon" dialog
    private fun onSoonDialogOk(dialog: DialogInterface?, which: Int) {
        return
    }

    //Dialog callback for the credits dialog
    private fun onCreditsDialogOk(dialog: DialogInterface?, which: Int) {
        return
    }

    override fun onClick(view: View) {
        when (view.getId()) {
            R.id.rateUsSlot -> {
                // The market scheme is tried first so an installed store app opens the listing for
                // this package name.
                val uri =
                    Uri.parse("market://details?id=" + context.getPackageName())
                val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                // NO_HISTORY keeps the store out of this app's back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as its own task.
                browserIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY
                            or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                            or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                try {
                    startActivity(browserIntent)
                } catch (e: ActivityNotFoundException) {
                    // Reached only when no app handles the market scheme; it falls back to the web
                    // listing, which a browser can open.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                ("http://play.google.com/store/apps/details?id=" +
                                        context.getPackageName())
                            )
                        )
                    )
                }
            }

            R.id.feedBackSlot -> {
                val i = Intent(Intent.ACTION_SENDTO)
                val dm = resources.displayMetrics
                // Builds one line of device details: maker, model, release and the name of the
                // first Build.VERSION_CODES field whose int value equals the running SDK level. If
                // no field matches, the bare number is used, followed by screen density. For
                // example, a device on level 33 at 420 dpi gives the matching code name, then
                // "420dpi".
                val device =
                    Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.VERSION.RELEASE +
                            ", " + (Build.VERSION_CODES::class.java.getFields()
                        .firstOrNull { it.getInt(null) == Build.VERSION.SDK_INT }?.getName()
                        ?: Build.VERSION.SDK_INT) + ", " +
                            dm.densityDpi + "dpi"
                var pInfo: PackageInfo? = null
                try {
                    pInfo = getApplication().getPackageManager()
                        .getPackageInfo(getPackageName(), 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                val version = pInfo!!.versionName
                val recipients = arrayOf<String?>("feedback@mail.example")
                // ACTION_SENDTO with mailto: data narrows the handlers to email apps, and the
                // recipient goes in EXTRA_EMAIL as an array.
                i.setData(Uri.parse("mailto:"))
                i.putExtra(Intent.EXTRA_EMAIL, recipients)
                // The device line passes through Html.fromHtml, so the body is sent as styled text
                // rather than a plain String.
                i.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(device))
                // The subject is the app name, " v" and the package versionName, for example "<app
                // name> v1.2".
                i.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getResources().getString(R.string.app_name) + " v" + version
                )
                // resolveActivity returns null when nothing can take the mailto intent, and that
                // case shows a toast instead of calling startActivity.
                if (i.resolveActivity(getApplication().getPackageManager()) != null) {
                    startActivity(i)
                } else {
                    Toast.makeText(
                        context,
                        getResources().getString(R.string.emailNotInstalled),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            R.id.tutorialSlot -> {
                val intent2 = Intent(context, IntroActivity::class.java)
                // Caller code 2 is the value this screen puts on every intent it sends to the
                // intro, pro and main screens.
                intent2.putExtra("callingActivity", 2)
                startActivity(intent2)
            }

            R.id.creditsSlot -> {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getResources().getString(R.string.creditsDetail))
                // Being cancelable lets the back key or a tap outside close the credits dialog as
                // well as OK.
                builder.setCancelable(true)
                builder.setPositiveButton(
                    tr.ralsavex.R.string.ok
                ) { dialog, which -> this@SettingsActivityViewImpl.onCreditsDialogOk(dialog, which) }
                val dialogSoon = builder.create()
                dialogSoon.show()
            }

            R.id.aboutUsSlot -> {
                val builder1 = AlertDialog.Builder(this)
                // The about-us row shows the "soon" string rather than any about text.
                builder1.setMessage(getResources().getString(R.string.soon))
                builder1.setCancelable(true)
                builder1.setPositiveButton(
                    tr.ralsavex.R.string.ok
                ) { dialog, which ->
                    this@SettingsActivityViewImpl.onSoonDialogOk(
                        dialog, which
                    )
                }
                val dialogSoon1 = builder1.create()
                dialogSoon1.show()
            }

            R.id.proSlot -> {
                val proIntent = Intent(context, ProActivityImpl::class.java)
                // Opens the upgrade screen with the same caller code 2; this row is unreachable
                // when initializeViews has hidden it.
                proIntent.putExtra("callingActivity", 2)
                startActivity(proIntent)
            }

            R.id.backButton -> {
                // Mirrors onBackPressed, so a change to the return intent must be made in both
                // places.
                val intent = Intent(context, MainActivityViewImpl::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                intent.putExtra("callingActivity", 2)
                intent.putExtra("coordinate", getIntent().getParcelableExtra<Parcelable>("coordinate"))
                startActivity(intent)
                finish()
            }

            R.id.shareAppSlot -> {
                // on below line creating a variable for url
                val url: String? = FirebaseRemoteConfig.getInstance().getString("share_link")
                if (url == null) {
                    return
                }
                if (url.length > 0) url else null ?: return
                // on below line we are creating a variable for shared intent and passing an action as action send
                val sendIntent = Intent()
                sendIntent.setAction(Intent.ACTION_SEND)
                // on below line we are passing data as plain text
                sendIntent.setType("text/plain")
                // on below line we are giving a subject to the shared message.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject/Title")
                // on below line we are passing the data to send
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    getResources().getString(R.string.share) + url
                )
                // on below line we are starting a new activity.
                startActivity(Intent.createChooser(sendIntent, "Choose sharing method"))
            }
        }
    }

    /**
     * Empty, so losing the selection leaves the stored preferences unchanged.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    /**
     * Handles both spinners: it restyles the closed spinner's selected item view (child 0), then
     * stores the chosen position. Width in dp is pixels divided by density; for example, 720 px at
     * density 1.0 gives 720 dp.
     */
    override fun onItemSelected(parentView: AdapterView<*>, view: View?, position: Int, l: Long) {
        val display: Display = getWindowManager().getDefaultDisplay()
        val metrics =
            DisplayMetrics()
        display.getMetrics(metrics)
        val scaleFactor =
            getResources().getDisplayMetrics().density
        val dpWidth: Float =
            metrics.widthPixels / scaleFactor
        when (parentView.getId()) {
            R.id.spinnerTime -> {
                // With no child view there is nothing to restyle, and this early return also skips
                // saving the position.
                if (parentView.getChildAt(0) == null) return
                // Adjusts our spinner text size
                if (scaleFactor.toDouble() == 2.0) {
                    (parentView.getChildAt(0) as TextView).setTextSize(
                        getResources().getDimension(R.dimen.spinnerTextSize)
                    )
                } else if (scaleFactor == 1f) {
                    // Only density 1.0 looks at width: 480 dp or wider gets size 16, and narrower
                    // gets the dimension resource. Densities 2.0, 1.5 and 4.0 are exact float
                    // matches, so any other density, such as 3.0, keeps the existing text size.
                    if (dpWidth >= 480) {
                        (parentView.getChildAt(0) as TextView).setTextSize(16f)
                    } else {
                        (parentView.getChildAt(0) as TextView).setTextSize(
                            getResources().getDimension(R.dimen.spinnerTextSize)
                        )
                    }
                } else if (scaleFactor.toDouble() == 1.5) {
                    (parentView.getChildAt(0) as TextView).setTextSize(14f)
                } else if (scaleFactor == 4f) {
                    (parentView.getChildAt(0) as TextView).setTextSize(14f)
                }
                // Let's set our spinner text color
                (parentView.getChildAt(0) as TextView).setTextColor(
                    ContextCompat.getColor(
                        this.context, R.color.textColor
                    )
                )
                // The position is stored as the time preference, the same number
                // applySavedSelections later passes back to setSelection.
                user.setTimeTypePref(position)
                // Saves the whole shared user model, including any weather change made earlier on
                // this screen.
                UserPreferences.getInstance().saveUserModel(user)
            }

            R.id.spinnerWeather -> {
                if (parentView.getChildAt(0) == null) return
                // Adjusts our spinner text size
                if (scaleFactor.toDouble() == 2.0) {
                    (parentView.getChildAt(0) as TextView).setTextSize(
                        getResources().getDimension(R.dimen.spinnerTextSize)
                    )
                } else if (scaleFactor == 1f) {
                    // Same size rules as the time spinner; the two branches must be changed
                    // together to keep both spinners alike.
                    if (dpWidth >= 480) {
                        (parentView.getChildAt(0) as TextView).setTextSize(16f)
                    } else {
                        (parentView.getChildAt(0) as TextView).setTextSize(
                            getResources().getDimension(R.dimen.spinnerTextSize)
                        )
                    }
                } else if (scaleFactor.toDouble() == 1.5) {
                    (parentView.getChildAt(0) as TextView).setTextSize(14f)
                } else if (scaleFactor == 4f) {
                    (parentView.getChildAt(0) as TextView).setTextSize(14f)
                }
                // Let's set our spinner text color
                (parentView.getChildAt(0) as TextView).setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.textColor
                    )
                )
                // Passes the raw position; on restore, applySavedSelections selects 0 only when
                // the stored unit reads "metric".
                user.setTempUnitPref(position)
                // Each selection is saved immediately, so no separate save step is needed when
                // leaving the screen.
                UserPreferences.getInstance().saveUserModel(user)
            }
        }
    }
}
