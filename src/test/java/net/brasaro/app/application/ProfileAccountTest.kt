package net.brasaro.app.application

import android.app.DownloadManager
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import net.brasaro.go.R
import net.brasaro.profile.presentation.accountmanagement.AccountManagementActivity
import net.brasaro.profile.presentation.logininfo.LoginInfoActivity
import net.brasaro.profile.presentation.yourdetails.YourDetailsActivity
import net.brasaro.reactnative.contract.presentation.ReactNativeScreenActivity
import net.brasaro.reactnativecore.presentation.fragment.ReactNativeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The account jobs under the profile tab's "your details" (the native profile turned on by the
 * remote config): the login info shows the signed-in email, mails a password reset once it is
 * confirmed (saying so) and tells that the email can't be changed; the account management deletes the account on the stand-in identity service once it is
 * confirmed, and keeps it when the user keeps it; it also has the platform download the account's
 * data with its access token, and clears the search history; the travellers open on their
 * React Native screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class ProfileAccountTest {

    @get:Rule
    val app = AppProcess()

    private lateinit var utid: String

    /** The travellers screen is a React Native page, whose engine can't run here. */
    @Before
    fun noEngine() = JsSide.noEngine()

    private fun yourDetails(): YourDetailsActivity {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        utid = app.server.nidAccounts.addAccount(EMAIL, PASSWORD)
        val main = app.launchMainScreen()
        val profile = app.signedInProfileHome(main, EMAIL, PASSWORD)
        return app.openFrom(main, profile.requireView().findViewById(R.id.profileYourDetailsItem)!!, YourDetailsActivity::class.java)
    }

    /** Presses [button] of the dialog shown last. */
    private fun answerDialog(button: Int) {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(button)!!.performClick()
        app.idle()
    }

    @Test
    fun `the login info mails a password reset to the signed-in email once confirmed`() {
        val details = yourDetails()
        val loginInfo = app.openFrom(details, details.findViewById(R.id.loginInfo)!!, LoginInfoActivity::class.java)
        assertEquals(EMAIL, loginInfo.findViewById<EditText>(R.id.loginInfoEmailEditText)!!.text.toString())

        loginInfo.findViewById<View>(R.id.loginInfoChangePasswordButton)!!.performClick()
        app.idle()
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        loginInfo.findViewById<View>(R.id.loginInfoChangePasswordButton)!!.performClick()
        app.idle()
        answerDialog(DialogInterface.BUTTON_POSITIVE)

        app.awaitUntil { app.server.nidAccounts.resetMails().isNotEmpty() }
        assertEquals(listOf(EMAIL), app.server.nidAccounts.resetMails())
        val sent = loginInfo.getString(R.string.key_pns_profile_label_email_sent)
        app.awaitUntil { ShadowDialog.getLatestDialog().window!!.decorView.texts().contains(sent) }

        // The email itself can't be changed from the app: the user is told so.
        loginInfo.findViewById<View>(R.id.loginInfoChangeEmailButton)!!.performClick()
        app.idle()
        val told = loginInfo.getString(R.string.key_pns_profile_label_email_change)
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains(told))
    }

    @Test
    fun `the account management keeps the account the user keeps and deletes it once confirmed`() {
        val details = yourDetails()
        val manage = app.openFrom(details, details.findViewById(R.id.accountManagement)!!, AccountManagementActivity::class.java)
        val delete = manage.findViewById<View>(R.id.manageAccountDeleteAccount)!!
        assertTrue(delete.isShown)

        delete.performClick()
        app.idle()
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(app.server.nidAccounts.hasAccount(EMAIL))

        delete.performClick()
        app.idle()
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        app.awaitUntil { !app.server.nidAccounts.hasAccount(EMAIL) }
        app.awaitUntil { manage.isFinishing }
        assertFalse(app.server.nidAccounts.refreshTokens().isNotEmpty())
    }

    @Test
    fun `the account management downloads the account's data and clears the search history once confirmed`() {
        val details = yourDetails()
        val manage = app.openFrom(details, details.findViewById(R.id.accountManagement)!!, AccountManagementActivity::class.java)

        manage.findViewById<View>(R.id.manageAccountDownloadData)!!.performClick()
        val downloads = shadowOf(manage.getSystemService(DownloadManager::class.java))
        app.awaitUntil { downloads.requestCount == 1 }
        val download = shadowOf((0L..9L).firstNotNullOf { downloads.getRequest(it) })
        assertEquals("https://www.travel.example/profile/user/export", download.uri.toString())
        val authorization = download.requestHeaders.single { it.first == "Authorization" }.second
        assertEquals(utid, localserver.TripsService.utidOf(authorization))

        manage.findViewById<View>(R.id.manageAccountClearHistory)!!.performClick()
        app.idle()
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        val cleared = manage.getString(R.string.key_pns_shared_label_cleared)
        app.awaitUntil { manage.window.decorView.texts().contains(cleared) }
    }

    @Test
    fun `your details' travellers row opens the travellers screen`() {
        val details = yourDetails()
        val screen = app.openFrom(details, details.findViewById(R.id.travellerInfo)!!, ReactNativeScreenActivity::class.java)
        assertEquals("Travellers", screen.allFragments().filterIsInstance<ReactNativeFragment>().single().rootView().moduleName)
    }

    private companion object {
        const val EMAIL = "traveller@mail.example"
        const val PASSWORD = "correct-horse"
    }
}
