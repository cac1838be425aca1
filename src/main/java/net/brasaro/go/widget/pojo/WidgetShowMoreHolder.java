/*
 * Mutable holder of three flags for a widget's show-more controls: reset enabled, show-all
 * enabled, and whether show-all is on.
 */
package net.brasaro.go.widget.pojo;

public class WidgetShowMoreHolder {

    private boolean isResetEnabled;
    private boolean isShowAllEnabled;
    private boolean isShowAll;

    /**
     * The arguments named "Visible" fill the fields named "Enabled", in the order reset, then
     * show-all.
     */
    public WidgetShowMoreHolder(boolean isResetVisible, boolean isShowAllVisible, boolean isShowAll) {
        this.isResetEnabled = isResetVisible;
        this.isShowAllEnabled = isShowAllVisible;
        this.isShowAll = isShowAll;
    }

    public boolean isResetEnabled() {
        return isResetEnabled;
    }

    public void setIsResetEnabled(boolean resetVisible) {
        isResetEnabled = resetVisible;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    public boolean isShowAllEnabled() {
        return isShowAllEnabled;
    }

    /**
     * Despite the "Visible" in its name, this setter writes the same flag that isShowAllEnabled()
     * reads.
     */
    public void setIsShowAllVisible(boolean showAllVisible) {
        isShowAllEnabled = showAllVisible;
    }
}
