/*
 * Runs each requested page validator against the same parsed params and combines the outcomes into
 * one boolean. Each result is tagged with its page name, so a failure can write that name into the
 * analytics context's tracking id. The combined value is true only if every validator passed, and
 * true when no validation is requested.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Map;
import java.util.Set;

import net.brasaro.shell.deeplinking.domain.usecase.validation.MapValidator;
import net.brasaro.shell.deeplinking.domain.usecase.validation.ValidationResult;
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

public class GlobalValidatorImpl implements GlobalValidator {

	private final Map<String, MapValidator> validatorsByPage;

	public GlobalValidatorImpl(Map<String, MapValidator> validatorsByPage) {
		this.validatorsByPage = validatorsByPage;
	}

	/**
	 * A page name with no registered validator makes get return null, and the resulting exception
	 * errors the returned Single.
	 */
	private SingleSource<ValidationResult> validateParameter(Map<String, String> parsedParams, String pageName) throws Exception {
		return validatorsByPage.get(pageName)
				.validate(parsedParams)
				.map(r -> new ValidationResult(r, pageName));
	}

	@Override
	public Single<Boolean> validate(Map<String, String> parsedParams, Set<String> requiredValidation, DeeplinkAnalyticsContext analyticsContext) {
		// flatMapSingle may emit results out of request order, so the validator order in the set
		// is not guaranteed to hold.
		return Observable.fromIterable(requiredValidation)
				.flatMapSingle(page -> validateParameter(parsedParams, page))
				.reduce(true, (booleanResult, mapValidatorResult) -> {
					if (!mapValidatorResult.isValid()) {
						// Each failure overwrites the tracking id, so the last failure to arrive
						// is the one recorded.
						analyticsContext.setTrackingId(String.format("Global validation failed: %s", mapValidatorResult.getValidatorName()));
					}
					return booleanResult && mapValidatorResult.isValid();
				});
	}
}
