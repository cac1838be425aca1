/*
 * Resolves a deeplink parameter whose value names a macro by running that macro, if the schema
 * allows it for the given type. The allowed set starts from the type's declared macros. It then
 * drops any macro that a validator for a currently opened overlay lists as conflicting. The
 * outcome is a ParameterResolutionResult tagged as found, as failed when the macro yields null, or
 * as not a macro.
 */
package net.brasaro.app.domain.common.deeplink.usecase;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.brasaro.app.domain.common.deeplink.usecase.macro.DeeplinkMacro;
import net.brasaro.app.entity.common.deeplink.DeeplinkSchema;
import net.brasaro.app.entity.common.deeplink.DeeplinkType;
import net.brasaro.app.entity.common.deeplink.DeeplinkValidator;
import net.brasaro.app.entity.common.deeplink.ParameterResolutionResult;
import net.brasaro.app.entity.common.deeplink.parameterstate.MacroFoundState;
import net.brasaro.app.entity.common.deeplink.parameterstate.MacroResolutionFailed;
import net.brasaro.app.entity.common.deeplink.parameterstate.NotMacroState;

import rx.Single;
import rx.functions.Func1;

public class DeeplinkMacroGeneratorImpl implements DeeplinkMacroGenerator {

    /**
     * Keyed first by deeplink type, then by macro name.
     */
    private final Map<String, Map<String, DeeplinkMacro>> macros;

    public DeeplinkMacroGeneratorImpl(Map<String, Map<String, DeeplinkMacro>> macros) {
        this.macros = macros;
    }

    @Override
    public Single<ParameterResolutionResult> generate(final String paramName, final String macroName, String type, Set<String> openedOverlays, DeeplinkSchema deeplinkSchema) {
        Set<String> availableMacros = getAvailableMacros(type, openedOverlays, deeplinkSchema);
        // A macro runs only if the schema declares it and no open overlay removed it. The lookup
        // into macros then assumes both the type and the macro name are registered.
        if (availableMacros.contains(macroName)) {
            return macros.get(type).get(macroName)
                    .generate()
                    .map(new Func1<String, ParameterResolutionResult>() {
                        @Override
                        public ParameterResolutionResult call(String value) {
                            return new ParameterResolutionResult(paramName, value, value == null ? new MacroResolutionFailed() : new MacroFoundState());
                        }
                    });
        }

        // Also returned when the schema does not know the type, since the available set is then
        // empty.
        return Single.just(new ParameterResolutionResult(paramName, null, new NotMacroState()));
    }

    /**
     * Example: a type declaring macros {a, b, c}, with a validator for overlay O listing b as
     * conflicting, yields {a, c} while O is open and {a, b, c} while it is not.
     */
    private Set<String> getAvailableMacros(String type, Set<String> openedOverlays, DeeplinkSchema deeplinkSchema) {
        Set<String> availableMacros = new HashSet<>();
        DeeplinkType deeplinkType = deeplinkSchema.getTypes().get(type);
        if (deeplinkType == null) {
            return availableMacros;
        }

        availableMacros.addAll(deeplinkType.getMacros());
        Map<String, DeeplinkValidator> deeplinkValidators = deeplinkType.getValidators();
        for (String deeplinkValidatorName : deeplinkValidators.keySet()) {
            // Validator names are matched against overlay names, so a validator applies only while
            // its overlay is open.
            if (!openedOverlays.contains(deeplinkValidatorName)) {
                continue;
            }

            DeeplinkValidator deeplinkValidator = deeplinkValidators.get(deeplinkValidatorName);
            if (deeplinkValidator == null) {
                continue;
            }

            for (String conflictingMacro : deeplinkValidator.getConflictingMacros()) {
                availableMacros.remove(conflictingMacro);
            }
        }

        return availableMacros;
    }
}
