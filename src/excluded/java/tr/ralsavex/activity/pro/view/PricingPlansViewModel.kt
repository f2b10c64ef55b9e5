/*
 * Holds the pricing screen's state as LiveData and turns billing and remote-config data into plans
 * to display. prepareAllPricingPlans must run first. It fills pricingPlans, pricingPlanDetails and
 * pageContent, or sets errorMessage when the subscription list fails. Plan clicks toggle the
 * isSelected flag on those plans. The buy action turns the selected plan's id into a
 * subscribePlanId event, which the screen observes and passes back to subscribe.
 */
package tr.ralsavex.activity.pro.view

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.SkuDetails
import tr.ralsavex.model.pricing.PricingPageContent
import tr.ralsavex.model.pricing.PricingPlan
import tr.ralsavex.model.pricing.PricingPlanConfig
import tr.ralsavex.ui.adapter.SingleItemAdapter
import tr.ralsavex.util.BillingManager
import tr.ralsavex.util.RemoteConfigManager
import tr.ralsavex.util.SingleLiveDataEvent
import tr.ralsavex.util.contentmanager.ContentManager
import tr.ralsavex.util.fromJson

class PricingPlansViewModel: ViewModel() {
    val pricingPlans = MutableLiveData<List<PricingPlan>>()
    val pageContent = MutableLiveData<PricingPageContent>()
    val pricingPlanDetails = MutableLiveData<List<String>>()
    val subscribePlanId = MutableLiveData<SingleLiveDataEvent<String>>()
    val errorMessage = MutableLiveData<SingleLiveDataEvent<String>>()

    val onPricingPlanClicked = object: SingleItemAdapter.SingleItemClickListener<PricingPlan> {
        override fun onItemClick(item: PricingPlan) {
            // Clears every flag, then selects the first plan whose title matches. For example,
            // with B selected, tapping C leaves only C selected. No match gives index -1, and
            // getOrNull then leaves every plan unselected. The same list is assigned back so
            // observers see the changed flags.
            val plans = pricingPlans.value
            plans?.let {
                for (plan in it) {
                    plan.isSelected = false
                }

                val index = it.indexOfFirst {
                    it.title == item.title
                }
                it.getOrNull(index)?.isSelected = true
            }
            pricingPlans.value = plans
        }
    }

    val onBuyClicked = Runnable {
        subscribeSelectedPlan()
    }

    private fun subscribeSelectedPlan() {
        // Only the first selected plan is used, and onItemClick keeps at most one selected.
        pricingPlans.value?.first { it.isSelected }?.let {
            subscribePlanId.value = SingleLiveDataEvent(it.planId)
        }
    }

    fun prepareAllPricingPlans() {
        BillingManager.getAvailableSubscriptionList(object : BillingProcessor.ISkuDetailsResponseListener{
            override fun onSkuDetailsResponse(products: MutableList<SkuDetails>?) {
                Log.d("PricingPlans", "onSkuDetailsResponse: ${fromJson(RemoteConfigManager.gson, RemoteConfigManager.getStringValue("purchase_config"), PricingPlanConfig::class.java, null)}")
                // When fromJson yields null for purchase_config, the callback returns without
                // publishing anything.
                val config = fromJson(RemoteConfigManager.gson, RemoteConfigManager.getStringValue("purchase_config"), PricingPlanConfig::class.java, null) ?: return
                Log.d("PricingPlans", "onSkuDetailsResponse: $config")
                Log.d("PricingPlans", "onSkuDetailsResponse: $products")

                // Copies the store's price text, price value and currency onto each configured
                // plan by matching productId to planId. If any plan has no matching product, or
                // products is null, the callback returns and none of the LiveData is updated.
                for (planDetail in config.planDetails) {
                    products?.find { it.productId == planDetail.planId }?.let {
                        planDetail.price = it.priceText
                        planDetail.priceValue = it.priceValue
                        planDetail.currency = it.currency
                    } ?: return
                }

                // Plans are sorted ascending by the config's order field, so the display order
                // comes from the config and not from the store list.
                val sortedPlans = config.planDetails.sortedBy {
                    it.order
                }

                pricingPlans.value = sortedPlans
                // The benefits string becomes one entry per item; for example, "A|B" yields ["A",
                // "B"].
                pricingPlanDetails.value = ContentManager.getValue(config.planBenefits).split("|")
                pageContent.value = config.pageContent
            }

            override fun onSkuDetailsError(error: String?) {
                // A fixed message is posted, and the error text from billing is not passed on.
                errorMessage.value = SingleLiveDataEvent("Something went wrong!")
            }
        })
    }

    fun subscribe(activity: Activity, planId: String, param: BillingManager.IBillingTransaction) {
        BillingManager.subscribe(activity, planId, param)
    }
}
