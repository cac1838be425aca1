/*
 * Validates one deeplink parameter value and reports the result as a DeepLinkEntities carrying the
 * value, or null, and a state. A value found in the constants set is accepted at once with
 * ConstantFoundState. Otherwise the type validator for the parameter type and each named
 * validation run, and their results are merged and folded into one entity. The fold keeps the
 * first error state it carries forward and nulls the value once any step nulls it.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.Map;
import java.util.Set;

import net.brasaro.shell.deeplinking.domain.usecase.validation.ParamValidator;
import net.brasaro.shell.deeplinking.domain.usecase.validation.TypedValidator;
import net.brasaro.shell.deeplinking.entity.DeepLinkEntities;
import net.brasaro.shell.deeplinking.entity.parameterstate.ConstantFoundState;
import net.brasaro.shell.deeplinking.entity.parameterstate.ParameterResolutionErrorState;
import net.brasaro.shell.deeplinking.entity.parameterstate.ParameterResolutionState;
import net.brasaro.shell.deeplinking.entity.parameterstate.TypeValidationFailedState;
import net.brasaro.shell.deeplinking.entity.parameterstate.ValidatedState;
import net.brasaro.shell.deeplinking.entity.parameterstate.ValidationFailedState;

public class ParameterResolverImpl implements ParameterResolver {

	/**
	 * Validators looked up first by parameter type, then by validation name.
	 */
	private final Map<String, Map<String, TypedValidator>> pageValidators;
	private final Map<String, ParamValidator> typeValidators;

	public ParameterResolverImpl(Map<String, Map<String, TypedValidator>> pageValidators,
								 Map<String, ParamValidator> typeValidators) {
		this.pageValidators = pageValidators;
		this.typeValidators = typeValidators;
	}

	private ObservableSource<DeepLinkEntities> validateValue(String parameterType, String parameterValue, String parameterName, String validation) throws Exception {
		return pageValidators.get(parameterType)
				.get(validation)
				.validate(parameterValue)
				.toObservable()
				.map(r -> {
					// A failed check yields a null value and names the failing validation in its
					// state.
					String returnedValue = r ? parameterValue : null;
					ParameterResolutionState state = r ? new ValidatedState() : new ValidationFailedState(validation);
					return new DeepLinkEntities(parameterName, returnedValue, state);
				});
	}

	@Override
	public Single<DeepLinkEntities> resolve(String parameterName, String parameterValue, String parameterType, Set<String> validations, Set<String> constants) {

		// Constants bypass every validator, including the type check.
		if (constants != null && constants.contains(parameterValue)) {
			return Single.just(new DeepLinkEntities(parameterName, parameterValue, new ConstantFoundState()));
		}

		// A parameter type with no registered type validator makes get return null and throws
		// here.
		return typeValidators.get(parameterType)
				.validate(parameterValue)
				.map(r -> {
					String returnedValue = r ? parameterValue : null;
					ParameterResolutionState state = r ? new ValidatedState() : new TypeValidationFailedState();
					return new DeepLinkEntities(parameterName, returnedValue, state);
				})
				.toObservable()
				.mergeWith(Observable.fromIterable(validations)
						.flatMap(s -> validateValue(parameterType, parameterValue, parameterName, s)))
				.reduce(new DeepLinkEntities(parameterName, parameterValue, new ValidatedState()),
						(e1, e2) -> {
							// A null accumulated value stays null, and otherwise the value of the
							// new result is taken, which is null if that result failed. Example:
							// seed (v, Validated), type pass (v, Validated), then validation fail
							// (null, ValidationFailed) gives (null, ValidationFailed).
							String returnedValue = e1.getValue() == null ? null : e2.getValue();
							// Once the accumulated state is a ParameterResolutionErrorState it is
							// kept, so later results cannot replace it; merge order decides which
							// error comes first.
							ParameterResolutionState state = e1.getState() instanceof ParameterResolutionErrorState ? e1.getState() : e2.getState();
							return new DeepLinkEntities(parameterName, returnedValue, state);
						});
	}
}
