/*
 * Supplies the objects of the booking details feature: survey and pricing helpers, and the chain
 * used to reach RouteHappyService. In that chain an OkHttp client with an added interceptor feeds
 * a Retrofit instance, Retrofit builds the service, and RouteHappyClientImpl combines the service
 * with a converter built on IcaoToIataMapper and a RouteHappyCache. The cache and the interceptor
 * both take the language from getRouteHappyLanguage when created, and each registers a
 * localization listener that pushes a newly derived language to it whenever the locale changes.
 * The methods keep no state of their own, and each call constructs fresh objects.
 */
package net.brasaro.go.bookingdetails.module;

import android.content.Context;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyCache;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClient;
import net.brasaro.go.bookingdetails.routehappy.data.client.RouteHappyClientImpl;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverter;
import net.brasaro.go.bookingdetails.routehappy.data.converter.RouteHappyConverterImpl;
import net.brasaro.go.bookingdetails.routehappy.data.service.RouteHappyInterceptor;
import net.brasaro.go.bookingdetails.routehappy.data.service.RouteHappyService;
import net.brasaro.go.bookingdetails.services.IcaoToIataMapper;
import net.brasaro.go.bookingdetails.utils.PricingOptionUtil;
import net.brasaro.go.bookingdetails.utils.pqs.PqsInputSurveyNavigator;
import net.brasaro.go.bookingdetails.utils.pqs.PqsRatingDecoratorUtil;
import net.brasaro.go.bookingdetails.utils.pqs.ShowPqsDecisionEngine;
import net.brasaro.shell.localization.manager.LocalizationChangedListener;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class BookingDetailsAppModule {
    /**
     * Protected, so a subclass can return another base URL. Retrofit requires the base URL's path
     * to end in a slash, which this value keeps.
     */
    protected String provideRouteHappyUrl() {
        return "https://skyscanner.eu-west-1.api.routehappy.com/";
    }

    // locales that are passed to RouteHappy with their region kept
    private static final String[] sRouteHappyRegions = {"en-US", "fr-CA", "pt-BR", "es-ES", "zh-HK", "zh-TW"};

    PqsInputSurveyNavigator providePqsInputSurveyNavigator() {
        return new PqsInputSurveyNavigator();
    }

    PricingOptionUtil providePricingOptionUtil(LocalizationManager localizationManager) {
        return new PricingOptionUtil(localizationManager);
    }

    ShowPqsDecisionEngine provideShowPqsDecisionEngine() {
        return new ShowPqsDecisionEngine();
    }

    PqsRatingDecoratorUtil providePqsRatingDecoratorUtil(Context context, LocalizationManager localizationManager) {
        return new PqsRatingDecoratorUtil(context, localizationManager);
    }

    /**
     * Starts from the builder the shared factory creates and adds the given interceptor with
     * addInterceptor. That makes it an OkHttp application interceptor, which runs once per call
     * rather than once per network attempt.
     */
    OkHttpClient provideRouteHappyHttpClient(Interceptor logInterceptor, HttpClientBuilderFactory httpClientBuilderFactory) {
        OkHttpClient.Builder clientBuilder = httpClientBuilderFactory.create();
        clientBuilder.addInterceptor(logInterceptor);
        return clientBuilder.build();
    }

    /**
     * The base URL comes from the caller rather than from provideRouteHappyUrl. Jackson converts
     * JSON bodies, and the RxJava adapter lets service methods return RxJava types such as
     * Observable.
     */
    Retrofit provideRouteHappyServiceRetrofit(OkHttpClient httpClient, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient)
                .build();
    }

    RouteHappyService provideRouteHappyService(Retrofit retrofit) {
        // Returns a Retrofit proxy that implements the interface using this Retrofit's client,
        // converter and call adapter.
        return retrofit.create(RouteHappyService.class);
    }

    IcaoToIataMapper provideIcaoToIataMapper(Context context) {
        return new IcaoToIataMapper(context);
    }

    RouteHappyConverter provideRouteHappyConverter(IcaoToIataMapper icaoToIataMapper) {
        return new RouteHappyConverterImpl(icaoToIataMapper);
    }

    RouteHappyCache provideRouteHappyCache(final LocalizationManager localizationManager) {
        // The cache starts with the language for the current locale. The two numbers are passed
        // through unexplained here.
        final RouteHappyCache routeHappyCache = new RouteHappyCache(10L, 30L, getRouteHappyLanguage(localizationManager));
        // The anonymous listener keeps references to the cache, the manager and this module, so
        // they live as long as the manager holds the listener. Each call to this method registers
        // one more listener.
        localizationManager.addLocalizationChangedListener(new LocalizationChangedListener() {
            @Override
            public void onLocalizationChanged() {
                routeHappyCache.changeLanguage((getRouteHappyLanguage(localizationManager)));
            }
        });

        return routeHappyCache;
    }

    RouteHappyClient provideRouteHappyClient(RouteHappyService service, RouteHappyConverter converter, RouteHappyCache cache) {
        return new RouteHappyClientImpl(service, converter, cache);
    }

    Interceptor provideRouteHappyInterceptor(final LocalizationManager localizationManager, MiniEventsLogger miniEventsLogger) {
        // Follows the same pattern as the cache: the language is computed now, and the listener
        // resets the interceptor's accept-language value after each locale change.
        final RouteHappyInterceptor routeHappyInterceptor = new RouteHappyInterceptor(getRouteHappyLanguage(localizationManager), miniEventsLogger);
        localizationManager.addLocalizationChangedListener(new LocalizationChangedListener() {
            @Override
            public void onLocalizationChanged() {
                routeHappyInterceptor.setAcceptLanguage((getRouteHappyLanguage(localizationManager)));
            }
        });
        return routeHappyInterceptor;
    }

    /**
     * Maps the app locale from localizationManager to the language value used for the cache and
     * interceptor. A locale found in sRouteHappyRegions keeps its region, and any other locale
     * keeps only the text before its first dash. For example, fr-CA stays fr-CA, fr-FR becomes fr,
     * and de, which has no dash, stays de.
     */
    String getRouteHappyLanguage(LocalizationManager localizationManager) {
        String language = localizationManager.getSkyscannerLocale();
        boolean localeExists = false;
        for (String sRouteHappyRegion : sRouteHappyRegions) {
            // The match ignores case, and the caller's own string is kept, so EN-us is returned as
            // EN-us rather than en-US.
            if (sRouteHappyRegion.equalsIgnoreCase(language)) {
                localeExists = true;
                break;
            }
        }
        if (!localeExists) {
            language = language.split("-")[0];
        }

        // This check runs after the region is dropped, so both nb and nb-NO end up as no; case is
        // ignored here too.
        if (language.equalsIgnoreCase("nb")) { // handle Norwegian
            return "no";
        }

        return language;
    }
}
