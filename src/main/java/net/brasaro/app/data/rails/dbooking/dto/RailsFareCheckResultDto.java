/*
 * Holds the fare packages returned by a check made before booking, read by Jackson in the same
 * RailListPackageDto shape as the list search's packages, so code that handles listed packages
 * also accepts these.
 */
package net.brasaro.app.data.rails.dbooking.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import net.brasaro.app.data.rails.dayview.list.dto.RailListPackageDto;

/**
 * The fare packages as re-checked before booking.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RailsFareCheckResultDto {
    @JsonProperty("packages")
    private List<RailListPackageDto> packages;

    public List<RailListPackageDto> getPackages() {
        return packages;
    }
}
