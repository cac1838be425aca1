/*
 * Loads the deeplink schema once from a JSON asset, maps it to entities, and hands it to callers
 * through a replaying subject. readSchema reads and parses the file on readingScheduler, then
 * converts it on mappingScheduler. getSchema starts at most one such load at a time, guarded by
 * the subscription reference. Each caller receives the first value the cache holds or next
 * receives. A failed load is logged and pushes null into the cache, and the guard is cleared
 * afterwards so that a later call can start a new load.
 */
package net.brasaro.app.data.common.deeplink.repository;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaDto;
import net.brasaro.app.data.common.deeplink.mapper.DeeplinkSchemaMapper;
import net.brasaro.app.domain.common.deeplink.repository.DeeplinkSchemaRepository;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.common.deeplink.DeeplinkSchema;
import net.brasaro.go.platform.util.GoSubscriber;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class DeeplinkSchemaRepositoryImpl implements DeeplinkSchemaRepository {
    /**
     * The subject replays its latest value to new subscribers. Its value is null until a load
     * succeeds, and again after a failure.
     */
    private BehaviorSubject<DeeplinkSchema> cache = BehaviorSubject.create();
    /**
     * This is non-null only while a load is running. It stops concurrent getSchema calls from
     * starting a second read.
     */
    private final AtomicReference<Subscription> subscription = new AtomicReference<>();

    private Context context;
    private String schemaPath;
    private ObjectMapper objectMapper;
    private DeeplinkSchemaMapper deeplinkSchemaMapper;
    private Scheduler mappingScheduler;
    private Scheduler readingScheduler;
    private final DeeplinkAnalyticsLogger deeplinkAnalyticsLogger;

    public DeeplinkSchemaRepositoryImpl(Context context,
                                        String schemaPath,
                                        ObjectMapper objectMapper,
                                        DeeplinkSchemaMapper deeplinkSchemaMapper,
                                        Scheduler mappingScheduler,
                                        Scheduler readingScheduler,
                                        DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        this.context = context;
        this.schemaPath = schemaPath;
        this.objectMapper = objectMapper;
        this.deeplinkSchemaMapper = deeplinkSchemaMapper;
        this.mappingScheduler = mappingScheduler;
        this.readingScheduler = readingScheduler;
        this.deeplinkAnalyticsLogger = deeplinkAnalyticsLogger;
    }

    /**
     * The result is cold: nothing is read until it is subscribed to, and each subscription reads
     * the asset again.
     */
    private Single<DeeplinkSchema> readSchema() {
        return Single.fromCallable(new Callable<DeeplinkSchemaDto>() {
            @Override
            public DeeplinkSchemaDto call() throws Exception {
                InputStream inputStream = null;
                try {
                    // Whether parsing succeeds or throws, the finally block closes the stream.
                    inputStream = context.getAssets().open(schemaPath);
                    return objectMapper.readValue(inputStream, DeeplinkSchemaDto.class);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                }
            }
        }).subscribeOn(readingScheduler).observeOn(mappingScheduler).map(new Func1<DeeplinkSchemaDto, DeeplinkSchema>() {
            @Override
            public DeeplinkSchema call(DeeplinkSchemaDto deeplinkSchemaDto) {
                return deeplinkSchemaMapper.convert(deeplinkSchemaDto);
            }
        });
    }

    @Override
    public Single<DeeplinkSchema> getSchema(final DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // An empty cache, or one holding null after a failure, starts a load. A schema that is
        // already cached skips straight to the return.
        if (cache.getValue() == null) {
            // compareAndSet stores the new subscription only if none is held. The read chain is
            // built and subscribed before the check runs.
            subscription.compareAndSet(null, readSchema()
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            deeplinkAnalyticsContext.setErrorMessage("Unable to read schema");
                            deeplinkAnalyticsLogger.logError(deeplinkAnalyticsContext, throwable, ErrorSeverity.High);
                            // Emitting null releases callers waiting on cache.first(), who then
                            // receive null instead of waiting forever.
                            cache.onNext(null);
                        }
                    })
                    .doOnSuccess(new Action1<DeeplinkSchema>() {
                        @Override
                        public void call(DeeplinkSchema deeplinkSchema) {
                            cache.onNext(deeplinkSchema);
                        }
                    })
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            // This clears the guard after success or failure, so the next call on
                            // an empty cache can retry.
                            subscription.set(null);
                        }
                    })
                    .subscribe(new GoSubscriber<DeeplinkSchema>() {
                        @Override
                        public void onNext(DeeplinkSchema deeplinkSchema) {
                        }
                    })
            );
        }
        // Takes the cache's current value if it has one, otherwise the next value emitted, as a
        // Single.
        return cache.first().toSingle();
    }
}
