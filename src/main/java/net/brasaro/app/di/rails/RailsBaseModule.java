/*
 * Assembles the rail feature's networking and presentation objects for Dagger. Data flows in one
 * chain: getUtid resolves a user id, provideRailsCustomHeaders puts it into a header map, and
 * provideRailsAddHeadersInterceptor wraps that map. provideBaseBuilder adds the interceptor to an
 * OkHttp client inside a Retrofit.Builder. The dbooking and pricing methods then set a base URL on
 * that builder and build a Retrofit from it. The rest of the chain runs from a Retrofit to
 * RailsDetailViewBaseService, then RailsDetailViewServiceImpl, then the segments repository. The
 * view-model mappers are combined separately into RailsDetailViewModelsMapper. Configuration flags
 * from ACGConfigurationRepository decide whether production URLs are used and whether PerimeterX
 * decoration is applied.
 */
package net.brasaro.app.di.rails;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.app.data.rails.detailview.mapper.RailsSegmentsResultMapperImpl;
import net.brasaro.app.data.rails.detailview.service.RailsDetailViewBaseService;
import net.brasaro.app.data.rails.detailview.service.RailsDetailViewServiceImpl;
import net.brasaro.app.data.rails.interceptor.RailsAddHeadersInterceptor;
import net.brasaro.app.data.rails.interceptor.RailsErrorInterceptor;
import net.brasaro.app.domain.rails.repository.RailsDetailViewSegmentsRepository;
import net.brasaro.app.domain.rails.repository.RailsDetailViewSegmentsRepositoryImpl;
import net.brasaro.app.domain.rails.service.RailsDetailViewService;
import net.brasaro.app.presentation.rails.detailview.util.RailsUrlUtil;
import net.brasaro.app.presentation.rails.detailview.util.RailsWatchdogHelper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsContinueBookingViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsDetailViewModelsMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsSegmentsViewModelMapper;
import net.brasaro.app.presentation.rails.detailview.viewmodel.mapper.RailsSummaryViewModelMapper;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.utilities.SLOG;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class RailsBaseModule {

    /**
     * baseUrl is set on the passed builder itself before build(), so the builder keeps the
     * dbooking URL afterwards.
     */
    Retrofit provideRailsDbookingServiceRetrofit(Retrofit.Builder baseBuilder, boolean isProductionUrl) {

        return baseBuilder.baseUrl(RailsUrlUtil.getDbookingBaseUrl(isProductionUrl)).build();
    }

    RailsPlatformAnalyticsHelper provideRailsPlatformAnalyticsHelper() {
        return new RailsPlatformAnalyticsHelper();
    }

    /**
     * Same pattern as the dbooking method, using the pricing URL chosen by the same production
     * flag.
     */
    Retrofit provideRailsPricingServiceRetrofit(Retrofit.Builder baseBuilder, boolean isProductionUrl) {

        return baseBuilder.baseUrl(RailsUrlUtil.getPricingBaseUrl(isProductionUrl)).build();
    }

    /**
     * Reads the configuration flag that the Retrofit methods and the detail view model mapper
     * receive as their boolean.
     */
    boolean provideIsUseingProdUrl(ACGConfigurationRepository configurationRepository) {
        return configurationRepository.getBoolean(R.string.rail_android_rail_production_service);
    }

    /**
     * The OkHttp builder comes from the shared factory and is decorated first. Anything the
     * decorator adds is registered before the rail interceptors.
     */
    Retrofit.Builder provideBaseBuilder(HttpClientBuilderFactory factory, RailsErrorInterceptor errorInterceptor,
                                        RailsAddHeadersInterceptor addHeadersInterceptor, PerimeterXClientDecorator perimeterXClientDecorator,
                                        ACGConfigurationRepository configurationRepository) {
        OkHttpClient.Builder builder = factory.create();
        if (isPerimeterXEnable(configurationRepository)) {
            perimeterXClientDecorator.decorate(builder);
        }

        // OkHttp runs application interceptors in the order they are added. The error interceptor
        // therefore sees each request before the header interceptor does, and sees the response
        // after it. Connect, read and write timeouts are each 30 seconds. Responses are converted
        // with Jackson and calls are adapted to RxJava.
        return new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(builder
                        .addInterceptor(errorInterceptor)
                        .addInterceptor(addHeadersInterceptor)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build());
    }

    /**
     * PerimeterX decoration needs both flags to be true. Because && short-circuits, the experiment
     * flag is not read when the global flag is false.
     */
    private boolean isPerimeterXEnable(ACGConfigurationRepository rep) {
        return rep.getBoolean(R.string.perimeter_x_enabled) &&
                rep.getBoolean(R.string.rail_android_perimeterX_exp);
    }

    RailsErrorInterceptor provideRailsErrorInterceptor() {
        return new RailsErrorInterceptor();
    }

    /**
     * Returns the shared instance from getInstance rather than creating a new helper for each
     * injection.
     */
    RailsWatchdogHelper provideRailsWatchDog() {
        return RailsWatchdogHelper.getInstance();
    }

    /**
     * The map is handed over as is, so the interceptor sees whatever headers
     * provideRailsCustomHeaders put into it.
     */
    RailsAddHeadersInterceptor provideRailsAddHeadersInterceptor(HashMap<String, String> railsCustomHeadersHashMap) {
        return new RailsAddHeadersInterceptor(railsCustomHeadersHashMap);
    }

    /**
     * Private-mode preference file named here. getUtid can use it to store the id it resolves.
     */
    SharedPreferences provideConfigSharedPreferences(Context context) {
        return context.getSharedPreferences("ConfigSharedPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Separate private-mode preference file. getUtid reads it only as a fallback source of an
     * existing user id.
     */
    SharedPreferences provideMigrationSharedPreferences(Context context) {
        return context.getSharedPreferences("JEKYLL_SDK", Context.MODE_PRIVATE);
    }

    /**
     * Resolution order: the logged-in user's id, then the stored "user_id_key", then "USER_ID"
     * from the migration preferences, and finally a random UUID. A value found through either of
     * the last two steps is written back under "user_id_key", so later calls find it directly. A
     * logged-in id is returned without being stored. Example: logged out, "user_id_key" empty, and
     * migration "USER_ID" set to "abc". The method stores "abc" under "user_id_key" and returns
     * it.
     */
    String getUtid(SharedPreferences sharedPreferences,
                   SharedPreferences migrationSharedPreferences,
                   TravellerIdentityHandler travellerIdentityHandler) {
        String tempRailsUtid = "";
        try {

            if (travellerIdentityHandler.isLoggedIn()) {
                tempRailsUtid = travellerIdentityHandler.getUserId();
            }

            if (StringUtil.isEmpty(tempRailsUtid)) {
                tempRailsUtid = sharedPreferences.getString("user_id_key", null);

                if (StringUtil.isEmpty(tempRailsUtid)) {
                    String jekyllUserId = migrationSharedPreferences.getString("USER_ID", null);

                    if (!StringUtil.isEmpty(jekyllUserId)) {
                        tempRailsUtid = jekyllUserId;
                    } else {
                        tempRailsUtid = UUID.randomUUID().toString();
                    }

                    // apply() writes asynchronously and reports no failure, so a lost write only
                    // means the fallback steps run again next time.
                    sharedPreferences.edit().putString("user_id_key", tempRailsUtid).apply();
                }
            }
        } catch (Throwable t) {
            // Any Throwable, including one from the identity handler, replaces the result with a
            // fresh UUID that is not persisted. The returned id may then differ between calls.
            SLOG.e("RailsBaseModule", "Could not read or write user id, generating new one.", t);
            tempRailsUtid = UUID.randomUUID().toString();
        }
        return tempRailsUtid;
    }

    /**
     * Builds the six headers sent by RailsAddHeadersInterceptor: app version, device type, OS
     * release, device model, correlation id and UTID. The correlation id is generated once per
     * call to this method, so every request that uses this map carries the same one.
     */
    HashMap<String, String> provideRailsCustomHeaders(String version, String utid) {
        HashMap<String, String> headers = new HashMap<String, String>(6);
        headers.put("Skyscanner-App-Version", version);
        headers.put("User-Device-Type", "Android");
        headers.put("User-Device-OS", Build.VERSION.RELEASE);
        headers.put("User-Device-Model", Build.MODEL);
        headers.put("Skyscanner-Correlation-ID", UUID.randomUUID().toString());
        headers.put("Skyscanner-UTID", utid);
        return headers;
    }

    LocalisationAttributorFactory provideLocalisationAttributor() {
        return new LocalisationAttributorFactory();
    }

    RailsContinueBookingViewModelMapper provideRailsContinueBookingViewModelMapper() {
        return new RailsContinueBookingViewModelMapper();
    }

    RailsSegmentsViewModelMapper provideRailsSegmentsViewModelMapper() {
        return new RailsSegmentsViewModelMapper();
    }

    RailsSummaryViewModelMapper provideRailsSummaryViewModelMapper() {
        return new RailsSummaryViewModelMapper();
    }

    /**
     * The boolean is passed straight through to the mapper as its production flag.
     */
    RailsDetailViewModelsMapper provideRailsDetailViewModelsMapper(final RailsSummaryViewModelMapper summaryViewModelMapper,
                                                                   final RailsContinueBookingViewModelMapper continueBookingViewModelMapper,
                                                                   final RailsSegmentsViewModelMapper segmentsViewModelMapper,
                                                                   final boolean isProduction) {

        return new RailsDetailViewModelsMapper(
                summaryViewModelMapper,
                continueBookingViewModelMapper,
                segmentsViewModelMapper,
                isProduction
        );
    }

    /**
     * Retrofit generates the implementation of the service interface from whichever Retrofit is
     * injected here. That Retrofit's base URL therefore decides the endpoints.
     */
    RailsDetailViewBaseService provideRailsDetailViewBaseService(final Retrofit retrofit) {
        return retrofit.create(RailsDetailViewBaseService.class);
    }

    RailsSegmentsResultMapperImpl provideRailsSegmentsResultMapper() {
        return new RailsSegmentsResultMapperImpl();
    }

    /**
     * Each scheduler's scheduleDirect method is used as an Executor, and Schedulers.from turns it
     * into an rx Scheduler that submits work to it. The IO scheduler is passed before the
     * computation scheduler, matching the order of the service constructor's parameters. Both
     * schedulers are fetched once, when this method runs.
     */
    RailsDetailViewService provideRailsDetailViewService(final RailsDetailViewBaseService baseService,
                                                         final RailsSegmentsResultMapperImpl segmentsResultMapper,
                                                         final SchedulerProvider schedulerProvider) {
        return new RailsDetailViewServiceImpl(
                baseService,
                Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect),
                Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect),
                segmentsResultMapper);
    }

    /**
     * The repository wraps the service, completing the chain from Retrofit to repository.
     */
    RailsDetailViewSegmentsRepository provideRailsDetailViewSegmentsRepository(final RailsDetailViewService detailViewService) {
        return new RailsDetailViewSegmentsRepositoryImpl(detailViewService);
    }
}
