/*
 * Base share entry whose package-private label field is read by ShareAppItem.
 */
package net.brasaro.go.platform.share.app;

public class ShareItem {
    String label;

    ShareItem(String label) {
        this.label = label;
    }
}
