package net.brasaro.app.domain.common.deeplink.usecase;

import java.util.Set;

import net.brasaro.app.entity.common.deeplink.DeeplinkSchema;
import net.brasaro.app.entity.common.deeplink.ParameterResolutionResult;

import rx.Single;

public interface DeeplinkMacroGenerator {

    /**
     * Resolves a parameter whose value names a macro of the given type; a value that is no
     * available macro gives NotMacroState.
     */
    Single<ParameterResolutionResult> generate(String paramName, String macroName, String type, Set<String> openedOverlays, DeeplinkSchema deeplinkSchema);

}
