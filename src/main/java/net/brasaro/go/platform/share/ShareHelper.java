/*
 * Lists installed activities that can receive a plain-text ACTION_SEND intent and wraps each one
 * as a ShareAppItem inside an RxJava Single. The public method passes an identity transform to a
 * private generic version. That version runs the PackageManager query inside map, so the query
 * happens on subscription, while the PackageManager itself is fetched when getShareApps is called.
 */
package net.brasaro.go.platform.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.platform.share.pojo.ShareAppItem;

import rx.Single;
import rx.functions.Func1;

public class ShareHelper {

    public static Single<List<ShareAppItem>> getShareApps(final Context context) {
        return getShareApps(context, new Func1<ShareAppItem, ShareAppItem>() {
            @Override
            public ShareAppItem call(ShareAppItem shareAppItem) {
                return shareAppItem;
            }
        });
    }

    private static <T> Single<List<T>> getShareApps(final Context context, final Func1<ShareAppItem, T> transform) {
        // Single.just takes the PackageManager eagerly; only the map body below is deferred until
        // subscription.
        return Single.just(context.getPackageManager()).map(new Func1<PackageManager, List<T>>() {
            @Override
            public List<T> call(PackageManager packageManager) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // MATCH_DEFAULT_ONLY limits results to activities that accept the default
                // category; no matches gives an empty list rather than an error.
                List<ResolveInfo> activities = packageManager.queryIntentActivities(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);
                List<T> shareApps = new ArrayList<T>();
                if (!activities.isEmpty()) {
                    for (ResolveInfo ri : activities) {
                        // The same sendIntent instance is passed to every item, together with the
                        // activity's label, icon, package name and class name.
                        ShareAppItem item = new ShareAppItem(
                                ri.loadLabel(packageManager).toString(),
                                ri.loadIcon(packageManager),
                                ri.activityInfo.applicationInfo.packageName,
                                ri.activityInfo.name,
                                sendIntent);
                        shareApps.add(transform.call(item));
                    }
                }
                return shareApps;
            }
        });
    }
}
