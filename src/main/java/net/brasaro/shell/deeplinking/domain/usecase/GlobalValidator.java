/*
 * Validates parsed params against a set of named page validators and reports the overall pass as a
 * boolean.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import io.reactivex.Single;

import java.util.Map;
import java.util.Set;

import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext;

public interface GlobalValidator {
	Single<Boolean> validate(Map<String, String> parsedParams, Set<String> requiredValidation, DeeplinkAnalyticsContext analyticsContext);
}
