/*
 * Supplies a MulticityView by calling createMulticityPresenter on a MulticityPresenterFactory
 * instance with six dependencies: a DateTimeFormatter, DeeplinkAnalyticsTracker,
 * FlightsDayViewUrlBuilder, CommaProvider, StringResources and DeeplinkUtils. The module object is
 * fixed at construction, while each dependency is pulled from its javax.inject provider only when
 * get() runs. Repeated calls can therefore yield different instances if the providers do. The
 * static proxy method makes the call and the null check, and get() only feeds it.
 */
package net.brasaro.go.dayview.factories2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import net.brasaro.go.dayview.presenter.MulticityView;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsDayViewUrlBuilder;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.localization.provider.CommaProvider;

public final class DeepLinkTextFactory implements dagger.internal.Factory<MulticityView> {
    /**
     * Receiver of createMulticityPresenter, held directly, so all views built by this factory come
     * from this one object.
     */
    private final MulticityPresenterFactory module;
    private final Provider<DateTimeFormatter> dateTimeFormatterProvider;
    private final Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerProvider;
    private final Provider<FlightsDayViewUrlBuilder> urlBuilderProvider;
    private final Provider<CommaProvider> commaProvider;
    private final Provider<StringResources> stringResourcesProvider;
    private final Provider<DeeplinkUtils> deeplinkUtilsProvider;

    public DeepLinkTextFactory(MulticityPresenterFactory modulee, Provider<DateTimeFormatter> dateTimeFormatterr, Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerr, Provider<FlightsDayViewUrlBuilder> urlBuilderr, Provider<CommaProvider> commaProviderr, Provider<StringResources> stringResourcesr, Provider<DeeplinkUtils> deeplinkUtilsr) {
        this.module = modulee;
        this.dateTimeFormatterProvider = dateTimeFormatterr;
        this.deeplinkAnalyticsTrackerProvider = deeplinkAnalyticsTrackerr;
        this.urlBuilderProvider = urlBuilderr;
        this.commaProvider = commaProviderr;
        this.stringResourcesProvider = stringResourcesr;
        this.deeplinkUtilsProvider = deeplinkUtilsr;
    }

    public static DeepLinkTextFactory create(MulticityPresenterFactory modulee, Provider<DateTimeFormatter> dateTimeFormatterr, Provider<DeeplinkAnalyticsTracker> deeplinkAnalyticsTrackerr, Provider<FlightsDayViewUrlBuilder> urlBuilderr, Provider<CommaProvider> commaProviderr, Provider<StringResources> stringResourcesr, Provider<DeeplinkUtils> deeplinkUtilsr) {
        return new DeepLinkTextFactory(modulee, dateTimeFormatterr, deeplinkAnalyticsTrackerr, urlBuilderr, commaProviderr, stringResourcesr, deeplinkUtilsr);
    }

    /**
     * Passes the six arguments through unchanged in createMulticityPresenter's order and throws
     * NullPointerException if that method returns null, so callers never receive a null
     * MulticityView.
     */
    public static MulticityView proxyCreateMulticityPresenter(MulticityPresenterFactory instance, DateTimeFormatter dateTimeFormatter, DeeplinkAnalyticsTracker deeplinkAnalyticsTracker, FlightsDayViewUrlBuilder urlBuilder, CommaProvider commaProvider, StringResources stringResources, DeeplinkUtils deeplinkUtils) {
        MulticityView returnValue = instance.createMulticityPresenter(dateTimeFormatter, deeplinkAnalyticsTracker, urlBuilder, commaProvider, stringResources, deeplinkUtils);
        Preconditions.checkNotNullFromProvides(returnValue);
        return returnValue;
    }

    @Override
    public MulticityView get() {
        // Each provider's get() is called once here, in the same order as the fields, before the
        // view is built.
        return proxyCreateMulticityPresenter(module, dateTimeFormatterProvider.get(), deeplinkAnalyticsTrackerProvider.get(), urlBuilderProvider.get(), commaProvider.get(), stringResourcesProvider.get(), deeplinkUtilsProvider.get());
    }
}
