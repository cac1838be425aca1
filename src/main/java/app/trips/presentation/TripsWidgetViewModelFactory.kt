/*
 * Builds TripsWidgetViewModel instances for ViewModelProvider from an injected Provider and
 * ignores the requested class.
 */
package app.trips.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class TripsWidgetViewModelFactory(private val provider: Provider<TripsWidgetViewModel>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
