/*
 * Binds the factory to its companion object, so every injection receives that single default
 * instance.
 */
package net.brasaro.app.di.reactnative

import dagger.Module
import dagger.Provides

@Module
class ReactFragmentHostModule {
    @Provides
    fun provideReactFragmentDelegateFactory(): ReactFragmentDelegateFactory {
        return ReactFragmentDelegateFactory
    }
}
