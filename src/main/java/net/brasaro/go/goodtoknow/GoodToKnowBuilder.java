/*
 * Builds the list of good-to-know warning entries for a booking from its pricing options. Only the
 * first pricing option is read: its booking items are scanned for two flags, non-protected and
 * self-transfer. Each flag that is set adds one top-level GoodToKnowModel with a single detail
 * sub-item that holds the long description. The self-transfer entry is added before the
 * non-protected one, so the list holds zero, one or two entries in that order. Text comes from the
 * given Resources, and the image is a theme attribute id.
 */
package net.brasaro.go.goodtoknow;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.BookingItemV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;

public class GoodToKnowBuilder extends GoodToKnowModel {

    /**
     * Filled once in the constructor; it stays empty when neither flag is found.
     */
    List<GoodToKnowItem> goodToKnowItems;

    public GoodToKnowBuilder(List<PricingOptionV3> pricingOptions, Resources res) {
        this.goodToKnowItems = new ArrayList<>();
        boolean isNonProtected = false;
        boolean isSelfTransfer = false;
        // Null or empty options, or null booking items on the first option, skip the scan and
        // leave both flags false, which gives an empty list.
        if (pricingOptions != null && !pricingOptions.isEmpty() && pricingOptions.get(0).getBookingItems() != null) {
            for (BookingItemV3 bookingItem : pricingOptions.get(0).getBookingItems()) {
                // Null entries are skipped. One matching item is enough to set a flag, and later
                // items never clear it.
                if (bookingItem != null) {
                    if (bookingItem.isNonProtected()) {
                        isNonProtected = true;
                    }
                    // Example: two items, one non-protected and one marked SELF_TRANSFER, set both
                    // flags and produce two entries.
                    if (bookingItem.getTransferProtection() == BookingItemV3.TransferProtection.SELF_TRANSFER) {
                        isSelfTransfer = true;
                    }
                }
            }
        }
        // The order of these two calls fixes the display order, with self-transfer first.
        addSelfTransferItem(res, isSelfTransfer);
        addNonProtectedItem(res, isNonProtected);
    }

    public List<GoodToKnowItem> getGoodToKnowItems() {
        return goodToKnowItems;
    }

    private void addSelfTransferItem(Resources res, boolean addSelfTransferItem) {
        if (addSelfTransferItem == true) {
            // The top-level entry carries the short subtitle. Its one sub-item reuses the title
            // and analytics name but holds the long description, making a summary-and-detail pair.
            GoodToKnowModel selfTransfer = new GoodToKnowModel(res.getString(R.string.key_goodtoknow_selftransfertitle),
                    res.getString(R.string.key_goodtoknow_selftransfersubtitle),
                    res.getString(R.string.analytics_name_goodtoknow_selftransfer),
                    R.attr.goodToKnowTransferWarningImage, Directionality.NON_APPLICABLE);
            List<GoodToKnowItem> subItems = new ArrayList<GoodToKnowItem>(1);
            subItems.add(new GoodToKnowModel(res.getString(R.string.key_goodtoknow_selftransfertitle),
                    res.getString(R.string.key_goodtoknow_selftransferlongdescription),
                    res.getString(R.string.analytics_name_goodtoknow_selftransfer),
                    R.attr.goodToKnowTransferWarningImage, Directionality.NON_APPLICABLE));
            selfTransfer.setSubItems(subItems);
            goodToKnowItems.add(selfTransfer);
        }
    }

    private void addNonProtectedItem(Resources res, boolean addNonProtectedItem) {
        if (addNonProtectedItem == true) {
            // Same summary-and-detail shape as the self-transfer entry, under the
            // non-guaranteed-flight title.
            GoodToKnowModel nonProtected = new GoodToKnowModel(res.getString(R.string.key_common_nonguaranteedflight),
                    res.getString(R.string.key_goodtoknow_nonprotectedsubtitle),
                    res.getString(R.string.analytics_name_goodtoknow_nonprotected),
                    R.attr.goodToKnowTransferWarningImage, Directionality.NON_APPLICABLE);
            List<GoodToKnowItem> subItems = new ArrayList<GoodToKnowItem>(1);
            subItems.add(new GoodToKnowModel(res.getString(R.string.key_common_nonguaranteedflight),
                    res.getString(R.string.key_goodtoknow_nonprotectedlongdescription),
                    res.getString(R.string.analytics_name_goodtoknow_nonprotected),
                    R.attr.goodToKnowTransferWarningImage, Directionality.NON_APPLICABLE));
            nonProtected.setSubItems(subItems);
            goodToKnowItems.add(nonProtected);
        }
    }
}
