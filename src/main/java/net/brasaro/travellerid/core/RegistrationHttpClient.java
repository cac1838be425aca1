/*
 * Registers a user by posting credentials through a TidHttpExecutor inside a Runner task and turns
 * the outcome into a RegistrationResult. doInBackground sets the result from the response.
 * onPostExecute logs that result as an analytics event or error and then passes it to the optional
 * callback. Status codes are looked up in a fixed table built once when the class loads.
 */
package net.brasaro.travellerid.core;

import android.util.Log;
import android.util.SparseArray;

import net.brasaro.nid.entity.NIDAnalyticsConstants;
import net.brasaro.travellerid.core.utils.Runner;
import net.brasaro.travellerid.core.utils.Task;
import net.brasaro.travellerid.core.utils.TidLogger;

public class RegistrationHttpClient implements SkyscannerRegistrar {

    private static final String COMPONENT_NAME = RegistrationHttpClient.class.getName();
    private static final String TAG = RegistrationHttpClient.class.getName();
    /**
     * Table from status code to result. A code missing from it makes get return null, which is
     * turned into unspecified below; for example 409 gives alreadyRegistered and 404 gives
     * unspecified.
     */
    private final static SparseArray<RegistrationResult> REGISTRATION_RESULTS;
    private Runner<Void, Void> runner;
    private TidHttpExecutor executor;
    private final TidLogger tidLogger;

    static {
        REGISTRATION_RESULTS = new SparseArray<>();
        REGISTRATION_RESULTS.put(201, RegistrationResult.success());
        REGISTRATION_RESULTS.put(403, RegistrationResult.unconfirmedRegistration());
        REGISTRATION_RESULTS.put(409, RegistrationResult.alreadyRegistered());
        REGISTRATION_RESULTS.put(503, RegistrationResult.serverError());
        REGISTRATION_RESULTS.put(400, RegistrationResult.badRequest());
    }

    public RegistrationHttpClient(Runner<Void, Void> runner, TidHttpExecutor executor, TidLogger tidLogger) {
        this.runner = runner;
        this.executor = executor;
        this.tidLogger = tidLogger;
    }


    @Override
    public void registerAsync(final LoginCredentials credentials, final String utid, final boolean shouldSubscribe, final RegistrationResultCallback handler) {
        runner.onExecute(new Task<Void, Void>() {

            // Starts as unspecified and is replaced on each branch of doInBackground;
            // onPostExecute reads the final value.
            private RegistrationResult result = RegistrationResult.unspecified();

            @Override
            public void onPreExecute() {
            }

            @Override
            public Void doInBackground(Void... params) {
                Log.d(TAG, "Registering with Social TravellerIdentity...");

                AuthenticationResponse response = executor.postRegistration(credentials, shouldSubscribe, utid);

                // error code 1: the request failed before a response was received
                if (response.error == 1) {
                    result = RegistrationResult.unspecified();
                } else if (response.httpResponse != null) {
                    Log.d(TAG, "Registration request complete");

                    Log.d(TAG, String.format("Status code : %d", response.httpResponse.code()));
                    Log.d(TAG, String.format("Status      : %s", response.httpResponse.message()));
                    // Only the status code is used: it is looked up and the response is closed
                    // without reading the body.
                    RegistrationResult outcome = REGISTRATION_RESULTS.get(response.httpResponse.code());
                    response.httpResponse.close();

                    if (outcome != null) {
                        result = outcome;
                    } else {
                        result = RegistrationResult.unspecified();
                    }
                } else {
                    // An error value other than 1 combined with a null HTTP response means nothing
                    // came back from the server.
                    result = RegistrationResult.noConnection();
                    Log.d(TAG, "null response from request");
                }

                return null;
            }

            @Override
            public void onPostExecute(Void param) {
                // This comparison works across separate instances because RegistrationResult
                // equality depends only on status. Any other result, including unspecified, is
                // logged as an error whose message is the result's string form.
                if (result.equals(RegistrationResult.success())) {
                    tidLogger.logEvent(NIDAnalyticsConstants.Register, COMPONENT_NAME, null);
                } else {
                    tidLogger.logError(new Exception(result.toString()), NIDAnalyticsConstants.Register, COMPONENT_NAME, null);
                }

                // The callback is optional; the analytics logging above still happens when it is
                // null.
                if (handler != null) {
                    handler.handleRegistrationResult(result);
                }
            }

        });
    }
}
