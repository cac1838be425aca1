/*
 * Builds App Indexing view actions for a flight route and starts or ends them through a Google API
 * client. Each action has a localized "flights from … to …" title, a web route URL and an app
 * deep-link URI. create sets up the client, and it must run before connect, disconnect,
 * startIndexing or stopIndexing, because they all use it. call exposes the same action building as
 * an RxJava Func1 mapping.
 */
package net.brasaro.go.platform.flights.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import net.brasaro.go.R;
import net.brasaro.go.sdk.flightssdk.model.Place;
import net.brasaro.go.util.appindexing.FlightsDayviewAppIndexingParams;
import net.brasaro.shell.config.local.BuildConfig;
import net.brasaro.shell.localization.manager.LocalizationManager;

import rx.functions.Func1;

public class AppIndexingClientHandler implements Func1<FlightsDayviewAppIndexingParams, Action> {

    private final LocalizationManager localizationManager;

    /**
     * Null until create runs. Each call to create replaces the previous client.
     */
    private GoogleApiClient client;

    public AppIndexingClientHandler(LocalizationManager localizationManager) {

        this.localizationManager = localizationManager;
    }

    public void create(Context context) {
        client = new GoogleApiClient.Builder(context)
            .addApi(AppIndex.API)
                .build();
    }

    public void connect() {
        client.connect();
    }

    public void disconnect() {
        client.disconnect();
    }

    /**
     * The action is rebuilt from the places on every call. stopIndexing builds its own action the
     * same way, so it needs the same places that were passed here.
     */
    public void startIndexing(Place originPlace, Place destinationPlace) {
        Action action = createAction(originPlace, destinationPlace);
        if (null != action) {
            AppIndex.AppIndexApi.start(client, action);
        }
    }

    public void stopIndexing(Place originPlace, Place destinationPlace) {
        Action action = createAction(originPlace, destinationPlace);
        if (null != action) {
            AppIndex.AppIndexApi.end(client, action);
        }
    }

    /**
     * The route's action for go.util.appindexing's handler of the flights day view; none while a
     * place is missing.
     */
    @Override
    public Action call(FlightsDayviewAppIndexingParams params) {
        return params == null || params.getOrigin() == null || params.getDestination() == null ? null : createAction(params.getOrigin(), params.getDestination());
    }

    /**
     * Returns null when either formatted name or either place id is null or empty, and callers
     * then skip indexing. The places themselves must be non-null, because getId is called on them.
     */
    private Action createAction(Place originPlace, Place destinationPlace) {
        String originPlaceName = PlaceFormatter.formatNameOnly(originPlace, localizationManager);
        String destinationPlaceName = PlaceFormatter.formatNameOnly(destinationPlace, localizationManager);
        String originPlaceId = originPlace.getId();
        String destinationPlaceId = destinationPlace.getId();
        if (TextUtils.isEmpty(originPlaceName) ||
                TextUtils.isEmpty(destinationPlaceName) ||
                TextUtils.isEmpty(originPlaceId) ||
                TextUtils.isEmpty(destinationPlaceId)) {
            return null;
        }
        String suggestionText = localizationManager.getLocalizedString(R.string.common_flightsfromto, new String[]{originPlaceName, destinationPlaceName});
        // The ids are put into both URIs by String.format without encoding. For example, ids
        // "LOND" and "PARI" give a web URI ending in /routes/LOND/PARI.
        Uri appSearchUri = Uri.parse(String.format("android-app://%s/skyscanner/search?oplace=%s&iplace=%s&utm_source=google&utm_medium=organic&utm_campaign=appindexing_api", BuildConfig.ApplicationId, originPlaceId, destinationPlaceId));
        Uri webSearchUri = Uri.parse(String.format("https://www.exampleflights.example/routes/%s/%s", originPlaceId, destinationPlaceId));
        return Action.newAction(Action.TYPE_VIEW, suggestionText, webSearchUri, appSearchUri);
    }

}
