/*
 * Builds a rail search from a deeplink and opens the rail day view. convertPageParameter reads
 * station ids, dates and passenger counts from the resolved parameters. It normalises each
 * non-empty date by parsing it and formatting it back, then packs everything into a
 * RailsSearchConfig and sets a flag saying whether any station was given. navigate passes that
 * parameter on unchanged.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;

import java.util.Date;
import java.util.Map;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.usecase.AggregatedDateFormatter;
import net.brasaro.shell.deeplinking.domain.usecase.DateFormatter;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.rails.dayview.RailsDayViewNavigationParam;
import net.brasaro.app.entity.rails.dayview.RailsSearchConfig;
import net.brasaro.go.util.StringUtil;

import rx.Scheduler;
import rx.Single;

public class RailsDayViewPageHandler extends BasePageHandler<RailsDayViewNavigationParam> {
    private NavigationHelper navigationHelper;
    /**
     * Created in the constructor and shared by both date normalisations in convertPageParameter.
     */
    private DateFormatter yearMonthDayDateFormatter;

    public RailsDayViewPageHandler(final DeeplinkParameterValidator deeplinkParameterValidator,
                                   final NavigationHelper navigationHelper,
                                   final DeeplinkParameterGlobalValidator globalValidator,
                                   final DeeplinkMacroGenerator macroGenerator,
                                   final Scheduler scheduler,
                                   final DeeplinkAnalyticsLogger logger) {
        super(deeplinkParameterValidator, macroGenerator, globalValidator, scheduler, logger);
        this.navigationHelper = navigationHelper;
        // The formatter comes from AggregatedDateFormatter.createYearMonthDayHourFormatter, and
        // dates are parsed and re-emitted in that formatter's pattern.
        this.yearMonthDayDateFormatter = AggregatedDateFormatter.createYearMonthDayHourFormatter();

    }

    @Override
    public String getName() {
        return "railsdayview";
    }

    @Override
    void navigate(Context context, RailsDayViewNavigationParam navigationParam, DeeplinkAnalyticsContext analyticsContext) {
        // No gating: the converted parameter always reaches the rail day view.
        navigationHelper.navigateToRailsDayView(context, navigationParam, analyticsContext, true);
    }

    @Override
    public Single<RailsDayViewNavigationParam> convertPageParameter(DeeplinkAnalyticsContext analyticsContext) {
        Map<String, String> deeplinkParams = analyticsContext.getResolvedParams();

        if (deeplinkParams == null) {
            // Fails fast with IllegalStateException, before any of the key lookups below.
            throw new IllegalStateException("Query params should not be null at this point");
        }

        String departStationId = deeplinkParams.get("departstationid");
        String arriveStationId = deeplinkParams.get("arrivestationid");
        String departureDate = deeplinkParams.get("departuredate");
        String returnDate = deeplinkParams.get("returndate");
        // The variant name is passed as the search config's language argument. It may be null.
        String language = analyticsContext.getVariantName();

        // The date is rewritten only if it parses. A value that parses to null is kept exactly as
        // received, so the config can hold either a normalised date or the original string.
        if(!StringUtil.isEmpty(departureDate)){
            Date date = yearMonthDayDateFormatter.parse(departureDate);
            if(date!= null){
                departureDate = yearMonthDayDateFormatter.format(date);
            }
        }

        // Same normalisation as for the departure date, applied separately, so one date can be
        // normalised while the other stays raw.
        if(!StringUtil.isEmpty(returnDate)){
            Date date = yearMonthDayDateFormatter.parse(returnDate);
            if(date!= null){
                returnDate = yearMonthDayDateFormatter.format(date);
            }
        }

        // Both counts are required. Integer.parseInt throws NumberFormatException when a key is
        // missing or not an integer, so "2" and "0" give 2 adults and 0 children, but an absent
        // "children" makes the conversion throw.
        int adults = Integer.parseInt(deeplinkParams.get("adults"));
        int children = Integer.parseInt(deeplinkParams.get("children"));

        // One station is enough: a departure id with no arrival id still gives true. The flag is
        // false only when both ids are empty by StringUtil.isEmpty.
        boolean hasStations = !StringUtil.isEmpty(departStationId) || !StringUtil.isEmpty(arriveStationId);

        return Single.just(new RailsDayViewNavigationParam(new RailsSearchConfig(departStationId, arriveStationId, departureDate, returnDate, adults, children, language), hasStations));
    }
}
