/*
 * Resolves a deeplink against the schema page named by getName() and, when a context is given,
 * navigates to it. Both handle and verify pass into the five-argument handleOrVerify. It finds the
 * page and its variant, merges their parameters, and builds a stream that resolves each schema
 * parameter through the macro generator and the parameter validator. Outside verify-only mode, the
 * resolved map is stored on the analytics context and the merged global validators run. A true
 * result then triggers the subclass's convertPageParameter and then navigate. Failures do not
 * surface as stream errors: they are written to the analytics context as an error message, and the
 * Completable completes.
 */
package net.brasaro.app.domain.common.deeplink.usecase.page;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;
import net.brasaro.app.entity.common.deeplink.DeeplinkPage;
import net.brasaro.app.entity.common.deeplink.DeeplinkParameter;
import net.brasaro.app.entity.common.deeplink.DeeplinkSchema;
import net.brasaro.app.entity.common.deeplink.DeeplinkVariant;
import net.brasaro.app.entity.common.deeplink.ParameterResolutionResult;
import net.brasaro.app.entity.common.deeplink.parameterstate.OptionalParameterMissingState;
import net.brasaro.app.entity.common.deeplink.parameterstate.ParameterResolutionErrorState;
import net.brasaro.app.entity.common.deeplink.parameterstate.ParameterResolutionState;
import net.brasaro.app.entity.common.deeplink.parameterstate.RequiredParameterMissingState;
import net.brasaro.app.entity.common.deeplink.parameterstate.ValidatedState;
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * T is the navigation parameter type built by convertPageParameter and passed to navigate; a null
 * T means conversion failed and navigation is skipped.
 */
public abstract class BasePageHandler<T> implements DeeplinkPageHandler {

    private DeeplinkParameterValidator deeplinkParameterValidator;
    private DeeplinkMacroGenerator deeplinkMacroGenerator;
    private DeeplinkParameterGlobalValidator deeplinkParameterGlobalValidator;
    /**
     * Scheduler on which the converted parameter is observed, so navigate runs on it rather than
     * on the thread that finished the conversion.
     */
    private Scheduler navigationScheduler;
    /**
     * Computes derived resolution properties just before navigating, and logs the throwables
     * passed to the three-argument createErrorState.
     */
    private final DeeplinkAnalyticsLogger deeplinkAnalyticsLogger;

    BasePageHandler(DeeplinkParameterValidator deeplinkParameterValidator,
                    DeeplinkMacroGenerator deeplinkMacroGenerator,
                    DeeplinkParameterGlobalValidator deeplinkParameterGlobalValidator,
                    Scheduler navigationScheduler,
                    DeeplinkAnalyticsLogger deeplinkAnalyticsLogger) {
        this.deeplinkParameterValidator = deeplinkParameterValidator;
        this.deeplinkMacroGenerator = deeplinkMacroGenerator;
        this.deeplinkParameterGlobalValidator = deeplinkParameterGlobalValidator;
        this.navigationScheduler = navigationScheduler;
        this.deeplinkAnalyticsLogger = deeplinkAnalyticsLogger;
    }

    private Completable handleOrVerify(final Context context, Single<Boolean> verification, final DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        // A null context means verify-only. The verification stream runs parameter resolution
        // when subscribed, but global validation and navigation never run.
        final boolean onlyVerify = context == null;
        if (onlyVerify) {
            return verification.toCompletable();
        } else {
            return verification
                    .flatMapCompletable(new Func1<Boolean, Completable>() {
                        @Override
                        public Completable call(Boolean isValid) {
                            // Outside verify-only mode, false here means some parameter reported
                            // an error state (resolved map was null) or global validation failed;
                            // the Completable completes without conversion.
                            if (!isValid) {
                                return Completable.complete();
                            } else {
                                // convertPageParameter is called only here, after the
                                // five-argument handleOrVerify stored the resolved params on the
                                // analytics context, where subclasses read them back.
                                return convertPageParameter(deeplinkAnalyticsContext)
                                        .observeOn(navigationScheduler)
                                        .doOnSuccess(new Action1<T>() {
                                            @Override
                                            public void call(T convertedParam) {
                                                // A null converted parameter is how conversion
                                                // failures are signalled (see createErrorState), so
                                                // resolution is not marked successful and navigate
                                                // is not called.
                                                if (convertedParam != null) {
                                                    deeplinkAnalyticsContext.setResolutionSuccess(true);
                                                    // The success flag is set before the derived
                                                    // properties are computed, and both happen before
                                                    // navigate receives the context.
                                                    deeplinkAnalyticsLogger.calculateDerivedResolutionProperties(deeplinkAnalyticsContext);
                                                    navigate(context, convertedParam, deeplinkAnalyticsContext);
                                                }
                                            }
                                        })
                                        .toCompletable();
                            }
                        }
                    });
        }
    }

    /**
     * Records the reason with a fixed prefix and returns a Single emitting null rather than an
     * error, so the base flow skips navigation. Example: reason "Could not parse pickUp date"
     * gives "Page parameter conversion failed - Could not parse pickUp date".
     */
    static <R> Single<R> createErrorStateStream(DeeplinkAnalyticsContext context, String reason) {
        context.setErrorMessage(String.format("Page parameter conversion failed - %s", reason));
        return Single.just(null);
    }

    /**
     * @return should return null
     */
    <R> R createErrorState(DeeplinkAnalyticsContext context, String reason) {
        // The generic return type lets callers return this from a mapping function of any result
        // type; the null it yields is the failure signal checked before navigation.
        context.setErrorMessage(reason);
        return null;
    }

    /**
     * @return should return null
     */
    <R> R createErrorState(DeeplinkAnalyticsContext context, String reason, Throwable throwable) {
        context.setErrorMessage(reason);
        // Unlike the two-argument form, also reports the throwable to the analytics logger at low
        // severity.
        deeplinkAnalyticsLogger.logError(context, throwable, ErrorSeverity.Low);
        return null;
    }

    /**
     * Called only after parameters were resolved and globally validated; the resolved map is
     * available through getResolvedParams() on the given context, and emitting null aborts
     * navigation.
     */
    public abstract Single<T> convertPageParameter(DeeplinkAnalyticsContext deeplinkAnalyticsContext);

    /**
     * Invoked on the navigation scheduler with a non-null converted parameter, after resolution
     * success was set on the context.
     */
    abstract void navigate(Context context, T convertedParameters, DeeplinkAnalyticsContext deeplinkAnalyticsContext);

    @Override
    public Completable handle(Context context, String requestedVariant, Map<String, String> queryParams, DeeplinkSchema schema, DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        return handleOrVerify(context, requestedVariant, queryParams, schema, deeplinkAnalyticsContext);
    }

    @Override
    public Completable verify(String requestedVariant, Map<String, String> queryParams, DeeplinkSchema deeplinkSchema, DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        return handleOrVerify(null, requestedVariant, queryParams, deeplinkSchema, deeplinkAnalyticsContext);
    }

    /**
     * Fail-fast resolution of the page:
     * Page is exists, Variant is null when needed (Page has variants), Variant exists if defined,
     * Parameters are correctly mapped with the right Types, the type validation passed
     * (setting it as a result to the resolved parameters), then the global validators run.
     * If all is good and a context is given -> navigates
     *
     * @param context          will be used only, when navigating with it
     * @param requestedVariant the requested variant name, the page's default variant is used when null
     * @param queryParams      the parsed query parameters from Uri
     * @param schema           will be used to validate the parameters (type) and/or to navigate
     */
    private Completable handleOrVerify(final Context context, String requestedVariant, final Map<String, String> queryParams, final DeeplinkSchema schema, final DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        final boolean onlyVerify = context == null;
        // Recorded before the lookup so it is set on every exit path, including the missing-page
        // one.
        deeplinkAnalyticsContext.setResolvedPageName(this.getName());
        final DeeplinkPage page = getPage(schema, this.getName());

        if (page == null) {
            deeplinkAnalyticsContext.setErrorMessage("Could not find page in schema");
            return Completable.complete();
        }

        String variantStr = requestedVariant == null ? page.getDefaultVariant() : requestedVariant;
        // Example: with no requested variant and default "a", variant "a" is looked up; a name
        // absent from the page's variants yields a null variant.
        final DeeplinkVariant variant = variantStr == null ? null : getVariant(page, variantStr);

        // A null variant is accepted only when the page defines no variants; otherwise the link is
        // rejected here and nothing else runs.
        if (variant == null && !page.getVariants().isEmpty()) {
            deeplinkAnalyticsContext.setErrorMessage("Variant is required but missing");
            return Completable.complete();
        } else if (variant != null) {
            deeplinkAnalyticsContext.setVariantName(variantStr);
        }

        // Variant parameters replace page parameters of the same name, see the map merge below.
        final Map<String, DeeplinkParameter> parameters = variant != null ? merge(page.getParameters(), variant.getParameters()) : page.getParameters();
        // Missing-state reporting and literal validation are switched off in verify-only mode
        // through the last argument.
        Single<Map<String, String>> resolvedParams = generateValidParams(parameters, queryParams, schema, deeplinkAnalyticsContext, !onlyVerify);

        Single<Boolean> globalValidation = resolvedParams.flatMap(new Func1<Map<String, String>, Single<Boolean>>() {
            @Override
            public Single<Boolean> call(Map<String, String> resolvedParams) {
                // Verify-only ends with false here; a null map means some parameter reported an
                // error state in generateValidParams.
                if (onlyVerify || resolvedParams == null) {
                    return Single.just(false);
                } else {
                    // Stored before global validation and before conversion, because
                    // convertPageParameter reads the resolved map back from the context.
                    deeplinkAnalyticsContext.setResolvedParams(resolvedParams);

                    // Validator names of page and variant are unioned, with null entries dropped.
                    Set<String> globalValidators = variant != null ? merge(page.getValidators(), variant.getValidators()) : page.getValidators();
                    return globalValidate(resolvedParams, globalValidators, deeplinkAnalyticsContext);
                }
            }
        });

        return handleOrVerify(context, globalValidation, deeplinkAnalyticsContext);
    }

    private Single<Boolean> globalValidate(Map<String, String> resolvedParams, Set<String> globalValidators, DeeplinkAnalyticsContext context) {
        return this.deeplinkParameterGlobalValidator.validate(resolvedParams, globalValidators, context);
    }

    /**
     * @return emits null if invalid, map if valid
     */
    private Single<Map<String, String>> generateValidParams(final Map<String, DeeplinkParameter> parameters, final Map<String, String> queryParams, final DeeplinkSchema deeplinkSchema, final DeeplinkAnalyticsContext deeplinkAnalyticsContext, final boolean validate) {
        // Filled inside the reduce with the latest state per parameter name, then copied to the
        // analytics context once all results are folded in.
        final ConcurrentHashMap<String, ParameterResolutionState> parameterResolutionStateMap = new ConcurrentHashMap<>();
        // Iterates the schema's parameters, not the query's, so query parameters the schema does
        // not define are ignored.
        Observable<ParameterResolutionResult> parametersStream = Observable.from(parameters.keySet()).flatMap(new Func1<String, Observable<ParameterResolutionResult>>() {
            @Override
            public Observable<ParameterResolutionResult> call(String param) {
                String value = queryParams.get(param);
                final DeeplinkParameter parameter = parameters.get(param);

                // An optional parameter falls back to its default value. Without a default, or
                // when required, a missing-state result is emitted only when validating. In
                // verify-only mode the parameter is dropped through the empty stream below.
                if (value == null) {
                    if (parameter.isOptional()) {
                        if (parameter.getDefaultValue() != null) {
                            value = parameter.getDefaultValue();
                        } else if (validate) {
                            return Observable.just(new ParameterResolutionResult(param, null, new OptionalParameterMissingState()));
                        }
                    } else if (validate) {
                        return Observable.just(new ParameterResolutionResult(param, null, new RequiredParameterMissingState()));
                    }
                }

                if (value == null) {
                    return Observable.empty();
                }

                final String finalValue = value;
                // The macro generator gets the first chance to produce the value; the literal
                // value is checked only when it yields neither a value nor an error state.
                return deeplinkMacroGenerator.generate(param, value, parameter.getType(), parameter.getValidators(), deeplinkSchema)
                        .flatMap(new Func1<ParameterResolutionResult, Single<ParameterResolutionResult>>() {
                            @Override
                            public Single<ParameterResolutionResult> call(ParameterResolutionResult parameterResolutionResult) {
                                boolean validParameterValue = parameterResolutionResult.getParameterValue() != null;
                                boolean isMacroResolutionError = parameterResolutionResult.getParameterResolutionState() instanceof ParameterResolutionErrorState;

                                if (!validParameterValue && !isMacroResolutionError) {
                                    if (validate) {
                                        String type = parameter.getType();
                                        // Checks the literal against the parameter's validators
                                        // and the constants of its schema type, so the type must
                                        // be present in the schema's types map.
                                        return deeplinkParameterValidator.validate(param, finalValue, type, parameter.getValidators(), deeplinkSchema.getTypes().get(type).getConstants());
                                    } else {
                                        // Verify-only accepts the literal value as validated
                                        // without running the validator.
                                        return Single.just(new ParameterResolutionResult(param, finalValue, new ValidatedState()));
                                    }
                                } else {
                                    return Single.just(parameterResolutionResult);
                                }
                            }
                        }).toObservable();
            }
        });

        // Example: results a=1, b with no value and error "bad b", c=3 give a map holding a, then
        // null at b with message "bad b", and it stays null for c. A null value without an error
        // state, such as a missing optional, is just left out.
        return parametersStream.reduce(new HashMap<String, String>(), new Func2<Map<String, String>, ParameterResolutionResult, Map<String, String>>() {
            @Override
            public Map<String, String> call(Map<String, String> map, ParameterResolutionResult parameterResolutionResult) {
                // Logging for analytics
                String parameterName = parameterResolutionResult.getParameterName();
                ParameterResolutionState parameterResolutionState = parameterResolutionResult.getParameterResolutionState();
                parameterResolutionStateMap.put(parameterName, parameterResolutionState);

                // Resolving parameters
                String parameterValue = parameterResolutionResult.getParameterValue();

                if (parameterValue == null) {
                    if (parameterResolutionState instanceof ParameterResolutionErrorState) {
                        String errorMessage = ((ParameterResolutionErrorState) parameterResolutionState).getDescription();
                        deeplinkAnalyticsContext.setErrorMessage(errorMessage);
                        // Once null, the map is never rebuilt, so any single error state fails the
                        // whole resolution regardless of arrival order.
                        map = null;
                    }
                } else if (map != null) {
                    map.put(parameterName, parameterValue);
                }

                return map;
            }
        }).first().doOnNext(new Action1<Map<String, String>>() {
            @Override
            public void call(Map<String, String> map) {
                // A copy of the per-parameter states is handed to the context after the reduce
                // emitted its result.
                deeplinkAnalyticsContext.setParameterResolutionStates(new HashMap<String, ParameterResolutionState>(parameterResolutionStateMap));
            }
        }).toSingle();
    }

    private DeeplinkVariant getVariant(DeeplinkPage page, String requestedVariant) {
        return page.getVariants().get(requestedVariant);
    }

    private DeeplinkPage getPage(DeeplinkSchema deeplinkSchema, String pageName) {
        return deeplinkSchema.getPages().get(pageName);
    }

    /**
     * Union of both sets with null entries skipped; duplicates collapse and neither input is
     * changed.
     */
    private static Set<String> merge(Set<String> first, Set<String> second) {
        Set<String> rst = new HashSet<>();
        for (String s : first) {
            if (s == null) {
                continue;
            }
            rst.add(s);
        }
        for (String s : second) {
            if (s == null) {
                continue;
            }
            rst.add(s);
        }
        return rst;
    }

    /**
     * Copies c1, then c2, so on a shared key the c2 entry wins. Example: {a:P1, b:P2} merged with
     * {b:V2} gives {a:P1, b:V2}.
     */
    private static Map<String, DeeplinkParameter> merge(Map<String, DeeplinkParameter> c1, Map<String, DeeplinkParameter> c2) {
        Map<String, DeeplinkParameter> rst = new HashMap<>();
        for (String s : c1.keySet()) {
            rst.put(s, c1.get(s));
        }
        for (String s : c2.keySet()) {
            rst.put(s, c2.get(s));
        }

        return rst;
    }
}
