/*
 * Runs three price-alert operations (fetch, create, change subscription) as Runner tasks over a
 * PriceAlertsHttpExecutor and reports each outcome to a caller's handler. Each task calls the
 * executor in doInBackground, turns the HTTP status into a ServiceConnectionError and keeps the
 * executor's authentication error beside it. Both are stored in task fields, and onPostExecute
 * passes them to the handler. A null response inside the returned PriceAlertsResponse means
 * nothing came back from the server, and each operation reports that as NoConnection.
 */
package net.brasaro.travellerid.core;

import android.util.Log;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import net.brasaro.travellerid.core.callbacks.PriceAlertCreateHandler;
import net.brasaro.travellerid.core.callbacks.PriceAlertDownloadHandler;
import net.brasaro.travellerid.core.callbacks.PriceAlertSubscriptionChangeHandler;
import net.brasaro.travellerid.core.errors.AuthenticationLoginError;
import net.brasaro.travellerid.core.errors.ServiceConnectionError;
import net.brasaro.travellerid.core.pricealert.pojo.Alert;
import net.brasaro.travellerid.core.pricealert.pojo.PriceAlerts;
import net.brasaro.travellerid.core.utils.IOUtils;
import net.brasaro.travellerid.core.utils.Runner;
import net.brasaro.travellerid.core.utils.Task;

import okhttp3.ResponseBody;

public class PriceAlertsHttpClient implements TidPriceAlerts {
    private final Runner<Void, Void> runner;
    private final PriceAlertsHttpExecutor httpExecutor;
    private final ObjectMapper objectMapper;


    public PriceAlertsHttpClient(PriceAlertsHttpExecutor httpExecutor, Runner<Void, Void> runner, ObjectMapper objectMapper) {
        this.runner = runner;
        this.httpExecutor = httpExecutor;
        this.objectMapper = objectMapper;
    }

    @Override
    public void getPriceAlerts(final PriceAlertDownloadHandler handler) {
        runner.onExecute(new Task<Void, Void>() {
            // One-element holders that doInBackground fills and onPostExecute reads back, so the
            // handler gets the status, the executor's login error and any parsed alerts together.
            final ServiceConnectionError[] result = new ServiceConnectionError[1];
            final AuthenticationLoginError[] loginResult = new AuthenticationLoginError[1];
            PriceAlerts priceAlerts;

            @Override
            public void onPreExecute() {
            }

            @Override
            public Void doInBackground(Void... params) {
                ResponseBody responseBodyStream = null;
                try {

                    // The executor's error is copied before the response is checked, so the
                    // handler gets the authentication outcome even when no HTTP response came
                    // back.
                    PriceAlertsResponse response = httpExecutor.getPriceAlerts();
                    loginResult[0] = response.error;

                    if (response.response != null) {
                        // Status mapping for this call: 200 gives None after a successful parse,
                        // 503 gives ServerError, and anything else, for example 401 or 404, gives
                        // Unrecognised.
                        int statusCode = response.response.code();
                        Log.d("SocialSkyscanner", String.format("Status code : %d", statusCode));

                        responseBodyStream = response.response.body();
                        // Only 200 yields alerts. If parsing fails, result[0] is InvalidResponse
                        // and priceAlerts is still null when the handler runs.
                        if (statusCode == 200) {
                            // Reads the whole body into a string first; the stream itself is
                            // released in the finally block whatever the parse outcome.
                            String rawJson = IOUtils.toString(responseBodyStream.byteStream());
                            try {
                                // Binds the JSON straight to PriceAlerts. Any IOException from
                                // Jackson, such as malformed JSON or a field the type does not
                                // map, is caught below.
                                priceAlerts = new ObjectMapper().readValue(rawJson, PriceAlerts.class);
                                result[0] = ServiceConnectionError.None;
                            } catch (IOException ex) {
                                result[0] = ServiceConnectionError.InvalidResponse;
                                Log.e("SocialSkyscanner", "Failed to parse social search history", ex);
                            }
                        } else if(statusCode == 503) {
                            Log.d("SocialSkyscanner", "User not found");
                            result[0] = ServiceConnectionError.ServerError;
                        } else {
                            Log.d("SocialSkyscanner", String.format("Unexpected error from server: %s", statusCode));
                            result[0] = ServiceConnectionError.Unrecognised;
                        }
                    } else {
                        // Having no response at all is kept distinct from server errors so the
                        // handler can report a connection problem.
                        result[0] = ServiceConnectionError.NoConnection;
                    }
                } finally {
                    // responseBodyStream is null here only when no HTTP response was received.
                    IOUtils.close(responseBodyStream);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void param) {
                // The alerts are null on every path except a successful parse after a 200.
                handler.downloadComplete(result[0], loginResult[0], priceAlerts);
            }

        });
    }

    @Override
    public void createPriceAlert(final PriceAlertCreateHandler handler, final Alert alert) {
        runner.onExecute(new Task<Void, Void>() {
            final ServiceConnectionError[] result = new ServiceConnectionError[1];
            final AuthenticationLoginError[] loginResult = new AuthenticationLoginError[1];
            // Starts empty, and the handler receives this empty id on every path that does not
            // reach the assignment after parsing.
            String priceAlertId = "";

            @Override
            public void onPreExecute() {
            }

            @Override
            public Void doInBackground(Void... params) {
                Log.d("SocialSkyscanner", "Create Price alert started");
                ResponseBody responseBodyStream = null;
                try {

                    // The login error is passed on unchanged, whatever status the server returns.
                    PriceAlertsResponse response = httpExecutor.createPriceAlert(alert);
                    loginResult[0] = response.error;

                    if (response.response != null) {
                        int statusCode = response.response.code();
                        Log.d("SocialSkyscanner", String.format("Status code : %d", statusCode));

                        responseBodyStream = response.response.body();
                        // Creation succeeds only on 201. A 200 here falls through to Unrecognised,
                        // whereas the other two operations treat 200 as success.
                        if (statusCode == 201) {
                            String rawJson = IOUtils.toString(responseBodyStream.byteStream());
                            Log.d("SocialSkyscanner", String.format("Price Alert response: %s", rawJson));
                            try {

                                // Parses into a tree rather than a typed object because only the
                                // alert id is read. findValue searches the whole tree and returns
                                // the first field named AlertId at any depth.
                                JsonParser jp = objectMapper.getFactory().createParser(rawJson);
                                JsonNode rootNode = jp.readValueAsTree();
                                priceAlertId = rootNode.findValue("AlertId").textValue();
                                result[0] = ServiceConnectionError.None;
                            } catch (IOException ex) {
                                // A parse failure here is reported as InvalidResponse, as in
                                // getPriceAlerts.
                                result[0] = ServiceConnectionError.InvalidResponse;
                                Log.e("SocialSkyscanner", "Failed to parse social search history", ex);
                            }
                        } else if(statusCode == 503) {
                            Log.d("SocialSkyscanner", "Server error");
                            result[0] = ServiceConnectionError.ServerError;
                        } else {
                            Log.d("SocialSkyscanner", String.format("Unexpected error from server: %s", statusCode));
                            result[0] = ServiceConnectionError.Unrecognised;
                        }

                    } else {
                        result[0] = ServiceConnectionError.NoConnection;
                    }
                } finally {
                    IOUtils.close(responseBodyStream);
                }
                return null;
            }

            @Override
            public void onPostExecute(Void param) {
                handler.creationComplete(result[0], loginResult[0], priceAlertId);
            }

        });
    }

    @Override
    public void changePriceAlertSubscriptionState(final PriceAlertSubscriptionChangeHandler handler, final String alertId, final boolean isSubscriptionActive) {
        runner.onExecute(new Task<Void, Void>() {
            final ServiceConnectionError[] result = new ServiceConnectionError[1];
            final AuthenticationLoginError[] loginResult = new AuthenticationLoginError[1];

            @Override
            public void onPreExecute() {
            }

            @Override
            public Void doInBackground(Void... params) {
                // No body is read on this path; it is closed once the status is checked.
                PriceAlertsResponse response = httpExecutor.changePriceAlertSubscriptionState(alertId, isSubscriptionActive);
                // As in the other operations, the executor's login error is forwarded without
                // being checked here.
                loginResult[0] = response.error;

                if (response.response != null) {
                    int statusCode = response.response.code();
                    Log.d("SocialSkyscanner", String.format("Status code : %d", statusCode));

                    // For this call only 200 counts as success; 503 and every other code map the
                    // same way as in getPriceAlerts.
                    if (statusCode == 200) {
                        result[0] = ServiceConnectionError.None;
                    } else if(statusCode == 503) {
                        Log.d("SocialSkyscanner", "User not found");
                        result[0] = ServiceConnectionError.ServerError;
                    } else {
                        Log.d("SocialSkyscanner", String.format("Unexpected error from server: %s", statusCode));
                        result[0] = ServiceConnectionError.Unrecognised;
                    }
                    // Closes the body on each branch that has a response; the null-response branch
                    // has nothing to close.
                    IOUtils.close(response.response.body());
                } else {
                    result[0] = ServiceConnectionError.NoConnection;
                }
                return null;
            }

            @Override
            public void onPostExecute(Void param) {
                // Echoes back the requested alert id along with the two error values.
                handler.onSubscriptionStatusChangedComplete(result[0], loginResult[0], alertId);
            }

        });
    }
}
