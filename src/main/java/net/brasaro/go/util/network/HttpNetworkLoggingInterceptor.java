/*
 * OkHttp interceptor that records each call as analytics without changing it: it may emit a pack
 * before the request, after a response and after an IOException, each gated by the Config flags.
 * Packs go through a serialized PublishSubject and are logged on the scheduler passed to
 * startIntercepting, where logNetworkCall routes them to HttpNetworkLogger as request events,
 * success events or errors. startIntercepting has to run before requests flow, since a
 * PublishSubject drops items emitted while it has no subscriber; newRunningInstance does both
 * steps.
 */
package net.brasaro.go.util.network;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

public class HttpNetworkLoggingInterceptor implements Interceptor {

    private final FineGrainedRequestIdentifier fineGrainedRequestIdentifier;
    private final Config loggingConfig;
    private final HttpNetworkLogger networkLogger;
    private final boolean logAllRequestsAsError;
    private final PublishSubject<NetworkAnalyticsPack> loggingSubject;

    private CurrentTime currentTime;
    private UUIDGenerator uuidGenerator;

    public static HttpNetworkLoggingInterceptor newRunningInstance(FineGrainedRequestIdentifier fineGrainedRequestIdentifier, Config loggingConfig, HttpNetworkLogger httpNetworkLogger, CurrentTime currentTime, boolean logAllRequestsAsError, UUIDGenerator uuidGenerator, Scheduler scheduler) {
        HttpNetworkLoggingInterceptor networkLoggingInterceptor = new HttpNetworkLoggingInterceptor(fineGrainedRequestIdentifier, loggingConfig, httpNetworkLogger, currentTime, logAllRequestsAsError, uuidGenerator);
        networkLoggingInterceptor.startIntercepting(scheduler);
        return networkLoggingInterceptor;
    }

    HttpNetworkLoggingInterceptor(FineGrainedRequestIdentifier fineGrainedRequestIdentifier, Config loggingConfig, HttpNetworkLogger networkLogger, CurrentTime currentTime, boolean logAllRequestsAsError, UUIDGenerator uuidGenerator) {
        this.fineGrainedRequestIdentifier = fineGrainedRequestIdentifier;
        this.loggingConfig = loggingConfig;
        this.networkLogger = networkLogger;
        this.currentTime = currentTime;
        this.logAllRequestsAsError = logAllRequestsAsError;
        this.uuidGenerator = uuidGenerator;
        loggingSubject = PublishSubject.create();
    }

    void startIntercepting(Scheduler scheduler) {
        // serialize() lets intercept call onNext from several OkHttp threads at once while the
        // subscriber still receives one item at a time.
        loggingSubject.serialize().observeOn(scheduler).subscribe(new Subscriber<NetworkAnalyticsPack>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(NetworkAnalyticsPack pack) {
                logNetworkCall(pack);
            }
        });
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Timing starts before proceeding, so the measured time covers the rest of the chain and
        // the network call.
        long start = currentTime.now();
        String requestId = uuidGenerator.newUUID();

        if (loggingConfig.isRequestOn) {
            // The request-only pack has a null response and a time of 0, which logNetworkCall
            // turns into a plain HTTPRequest event.
            loggingSubject.onNext(new NetworkAnalyticsPack(request, null, requestId, 0));
        }
        try {
            Response response = chain.proceed(request);
            long end = currentTime.now();
            // The post-response pack is skipped when the identifier rejects the request; the
            // factory's identifier accepts every request.
            if (fineGrainedRequestIdentifier.call(request) && (loggingConfig.isErrorOn || loggingConfig.isSuccessfulResponseOn)) {
                loggingSubject.onNext(new NetworkAnalyticsPack(request, response, requestId, end - start));
            }
            return response;
        } catch (final IOException e) {
            long end = currentTime.now();
            if (loggingConfig.isErrorOn) {
                loggingSubject.onNext(new NetworkAnalyticsPack(request, null, requestId, end - start, e));
            }
            // The exception is rethrown after it is queued so the caller still sees the failure.
            throw e;
        }
    }

    /**
     * Flags are checked again here, so a response pack reaches the logger only when the flag for
     * its kind, success or error, is on.
     */
    private void logNetworkCall(NetworkAnalyticsPack networkAnalyticsPack) {
        Response response = networkAnalyticsPack.response;
        if (response != null) {
            if (isSuccessful(response)) {
                if (loggingConfig.isSuccessfulResponseOn) {
                    networkLogger.logEvent("HTTPSuccessfulResponse", networkAnalyticsPack);
                }
            } else {
                if (loggingConfig.isErrorOn) {
                    networkLogger.logError(networkAnalyticsPack);
                }
            }
        } else if (loggingConfig.isRequestOn) {
            networkLogger.logEvent("HTTPRequest", networkAnalyticsPack);
        }
    }

    private boolean isSuccessful(Response response) {
        // Example: 200 and 304 count as success, 301 and 404 do not; with logAllRequestsAsError
        // set, every response is treated as an error.
        return !logAllRequestsAsError && (response.code() < 300 || response.code() == HttpURLConnection.HTTP_NOT_MODIFIED);
    }

    /**
     * Three switches filled by NetworkLoggingStringConfigToConfigVariantMapper; the fields are
     * package-private and not final.
     */
    public static class Config {
        boolean isRequestOn, isErrorOn, isSuccessfulResponseOn;

        public Config(boolean isRequestOn, boolean isErrorOn, boolean isSuccessfulResponseOn) {
            this.isRequestOn = isRequestOn;
            this.isErrorOn = isErrorOn;
            this.isSuccessfulResponseOn = isSuccessfulResponseOn;
        }
    }

    /**
     * Decides per request whether the response pack is emitted; returning false suppresses only
     * that pack.
     */
    public interface FineGrainedRequestIdentifier extends Func1<Request, Boolean> {

    }
}
