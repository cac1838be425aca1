/*
 * Runs the global validation rule of each opened overlay against the deeplink parameters and
 * combines the results into one Boolean that is true only if every rule passes. Each failing rule
 * writes its name into the analytics context's error message, so when several fail, the last one
 * processed remains. With no opened overlays, the seed value true is emitted.
 */
package net.brasaro.app.domain.common.deeplink.usecase;

import java.util.Map;
import java.util.Set;

import net.brasaro.app.domain.common.deeplink.usecase.validation.DeeplinkGlobalValidationRule;
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;
import rx.functions.Func2;

public class DeeplinkParameterGlobalValidatorImpl implements DeeplinkParameterGlobalValidator {

    private final Map<String, DeeplinkGlobalValidationRule> globalValidationRules;

    public DeeplinkParameterGlobalValidatorImpl(Map<String, DeeplinkGlobalValidationRule> globalValidationRules) {
        this.globalValidationRules = globalValidationRules;
    }

    @Override
    public Single<Boolean> validate(final Map<String, String> params, Set<String> openedOverlaysNames, final DeeplinkAnalyticsContext deeplinkAnalyticsContext) {
        return Observable.from(openedOverlaysNames)
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(final String validatorName) {
                        // Every opened overlay name must have a registered rule, because the
                        // lookup result is used without a null check.
                        DeeplinkGlobalValidationRule validationRule = globalValidationRules.get(validatorName);
                        return validationRule.validate(params)
                                .toObservable()
                                .map(new Func1<Boolean, String>() {
                                    @Override
                                    public String call(Boolean result) {
                                        // A passing rule maps to null and a failing one to its
                                        // name, so the reducer can both track failure and report
                                        // which overlay failed.
                                        return result ? null : validatorName;
                                    }
                                });
                    }
                })
                .reduce(true, new Func2<Boolean, String, Boolean>() {
                    @Override
                    public Boolean call(Boolean result, String validatorName) {
                        if (validatorName != null) {
                            deeplinkAnalyticsContext.setErrorMessage(String.format("Global validation failed: %s", validatorName));
                        }
                        return result && validatorName == null;
                    }
                })
                .first()
                .toSingle();
    }
}
