/*
 * Shared base for macros that need the device position. It gets a one-off location, can map that
 * location to the nearest place in the places database, and falls back to the market's relevant
 * city. Each step returns an RxJava 1 Single wrapping an Optional, so in the normal paths "no
 * result" flows on as absent rather than as an error. Subclasses choose which stage to call: the
 * raw location, or the place id with the fallback.
 */
package net.brasaro.app.domain.common.deeplink.usecase.macro;

import android.location.Location;

import com.google.common.base.Optional;

import java.util.concurrent.TimeUnit;

import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.database.model.DbPlaceDto;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RelevantCityMapping;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

abstract class BaseLocationMacro implements DeeplinkMacro {
    private LocationPermissionChecker locationPermissionChecker;
    private LocationProvider locationProvider;
    /**
     * Protected so that subclasses can query places directly.
     */
    protected GoPlacesDatabase goPlacesDatabase;
    private Scheduler mappingScheduler;
    private LocalizationManager localizationManager;
    private RelevantCityMapping relevantCityMapping;

    BaseLocationMacro(LocationPermissionChecker locationPermissionChecker, LocationProvider locationProvider, GoPlacesDatabase goPlacesDatabase, Scheduler mappingScheduler, LocalizationManager localizationManager, RelevantCityMapping relevantCityMapping) {
        this.locationPermissionChecker = locationPermissionChecker;
        this.locationProvider = locationProvider;
        this.goPlacesDatabase = goPlacesDatabase;
        this.mappingScheduler = mappingScheduler;
        this.localizationManager = localizationManager;
        this.relevantCityMapping = relevantCityMapping;
    }

    /**
     * Without location permission the provider is never touched, and absent is returned at once.
     */
    Single<Optional<Location>> getLocation() {
        if (locationPermissionChecker.hasPermission()) {
            // The provider's stream is RxJava 2: it is passed on as an RxJava 1 stream, disposed
            // when the subscriber unsubscribes.
            final io.reactivex.Observable<Location> locations = locationProvider.getLocation();
            return Observable.unsafeCreate(new Observable.OnSubscribe<Location>() {
                        @Override
                        public void call(rx.Subscriber<? super Location> subscriber) {
                            io.reactivex.disposables.Disposable disposable =
                                    locations.subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
                            subscriber.add(rx.subscriptions.Subscriptions.create(disposable::dispose));
                        }
                    })
                    .timeout(2, TimeUnit.SECONDS, Observable.just(null))
                    .map(new Func1<Location, Optional<Location>>() {
                        @Override
                        public Optional<Location> call(Location location) {
                            return Optional.fromNullable(location);
                        }
                    })
                    .first()
                    .toSingle();
        }
        return Single.just(Optional.<Location>absent());
    }

    /**
     * Runs getLocation, then looks up the nearest stored place when a location is present. An
     * absent location skips the database and yields absent.
     */
    private Single<Optional<DbPlaceDto>> getDbPlaceFromLocation(){
        return getLocation().flatMap(new Func1<Optional<Location>, Single<Optional<DbPlaceDto>>>() {
            @Override
            public Single<Optional<DbPlaceDto>> call(Optional<Location> locationOptional) {
                if (locationOptional.isPresent()) {
                    Location location = locationOptional.get();
                    // Effectively unlimited search distance
                    return goPlacesDatabase.getNearestPlace(location.getLatitude(), location.getLongitude(), Integer.MAX_VALUE)
                            .observeOn(mappingScheduler)
                            .map(new Func1<DbPlaceDto, Optional<DbPlaceDto>>() {
                                @Override
                                public Optional<DbPlaceDto> call(DbPlaceDto dbPlaceDto) {
                                    return Optional.fromNullable(dbPlaceDto);
                                }
                            })
                            .toSingle();
                }
                return Single.just(Optional.<DbPlaceDto>absent());
            }
        });
    }

    /**
     * Example: with a location found and a nearest place, the result is that place's id. With no
     * permission or no fix, it is the relevant city for the selected market code, or absent if
     * that mapping returns null.
     */
    Single<Optional<String>> generateWithRelevantCityFallback(){
        return getDbPlaceFromLocation().map(new Func1<Optional<DbPlaceDto>, Optional<String>>() {
            @Override
            public Optional<String> call(Optional<DbPlaceDto> dbPlaceDto) {
                if(!dbPlaceDto.isPresent()) {
                    return Optional.fromNullable(relevantCityMapping.relevantCityOf(localizationManager.getSelectedMarket().getCode()));
                } else {
                    return Optional.fromNullable(dbPlaceDto.get().getId());
                }
            }
        });
    }
}
