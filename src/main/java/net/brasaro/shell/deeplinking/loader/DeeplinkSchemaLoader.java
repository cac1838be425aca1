/*
 * Loads the deeplink schema from an Android asset and caches the resulting registry for later
 * callers of resolve. A resolve with no cached value starts a pipeline that parses the asset with
 * Jackson on the subscribe scheduler and maps the DTO to a DeepLinkRegistry on the observe
 * scheduler. The pipeline then pushes the registry into a BehaviorSubject, which later callers
 * read straight from. A failure is logged to analytics, errors the current subject and swaps in a
 * fresh one, so the next resolve tries again.
 */
package net.brasaro.shell.deeplinking.loader;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.deeplink.cache.DeeplinkContextResolver;
import net.brasaro.shell.deeplinking.schema.DeeplinkSchemaMapper;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaDto;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.deeplinking.entity.DeepLinkRegistry;

public class DeeplinkSchemaLoader implements DeeplinkContextResolver {

    private final DeeplinkAnalyticsLogger analyticsLogger;
    private Context context;
    private String schemaPath;
    private ObjectMapper objectMapper;
    private DeeplinkSchemaMapper schemaMapper;
    private Scheduler observeScheduler;
    private Scheduler subscribeScheduler;

    /**
     * Holds the latest registry and replays it to new subscribers; failSchema replaces it with an
     * empty subject after a failed load, so it is not final.
     */
    private BehaviorSubject<DeepLinkRegistry> schemaSubject = BehaviorSubject.create();
    /**
     * Disposable of the in-flight load, or null when none is recorded; doFinally resets it when
     * the load ends or is disposed.
     */
    private final AtomicReference<Disposable> pendingLoad = new AtomicReference<>();

    public DeeplinkSchemaLoader(Context context, String schemaPath, ObjectMapper objectMapper, DeeplinkSchemaMapper schemaMapper, Scheduler observeScheduler, Scheduler subscribeScheduler, DeeplinkAnalyticsLogger analyticsLogger) {
        this.context = context;
        this.schemaPath = schemaPath;
        this.objectMapper = objectMapper;
        this.schemaMapper = schemaMapper;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        this.analyticsLogger = analyticsLogger;
    }

    // Starts loading the schema while none has been emitted yet; callers get the first emitted schema.
    @Override
    public Single<DeepLinkRegistry> resolve(DeeplinkAnalyticsContext context) {
        // Captured locally so this caller stays tied to this subject even if failSchema swaps the
        // field while the load runs; a failure then reaches this caller as an error.
        BehaviorSubject<DeepLinkRegistry> subject = schemaSubject;
        if (!subject.hasValue()) {
            // doOnError runs before the subscriber's failSchema, so the failure is logged against
            // this caller's analytics context before the subject is failed.
            Disposable pending = loadSchema()
                    .doOnError(error -> logLoadFailure(context, error))
                    .doOnSuccess(registry -> emitSchema(registry))
                    .doFinally(() -> clearPending())
                    .subscribe(registry -> { }, this::failSchema);

            // compareAndSet records the Disposable only when no other load is recorded.
            pendingLoad.compareAndSet(null, pending);
        }

        // take(1) plus singleOrError turns the subject into a Single of its first value, cached or
        // yet to come; if the subject errors first, so does the Single.
        return subject.take(1L).singleOrError();
    }

    private Single<DeepLinkRegistry> loadSchema() {
        // Reading runs on subscribeScheduler; observeOn moves the mapping and every later
        // callback, including error handling and emission, onto observeScheduler.
        return Single.fromCallable(this::readSchemaFile)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .map(this::mapSchema);
    }

    private DeeplinkSchemaDto readSchemaFile() throws Exception {
        InputStream ins = null;
        try {
            // Opens the asset at schemaPath; a missing file throws and travels down the error
            // path.
            ins = context.getAssets().open(schemaPath);
            return objectMapper.readValue(ins, DeeplinkSchemaDto.class);
        } finally {
            // Closing in finally releases the stream even when Jackson fails to parse it.
            if (ins != null) ins.close();
        }
    }

    private DeepLinkRegistry mapSchema(DeeplinkSchemaDto schemaDto) throws Exception {
        return schemaMapper.map(schemaDto);
    }

    private void clearPending() throws Exception {
        pendingLoad.set(null);
    }

    private void emitSchema(DeepLinkRegistry registry) throws Exception {
        schemaSubject.onNext(registry);
    }

    private void failSchema(Throwable error) throws Exception {
        BehaviorSubject<DeepLinkRegistry> failed = schemaSubject;
        // A registry already emitted stays valid, so a late error does not discard it.
        if (failed.hasValue()) return;
        // The fresh subject goes in before the old one is errored, so the next resolve sees no
        // value and starts a new load instead of receiving the stored error.
        schemaSubject = BehaviorSubject.create();
        failed.onError(error);
    }

    private void logLoadFailure(DeeplinkAnalyticsContext context, Throwable error) throws Exception {
        // Overwrites the caller's tracking id on its analytics context before logging at High
        // severity.
        context.setTrackingId("Unable to read schema");
        analyticsLogger.logError(context, error, ErrorSeverity.High);
    }
}
