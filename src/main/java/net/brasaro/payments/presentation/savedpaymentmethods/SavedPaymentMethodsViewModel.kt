/*
 * Loads saved payment methods on a coroutine scope that the caller supplies, and publishes the
 * result as view state, plus one-shot events for closing and for a chosen method.
 * loadPaymentMethods sets Loading at once, fetches on the IO dispatcher, then switches to the main
 * dispatcher to set Loaded, Empty or Failed. Clearing the model cancels the scope, so a pending
 * fetch stops there.
 */
package net.brasaro.payments.presentation.savedpaymentmethods

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.brasaro.payments.repository.PaymentMethodRepository
import net.brasaro.payments.model.PaymentMethod
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.base.ViewStateModel
import net.brasaro.shell.util.live.SingleLiveEvent
import net.brasaro.shell.util.live.call

public class SavedPaymentMethodsViewModel(private val viewModelScope: CoroutineScope, private val paymentMethodsRepository: PaymentMethodRepository, private val dispatcherProvider: DispatcherProvider) : ViewStateModel<SavedPaymentMethodsState>(SavedPaymentMethodsState.Loading) {
    public val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    public val selectedPaymentMethodEvent: SingleLiveEvent<PaymentMethod> = SingleLiveEvent()

    public fun loadPaymentMethods() {
        viewState = (SavedPaymentMethodsState.Loading)
        viewModelScope.launch(context = dispatcherProvider.ioDispatcher) {
            try {
                val paymentMethods: List<PaymentMethod> = paymentMethodsRepository.getPaymentMethods()
                withContext(context = dispatcherProvider.mainDispatcher) {
                    // An empty list becomes Empty, so this code only builds Loaded with at least
                    // one method.
                    viewState = (if (paymentMethods.isNotEmpty()) SavedPaymentMethodsState.Loaded(paymentMethods) else SavedPaymentMethodsState.Empty)
                }
            } catch (me: Throwable) {
                // Any Throwable from the repository ends in Failed, and the update goes through
                // the main dispatcher like the success path.
                withContext(context = dispatcherProvider.mainDispatcher) { viewState = (SavedPaymentMethodsState.Failed) }
            }
        }
    }

    public fun clearCloseEvent() {
        closeEvent.call()
    }

    public fun selectPaymentMethod(paymentMethod: PaymentMethod) {
        selectedPaymentMethodEvent.value = paymentMethod
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
