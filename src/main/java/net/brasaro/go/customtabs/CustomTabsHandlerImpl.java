/*
 * Opens URLs in a Custom Tab when a browser on the device supports it, and falls back to a plain
 * ACTION_VIEW intent otherwise. bindCustomTabsService picks a browser package and binds to its
 * Custom Tabs service; once connected, it keeps the client and warms it up. startBrowser reuses
 * that client through a lazily created session, and unbindCustomTabsService drops the connection,
 * client and session. The chosen package is cached per instance and also in a static field shared
 * by all instances. isCustomTabsFound depends only on that choice, not on a live connection.
 */
package net.brasaro.go.customtabs;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.services.KeepAliveService;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.util.AssertThread;
import net.brasaro.utilities.SLOG;

public class CustomTabsHandlerImpl implements CustomTabsHandler {
    /**
     * Static cache of the package chosen by getPackageNameToUse. Only a non-null value
     * short-circuits later lookups, so a null result is recomputed on every call.
     */
    private static String sPackageNameToUse;

    /**
     * Set by the first successful lookup in bindCustomTabsService and never cleared by unbind, so
     * a later bind reuses it.
     */
    private String packageNameToBind;
    private CustomTabsServiceConnection connection;
    private CustomTabsClient client;
    private CustomTabsSession customTabsSession;

    @Override
    public void bindCustomTabsService(Activity context) {
        AssertThread.main();

        // While bound or connected, rebinding does nothing. Unbinding clears connection and
        // client, which allows a new bind.
        if (client != null || connection != null) return;

        if (TextUtils.isEmpty(packageNameToBind)) {
            packageNameToBind = getPackageNameToUse(context);
            // No browser supports Custom Tabs, so nothing is bound and isCustomTabsFound stays
            // false.
            if (packageNameToBind == null) return;
        }

        connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                client = customTabsClient;
                // The client is stored before warmup so that getSession can create a session from
                // it.
                client.warmup(0L);
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                client = null;
            }
        };
        if (!CustomTabsClient.bindCustomTabsService(context, packageNameToBind, connection)) {
            // A failed bind clears the connection, so a later call can try again instead of being
            // stopped by the guard above.
            connection = null;
        }
    }

    @Override
    public void unbindCustomTabsService(Activity context) {
        AssertThread.main();

        if (connection == null) return;

        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            SLOG.e("CustomTabsHandlerImpl", "There was a problem unbinding from a CustomTabs service. :/", e);
            try {
                // Calling the callback by hand still clears the client when no disconnect was
                // delivered. Any failure there is swallowed because finally resets the fields
                // anyway.
                connection.onServiceDisconnected(null);
            } catch (Exception e1) {
                // ignored
            }
        } finally {
            connection = null;
            client = null;
            customTabsSession = null;
        }

    }

    @Override
    public void startBrowser(Activity activity, String url) {
        AssertThread.main();

        if (activity == null) return;

        if (isCustomTabsFound()) {
            // getSession returns null when no client is connected yet; the builder then creates a
            // tab without a session.
            CustomTabsIntent intent = new CustomTabsIntent.Builder(getSession())
                    .setToolbarColor(ContextCompat.getColor(activity, R.color.blue_500))
                    .setShowTitle(true)
                    .setCloseButtonIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_close_light))
                    .enableUrlBarHiding()
                    .build();
            addKeepAliveExtra(activity, intent.intent);
            intent.launchUrl(activity, Uri.parse(url));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        }
    }

    @Override
    public boolean isCustomTabsFound() {
        return packageNameToBind != null;
    }

    /**
     * A session is created once per client and dropped whenever the client is null, so after a
     * disconnect the next connected client gets a new session.
     */
    protected CustomTabsSession getSession() {
        if (client == null) {
            customTabsSession = null;
        } else if (customTabsSession == null) {
            customTabsSession = client.newSession(null);
        }
        return customTabsSession;
    }

    private void addKeepAliveExtra(Context context, Intent intent) {
        Intent keepAliveIntent = new Intent().setClassName(context.getPackageName(), KeepAliveService.class.getCanonicalName());
        // The extra carries an explicit intent that names this app's KeepAliveService by package
        // and class name.
        intent.putExtra("android.support.customtabs.extra.KEEP_ALIVE", keepAliveIntent);
    }

    private String getPackageNameToUse(Context context) {
        if (sPackageNameToUse != null) {
            return sPackageNameToUse;
        }

        PackageManager pm = context.getPackageManager();
        // A generic web URL is resolved to find both the default viewer and every activity that
        // can view web links.
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        String defaultViewHandlerPackageName = null;
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
        }

        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            // A candidate counts only if its package also exposes the Custom Tabs service action.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        // If there are no candidates the result is null, and a single candidate is used directly.
        // With several, the default viewer wins if it supports Custom Tabs and no specialised
        // handlers exist; otherwise a fixed preference list of packages is tried. For example,
        // candidates A and B with default B and no specialised handlers yield B.
        if (packagesSupportingCustomTabs.isEmpty()) {
            sPackageNameToUse = null;
        } else if (packagesSupportingCustomTabs.size() == 1) {
            sPackageNameToUse = packagesSupportingCustomTabs.get(0);
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
                && !hasSpecializedHandlerIntents(context, activityIntent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
            sPackageNameToUse = defaultViewHandlerPackageName;
        } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
            sPackageNameToUse = "com.android.chrome";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
            sPackageNameToUse = "com.chrome.beta";
        } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
            sPackageNameToUse = "com.chrome.dev";
        } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
            sPackageNameToUse = "com.google.android.apps.chrome";
        }
        return sPackageNameToUse;
    }

    private boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            // GET_RESOLVED_FILTER makes each ResolveInfo carry its matching filter, so the
            // filter's data authorities and paths can be counted.
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.size() == 0) {
                return false;
            }
            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) continue;
                // A handler counts as specialised only if its filter names at least one data
                // authority and at least one data path.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0)
                    continue;
                if (resolveInfo.activityInfo == null) continue;
                return true;
            }
        } catch (RuntimeException e) {
            // A RuntimeException is logged and treated as no specialised handlers, which leaves
            // the default-viewer branch open.
            SLOG.e("CustomTabsHandlerImpl", "Runtime exception while getting specialized handlers");
        }
        return false;
    }
}
