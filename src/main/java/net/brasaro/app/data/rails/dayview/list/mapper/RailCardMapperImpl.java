/*
 * Converts a list of rail card DTOs into entities, one entity per element in input order, and
 * swaps each null string field for an empty string. convert walks the list and convertDto builds
 * each entity.
 */
package net.brasaro.app.data.rails.dayview.list.mapper;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.data.rails.dayview.list.dto.RailCardDto;
import net.brasaro.app.entity.rails.dayview.RailCardEntity;
import net.brasaro.go.util.ListUtil;

public class RailCardMapperImpl {

    /**
     * A null or empty input, as judged by ListUtil.isEmpty, returns null rather than an empty
     * list.
     */
    public List<RailCardEntity> convert(List<RailCardDto> data) {
        List<RailCardEntity> cards = new ArrayList<>();

        if(!ListUtil.isEmpty(data)) {
            for (RailCardDto dto : data) {
                // A null element produces a null entry, so the result can hold nulls at the same
                // positions.
                cards.add(convertDto(dto));
            }
        } else {
            return null;
        }

        return cards;
    }

    private RailCardEntity convertDto(RailCardDto dto) {
        RailCardEntity card;

        if(dto != null) {
            // Each of the eight fields becomes "" when null, so the entity never receives a null
            // from these getters.
            card = new RailCardEntity(
                        (dto.getCarrier() == null ? "" : dto.getCarrier()),
                        (dto.getCountry_code() == null ? "" : dto.getCountry_code()),
                        (dto.getRailcard_code() == null ? "" : dto.getRailcard_code()),
                        (dto.getRailcard_name() == null ? "" : dto.getRailcard_name()),
                        (dto.getNeed_cardno() == null ? "" : dto.getNeed_cardno()),
                        (dto.getCard_count() == null ? "" : dto.getCard_count()),
                        (dto.getMin_adults() == null ? "" : dto.getMin_adults()),
                        (dto.getMin_children() == null ? "" : dto.getMin_children())
                    );
        } else {
            return null;
        }

        return card;
    }
}
