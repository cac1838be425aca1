package net.brasaro.go.platform.share.pojo;

/**
 * A row of the share dialog: the header or one of the apps to share with, each shown by its title.
 */
public abstract class ShareItem {

    protected String title;

    public ShareItem(String title) {
        this.title = title;
    }

    public abstract String getTitle();
}
