/*
 * Passes each proxy call straight to the static Branch SDK. No state is held here, so the other
 * two methods look up whatever Branch singleton the SDK holds, such as the one getAutoInstance
 * creates.
 */
package net.brasaro.go.analytics.helper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import io.branch.referral.Branch;

public class BranchProxyImpl implements BranchProxy {

    @Override
    public void getAutoInstance(Context context) {
        Branch.getAutoInstance(context);
    }

    @Override
    public void initSession(Branch.BranchReferralInitListener listener, Uri uri, Activity activity) {
        Branch.getInstance(activity).initSession(listener, uri, activity);
    }

    @Override
    public void setMetadata(String key, String value) {
        Branch.getInstance().setRequestMetadata(key, value);
    }
}
