/*
 * Turns a deeplink schema DTO from the shell's deeplinking data into the app's DeeplinkSchema
 * entity.
 */
package net.brasaro.app.data.common.deeplink.mapper;

import net.brasaro.app.entity.common.deeplink.DeeplinkSchema;
import net.brasaro.shell.deeplinking.data.dto.DeeplinkSchemaDto;

public interface DeeplinkSchemaMapper {

    DeeplinkSchema convert(DeeplinkSchemaDto dto);

}
