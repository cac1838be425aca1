/*
 * Downloads the remote config bundle and stores its configs and experiments in the repository,
 * blocking the caller up to a timeout. update claims an in-progress flag, then requestBundle hands
 * a deferred fetch to downloadAndApply. That method runs the fetch on the IO scheduler, applies
 * the result on the computation scheduler and reports phases to the listener. After success or
 * failure, onRequestDone counts down the outstanding requests. performFinalActions then posts
 * queued whenUpdated callbacks to the main thread, releases the latch that update waits on, and
 * clears the flag. The flag is read in whenUpdated and cleared in performFinalActions under the
 * callback queue's lock.
 */
package net.brasaro.shell.config.experiment;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.brasaro.minievents.contract.MinieventLogger;
import net.brasaro.schemas.AppAcg;
import net.brasaro.schemas.Commons;
import net.brasaro.shell.config.acg.model.dto.ConfigDto;
import net.brasaro.shell.config.acg.model.dto.ExperimentDto;
import net.brasaro.shell.config.acg.model.model.Config;
import net.brasaro.shell.config.acg.model.model.Experiment;
import net.brasaro.shell.config.acg.service.ACGApiService;
import net.brasaro.shell.config.acg.service.ACGApiServiceResponse;
import net.brasaro.shell.config.acg.storage.ACGRepository;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.DebugItem;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;
import net.brasaro.shell.threading.rx.SchedulerProvider;

/**
 * An implementation of {@link ConfigurationClient} that downloads the ACG config bundle
 * and stores its configs and experiments in the repository.
 */
public class DefaultConfigurationClient implements ConfigurationClient {
    
    private final ACGRepository repository;
    private final ACGApiService apiService;
    private final ExperimentParameterProvider parameterProvider;
    private final Logger logger;
    private final PhaseListener listener;
    private final SchedulerProvider schedulers;
    private final MinieventLogger eventLogger;

    /**
     * Bound to the main looper, so every callback posted through it runs on the main thread.
     */
    private final Handler handler;
    /**
     * Callbacks registered while an update is running, drained once that update finishes.
     */
    private final List<Runnable> pendingCallbacks;
    /**
     * True from a successful claim in update until performFinalActions finishes. While it is true,
     * further update calls return at once and whenUpdated queues its callback instead of running
     * it.
     */
    private final AtomicBoolean updating;

    public DefaultConfigurationClient(
            ACGRepository repository,
            ACGApiService apiService,
            ExperimentParameterProvider parameterProvider,
            Logger logger,
            MinieventLogger eventLogger,
            SchedulerProvider schedulerProvider,
            PhaseListener listener
    ) {

        this.repository = repository;
        this.apiService = apiService;
        this.logger = logger;
        this.eventLogger = eventLogger;
        this.parameterProvider = parameterProvider;
        this.schedulers = schedulerProvider;
        this.listener = listener;

        this.handler = new Handler(Looper.getMainLooper());
        this.pendingCallbacks = Collections.synchronizedList(new ArrayList<Runnable>());
        this.updating = new AtomicBoolean(false);
    }

    /**
     * Turns the response into maps keyed by experiment name and by config key. A later entry with
     * the same key replaces an earlier one, and a null list yields an empty map.
     */
    private Pair<Map<String, Config>, Map<String, Experiment>> splitResponse(ACGApiServiceResponse response) {
        Map<String, Config> configs = new HashMap<>();
        Map<String, Experiment> experiments = new HashMap<>();

        List<ExperimentDto> experimentDtos = response.getExperiments();
        if (experimentDtos != null) {
            for (ExperimentDto experimentDto : experimentDtos) {
                // Missing fields get defaults: empty name, variant, key and value, version 0 and
                // type string. So an entry with no name or key is stored under the empty key.
                String name = (experimentDto.getName() == null) ? "" : experimentDto.getName();
                String variant = (experimentDto.getVariant() == null) ? "" : experimentDto.getVariant();
                Integer version = (experimentDto.getVersion() == null) ? 0 : experimentDto.getVersion();
                experiments.put(name, new Experiment(name, variant, version));
            }
        }

        List<ConfigDto> configDtos = response.getConfigs();
        if (configDtos != null) {
            for (ConfigDto configDto : configDtos) {
                String key = (configDto.getKey() == null) ? "" : configDto.getKey();
                String value = (configDto.getValue() == null) ? "" : configDto.getValue();
                String type = (configDto.getType() == null) ? "string" : configDto.getType();
                configs.put(key, new Config(key, value, type));
            }
        }

        return new Pair<>(configs, experiments);
    }

    @SuppressWarnings("SameParameterValue")
    private <T> void downloadAndApply(Callable<Single<T>> fetchSingle,
                                      final Stopwatch stopwatch, final AtomicInteger pendingRequests, final CountDownLatch downloadLatch,
                                      final Consumer<T> onSuccessAction, final String errorMsg, final ConfigPhase phase,
                                      final UpdateCallback callback) {
        // The phase starts and onStart runs on the calling thread, before the fetch is scheduled.
        listener.onPhaseStart(phase);
        if (callback != null) {
            callback.onStart();
        }
        // defer calls fetchSingle only at subscription, so the request is built on the IO
        // scheduler rather than the caller's thread. Results are then handled on the computation
        // scheduler.
        Single
                .defer(fetchSingle)
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getComputationScheduler())
                .doAfterTerminate(() -> onRequestDone(pendingRequests, downloadLatch, stopwatch))
                .subscribe(
                        response -> {
                            // apply action
                            listener.onPhaseEnd(phase);
                            // The phase was ended just before this line, so its timing excludes
                            // the time spent applying the response.
                            onSuccessAction.accept(response);
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }, exception -> {
                            listener.onPhaseEnd(phase);
                            // Network-level failures (unknown host, refused connection, socket
                            // timeout) are logged as low severity; any other exception is logged
                            // as high.
                            final ErrorSeverity severity;
                            if (exception instanceof UnknownHostException) {
                                severity = ErrorSeverity.Low;
                            } else if (exception instanceof ConnectException) {
                                severity = ErrorSeverity.Low;
                            } else if (exception instanceof SocketTimeoutException) {
                                severity = ErrorSeverity.Low;
                            } else {
                                severity = ErrorSeverity.High;
                            }
                            logger.e(new ErrorItem("DefaultConfigurationClient", errorMsg, exception, "DefaultConfigurationClient", severity, CoreErrorType.GeneralError));

                            if (callback != null) {
                                callback.onError(exception);
                            }
                        }
                );
    }

    private Single fetchBundle(String id, Map<String, String> parameters) throws Exception {
        return apiService.getConfigBundle(id, parameters);
    }

    /**
     * Reports the item counts and download time before storing. The stopwatch is still running
     * here, so elapsed reads the current time: started at 10000 ms and applied at 10450 gives 450.
     */
    private void applyResponse(final Stopwatch stopwatch, ACGApiServiceResponse response) throws Exception {
        Pair<Map<String, Config>, Map<String, Experiment>> configsAndExperiments = splitResponse(response);

        AppAcg.ConfigBundleDownloadCompleted event = AppAcg.ConfigBundleDownloadCompleted.newBuilder()
                .setNumberOfConfigItems(configsAndExperiments.first.size())
                .setNumberOfExperiments(configsAndExperiments.second.size())
                .setDownloadTime(Commons.TimeInterval.newBuilder()
                        .setTimeIntervalKind(Commons.TimeInterval.TimeIntervalKind.MILLI)
                        .setInterval(stopwatch.elapsed())
                        .build())
                .build();
        eventLogger.log(event);

        repository.setConfiguration(configsAndExperiments.first);
        repository.setExperiments(configsAndExperiments.second);
    }

    /**
     * update seeds this counter at 1 for its single bundle request, so the first completion runs
     * the final actions.
     */
    private void onRequestDone(final AtomicInteger pendingRequests, CountDownLatch downloadLatch, final Stopwatch stopwatch) {
        if (pendingRequests.decrementAndGet() == 0) {
            performFinalActions(downloadLatch, stopwatch);
        }
    }

    private void performFinalActions(CountDownLatch downloadLatch, Stopwatch stopwatch) {
        stopwatch.stop(System.currentTimeMillis());

        // Under the queue's lock, as whenUpdated checks and queues under it: a callback is either
        // posted here or finds the update finished.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                logger.d(new DebugItem("DefaultConfigurationClient", "Executing pending update callbacks"));
                for (final Runnable pendingCallback : pendingCallbacks) {
                    // Posting instead of running directly keeps the callbacks off the computation
                    // thread, and they run only after this lock is released.
                    handler.post(pendingCallback::run);
                }
                pendingCallbacks.clear();
            }

            // Counting down wakes the thread blocked in update if it is still waiting. Clearing
            // the flag afterwards lets the next update claim it.
            downloadLatch.countDown();
            updating.set(false);
        }
    }

    private void requestBundle(final Stopwatch stopwatch,
                               final AtomicInteger pendingRequests, final CountDownLatch downloadLatch,
                               int millisecondTimeout, TimeUnit timeUnit, String id, Map<String, String> parameters) {

        String errorMsg = "ACG update has failed";
        downloadAndApply(
                () -> fetchBundle(id, parameters),
                stopwatch,
                pendingRequests,
                downloadLatch,
                (ACGApiServiceResponse response) -> {
                    applyResponse(stopwatch, response);
                },
                errorMsg,
                ConfigPhase.ACG_CONFIG_BUNDLE_DOWNLOAD,
                new UpdateCallback() {
                    @Override
                    public void onStart() {
                        // Logged once per update attempt, on the calling thread.
                        logger.i(new InfoItem("ACGConfigBundleDownloadStarted", new HashMap<String, Object>()));
                        AppAcg.ConfigBundleDownloadStarted event = AppAcg.ConfigBundleDownloadStarted.newBuilder().build();
                        eventLogger.log(event);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // A null exception message is sent as an empty string.
                        AppAcg.ConfigBundleDownloadFailed event = AppAcg.ConfigBundleDownloadFailed.newBuilder()
                                .setException(Commons.ExceptionBase.newBuilder()
                                        .setMessage(exception.getMessage() != null ? exception.getMessage() : "")
                                        .build())
                                .build();
                        eventLogger.log(event);
                    }

                    @Override
                    public void onSuccess() {
                        // nothing to do
                    }
                });
    }

    @Override
    public void update(int millisecondTimeout, TimeUnit timeUnit, String launchMode) {
        // Only one update runs at a time. A concurrent call returns immediately, without waiting
        // for the running update and without queuing.
        if (!updating.compareAndSet(false, true)) {
            return;
        }

        // Opened before the download phase and closed when the wait below ends, so this phase
        // measures how long the caller was blocked.
        listener.onPhaseStart(ConfigPhase.CONFIGURATION_UPDATE);

        final Stopwatch stopwatch = new Stopwatch();
        // Wall-clock time, read again in applyResponse for the download-time event.
        stopwatch.start(System.currentTimeMillis());

        logger.d(new DebugItem("DefaultConfigurationClient", "Starting configuration update"));

        // One outstanding request; onRequestDone runs the final actions when this reaches zero.
        final AtomicInteger pendingRequests = new AtomicInteger(1);
        final CountDownLatch downloadLatch = new CountDownLatch(1);
        String id = this.parameterProvider.getId();
        Map<String, String> parameters = this.parameterProvider.getParams();

        logger.d(new DebugItem("DefaultConfigurationClient", String.format("ACG endpoint parameters: %s %s", id, parameters)));

        requestBundle(stopwatch, pendingRequests, downloadLatch, millisecondTimeout, timeUnit, id, parameters);

        try {
            Map<String, Object> analyticsData = new HashMap<>();
            //noinspection ConstantConditions
            boolean updateSuccessful = downloadLatch.await(millisecondTimeout, timeUnit);
            if (updateSuccessful) {
                logger.d(new DebugItem("DefaultConfigurationClient", "Configuration update has succeeded in given time"));
                analyticsData.put("IsUpdated", "true");
            } else {
                // Locale.ENGLISH keeps the number's formatting independent of the device locale.
                analyticsData.put("Timeout", String.format(Locale.ENGLISH, "%d", millisecondTimeout));
                logger.i(new InfoItem("ConfigurationUpdateTimeout", analyticsData));
                analyticsData.put("IsUpdated", "false");
            }

            // Ends once the wait is over, whether it succeeded or timed out.
            listener.onPhaseEnd(ConfigPhase.CONFIGURATION_UPDATE);

            analyticsData.put("LaunchMode", launchMode);
            logger.i(new InfoItem("DrJekyllExperimentsApplied", analyticsData));
        } catch (Throwable exception) {
            logger.e(new ErrorItem("DefaultConfigurationClient", "Configuration update wait has been interrupted", exception, "DefaultConfigurationClient", ErrorSeverity.High));
        }
    }

    @Override
    public List<Config> getConfigs() {
        // Returns a new list of the stored configs, or an empty list when none are stored. Its
        // order follows the repository map's iteration.
        Map<String, Config> map = repository.getConfiguration();

        if (map.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<Config>(map.values());
    }

    @Override
    public void whenUpdated(Runnable callback) {
        synchronized (pendingCallbacks) {
            // While an update is running, the callback is queued for the main thread. Otherwise it
            // runs right away on the calling thread, which need not be the main thread.
            if (updating.get()) {
                logger.d(new DebugItem("DefaultConfigurationClient", "Update callback has been registered"));
                pendingCallbacks.add(callback);
                return;
            }
        }
        logger.d(new DebugItem("DefaultConfigurationClient", "Executing update callback instantly"));
        callback.run();
    }

    /**
     * Hooks around one download: onStart runs before the fetch is scheduled, then onSuccess after
     * the response is applied, or onError on failure.
     */
    private interface UpdateCallback {

        void onStart();

        void onError(Throwable exception);

        void onSuccess();
    }

    /**
     * Wall-clock timer whose elapsed value keeps growing until stop is called.
     */
    private static final class Stopwatch {

        private Long start;
        private Long end;

        public long elapsed() {
            return (end == null ? System.currentTimeMillis() : end) - start;
        }

        public Stopwatch start(long timestamp) {
            this.start = timestamp;
            this.end = null;
            return this;
        }

        public Stopwatch stop(long timestamp) {
            this.end = timestamp;
            return this;
        }
    }
}
