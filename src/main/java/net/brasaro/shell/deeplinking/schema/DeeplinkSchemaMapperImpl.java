/*
 * Converts a parsed schema DTO tree into DeepLinkRegistry entities. Pages become DeepLinkConfig
 * and types become DeepLinkGroup, and within them parameters, variants and validators get their
 * own entity types. Each level tolerates missing data: null maps and lists count as empty, null
 * keys and list items are skipped, and any entry whose mapper returns null is dropped. copyEntries
 * and addNonNull apply that rule to every map and list, so the maps and sets built here hold no
 * null keys, values or elements.
 */
package net.brasaro.shell.deeplinking.schema;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaConstantDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaMacroDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaPageDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaParameterDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaTypeDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaValidatorDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaVariantDto;
import net.brasaro.shell.deeplinking.entity.Action;
import net.brasaro.shell.deeplinking.entity.DeepLinkConfig;
import net.brasaro.shell.deeplinking.entity.DeepLinkGroup;
import net.brasaro.shell.deeplinking.entity.DeepLinkRegistry;
import net.brasaro.shell.deeplinking.entity.Parameter;
import net.brasaro.shell.deeplinking.entity.ParameterGroup;

public class DeeplinkSchemaMapperImpl implements DeeplinkSchemaMapper {

    @Override
    public DeepLinkRegistry map(DeeplinkSchemaDto schemaDto) {
        // Empty maps rather than null when the schema is null, so a registry is always returned.
        Map<String, DeepLinkConfig> pages = new HashMap<>();
        Map<String, DeepLinkGroup> typeGroups = new HashMap<>();
        if (schemaDto != null) {
            copyEntries(schemaDto.getPages(), pages, this::mapPage);
            copyEntries(schemaDto.getTypes(), typeGroups, this::mapType);
        }

        return new DeepLinkRegistry(pages, typeGroups);
    }

    /**
     * Returns null for a null page so copyEntries leaves that page out.
     */
    private DeepLinkConfig mapPage(DeeplinkSchemaPageDto pageSchemaDto) {
        if (pageSchemaDto != null) {
            Map<String, Parameter> parameters = new HashMap<>();
            Map<String, ParameterGroup> variants = new HashMap<>();
            Set<String> validators = new HashSet<>();

            // Duplicate validator names collapse in the HashSet; for example ["a", null, "a"]
            // becomes {"a"}.
            addNonNull(validators, pageSchemaDto.getValidators());

            copyEntries(pageSchemaDto.getParameters(), parameters, this::mapParameter);
            copyEntries(pageSchemaDto.getVariants(), variants, this::mapVariant);

            // The default variant is passed as given, even when null, and is not checked against
            // the variants map.
            return new DeepLinkConfig(
                    parameters,
                    variants,
                    validators,
                    pageSchemaDto.getDefaultVariant());
        }
        return null;
    }

    private Parameter mapParameter(DeeplinkSchemaParameterDto parameterSchemaDto) {
        if (parameterSchemaDto != null) {
            String type = parameterSchemaDto.getType();
            // A parameter without a type is dropped entirely: parameters {"a": no type, "b": type
            // "int"} map to just "b".
            if (type == null) return null;

            Set<String> validators = new HashSet<>();
            addNonNull(validators, parameterSchemaDto.getValidators());

            Boolean optional = parameterSchemaDto.isOptional();
            // A missing optional flag means the parameter is required.
            boolean optionalVal = optional == null ? false : optional;

            return new Parameter(optionalVal, type, validators, parameterSchemaDto.getDefaultValue());
        }
        return null;
    }

    private DeepLinkGroup mapType(DeeplinkSchemaTypeDto schemaDto) {
        if (schemaDto != null) {
            Map<String, Action> validators = new HashMap<>();
            Set<String> macros = new HashSet<>();
            Set<String> constants = new HashSet<>();

            // Only macro and constant names are kept; the DTO values under those keys are never
            // read.
            Map<String, DeeplinkSchemaMacroDto> schemaMacros = schemaDto.getMacros();
            if (schemaMacros != null) {
                for (String macro : schemaMacros.keySet()) {
                    if (macro == null) continue;
                    macros.add(macro);
                }
            }

            Map<String, DeeplinkSchemaConstantDto> schemaConstants = schemaDto.getConstants();
            if (schemaConstants != null) {
                for (String constant : schemaConstants.keySet()) {
                    if (constant == null) continue;
                    constants.add(constant);
                }
            }

            // Validators, unlike macros and constants, keep a mapped Action per name.
            copyEntries(schemaDto.getValidators(), validators, this::mapValidator);
            return new DeepLinkGroup(validators, macros, constants);
        }
        return null;
    }

    private Action mapValidator(DeeplinkSchemaValidatorDto schemaDto) {
        if (schemaDto != null) {
            Set<String> conflictingMacros = new HashSet<>();
            // Conflicting macros go from a List to a Set, dropping nulls and repeats.
            List<String> schemaConflictingMacros = schemaDto.getConflictingMacros();

            if (schemaConflictingMacros != null) {
                for (String macro : schemaConflictingMacros) {
                    if (macro == null) continue;
                    conflictingMacros.add(macro);
                }
            }
            return new Action(conflictingMacros);
        }
        return null;
    }

    private ParameterGroup mapVariant(DeeplinkSchemaVariantDto schemaDto) {
        if (schemaDto != null) {
            Set<String> validators = new HashSet<>();
            Map<String, Parameter> parameters = new HashMap<>();

            addNonNull(validators, schemaDto.getValidators());
            copyEntries(schemaDto.getParameters(), parameters, this::mapParameter);

            return new ParameterGroup(parameters, validators);
        }
        return null;
    }

    /**
     * Shared map-copy step: a null source copies nothing, null keys are skipped, and each value is
     * fetched by key and run through mapFunction.
     */
    private <T,R> void copyEntries(
            Map<String, T> source,
            Map<String, R> destination,
            Function1<T, R> mapFunction) {
        if (source == null) return;
        for (String key : source.keySet()){
            if (key == null) continue;
            // A null DTO value still reaches mapFunction; every mapper here returns null for it,
            // so the entry is skipped.
            R outputDto = mapFunction.invoke(source.get(key));
            if (outputDto != null) destination.put(key, outputDto);
        }
    }

    /**
     * A null list adds nothing, and null items are skipped, so the set never gains a null element.
     */
    private void addNonNull(Set<String> set, List<String> values) {
        if (values == null) return;
        for (String s : values) {
            if (s == null) continue;
            set.add(s);
        }
    }
}
