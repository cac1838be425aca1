/*
 * Fills the fields that HotelDetailsContainerBaseFragment inherits, using five Dagger providers
 * captured at construction or through create. injectMembers takes one value from each provider in
 * turn. It passes these to the superclass injectors' static setters: four fields on the base
 * fragment, then the application context on the hotels base fragment. No field declared by the
 * container fragment itself is set here, so each call writes only inherited state.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.fragment.base;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment_MembersInjector;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.ui.base.BaseFragment_MembersInjector;

public final class HotelDetailsContainerBaseFragment_MembersInjector implements MembersInjector<HotelDetailsContainerBaseFragment> {

    private final Provider<LocalizationManager> localizationManagerProvider;
    /**
     * Despite the name, this is a Provider that is asked for a fresh CommaProvider value on every
     * injection.
     */
    private final Provider<CommaProvider> commaProvider;
    private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;
    private final Provider<RtlManager> rtlManagerProvider;
    private final Provider<Context> hotelsBaseFragmentApplicationContextProvider;

    public HotelDetailsContainerBaseFragment_MembersInjector(Provider<LocalizationManager> localizationManagerProvider, Provider<CommaProvider> commaProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<RtlManager> rtlManagerProvider, Provider<Context> hotelsBaseFragmentApplicationContextProvider) {
        this.localizationManagerProvider = localizationManagerProvider;
        this.commaProvider = commaProvider;
        this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
        this.rtlManagerProvider = rtlManagerProvider;
        this.hotelsBaseFragmentApplicationContextProvider = hotelsBaseFragmentApplicationContextProvider;
    }

    /**
     * Static factory that only wraps the constructor, like the create method of the header
     * fragment's injector.
     */
    public static MembersInjector<HotelDetailsContainerBaseFragment> create(Provider<LocalizationManager> localizationManagerProvider, Provider<CommaProvider> commaProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<RtlManager> rtlManagerProvider, Provider<Context> hotelsBaseFragmentApplicationContextProvider) {
        return new HotelDetailsContainerBaseFragment_MembersInjector(localizationManagerProvider, commaProvider, navigationAnalyticsManagerProvider, rtlManagerProvider, hotelsBaseFragmentApplicationContextProvider);
    }

    @Override
    public void injectMembers(HotelDetailsContainerBaseFragment instance) {
        // Base-fragment fields are written first, in the same order in which the constructor takes
        // their providers.
        BaseFragment_MembersInjector.injectLocalizationManager(instance, this.localizationManagerProvider.get());
        BaseFragment_MembersInjector.injectCommaProvider(instance, this.commaProvider.get());
        BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, this.navigationAnalyticsManagerProvider.get());
        BaseFragment_MembersInjector.injectRtlManager(instance, this.rtlManagerProvider.get());
        // Written after the base-fragment fields; it is the only value routed through
        // HotelsBaseFragment_MembersInjector.
        HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(instance, this.hotelsBaseFragmentApplicationContextProvider.get());
    }
}
