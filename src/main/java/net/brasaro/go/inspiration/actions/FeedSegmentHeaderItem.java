package net.brasaro.go.inspiration.actions;

/**
 * Segment header of the feed: a title, an optional subtitle, and the height and span its cell takes.
 */
public class FeedSegmentHeaderItem extends FeedItem {
    private final String title;
    private final String subtitle;
    private final boolean fullSpan;
    private final int height;

    public FeedSegmentHeaderItem(String title, String subtitle, boolean fullSpan, int height) {
        this.title = title;
        this.subtitle = subtitle;
        this.fullSpan = fullSpan;
        this.height = height;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isFullSpan() {
        return fullSpan;
    }

    public int getHeight() {
        return height;
    }
}
