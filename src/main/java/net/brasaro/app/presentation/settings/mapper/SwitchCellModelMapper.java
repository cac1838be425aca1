/*
 * Contract for turning notification settings into lists of SwitchCellModel rows: one converter
 * takes a per-category attribute map, and the other two each take a single boolean flag.
 */
package net.brasaro.app.presentation.settings.mapper;

import java.util.List;

import net.brasaro.app.entity.settings.KahunaUserAttributes;
import net.brasaro.app.presentation.settings.viewmodel.SwitchCellModel;

public interface SwitchCellModelMapper {
    List<SwitchCellModel> convertKahunaAttributes(KahunaUserAttributes kahunaUserAttributes);

    List<SwitchCellModel> convertGDPR(boolean isPushConsentEnabled);

    List<SwitchCellModel> convertFlightStatus(boolean isFlightStateNotificationEnabled);
}
