/*
 * Turns a macro name in a deeplink parameter into a concrete value. The allowed macros for a page
 * are the names listed by that page's group in the DeepLinkRegistry, minus the parameter names of
 * any of its actions that are in availableActions. An allowed macro is resolved through the
 * ValueUseCase registered for that page and macro name. The outcome is always a DeepLinkEntities
 * whose state tells whether the name was not a macro, resolved, or failed to resolve.
 */
package net.brasaro.shell.deeplinking.domain.usecase;

import io.reactivex.Single;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.brasaro.shell.deeplinking.domain.usecase.relativedate.ValueUseCase;
import net.brasaro.shell.deeplinking.entity.DeepLinkRegistry;
import net.brasaro.shell.deeplinking.entity.DeepLinkGroup;
import net.brasaro.shell.deeplinking.entity.Action;
import net.brasaro.shell.deeplinking.entity.DeepLinkEntities;
import net.brasaro.shell.deeplinking.entity.parameterstate.MacroFoundState;
import net.brasaro.shell.deeplinking.entity.parameterstate.MacroResolutionFailed;
import net.brasaro.shell.deeplinking.entity.parameterstate.NotMacroState;

public class MacroResolverImpl implements MacroResolver {

	/**
	 * Value providers keyed first by page name, then by macro name.
	 */
	private final Map<String, Map<String, ValueUseCase>> macroValueProviders;

	public MacroResolverImpl(Map<String, Map<String, ValueUseCase>> macroValueProviders) {
		this.macroValueProviders = macroValueProviders;
	}


	/**
	 * Example: group names {today, tomorrow}, action "search" with parameter names {tomorrow}, and
	 * available {search} give {today}. An unknown page gives an empty set.
	 */
	private Set<String> getAvailableMacros(String pageName, Set<String> availableActions, DeepLinkRegistry deepLinkRegistry) {
		Set<String> allHostParams = new HashSet<>();
		DeepLinkGroup deepLinkHosts = deepLinkRegistry.getEntries().get(pageName);
		if (deepLinkHosts != null) {
			allHostParams.addAll(deepLinkHosts.getHosts());
			Map<String, Action> deepLinkActions = deepLinkHosts.getActions();
			for (String validAction : deepLinkActions.keySet()) {
				// Only actions the caller has available remove names; others leave the set
				// untouched.
				if (!availableActions.contains(validAction)) {
					continue;
				}
				Action action = deepLinkActions.get(validAction);
				if (action == null) {
					continue;
				}
				for (String parameterName : action.getParameterNames()) {
					allHostParams.remove(parameterName);
				}
			}
		}
		return allHostParams;

	}

	@Override
	public Single<DeepLinkEntities> resolve(String parameterName, String macroName, String pageName, Set<String> availableActions, DeepLinkRegistry deepLinkRegistry) {
		Set<String> macros = getAvailableMacros(pageName, availableActions, deepLinkRegistry);
		if (macros.contains(macroName)) {
			// Both map lookups must succeed for any allowed macro; a missing provider throws here
			// rather than in the Single.
			return macroValueProviders.get(pageName)
					.get(macroName)
					.resolve()
					.map(s -> new DeepLinkEntities(parameterName,
							s.equals(DeepLinkEntities.NOT_FOUND) ? null : s,
							s.equals(DeepLinkEntities.NOT_FOUND) ? new MacroResolutionFailed() : new MacroFoundState()));
		} else {
			// Names outside the allowed set pass through as NotMacroState with no value.
			return Single.just(new DeepLinkEntities(parameterName, null, new NotMacroState()));
		}
	}
}
