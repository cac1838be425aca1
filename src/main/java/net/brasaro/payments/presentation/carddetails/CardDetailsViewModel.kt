/*
 * Drives a payment-card screen, loading, creating, updating and deleting a stored card through
 * PaymentMethodRepository and reporting each outcome as a view state or a one-shot event. Every
 * repository operation sets Loading at once, then runs in the injected scope and writes a result
 * state when it finishes or fails. A successful load stores the card in a field that updateCard
 * copies from, so selectCard with a token must complete before updateCard. Each caught error maps
 * to a fixed fallback state, and the exception itself is discarded.
 */
package net.brasaro.payments.presentation.carddetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.brasaro.payments.R
import net.brasaro.payments.presentation.carddetails.CardDetailsError.CARD_EXPIRED
import net.brasaro.payments.presentation.carddetails.CardDetailsState.Cancelled
import net.brasaro.payments.presentation.carddetails.CardDetailsState.Closed
import net.brasaro.payments.presentation.carddetails.CardDetailsState.Completed
import net.brasaro.payments.presentation.carddetails.CardDetailsState.Failed
import net.brasaro.payments.presentation.carddetails.CardDetailsState.Initial
import net.brasaro.payments.presentation.carddetails.CardDetailsState.Loading
import net.brasaro.payments.presentation.carddetails.CardDetailsState.Opened
import net.brasaro.payments.presentation.carddetails.CardDetailsState.Submitting
import net.brasaro.payments.presentation.carddetails.CardDetailsState.Success
import net.brasaro.payments.presentation.carddetails.CardDetailsState.Validating
import net.brasaro.payments.presentation.carddetails.m.TextValidator.ExpiryDateValidator
import net.brasaro.payments.presentation.carddetails.m.TextValidator.NotBlankValidator
import net.brasaro.payments.repository.PaymentMethodRepository
import net.brasaro.payments.model.BillingAddress
import net.brasaro.payments.model.CardCreationData
import net.brasaro.payments.model.CardDetails
import net.brasaro.payments.view.Validation
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call

/**
 * The work runs on the IO dispatcher and each state write is wrapped in
 * withContext(dispatcherProvider.mainDispatcher). The injected scope is cancelled in onCleared, so
 * this model cannot be reused afterwards.
 */
class CardDetailsViewModel(
    private val viewModelScope: CoroutineScope,
    private val paymentMethodsRepository: PaymentMethodRepository,
    private val dispatcherProvider: DispatcherProvider
) : ViewStateModel<CardDetailsState>(Loading) {

    /**
     * Assigned only after a successful load; if updateCard runs before that, reading it throws
     * inside the try, and the catch sets Submitting.
     */
    private lateinit var cardDetails: CardDetails

    /**
     * Set only by loadCardDetails, and only with CARD_EXPIRED.
     */
    val cardErrorEvent = SingleLiveEvent<CardDetailsError>()
    /**
     * This event, cardDeletedEvent and cardUpdatedEvent are fired in this class only by the
     * matching clear methods.
     */
    val cardSavedEvent = SingleLiveEvent<Unit>()
    /**
     * This event and newCardEvent are fired only by emitCardTokenEvent.
     */
    val existingCardEvent = SingleLiveEvent<Unit>()
    val newCardEvent = SingleLiveEvent<Unit>()
    val cardDeletedEvent = SingleLiveEvent<Unit>()
    val cardUpdatedEvent = SingleLiveEvent<Unit>()

    /**
     * Reached only through selectCard with a non-null token.
     */
    private fun loadCardDetails(cardToken: String) {
        viewState = Loading

        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            try {
                val cardDetails = paymentMethodsRepository.getPaymentMethod(cardToken)

                withContext(dispatcherProvider.mainDispatcher) {
                    viewState = Success(cardDetails)

                    // Checked after Success is set, so observers see the loaded card before the
                    // expired error.
                    if (cardDetails.isExpired) {
                        cardErrorEvent.setValue(CARD_EXPIRED)
                    }
                }

                // Runs back on the IO dispatcher once the main-thread block returns, so the field
                // is set after Success has been posted.
                this@CardDetailsViewModel.cardDetails = cardDetails
            } catch (e: Throwable) {
                withContext(dispatcherProvider.mainDispatcher) {
                    viewState = Initial
                }
            }
        }
    }

    fun saveNewCard(cardFormData: CardFormData) {
        viewState = Loading

        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            try {
                // Example: "4111 1111 1111 1234" loses its spaces to give "4111111111111234", and
                // substring(12) gives "1234". A null number gives "", and a number shorter than
                // four digits makes substring throw, which the catch turns into Opened.
                val lastDigits =
                    cardFormData.cardNumber?.replace(" ", "")?.let { it.substring(it.length - 4) } ?: ""

                // The token is "nonce" followed by the last digits, for example "nonce1234".
                // Network, type and commercial are fixed literals whatever the form holds.
                val data = CardCreationData(
                    cardToken = "nonce$lastDigits",
                    expiryDate = cardFormData.cardExpiryDate,
                    network = "Visa",
                    type = "CRD",
                    commercial = "NO",
                    last4Digits = lastDigits,
                    firstName = cardFormData.firstName,
                    lastName = cardFormData.lastName,
                    billingAddress = BillingAddress(
                        firstAddressLine = cardFormData.addressFirstLine,
                        secondAddressLine = cardFormData.addressSecondLine,
                        postCode = cardFormData.postcode,
                        city = cardFormData.city,
                        country = cardFormData.country
                    )
                )

                paymentMethodsRepository.createPaymentMethod(data)

                withContext(dispatcherProvider.mainDispatcher) {
                    // Closed follows a successful create and Opened follows any failure.
                    viewState = Closed
                }
            } catch (e: Throwable) {
                withContext(dispatcherProvider.mainDispatcher) {
                    viewState = Opened
                }
            }
        }
    }

    /**
     * Because this when is an expression, it must cover every CardField. Expiry date gets two
     * checks: the blank check comes first, then the format check.
     */
    fun getFieldErrors(validatableFormField: CardField) = when (validatableFormField) {
        CardField.EXPIRY_DATE -> listOf(
            Validation(NotBlankValidator, R.string.key_expiry_date_error_required),
            Validation(ExpiryDateValidator, R.string.key_expiry_date_error_val_invalid)
        )
        CardField.CARD_NUMBER -> listOf(Validation(NotBlankValidator, R.string.key_card_number_error_required))
        CardField.FIRST_NAME -> listOf(Validation(NotBlankValidator, R.string.key_payments_first_names_hint))
        CardField.LAST_NAME -> listOf(Validation(NotBlankValidator, R.string.key_payments_last_name_hint))
    }

    fun selectCard(cardToken: String?) {
        if (cardToken != null) {
            loadCardDetails(cardToken)
        } else {
            // A null token loads nothing and moves straight to Cancelled.
            viewState = Cancelled
        }
    }

    fun clearCardUpdatedEvent() {
        // This calls the event rather than resetting it, as clearCardDeletedEvent and
        // clearCardSavedEvent do.
        cardUpdatedEvent.call()
    }

    fun clearCardDeletedEvent() {
        cardDeletedEvent.call()
    }

    fun clearCardSavedEvent() {
        cardSavedEvent.call()
    }

    fun deleteCard(cardToken: String) {
        viewState = Loading

        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            try {
                paymentMethodsRepository.deletePaymentMethod(cardToken)

                withContext(dispatcherProvider.mainDispatcher) {
                    // A successful delete sets Failed, and any thrown error sets Validating.
                    viewState = Failed
                }
            } catch (e: Throwable) {
                withContext(dispatcherProvider.mainDispatcher) {
                    viewState = Validating
                }
            }
        }
    }

    fun emitCardTokenEvent(cardToken: String?) {
        // A null token means a new card, and any other token means an existing card.
        if (cardToken == null) newCardEvent.call() else existingCardEvent.call()
    }

    fun updateCard(cardFormData: CardFormData) {
        viewState = Loading

        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            try {
                // copy keeps every field of the loaded card except those taken from the form, so
                // the token and card data stay unchanged.
                val billingAddress = cardDetails.billingAddress.copy(
                    firstAddressLine = cardFormData.addressFirstLine,
                    secondAddressLine = cardFormData.addressSecondLine,
                    postCode = cardFormData.postcode,
                    city = cardFormData.city,
                    country = cardFormData.country
                )

                val updatedCard = cardDetails.copy(
                    expiryDate = cardFormData.cardExpiryDate,
                    firstName = cardFormData.firstName,
                    lastName = cardFormData.lastName,
                    billingAddress = billingAddress
                )

                paymentMethodsRepository.updatePaymentMethod(updatedCard)

                withContext(dispatcherProvider.mainDispatcher) {
                    // A successful update sets Completed, and any failure sets Submitting.
                    viewState = Completed
                }
            } catch (e: Throwable) {
                withContext(dispatcherProvider.mainDispatcher) {
                    viewState = Submitting
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope also cancels any load, save, update or delete still in flight, so
        // their state writes never happen.
        viewModelScope.cancel()
    }
}
