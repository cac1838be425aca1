package net.brasaro.canigo.di

import net.brasaro.canigo.countrylist.CountryListComponent.Factory as CountryListComponentBuilder
import net.brasaro.canigo.datasource.FragmentComponent.Factory as FragmentComponentFactory
import net.brasaro.canigo.injection.dialog.SubscriptionComponent.Factory as SubscriptionComponentFactory
import net.brasaro.canigo.injection.CanIGoWidgetInjector.Factory as CanIGoWidgetInjectorFactory

/**
 * Entry points into this feature's injection graph. Each getter returns the factory or builder
 * named by its return type.
 */
interface CanIGoFeatureProvider {
    fun getMainFeature(): CanIGoWidgetInjectorFactory
    fun getRestrictionsFeature(): SubscriptionComponentFactory
    fun getAnalyticsFeature(): CountryListComponentBuilder
    fun getMapFeature(): FragmentComponentFactory
}
