/*
 * Tests the notifications row of the profile settings. Both tests set the
 * ProfileSettings_Replatform flag before the main screen launches. The first opens settings while
 * signed out and expects the row to start the login flow for a result. It then signs in, opens the
 * notifications list and switches its single push row on, waiting until the server holds push
 * consent for the id addAccount returned. The second turns system notifications off through the
 * NotificationManager shadow. Switching push on then shows an alert: its cancel button starts
 * nothing, and its positive button opens the app notification settings.
 */
package net.brasaro.app.application

import android.app.NotificationManager
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.presentation.settings.activity.NotificationsActivity
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.login.presentation.activity.LoginFlowActivity
import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.profile.presentation.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The notification settings the profile tab's settings open (the native profile turned on by the
 * remote config, on a device with Play services): signed out, the row asks for a sign-in; signed
 * in, it opens the push consent, whose switch turned on is kept by the stand-in subscription store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"], shadows = [PlayServicesInstalled::class])
class NotificationSettingsTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the settings' notifications ask for a sign-in, then keep the push consent switched on`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        // The returned id is the key the consent lookup at the end of the test uses.
        val utid = app.server.nidAccounts.addAccount(EMAIL, PASSWORD)
        val main = app.launchMainScreen()
        // Selecting the tab and idling lets ProfileHomeFragment attach before single() looks it
        // up; single() fails if none or several are present.
        main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!.selectedItemId = PROFILE_TAB
        app.idle()
        val signedOut = main.allFragments().filterIsInstance<ProfileHomeFragment>().single()
        val settings = app.openFrom(main, signedOut.requireView().findViewById(R.id.profileSettingsItem)!!, SettingsActivity::class.java)
        settings.findViewById<View>(R.id.settingsMarketingOptinRow)!!.performClick()
        app.idle()
        // Signed out, the row starts login for a result instead of opening the notifications
        // screen.
        assertEquals(LoginFlowActivity::class.java.name, shadowOf(settings).nextStartedActivityForResult.intent.component?.className)

        val profile = app.signedInProfileHome(main, EMAIL, PASSWORD)
        val signedIn = app.openFrom(main, profile.requireView().findViewById(R.id.profileSettingsItem)!!, SettingsActivity::class.java)
        val notifications = app.openFrom(signedIn, signedIn.findViewById(R.id.settingsMarketingOptinRow)!!, NotificationsActivity::class.java)
        val list = notifications.findViewById<RecyclerView>(R.id.contentRecyclerView)!!
        // The holder is null until the list has laid out its row, so both the count and the holder
        // are awaited.
        app.awaitUntil { (list.adapter?.itemCount ?: 0) == 1 && list.findViewHolderForAdapterPosition(0) != null }
        // The list's own row, whose switch the list rebinds once the consent changes.
        val push = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.cell_switch_switch)!!
        assertFalse(push.isChecked)
        push.performClick()
        // The consent lookup may give null before anything is stored, so it is compared with true
        // and the wait goes on until then.
        app.awaitUntil { app.server.subscriptions.consent(utid, "push") == true }
    }

    @Test
    fun `with the system's notifications off, the prompt's cancel stays on the screen and its settings button opens them`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.nidAccounts.addAccount(EMAIL, PASSWORD)
        val main = app.launchMainScreen()
        val profile = app.signedInProfileHome(main, EMAIL, PASSWORD)
        val settings = app.openFrom(main, profile.requireView().findViewById(R.id.profileSettingsItem)!!, SettingsActivity::class.java)
        val notifications = app.openFrom(settings, settings.findViewById(R.id.settingsMarketingOptinRow)!!, NotificationsActivity::class.java)
        // Started activities are cleared so that the later nextStartedActivity checks see only
        // what the prompt's buttons start.
        shadowOf(notifications.applicationContext.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        shadowOf(notifications).clearNextStartedActivities()
        val list = notifications.findViewById<RecyclerView>(R.id.contentRecyclerView)!!
        // Taps the push switch and presses the given button of the latest dialog; the cast fails
        // if that dialog is not an AlertDialog.
        fun answerPrompt(button: Int) {
            app.awaitUntil { (list.adapter?.itemCount ?: 0) == 1 && list.findViewHolderForAdapterPosition(0) != null }
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CompoundButton>(R.id.cell_switch_switch)!!.performClick()
            app.idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button)!!.performClick()
            app.idle()
        }

        answerPrompt(DialogInterface.BUTTON_NEGATIVE)
        assertNull(shadowOf(notifications).nextStartedActivity)
        // The second call waits for the row again, because the list can rebind after the cancel.
        answerPrompt(DialogInterface.BUTTON_POSITIVE)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(notifications).nextStartedActivity?.action)
    }

    private companion object {
        /**
         * Both tests register this account on the server before signing in with it.
         */
        const val EMAIL = "traveller@mail.example"
        const val PASSWORD = "correct-horse"
    }
}
