/*
 * Fills the injected fields of a HotelHotelDetailsHeaderFragment from five Dagger providers. The
 * providers are captured at construction, either directly or through create. injectMembers takes
 * one value from each provider and passes it to the superclass injectors' static setters: the base
 * fragment first, then the hotels base fragment. It then sets the fragment's own commaProvider
 * field.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.fragment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment_MembersInjector;
import net.brasaro.shell.coreanalytics.navigation.NavigationAnalyticsManager;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.rtl.RtlManager;
import net.brasaro.shell.ui.base.BaseFragment_MembersInjector;

public final class HotelHotelDetailsHeaderFragment_MembersInjector implements MembersInjector<HotelHotelDetailsHeaderFragment> {

    private final Provider<LocalizationManager> localizationManagerProvider;
    /**
     * Feeds two fields on each injection: the base fragment's comma provider and this fragment's
     * own commaProvider.
     */
    private final Provider<CommaProvider> commaProvider;
    private final Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider;
    private final Provider<RtlManager> rtlManagerProvider;
    private final Provider<Context> hotelsBaseFragmentApplicationContextProvider;

    public HotelHotelDetailsHeaderFragment_MembersInjector(Provider<LocalizationManager> localizationManagerProvider, Provider<CommaProvider> commaProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<RtlManager> rtlManagerProvider, Provider<Context> hotelsBaseFragmentApplicationContextProvider) {
        this.localizationManagerProvider = localizationManagerProvider;
        this.commaProvider = commaProvider;
        this.navigationAnalyticsManagerProvider = navigationAnalyticsManagerProvider;
        this.rtlManagerProvider = rtlManagerProvider;
        this.hotelsBaseFragmentApplicationContextProvider = hotelsBaseFragmentApplicationContextProvider;
    }

    /**
     * Static factory that only wraps the constructor; the injector holds no state besides the five
     * providers.
     */
    public static MembersInjector<HotelHotelDetailsHeaderFragment> create(Provider<LocalizationManager> localizationManagerProvider, Provider<CommaProvider> commaProvider, Provider<NavigationAnalyticsManager> navigationAnalyticsManagerProvider, Provider<RtlManager> rtlManagerProvider, Provider<Context> hotelsBaseFragmentApplicationContextProvider) {
        return new HotelHotelDetailsHeaderFragment_MembersInjector(localizationManagerProvider, commaProvider, navigationAnalyticsManagerProvider, rtlManagerProvider, hotelsBaseFragmentApplicationContextProvider);
    }

    @Override
    public void injectMembers(HotelHotelDetailsHeaderFragment instance) {
        // Inherited fields are written before the subclass field, in the order the constructor
        // takes the providers.
        BaseFragment_MembersInjector.injectLocalizationManager(instance, this.localizationManagerProvider.get());
        BaseFragment_MembersInjector.injectCommaProvider(instance, this.commaProvider.get());
        BaseFragment_MembersInjector.injectNavigationAnalyticsManager(instance, this.navigationAnalyticsManagerProvider.get());
        BaseFragment_MembersInjector.injectRtlManager(instance, this.rtlManagerProvider.get());
        HotelsBaseFragment_MembersInjector.injectHotelsBaseFragmentApplicationContext(instance, this.hotelsBaseFragmentApplicationContextProvider.get());
        // This is a second get() call on the same provider, so this field and the base field share
        // one instance only if the binding is scoped to return the same object.
        injectCommaProvider(instance, this.commaProvider.get());
    }

    /**
     * Writes the fragment's own field directly, so that field must be visible from this package;
     * it can also be called alone to set just this field.
     */
    public static void injectCommaProvider(HotelHotelDetailsHeaderFragment instance, CommaProvider commaProvider) {
        instance.commaProvider = commaProvider;
    }
}
