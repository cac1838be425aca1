/*
 * Reduces a fare-check result to the fare ids and service fees of its first one or two packages; a
 * null DTO or an empty package list gives null.
 */
package net.brasaro.app.data.rails.dbooking.mapper;

import java.util.List;

import net.brasaro.app.data.rails.dayview.list.dto.RailListPackageDto;
import net.brasaro.app.data.rails.dbooking.dto.RailsFareCheckResultDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.entity.rails.dbooking.RailsFareCheckedPriceFeeEntity;

public class RailsFareCheckMapper implements RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity> {

    @Override
    public RailsFareCheckedPriceFeeEntity convert(RailsFareCheckResultDto dto) {
        RailsFareCheckedPriceFeeEntity priceFeeEntity = null;
        if (dto != null && !dto.getPackages().isEmpty()) {
            List<RailListPackageDto> packages = dto.getPackages();
            RailListPackageDto packageDto1 = packages.get(0);
            // Only the first two packages are read. With a single package the second fare id is
            // null and its fee 0, so one package with fee 3.5 gives (id1, 3.5, null, 0.0).
            RailListPackageDto packageDto2 = packages.size() > 1 ? packages.get(1) : null;
            priceFeeEntity = new RailsFareCheckedPriceFeeEntity(
                    packageDto1.getPackageFareId(), packageDto1.getServiceFee(),
                    packageDto2 != null ? packageDto2.getPackageFareId() : null, packageDto2 == null ? 0D : packageDto2.getServiceFee());
        }
        return priceFeeEntity;
    }
}
