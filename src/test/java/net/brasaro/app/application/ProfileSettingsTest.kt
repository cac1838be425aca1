/*
 * Tests the settings and support screens reached from the profile tab. Each test starts from
 * profileTab, which turns the native profile on, launches the main screen and switches the bottom
 * navigation to the profile page. Regional choices go through saveInSelector, after which the
 * settings screen is opened again to read what was kept. The support tests call installBrowser
 * before clicking rows, then read the links from the intents the support activity started.
 */
package net.brasaro.app.application

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.presentation.settings.RegionalSettingsSelectionActivity
import net.brasaro.backpack.bottomnav.BpkBottomNav
import net.brasaro.go.R
import net.brasaro.profile.home.ProfileHomeFragment
import net.brasaro.profile.presentation.support.SupportActivity
import net.brasaro.profile.presentation.thirdparty.ThirdPartyActivity
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import net.brasaro.profile.presentation.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings and support the profile tab opens (the native profile turned on by the remote
 * config): the currency picked in the regional selector, found by searching its name, is kept and
 * shown on the settings screen; the support screen opens the help centre address the stand-in
 * service gives for the app's culture, the third-party licences and the legal pages; a market picked
 * the same way keeps the currency.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class ProfileSettingsTest {

    @get:Rule
    val app = AppProcess()

    /**
     * Returns the main screen with its profile fragment. The flag must be put before launch, and
     * single() fails unless exactly one ProfileHomeFragment is attached after the tab is selected.
     */
    private fun profileTab(): Pair<GlobalNavActivity, ProfileHomeFragment> {
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        val main = app.launchMainScreen()
        // Setting the selected item id is what switches the bottom navigation to the profile page.
        // The idle lets that fragment attach before it is looked up.
        main.findViewById<BpkBottomNav>(R.id.bottom_navigation)!!.selectedItemId = PROFILE_TAB
        app.idle()
        return main to main.allFragments().filterIsInstance<ProfileHomeFragment>().single()
    }

    /** Opens the regional selector from [row], searches [query], picks the one item found and saves it. */
    private fun saveInSelector(settings: SettingsActivity, row: View, query: String) {
        val selector = app.openFrom(settings, row, RegionalSettingsSelectionActivity::class.java)
        // Typing the query filters the list asynchronously. The wait for exactly one item means
        // the search has narrowed to a single match, for example "euro" to the Euro currency, so
        // single() below can pick it.
        selector.findViewById<EditText>(R.id.activitySelectorSearchBar)!!.setText(query)
        val list = selector.findViewById<RecyclerView>(R.id.contentRecyclerView)!!
        app.awaitUntil { list.adapter!!.itemCount == 1 }
        list.boundItems().single().performClick()
        app.idle()
        // Saving goes through the toolbar's save menu item rather than a view click. The selector
        // finishing is the sign that the save went through.
        selector.findViewById<Toolbar>(R.id.activitySelectorPageTitle)!!.menu.performIdentifierAction(R.id.menu_save, 0)
        app.idle()
        assertTrue(selector.isFinishing)
        // A second idle lets the finish settle back on the settings screen before the caller opens
        // settings again.
        app.idle()
    }

    @Test
    fun `the support screen opens the help centre of the app's culture and lists the licences`() {
        val (main, profile) = profileTab()
        installBrowser()
        val support = app.openFrom(main, profile.requireView().findViewById(R.id.profileSupportItem)!!, SupportActivity::class.java)

        support.findViewById<View>(R.id.supportFindHelpRow)!!.performClick()
        // Other activities can be started before the help page, so the started intents are taken
        // one at a time until one points at the help host. opened keeps the last one taken.
        var opened: Intent? = null
        app.awaitUntil {
            opened = shadowOf(support).nextStartedActivity
            opened?.data?.host == "help.travelsearch.example"
        }
        // The help address carries the currency as a query parameter, USD for this run.
        assertEquals("https://help.travelsearch.example/hc/en-us?currency=USD", opened!!.dataString)

        val licences = app.openFrom(support, support.findViewById(R.id.supportThirdPartyLicensesRow)!!, ThirdPartyActivity::class.java)
        val list = licences.findViewById<RecyclerView>(R.id.thirdPartyList)!!
        // The licence list fills asynchronously, so the wait passes once it holds at least two
        // items.
        app.awaitUntil { (list.adapter?.itemCount ?: 0) > 1 }
    }

    @Test
    fun `a currency searched and saved in the regional selector shows in the settings`() {
        val (main, profile) = profileTab()
        val settings = app.openFrom(main, profile.requireView().findViewById(R.id.profileSettingsItem)!!, SettingsActivity::class.java)
        val currencyRow = settings.findViewById<View>(R.id.settingsCurrencyRow)!!
        // Without Play services on the device, there are no push notifications to set.
        assertFalse(settings.findViewById<View>(R.id.settingsMarketingOptinRow)!!.isShown)

        saveInSelector(settings, currencyRow, "euro")
        // Settings are opened afresh so the currency row shows what was saved, not what the first
        // screen already displayed.
        val reopened = app.openFrom(main, profile.requireView().findViewById(R.id.profileSettingsItem)!!, SettingsActivity::class.java)
        assertTrue(reopened.findViewById<View>(R.id.settingsCurrencyRow)!!.texts().any { it.contains("Euro") })
    }

    @Test
    fun `the support screen opens the privacy policy and the terms of service`() {
        val (main, profile) = profileTab()
        installBrowser()
        val support = app.openFrom(main, profile.requireView().findViewById(R.id.profileSupportItem)!!, SupportActivity::class.java)

        // For each row, generateSequence drains every activity started since the last drain and
        // keeps only VIEW intents. Each click must therefore produce exactly one browser intent.
        val opened = listOf(R.id.supportPrivacyPolicyRow, R.id.supportTermsOfServiceRow).map { row ->
            support.findViewById<View>(row)!!.performClick()
            app.idle()
            generateSequence { shadowOf(support).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }.toList().map { it.dataString }
        }
        // Each row maps to a one-element list: the privacy URL, then the terms URL, both taken
        // from the app's resources.
        assertEquals(listOf(main.getString(R.string.about_privacy_url), main.getString(R.string.about_terms_url)).map { listOf(it) }, opened)
    }

    @Test
    fun `a market searched and saved in the regional selector shows in the settings, the currency kept`() {
        val (main, profile) = profileTab()
        val settings = app.openFrom(main, profile.requireView().findViewById(R.id.profileSettingsItem)!!, SettingsActivity::class.java)
        // The currency row's texts before the market changes; comparing them afterwards shows that
        // picking a market leaves the currency as it was.
        val currency = settings.findViewById<View>(R.id.settingsCurrencyRow)!!.texts()

        // "kingdom" has to match exactly one market, because saveInSelector waits for a single
        // item.
        saveInSelector(settings, settings.findViewById(R.id.settingsCountryRow)!!, "kingdom")

        val reopened = app.openFrom(main, profile.requireView().findViewById(R.id.profileSettingsItem)!!, SettingsActivity::class.java)
        assertTrue(reopened.findViewById<View>(R.id.settingsCountryRow)!!.texts().any { it.contains("United Kingdom") })
        assertEquals(currency, reopened.findViewById<View>(R.id.settingsCurrencyRow)!!.texts())
    }
}
