/*
 * Performs field injection for RailsDayViewFragment in the Dagger MembersInjector style. The
 * constructor or the static create factory takes one javax.inject.Provider per dependency and
 * keeps it. injectMembers then asks each provider for a value and writes it into the matching
 * fragment field through the static inject methods. Nothing is resolved before injectMembers runs,
 * so the fragment's fields stay unset until then. The static inject methods can also set one field
 * directly without an injector instance.
 */
package net.brasaro.app.presentation.rails.dayview.activity;

import dagger.MembersInjector;

import net.brasaro.app.data.rails.dayview.list.mapper.RailListDataToDetailViewMapper;
import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.presentation.rails.dayview.presenter.RailsDayViewPresenter;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Turns off every PMD rule for this class, so static analysis reports nothing about it.
 */
@SuppressWarnings("PMD")
public final class RailsDayViewFragment_MembersInjector implements MembersInjector<RailsDayViewFragment> {
    /**
     * Writes straight to the fragment field, so that field must be reachable from this package.
     * The other static inject methods follow the same pattern, one dependency each.
     */
    public static void injectPresenter(RailsDayViewFragment instance, RailsDayViewPresenter value) {
        instance.presenter = value;
    }

    public static void injectShieldsUp(RailsDayViewFragment instance, ShieldsUp value) {
        instance.shieldsUp = value;
    }

    public static void injectRailListDataToDetailViewMapper(RailsDayViewFragment instance, RailListDataToDetailViewMapper value) {
        instance.railListDataToDetailViewMapper = value;
    }

    public static void injectRailsPlatformAnalyticsHelper(RailsDayViewFragment instance, RailsPlatformAnalyticsHelper value) {
        instance.railsPlatformAnalyticsHelper = value;
    }

    public static void injectLocalisationAttributorFactory(RailsDayViewFragment instance, LocalisationAttributorFactory value) {
        instance.localisationAttributorFactory = value;
    }

    public static void injectAppsFlyerHelper(RailsDayViewFragment instance, AppsFlyerHelper value) {
        instance.appsFlyerHelper = value;
    }

    public static void injectAcgConfigurationRepository(RailsDayViewFragment instance, ACGConfigurationRepository value) {
        instance.acgConfigurationRepository = value;
    }

    public static void injectLocalizationManager(RailsDayViewFragment instance, LocalizationManager value) {
        instance.localizationManager = value;
    }

    @Override
    public void injectMembers(RailsDayViewFragment instance) {
        // get() is called on each provider at injection time. Whether repeated injections receive
        // the same object depends on how that provider is bound, not on this class.
        injectPresenter(instance, presenterProvider.get());

        injectShieldsUp(instance, shieldsUpProvider.get());

        injectRailListDataToDetailViewMapper(instance, providesRailListDataToDetailViewMapperProvider.get());

        injectRailsPlatformAnalyticsHelper(instance, railsPlatformAnalyticsHelperProvider.get());

        injectLocalisationAttributorFactory(instance, localisationAttributorFactoryProvider.get());

        injectAppsFlyerHelper(instance, appsFlyerHelperProvider.get());

        injectAcgConfigurationRepository(instance, acgConfigurationRepositoryProvider.get());

        // The order of these steps does not change the result, because each writes a different
        // field and none reads a field set by another.
        injectLocalizationManager(instance, localizationManagerProvider.get());
    }

    /**
     * Stores providers rather than resolved objects, so no dependency is created before
     * injectMembers asks for it.
     */
    private final javax.inject.Provider<net.brasaro.app.presentation.rails.dayview.presenter.RailsDayViewPresenter> presenterProvider;

    private final javax.inject.Provider<net.brasaro.app.domain.shieldsup.ShieldsUp> shieldsUpProvider;

    private final javax.inject.Provider<net.brasaro.app.data.rails.dayview.list.mapper.RailListDataToDetailViewMapper> providesRailListDataToDetailViewMapperProvider;

    private final javax.inject.Provider<net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider;

    private final javax.inject.Provider<net.brasaro.go.platform.util.LocalisationAttributorFactory> localisationAttributorFactoryProvider;

    private final javax.inject.Provider<net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper> appsFlyerHelperProvider;

    private final javax.inject.Provider<net.brasaro.shell.acg.repository.ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    /**
     * Like the other provider fields, it is final and set once in the constructor, so one injector
     * always injects from the same providers.
     */
    private final javax.inject.Provider<net.brasaro.shell.localization.manager.LocalizationManager> localizationManagerProvider;

    public RailsDayViewFragment_MembersInjector(
            javax.inject.Provider<net.brasaro.app.presentation.rails.dayview.presenter.RailsDayViewPresenter> presenterProvider,
            javax.inject.Provider<net.brasaro.app.domain.shieldsup.ShieldsUp> shieldsUpProvider,
            javax.inject.Provider<net.brasaro.app.data.rails.dayview.list.mapper.RailListDataToDetailViewMapper> providesRailListDataToDetailViewMapperProvider,
            javax.inject.Provider<net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider,
            javax.inject.Provider<net.brasaro.go.platform.util.LocalisationAttributorFactory> localisationAttributorFactoryProvider,
            javax.inject.Provider<net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper> appsFlyerHelperProvider,
            javax.inject.Provider<net.brasaro.shell.acg.repository.ACGConfigurationRepository> acgConfigurationRepositoryProvider,
            javax.inject.Provider<net.brasaro.shell.localization.manager.LocalizationManager> localizationManagerProvider) {
        // Assertions run only when the JVM has them enabled. Without that, a null provider is
        // stored and only throws a NullPointerException once injectMembers calls get() on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert shieldsUpProvider != null;
        this.shieldsUpProvider = shieldsUpProvider;
        assert providesRailListDataToDetailViewMapperProvider != null;
        this.providesRailListDataToDetailViewMapperProvider = providesRailListDataToDetailViewMapperProvider;
        assert railsPlatformAnalyticsHelperProvider != null;
        this.railsPlatformAnalyticsHelperProvider = railsPlatformAnalyticsHelperProvider;
        assert localisationAttributorFactoryProvider != null;
        this.localisationAttributorFactoryProvider = localisationAttributorFactoryProvider;
        assert appsFlyerHelperProvider != null;
        this.appsFlyerHelperProvider = appsFlyerHelperProvider;
        assert acgConfigurationRepositoryProvider != null;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        assert localizationManagerProvider != null;
        this.localizationManagerProvider = localizationManagerProvider;
    }

    /**
     * Static factory that returns the injector through the MembersInjector interface. It passes
     * the providers to the constructor in the same order, so argument order must match the
     * constructor's parameter list.
     */
    public static MembersInjector<RailsDayViewFragment> create(
            javax.inject.Provider<net.brasaro.app.presentation.rails.dayview.presenter.RailsDayViewPresenter> presenterProvider,
            javax.inject.Provider<net.brasaro.app.domain.shieldsup.ShieldsUp> shieldsUpProvider,
            javax.inject.Provider<net.brasaro.app.data.rails.dayview.list.mapper.RailListDataToDetailViewMapper> providesRailListDataToDetailViewMapperProvider,
            javax.inject.Provider<net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper> railsPlatformAnalyticsHelperProvider,
            javax.inject.Provider<net.brasaro.go.platform.util.LocalisationAttributorFactory> localisationAttributorFactoryProvider,
            javax.inject.Provider<net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper> appsFlyerHelperProvider,
            javax.inject.Provider<net.brasaro.shell.acg.repository.ACGConfigurationRepository> acgConfigurationRepositoryProvider,
            javax.inject.Provider<net.brasaro.shell.localization.manager.LocalizationManager> localizationManagerProvider) {
        return new RailsDayViewFragment_MembersInjector(
                presenterProvider,
                shieldsUpProvider,
                providesRailListDataToDetailViewMapperProvider,
                railsPlatformAnalyticsHelperProvider,
                localisationAttributorFactoryProvider,
                appsFlyerHelperProvider,
                acgConfigurationRepositoryProvider,
                localizationManagerProvider);
    }
}
