/*
 * Dagger factory that builds the destination presenter. It holds the module plus one provider for
 * each of the thirteen dependencies, resolves all of them when asked, and passes them to the
 * module's provideDestinationPresenter. get forwards to provideInstance, which calls get on each
 * provider and forwards to proxyProvideDestinationPresenter. That method calls the module and
 * refuses a null result. create is a static alternative to the constructor.
 */
package net.brasaro.go.inspiration.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepository;
import net.brasaro.app.domain.destination.repository.DestinationRepository;
import net.brasaro.app.presentation.destination.presenter.DestinationPresenter;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroResultHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class ObvaTroFragmentModule_ProvideDestinationPresenterFactory implements Factory<DestinationPresenter> {
    /**
     * The module instance holds the bundle, so the presenters from this factory reflect whichever
     * bundle the module was built with.
     */
    private final ObvaTroFragmentModule module;
    /**
     * Providers are kept rather than values, so each get call resolves its dependencies anew.
     * Whether a provider returns the same object each time depends on how it was bound.
     */
    private final Provider<LocalizationManager> localizationManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<ObvaTroResultHandler> obvaTroResultHandlerProvider;
    /**
     * The binding is matched on the full generic type, including String, so a provider for another
     * Storage type would not fit here.
     */
    private final Provider<Storage<String>> stringStorageProvider;
    private final Provider<PlayServicesUtil> playServicesUtilProvider;
    private final Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider;
    private final Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider;
    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;
    private final Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider;
    private final Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider;
    /**
     * Java generics are invariant, so this field accepts only a provider of exactly this wildcard
     * type. A provider typed to a concrete factory subclass would need widening before it fits.
     */
    private final Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider;
    private final Provider<DestinationRepository> destinationRepositoryProvider;
    /**
     * These last two providers are what set this presenter apart from the one built by
     * providePresenter, which takes neither repository.
     */
    private final Provider<DestinationNearbyListRepository> destinationNearbyListRepositoryProvider;

    /**
     * Only stores references: no provider is called until get, so no dependency is resolved while
     * the factory is built.
     */
    public ObvaTroFragmentModule_ProvideDestinationPresenterFactory(ObvaTroFragmentModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<ObvaTroResultHandler> obvaTroResultHandlerProvider, Provider<Storage<String>> stringStorageProvider, Provider<PlayServicesUtil> playServicesUtilProvider, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider, Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider, Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<DestinationNearbyListRepository> destinationNearbyListRepositoryProvider) {
        this.module = module;
        this.localizationManagerProvider = localizationManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.obvaTroResultHandlerProvider = obvaTroResultHandlerProvider;
        this.stringStorageProvider = stringStorageProvider;
        this.playServicesUtilProvider = playServicesUtilProvider;
        this.deeplinkPageValidatorProvider = deeplinkPageValidatorProvider;
        this.flightsTopDealsDeeplinkGeneratorProvider = flightsTopDealsDeeplinkGeneratorProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
        this.localisationAttributorFactoryProvider = localisationAttributorFactoryProvider;
        this.exploreFunnelNavigatorProvider = exploreFunnelNavigatorProvider;
        this.errorEventFactoryProvider = errorEventFactoryProvider;
        this.destinationRepositoryProvider = destinationRepositoryProvider;
        this.destinationNearbyListRepositoryProvider = destinationNearbyListRepositoryProvider;
    }

    /**
     * Every call produces a new presenter, because the module method constructs one each time and
     * nothing is cached here.
     */
    @Override
    public DestinationPresenter get() {
        return provideInstance(module, localizationManagerProvider, schedulerProvider, obvaTroResultHandlerProvider, stringStorageProvider, playServicesUtilProvider, deeplinkPageValidatorProvider, flightsTopDealsDeeplinkGeneratorProvider, acgConfigurationRepositoryProvider, localisationAttributorFactoryProvider, exploreFunnelNavigatorProvider, errorEventFactoryProvider, destinationRepositoryProvider, destinationNearbyListRepositoryProvider);
    }

    /**
     * Static, so a caller can build the presenter from providers without an instance of this
     * class.
     */
    public static DestinationPresenter provideInstance(ObvaTroFragmentModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<ObvaTroResultHandler> obvaTroResultHandlerProvider, Provider<Storage<String>> stringStorageProvider, Provider<PlayServicesUtil> playServicesUtilProvider, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider, Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider, Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<DestinationNearbyListRepository> destinationNearbyListRepositoryProvider) {
        // Providers are resolved left to right in parameter order. If one throws, the later ones
        // are not called and no presenter is built.
        return proxyProvideDestinationPresenter(module, localizationManagerProvider.get(), schedulerProvider.get(), obvaTroResultHandlerProvider.get(), stringStorageProvider.get(), playServicesUtilProvider.get(), deeplinkPageValidatorProvider.get(), flightsTopDealsDeeplinkGeneratorProvider.get(), acgConfigurationRepositoryProvider.get(), localisationAttributorFactoryProvider.get(), exploreFunnelNavigatorProvider.get(), errorEventFactoryProvider.get(), destinationRepositoryProvider.get(), destinationNearbyListRepositoryProvider.get());
    }

    /**
     * Static wrapper over the constructor that takes the same arguments in the same order.
     */
    public static ObvaTroFragmentModule_ProvideDestinationPresenterFactory create(ObvaTroFragmentModule module, Provider<LocalizationManager> localizationManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<ObvaTroResultHandler> obvaTroResultHandlerProvider, Provider<Storage<String>> stringStorageProvider, Provider<PlayServicesUtil> playServicesUtilProvider, Provider<DeeplinkPageValidator> deeplinkPageValidatorProvider, Provider<FlightsTopDealsDeeplinkGenerator> flightsTopDealsDeeplinkGeneratorProvider, Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider, Provider<LocalisationAttributorFactory> localisationAttributorFactoryProvider, Provider<ExploreFunnelNavigator> exploreFunnelNavigatorProvider, Provider<ErrorEventFactory<? extends ErrorEvent>> errorEventFactoryProvider, Provider<DestinationRepository> destinationRepositoryProvider, Provider<DestinationNearbyListRepository> destinationNearbyListRepositoryProvider) {
        return new ObvaTroFragmentModule_ProvideDestinationPresenterFactory(module, localizationManagerProvider, schedulerProvider, obvaTroResultHandlerProvider, stringStorageProvider, playServicesUtilProvider, deeplinkPageValidatorProvider, flightsTopDealsDeeplinkGeneratorProvider, acgConfigurationRepositoryProvider, localisationAttributorFactoryProvider, exploreFunnelNavigatorProvider, errorEventFactoryProvider, destinationRepositoryProvider, destinationNearbyListRepositoryProvider);
    }

    /**
     * Takes already resolved values in the module method's order, so callers that hold the values
     * can skip the providers.
     */
    public static DestinationPresenter proxyProvideDestinationPresenter(ObvaTroFragmentModule instance, LocalizationManager localizationManager, SchedulerProvider schedulerProvider, ObvaTroResultHandler resultHandler, Storage<String> sharedPreferences, PlayServicesUtil playServicesUtil, DeeplinkPageValidator deeplinkPageValidator, FlightsTopDealsDeeplinkGenerator flightsTopDealsDeeplinkGenerator, ACGConfigurationRepository acgConfigRepository, LocalisationAttributorFactory localisationAttributorFactory, ExploreFunnelNavigator navigator, ErrorEventFactory<? extends ErrorEvent> errorEventFactory, DestinationRepository destinationRepository, DestinationNearbyListRepository destinationNearbyListRepository) {
        // A null presenter from the module throws NullPointerException carrying this message, so
        // callers never receive null.
        return Preconditions.checkNotNull(instance.provideDestinationPresenter(localizationManager, schedulerProvider, resultHandler, sharedPreferences, playServicesUtil, deeplinkPageValidator, flightsTopDealsDeeplinkGenerator, acgConfigRepository, localisationAttributorFactory, navigator, errorEventFactory, destinationRepository, destinationNearbyListRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
