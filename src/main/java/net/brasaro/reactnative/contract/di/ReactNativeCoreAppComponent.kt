/*
 * Extends AppComponent with two nullable accessors, one for the ReactContextGateway and one for
 * the FragmentDelegateFactory. ReactNativeScreenActivity's Dagger component declares this
 * interface as its dependency.
 */
package net.brasaro.reactnative.contract.di

import net.brasaro.reactnative.contract.gateway.ReactContextGateway
import net.brasaro.reactnative.contract.presentation.delegate.FragmentDelegateFactory
import net.brasaro.shell.component.AppComponent

interface ReactNativeCoreAppComponent : AppComponent {
    fun getReactContextGateway(): ReactContextGateway?
    val reactFragmentDelegateFactory: FragmentDelegateFactory?
}
