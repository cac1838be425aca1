/*
 * Validates a raw parameter value by type and by named validations, unless it is a listed
 * constant.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import io.reactivex.Single;

import java.util.Set;

import net.brasaro.shell.deeplinking.entity.DeepLinkEntities;

public interface ParameterResolver {
	Single<DeepLinkEntities> resolve(String parameterName, String parameterValue, String parameterType, Set<String> validations, Set<String> constants);
}
