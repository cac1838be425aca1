/*
 * Contract for a good-to-know entry: display text, analytics name, warning image and direction,
 * plus two child lists, items and subItems, for nested entries.
 */
package net.brasaro.go.goodtoknow;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;

public interface GoodToKnowItem {

    String getAnalyticsName();

    List<GoodToKnowItem> getItems();

    void setWarningImage(int warningImage);

    List<GoodToKnowItem> getSubItems();

    void setItems(List<GoodToKnowItem> items);

    void setSubItems(List<GoodToKnowItem> subItems);

    String getSubtitle();

    Directionality getDirectionality();

    String getTitle();

    int getWarningImage();
}
