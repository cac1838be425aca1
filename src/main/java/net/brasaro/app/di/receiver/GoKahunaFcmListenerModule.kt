/*
 * Binds MyTravelPersistentStates to its implementation, which is constructed from the injected
 * Context.
 */
package net.brasaro.app.di.receiver

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStatesImpl

@Module
class GoKahunaFcmListenerModule {
    @Provides
    @Singleton
    fun provideMyTravelPersistentStates(context: Context): MyTravelPersistentStates {
        return MyTravelPersistentStatesImpl(context)
    }
}
