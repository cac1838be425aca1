/*
 * Wraps each OkHttp call, turning it into NetworkEvent values that are pushed onto a
 * PublishSubject and logged later on a supplied scheduler through HttpNetworkLogger. intercept
 * stamps a start time and a per-call UUID, may emit a pre-request event, and then emits a
 * completion or IOException event with the same UUID and the elapsed time. handleRecord routes
 * each event to success, error or request logging according to LoggingOptions and strictStatus.
 * create subscribes before returning, because events sent while nothing is subscribed are dropped.
 */
package net.brasaro.shell.logging.network;

import java.io.IOException;

import net.brasaro.shell.util.datetime.CurrentTime;
import net.brasaro.shell.util.string.UUIDGenerator;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * Records and logs the state of HTTP requests using the OkHttp Interceptor API.
 *
 * This interceptor emits HTTP records on a subject that must be connected to a {@link Scheduler}
 * in order to generate log entries.
 */
public class HttpNetworkLoggingInterceptor implements Interceptor {
    private final LoggingOptions options;

    private final HttpNetworkLogger logger;

    private final RequestFilter filter;

    private final PublishSubject<NetworkEvent> subject;

    private CurrentTime clock;

    private final boolean strictStatus;

    private UUIDGenerator uuidGenerator;

    public static HttpNetworkLoggingInterceptor create(RequestFilter filter, LoggingOptions options,
                                                       HttpNetworkLogger logger, CurrentTime clock,
                                                       boolean strictStatus, UUIDGenerator uuidGenerator,
                                                       Scheduler scheduler) {
        HttpNetworkLoggingInterceptor interceptor = new HttpNetworkLoggingInterceptor(filter, options, logger,
                                                                                      clock, strictStatus, uuidGenerator);
        interceptor.subscribeTo(scheduler);
        return interceptor;
    }

    /**
     * Does not subscribe, so callers using this constructor must call subscribeTo before traffic
     * flows, or the events are lost.
     */
    HttpNetworkLoggingInterceptor(RequestFilter filter, LoggingOptions options, HttpNetworkLogger logger, CurrentTime clock, boolean strictStatus, UUIDGenerator uuidGenerator) {
        this.filter = filter;
        this.options = options;
        this.logger = logger;
        this.clock = clock;
        this.strictStatus = strictStatus;
        this.uuidGenerator = uuidGenerator;

        subject = PublishSubject.create();
    }

    void subscribeTo(Scheduler scheduler) {
        // Each event is handled on the given scheduler, and the completion and error signals are
        // ignored.
        subject.observeOn(scheduler).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
            }

            @Override
            public void onNext(Object o) {
                handleRecord((NetworkEvent) o);
            }


            public void handleRecord(NetworkEvent record) {
                HttpNetworkLoggingInterceptor.this.handleRecord(record);
            }
        });

    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();
        final long start = clock.now();
        // The same UUID goes on the pre-request event and on the later completion or failure
        // event, so the two can be paired.
        final String uuid = uuidGenerator.generate();
        if (options.logRequests) {
            // Pre-request events have no response and a duration of zero, and the filter is not
            // consulted for them.
            NetworkEvent networkEvent = new NetworkEvent(request, null, uuid, 0L);
            subject.onNext(networkEvent);
        }

        try {
            final Response response = chain.proceed(request);
            final long end = clock.now();
            // The filter only gates completed responses; whether a response counts as a success or
            // an error is decided later in handleRecord.
            Boolean shoudlLogRequest = filter.call(request) && (options.logErrors || options.logSuccesses);
            if (shoudlLogRequest) {
                NetworkEvent networkEvent = new NetworkEvent(request, response, uuid, (end - start));
                subject.onNext(networkEvent);
            }
            return response;
        } catch (final IOException e) {
            final long end = clock.now();
            if (options.logErrors) {
                NetworkEvent networkEvent = new NetworkEvent(request, null, uuid, (end - start), e);
                subject.onNext(networkEvent);
            }
            throw e;
        }
    }

    private void handleRecord(NetworkEvent record) {
        if (record.response != null) {
            // For example, 204 and 304 go to logEvent while 301 and 404 go to logError, each only
            // if its option is set.
            if (isSuccessful(record.response)) {
                if (options.logSuccesses) {
                    logger.logEvent("HTTPSuccessfulResponse", record);
                }
            } else {
                if (options.logErrors)
                    logger.logError(record);
            }
        } else if (options.logRequests) {
            logger.logEvent("HTTPRequest", record);
        }
    }

    private boolean isSuccessful(Response response) {
        // Codes below 300, plus 304, count as success, but strictStatus forces false, sending
        // every response down the error path.
        return !strictStatus && (response.code() < 300 || response.code() == 304);
    }

    public interface RequestFilter extends Func1<Request, Boolean> {

    }

    public static class LoggingOptions {
        /**
         * Package-private fields read directly by the interceptor; logErrors also gates failure
         * events, and either logErrors or logSuccesses lets response events be emitted.
         */
        boolean logRequests, logErrors, logSuccesses;

        public LoggingOptions(boolean logRequests, boolean logErrors, boolean logSuccesses) {
            this.logRequests = logRequests;
            this.logErrors = logErrors;
            this.logSuccesses = logSuccesses;
        }
    }
}
