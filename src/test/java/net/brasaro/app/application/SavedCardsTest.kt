/*
 * Robolectric tests of the saved payment cards under the profile tab's "your details". Every test
 * first runs `savedCards()`, which turns on the native profile and card management in the remote
 * config, creates an account holding two cards on the server, signs in and clicks through to the
 * saved payment methods screen, returning it along with the account's utid. The tests then act on
 * the list, the card details form and the removal dialog, and check the outcome on the server's
 * `paymentMethods`. Loading and saving go through requests, so `awaitUntil` waits for the result
 * before anything is asserted.
 */
package net.brasaro.app.application

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.go.R
import net.brasaro.payments.presentation.carddetails.CardDetailsActivity
import net.brasaro.payments.presentation.savedpaymentmethods.SavedPaymentMethodsActivity
import net.brasaro.payments.view.CardInputField
import net.brasaro.profile.presentation.yourdetails.YourDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The saved payment cards under the profile tab's "your details" (the native profile and the card
 * management turned on by the remote config): the cards the stand-in payments service keeps for the
 * account are listed, one opens for editing, a new card is saved once its form is filled
 * right, and a card is removed once the removal is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["org.threeten.bp.zone"])
class SavedCardsTest {

    @get:Rule
    val app = AppProcess()

    private fun savedCards(): Pair<SavedPaymentMethodsActivity, String> {
        // Both flags are put before launch, so the config the app reads at start already holds
        // them.
        app.server.config.put("ProfileSettings_Replatform", "true", "boolean")
        app.server.config.put("Payment_Methods_Management", "true", "boolean")
        // The utid is returned beside the screen so tests can read the account's cards straight
        // from the server afterwards.
        val utid = app.server.nidAccounts.addAccount(EMAIL, PASSWORD)
        // Cards list in the order they are added: 1111 at index 0 and 4444 at index 1, which is
        // why tests open index 1 for the MasterCard.
        app.server.paymentMethods.addCard(utid, "Ada", "Lovelace", "Visa", "1111", "12/30")
        app.server.paymentMethods.addCard(utid, "Ada", "Lovelace", "MasterCard", "4444", "06/29")
        val main = app.launchMainScreen()
        val profile = app.signedInProfileHome(main, EMAIL, PASSWORD)
        val details = app.openFrom(main, profile.requireView().findViewById(R.id.profileYourDetailsItem)!!, YourDetailsActivity::class.java)
        return app.openFrom(details, details.findViewById(R.id.payments)!!, SavedPaymentMethodsActivity::class.java) to utid
    }

    private fun SavedPaymentMethodsActivity.cards(): List<View> {
        val list = findViewById<RecyclerView>(R.id.savedPaymentsList)!!
        // The add card view showing is taken as the sign that loading ended; `boundItems` then
        // binds every item without depending on the list's own layout.
        app.awaitUntil { findViewById<View>(R.id.savedPaymentsAddCardView)!!.isShown }
        return list.boundItems()
    }

    /**
     * Each card input field wraps its own text field, and those share one id, so the search starts
     * inside the given field.
     */
    private fun CardDetailsActivity.field(id: Int) =
        findViewById<CardInputField>(id)!!.findViewById<EditText>(R.id.cardInputFieldTextField)!!

    @Test
    fun `the account's saved cards are listed and one opens for editing`() {
        val (saved, _) = savedCards()
        val cards = saved.cards()
        assertEquals(listOf("•••• 1111", "•••• 4444"), cards.map { it.findViewById<TextView>(R.id.cardNumber)!!.text.toString() })

        val card = app.openFrom(saved, cards[1], CardDetailsActivity::class.java)
        // The form loads the card after opening, so the test waits for the remove button before
        // reading any fields.
        app.awaitUntil { card.findViewById<View>(R.id.removeCardButton)!!.isShown }
        assertFalse(card.findViewById<View>(R.id.cardDetailsErrorView)!!.isShown)
        assertEquals("•••• 4444", card.findViewById<TextView>(R.id.cardDetailsCardNumber)!!.text.toString())
        assertEquals("Lovelace", card.field(R.id.cardDetailsLastNameField).text.toString())
    }

    @Test
    fun `a new card is saved once its expiry date is right`() {
        val (saved, utid) = savedCards()
        val card = app.openFrom(saved, saved.findViewById(R.id.savedPaymentsAddCardView)!!, CardDetailsActivity::class.java)
        card.field(R.id.cardDetailsCardNumberField).setText("4000 0000 0000 0002")
        // Month 13 makes the expiry invalid, so the save leaves the form open and the server still
        // holds 2 cards.
        card.field(R.id.cardDetailsExpiryDateField).setText("13/30")
        card.field(R.id.cardDetailsFirstNameField).setText("Ada")
        card.field(R.id.cardDetailsLastNameField).setText("Lovelace")
        card.findViewById<View>(R.id.cardDetailsSaveCardButton)!!.performClick()
        app.idle()
        assertFalse(card.isFinishing)
        assertEquals(2, app.server.paymentMethods.cardsOf(utid).size)

        // Fixing only the expiry to a valid month is enough: the save then adds a third card and
        // the form closes.
        card.field(R.id.cardDetailsExpiryDateField).setText("11/30")
        card.findViewById<View>(R.id.cardDetailsSaveCardButton)!!.performClick()
        app.awaitUntil { app.server.paymentMethods.cardsOf(utid).size == 3 }
        app.awaitUntil { card.isFinishing }
        // Cards are checked through their JSON text, and the last one added must end in 0002.
        assertTrue(app.server.paymentMethods.cardsOf(utid).last().toString().contains("\"last4Digits\":\"0002\""))
    }

    @Test
    fun `a card the user keeps stays, and one removed once confirmed leaves the account`() {
        val (saved, utid) = savedCards()
        val card = app.openFrom(saved, saved.cards()[1], CardDetailsActivity::class.java)
        app.awaitUntil { card.findViewById<View>(R.id.removeCardButton)!!.isShown }
        // Clicks remove, then in the latest dialog clicks the single button whose text equals the
        // given string resource; `single` fails if none or several match.
        fun answerRemoveDialog(answer: Int) {
            card.findViewById<View>(R.id.removeCardButton)!!.performClick()
            app.idle()
            ShadowDialog.getLatestDialog().window!!.decorView.allViews()
                .single { it is Button && it.text.toString() == card.getString(answer) }.performClick()
            app.idle()
        }
        answerRemoveDialog(R.string.key_label_common_cancel)
        // Cancelling sends no removal, so both cards stay.
        assertEquals(2, app.server.paymentMethods.cardsOf(utid).size)

        answerRemoveDialog(R.string.key_payments_remove_card)
        app.awaitUntil { card.isFinishing }
        // The last four digits are cut out of each card's JSON text: only "1111" is left once the
        // card at index 1 (4444) is removed.
        assertEquals(listOf("1111"), app.server.paymentMethods.cardsOf(utid).map { it.toString().substringAfter("\"last4Digits\":\"").take(4) })
    }

    /**
     * Every test signs in with these same credentials, the ones `savedCards` registers on the
     * server.
     */
    private companion object {
        const val EMAIL = "traveller@mail.example"
        const val PASSWORD = "correct-horse"
    }
}
