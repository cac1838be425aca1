/*
 * Feed entry that groups other feed items. The constructor keeps the given list itself, not a
 * copy, and getItems returns that same list.
 */
package net.brasaro.go.inspiration.actions;

import java.util.List;

import net.brasaro.go.inspiration.model.inspirationfeed.datamodel.InspirationGroupItem;

/**
 * Represents a section of the feed containing items.
 */
public class InspirationSection extends FeedItem {
    List<FeedItem> items;

    public InspirationSection(InspirationGroupItem group, List<FeedItem> items) {
        this.items = items;
    }

    public List<FeedItem> getItems() {
        return items;
    }
}
