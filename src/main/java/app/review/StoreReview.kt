package app.review

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The in-app store review request: asks Play for a review flow and launches it over the activity
 * of [context].
 */
object StoreReview {
    fun request(context: Context) {
        val manager = ReviewManagerFactory.create(context)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
            if (task.isSuccessful && activity != null) manager.launchReviewFlow(activity, task.result)
        }
    }
}
