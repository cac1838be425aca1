/*
 * Builds the warning entries shown when a booking's first pricing option contains unprotected or
 * self-transfer booking items. The constructor scans those booking items once to set two flags,
 * then passes each flag to its handler, which appends at most one root item to rootItems; getItems
 * returns that list. Each root item carries a short subtitle and exactly one outbound sub-item
 * that repeats the title, analytics name and icon but carries the long description. When both
 * flags are set the list holds two entries, with the unprotected one first.
 */
package net.brasaro.go.bookingdetails.model.goodtoknow;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class GoodToKnowProviderWarningItems extends GoodToKnowBase {

    /**
     * Filled only by the two handlers during construction; getItems returns this same list object,
     * not a copy, so callers see and can change it directly.
     */
    List<GoodToKnowItem> rootItems = new ArrayList<>();

    public GoodToKnowProviderWarningItems(LocalizationManager localizationManager, List<PricingOptionV3> pricingOptions, Resources resources) {
        boolean isNonProtected = false;
        boolean isNonProtectedSelfTransfer = false;

        // Null or empty options, or a first option with no booking items, leave both flags false
        // and the list empty; options after the first are never inspected.
        if ((pricingOptions != null) && (!pricingOptions.isEmpty()) && (pricingOptions.get(0).getBookingItems() != null)) {
            // Each flag turns true if any single item qualifies, so ten matching items still
            // produce only one warning; null items are skipped.
            for (BookingItemV3 bookingItem: pricingOptions.get(0).getBookingItems()) {
                if (bookingItem != null) {
                    if (bookingItem.isNonProtected()) {
                        isNonProtected = true;
                    }

                    if (bookingItem.getTransferProtection() == BookingItemV3.TransferProtection.SELF_TRANSFER) {
                        isNonProtectedSelfTransfer = true;
                    }
                }
            }
        }

        // The call order fixes the display order: the unprotected warning is added before the
        // self-transfer one.
        handleNonProtected(localizationManager, resources, isNonProtected);
        handleNonProtectedSelfTransfer(localizationManager, resources, isNonProtectedSelfTransfer);
    }

    @Override
    public List<GoodToKnowItem> getItems() {
        return rootItems;
    }

    private void handleNonProtectedSelfTransfer(LocalizationManager localizationManager, Resources resources, boolean isNonProtectedSelfTransfer) {
        if (isNonProtectedSelfTransfer) {
            GoodToKnowBase rootItem = new GoodToKnowBase(
                    localizationManager.getLocalizedString(R.string.goodtoknow_selftransfertitle),
                    localizationManager.getLocalizedString(R.string.goodtoknow_selftransfersubtitle),
                    resources.getString(R.string.analytics_name_goodtoknow_selftransfer),
                    R.drawable.ic_goodtoknow_transfer_warning_36dp, Directionality.NON_APPLICABLE);

            List<GoodToKnowItem> subItems = new ArrayList<>(1);

            GoodToKnowBase subItem = new GoodToKnowBase(
                    localizationManager.getLocalizedString(R.string.goodtoknow_selftransfertitle),
                    localizationManager.getLocalizedString(R.string.goodtoknow_selftransferlongdescription),
                    resources.getString(R.string.analytics_name_goodtoknow_selftransfer),
                    R.drawable.ic_goodtoknow_transfer_warning_36dp, Directionality.NON_APPLICABLE);


            subItems.add(subItem);

            // The long description can be reached only through this single outbound sub-item,
            // while the root item itself shows the short subtitle.
            rootItem.setOutboundSubItems(subItems);
            rootItems.add(rootItem);
        }
    }

    /**
     * Builds the same two-level structure as the self-transfer handler, using the non-guaranteed
     * flight title and the unprotected texts, and does nothing when the flag is false.
     */
    private void handleNonProtected(LocalizationManager localizationManager, Resources resources, boolean isNonProtected) {
        if (isNonProtected) {
            GoodToKnowBase rootItem = new GoodToKnowBase(
                    localizationManager.getLocalizedString(R.string.common_nonguaranteedflight),
                    localizationManager.getLocalizedString(R.string.goodtoknow_nonprotectedsubtitle),
                    resources.getString(R.string.analytics_name_goodtoknow_nonprotected),
                    R.drawable.ic_goodtoknow_transfer_warning_36dp, Directionality.NON_APPLICABLE);

            List<GoodToKnowItem> subItems = new ArrayList<>(1);

            GoodToKnowBase subItem = new GoodToKnowBase(
                    localizationManager.getLocalizedString(R.string.common_nonguaranteedflight),
                    localizationManager.getLocalizedString(R.string.goodtoknow_nonprotectedlongdescription),
                    resources.getString(R.string.analytics_name_goodtoknow_nonprotected),
                    R.drawable.ic_goodtoknow_transfer_warning_36dp, Directionality.NON_APPLICABLE);


            subItems.add(subItem);

            rootItem.setOutboundSubItems(subItems);
            rootItems.add(rootItem);
        }
    }
}
