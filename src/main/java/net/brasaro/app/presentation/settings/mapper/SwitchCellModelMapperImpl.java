/*
 * Builds the SwitchCellModel rows for the notification settings, each row pairing a category
 * object with its on/off value, a localized label and description, and an analytics name. The
 * map-based converter yields one row per map entry. The two boolean converters each yield a
 * one-row list with fixed string resources and a fixed analytics name. Every label and description
 * is looked up through the LocalizationManager passed to the constructor.
 */
package net.brasaro.app.presentation.settings.mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.brasaro.app.entity.settings.GDPRNotificationCategory;
import net.brasaro.app.entity.settings.KahunaUserAttributes;
import net.brasaro.app.entity.settings.MyTravelNotificationCategory;
import net.brasaro.app.entity.settings.PushPreferenceCategory;
import net.brasaro.app.presentation.settings.viewmodel.SwitchCellModel;
import net.brasaro.go.R;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class SwitchCellModelMapperImpl implements SwitchCellModelMapper {

    private LocalizationManager localizationManager;

    public SwitchCellModelMapperImpl(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    @Override
    public List<SwitchCellModel> convertKahunaAttributes(KahunaUserAttributes kahunaUserAttributes) {

        // The list is presized to the map's entry count because exactly one row is added per
        // entry; an empty map yields an empty list.
        List<SwitchCellModel> viewModelList = new ArrayList<>(kahunaUserAttributes.getAttributeMap().size());

        // Rows follow the map's own iteration order, so the display order depends on which Map
        // implementation holds the attributes.
        for (Map.Entry<PushPreferenceCategory, Boolean> entry : kahunaUserAttributes.getAttributeMap().entrySet()) {
            PushPreferenceCategory category = entry.getKey();
            // Unboxing here throws NullPointerException if the map holds a null value for a
            // category.
            boolean value = entry.getValue();

            String labelText = localizationManager.getLocalizedString(category.getLabelKey());
            String descriptionText = localizationManager.getLocalizedString(category.getDescriptionKey());

            // The category is stored as the row's payload and also supplies the analytics name.
            final SwitchCellModel switchCellModel = new SwitchCellModel(category, value, labelText, descriptionText, category.getAnalyticsName());

            viewModelList.add(switchCellModel);
        }

        return viewModelList;
    }

    @Override
    public List<SwitchCellModel> convertGDPR(boolean isPushConsentEnabled) {

        List<SwitchCellModel> viewModelList = new ArrayList<>();

        String labelText = localizationManager.getLocalizedString(R.string.settings_label_pushconsent_title);
        String descriptionText = localizationManager.getLocalizedString(R.string.settings_label_pushconsent_description);

        // A fresh category object is made on each call, and the analytics name is the literal
        // GDPRCompliance rather than a value taken from the category.
        final SwitchCellModel switchCellModel = new SwitchCellModel(new GDPRNotificationCategory(), isPushConsentEnabled, labelText, descriptionText, "GDPRCompliance");
        viewModelList.add(switchCellModel);

        return viewModelList;
    }

    @Override
    public List<SwitchCellModel> convertFlightStatus(boolean isFlightStateNotificationEnabled) {

        List<SwitchCellModel> viewModelList = new ArrayList<>();

        String labelText = localizationManager.getLocalizedString(R.string.settings_label_mytravelconsent_title);
        String descriptionText = localizationManager.getLocalizedString(R.string.settings_label_mytravelconsent_description);

        // Same one-row shape as convertGDPR, with its own string resources and the literal
        // analytics name MyTravel.
        final SwitchCellModel switchCellModel = new SwitchCellModel(new MyTravelNotificationCategory(),
                isFlightStateNotificationEnabled, labelText, descriptionText, "MyTravel");
        viewModelList.add(switchCellModel);

        return viewModelList;
    }
}
