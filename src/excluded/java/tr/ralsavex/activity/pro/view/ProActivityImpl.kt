/*
 * Shows the subscription plans and starts a purchase. The layout is chosen by connectivity at the
 * moment it is requested. initializeViews wires the binding, loads plans and observes purchase
 * requests, but only once billing is ready. A purchase flows from the view model's subscribePlanId
 * event into subscribe, and successful billing shows a thank-you alert that finishes the activity.
 * Back navigation returns to settings or the main screen based on the callingActivity extra.
 */
package tr.ralsavex.activity.pro.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import com.anjlab.android.iab.v3.PurchaseInfo
import tr.ralsavex.R
import tr.ralsavex.activity.base.BaseActivity
import tr.ralsavex.activity.main.view.MainActivityViewImpl
import tr.ralsavex.activity.settings.view.SettingsActivityViewImpl
import tr.ralsavex.callbacks.BaseCallback
import tr.ralsavex.databinding.ActivityProImplNewBinding
import tr.ralsavex.util.BillingManager
import tr.ralsavex.util.ConnectionDetector
import tr.ralsavex.util.SingleLiveDataEvent

class ProActivityImpl : BaseActivity() {

    private val connectionDetector: ConnectionDetector = ConnectionDetector.getInstance()

    override fun getLayoutResourceId(): Int {
        // Connectivity is checked only here; without a connection the internet_disabled layout is
        // used.
        val cm = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (connectionDetector.isConnected(cm))
            R.layout.activity_pro_impl_new
        else
            R.layout.internet_disabled
    }

    override fun initializeViews() {
        // Nothing is set up until billing is ready.
        if (!BillingManager.isBillingReady())
            return

        (binding as? ActivityProImplNewBinding)?.run {
            this.viewModel = this@ProActivityImpl.viewModel
            this.lifecycleOwner = this@ProActivityImpl
            btnContinue.isClickable = true
        }

        viewModel.prepareAllPricingPlans()

        findViewById<AppCompatTextView>(R.id.backButton)?.setOnClickListener(::onBackButtonClicked)

        viewModel.subscribePlanId.observe(this, ::onSubscribePlanIdChanged)
    }

    override fun onBackPressed() {
        val intent: Intent =
            when(getIntent().getIntExtra("callingActivity", 0)) {
                2 -> {
                    Intent(this, SettingsActivityViewImpl::class.java)
                }
                else -> {
                    Intent(this, MainActivityViewImpl::class.java)
                }
            }

        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
        finish()
    }

    override fun getContext(): Context {
        return this
    }

    private fun onBackButtonClicked(v: View) {
        onBackPressed()
    }

    private fun onSubscribePlanIdChanged(it: SingleLiveDataEvent<String>?) {
        // getContentIfNotHandled gates the event, and a null result skips the purchase.
        it?.getContentIfNotHandled()?.let {
            viewModel.subscribe(this, it, object: BillingManager.IBillingTransaction {
                override fun onBillingSuccess(productId: String, details: PurchaseInfo?) {
                    // Either outcome of the alert, success or failure, finishes the activity.
                    alert(resources.getString(R.string.premiumThanks), object : BaseCallback {
                        override fun onFailure() {
                            finish()
                        }

                        override fun onSuccess() {
                            finish()
                        }
                    })
                }
            })
        }
    }

    /**
     * This is a lazy delegate, so the view model is created on first use in initializeViews even
     * though it is declared last.
     */
    private val viewModel by viewModels<PricingPlansViewModel>()
}
