/*
 * Holds one share target as found by ShareTargetLoader: its label, icon, package and activity
 * names, and the Intent it matched.
 */
package net.brasaro.go.platform.share.app;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class ShareAppItem extends ShareItem {
    private String packageName;
    private String activityName;
    private Intent intent;
    private Drawable icon;

    /**
     * Values are stored as passed, without null checks; the label is kept by ShareItem.
     */
    public ShareAppItem(String label, Drawable appIcon, String packageName, String activityName, Intent intent) {
        super(label);
        this.icon = appIcon;
        this.packageName = packageName;
        this.activityName = activityName;
        this.intent = intent;
    }

    public String getActivityName() {
        return activityName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public Intent getIntent() {
        return intent;
    }

    /**
     * Reads the package-private label field inherited from ShareItem.
     */
    public String getLabel() {
        return label;
    }
}
