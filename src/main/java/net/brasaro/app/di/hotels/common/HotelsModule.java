/*
 * Builds the hotels data stack from injected collaborators. An OkHttp client with the cookie
 * interceptor feeds a Retrofit instance, which creates the map base service. That service is
 * wrapped by the map service, then the map repository, then a caching repository. HotelsClient is
 * also built here and supplies the accommodations and prices Rx clients used by the polling data
 * handler. The HotelsClient and the map repository are seeded with the culture read from
 * LocalizationManager when they are created. When the LocalizationDataProvider is a
 * GoLocalizationDataProvider, each also registers a handler that pushes later culture changes to
 * it.
 */
package net.brasaro.app.di.hotels.common;

import java.util.concurrent.TimeUnit;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.app.data.hotels.common.service.HotelsCookieInterceptor;
import net.brasaro.app.data.hotels.map.mapper.HotelsMapResultMapper;
import net.brasaro.app.data.hotels.map.mapper.HotelsMapResultMapperImpl;
import net.brasaro.app.data.hotels.map.service.HotelsMapBaseService;
import net.brasaro.app.data.hotels.map.service.HotelsMapServiceImpl;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.app.domain.hotels.map.repository.CachingHotelsMapRepository;
import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepository;
import net.brasaro.app.domain.hotels.map.repository.HotelsMapRepositoryImpl;
import net.brasaro.app.domain.hotels.map.service.HotelsMapService;
import net.brasaro.app.presentation.common.mapper.HotelsParamsMapper;
import net.brasaro.app.presentation.common.mapper.HotelsParamsMapperImpl;
import net.brasaro.app.presentation.dbook.hotels.HotelDBookDetailsTransformer;
import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.platform.datahandler.HotelsPollingDataHandler;
import net.brasaro.go.core.util.localization.CultureChangeHandler;
import net.brasaro.go.core.util.localization.GoLocalizationDataProvider;
import net.brasaro.go.sdk.hotelssdk.HotelsClient;
import net.brasaro.go.sdk.hotelssdk.HotelsServiceConfig;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsAccommodationsClientRx;
import net.brasaro.go.sdk.hotelssdk.clients.HotelsPricesClientRx;
import net.brasaro.go.sdk.hotelssdk.internal.factory.HotelsFactory;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.config.local.BuildConfig;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.shell.util.datetime.CurrentTime;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Holds no fields; every result is built from, or taken from, the arguments of its method. The
 * factories in this package call these package-private methods.
 */
public class HotelsModule {
    HotelsPollingDataHandler provideHotelsPollingDataHandler(HotelsAccommodationsClientRx accommodationsClientRx, HotelsPricesClientRx pricesClientRx) {
        // Each call creates its own CurrentTime. The two numeric arguments are passed through
        // unchanged to the handler's constructor.
        return new HotelsPollingDataHandler(accommodationsClientRx, pricesClientRx, new CurrentTime(), 100, 10L);
    }

    HotelsAccommodationsClientRx provideHotelsAccommodationsClientRx(HotelsClient hotelsClient) {
        // Taken from the given HotelsClient rather than built here, so this client reflects
        // whatever culture and configuration that HotelsClient was created with.
        return hotelsClient.getHotelsAccommodationsClientRx();
    }

    HotelsPricesClientRx provideHotelsPricesClientRx(HotelsClient hotelsClient) {
        return hotelsClient.getHotelsPricesClientRx();
    }

    HotelsClient provideHotelsClient(HotelsServiceConfig config,
                                     HotelsFactory hotelsFactory,
                                     LocalizationManager localizationManager,
                                     LocalizationDataProvider localizationDataProvider,
                                     HttpClientBuilderFactory httpClientBuilderFactory,
                                     ACGConfigurationRepository acgConfigurationRepository) {

        // A snapshot of the current market code, default locale code of the language, and currency
        // code, in that constructor order. The change handler below passes its three strings in
        // the same order.
        CultureSettings cultureSettings = new CultureSettings(localizationManager.getSelectedMarket().getCode(),
                                                              localizationManager.getSelectedLanguage().getDefaultLocaleCode(),
                                                              localizationManager.getSelectedCurrency().getCode());

        final HotelsClient hotelsClient = new HotelsClient(cultureSettings,
                                                           config,
                                                           hotelsFactory,
                                                           httpClientBuilderFactory,
                                                           acgConfigurationRepository);

        // Only a GoLocalizationDataProvider accepts culture change handlers. With any other
        // provider the client keeps the snapshot above for its whole life. Each call to this
        // method registers one more handler on the provider.
        if (localizationDataProvider instanceof GoLocalizationDataProvider) {
            ((GoLocalizationDataProvider) localizationDataProvider).addCultureChangeHandler(new CultureChangeHandler() {
                @Override
                public void handleCultureChange(String newMarket,
                                                String newLocale,
                                                String newCurrency) {
                    // The anonymous handler captures the final local hotelsClient, so the client
                    // registered here is the same one that is returned.
                    hotelsClient.updateCultureSettings(new CultureSettings(newMarket, newLocale, newCurrency));
                }
            });
        }

        return hotelsClient;
    }

    HotelsParamsMapper provideHotelsMapParamsConverter() {
        return new HotelsParamsMapperImpl();
    }

    OkHttpClient provideHttpClient(HotelsCookieInterceptor interceptor, HttpClientBuilderFactory httpClientBuilderFactory) {
        // Starts from the shared builder factory, so settings other than the added interceptor and
        // the 60 second connect timeout come from that factory. The connect timeout does not
        // change read or write timeouts.
        return httpClientBuilderFactory.create()
                                       .addInterceptor(interceptor)
                                       .connectTimeout(60, TimeUnit.SECONDS)
                                       .build();
    }

    Retrofit provideExperimentServiceRetrofit(OkHttpClient retrofitHttpClient, ACGConfigurationRepository configurationRepository) {
        // Retrofit rejects a base URL whose path does not end in "/", so a slash is appended to
        // the configured value. Jackson converts bodies, and the RxJava 1 call adapter lets
        // service methods return rx types.
        return new Retrofit.Builder()
                .baseUrl(configurationRepository.getString(R.string.hotels_bellboy_base_url) + "/")
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(retrofitHttpClient)
                .build();
    }

    HotelsMapBaseService provideHotelsMapBaseService(Retrofit retrofit) {
        // Retrofit builds a proxy implementing the interface, with each call sent through the
        // client and converters configured above.
        return retrofit.create(HotelsMapBaseService.class);
    }

    HotelsMapService provideHotelsMapService(HotelsMapBaseService hotelsMapBaseService, HotelsMapResultMapper hotelsMapResultMapper, ACGConfigurationRepository configurationRepository) {
        // The first number is 5 seconds converted to 5000 milliseconds; 2000 is passed through as
        // given.
        return new HotelsMapServiceImpl(hotelsMapBaseService, hotelsMapResultMapper, configurationRepository, TimeUnit.SECONDS.toMillis(5), 2000);
    }

    HotelsMapResultMapper provideHotelsMapResultConverter() {
        return new HotelsMapResultMapperImpl();
    }

    HotelsMapRepositoryImpl provideHotelsMapClientImpl(HotelsMapService hotelsMapService,
                                                       LocalizationManager localizationManager,
                                                       LocalizationDataProvider localizationDataProvider) {

        // Seeded with the same three-part culture snapshot as the HotelsClient. The last argument
        // is 60 seconds converted to 60000 milliseconds.
        final HotelsMapRepositoryImpl hotelsMapRepository = new HotelsMapRepositoryImpl(hotelsMapService,
                                                                                        new CultureSettings(localizationManager.getSelectedMarket().getCode(), localizationManager
                                                                                                .getSelectedLanguage().getDefaultLocaleCode(), localizationManager.getSelectedCurrency()
                                                                                                .getCode()),
                                                                                        TimeUnit.SECONDS.toMillis(60));

        if (localizationDataProvider instanceof GoLocalizationDataProvider) {
            ((GoLocalizationDataProvider) localizationDataProvider).addCultureChangeHandler(new CultureChangeHandler() {
                @Override
                public void handleCultureChange(String newMarket, String newLocale, String newCurrency) {
                    hotelsMapRepository.updateCultureSettings(new CultureSettings(newMarket, newLocale, newCurrency));
                }
            });
        }
        return hotelsMapRepository;

    }

    HotelsMapRepository provideHotelsMapClient(HotelsMapRepositoryImpl hotelsMapClientImpl, SchedulerProvider schedulerProvider) {
        // The caching wrapper is what callers receive as HotelsMapRepository. Schedulers.from
        // takes an Executor, and the computation scheduler's scheduleDirect serves as that
        // Executor, which bridges it into an rx.Scheduler. The numbers 5 and 10 are passed through
        // unchanged.
        return new CachingHotelsMapRepository(hotelsMapClientImpl, rx.schedulers.Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect), 5, 10);
    }

    HotelDBookDetailsTransformer provideHotelDBookDetailsTransformer(ACGConfigurationRepository acgConfigurationRepository, LocalizationManager localizationManager) {
        // The in-build transformer takes no settings (the direct booking flag, forced partners and partner config
        // version this module read for its older form).
        return new HotelDBookDetailsTransformer();
    }
}
