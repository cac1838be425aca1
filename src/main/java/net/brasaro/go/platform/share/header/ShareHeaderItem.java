/*
 * Holds the title text that the share dialog header cell displays.
 */
package net.brasaro.go.platform.share.header;

public class ShareHeaderItem {
    private String title;

    public ShareHeaderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
