/*
 * OkHttp interceptor that, when a remote configuration flag is on, keeps one ExponentialBackOff
 * per full URL string and short-circuits requests with a locally built 503 while that URL is
 * backing off and the device is online. Real 5xx responses and IOExceptions count as failures and
 * widen the wait window; any other response resets it. Blocked requests are reported as
 * "HTTPRequestBlocked" events through a PublishSubject observed on the injected scheduler. The map
 * lookup and the outcome update after a response run under this instance's monitor.
 */
package net.brasaro.go.util.network;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;

import net.brasaro.go.R;
import net.brasaro.go.core.util.Connectivity;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.utilities.SLOG;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rx.Scheduler;
import rx.Subscriber;
import rx.subjects.PublishSubject;

public class ExponentialBackOffInterceptor implements okhttp3.Interceptor {

    private final Context context;
    private CurrentTime currentTime;
    /**
     * Keyed by the complete URL including its query, so URLs that differ only in parameters back
     * off independently.
     */
    private HashMap<String, ExponentialBackOff> urls;
    private HttpNetworkLogger httpNetworkLogger;
    private ACGConfigurationRepository acgConfigurationRepository;
    private final PublishSubject<NetworkAnalyticsPack> loggingSubject;
    private boolean doLog;
    private UUIDGenerator uuidGenerator;

    public ExponentialBackOffInterceptor(Context context, CurrentTime currentTime,
                                         HttpNetworkLogger httpNetworkLogger, ACGConfigurationRepository acgConfigurationRepository,
                                         Scheduler scheduler, boolean doLog, UUIDGenerator uuidGenerator) {
        this.context = context;
        this.currentTime = currentTime;
        this.urls = new HashMap<>();
        this.httpNetworkLogger = httpNetworkLogger;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.doLog = doLog;
        this.uuidGenerator = uuidGenerator;

        loggingSubject = PublishSubject.create();
        // The subscriber ignores completion and errors; each pack pushed from
        // handleBackoffResponse is logged as a blocked request.
        loggingSubject.observeOn(scheduler).subscribe(new Subscriber<NetworkAnalyticsPack>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(NetworkAnalyticsPack networkAnalyticsPack) {
                ExponentialBackOffInterceptor.this.httpNetworkLogger.logEvent("HTTPRequestBlocked", networkAnalyticsPack);
            }
        });
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // With the flag off, no backoff state is created or consulted and the request passes
        // straight through.
        if (acgConfigurationRepository.getBoolean(R.string.config_tid_network_backoff)) {
            String requestId = uuidGenerator.newUUID();
            String urlString = chain.request().url().toString();
            ExponentialBackOff currentExponentialBackOff;
            // Lookup and insert happen together under the lock so two concurrent first requests to
            // one URL share a single backoff object.
            synchronized (this) {
                if (urls.containsKey(urlString)) {
                    currentExponentialBackOff = urls.get(urlString);
                } else {
                    currentExponentialBackOff = new ExponentialBackOff(currentTime);
                    urls.put(urlString, currentExponentialBackOff);
                }
            }
            return handleBackoffResponse(chain, requestId, currentExponentialBackOff);
        } else {
            return handleNormalResponse(chain);
        }
    }

    Response handleNormalResponse(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    Response handleBackoffResponse(Chain chain, String requestId, ExponentialBackOff currentExponentialBackOff) throws IOException {
        try {
            boolean isBackingOff;
            synchronized (this) {
                isBackingOff = currentExponentialBackOff.mustAbort();
            }
            // Offline requests are not blocked even while backing off, so they reach the network
            // and fail or succeed there rather than getting a synthetic 503.
            if (Connectivity.isConnected(context) && isBackingOff) { // if we have internet connectivity but we're in backoff
                Response response = interruptRequestResponse(chain);
                // A response time of 0 keeps ResponseTimeInMs out of the analytics context for
                // blocked requests.
                loggingSubject.onNext(new NetworkAnalyticsPack(chain.request(), response, requestId, 0L));
                return response;
            }

            String basicRequest = chain.request().method() + " " + chain.request().url();
            String message = "Connection allowed by backoff.";

            if (doLog && Connectivity.isConnected(context)) {
                SLOG.d("ExponentialBackOffInterceptor", message + " " + basicRequest);
            }

            Response response = chain.proceed(chain.request());

            synchronized (this) {
                // Outcomes seen while offline leave the backoff state untouched. Example: an
                // online 503 from the server marks a failure and grows the interval from 3000 to
                // about 9000 ms; a 404 counts as success and resets it to 3000.
                if (Connectivity.isConnected(context)) {
                    if (response.code() >= 500 && response.code() < 600) {  // server errors
                        this.onRequestFailed(currentExponentialBackOff);
                    } else {
                        this.onRequestSuccess(currentExponentialBackOff);
                    }
                }
                return response;
            }
        } catch (IOException ioException) {
            this.onRequestFailed(currentExponentialBackOff);
            throw ioException;
        }
    }

    /**
     * Clears the failure flag and restores the initial interval, so mustAbort lets the next
     * request through at once.
     */
    void onRequestSuccess(ExponentialBackOff currentExponentialBackOff) {
        currentExponentialBackOff.setLastRequestSuccess();
        currentExponentialBackOff.resetStartTime();
        currentExponentialBackOff.resetIntervalTime();
    }

    /**
     * Restarts the wait window from now and lengthens it, so the window is always measured from
     * the latest failure.
     */
    void onRequestFailed(ExponentialBackOff currentExponentialBackOff) {
        currentExponentialBackOff.setLastRequestFailed();
        currentExponentialBackOff.resetStartTime();
        currentExponentialBackOff.incrementIntervalTime();
    }

    Response interruptRequestResponse(Chain chain) {
        String message = "Aborting connection due to backoff.";
        if (doLog) {
            String basicRequest = chain.request().method() + " " + chain.request().url();
            SLOG.d("ExponentialBackOffInterceptor", message + " " + basicRequest);
        }
        Connection connection = chain.connection();
        // An application interceptor has no connection, so HTTP/1.1 is used then. The built
        // response has an empty body, as OkHttp rejects an interceptor's response without one.
        Protocol protocol = (connection != null) ? connection.protocol() : Protocol.HTTP_1_1;
        // The synthetic 503 is returned directly from handleBackoffResponse without being fed back
        // into the backoff state.
        return new Response.Builder()
                .code(503)
                .protocol(protocol)
                .message(message)
                .request(chain.request())
                .body(ResponseBody.create(new byte[0], null))
                .build();
    }
}
