/*
 * Resolves a parameter's macro name to a concrete value for a page, based on the actions
 * available.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import io.reactivex.Single;

import java.util.Set;

import net.brasaro.shell.deeplinking.entity.DeepLinkRegistry;
import net.brasaro.shell.deeplinking.entity.DeepLinkEntities;

public interface MacroResolver {
	Single<DeepLinkEntities> resolve(String parameterName, String macroName, String pageName, Set<String> availableActions, DeepLinkRegistry deepLinkRegistry);
}
