/*
 * Holds a page's id, name and modal flag plus a mutable dirty flag, with equality and hashing
 * based on the page id alone.
 */
package net.brasaro.shell.coreanalytics.navigation;

/**
 * Analytics metadata of a page. Two instances are equal when their page ids are equal.
 */
public class AnalyticsPageData {

    private final String name;
    private final String pageId;
    private boolean isModal;
    private boolean dirty;

    public AnalyticsPageData(String pageId, String name, boolean isModal) {
        this.pageId = pageId;
        this.name = name;
        this.isModal = isModal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        AnalyticsPageData that = (AnalyticsPageData) o;

        // Only pageId is compared: ("p1","Home",false) equals ("p1","Search",true), and two null
        // ids are equal.
        return !(pageId != null ? !pageId.equals(that.pageId) : that.pageId != null);
    }

    public String getName() {
        return name;
    }

    public String getPageId() {
        return pageId;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing pageId alone, with 0 for null; since dirty is left out,
        // toggling it keeps the hash stable inside hashed collections.
        return pageId != null ? pageId.hashCode() : 0;
    }

    public boolean isDirty() {
        return dirty;
    }

    public boolean isModal() {
        return isModal;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
