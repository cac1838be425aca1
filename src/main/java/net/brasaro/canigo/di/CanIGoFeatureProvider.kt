package net.brasaro.canigo.di

import net.brasaro.canigo.feature.countrylist.di.CountryListComponentBuilder
import net.brasaro.canigo.feature.datasource.di.FragmentComponentFactory
import net.brasaro.canigo.feature.dialog.di.SubscriptionComponentFactory
import net.brasaro.canigo.feature.injection.di.CanIGoWidgetInjectorFactory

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
