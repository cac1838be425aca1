/*
 * Feed entry that marks a section, holding its position index and whether it is expanded, both set
 * at construction.
 */
package net.brasaro.go.inspiration.actions;

public class FeedSectionHeader extends FeedItem {
    private int index;
    private boolean expanded;

    public FeedSectionHeader(int index, boolean expanded) {
        this.index = index;
        this.expanded = expanded;
    }

    public int getIndex() {
        return index;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
