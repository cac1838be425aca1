/*
 * Builds the objects the explore fragment needs: two presenter variants, the result handler and
 * its quote mapper, the remote service, a string store and small helpers. The module keeps the
 * fragment's bundle, and both presenter methods read its search configuration, reference quote and
 * direct-only flag on every call. Dependencies flow upward: the service and the mapper feed the
 * result handler, which in turn feeds the presenters. Every method builds a new instance, and
 * nothing here is cached.
 */
package net.brasaro.go.inspiration.module;

import android.content.Context;
import android.content.SharedPreferences;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.domain.destination.repository.DestinationNearbyListRepository;
import net.brasaro.app.domain.destination.repository.DestinationRepository;
import net.brasaro.app.presentation.destination.presenter.DestinationPresenter;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.app.presentation.navigator.MapsNavigator;
import net.brasaro.go.R;
import net.brasaro.go.datahandler.general.SharedPrefsStringStorage;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.inspiration.analytics.ExploreErrorEventFactory;
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle;
import net.brasaro.go.inspiration.presenter.ObvaTroFragmentPresenter;
import net.brasaro.go.inspiration.presenter.ObvaTroFragmentPresenterImpl;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroResultHandler;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroResultHandlerImpl;
import net.brasaro.go.inspiration.service.obvatro.ObvaTroService;
import net.brasaro.go.inspiration.service.obvatro.model.TimelineQuoteToViewModelMapper;
import net.brasaro.go.platform.flights.datahandler.localestimatedprice.LocalPriceCache;
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.platform.util.PlayServicesUtil;
import net.brasaro.go.util.DateTimeUtilsWrapper;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEventFactory;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ObvaTroFragmentModule {

    /**
     * Holds the per-screen inputs for the life of the module; they are read again each time a
     * presenter is built.
     */
    private ObvaTroFragmentBundle bundle;

    public ObvaTroFragmentModule(ObvaTroFragmentBundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Passes the stored search configuration, converted from its contract form, together with the
     * reference quote and direct-only flag, ahead of the injected collaborators. Unlike
     * providePresenter, it also takes the destination and nearby-list repositories.
     */
    public DestinationPresenter provideDestinationPresenter(LocalizationManager localizationManager,
                                                            SchedulerProvider schedulerProvider,
                                                            ObvaTroResultHandler resultHandler,
                                                            Storage<String> sharedPreferences,
                                                            PlayServicesUtil playServicesUtil,
                                                            DeeplinkPageValidator deeplinkPageValidator,
                                                            FlightsTopDealsDeeplinkGenerator flightsTopDealsDeeplinkGenerator,
                                                            ACGConfigurationRepository acgConfigRepository,
                                                            LocalisationAttributorFactory localisationAttributorFactory,
                                                            ExploreFunnelNavigator navigator,
                                                            ErrorEventFactory<? extends ErrorEvent> errorEventFactory,
                                                            DestinationRepository destinationRepository,
                                                            DestinationNearbyListRepository destinationNearbyListRepository) {
        // The contract conversion runs anew on every call, so a later change to the bundle's
        // search configuration shows up in the next presenter built.
        return new DestinationPresenter(
                SearchConfigContractConverter.INSTANCE.fromContract(bundle.getSearchConfig()), bundle.getReferenceQuote(), bundle.isDirectOnly(), localizationManager, schedulerProvider,
                resultHandler,
                sharedPreferences, playServicesUtil,
                deeplinkPageValidator,
                flightsTopDealsDeeplinkGenerator,
                acgConfigRepository, localisationAttributorFactory, navigator, errorEventFactory, destinationRepository, destinationNearbyListRepository);
    }

    /**
     * Builds the fragment presenter implementation from the same bundle values and collaborators
     * as provideDestinationPresenter, without the two destination repositories.
     */
    public ObvaTroFragmentPresenter providePresenter(LocalizationManager localizationManager,
                                                            SchedulerProvider schedulerProvider,
                                                            ObvaTroResultHandler resultHandler,
                                                            Storage<String> sharedPreferences,
                                                            PlayServicesUtil playServicesUtil,
                                                            DeeplinkPageValidator deeplinkPageValidator,
                                                            FlightsTopDealsDeeplinkGenerator flightsTopDealsDeeplinkGenerator,
                                                            ACGConfigurationRepository acgConfigRepository,
                                                            LocalisationAttributorFactory localisationAttributorFactory,
                                                            ExploreFunnelNavigator navigator,
                                                            ErrorEventFactory<? extends ErrorEvent> errorEventFactory) {
        return new ObvaTroFragmentPresenterImpl(
                SearchConfigContractConverter.INSTANCE.fromContract(bundle.getSearchConfig()), bundle.getReferenceQuote(), bundle.isDirectOnly(), localizationManager, schedulerProvider,
                resultHandler,
                sharedPreferences, playServicesUtil,
                deeplinkPageValidator,
                flightsTopDealsDeeplinkGenerator,
                acgConfigRepository, localisationAttributorFactory, navigator, errorEventFactory);
    }


    /**
     * Package-private, so only code in this package can call it directly. It supplies the
     * explore-specific factory behind the wildcard type that both presenters accept.
     */
    ErrorEventFactory<? extends ErrorEvent> provideErrorEventFactory() {
        return new ExploreErrorEventFactory();
    }

    public LocalisationAttributorFactory provideLocalisationAttributor() {
        return new LocalisationAttributorFactory();
    }

    public MapsNavigator provideMapsNavigator() {
        return new MapsNavigator();
    }

    /**
     * Joins the localisation manager, the remote service and the quote mapper into the handler
     * that the presenters receive.
     */
    public ObvaTroResultHandler provideResultHandler(LocalizationManager localizationProvider,
                                                            ObvaTroService service,
                                                            TimelineQuoteToViewModelMapper quotesMapper) {
        return new ObvaTroResultHandlerImpl(localizationProvider, service, quotesMapper);
    }

    /**
     * Each mapper gets its own date helper, while localisation and the local price cache come from
     * the caller.
     */
    public TimelineQuoteToViewModelMapper provideTimelineQuoteToModelMapper(LocalizationManager localizationProvider, LocalPriceCache cache) {
        return new TimelineQuoteToViewModelMapper(localizationProvider, cache, new DateTimeUtilsWrapper());
    }

    /**
     * Reads the base URL from remote configuration at build time, so a changed value only applies
     * to services built after the change. Responses are parsed with Jackson, calls come back as
     * RxJava 2 types, and requests go over the shared HTTP client. Retrofit rejects a base URL
     * that does not end in a slash.
     */
    public ObvaTroService provideDestService(OkHttpClient okHttpClient, ACGConfigurationRepository acgConfigRepository) {
        String endpoint = acgConfigRepository.getString(R.string.config_explore_fixdest_service_base_url);
        return new Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build().create(ObvaTroService.class);
    }

    /**
     * Stores one string under the key key_place_triptype in the private preference file
     * key_place_shared. Any other code that reads the same value must use both names unchanged.
     */
    public Storage<String> provideStorage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("key_place_shared", Context.MODE_PRIVATE);
        return new SharedPrefsStringStorage(sharedPreferences, "key_place_triptype");
    }

    /**
     * Creates a new helper bound to the given context on each call.
     */
    public PlayServicesUtil providePlayServiceUtil(Context context) {
        return new PlayServicesUtil(context);
    }
}
