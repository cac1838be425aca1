/*
 * Turns a stored search config into an SDK SearchConfig. Each stored leg becomes a SearchConfigLeg
 * with mapped origin, destination and date, and the trip type is inferred from the resulting legs.
 * Passenger counts and cabin class are copied across. A null config or one with no legs yields
 * null.
 */
package net.brasaro.go.platform.flights.datahandler.converter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredLeg;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSearchConfig;
import net.brasaro.go.platform.flights.pojo.stored.GoStoredSkyDate;
import net.brasaro.go.platform.flights.pojo.stored.PlaceMapper;

public class SearchConfigConverterFromStoredToSdk implements Function1<GoStoredSearchConfig, SearchConfig> {

    /**
     * A missing leg, stored date or date falls back to an anytime date; otherwise the date keeps
     * its stored type (a day, a month ...).
     */
    private SkyDate toSkyDate(GoStoredLeg leg) {
        if (leg == null) {
            return SkyDate.getAnytime();
        }
        GoStoredSkyDate storedDate = leg.getDate();
        if (storedDate == null) {
            return SkyDate.getAnytime();
        }
        Date date = storedDate.getDate();
        if (date == null) {
            return SkyDate.getAnytime();
        }
        // storedDate.getType() must not be null here, since its mapping is called directly.
        return new SkyDate(date, storedDate.getType().mapFromStored());
    }

    /**
     * One leg means one-way. Two legs mean a return only when the second exactly reverses the
     * first (A to B, then B to A), otherwise multi-city. Zero legs or three or more also fall
     * through to multi-city.
     */
    static TripType toTripType(List<SearchConfigLeg> legs) {
        TripType tripType;
        if (legs.size() == 1) {
            tripType = TripType.ONE_WAY;
        } else if (legs.size() == 2) {
            SearchConfigLeg leg0 = legs.get(0);
            SearchConfigLeg leg1 = legs.get(1);
            // The first leg's origin and destination must be non-null, since equals is called on
            // them.
            if (leg0.getOrigin().equals(leg1.getDestination()) && leg0.getDestination().equals(leg1.getOrigin())) {
                tripType = TripType.RETURN;
            } else {
                tripType = TripType.MULTI_CITY;
            }
        } else {
            tripType = TripType.MULTI_CITY;
        }
        return tripType;
    }

    @Override
    public SearchConfig invoke(GoStoredSearchConfig storedSearchConfig) {
        if (storedSearchConfig == null) {
            return null;
        }
        List<GoStoredLeg> storedLegs = storedSearchConfig.getLegs();
        if (storedLegs == null || storedLegs.size() == 0) {
            return null;
        }
        ArrayList<SearchConfigLeg> legs = new ArrayList<>();
        for (GoStoredLeg storedLeg : storedLegs) {
            // Trip type is inferred only after every leg is mapped, because it compares the mapped
            // places.
            legs.add(new SearchConfigLeg(PlaceMapper.mapToPlace(storedLeg.getOrigin()),
                    PlaceMapper.mapToPlace(storedLeg.getDestination()),
                    toSkyDate(storedLeg)));
        }
        return SearchConfig.ofLegs(legs,
                toTripType(legs),
                storedSearchConfig.getAdults(),
                storedSearchConfig.getChildren(),
                storedSearchConfig.getInfants(),
                storedSearchConfig.getCabinClass().mapFromStored());
    }
}
