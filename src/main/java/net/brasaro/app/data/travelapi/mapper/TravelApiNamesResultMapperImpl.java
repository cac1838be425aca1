/*
 * Converts a names response into a lookup from numeric id to localized name. Each entry's name is
 * taken for the current locale, falling back to another available translation, and entries without
 * an id or a resolvable name are dropped.
 */
package net.brasaro.app.data.travelapi.mapper;

import androidx.collection.LongSparseArray;
import android.text.TextUtils;

import com.google.common.collect.Iterables;

import net.brasaro.app.data.travelapi.dto.TravellerApiNameDto;
import net.brasaro.app.data.travelapi.dto.TravellerApiNamesDto;
import net.brasaro.app.data.travelapi.dto.TravellerApiNamesResultDto;
import net.brasaro.app.entity.travelapi.TravelApiName;
import net.brasaro.app.entity.travelapi.TravelApiNamesResult;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class TravelApiNamesResultMapperImpl implements TravelApiNamesResultMapper {
    private LocalizationManager localizationManager;

    public TravelApiNamesResultMapperImpl(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    @Override
    public TravelApiNamesResult convert(TravellerApiNamesResultDto travellerApiNamesResultDto) {
        LongSparseArray<TravelApiName> result = new LongSparseArray<>();

        if (travellerApiNamesResultDto.getResults() != null) {
            for (TravellerApiNamesDto travellerApiNamesDto : travellerApiNamesResultDto.getResults()) {
                String name = getName(travellerApiNamesDto.getName());
                if (travellerApiNamesDto.getId() != null && name != null) {
                    // The id string must hold a decimal long; anything else throws
                    // NumberFormatException and aborts the whole conversion. A repeated id
                    // overwrites the earlier entry.
                    Long id = Long.parseLong(travellerApiNamesDto.getId());
                    result.put(id, new TravelApiName(id, name));
                }
            }
        }

        return new TravelApiNamesResult(result);
    }

    private String getName(TravellerApiNameDto nameDto) {
        if (nameDto == null) {
            return null;
        }

        String name = nameDto.getNames().get(localizationManager.getSkyscannerLocale());
        // An absent or empty name for the locale falls back to the first value the names map
        // yields, or to null when the map is empty.
        if (TextUtils.isEmpty(name)) {
            name = Iterables.getFirst(nameDto.getNames().values(), null);
        }

        return name;
    }
}
