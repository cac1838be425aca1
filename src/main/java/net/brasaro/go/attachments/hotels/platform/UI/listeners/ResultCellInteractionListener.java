/*
 * Callbacks from a result cell: a hotel selected with its list position, a deal tag tapped with
 * its text, or sort info tapped for a column.
 */
package net.brasaro.go.attachments.hotels.platform.UI.listeners;

import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortConfig;
import net.brasaro.go.sdk.hotelssdk.model.accommodations.Accommodation;

public interface ResultCellInteractionListener {

    void onSpecificHotelSelected(Accommodation accommodation, int position);

    void onDealTagTapped(String dealTagText);

    void onSortInfoTapped(SortConfig.Column column);
}
