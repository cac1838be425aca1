/*
 * Exposes four getters, each returning a factory type: the widget injector, subscription,
 * country-list and fragment component factories. A host implements this interface to hand those
 * factories to code that builds the feature's objects.
 */
package net.brasaro.canigo.di

import net.brasaro.canigo.countrylist.CountryListComponent.Factory as CountryListComponentFactory
import net.brasaro.canigo.datasource.FragmentComponent.Factory as FragmentComponentFactory
import net.brasaro.canigo.injection.dialog.SubscriptionComponent.Factory as SubscriptionComponentFactory
import net.brasaro.canigo.injection.CanIGoWidgetInjector.Factory as CanIGoWidgetInjectorFactory

interface CanIGoFeatureProvider {
    fun getCanIGoWidgetInjectorFactory(): CanIGoWidgetInjectorFactory
    fun getSubscriptionComponentFactory(): SubscriptionComponentFactory
    fun getCountryListComponentFactory(): CountryListComponentFactory
    fun getFragmentComponentFactory(): FragmentComponentFactory
}
