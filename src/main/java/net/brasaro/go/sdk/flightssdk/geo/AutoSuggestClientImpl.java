/*
 * Runs place autosuggest queries on the shared executor and turns the API's PlaceDto array into
 * AutoSuggestResult entries. autoSuggest returns a SimpleTask at once; the submitted job reads the
 * current culture, calls the API with that task, maps each DTO to a visitable place, and then sets
 * the task's result or error. DTOs carrying airport information become NearbyPlace entries that
 * link an airport to a city. All other DTOs become country, city or airport places with parent
 * chains. A cancellation is logged and sets nothing on the task.
 */
package net.brasaro.go.sdk.flightssdk.geo;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyErrorKind;
import net.brasaro.flights.dayviewlegacy.contract.errorhandling.SkyException;
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate;
import net.brasaro.flights.dayviewlegacy.contract.models.NearbyPlace;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.autosuggest.VisitableObjectsKt;
import net.brasaro.go.autosuggest.visitor.AutoSuggestVisitable;
import net.brasaro.go.network.observable.BaseCultureRequest;
import net.brasaro.go.network.async.ResultTask;
import net.brasaro.go.network.async.SimpleTask;
import net.brasaro.go.sdk.flightssdk.clients.AutoSuggestClient;
import net.brasaro.go.sdk.flightssdk.impl.services.autosuggest.AutosuggestApi;
import net.brasaro.go.sdk.flightssdk.internal.factory.PricingFactory;
import net.brasaro.go.sdk.flightssdk.internal.services.model.autosuggest.PlaceDto;
import net.brasaro.go.sdk.flightssdk.model.AutoSuggestResult;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.AirportInformation;
import net.brasaro.shell.localization.manager.model.CultureSettings;

public class AutoSuggestClientImpl extends BaseCultureRequest implements AutoSuggestClient {

    private AutosuggestApi autosuggestApi;

    public AutoSuggestClientImpl(AutosuggestApi autosuggestApi, ExecutorService executorService, CultureSettings cultureSettings, PricingFactory pricingFactory, boolean rtlEnabled) {

        super(executorService, cultureSettings, pricingFactory, rtlEnabled);
        this.autosuggestApi = autosuggestApi;
    }

    /**
     * The location is read as latitude then longitude, so "51.5,-0.4" gives latitude 51.5 and
     * longitude -0.4; note that GeoCoordinate takes longitude first.
     */
    private Place createAirportPlace(AirportInformation airportInfo, String locale) {
        try {
            GeoCoordinate geoCoordinate = null;

            String airportPosition = airportInfo.getLocation();
            if (airportPosition != null) {
                // A location without a comma fails on index 1, and a non-number fails to parse;
                // both end in the catch and return null, not a place without coordinates.
                double airportLatitude = Double.parseDouble(airportPosition.split(",")[0]);
                double airportLongitude = Double.parseDouble(airportPosition.split(",")[1]);
                geoCoordinate = new GeoCoordinate(airportLongitude, airportLatitude);
            }

            // Unlike the hierarchy places, this one has no parent and no region.
            return new Place(airportInfo.getPlaceId(), airportInfo.getPlaceName(), locale, PlaceType.AIRPORT, null, geoCoordinate, null, null);

        } catch (Exception e) {
            Log.d("AutoSuggestClientImpl", "Could not create airport place for general search autosuggest response.");
            return null;
        }
    }

    /**
     * Builds an airport → city → country chain from the one DTO's place, city and country fields;
     * the city and the airport share the DTO's region id.
     */
    private Place createAirportHierarchyPlace(PlaceDto placeInfo, String locale) {
        Place countryPlace = this
                .newPlaceBuilder(placeInfo.getCountryId(), placeInfo.getCountryName(), locale, PlaceType.COUNTRY)
                .build();
        Place cityPlace = this
                .newPlaceBuilder(placeInfo.getCityId(), placeInfo.getCityName(), locale, PlaceType.CITY)
                .setRegionId(placeInfo.getRegionId()).setParent(countryPlace)
                .build();
        return this
                .newPlaceBuilder(placeInfo.getPlaceId(), placeInfo.getPlaceName(), locale, PlaceType.AIRPORT).setParent(cityPlace)
                .setRegionId(placeInfo.getRegionId()).build();
    }

    /**
     * Used both for city DTOs and as the reference place of nearby airports, where the DTO's own
     * place fields describe the city.
     */
    private Place createCityPlace(PlaceDto placeInfo, String locale) {
        Place countryPlace = this
                .newPlaceBuilder(placeInfo.getCountryId(), placeInfo.getCountryName(), locale, PlaceType.COUNTRY)
                .build();
        return this
                .newPlaceBuilder(placeInfo.getPlaceId(), placeInfo.getPlaceName(), locale, PlaceType.CITY)
                .setRegionId(placeInfo.getRegionId()).setParent(countryPlace)
                .build();
    }

    private Place createCountryPlace(PlaceDto placeInfo, String locale) {
        return this
                .newPlaceBuilder(placeInfo.getPlaceId(), placeInfo.getPlaceName(), locale, PlaceType.COUNTRY)
                .build();
    }

    private AutoSuggestResult mapToAutoSuggestResult(PlaceDto[] places, String locale) {
        // A null array returns null, which autoSuggest reports as INVALID_RESPONSE; an empty array
        // gives a result with an empty list.
        if (places == null) {
            return null;
        }

        List<AutoSuggestVisitable> autosuggestResultPlaces = new ArrayList<>(places.length);
        for (int i = 0; i < places.length; i++) {
            // A null element throws NullPointerException, which autoSuggest reports as
            // INVALID_RESPONSE for the whole response.
            PlaceDto place = places[i];

            if (place.getAirportInformation() == null) {
                // The length of the place id tells country (2), airport (3) and city (4) apart
                if (place.getPlaceId() != null) {
                    if (place.getPlaceId().length() == 2) {
                        autosuggestResultPlaces.add(VisitableObjectsKt.toVisitableObject(this.createCountryPlace(place, locale)));
                    } else if (place.getPlaceId().length() == 4) {
                        autosuggestResultPlaces.add(VisitableObjectsKt.toVisitableObject(this.createCityPlace(place, locale)));
                    } else if (place.getPlaceId().length() == 3) {
                        autosuggestResultPlaces.add(VisitableObjectsKt.toVisitableObject(this.createAirportHierarchyPlace(place, locale)));
                    }
                }

            } else {
                AirportInformation airportInfo = place.getAirportInformation();
                Place cityPlace = this.createCityPlace(place, locale);
                // This may return null, and the NearbyPlace then holds a null place.
                Place airportPlace = this.createAirportPlace(airportInfo, locale);

                NearbyPlace nearbyPlace = new NearbyPlace();
                nearbyPlace.setPlace(airportPlace);
                nearbyPlace.setReferencePlace(cityPlace);
                // A missing distance throws here, which fails the whole response as
                // INVALID_RESPONSE.
                nearbyPlace.setDistance(airportInfo.getDistance().getValue());
                nearbyPlace.setMiles(airportInfo.getDistance().isMiles());

                autosuggestResultPlaces.add(VisitableObjectsKt.toVisitableObject(nearbyPlace));
            }
        }

        AutoSuggestResult autoSuggestResult = new AutoSuggestResult();
        autoSuggestResult.setAutosuggestPlaces(autosuggestResultPlaces);
        return autoSuggestResult;
    }

    /**
     * Sets the four fields every place has; callers add a region and a parent where they need
     * them.
     */
    private Place.Builder newPlaceBuilder(String placeId, String placeName, String nameLocale, PlaceType type) {
        Place.Builder builder = new Place.Builder();
        builder.setId(placeId);
        builder.setName(placeName);
        builder.setNameLocale(nameLocale);
        builder.setType(type);
        return builder;
    }

    @Override
    public ResultTask<AutoSuggestResult, SkyException> autoSuggest(String query, final boolean queryCountries) {

        // A null query throws at once, whereas an empty one returns a task already failed with
        // INVALID_ARGUMENT and never reaches the executor.
        if (query == null) {
            throw new IllegalArgumentException("The query parameter cannot be null.");
        }

        final String finalQuery = query;
        final SimpleTask<AutoSuggestResult, SkyException> task = new SimpleTask<>();
        if (query.length() == 0) {
            task.setError(new SkyException(SkyErrorKind.INVALID_ARGUMENT));

        } else {

            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The culture is read when the job runs, not when autoSuggest was called,
                        // and this one snapshot supplies the market and locale for both the
                        // request and the mapping.
                        final CultureSettings settings = AutoSuggestClientImpl.this.cultureSettings;
                        // The task goes to the API as well; a CancellationException from this call
                        // reaches the outer catch and is only logged, while a SkyException from it
                        // becomes the task's error unchanged.
                        PlaceDto[] response = AutoSuggestClientImpl.this.autosuggestApi.autosuggest(settings.getMarket(), settings.getLocale(), finalQuery, queryCountries, task);
                        // Any failure while mapping becomes INVALID_RESPONSE, including the
                        // SkyException thrown just below, which is caught by the generic catch and
                        // wrapped as the cause of a new one.
                        try {
                            AutoSuggestResult result = AutoSuggestClientImpl.this.mapToAutoSuggestResult(response, settings.getLocale());
                            if (result == null || result.getAutosuggestPlaces() == null) {
                                throw new SkyException(SkyErrorKind.INVALID_RESPONSE);
                            }

                            // Checked after mapping, so a task canceled in the meantime gets no
                            // result; a CancellationException here is caught by the inner catch
                            // and only logged.
                            task.throwIfCanceled();
                            task.setResult(result);

                        } catch (CancellationException ex) {
                            Log.d("AutoSuggestClientImpl", ex.toString());
                        } catch (Exception ex) {
                            Log.d("AutoSuggestClientImpl", ex.toString());
                            task.setError(new SkyException(SkyErrorKind.INVALID_RESPONSE, ex));
                        }
                    } catch (CancellationException ex) {
                        Log.d("AutoSuggestClientImpl", ex.toString());
                    } catch (SkyException ex) {
                        Log.d("AutoSuggestClientImpl", ex.toString());
                        task.setError(ex);
                    } catch (Exception ex) {
                        // Any other exception from the API call becomes UNKNOWN_ERROR with its
                        // cause kept; unlike the other branches, it is not logged.
                        task.setError(new SkyException(SkyErrorKind.UNKNOWN_ERROR, ex));
                    }
                }
            });
        }
        // Returned before the job runs, so callers get the outcome through the task.
        return task;
    }
}
