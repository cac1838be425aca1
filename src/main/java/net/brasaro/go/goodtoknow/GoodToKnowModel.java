/*
 * Mutable GoodToKnowItem holding display text, an analytics name, a warning image id and a
 * Directionality, plus two child lists. resolveItems groups directional entries: outbound ones go
 * into the given parent's subItems and inbound ones into its items, or a lone directional entry is
 * returned on its own. Both child lists start empty and are replaced whole by the setters.
 */
package net.brasaro.go.goodtoknow;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import net.brasaro.flights.dayviewlegacy.contract.models.Directionality;

public class GoodToKnowModel implements GoodToKnowItem {

    private String title;
    private String subtitle;
    private int warningImage;
    private Directionality directionality;
    /**
     * These start as empty lists, so the getters return an empty list rather than null until a
     * setter replaces them.
     */
    private List<GoodToKnowItem> subItems = new ArrayList<>();
    private List<GoodToKnowItem> items = new ArrayList<>();
    private String analyticsName;


    /**
     * Leaves text, analytics name and directionality null and the image 0; GoodToKnowBuilder
     * reaches it through its implicit super call.
     */
    GoodToKnowModel() {

    }

    // Several items are grouped under the given item by direction; a single directional item is returned as is.
    GoodToKnowItem resolveItems(List<GoodToKnowItem> leftRight, GoodToKnowItem good) {
        // With more than one entry, good itself is changed and returned. Entries that are neither
        // outbound nor inbound are left out of both lists. Example: [OUT, OUT, IN] gives subItems
        // [OUT, OUT] and items [IN].
        if (leftRight.size() > 1) {
            GoodToKnowItem goodToKnowItem = good;
            goodToKnowItem.setSubItems(filterOutbound(leftRight));
            goodToKnowItem.setItems(filterInbound(leftRight));
            return goodToKnowItem;
        } else if (filterOutbound(leftRight).size() == 1) {
            return filterOutbound(leftRight).get(0);
        } else if (filterInbound(leftRight).size() == 1) {
            return filterInbound(leftRight).get(0);
        }
        // Reached for an empty list, or for a single entry that is neither outbound nor inbound.
        return null;
    }

    private List<GoodToKnowItem> filterInbound(List<GoodToKnowItem> inboundOutbound) {
        // The result is copied into an ArrayList so callers get a mutable list; the input order is
        // kept.
        return new ArrayList<>(CollectionsKt.filter(inboundOutbound, new Function1<GoodToKnowItem, Boolean>() {
            @Override
            public Boolean invoke(GoodToKnowItem goodToKnowItem) {
                return goodToKnowItem.getDirectionality() == Directionality.INBOUND;
            }
        }));
    }

    private List<GoodToKnowItem> filterOutbound(List<GoodToKnowItem> inboundOutbound) {
        return new ArrayList<>(CollectionsKt.filter(inboundOutbound, new Function1<GoodToKnowItem, Boolean>() {
            @Override
            public Boolean invoke(GoodToKnowItem goodToKnowItem) {
                return goodToKnowItem.getDirectionality() == Directionality.OUTBOUND;
            }
        }));
    }

    @Override
    public String getAnalyticsName() {
        return analyticsName;
    }

    @Override
    public List<GoodToKnowItem> getItems() {
        return items;
    }

    @Override
    public void setWarningImage(int warningImage) {
        this.warningImage = warningImage;
    }

    @Override
    public List<GoodToKnowItem> getSubItems() {
        return subItems;
    }

    @Override
    public void setItems(List<GoodToKnowItem> items) {
        this.items = items;
    }

    @Override
    public void setSubItems(List<GoodToKnowItem> subItems) {
        this.subItems = subItems;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public Directionality getDirectionality() {
        return directionality;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getWarningImage() {
        return warningImage;
    }

    /**
     * The child lists keep their empty defaults, and callers attach children afterwards with
     * setSubItems or setItems.
     */
    GoodToKnowModel(String title, String subtitle, String analyticsName, int warningImage, Directionality directionality) {
        this.title = title;
        this.subtitle = subtitle;
        this.directionality = directionality;
        this.warningImage = warningImage;
        this.analyticsName = analyticsName;
    }
}
