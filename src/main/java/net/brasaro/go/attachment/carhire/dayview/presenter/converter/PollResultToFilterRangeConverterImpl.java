/*
 * Collects every distinct value each filter can take from one poll result's groups and their
 * quotes, and returns them as a FilterValueRange. Group-level fields give car class, doors and
 * transmission. Quote-level fields give fuel policy, pick-up type, provider, rating and additional
 * features. The HashSets drop duplicates, and all sets and the provider id-to-name map are copied
 * into immutable collections for the result.
 */
package net.brasaro.go.attachment.carhire.dayview.presenter.converter;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.brasaro.go.attachment.carhire.platform.filter.AdditionalFeatures;
import net.brasaro.go.attachment.carhire.platform.filter.FilterValueRange;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Additions;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Group;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Provider;
import net.brasaro.go.sdk.carhiresdk.model.quotes.Quote;

public class PollResultToFilterRangeConverterImpl implements PollResultToFilterRangeConverter {
    @Override
    public FilterValueRange convertPollResultToFilterRange(List<Group> data) {
        Set<String> carClasses = new HashSet<>();
        Set<String> numberOfDoorsSet = new HashSet<>();
        Set<String> transmissionsSet = new HashSet<>();
        Set<String> pickUpTypesSet = new HashSet<>();
        Set<String> fuelPoliciesSet = new HashSet<>();
        Set<String> providersSet = new HashSet<>();
        Set<Integer> starsSet = new HashSet<>();
        Set<AdditionalFeatures> additionalFeaturesSet = new HashSet<>();
        Map<String, String> providerIdNameMap = new HashMap<>();

        List<Group> groups = data;

        for (Group group : groups) {
            carClasses.add(group.getSizeCategory());
            numberOfDoorsSet.add(group.getVehicleType());


            // Lowercased with the fixed English locale so the stored value does not depend on the
            // device's default locale.
            transmissionsSet.add(group.getTransmission().toLowerCase(Locale.ENGLISH));

            for (Quote quote : group.getQuotes()) {
                // Fuel policy and pick-up type are recorded before the provider check, so quotes
                // without a provider still contribute them.
                fuelPoliciesSet.add(quote.getFuelPolicy());
                pickUpTypesSet.add(quote.getPickupType());
                Provider provider = quote.getProvider();
                // Without a provider, the quote adds no provider, rating or additional features.
                if (provider == null) {
                    continue;
                }

                String providerId = quote.getProviderId();
                String providerName = provider.getName();


                // A provider becomes a filter value only when it has both an id and a name, so
                // every id in providersSet has a label in the map. A repeated id keeps the last
                // name seen.
                if (providerId != null && providerName != null) {

                    providersSet.add(providerId);
                    providerIdNameMap.put(providerId, providerName);
                }

                double rating = provider.getRating();
                // -1 means the provider has no rating
                if (rating != -1.0) {
                    // Rounded to the nearest whole star, with halves rounding up: 3.5 gives 4 and
                    // 4.4 gives 4.
                    starsSet.add((int) Math.round(rating));
                }

                Additions additions = quote.getAdditions();
                if (additions != null) {
                    // Excess insurance counts when its amount is above zero; each of the other
                    // features comes from a boolean flag.
                    if (additions.getExcessInsurance() > 0) {
                        additionalFeaturesSet.add(AdditionalFeatures.EXCESS_INSURANCE);
                    }

                    if (additions.hasAdditionalDrivers()) {
                        additionalFeaturesSet.add(AdditionalFeatures.ADDITIONAL_DRIVERS);
                    }

                    if (additions.isFreeBreakdownAssist()) {
                        additionalFeaturesSet.add(AdditionalFeatures.FREE_BREAKDOWN_ASSIST);
                    }

                    if (additions.isFreeCancellation()) {
                        additionalFeaturesSet.add(AdditionalFeatures.FREE_CANCELLATION);
                    }

                    if (additions.isFreeCollisionDamageWaiver()) {
                        additionalFeaturesSet.add(AdditionalFeatures.FREE_COLLISION_DAMAGE_WAIVER);
                    }

                    if (additions.isTheftProtection()) {
                        additionalFeaturesSet.add(AdditionalFeatures.THEFT_PROTECTION);
                    }

                    if (additions.isThirdPartyCover()) {
                        additionalFeaturesSet.add(AdditionalFeatures.THIRD_PARTY_COVER);
                    }

                    if (additions.isUnlimitedMileage()) {
                        additionalFeaturesSet.add(AdditionalFeatures.UNLIMITED_MILEAGE);
                    }

                    if (additions.isOneWaySurcharge()) {
                        additionalFeaturesSet.add(AdditionalFeatures.ONE_WAY_SURCHARGE);
                    }

                    if (additions.isYoungDriverSurcharge()) {
                        additionalFeaturesSet.add(AdditionalFeatures.YOUNG_DRIVER_SURCHARGE);
                    }
                }
            }

        }

        // Immutable copies are taken so the range no longer depends on the local HashSets and
        // HashMap built above.
        return new FilterValueRange(
                ImmutableSet.copyOf(carClasses),
                ImmutableSet.copyOf(numberOfDoorsSet),
                ImmutableSet.copyOf(transmissionsSet),
                ImmutableSet.copyOf(pickUpTypesSet),
                ImmutableSet.copyOf(additionalFeaturesSet),
                ImmutableSet.copyOf(fuelPoliciesSet),
                ImmutableSet.copyOf(starsSet),
                ImmutableSet.copyOf(providersSet),
                ImmutableMap.copyOf(providerIdNameMap)
        );
    }

}
