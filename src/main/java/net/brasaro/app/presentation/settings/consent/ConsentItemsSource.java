/*
 * Contract for building the consent switch cells from the push and marketing consent flags.
 */
package net.brasaro.app.presentation.settings.consent;

import java.util.List;

import net.brasaro.app.presentation.settings.cells.SwitchCellModel;

public interface ConsentItemsSource {

    List<SwitchCellModel> buildItems(boolean isPushConsentEnabled, boolean isMarketingConsent);
}
