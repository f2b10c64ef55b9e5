package app.review

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.google.android.play.core.review.ReviewManagerFactory
import tr.ralsavex.util.logger.AppLog

/**
 * The in-app store review request: asks Play for a review flow and launches it over the activity
 * of [context]. Without the Play Store the flow fails and nothing is shown.
 */
object StoreReview {
    fun request(context: Context) {
        AppLog.info("Store review requested", "StoreReview")
        val manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
            if (task.isSuccessful && activity != null) manager.launchReviewFlow(activity, task.result)
            else AppLog.warn("Store review flow not available: ${task.exception?.message}", "StoreReview")
        }
    }
}
