/*
 * Builds a Single that, once subscribed, asks the PackageManager which activities accept a
 * plain-text ACTION_SEND intent and turns each match into a ShareAppItem, passed through a
 * transformer. The public loadShareTargets uses the identity transformer, so callers get the
 * ShareAppItems unchanged.
 */
package net.brasaro.go.platform.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.platform.share.app.ShareAppItem;

/**
 * Utility class to query the system for apps that can handle sharing.
 * When loaded the app will get the list of targets on which you can share a certain message.
 */
public class ShareTargetLoader {

    public static Single<List<ShareAppItem>> loadShareTargets(Context context) {
        return queryShareTargets(context, IdentityTransformer.INSTANCE);
    }

    private static <T>Single<List<T>> queryShareTargets(Context context, final Function<ShareAppItem, T> transformer) {
        // getPackageManager runs as soon as this method is called, but the query inside map runs
        // only on subscription, on the subscribing thread because no scheduler is set.
        return Single.just(context.getPackageManager())
                .map(new Function<PackageManager, List<T>>() {
                    @Override
                    public List<T> apply(PackageManager packageManager) throws Exception {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // MATCH_DEFAULT_ONLY keeps only activities that declare the default
                        // category; no matches gives an empty list, not an error.
                        List<ResolveInfo> infoList = packageManager.queryIntentActivities(shareIntent,
                                PackageManager.MATCH_DEFAULT_ONLY);
                        List<T> shareList = new ArrayList<>();
                        if (!infoList.isEmpty()) {
                            for (ResolveInfo info : infoList) {
                                // Every item receives the same shareIntent object, so a change
                                // made through one item's getIntent() shows on all of them; an
                                // exception from the transformer ends the Single with an error.
                                T item = transformer.apply(new ShareAppItem(String.valueOf(info.loadLabel(packageManager)),
                                        info.loadIcon(packageManager),
                                        info.activityInfo.applicationInfo.packageName,
                                        info.activityInfo.name,
                                        shareIntent));
                                shareList.add(item);
                            }
                        }
                        return shareList;
                    }
                });
    }
}
