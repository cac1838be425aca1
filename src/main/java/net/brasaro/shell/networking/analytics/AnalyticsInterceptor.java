/*
 * Times each OkHttp call and publishes NetworkPack records for the request and for its response or
 * IOException. intercept runs on the caller's thread and only pushes packs into a PublishSubject.
 * subscribeTo moves them onto the given scheduler, where dispatch picks the logger call from the
 * pack contents and the NetworkLoggingSettings flags. Use create, or call subscribeTo before
 * traffic starts, because a PublishSubject drops items emitted while it has no subscriber.
 */
package net.brasaro.shell.networking.analytics;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import net.brasaro.shell.util.datetime.CurrentTime;
import net.brasaro.shell.util.string.UUIDGenerator;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AnalyticsInterceptor implements Interceptor {

    private final Function1<Request, Boolean> predicate;
    private final NetworkLoggingSettings settings;
    private final NetworkLogger logger;
    private final boolean passThrough;
    private CurrentTime time;
    private UUIDGenerator uuidGenerator;

    /**
     * OkHttp threads emit into this subject, and the scheduler thread consumes from it.
     */
    private final PublishSubject<NetworkPack> subject;


    AnalyticsInterceptor(Function1<Request, Boolean> predicate,
                         NetworkLoggingSettings settings,
                         NetworkLogger logger,
                         CurrentTime time,
                         boolean passThrough,
                         UUIDGenerator uuidGenerator) {

        this.predicate = predicate;
        this.settings = settings;
        this.logger = logger;
        this.time = time;
        this.passThrough = passThrough;
        this.uuidGenerator = uuidGenerator;
        this.subject = PublishSubject.create();
    }

    private boolean isSuccessful(Response response) {
        // When passThrough is set, no response counts as successful. Otherwise codes below 300 and
        // 304 do, so 204 and 304 are successful while 302 and 404 are not.
        return !this.passThrough && (response.code() < 300 || response.code() == 304);
    }

    private void onPack(NetworkPack pack) throws Exception {
        dispatch(pack);
    }

    private void dispatch(NetworkPack pack) {
        Response response = pack.response;
        // A pack without a response is handled as the request record.
        if (response != null) {
            // Network Response
            if (isSuccessful(response)) {
                if (settings.logSuccessfulResponses) {
                    logger.logEvent("HTTPSuccessfulResponse", pack);
                }
            } else {
                if (settings.logErrors) {
                    logger.logError(pack);
                }
            }
        } else {
            // Network Request
            if (settings.logRequests) {
                logger.logEvent("HTTPRequest", pack);
            }
        }
    }

    public static Interceptor create(Function1<Request, Boolean> predicate, NetworkLoggingSettings settings, NetworkLogger logger, CurrentTime time, boolean passThrough, UUIDGenerator uuidGenerator, Scheduler scheduler) {
        AnalyticsInterceptor interceptor = new AnalyticsInterceptor(predicate, settings, logger, time, passThrough, uuidGenerator);
        interceptor.subscribeTo(scheduler);
        return interceptor;
    }

    void subscribeTo(Scheduler scheduler) {
        // serialize() orders onNext calls that arrive from several OkHttp threads at once, and
        // observeOn hands each pack to the scheduler so the loggers run there.
        subject.serialize().observeOn(scheduler).subscribe(pack -> onPack(pack));
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long start = time.elapsedRealtimeMillis();
        // The request pack and the later response or failure pack carry the same id, so they can
        // be paired.
        String id = uuidGenerator.generate();

        if (settings.logRequests) {
            subject.onNext(new NetworkPack(request, null, id, 0));
        }

        try {
            Response response = chain.proceed(request);

            long end = time.elapsedRealtimeMillis();
            // Only response packs pass through the predicate; request packs and failure packs are
            // emitted regardless of it.
            if (predicate.invoke(request)) {
                if (settings.logErrors || settings.logSuccessfulResponses) {
                    // tookTime is end minus start from elapsedRealtimeMillis, e.g. 1250 - 1000 =
                    // 250 ms.
                    subject.onNext(new NetworkPack(request, response, id, end - start));
                }
            }
            return response;

        } catch (IOException e) {
            long end = time.elapsedRealtimeMillis();
            if (settings.logErrors) {
                subject.onNext(new NetworkPack(request, null, id, end - start, e));
            }
            // The exception is rethrown after it is recorded, so the chain sees the same failure.
            throw e;
        }
    }
}
