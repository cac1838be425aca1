/*
 * Hands back places whose name, and every parent's name, is in the flights client's current
 * locale, using an LRU cache of names keyed by (locale, id). localize answers synchronously when
 * the place is already in that locale, is ANYWHERE, has no id, or can be rebuilt entirely from
 * cached names. Otherwise it runs the start action, fetches the place by id through the geo lookup
 * on the main thread, caches the returned names and rebuilds the place from the cache. Observers
 * hold callbacks only weakly. A RootPlaceObserver can also feed observers queued under the same
 * key and clears both pending maps when the lookup ends.
 */
package net.brasaro.go.platform.flights.datahandler.localization;

import android.text.TextUtils;
import android.util.LruCache;

import androidx.core.util.Pair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.currentlocation.contract.GeoLookupDataHandler;
import net.brasaro.flights.dayviewlegacy.contract.models.Place;
import net.brasaro.flights.dayviewlegacy.contract.models.PlaceType;
import net.brasaro.go.R;
import net.brasaro.go.sdk.flightssdk.FlightsClient;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.util.log.LogUtils;

public class PlaceNameManagerImpl implements PlaceNameManager {

    private FlightsClient flightsClient;
    private GeoLookupDataHandler geoLookupDataHandler;
    /**
     * Localized name per (locale, id). LruCache counts entries by default, so it holds at most 50
     * names and evicts the least recently used.
     */
    private LruCache<Pair</*Locale*/String, /*Id*/String>, /*Name*/String> nameCache;
    /**
     * Observers queued for a key that already has a lookup in flight. The RootPlaceObserver for
     * that key calls them directly; they are never subscribed themselves.
     */
    private Map<Pair</*Locale*/String, /*Id*/String>, List<LocalizedPlaceObserver>> pendingCallbacksByKey;
    /**
     * Disposable of the lookup in flight per key, handed to callers that join it. The root
     * observer removes it on error or completion.
     */
    private Map<Pair</*Locale*/String, /*Id*/String>, Disposable> pendingRequests;
    private StringResources stringResources;

    public PlaceNameManagerImpl(FlightsClient crwdClient, GeoLookupDataHandler geoLookupDataHandler, StringResources stringResources) {
        this.flightsClient = crwdClient;
        this.geoLookupDataHandler = geoLookupDataHandler;
        this.nameCache = new LruCache<>(50);
        this.pendingRequests = new HashMap<>();
        this.pendingCallbacksByKey = new HashMap<>();
        this.stringResources = stringResources;
    }

    /**
     * Returns null whenever the builder cannot be made; see buildLocalizedPlaceBuilder.
     */
    private Place buildLocalizedPlace(Place flavor, String locale, boolean anyOption) {
        Place.Builder builder = buildLocalizedPlaceBuilder(flavor, locale, anyOption);

        return builder == null ? null : builder.build();
    }

    /**
     * Recursive copy of flavor and its parent chain with cached names. A place without an id keeps
     * its own name but is still stamped with the requested locale. With anyOption false, one
     * missing name anywhere in the chain yields null. For example, a city cached under "fr-FR"
     * whose country is not cached gives null. With anyOption true, missing names keep their
     * original name and locale, so a non-null flavor always yields a builder.
     */
    private Place.Builder buildLocalizedPlaceBuilder(Place flavor, String locale, boolean anyOption) {
        if (flavor == null) {
            return null;
        }

        Place.Builder builder = new Place.Builder(flavor);

        //1. Get the new name
        String name;
        if (TextUtils.isEmpty(flavor.getId())) {
            name = flavor.getName();
        } else {
            name = nameCache.get(new Pair<>(locale, flavor.getId()));
        }

        if (name == null) {
            if (!anyOption) {
                return null;
            }
        } else {
            builder.setName(name);
            builder.setNameLocale(locale);
        }

        // Each parent is rebuilt in turn, so a single uncached ancestor fails the whole place when
        // anyOption is false.
        if (flavor.getParent() != null) {
            Place.Builder parentBuilder = buildLocalizedPlaceBuilder(flavor.getParent(), locale, anyOption);
            if (parentBuilder == null) {
                return null;
            }

            builder.setParent(parentBuilder.build());
        }

        return builder;
    }

    /**
     * Walks the place and its parents and stores each name that has both a non-empty name and a
     * non-empty id. Entries without one of them are skipped, but the walk still goes on up the
     * chain.
     */
    private void cacheLocalizedNames(Place place, String locale) {
        if (place == null) {
            return;
        }

        String name = place.getName();
        String id = place.getId();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id)) {
            nameCache.put(new Pair<>(locale, id), name);
        }

        cacheLocalizedNames(place.getParent(), locale);
    }

    /**
     * Read on each localize call, so after a change of culture settings the cache keys differ and
     * names cached under the old locale no longer match.
     */
    private String getLocale() {
        return flightsClient.getCultureSettings().getLocale();
    }

    /**
     * True only when the place and every ancestor carry a name locale equal to locale. Reaching a
     * null parent ends the chain as a match.
     */
    private boolean isLocalized(Place flavor, String locale) {
        boolean isMatch = true;

        if(flavor == null) {
            return true;
        }
        isMatch = flavor.getNameLocale() != null && flavor.getNameLocale().equals(locale);

        return isMatch ? isLocalized(flavor.getParent(), locale) : isMatch;
    }

    @Override
    public Disposable localize(Place place, PlaceNameManager.PlaceNameCallbacks callbacks) {
        // With no callbacks there is nobody to answer, so nothing runs and no lookup starts.
        if (callbacks == null) {
            return null;
        }

        if (place == null) {
            // Only the failed action runs here; the start and end actions do not.
            if (callbacks.getFailedAction() != null) {
                try {
                    callbacks.getFailedAction().run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        String locale = getLocale();

        //Flow 1 - Place is already localized
        if (isLocalized(place, locale)) {
            //Cache the names of the place and its parents
            cacheLocalizedNames(place, place.getNameLocale());

            LogUtils.debugIf(false, "PlaceNameManagerImpl", "Place is already localized, calling callback synchronously");

            if (callbacks.getResultConsumer() != null) {
                try {
                    callbacks.getResultConsumer().accept(place);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        //Flow 2.1 - Place's type is Anywhere
        } else if (place.getType() == PlaceType.ANYWHERE){
            LogUtils.warnIf(false, "PlaceNameManagerImpl", "Place is Everywhere");

            if (callbacks.getResultConsumer() != null) {
                try {
                    callbacks.getResultConsumer().accept(new Place(place.getId(), stringResources.getString(R.string.key_autosuggest_anywhere), place.getNameLocale(), place.getType()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;

        //Flow 2.2 - Place Id is empty
        } else if (TextUtils.isEmpty(place.getId())) {
            LogUtils.warnIf(false, "PlaceNameManagerImpl", "Best effort, we don't have the id to translate the place");

            if (callbacks.getResultConsumer() != null) {
                try {
                    callbacks.getResultConsumer().accept(place);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        //Flow 3 - Place is not localized yet, try the name cache
        final Pair</*Locale*/String, /*Id*/String> key = new Pair<>(locale, place.getId());

        // With anyOption false this is non-null only when every name in the chain is cached for
        // this locale.
        Place localizedPlace = buildLocalizedPlace(place, locale, false);

        //Flow 3.1 - Flavor was found in the cache
        if (localizedPlace != null) {
            LogUtils.debugIf(false, "PlaceNameManagerImpl", "Place has been found in cache -> callback synchronously");
            if (callbacks.getResultConsumer() != null) {
                try {
                    callbacks.getResultConsumer().accept(localizedPlace);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        //Flow 4 - Flavor was not immediately available
        if (callbacks.getStartAction() != null) {
            try {
                callbacks.getStartAction().run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Adds the callbacks to the caller-supplied list, if there is one. The observers
        // unregister them on error or completion, but only while the weak reference still holds.
        callbacks.register();

        // If the caller lets go of its callbacks before the lookup ends, the observers find null
        // and skip every callback, the end action included.
        final WeakReference<PlaceNameCallbacks> weakRef = new WeakReference<>(callbacks);

        //Flow 4.1 - Flavor was not immediately available + there's a request pending
        if (pendingRequests.containsKey(key)) {
            // The queue for a key is created by the first caller that joins.
            if (!pendingCallbacksByKey.containsKey(key) || pendingCallbacksByKey.get(key) == null) {
                pendingCallbacksByKey.put(key, new ArrayList<LocalizedPlaceObserver>());
            }

            pendingCallbacksByKey.get(key).add(new LocalizedPlaceObserver(weakRef, key, place));

            // Joined callers get the existing lookup's Disposable, so disposing it stops the root
            // observer that also feeds them.
            return pendingRequests.get(key);
        }

        //Flow 4.2 - Flavor was not immediately available + there's no request pending
        return geoLookupDataHandler.getPlaceById(place.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RootPlaceObserver(weakRef, key, place));
    }

    /**
     * Delivers a lookup result to one set of callbacks. It is the base of RootPlaceObserver and,
     * when queued, is driven directly by it.
     */
    private class LocalizedPlaceObserver extends io.reactivex.observers.DisposableObserver<Place> {
        protected final String locale;
        private WeakReference<PlaceNameManager.PlaceNameCallbacks> ref;
        protected Place place;

        /**
         * Only the locale half of the key is kept. The id is taken from the place again when
         * rebuilding.
         */
        LocalizedPlaceObserver(final WeakReference<PlaceNameManager.PlaceNameCallbacks> ref, Pair</*LocaleKey*/String, /*Id*/String> localeKey, Place place) {
            this.ref = ref;
            this.place = place;
            this.locale = localeKey.first;
        }

        @Override
        public void onNext(Place o) {
            LogUtils.debugIf(false, "PlaceNameManagerImpl", "Localized place is ready base");

            PlaceNameCallbacks callbacks = ref.get();

            if (callbacks != null) {
                if (callbacks.getResultConsumer() != null) {
                    Place newPlace = buildLocalizedPlace(this.place, this.locale, false);

                    // The strict rebuild can fail if the returned chain lacked a name for some id
                    // or the LRU evicted one. The fallback caches o's names and rebuilds with
                    // anyOption true, keeping any still-missing names as they were. With o null,
                    // the original place is returned.
                    if (newPlace == null) {
                        LogUtils.wtfIf(false, "PlaceNameManagerImpl", "Could not be localized -- Should not happen!");
                        if (o == null) {
                            LogUtils.warnIf(false, "PlaceNameManagerImpl", "No new place, returning old result");
                            try {
                                callbacks.getResultConsumer().accept(this.place);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Cache the returned names and accept a place whose names may be partly unlocalized
                            cacheLocalizedNames(o, this.locale);
                            Place anyPlaceName = buildLocalizedPlace(this.place, this.locale, true);
                            try {
                                callbacks.getResultConsumer().accept(anyPlaceName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    } else {
                        LogUtils.debugIf(false, "PlaceNameManagerImpl", "Could be localized callback");
                        try {
                            callbacks.getResultConsumer().accept(newPlace);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    LogUtils.debugIf(false, "PlaceNameManagerImpl", "Listener is null");
                }
            } else {
                LogUtils.debugIf(false, "PlaceNameManagerImpl", "Listener is no longer present");
            }
        }

        @Override
        public void onError(Throwable e) {
            PlaceNameCallbacks callbacks = ref.get();

            if (callbacks != null) {
                if (callbacks.getFailedAction() != null) {
                    LogUtils.debugIf(false, "PlaceNameManagerImpl", "Calling FailedAction");
                    try {
                        callbacks.getFailedAction().run();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                if (callbacks.getEndAction() != null) {
                    LogUtils.debugIf(false, "PlaceNameManagerImpl", "Calling EndAction");
                    try {
                        callbacks.getEndAction().run();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                callbacks.unregister();
            }
        }

        @Override
        public void onComplete() {
            PlaceNameCallbacks callbacks = ref.get();

            if (callbacks != null) {
                if (callbacks.getEndAction() != null) {
                    LogUtils.debugIf(false, "PlaceNameManagerImpl", "Calling EndAction");
                    try {
                        callbacks.getEndAction().run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                callbacks.unregister();
            }
        }

    }

    /**
     * Observer actually subscribed to the geo lookup for a key. It forwards each event to any
     * observers queued under that key.
     */
    private class RootPlaceObserver extends LocalizedPlaceObserver {

        private Pair<String, String> localeIdKey;

        RootPlaceObserver(final WeakReference<PlaceNameCallbacks> ref, Pair<String, String> localeIdKey, Place place) {
            super(ref, localeIdKey, place);
            this.localeIdKey = localeIdKey;
        }

        @Override
        public void onNext(Place o) {
            LogUtils.debugIf(false, "PlaceNameManagerImpl", "Localized place is ready");
            //2. Cache the returned names
            if (o != null)
                cacheLocalizedNames(o, this.locale);

            //3. Notify this observer, then the ones waiting on the same request
            super.onNext(o);

            // The queue is not removed on onNext, so queued observers still receive the terminal
            // event afterwards.
            if (pendingCallbacksByKey.containsKey(this.localeIdKey)) {
                LogUtils.debugIf(false, "PlaceNameManagerImpl", "Subscriber is present on complete");
                List<LocalizedPlaceObserver> o2 = pendingCallbacksByKey.get(this.localeIdKey);
                if (o2 != null) {
                    for (LocalizedPlaceObserver call : o2) {
                        if (call == null) {
                            continue;
                        }

                        call.onNext(o);
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.errorIfWithThrowable(false, "PlaceNameManagerImpl", "Error", e);

            // This observer's callbacks are failed before the queued ones, which get the same
            // throwable.
            super.onError(e);

            if (pendingCallbacksByKey.containsKey(this.localeIdKey)) {
                List<LocalizedPlaceObserver> pendingCallback = pendingCallbacksByKey.get(this.localeIdKey);
                if (pendingCallback != null) {
                    for (LocalizedPlaceObserver call : pendingCallback) {
                        if (call == null) {
                            continue;
                        }

                        call.onError(e);
                    }
                }
            }

            // Both maps are cleared only after fanning out, so a later localize for this key
            // starts a fresh lookup or hits the cache.
            pendingCallbacksByKey.remove(this.localeIdKey);
            pendingRequests.remove(this.localeIdKey);
        }

        @Override
        public void onComplete() {
            LogUtils.debugIf(false, "PlaceNameManagerImpl", "Completed");
            // The end action runs for this observer's callbacks first, then for each queued
            // observer in queue order.
            super.onComplete();

            if (pendingCallbacksByKey.containsKey(this.localeIdKey)) {
                List<LocalizedPlaceObserver> pendingCallback = pendingCallbacksByKey.get(this.localeIdKey);

                if (pendingCallback != null) {
                    for (LocalizedPlaceObserver call : pendingCallback) {
                        if (call == null) {
                            continue;
                        }

                        call.onComplete();
                    }
                }
            }

            // Clearing both maps after completion lets the next request for this key start its own
            // lookup.
            pendingCallbacksByKey.remove(this.localeIdKey);
            pendingRequests.remove(this.localeIdKey);
        }


    }
}
