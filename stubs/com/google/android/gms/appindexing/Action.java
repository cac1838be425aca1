// Stand-in for the Google app indexing SDK (play-services-appindexing), which no registry serves: only the members this app calls.
package com.google.android.gms.appindexing;

import android.net.Uri;

import java.util.Objects;

/**
 * An action on a page: its type, title and web and app addresses. Two actions with the same
 * values are equal, so ending an action matches the one that was started.
 */
public final class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";

    private final String type;
    private final String title;
    private final Uri webUrl;
    private final Uri appUri;

    private Action(String type, String title, Uri webUrl, Uri appUri) {
        this.type = type;
        this.title = title;
        this.webUrl = webUrl;
        this.appUri = appUri;
    }

    public static Action newAction(String type, String title, Uri webUrl, Uri appUri) {
        return new Action(type, title, webUrl, appUri);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Action)) {
            return false;
        }
        Action that = (Action) other;
        return Objects.equals(type, that.type) && Objects.equals(title, that.title)
                && Objects.equals(webUrl, that.webUrl) && Objects.equals(appUri, that.appUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, title, webUrl, appUri);
    }
}
