package net.brasaro.go.attachment.carhire.platform.core.polling;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.brasaro.go.attachment.carhire.platform.filter.AdditionalFeatures;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueSet;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Additions;
import net.brasaro.go.sdk.carhiresdk.model.quotes.CarHireQueryResult;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Quote;

import rx.Observable;
import rx.functions.Func1;

/**
 * CarHireFilterExecutorImpl is responsible for filtering {@link CarHireQueryResult} based on a {@link FilterValueSet}.
 */
public class CarHireFilterExecutorImpl implements CarHireFilterExecutor {
    /**
     * Executes a filter for a {@link CarHireQueryResult} and a {@link FilterValueSet}.
     *
     * @param carHireQueryResult unfiltered query result
     * @param filterValues       predefined set of filters
     * @return {@link Observable} with filtered {@link CarHireQueryResult}.
     * The {@link CarHireQueryResult#getGroups()} contains a filtered List o {@link Group}.
     */
    @Override
    public Observable<CarHireQueryResult> filter(final CarHireQueryResult carHireQueryResult, final FilterValueSet filterValues) {
        // just(1) gives a single emission to hang the work on. Filtering runs inside map, so it
        // happens on subscription and on the subscriber's scheduler, not when filter() is called.
        return Observable.just(1).map(new Func1<Integer, CarHireQueryResult>() {
            @Override
            public CarHireQueryResult call(Integer integer) {
                return filterSync(carHireQueryResult, filterValues);
            }
        });
    }

    /**
     * Filter all groups and quotes synchronously.
     *
     * @param queryResult  query result which contains groups and quotes that must be filtered.
     * @param filterValues predefined set of filters
     * @return filtered query result
     */
    private CarHireQueryResult filterSync(final CarHireQueryResult queryResult, final FilterValueSet filterValues) {
        final List<Group> groups = new ArrayList<>();

        for (final Group group : queryResult.getGroups()) {
            // An absent Optional means no restriction, and a present set keeps only groups whose
            // value it contains. Transmission is lower-cased with the English locale before
            // matching, so the set must hold lower-case values.
            if ((filterValues.getCarClasses().isPresent() && !filterValues.getCarClasses().get().contains(group.getSizeCategory()))
                    || (filterValues.getNumberOfDoors().isPresent() && !filterValues.getNumberOfDoors().get().contains(group.getVehicleType()))
                    || (filterValues.getTransmissions().isPresent() && !filterValues.getTransmissions().get().contains(group.getTransmission().toLowerCase(Locale.ENGLISH)))) {
                continue;
            }

            final List<Quote> quotes = new ArrayList<>();
            for (final Quote quote : group.getQuotes()) {
                if ((filterValues.getPickUpTypes().isPresent() && !filterValues.getPickUpTypes().get().contains(quote.getPickupType()))
                        || (filterValues.getFuelPolicies().isPresent() && !filterValues.getFuelPolicies().get().contains(quote.getFuelPolicy()))) {
                    continue;
                }

                // Quotes with no provider, no provider id or no additions are always dropped, even
                // when no provider or feature filter is set.
                if (quote.getProvider() == null) {
                    continue;
                }

                // The rating is rounded to the nearest int before matching. For example, 3.5
                // becomes 4 and 3.4 becomes 3.
                if ((filterValues.getStars().isPresent() && !filterValues.getStars().get().contains((int) Math.round(quote.getProvider().getRating())))) {
                    continue;
                }

                final String providerId = quote.getProviderId();
                if (providerId == null || (filterValues.getProviders().isPresent() && !filterValues.getProviders().get().contains(providerId))) {
                    continue;
                }

                final Additions additions = quote.getAdditions();
                if (additions == null) {
                    continue;
                }

                // Features act as an allow list: a quote is dropped if it has any feature missing
                // from the selected set. An empty selected set drops every quote that has any of
                // these features.
                if (filterValues.getAdditionalFeatures().isPresent()) {
                    final ImmutableSet<AdditionalFeatures> selectedAdditionalFeatures = filterValues.getAdditionalFeatures().get();

                    if ((!selectedAdditionalFeatures.contains(AdditionalFeatures.ADDITIONAL_DRIVERS) && additions.hasAdditionalDrivers())
                            || (!selectedAdditionalFeatures.contains(AdditionalFeatures.EXCESS_INSURANCE) && additions.getExcessInsurance() > 0)
                            || (!selectedAdditionalFeatures.contains(AdditionalFeatures.FREE_BREAKDOWN_ASSIST) && additions.isFreeBreakdownAssist())
                            || (!selectedAdditionalFeatures.contains(AdditionalFeatures.FREE_CANCELLATION) && additions.isFreeCancellation())
                            || (!selectedAdditionalFeatures.contains(AdditionalFeatures.FREE_COLLISION_DAMAGE_WAIVER) && additions.isFreeCollisionDamageWaiver())
                            || (!selectedAdditionalFeatures.contains(AdditionalFeatures.THEFT_PROTECTION) && additions.isTheftProtection())
                            || (!selectedAdditionalFeatures.contains(AdditionalFeatures.THIRD_PARTY_COVER) && additions.isThirdPartyCover())
                            || (!selectedAdditionalFeatures.contains(AdditionalFeatures.UNLIMITED_MILEAGE) && additions.isUnlimitedMileage())
                            || (!selectedAdditionalFeatures.contains(AdditionalFeatures.ONE_WAY_SURCHARGE) && additions.isOneWaySurcharge())
                            || (!selectedAdditionalFeatures.contains(AdditionalFeatures.YOUNG_DRIVER_SURCHARGE) && additions.isYoungDriverSurcharge())) {
                        continue;
                    }
                }

                quotes.add(quote);
            }

            // Groups left with no quotes are omitted. Kept groups go through withQuotes with
            // only the surviving quotes.
            if (!quotes.isEmpty()) {
                groups.add(group.withQuotes(quotes));
            }
        }

        // The result count comes from the unfiltered result, so it does not reflect
        // the filtering.
        return new CarHireQueryResult(groups, queryResult.getQuery(), queryResult.getResultCount());
    }
}
