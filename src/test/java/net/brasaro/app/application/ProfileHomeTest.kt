/*
 * Drives the profile tab end to end under Robolectric. Each test first seeds the in-process server
 * with config flags, an account, and travellers or a picture, and only then launches the main
 * screen and signs in. Loading is asynchronous, so the checks wait with awaitUntil. Robolectric
 * only records activities started for a result, so the opt-in activity is built by hand from the
 * captured intent, and the consent it saves is read back from the server.
 */
package net.brasaro.app.application

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import app.injection.members.MarketingOptInFragment
import net.brasaro.go.R
import net.brasaro.marketingoptin.presentation.activity.MarketingOptInActivity
import net.brasaro.profile.presentation.profilecompletion.ProfileCompletionActivity
import net.brasaro.profile.widget.ProfileWidgetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The profile tab after sign-in (the native profile and its completion widget turned on by the remote
 * config): the widget counts what the account still lacks from its travellers and marketing consents
 * on the stand-in services, and opens the profile completion list, whose marketing item opts in;
 * without the widget, the tab shows its rows and the picture the account's ID token names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class ProfileHomeTest {

    @get:Rule
    val app = AppProcess()

    @Test
    fun `the profile tab shows the account's completion and the completion list opts in to deals`() {
        // Both flags must be put before launchMainScreen. The widget only exists when the native
        // profile and the completion widget are both on as the tab is built.
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.config.put("HNT_Complete_Profile", "true", "boolean")
        val utid = app.server.nidAccounts.addAccount(EMAIL, PASSWORD)
        // The first traveller is complete, and a second one is a travel partner: only deals are left.
        app.server.nidAccounts.addTraveller(EMAIL, "Ada", "Lovelace", "1990-12-10", "FEMALE", "GB", "P1234567")
        // With only a first and last name, this traveller adds nothing to complete, so the counter
        // expects the one-step title.
        app.server.nidAccounts.addTraveller(EMAIL, "Charles", "Babbage")
        val main = app.launchMainScreen()

        val profile = app.signedInProfileHome(main, EMAIL, PASSWORD)
        // single() fails if the tab holds no widget fragment or more than one, so this also checks
        // that the flag put the widget in.
        val widget = profile.childFragmentManager.fragments.filterIsInstance<ProfileWidgetFragment>().single().requireView()
        val counter = widget.findViewById<TextView>(R.id.actionsLeftCounter)!!
        // The counter shows only after the account's travellers and consents have loaded, so its
        // text is read after the wait.
        app.awaitUntil { counter.isShown }
        assertEquals(main.getString(R.string.key_pns_home_set_up_one_step_title), counter.text.toString())
        assertFalse(profile.requireView().findViewById<View>(R.id.profileLoginButton)!!.isShown)

        val completion = app.openFrom(main, widget.findViewById(R.id.profileWidget)!!, ProfileCompletionActivity::class.java)
        val list = completion.findViewById<RecyclerView>(R.id.profileCompletionList)!!
        app.awaitUntil { completion.findViewById<View>(R.id.items_left_counter)!!.isShown }
        // All three items are bound, and exactly one is clickable (single() fails otherwise). That
        // clickable item is the deals entry, the only step still open.
        val items = list.boundItems()
        assertEquals(3, items.size)
        val deals = items.single { it.isClickable }
        assertEquals(main.getString(R.string.key_pns_set_up_latest_deals_title), deals.findViewById<TextView>(R.id.completion_cell_title)!!.text.toString())

        deals.performClick()
        app.idle()
        // The completion screen starts the opt-in for a result, which Robolectric records without
        // running. The intent is read back here and the activity is built from it below.
        val optInIntent = shadowOf(completion).nextStartedActivityForResult
        assertEquals(MarketingOptInActivity::class.java.name, optInIntent.intent.component?.className)
        val optIn = Robolectric.buildActivity(MarketingOptInActivity::class.java, optInIntent.intent).setup().get()
        app.idle()
        optIn.supportFragmentManager.fragments.filterIsInstance<MarketingOptInFragment>().single().requireView()
            .findViewById<View>(R.id.onboarding_marketing_optin_primary_button)!!.performClick()
        assertTrue(optIn.isFinishing)
        assertEquals(101, shadowOf(optIn).resultCode)
        // The consent reaches the server asynchronously, so the test waits for the email consent
        // to read true instead of asserting at once.
        app.awaitUntil { app.server.subscriptions.consent(utid, "email") == true }
    }

    @Test
    fun `the profile tab shows the signed-in account's picture and its rows`() {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        val utid = app.server.nidAccounts.addAccount(EMAIL, PASSWORD)
        // An 8 by 8 PNG of a single colour, encoded in memory with ImageIO, so the server serves
        // real image bytes that the app can decode.
        val picture = ByteArrayOutputStream().also {
            val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, 0xCC2200)
            ImageIO.write(image, "png", it)
        }.toByteArray()
        app.server.nidAccounts.setPicture(EMAIL, picture)
        val main = app.launchMainScreen()

        val profile = app.signedInProfileHome(main, EMAIL, PASSWORD).requireView()
        val shown = profile.shownTexts()
        for (row in listOf(R.string.prof_your_details, R.string.prof_travel_insights, R.string.prof_settings, R.string.prof_support)) {
            assertTrue(shown.contains(main.getString(row)))
        }
        assertFalse(shown.contains(main.getString(R.string.prof_log_in)))
        assertFalse(shown.contains(main.getString(R.string.prof_logged_out_header)))
        val image = profile.findViewById<ImageView>(R.id.profilePicture)!!
        // The picture counts as loaded once the ImageView holds a BitmapDrawable, meaning the PNG
        // bytes were decoded.
        app.awaitUntil { image.drawable is BitmapDrawable }
        // The server saw exactly one fetch of this account's picture.
        assertEquals(1, app.server.nidAccounts.pictureFetches(utid))
    }

    private companion object {
        const val EMAIL = "traveller@mail.example"
        const val PASSWORD = "correct-horse"
    }
}
