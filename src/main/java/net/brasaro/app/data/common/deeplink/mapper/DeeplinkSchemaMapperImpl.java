/*
 * Turns a deeplink schema DTO tree into entity objects: a schema of pages and types, pages with
 * parameters, variants and validator names, and types with validators, macro names and constant
 * names. Each level is built by an overloaded private convert method. Keyed collections go through
 * fillMap, which drops null keys and entries whose conversion returns null. Validator name lists
 * go through fillValidatorList, which skips nulls and merges duplicates into a set. Missing (null)
 * collections become empty ones, so callers always get non-null maps and sets inside a returned
 * object.
 */
package net.brasaro.app.data.common.deeplink.mapper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaConstantDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaMacroDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaPageDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaParameterDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaTypeDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaValidatorDto;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaVariantDto;
import net.brasaro.app.entity.common.deeplink.DeeplinkPage;
import net.brasaro.app.entity.common.deeplink.DeeplinkParameter;
import net.brasaro.app.entity.common.deeplink.DeeplinkSchema;
import net.brasaro.app.entity.common.deeplink.DeeplinkType;
import net.brasaro.app.entity.common.deeplink.DeeplinkValidator;
import net.brasaro.app.entity.common.deeplink.DeeplinkVariant;

import rx.functions.Func1;

public class DeeplinkSchemaMapperImpl implements DeeplinkSchemaMapper {

    @Override
    public DeeplinkSchema convert(DeeplinkSchemaDto dto) {
        // These maps start empty and are passed to the schema even when dto is null, so a null DTO
        // yields a schema with no pages and no types rather than null.
        final Map<String, DeeplinkPage> pages = new HashMap<>();
        final Map<String, DeeplinkType> types = new HashMap<>();
        if (dto != null) {
            fillMap(dto.getPages(), pages, new Func1<DeeplinkSchemaPageDto, DeeplinkPage>() {
                @Override
                public DeeplinkPage call(DeeplinkSchemaPageDto deeplinkSchemaPageDto) {
                    return convert(deeplinkSchemaPageDto);
                }
            });

            fillMap(dto.getTypes(), types, new Func1<DeeplinkSchemaTypeDto, DeeplinkType>() {
                @Override
                public DeeplinkType call(DeeplinkSchemaTypeDto deeplinkSchemaTypeDto) {
                    return convert(deeplinkSchemaTypeDto);
                }
            });
        }
        return new DeeplinkSchema(pages, types);
    }

    /**
     * Returns null for a null DTO, and fillMap then leaves that type out of the schema.
     */
    private DeeplinkType convert(DeeplinkSchemaTypeDto dto) {
        if (dto != null) {
            final Map<String, DeeplinkValidator> validators = new HashMap<>();
            final Set<String> macros = new HashSet<>();
            final Map<String, DeeplinkSchemaMacroDto> macroDtos = dto.getMacros();
            if (macroDtos != null) {
                // Only macro names are kept. The macro DTO values are not read, and a null key is
                // skipped.
                for (String macro : macroDtos.keySet()) {
                    if (macro == null) {
                        continue;
                    }
                    macros.add(macro);
                }
            }

            final Set<String> constants = new HashSet<>();
            final Map<String, DeeplinkSchemaConstantDto> constantDtos = dto.getConstants();
            if (constantDtos != null) {
                // As with macros, only constant names are copied.
                for (String constant : constantDtos.keySet()) {
                    if (constant == null) {
                        continue;
                    }
                    constants.add(constant);
                }
            }

            fillMap(dto.getValidators(), validators, new Func1<DeeplinkSchemaValidatorDto, DeeplinkValidator>() {
                @Override
                public DeeplinkValidator call(DeeplinkSchemaValidatorDto deeplinkSchemaValidatorDto) {
                    return convert(deeplinkSchemaValidatorDto);
                }
            });
            return new DeeplinkType(validators, macros, constants);
        }
        return null;
    }

    /**
     * Collects the validator's conflicting macro names into a set, so nulls are dropped and
     * repeated names collapse to one.
     */
    private DeeplinkValidator convert(DeeplinkSchemaValidatorDto dto) {
        if (dto != null) {
            Set<String> macros = new HashSet<>();
            final List<String> conflictingMacros = dto.getConflictingMacros();
            if (conflictingMacros != null) {
                for (String conflictingMacro : conflictingMacros) {
                    if (conflictingMacro == null) {
                        continue;
                    }
                    macros.add(conflictingMacro);
                }
            }

            return new DeeplinkValidator(macros);
        }
        return null;
    }

    /**
     * A page's validators are name strings. Its parameters and variants are converted recursively,
     * and any that convert to null are left out.
     */
    private DeeplinkPage convert(DeeplinkSchemaPageDto dto) {
        if (dto != null) {
            final Map<String, DeeplinkParameter> parameters = new HashMap<>();
            final Map<String, DeeplinkVariant> variants = new HashMap<>();
            final HashSet<String> pageValidators = new HashSet<>();
            fillValidatorList(pageValidators, dto.getValidators());

            fillMap(dto.getParameters(), parameters, new Func1<DeeplinkSchemaParameterDto, DeeplinkParameter>() {
                @Override
                public DeeplinkParameter call(DeeplinkSchemaParameterDto deeplinkSchemaParameterDto) {
                    return convert(deeplinkSchemaParameterDto);
                }
            });

            fillMap(dto.getVariants(), variants, new Func1<DeeplinkSchemaVariantDto, DeeplinkVariant>() {
                @Override
                public DeeplinkVariant call(DeeplinkSchemaVariantDto deeplinkSchemaVariantDto) {
                    return convert(deeplinkSchemaVariantDto);
                }
            });

            // The default variant name is passed through unchanged. Nothing here checks that it
            // matches a key in variants.
            return new DeeplinkPage(parameters, variants, pageValidators, dto.getDefaultVariant());
        }
        return null;
    }

    private DeeplinkVariant convert(DeeplinkSchemaVariantDto dto) {
        if (dto != null) {
            final Map<String, DeeplinkParameter> parameters = new HashMap<>();
            final HashSet<String> pageValidators = new HashSet<>();
            fillValidatorList(pageValidators, dto.getValidators());

            fillMap(dto.getParameters(), parameters, new Func1<DeeplinkSchemaParameterDto, DeeplinkParameter>() {
                @Override
                public DeeplinkParameter call(DeeplinkSchemaParameterDto deeplinkSchemaParameterDto) {
                    return convert(deeplinkSchemaParameterDto);
                }
            });

            return new DeeplinkVariant(parameters, pageValidators);
        }
        return null;
    }

    /**
     * A parameter without a type converts to null, so fillMap omits it from its page or variant
     * entirely.
     */
    private DeeplinkParameter convert(DeeplinkSchemaParameterDto dto) {
        if (dto != null) {
            if (dto.getType() == null) {
                return null;
            }
            final HashSet<String> paramValidators = new HashSet<>();
            fillValidatorList(paramValidators, dto.getValidators());

            final Boolean isOptional = dto.isOptional();
            // A missing isOptional flag means required, which is false.
            return new DeeplinkParameter(isOptional == null ? false : isOptional,
                    dto.getType(),
                    paramValidators,
                    dto.getDefaultValue());
        }

        return null;
    }

    /**
     * Copies entries from one map to another, converting each value. For example, with from =
     * {"a": x, null: y, "b": z}, where z converts to null, the result is to = {"a": X}. A null
     * from leaves to unchanged.
     */
    private <T, R> void fillMap(Map<String, T> from, Map<String, R> to, Func1<T, R> convert) {
        if (from != null) {
            for (String key : from.keySet()) {
                if (key == null) {
                    continue;
                }
                final R value = convert.call(from.get(key));
                if (value != null) {
                    to.put(key, value);
                }
            }
        }
    }

    /**
     * Adds each non-null name in from to the set. A null list adds nothing.
     */
    private void fillValidatorList(HashSet<String> to, List<String> from) {
        if (from != null) {
            for (String param : from) {
                if (param == null) {
                    continue;
                }
                to.add(param);
            }
        }
    }
}
