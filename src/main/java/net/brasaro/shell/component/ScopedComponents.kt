package net.brasaro.shell.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Scopes the components created by the factory to this fragment's view model store.
fun Fragment.javaScopedComponents(factory: () -> ScopedViewModel): Lazy<ScopedViewModel> =
    viewModels(
        { this },
        {
            // Ignores modelClass and casts unchecked, so a factory returning the wrong type only
            // fails where the result is used.
            object : ViewModelProvider.Factory {
                /**
                 * Called only when the fragment's own store lacks the model, so factory does not
                 * run again while that store keeps it.
                 */
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                    factory() as VM
            }
        }
    )

// Looks up components of the given class in the store of the owner that created them.
fun Fragment.javaSharedScopedComponents(
    parentClazz: Class<out ScopedViewModel>,
    ownerProducer: () -> ViewModelStoreOwner
): Lazy<ScopedViewModel> =
    createViewModelLazy(
        parentClazz.kotlin,
        { ownerProducer().viewModelStore }
    )
