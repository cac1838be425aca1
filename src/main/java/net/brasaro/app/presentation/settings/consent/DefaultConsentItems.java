/*
 * Builds the consent screen's switch list from two flags. The push consent flag sets the switch's
 * state. The marketing flag picks which pair of title and description strings is loaded from
 * StringResources.
 */
package net.brasaro.app.presentation.settings.consent;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.params.routing.RouteTargetImpl;
import net.brasaro.app.presentation.settings.cells.SwitchCellModel;
import net.brasaro.settings.R;
import net.brasaro.shell.android.resources.StringResources;

public class DefaultConsentItems implements ConsentItemsSource {

    private StringResources stringResources;

    public DefaultConsentItems(StringResources stringResources) {
        this.stringResources = stringResources;
    }

    @Override
    public List<SwitchCellModel> buildItems(boolean isPushConsentEnabled, boolean isMarketingConsent) {
        // A new list on every call, always holding exactly one cell.
        List<SwitchCellModel> items = new ArrayList<>();

        int title;
        if (isMarketingConsent) {
            title = R.string.key_label_marketing_opt_in_title;
        } else {
            title = R.string.key_settings_label_pushconsent_title;
        }

        int description;
        if (isMarketingConsent) {
            description = R.string.key_pns_other_marketing_options_label;
        } else {
            description = R.string.key_settings_label_pushconsent_description;
        }

        String titleText = stringResources.getString(title);
        String descriptionText = stringResources.getString(description);

        // The switch state follows isPushConsentEnabled in both modes, and isMarketingConsent only
        // changes the texts. Each call creates a fresh RouteTargetImpl and passes the fixed string
        // "GDPRCompliance".
        items.add(new SwitchCellModel(new RouteTargetImpl(), isPushConsentEnabled, titleText, descriptionText, "GDPRCompliance"));

        return items;
    }
}
