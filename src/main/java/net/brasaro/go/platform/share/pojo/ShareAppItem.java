/*
 * Value object for one app in the share screen. It holds the icon shown in the cell, the package
 * and app name, and the intent used to share through that app. Every field is set once in the
 * constructor and only read through getters.
 */
package net.brasaro.go.platform.share.pojo;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * Represents an app entry in the sharing icons screen, with its icon and share intent
 */
public class ShareAppItem extends ShareItem {

    private Drawable icon;
    private String packageName;
    private String appName;
    private Intent shareIntent;

    public ShareAppItem(String title, Drawable icon, String packageName,
                        String appName, Intent shareIntent) {
        // The title goes to the ShareItem superclass, which holds it in the title field that
        // getTitle returns.
        super(title);
        this.icon = icon;
        this.packageName = packageName;
        this.appName = appName;
        this.shareIntent = shareIntent;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public Intent getShareIntent() {
        return shareIntent;
    }
}
