/*
 * Contract that turns a parsed DeeplinkSchemaDto into a DeepLinkRegistry, the step
 * DeeplinkSchemaLoader applies after reading the schema file.
 */
package net.brasaro.shell.deeplinking.schema;

import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaDto;
import net.brasaro.shell.deeplinking.entity.DeepLinkRegistry;

public interface DeeplinkSchemaMapper {
    DeepLinkRegistry map(DeeplinkSchemaDto schemaDto);
}
