/*
 * Resolves one deeplink parameter value by checking it first against a set of constant values,
 * then against a type rule and any named validators for that type. A constant match short-circuits
 * with ConstantFoundState. Otherwise all checks run together and are folded into one
 * ParameterResolutionResult. The value survives only if every check passes. The state is the first
 * ParameterResolutionErrorState received, or otherwise that of the last result.
 */
package net.brasaro.app.domain.common.deeplink.usecase;

import java.util.Map;
import java.util.Set;

import net.brasaro.app.domain.common.deeplink.usecase.validation.DeeplinkTypeValidationRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.DeeplinkValidationRule;
import net.brasaro.app.entity.common.deeplink.ParameterResolutionResult;
import net.brasaro.app.entity.common.deeplink.parameterstate.ConstantFoundState;
import net.brasaro.app.entity.common.deeplink.parameterstate.ParameterResolutionErrorState;
import net.brasaro.app.entity.common.deeplink.parameterstate.TypeValidationFailedState;
import net.brasaro.app.entity.common.deeplink.parameterstate.ValidatedState;
import net.brasaro.app.entity.common.deeplink.parameterstate.ValidationFailedState;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;
import rx.functions.Func2;

public class DeeplinkParameterValidatorImpl implements DeeplinkParameterValidator {

    /**
     * Keyed by type, then by validator name; typeValidationRules is keyed by type alone.
     */
    private final Map<String, Map<String, DeeplinkValidationRule>> validationRules;
    private final Map<String, DeeplinkTypeValidationRule> typeValidationRules;

    public DeeplinkParameterValidatorImpl(Map<String, Map<String, DeeplinkValidationRule>> validationRules, Map<String, DeeplinkTypeValidationRule> typeValidationRules) {
        this.validationRules = validationRules;
        this.typeValidationRules = typeValidationRules;
    }

    @Override
    public Single<ParameterResolutionResult> validate(final String paramName, final String value, final String type, final Set<String> validatorNames, Set<String> constantValues) {

        // A null constants set disables the shortcut; membership is exact string equality.
        if (constantValues != null && constantValues.contains(value)) {
            return Single.just(new ParameterResolutionResult(paramName, value, new ConstantFoundState()));
        }

        // A type rule must be registered for the type. Its result becomes a
        // ParameterResolutionResult whose value is null when the type check fails.
        return typeValidationRules.get(type).validate(value)
                .map(new Func1<Boolean, ParameterResolutionResult>() {
                    @Override
                    public ParameterResolutionResult call(Boolean isTypeValid) {
                        return new ParameterResolutionResult(paramName,
                                isTypeValid ? value : null,
                                isTypeValid ? new ValidatedState() : new TypeValidationFailedState());
                    }
                })
                .toObservable()
                .mergeWith(Observable.from(validatorNames)
                        .flatMap(new Func1<String, Observable<ParameterResolutionResult>>() {
                            @Override
                            public Observable<ParameterResolutionResult> call(final String validatorName) {
                                return validationRules.get(type).get(validatorName).validate(value)
                                        .toObservable()
                                        .map(new Func1<Boolean, ParameterResolutionResult>() {
                                            @Override
                                            public ParameterResolutionResult call(Boolean isValid) {
                                                return new ParameterResolutionResult(paramName,
                                                        isValid ? value : null,
                                                        isValid ? new ValidatedState() : new ValidationFailedState(validatorName));
                                            }
                                        });
                            }
                        })
                )
                .reduce(new ParameterResolutionResult(paramName, value, new ValidatedState()), new Func2<ParameterResolutionResult, ParameterResolutionResult, ParameterResolutionResult>() {
                    @Override
                    public ParameterResolutionResult call(ParameterResolutionResult accumulator, ParameterResolutionResult current) {
                        // Example: the type passes, then validator V fails. After the type result
                        // the value is kept; after V it becomes null. It stays null even if a
                        // later validator passes, and the state likewise stays fixed once it is a
                        // ParameterResolutionErrorState.
                        String finalValue = accumulator.getParameterValue() == null ? null : current.getParameterValue();

                        return new ParameterResolutionResult(paramName, finalValue,
                                accumulator.getParameterResolutionState() instanceof ParameterResolutionErrorState ?
                                        accumulator.getParameterResolutionState() :
                                        current.getParameterResolutionState());
                    }
                })
                .first()
                .toSingle();
    }

}
