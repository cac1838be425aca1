/*
 * Supplies CombinedSearchPresenter instances for dependency injection. Seven providers are stored
 * at construction. Each get() reads all seven and hands the values to newInstance, which forwards
 * them unchanged to the presenter's constructor: the DateSelection stream, the Preloader stream,
 * the error logger, the telemetry tracker, the search context builder, the search params factory
 * and a boolean flag. Nothing is cached, so every get() builds a new presenter.
 */
package net.brasaro.tripplanning.combinedsearch;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

import net.brasaro.tripplanning.di.passenger.SearchParamsFactory;
import net.brasaro.tripplanning.analytics.ErrorLogger;
import net.brasaro.tripplanning.analytics.FeatureTelemetryTracker;
import net.brasaro.tripplanning.analytics.SearchContextBuilder;
import net.brasaro.tripplanning.entity.DateSelection;
import net.brasaro.tripplanning.entity.Preloader;

public final class DateSearchFactory implements Factory<CombinedSearchPresenter> {
    private final Provider<Observable<DateSelection>> dateSelectionProvider;
    private final Provider<Boolean> enabledProvider;
    private final Provider<SearchContextBuilder> filterProvider;
    private final Provider<SearchParamsFactory> placeConfigProvider;
    private final Provider<ErrorLogger> sessionProvider;
    private final Provider<Observable<Preloader>> selectionProvider;
    private final Provider<FeatureTelemetryTracker> tripParamsProvider;

    /**
     * Parameters arrive in presenter-constructor order, which differs from the field declaration
     * order above. For example, provider2 (the Preloader stream) goes to selectionProvider and
     * provider3 (the ErrorLogger) goes to sessionProvider.
     */
    public DateSearchFactory(Provider<Observable<DateSelection>> provider, Provider<Observable<Preloader>> provider2, Provider<ErrorLogger> provider3, Provider<FeatureTelemetryTracker> provider4, Provider<SearchContextBuilder> provider5, Provider<SearchParamsFactory> provider6, Provider<Boolean> provider7) {
        dateSelectionProvider = provider;
        selectionProvider = provider2;
        sessionProvider = provider3;
        tripParamsProvider = provider4;
        filterProvider = provider5;
        placeConfigProvider = provider6;
        enabledProvider = provider7;
    }

    public static DateSearchFactory create(Provider<Observable<DateSelection>> provider, Provider<Observable<Preloader>> provider2, Provider<ErrorLogger> provider3, Provider<FeatureTelemetryTracker> provider4, Provider<SearchContextBuilder> provider5, Provider<SearchParamsFactory> provider6, Provider<Boolean> provider7) {
        return new DateSearchFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The flag is a primitive boolean here, so code that constructs the presenter directly cannot
     * pass null.
     */
    public static CombinedSearchPresenter newInstance(Observable<DateSelection> observable, Observable<Preloader> observable2, ErrorLogger errorLogger, FeatureTelemetryTracker featureTelemetryTracker, SearchContextBuilder searchContextBuilder, SearchParamsFactory searchParamsFactory, boolean z) {
        return new CombinedSearchPresenter(observable, observable2, errorLogger, featureTelemetryTracker, searchContextBuilder, searchParamsFactory, z);
    }

    @Override // javax.inject.Provider
    public CombinedSearchPresenter get() {
        // booleanValue() unboxes the flag, so a null from enabledProvider would throw
        // NullPointerException before the presenter is built. Argument order must track
        // newInstance, for example selectionProvider second and placeConfigProvider sixth.
        return newInstance(dateSelectionProvider.get(), selectionProvider.get(), sessionProvider.get(), tripParamsProvider.get(), filterProvider.get(), placeConfigProvider.get(), enabledProvider.get().booleanValue());
    }
}
