/*
 * Handles Firebase messaging token refreshes by printing a note; the token itself is not stored.
 */
package tr.ralsavex.services

import com.google.firebase.messaging.FirebaseMessagingService

class MyFirebaseMessagingService: FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        println("new token received")
    }
}
