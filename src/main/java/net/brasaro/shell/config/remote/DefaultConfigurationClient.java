/*
 * Downloads a bundle of config items and experiments, converts it into maps, caches it through
 * storage and derives experiment analytics maps and strings from it. update blocks its caller on a
 * latch until the download finishes or the timeout passes, while the download itself runs on
 * scheduler threads through handleService. reportUpdate then releases the latch, clears the
 * pending flag and posts queued onUpdate callbacks to the main thread. The maps are volatile
 * fields replaced whole on each successful download, so readers on other threads see either the
 * old set or the new one.
 */
package net.brasaro.shell.config.remote;

import android.os.Handler;
import android.os.Looper;
import androidx.core.util.Pair;

import com.google.common.base.Stopwatch;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.brasaro.shell.acg.model.dto.ConfigDto;
import net.brasaro.shell.acg.model.dto.ExperimentDto;
import net.brasaro.shell.acg.model.model.Config;
import net.brasaro.shell.acg.service.ACGApiService;
import net.brasaro.shell.acg.service.ACGApiServiceResponse;
import net.brasaro.shell.acg.storage.ACGStorage;
import net.brasaro.shell.config.experiment.ExperimentParameterProvider;
import net.brasaro.shell.coreanalytics.logging.Logger;
import net.brasaro.shell.coreanalytics.logging.model.DebugItem;
import net.brasaro.shell.coreanalytics.logging.model.ErrorItem;
import net.brasaro.shell.coreanalytics.logging.model.InfoItem;
import net.brasaro.shell.coreanalytics.errorhandling.CoreErrorType;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Single;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Configuration client that loads configuration and experiments from ACG and offers data access
 * for configuration and experiments.
 */
public class DefaultConfigurationClient implements ConfigurationClient {

    private final ACGStorage acgStorage;
    private final ACGApiService acgApiService;
    private final ExperimentParameterProvider experimentParameterProvider;
    private final Handler handler;
    /**
     * Callbacks registered while an update is in flight; each check that decides between queueing
     * and running happens under this list's own lock.
     */
    private final List<Action0> pendingCallbacks;
    /**
     * True from the start of update until reportUpdate finishes the download; it blocks
     * overlapping updates and tells onUpdate whether to queue.
     */
    private final AtomicBoolean pending;
    private final Logger logger;
    private final SchedulerProvider schedulerProvider;
    private final ExperimentAnalyticsProvider experimentAnalyticsProvider;
    /**
     * Seeded from storage in the constructor and replaced with the downloaded map on success.
     */
    private volatile Map<String, Config> acgConfigMap;
    private volatile String versionLessExperimentAnalyticsStringAcg;
    private volatile String experimentStringAcg;
    /**
     * Keys are name_V<version> and values are variant names. It stays null until a download
     * succeeds, because the constructor does not derive it from the cached experiments.
     */
    private volatile Map<String, String> experimentAnalyticsMapAcg;
    /**
     * Same content as experimentAnalyticsMapAcg but keyed by plain experiment name.
     */
    private volatile Map<String, String> versionLessExperimentAnalyticsMapAcg;
    private final ConfigurationClientBenchmarkReporter configurationClientBenchmarkReporter;
    private volatile Map<String, net.brasaro.shell.acg.model.model.Experiment> acgExperimentsMap;

    public DefaultConfigurationClient(
            ACGStorage acgStorage,
            ACGApiService acgApiService,
            ExperimentParameterProvider experimentParameterProvider,
            Logger logger,
            SchedulerProvider schedulerProvider,
            ConfigurationClientBenchmarkReporter configurationClientBenchmarkReporter
    ) {
        this.acgStorage = acgStorage;
        this.acgApiService = acgApiService;
        this.logger = logger;
        this.experimentParameterProvider = experimentParameterProvider;
        this.schedulerProvider = schedulerProvider;
        this.configurationClientBenchmarkReporter = configurationClientBenchmarkReporter;

        // Starts from the cached data so reads work before any download completes.
        this.acgConfigMap = acgStorage.loadConfiguration();
        this.acgExperimentsMap = acgStorage.loadExperiments();

        this.handler = new Handler(Looper.getMainLooper());

        // Reads the analytics fields on each call, so it reflects the latest successful download
        // without being recreated.
        this.experimentAnalyticsProvider = new ExperimentAnalyticsProvider() {

            public Map<String, String> getMap() {
                return experimentAnalyticsMapAcg;
            }

            @Override
            public Map<String, String> getVersionLessMap() {
                return versionLessExperimentAnalyticsMapAcg;
            }

            @Override
            public String getActiveVariantNameWithVersionOrNull(String experimentName) {
                // Returns null when the experiment is absent from the versionless map, before any
                // versioned key is scanned.
                Map<String, String> activeExperiments = this.getVersionLessMap();
                if (!activeExperiments.containsKey(experimentName)) {
                    return null;
                }

                String variantNameWithVersion = null;
                // Takes the first key, in the map's iteration order, whose text starts with the
                // experiment name.
                for (String experimentNameWithVersion : this.getMap().keySet()) {
                    if (experimentNameWithVersion.startsWith(experimentName)) {
                        variantNameWithVersion = experimentNameWithVersion;
                        break;
                    }
                }
                if (variantNameWithVersion == null) {
                    return null;
                }

                // Keeps only the trailing _v<digits> suffix after lowercasing. Example: key
                // Search_V3 becomes search_v3, then v3, and with variant B the result is V3-B.
                String version = variantNameWithVersion.toLowerCase(Locale.ENGLISH).replaceAll("^.*_(v[0-9]+$)", "$1");

                if (version != null && version.length() > 0) {
                    String variantName = activeExperiments.get(experimentName);
                    return String.format("%s-%s", version.toUpperCase(Locale.ENGLISH), variantName);
                } else {
                    return null;
                }
            }
        };

        // Although the list is synchronized, reportUpdate and onUpdate also lock it explicitly so
        // that a check and its follow-up act as one step.
        this.pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public List<ExperimentVariant> getExperimentVariants() {
        List<ExperimentVariant> experimentVariants = new ArrayList<>();

        // The field is read once in the loop header, so the loop walks a single snapshot even if a
        // download replaces the map meanwhile.
        for (Map.Entry<String, net.brasaro.shell.acg.model.model.Experiment> experimentEntry : acgExperimentsMap.entrySet()) {
            ExperimentVariant experimentVariant = ACGExperimentToExperimentVariantConverter.convert(experimentEntry.getValue());
            experimentVariants.add(experimentVariant);
        }

        return experimentVariants;
    }

    @Override
    public void update(int timeout, TimeUnit timeoutUnit, String launchMode) {
        // Only the caller that flips the flag from false to true starts a download; any call made
        // while one is pending returns at once without waiting.
        if (pending.compareAndSet(false, true)) {
            // Together with the download's own start inside handleService, this keeps the
            // reporter's running count above zero until both measurements have ended.
            configurationClientBenchmarkReporter.start(ConfigurationBenchmarkState.CONFIGURATION_UPDATE);
            Stopwatch stopwatch = Stopwatch.createStarted();
            logger.d(new DebugItem(DefaultConfigurationClient.class.getSimpleName(), "Starting configuration update"));
            // one pending service: the ACG config bundle download
            AtomicInteger updateProgressFlag = new AtomicInteger(1);
            // One count, matching the single download; reportUpdate counts it down when
            // updateProgressFlag reaches zero.
            CountDownLatch latch = new CountDownLatch(1);

            String id = experimentParameterProvider.getId();
            Map<String, String> endpointParams = experimentParameterProvider.getParams();

            logger.d(new DebugItem(DefaultConfigurationClient.class.getSimpleName() , String.format("ACG endpoint parameters: %s %s", id, endpointParams)));

            // Starts the download asynchronously and returns at once; the wait happens below.
            updateACGContent(stopwatch, updateProgressFlag, latch, timeout, timeoutUnit, id, endpointParams);

            try {
                Map<String, Object> configurationUpdated = new HashMap<>();
                // Blocks the calling thread for at most the timeout. On timeout the download keeps
                // running and still applies its result and runs the callbacks later; only the
                // logged IsUpdated value differs.
                if (latch.await(timeout, timeoutUnit)) {
                    logger.d(new DebugItem(DefaultConfigurationClient.class.getSimpleName(), "Configuration update has succeeded in given time"));
                    configurationUpdated.put("IsUpdated", "true");
                } else {
                    Map<String, Object> timeoutParams = new HashMap<>();
                    timeoutParams.put("Timeout", String.format(Locale.ENGLISH, "%d", timeout));
                    logger.i(new InfoItem("ConfigurationUpdateTimeout", timeoutParams));
                    configurationUpdated.put("IsUpdated", "false");
                }
                // Ends the whole-update measurement whether or not the download finished in time.
                configurationClientBenchmarkReporter.end(ConfigurationBenchmarkState.CONFIGURATION_UPDATE);
                configurationUpdated.put("LaunchMode", launchMode);
                logger.i(new InfoItem("DrJekyllExperimentsApplied", configurationUpdated));
            } catch (Throwable e) {
                logger.e(new ErrorItem(DefaultConfigurationClient.class.getSimpleName(), "Configuration update wait has been interrupted", e,
                        DefaultConfigurationClient.class.getSimpleName(), ErrorSeverity.High));
            }
        }
    }

    /**
     * Runs one service call and tracks its benchmark state. The request subscribes on the
     * unbounded pool and its result is observed on the computation scheduler, so onSuccess and the
     * lifecycle callbacks run there rather than on the caller. Whatever the outcome, reportUpdate
     * runs after termination, and that is what releases update's latch even when the call fails.
     */
    private <T> void handleService(Single<T> serviceMethod, final Stopwatch stopWatch, final AtomicInteger updateProgressFlag,
            final CountDownLatch latch, final Action1<T> onSuccess, final String errorMessage,
            final ConfigurationBenchmarkState configurationBenchmarkState,
            final ServiceLifeCycleCallback serviceLifeCycleCallback) {
        configurationClientBenchmarkReporter.start(configurationBenchmarkState);
        if (serviceLifeCycleCallback != null) {
            serviceLifeCycleCallback.doOnStart();
        }
        serviceMethod
                .subscribeOn(rx.schedulers.Schedulers.from(runnable -> schedulerProvider.getUnboundedThreadPoolScheduler().scheduleDirect(runnable)))
                .observeOn(rx.schedulers.Schedulers.from(runnable -> schedulerProvider.getComputationScheduler().scheduleDirect(runnable)))
                .doAfterTerminate(new Action0() {
                    // doAfterTerminate fires after the success or error action, so the map swaps
                    // in onSuccess are done before waiters are released.
                    @Override public void call() {
                        reportUpdate(updateProgressFlag, latch, stopWatch);
                    }
                })
                .subscribe(new Action1<T>() {
                    // Ends the download benchmark before onSuccess runs, so the measured time
                    // excludes conversion and saving.
                    @Override public void call(T result) {
                        configurationClientBenchmarkReporter.end(configurationBenchmarkState);
                        onSuccess.call(result);
                        if (serviceLifeCycleCallback != null) {
                            serviceLifeCycleCallback.doOnEnd();
                        }
                    }
                }, new Action1<Throwable>() {
                    // The error path logs and notifies the lifecycle callback; the in-memory maps
                    // and storage keep their previous contents.
                    @Override public void call(Throwable error) {
                        configurationClientBenchmarkReporter.end(configurationBenchmarkState);
                        // Unknown-host, connection and socket-timeout failures are logged at Low
                        // severity; every other error stays High.
                        ErrorSeverity severity = ErrorSeverity.High;
                        if (error instanceof UnknownHostException) {
                            severity = ErrorSeverity.Low;
                        } else if (error instanceof ConnectException) {
                            severity = ErrorSeverity.Low;
                        } else if (error instanceof SocketTimeoutException) {
                            severity = ErrorSeverity.Low;
                        }

                        logger.e(new ErrorItem(DefaultConfigurationClient.class.getSimpleName(), errorMessage, error,
                                DefaultConfigurationClient.class.getSimpleName(), severity, CoreErrorType.GeneralError));
                        if (serviceLifeCycleCallback != null) {
                            serviceLifeCycleCallback.doOnError(error);
                        }
                    }
                });
    }

    private void updateACGContent(final Stopwatch stopWatch, final AtomicInteger updateProgressFlag,
            final CountDownLatch latch, final int timeout, final TimeUnit timeUnit, String id, Map<String, String> endpointParams) {
        // Fetches the bundle for the user id and endpoint parameters. On success it converts the
        // response, logs counts and timing, then swaps in the new maps and persists them.
        handleService(acgApiService.getConfigBundle(id, endpointParams), stopWatch, updateProgressFlag, latch,
                new Action1<ACGApiServiceResponse>() {
                    @Override
                    public void call(ACGApiServiceResponse response) {
                        Pair<Map<String, Config>, Map<String, net.brasaro.shell.acg.model.model.Experiment>> configsAndExperiments = convertACGResult(response);
                        Map<String, Object> params = new HashMap<>();
                        params.put("NumberOfConfigItems", configsAndExperiments.first.size());
                        params.put("NumberOfExperiments", configsAndExperiments.second.size());
                        params.put("DownloadTime", stopWatch.elapsed(timeUnit));
                        logger.i(new InfoItem("ACGConfigBundleDownloaded", params));

                        params = new HashMap<>();
                        params.put("NumberOfLiveConfigItems", configsAndExperiments.first.size());
                        params.put("NumberOfCachedConfigItems", acgConfigMap.size());
                        params.put("AcgTotalTime", stopWatch.elapsed(TimeUnit.MILLISECONDS));
                        // elapsed(timeUnit) truncates to whole units, so with a 3-second timeout a
                        // download that took 2.9 s reads as 2 and counts as applied at app start.
                        if (stopWatch.elapsed(timeUnit) < timeout) {
                            logger.i(new InfoItem("ACGConfigBundleAppstartApplied", params));
                        } else {
                            logger.i(new InfoItem("ACGConfigBundleDownloadAppstartTimedOut", params));
                        }
                        acgConfigMap = configsAndExperiments.first;
                        acgStorage.saveConfiguration(configsAndExperiments.first);
                        // Must be assigned before setExperimentAnalyticsAcg, which reads this
                        // field rather than taking a parameter.
                        acgExperimentsMap = configsAndExperiments.second;
                        setExperimentAnalyticsAcg();
                        acgStorage.saveExperiments(configsAndExperiments.second);
                    }
                }, "ACG update has failed", ConfigurationBenchmarkState.ACG_CONFIG_BUNDLE_DOWNLOAD,
                new ServiceLifeCycleCallback() {
                    @Override
                    public void doOnStart() {
                        logger.i(new InfoItem("ACGConfigBundleDownloadStarted", new HashMap<String, Object>()));
                    }

                    @Override
                    public void doOnEnd() {

                    }

                    @Override
                    public void doOnError(Throwable throwable) {
                        // Records the failure's localized message as an info event, in addition to
                        // the error that handleService logs.
                        Map<String, Object> params = new HashMap<>();
                        params.put("ErrorDescription", throwable.getLocalizedMessage());
                        logger.i(new InfoItem("ACGConfigBundleDownloadFailed", params));
                    }
                });
    }

    private void sendWarning(String warningMessage) {
        logger.e(new ErrorItem(DefaultConfigurationClient.class.getSimpleName(), warningMessage, new IllegalStateException(warningMessage),
                DefaultConfigurationClient.class.getSimpleName(), ErrorSeverity.Low));
    }

    /**
     * Builds fresh config and experiment maps from the response, and a null list yields an empty
     * map. Missing names, variants, keys and values become empty strings, a missing version
     * becomes 0, and a missing type becomes string.
     */
    private Pair<Map<String, Config>, Map<String, net.brasaro.shell.acg.model.model.Experiment>> convertACGResult(
            ACGApiServiceResponse responseBundle) {
        Map<String, Config> configItemMap = new HashMap<>();
        Map<String, net.brasaro.shell.acg.model.model.Experiment>
                acgExperimentsMap = new HashMap<>();
        List<ExperimentDto> acgExperimentsPair = responseBundle.getExperiments();
        if (acgExperimentsPair != null) {
            for (ExperimentDto dto : acgExperimentsPair) {
                String resultDtoName = dto.getName() == null ? "" : dto.getName();
                String resultDtoVariant = dto.getVariant() == null ? "" : dto.getVariant();
                int resultDtoVersion = dto.getVersion() == null ? 0 : dto.getVersion();
                net.brasaro.shell.acg.model.model.Experiment
                        experiment = new net.brasaro.shell.acg.model.model.Experiment(resultDtoName, resultDtoVariant, resultDtoVersion);
                // An entry with the same name overwrites an earlier one, so the last duplicate
                // wins; all nameless entries share the empty-string key.
                acgExperimentsMap.put(resultDtoName, experiment);
            }
        }
        List<ConfigDto> acgConfigsMap = responseBundle.getConfigs();
        if (acgConfigsMap != null) {
            for (ConfigDto acgConfig : acgConfigsMap) {
                String configItemName = acgConfig.getKey() == null ? "" : acgConfig.getKey();
                String configItemValue = acgConfig.getValue() == null ? "" : acgConfig.getValue();
                String configItemType = acgConfig.getType() == null ? "string" : acgConfig.getType();
                Config configItem = new Config(configItemName, configItemValue, configItemType);
                configItemMap.put(configItemName, configItem);
            }
        }
        return new Pair<>(configItemMap, acgExperimentsMap);
    }

    /**
     * Rebuilds the versioned and versionless analytics maps and their joined strings from
     * acgExperimentsMap. With no experiments it clears the versioned map and its string, then
     * returns early.
     */
    private void setExperimentAnalyticsAcg() {
        Map<String, net.brasaro.shell.acg.model.model.Experiment>
                experimentMap = acgExperimentsMap;
        if (experimentMap == null || experimentMap.isEmpty()) {
            experimentAnalyticsMapAcg = null;
            experimentStringAcg = null;
            return;
        }

        HashMap<String, String> analyticsMap = new HashMap<>();
        HashMap<String, String> versionLessAnalyticsMap = new HashMap<>();

        Set<String> experimentNames = experimentMap.keySet();

        for (String experimentName : experimentNames) {
            net.brasaro.shell.acg.model.model.Experiment
                    experiment = experimentMap.get(experimentName);

            // Experiments without a name are reported as a Low-severity warning and left out of
            // both maps.
            if (experiment.getName() == null) {
                sendWarning("Empty name for experiment");
                continue;
            }

            String variantName = experiment.getVariant();
            // Example: experiment Search at version 3 with variant B adds Search_V3 -> B to the
            // versioned map and Search -> B to the versionless one.
            analyticsMap.put(getAnalyticsName(experiment).toString(), variantName);
            versionLessAnalyticsMap.put(experiment.getName(), variantName);
        }

        // Each map is fully built before it is assigned, so readers never see a half-filled map.
        versionLessExperimentAnalyticsMapAcg = versionLessAnalyticsMap;
        experimentAnalyticsMapAcg = analyticsMap;
        experimentStringAcg = getAnalyticsString(analyticsMap).toString();
        versionLessExperimentAnalyticsStringAcg = getAnalyticsString(versionLessAnalyticsMap).toString();

    }

    /**
     * Builds name_V<version>, for example Search_V3.
     */
    private StringBuilder getAnalyticsName(net.brasaro.shell.acg.model.model.Experiment experiment) {
        StringBuilder sb = new StringBuilder();
        sb.append(experiment.getName());
        sb.append("_V");
        sb.append(experiment.getVersion());
        return sb;
    }

    /**
     * Joins the entries as key-variant pairs separated by &&, in sorted key order so the string
     * stays stable whatever the HashMap order. Example: {B_V1: x, A_V2: y} gives A_V2-y&&B_V1-x,
     * and an empty map gives an empty string.
     */
    private StringBuilder getAnalyticsString(HashMap<String, String> analyticsMap) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        String[] keys = new String[analyticsMap.size()];
        analyticsMap.keySet().toArray(keys);
        Arrays.sort(keys);
        for (String experimentName : keys) {
            if (!first) {
                sb.append("&&");
            }
            sb.append(experimentName);
            sb.append("-");
            sb.append(analyticsMap.get(experimentName));
            first = false;
        }
        return sb;
    }

    /**
     * Called once per finished service. The counter starts at the number of services, so only the
     * last one to finish completes the update.
     */
    private void reportUpdate(AtomicInteger updateProgressFlag, CountDownLatch latch, Stopwatch stopWatch) {
        int counter = updateProgressFlag.decrementAndGet();
        if (counter == 0) {
            stopWatch.stop();
            // Under the queue's lock, as onUpdate checks and queues under it: a callback is either
            // posted here or finds the update finished.
            synchronized (pendingCallbacks) {
                if (pendingCallbacks.size() > 0) {
                    logger.d(new DebugItem(DefaultConfigurationClient.class.getSimpleName(), "Executing pending update callbacks"));
                    for (final Action0 pendingCallback : pendingCallbacks) {
                        // Callbacks are posted to the main looper instead of running here on the
                        // computation thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                pendingCallback.call();
                            }
                        });
                    }
                    pendingCallbacks.clear();
                }
                // Clearing pending afterwards lets the next update call start a new download.
                latch.countDown();
                pending.set(false);
            }
        }
    }

    /**
     * When no update is pending, including before the first update, the callback runs
     * synchronously on the caller's thread.
     */
    @Override
    public void onUpdate(Action0 callback) {
        synchronized (pendingCallbacks) {
            if (pending.get()) {
                logger.d(new DebugItem(DefaultConfigurationClient.class.getSimpleName(), "Update callback has been registered"));
                pendingCallbacks.add(callback);
                return;
            }
        }
        logger.d(new DebugItem(DefaultConfigurationClient.class.getSimpleName(), "Executing update callback instantly"));
        // Runs outside the lock, so a slow callback does not hold up reportUpdate.
        callback.call();
    }

    /**
     * Hooks that handleService calls around a request: doOnStart before subscription, doOnEnd
     * after onSuccess, and doOnError after the error is logged.
     */
    private interface ServiceLifeCycleCallback {
        void doOnStart();
        void doOnEnd();
        void doOnError(Throwable error);
    }

    @Override
    public ExperimentAnalyticsProvider getAnalyticsProvider() {
        return experimentAnalyticsProvider;
    }
}
