/*
 * Supplies a ViewModelProvider.Factory that can build only AuthHandoffViewModel, and it takes each
 * instance from an injected Provider.
 */
package net.brasaro.identity.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import net.brasaro.identity.authhandoffwebview.viewmodel.AuthHandoffViewModel

internal class AuthHandoffViewModelModule {

    fun createViewModelFactory(
        authHandoffWebViewViewModel: Provider<AuthHandoffViewModel>
    ): ViewModelProvider.Factory = AuthHandoffViewModelFactory(authHandoffWebViewViewModel)

    private class AuthHandoffViewModelFactory internal constructor(
        private val provider: Provider<AuthHandoffViewModel>
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This check passes when modelClass is AuthHandoffViewModel or one of its supertypes,
            // such as ViewModel. A subclass of AuthHandoffViewModel or any unrelated class falls
            // through to the exception.
            if (modelClass.isAssignableFrom(AuthHandoffViewModel::class.java)) {
                // The Provider is asked again on every create call.
                return provider.get() as T
            }

            throw IllegalArgumentException(
                "This ViewModel Factory only supports creating instances of AuthHandoffWebViewViewModel"
            )
        }

    }

    companion object

}
