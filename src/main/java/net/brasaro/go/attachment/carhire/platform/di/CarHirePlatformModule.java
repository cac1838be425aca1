/*
 * Builds the car hire search objects. These are a quote URL provider taken from remote
 * configuration, a client set up with the selected market, language and currency, a session
 * manager built from three filter converters, a polling handler over that client and a filter
 * executor, and a handler for stored search form data. The client keeps following culture changes
 * through a handler registered on the data provider, but only when that provider is a
 * GoLocalizationDataProvider. Each method creates a new object on every call, and the factory
 * classes next to it call these methods.
 */
package net.brasaro.go.attachment.carhire.platform.di;

import android.content.Context;

import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.go.R;
import net.brasaro.go.attachment.carhire.dayview.presenter.converter.FilterGroupViewModelToFilterValueSetConverterImpl;
import net.brasaro.go.attachment.carhire.dayview.presenter.converter.FilterSetToFilterGroupViewModelConverterImpl;
import net.brasaro.go.attachment.carhire.dayview.presenter.converter.PollResultToFilterRangeConverterImpl;
import net.brasaro.go.attachment.carhire.platform.core.dayviewinit.CarHireDayViewInitialSearchConfigHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireFilterExecutor;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireFilterExecutorImpl;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandlerImpl;
import net.brasaro.go.core.util.localization.CultureChangeHandler;
import net.brasaro.go.core.util.localization.GoLocalizationDataProvider;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.sdk.carhiresdk.CarHireClient;
import net.brasaro.go.sdk.carhiresdk.CarHireServiceConfig;
import net.brasaro.go.sdk.carhiresdk.internal.factory.CarHireFactory;
import net.brasaro.go.sdk.carhiresdk.internal.services.quotes.CarHireServiceUrlProvider;
import net.brasaro.go.sdk.carhiresdk.internal.services.quotes.PerimeterXCarHireServiceUrlProvider;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.provider.LocalizationDataProvider;
import net.brasaro.utilities.UiUtil;

/**
 * Holds no fields, so one instance can serve all of its factory classes.
 */
public class CarHirePlatformModule {

    /**
     * The endpoint is read from the ACG configuration under the car hire quotes endpoint (atbt_car_quotes_endpoint) each time
     * this method runs.
     */
    CarHireServiceUrlProvider provideCarHireServiceUrlProvider(ACGConfigurationRepository acgConfigurationRepository) {
        // The configured value goes through ServerUrlKt.serverUrl before the provider receives it.
        // The provider keeps whatever this call produced.
        return new PerimeterXCarHireServiceUrlProvider(net.brasaro.shell.config.local.ServerUrlKt.serverUrl(acgConfigurationRepository.getString(R.string.atbt_car_quotes_endpoint)));
    }

    CarHireClient provideCarHireClient(Context context, final LocalizationManager localizationManager, LocalizationDataProvider dataProvider,
                                       CarHireFactory carHireFactory, HttpClientBuilderFactory httpClientBuilderFactory, CarHireServiceUrlProvider carHireServiceUrlProvider) {
        // The tablet check decides both the config flag and the SSO token, so the two always
        // agree.
        final boolean isTabletLayout = UiUtil.isTabletLayout(context);
        final String ssoToken = isTabletLayout ? "goAndroidTablets" : "goAndroidMobile";
        // This base URL is fixed in code. Unlike the quote endpoint, it is not read from the
        // configuration repository.
        final String protocolBaseUrl = "https://mobile.api.example";
        // The starting culture is captured once here: the market code, the language's default
        // locale code and the currency code, in that order.
        final CarHireClient carHireClient = new CarHireClient(new CultureSettings(localizationManager.getSelectedMarket().getCode(), localizationManager.getSelectedLanguage().getDefaultLocaleCode(), localizationManager.getSelectedCurrency().getCode()),
                new CarHireServiceConfig(isTabletLayout, ssoToken, protocolBaseUrl), carHireFactory, httpClientBuilderFactory, carHireServiceUrlProvider);
        // Only this provider type accepts a culture handler. With any other provider, nothing here
        // updates the client's culture after creation.
        if (dataProvider instanceof GoLocalizationDataProvider) {
            ((GoLocalizationDataProvider) dataProvider).addCultureChangeHandler(new CultureChangeHandler() {
                @Override
                public void handleCultureChange(String market, String locale, String currency) {
                    // The handler captures the final client, so each later culture change replaces
                    // that client's settings with the new market, locale and currency.
                    carHireClient.updateCultureSettings(new CultureSettings(market, locale, currency));
                }
            });
        }
        return carHireClient;
    }

    CarHireSessionManager provideCarHireSessionManager(LocalizationManager localizationManager) {
        // The first converter turns filter sets into view models and is the only one that uses the
        // localization manager. The second turns view models back into filter values, and the
        // third turns poll results into filter ranges.
        return new CachingCarHireSessionManager(new FilterSetToFilterGroupViewModelConverterImpl(localizationManager), new FilterGroupViewModelToFilterValueSetConverterImpl(), new PollResultToFilterRangeConverterImpl());
    }

    CarHireFilterExecutor provideCarHireFilterExecutor() {
        return new CarHireFilterExecutorImpl();
    }

    CarHirePollingDataHandler provideCarHirePollingDataHandler(CarHireClient carHireClient, CarHireFilterExecutor carHireFilterExecutor) {
        // The fixed values 5 and 10 are passed to the handler as they stand. The client is
        // whatever the graph supplies for CarHireClient.
        return new CarHirePollingDataHandlerImpl(carHireClient, 5, 10, carHireFilterExecutor);
    }

    CarHireDayViewInitialSearchConfigHandler initCarHireSearchFormDataJsonStorage(Storage<String> carHirePersistenceStorage) {
        // Wraps the string storage in the handler. The factory class for this binding is named
        // after this method.
        return new CarHireDayViewInitialSearchConfigHandler(carHirePersistenceStorage);
    }
}
