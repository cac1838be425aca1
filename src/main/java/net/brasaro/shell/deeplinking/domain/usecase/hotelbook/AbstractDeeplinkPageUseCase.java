/*
 * Drives a deep link for one page. It looks up the page's config in the registry by getName(),
 * picks a variant, resolves each schema parameter from the query map and validates the result.
 * Only when a navigation context is present and every step passes does it ask the subclass for its
 * page parameter and hand that to navigateTo. Progress and failure reasons are written into the
 * shared DeeplinkAnalyticsContext as the pipeline runs: market, tracking medium, tracking id,
 * resolution states and query params. Present values go to the MacroResolver first and may fall
 * back to the ParameterResolver, and the GlobalValidator gives the final answer.
 */
package net.brasaro.shell.deeplinking.domain.usecase.hotelbook;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator;
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver;
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.shell.deeplinking.entity.DeepLinkConfig;
import net.brasaro.shell.deeplinking.entity.DeepLinkEntities;
import net.brasaro.shell.deeplinking.entity.DeepLinkRegistry;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;
import net.brasaro.shell.deeplinking.entity.Parameter;
import net.brasaro.shell.deeplinking.entity.ParameterGroup;
import net.brasaro.shell.deeplinking.entity.parameterstate.OptionalParameterMissingState;
import net.brasaro.shell.deeplinking.entity.parameterstate.ParameterResolutionErrorState;
import net.brasaro.shell.deeplinking.entity.parameterstate.ParameterResolutionState;
import net.brasaro.shell.deeplinking.entity.parameterstate.RequiredParameterMissingState;
import net.brasaro.shell.deeplinking.entity.parameterstate.ValidatedState;

/**
 * Provides a base implementation for use cases which want to support navigation with deep link parameters,
 * it provides basic model confirmation and validation.
 * <p>
 * Sub class provide concrete data and navigate them.
 */
public abstract class AbstractDeeplinkPageUseCase<T> implements DeeplinkNavigationContract {

    /**
     * Fallback resolver: resolveParameterValue consults it only when the MacroResolver gives no
     * value and no error state, and only when malformed input is being reported.
     */
    private ParameterResolver valueResolver;
    private MacroResolver parameterResolver;
    private GlobalValidator variantValidator;
    /**
     * loadAndNavigate observes on this scheduler, so onPageLoaded, with its logging and its
     * navigateTo call, runs here.
     */
    private Scheduler scheduler;
    private final DeeplinkAnalyticsLogger analyticsLogger;

    protected AbstractDeeplinkPageUseCase(
            ParameterResolver valueResolver,
            MacroResolver parameterResolver,
            GlobalValidator variantValidator,
            Scheduler scheduler,
            DeeplinkAnalyticsLogger analyticsLogger) {

        this.valueResolver = valueResolver;
        this.parameterResolver = parameterResolver;
        this.variantValidator = variantValidator;
        this.scheduler = scheduler;
        this.analyticsLogger = analyticsLogger;
    }

    /*
      Merge parameter schemas for validation.
     */
    private static Map<String, Parameter> mergeParameterSchemas(Map<String, Parameter> s1, Map<String, Parameter> s2) {
        // s2 is copied after s1, so on a shared key the variant's Parameter wins: page {date: A}
        // with variant {date: B} gives {date: B}.
        Map<String, Parameter> ret = new HashMap<>();
        for (String key : s1.keySet()) {
            ret.put(key, s1.get(key));
        }
        for (String key : s2.keySet()) {
            ret.put(key, s2.get(key));
        }
        return ret;
    }

    /*
        Merge tag sets for validation.
     */
    private static Set<String> mergeNonNullNames(Set<String> set1, Set<String> set2) {
        // Unlike the schema merge, null names are dropped here, and duplicates across the two sets
        // collapse into one entry.
        HashSet<String> ret = new HashSet<>();
        for (String name : set1) {
            if (name == null) {
                continue;
            }
            ret.add(name);
        }

        for (String name : set2) {
            if (name == null) {
                continue;
            }
            ret.add(name);
        }
        return ret;
    }

    /**
     * For parameterName "from", the tracking id and the error message are "Page parameter
     * conversion failed - from". R lets the failure stand in for a Single of any type.
     */
    protected static <R> Single<R> parameterConversionError(DeeplinkAnalyticsContext context, String parameterName) {
        String errorMessage = String.format("Page parameter conversion failed - %s", parameterName);
        context.setTrackingId(errorMessage);
        return Single.error(new Error(errorMessage));
    }

    /*
   Lookup values which are provided by user, if they are not provided use default values from the parameter schema
   */
    /**
     * Resolves parameters recorded in deep link registry to value/parameter suites.
     *
     * @param parameterSchema  the parameter schema used to resolve parameters.
     * @param parameterValues  the provide values of parameters.
     * @param registry         the registry which allows resolves parameter schemes and query pattern.
     * @param context          analytics context which logs the parameters.
     * @param throwOnMalformed if true, reports missing parameters and validates the provided values.
     * @return the validation result with the resolved parameter values.
     */
    private Single<ParamsValidationResult> resolveParameters(
            Map<String, Parameter> parameterSchema,
            Map<String, String> parameterValues,
            DeepLinkRegistry registry,
            DeeplinkAnalyticsContext context,
            boolean throwOnMalformed) {

        // Holds the state of each item that reaches reduce. A key for which resolveParameter
        // emitted nothing gets no entry.
        ConcurrentHashMap<String, ParameterResolutionState> states = new ConcurrentHashMap<>();

        // Each key yields zero or one item, and flatMap may deliver them out of key order. When
        // several parameters fail, the tracking id left behind is whichever error was reduced
        // last.
        return Observable.fromIterable(parameterSchema.keySet())
                .flatMap(key -> resolveParameter(parameterValues, parameterSchema, throwOnMalformed, registry, key))
                .reduce(new ParamsValidationResult(), (accumulator, item) -> {
                    String key = item.getName();
                    ParameterResolutionState state = item.getState();

                    states.put(key, state);
                    String value = item.getValue();
                    // A null value never adds to params. With an error state it also turns the
                    // result invalid and puts the error message in the tracking id.
                    if (value == null) {
                        if (state instanceof ParameterResolutionErrorState) {
                            ParameterResolutionErrorState errorState = (ParameterResolutionErrorState) state;
                            String errorMessage = errorState.getErrorMessage();
                            context.setTrackingId(errorMessage);
                            return new ParamsValidationResult(false, accumulator.getParams());
                        }
                    } else {
                        // A new map per value keeps the accumulator unchanged. Validity is carried
                        // over, so one failed parameter keeps the whole result invalid.
                        Map<String, String> dict = new HashMap<>(accumulator.getParams());
                        dict.put(key, value);
                        return new ParamsValidationResult(accumulator.isValid(), dict);
                    }
                    return accumulator;
                })
                .doOnSuccess(result -> {
                    // Runs only if the reduce succeeds; an error from a resolver leaves the
                    // resolution states unset.
                    Map<String, ParameterResolutionState> _states = new HashMap<>(states);
                    context.setResolutionStates(_states);
                });
    }

    /**
     * Finds the deeplink schema entry by page name.
     *
     * @param registry registry of all deep link configurations.
     * @param pageName name of page you want to retrieve, should match with <pre>getName()</pre>
     * @return configuration of the page, or null if not found.
     */
    private DeepLinkConfig findPageSchema(DeepLinkRegistry registry, String pageName) {
        return registry.getConfigs().get(pageName);
    }

    /**
     * Find deep link variant schema from the page schema.
     *
     * @param pageSchema the page deeplink configuration.
     * @param variantKey name of variant you want to retrieve.
     * @return configuration of variant or null if not found.
     */
    private ParameterGroup findVariant(DeepLinkConfig pageSchema, String variantKey) {
        return pageSchema.getGroups().get(variantKey);
    }

    private Completable navigateIfAllowed(
            Context context,
            Single<Boolean> validationTask,
            DeeplinkAnalyticsContext analyticsContext) {
        // Without a context this completes at once and validationTask is never subscribed. Lookup,
        // validation, loadParameter and navigateTo therefore do not run, and only the eager checks
        // in resolveDeeplink affect the analytics context.
        if (context == null) {
            return Completable.complete();
        } else {
            return validationTask.flatMapCompletable(isValid -> loadAndNavigate(analyticsContext, context, isValid));
        }
    }

    private Completable resolveDeeplink(
            Context context,
            String variantKey,
            Map<String, String> queryParams,
            DeepLinkRegistry registry,
            DeeplinkAnalyticsContext transaction) {
        // A missing context turns off reporting of missing and malformed parameters and makes
        // validateVariant answer false.
        boolean isString = context == null;

        transaction.setMarket(getName());

        DeepLinkConfig pageSchema = findPageSchema(registry, getName());
        if (pageSchema == null) {
            transaction.setTrackingId("Could not find page in schema");
            return Completable.complete();
        }

        // An explicit key wins over the page template: key null with template "return" looks up
        // the "return" group. If both are null there is no variant.
        String variantName = variantKey == null ? pageSchema.getTemplate() : variantKey;
        ParameterGroup variantSchema = variantName == null ? null : findVariant(pageSchema, variantName);

        final Map<String, Parameter> schemas;

        // Pages with no groups use their own parameters alone. Pages with groups need a matching
        // variant, so an unknown key such as "oneway" stops here without navigating.
        if (variantSchema == null && !pageSchema.getGroups().isEmpty()) {
            // Specifically, there are some variants in this page. But we haven't found it.
            transaction.setTrackingId("Variant is required but missing");
            return Completable.complete();
        }

        if (variantSchema != null) {
            // The variant name is stored as the tracking medium, which subclasses such as the
            // flights booking details page read in loadParameter.
            transaction.setTrackingMedium(variantName);
            schemas = mergeParameterSchemas(pageSchema.getParameters(), variantSchema.getParameters());
        } else {
            schemas = pageSchema.getParameters();
        }

        Single<ParamsValidationResult> parameterLookupTask = resolveParameters(
                schemas,
                queryParams,
                registry,
                transaction,
                !isString);

        Single<Boolean> validationTask = parameterLookupTask
                .flatMap(parameterResult -> validateVariant(isString, transaction, variantSchema, pageSchema, parameterResult));

        return navigateIfAllowed(context, validationTask, transaction);
    }

    /**
     * Resolve parameter value from query parameters
     */
    private ObservableSource<DeepLinkEntities> resolveParameter(Map<String, String> queryParams, Map<String, Parameter> schemas, boolean throwOnMalformed, DeepLinkRegistry registry, String key) throws Exception {
        // schema is never missing because key comes from the schema's own key set. value is null
        // when the link omits the parameter.
        String value = queryParams.get(key);
        Parameter schema = schemas.get(key);

        // Missing value: an optional parameter takes its default. Without a default, or when the
        // parameter is required, it emits a missing state with a null value when reporting and
        // emits nothing otherwise.
        if (value == null) {
            if (schema.isOptional()) {
                if (schema.getDefaultValue() != null) {
                    value = schema.getDefaultValue();
                } else if (throwOnMalformed) {
                    return Observable.just(new DeepLinkEntities(key, null, new OptionalParameterMissingState()));
                }
            } else {
                if (throwOnMalformed) {
                    return Observable.just(new DeepLinkEntities(key, null, new RequiredParameterMissingState()));
                }
            }
        }

        if (value == null) {
            return Observable.empty();
        }

        String finalValue = value;

        // Every present value goes to the MacroResolver first, and resolveParameterValue decides
        // whether its answer stands.
        return parameterResolver.resolve(
                key,
                value,
                schema.getName(),
                schema.getAliases(),
                registry)
                .flatMap(result -> resolveParameterValue(throwOnMalformed, schema, key, finalValue, registry, result))
                .toObservable();
    }

    private CompletableSource loadAndNavigate(
            DeeplinkAnalyticsContext analyticsContext,
            final Context context,
            Boolean isValid) throws Exception {

        if (!isValid) {
            return Completable.complete();
        } else {
            // loadParameter runs only here, after validateVariant has put the query params on the
            // context. The page parameter is dropped once onPageLoaded has handled it.
            return loadParameter(analyticsContext)
                    .observeOn(scheduler)
                    .doOnSuccess(param -> onPageLoaded(analyticsContext, context, param))
                    .ignoreElement();
        }
    }

    private SingleSource<Boolean> validateVariant(boolean isString, DeeplinkAnalyticsContext analyticsContext, ParameterGroup variantSchema, DeepLinkConfig pageSchema, ParamsValidationResult parameterResult) throws Exception {
        // No context, or any parameter error, gives false without asking the validator.
        if (isString || !parameterResult.isValid()) {
            return Single.just(false);
        }

        // Stored before validation so loadParameter can later read the resolved params, defaults
        // included, from the context.
        analyticsContext.setQueryParams(parameterResult.getParams());

        Set<String> tags;
        if (variantSchema != null) {
            // A variant adds its keys to the page tags, with nulls dropped; without a variant the
            // page tags pass unchanged.
            tags = mergeNonNullNames(pageSchema.getTags(), variantSchema.getKeys());
        } else {
            tags = pageSchema.getTags();
        }

        return variantValidator.validate(parameterResult.getParams(), tags, analyticsContext);
    }

    private void onPageLoaded(DeeplinkAnalyticsContext analyticsContext, Context context, T param) throws Exception {
        // The redirect flag is set before logging so the received event carries it, and navigation
        // comes after the log.
        analyticsContext.setWasRedirected(true);
        analyticsLogger.logReceived(analyticsContext);
        navigateTo(context, param, analyticsContext);
    }

    /**
     * Resolve parameter value
     */
    private SingleSource<DeepLinkEntities> resolveParameterValue(boolean throwOnMalformed, Parameter schema, String key, String finalValue, DeepLinkRegistry registry, DeepLinkEntities result) throws Exception {
        // The MacroResolver answer stands when it has a value or an error state. Only a null value
        // with a non-error state falls through.
        if (!(result.getValue() == null && !(result.getState() instanceof ParameterResolutionErrorState))) {
            return Single.just(result);
        } else {
            // In reporting mode the ParameterResolver retries using the schemes of the registry
            // entry named by schema.getName(), which must exist. Otherwise the raw query value is
            // accepted as validated.
            if (throwOnMalformed) {
                String customName = schema.getName();
                return valueResolver.resolve(key, finalValue, customName, schema.getAliases(), registry.getEntries().get(customName).getSchemes());
            } else {
                return Single.just(new DeepLinkEntities(key, finalValue, new ValidatedState()));
            }
        }
    }

    /**
     * Called only after validation passes, with the resolved query params and the tracking medium
     * already on the context.
     */
    public abstract Single<T> loadParameter(DeeplinkAnalyticsContext analyticsContext);

    protected abstract void navigateTo(Context context, T param, DeeplinkAnalyticsContext analyticsContext);

    /**
     * Convenient method to report error related to deep linking
     */
    protected <R> R reportError(DeeplinkAnalyticsContext analyticsContext, String reason, Throwable error) {
        // Overwrites any earlier tracking id, logs at Low severity and returns null as whatever
        // type the caller expects.
        analyticsContext.setTrackingId(reason);
        analyticsLogger.logError(analyticsContext, error, ErrorSeverity.Low);
        return null;
    }

    protected void logMessage(DeeplinkAnalyticsContext analyticsContext, String message) {
        // Only sets the tracking id: nothing goes to the logger, and a later message or error
        // replaces it.
        analyticsContext.setTrackingId(message);
    }

    @Override
    public Completable navigate(
            String variantKey,
            Map<String, String> queryParams,
            DeepLinkRegistry registry,
            DeeplinkAnalyticsContext transaction) {

        // With no context only the page and variant checks run, and the Completable completes
        // without navigating.
        return resolveDeeplink(null, variantKey, queryParams, registry, transaction);
    }

    @Override
    public Completable navigateWithContext(
            Context context,
            String variantKey,
            Map<String, String> queryParams,
            DeepLinkRegistry registry,
            DeeplinkAnalyticsContext transaction) {

        return resolveDeeplink(context, variantKey, queryParams, registry, transaction);
    }
}
