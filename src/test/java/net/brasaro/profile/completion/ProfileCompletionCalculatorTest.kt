/*
 * Tests ProfileCompletionCalculator by feeding it fixed subscriptions and traveller results and
 * reading the profile actions it loads. Marketing opt-in needs both email and push consent,
 * traveller details need the first traveller's document, and a second traveller makes a travel
 * partner. Each case checks the state of each of the three actions, two progress percentages and
 * the count of uncompleted actions. An unreachable host from the subscriptions becomes a
 * ProfileException, while other errors pass through unchanged.
 */
package net.brasaro.profile.completion

import io.reactivex.Single
import java.net.UnknownHostException
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionRepository
import net.brasaro.app.sdk.subscriptionsdk.Subscriptions
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionsConsent
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionsCulture
import net.brasaro.profile.contract.CompletionState.COMPLETED
import net.brasaro.profile.contract.CompletionState.UNCOMPLETED
import net.brasaro.profile.contract.IdentificationDetails
import net.brasaro.profile.contract.Passenger
import net.brasaro.profile.contract.ProfileAction
import net.brasaro.profile.contract.ProfileException
import net.brasaro.profile.contract.TravellersResult
import net.brasaro.profile.identityservice.IdentityService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate

/**
 * The rules the profile completion widget and list rest on: which steps count as done (marketing
 * needs both email and push, the traveller step only the first traveller's full details, the
 * partner step a second traveller), the two percentages, and the errors turned into the
 * connectivity error.
 */
class ProfileCompletionCalculatorTest {

    private fun consent(enabled: Boolean) = SubscriptionsConsent(enabled, "settings")

    /**
     * Every repository method except getSubscriptions throws, so loading must only read
     * subscriptions; the identity service returns the given travellers.
     */
    private fun calculator(subscriptions: Single<Subscriptions>, travellers: Single<TravellersResult>) =
        ProfileCompletionCalculator(object : SubscriptionRepository {
            override fun updateEmailConsent(updateConsent: SubscriptionsConsent) = throw UnsupportedOperationException()
            override fun isPushEnabled() = throw UnsupportedOperationException()
            override fun updatePushConsent(updateConsent: SubscriptionsConsent) = throw UnsupportedOperationException()
            override fun updateConsents(pushConsent: SubscriptionsConsent, emailConsent: SubscriptionsConsent) = throw UnsupportedOperationException()
            override fun getSubscriptions() = subscriptions
        }, object : IdentityService {
            override fun getTraveller() = travellers
        })

    /**
     * All details are fixed except the id and document number; a null document number leaves the
     * traveller's details incomplete.
     */
    private fun passenger(id: String, documentNumber: String?) = Passenger(
        id, "Ada", null, "Lovelace", "FEMALE", LocalDate.of(1990, 12, 10), null, "GB",
        IdentificationDetails("GB", null, "PASSPORT", documentNumber, null)
    )

    /**
     * A null flag leaves that consent out entirely rather than giving a disabled one.
     */
    private fun subscriptions(email: Boolean?, push: Boolean?) = Single.just(Subscriptions(
        push = push?.let(::consent), email = email?.let(::consent), culture = SubscriptionsCulture("en-GB", "UK")
    ))

    @Test
    fun `steps done count towards both percentages and only full first traveller details count`() {
        val complete = calculator(subscriptions(email = true, push = true),
            Single.just(TravellersResult("a@mail.example", listOf(passenger("1", "P1234567"))))).loadProfileActions().blockingGet()
        assertEquals(mapOf(ProfileAction.MARKETING_OPT_IN to COMPLETED, ProfileAction.ADD_TRAVELLER_DETAILS to COMPLETED,
            ProfileAction.ADD_TRAVEL_PARTNER to UNCOMPLETED), complete.actionCompletedStates)
        // Two of three steps are done; 66 is 200/3 with the fraction dropped, while the widget
        // shows 75 for the same steps.
        assertEquals(66, complete.progressPercentage)
        assertEquals(75, complete.widgetProgressPercentage)
        assertEquals(1, complete.uncompletedActionsCount)

        // Email without push is no opt-in; a first traveller without a document is not done, even
        // with a complete second one, which still makes a travel partner.
        val partial = calculator(subscriptions(email = true, push = null),
            Single.just(TravellersResult("a@mail.example", listOf(passenger("1", null), passenger("2", "P7654321"))))).loadProfileActions().blockingGet()
        assertEquals(mapOf(ProfileAction.MARKETING_OPT_IN to UNCOMPLETED, ProfileAction.ADD_TRAVELLER_DETAILS to UNCOMPLETED,
            ProfileAction.ADD_TRAVEL_PARTNER to COMPLETED), partial.actionCompletedStates)
        // One step of three gives 33 here and 50 on the widget, leaving two uncompleted.
        assertEquals(33, partial.progressPercentage)
        assertEquals(50, partial.widgetProgressPercentage)
        assertEquals(2, partial.uncompletedActionsCount)
    }

    @Test
    fun `an unreachable host becomes the connectivity error and other errors pass through`() {
        // These travellers succeed, so any error comes from the subscriptions.
        val travellers = Single.just(TravellersResult(null))
        val offline = calculator(Single.error(UnknownHostException("offline")), travellers).loadProfileActions()
        // The UnknownHostException from the subscriptions comes out as a ProfileException.
        offline.test().assertError(ProfileException::class.java)
        val refused = IllegalStateException("401")
        // assertError with the instance requires the very same exception to arrive, not a wrapped
        // one.
        calculator(subscriptions(true, true), Single.error(refused)).loadProfileActions().test().assertError(refused)
    }
}
