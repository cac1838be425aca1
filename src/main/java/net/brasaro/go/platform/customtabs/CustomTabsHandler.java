package net.brasaro.go.platform.customtabs;

import android.app.Activity;

/**
 * Opens urls in a browser's custom tab where a browser offers one, else in the external browser.
 * Bind in onStart and unbind in onStop of the activity that opens the urls.
 */
public interface CustomTabsHandler {

    void bindCustomTabsService(Activity context);

    void unbindCustomTabsService(Activity context);

    void startBrowser(Activity activity, String url);

    /**
     * True once a browser package offering custom tabs has been found.
     */
    boolean isCustomTabsFound();
}
