/*
 * Handles Firebase push messages and token refreshes. Each incoming message goes to Braze. Each
 * new token goes to AppsFlyer for uninstall tracking, and also to Braze for push registration
 * unless the Firebase Test Lab system setting reads "true".
 */
package net.brasaro.shell.coreanalytics.messageservice

import android.provider.Settings
import com.appboy.Appboy
import com.appboy.AppboyFirebaseMessagingService
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MessagingService : FirebaseMessagingService() {

    private fun isNotFirebaseTestLabRunning(): Boolean {
        val testLabSetting = Settings.System.getString(contentResolver, "firebase.test.lab")
        // Any other value, including null when the setting is absent, counts as not running in
        // Test Lab.
        return testLabSetting != "true"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)

        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, refreshedToken)

        if (isNotFirebaseTestLabRunning()) {
            Appboy.getInstance(applicationContext).registerAppboyPushMessages(refreshedToken)
        }
    }
}
