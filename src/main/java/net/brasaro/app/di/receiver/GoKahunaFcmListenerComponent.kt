/*
 * Dagger subcomponent built from its single module that exposes the MyTravelPersistentStates
 * binding as a property for callers to read.
 */
package net.brasaro.app.di.receiver

import dagger.Subcomponent

import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates

@Subcomponent(modules = [(GoKahunaFcmListenerModule::class)])
interface GoKahunaFcmListenerComponent {

    val myTravelPersistentStates: MyTravelPersistentStates

    companion object
}
