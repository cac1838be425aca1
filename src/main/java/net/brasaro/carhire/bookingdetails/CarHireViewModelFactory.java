/*
 * Dagger factory that builds QuotePageViewModel. It keeps eleven providers, one per constructor
 * argument; get() reads each once, in constructor order, and passes the values to newInstance,
 * which calls the constructor. create is the static way to wire in providers, and newInstance can
 * also build the view model from values already in hand.
 */
package net.brasaro.carhire.bookingdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.carhire.analytics2.SearchResultCallback;
import net.brasaro.carhire.core.booking.BookingRequestBuilder;
import net.brasaro.carhire.filters.CarHireStateHolder;
import net.brasaro.carhire.search.interactor.CarHireSearchInteractor;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.carhire.analytics3.QuoteAnalytics;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;

public final class CarHireViewModelFactory implements Factory<QuotePageViewModel> {
    /**
     * Supplies the CarHireSearchInteractor, the first argument; navigatorProvider below supplies
     * QuoteAnalytics, locationProvider a SearchResultCallback and resultsFormatterProvider a
     * BookingRequestBuilder.
     */
    private final Provider<CarHireSearchInteractor> searchRepositoryProvider;
    private final Provider<QuoteAnalytics> navigatorProvider;
    private final Provider<AppsFlyerHelper> appsFlyerHelperProvider;
    private final Provider<CulturePreferencesRepository> culturePreferencesProvider;
    private final Provider<CarHireStateHolder> searchStateProvider;
    private final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;
    private final Provider<SearchResultCallback> locationProvider;
    private final Provider<BookingRequestBuilder> resultsFormatterProvider;
    private final Provider<CarHireSearchFormData> searchConfigProvider;
    /**
     * Supplies the plain String that newInstance receives as legalHost, the tenth constructor
     * argument.
     */
    private final Provider<String> stringProvider;
    private final Provider<ParentPicker> parentPickerProvider;

    /**
     * Only stores the providers; nothing is fetched or built until get() runs.
     */
    public CarHireViewModelFactory(Provider<CarHireSearchInteractor> searchRepositoryProvider, Provider<QuoteAnalytics> navigatorProvider, Provider<AppsFlyerHelper> appsFlyerHelperProvider, Provider<CulturePreferencesRepository> culturePreferencesProvider, Provider<CarHireStateHolder> searchStateProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider, Provider<SearchResultCallback> locationProvider, Provider<BookingRequestBuilder> resultsFormatterProvider, Provider<CarHireSearchFormData> searchConfigProvider, Provider<String> stringProvider, Provider<ParentPicker> parentPickerProvider)
    {
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.appsFlyerHelperProvider = appsFlyerHelperProvider;
        this.culturePreferencesProvider = culturePreferencesProvider;
        this.searchStateProvider = searchStateProvider;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
        this.locationProvider = locationProvider;
        this.resultsFormatterProvider = resultsFormatterProvider;
        this.searchConfigProvider = searchConfigProvider;
        this.stringProvider = stringProvider;
        this.parentPickerProvider = parentPickerProvider;
    }

    /**
     * Takes the providers in the same order as the constructor, which mirrors newInstance;
     * reordering one parameter list means reordering all three.
     */
    public static CarHireViewModelFactory create(Provider<CarHireSearchInteractor> searchRepositoryProvider, Provider<QuoteAnalytics> navigatorProvider, Provider<AppsFlyerHelper> appsFlyerHelperProvider, Provider<CulturePreferencesRepository> culturePreferencesProvider, Provider<CarHireStateHolder> searchStateProvider, Provider<AnalyticsDispatcher> analyticsDispatcherProvider, Provider<SearchResultCallback> locationProvider, Provider<BookingRequestBuilder> resultsFormatterProvider, Provider<CarHireSearchFormData> searchConfigProvider, Provider<String> stringProvider, Provider<ParentPicker> parentPickerProvider)
    {
        return new CarHireViewModelFactory(searchRepositoryProvider, navigatorProvider, appsFlyerHelperProvider, culturePreferencesProvider, searchStateProvider, analyticsDispatcherProvider, locationProvider, resultsFormatterProvider, searchConfigProvider, stringProvider, parentPickerProvider);
    }

    /**
     * Arguments go through in the same positions; their order must match QuotePageViewModel's
     * constructor.
     */
    public static QuotePageViewModel newInstance(CarHireSearchInteractor mCarHireSearchInteractor, QuoteAnalytics navigator, AppsFlyerHelper appsFlyerHelper, CulturePreferencesRepository culturePreferencesRepo, CarHireStateHolder searchState, AnalyticsDispatcher mAnalytics, SearchResultCallback location, BookingRequestBuilder mResultsFormatter, CarHireSearchFormData searchConfig, String legalHost, ParentPicker parentPicker)
    {
        // Constructs with new, so every call yields a distinct instance; any scoping or caching
        // has to come from whatever wraps this factory.
        return new QuotePageViewModel(mCarHireSearchInteractor, navigator, appsFlyerHelper, culturePreferencesRepo, searchState, mAnalytics, location, mResultsFormatter, searchConfig, legalHost, parentPicker);
    }

    /**
     * Each call asks every provider again and returns a new view model; Java evaluates arguments
     * left to right, so providers are queried in field order, and if any get throws, no view model
     * is built.
     */
    @Override
    public QuotePageViewModel get() {
        return newInstance(this.searchRepositoryProvider.get(), this.navigatorProvider.get(), this.appsFlyerHelperProvider.get(), this.culturePreferencesProvider.get(), this.searchStateProvider.get(), this.analyticsDispatcherProvider.get(), this.locationProvider.get(), this.resultsFormatterProvider.get(), this.searchConfigProvider.get(), stringProvider.get(), parentPickerProvider.get());
    }
}
