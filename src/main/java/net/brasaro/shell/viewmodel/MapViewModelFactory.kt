/*
 * Creates view models from an injected map of classes to providers. An exact class match wins.
 * Otherwise the first registered subclass in map iteration order is used, so asking for a base
 * class with only a subclass registered returns the subclass. Any other class throws.
 */
package net.brasaro.shell.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Provider

class MapViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators.get(modelClass)
        if (creator == null) {
            // If the exact model class is not registered, look for a registered subclass of it
            for (entry in creators.entries) {
                if (modelClass.isAssignableFrom(entry.key)) {
                    creator = entry.value
                    break
                }
            }
        }

        if (creator == null) throw IllegalArgumentException("Unknown model class $modelClass")

        return creator.get() as T
    }
}
