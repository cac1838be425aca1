/*
 * Wraps the static Branch SDK calls behind an interface: creating the auto instance, starting a
 * session and setting request metadata.
 */
package net.brasaro.go.analytics.helper;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import io.branch.referral.Branch;

public interface BranchProxy {
    void getAutoInstance(Context context);

    void initSession(Branch.BranchReferralInitListener listener, Uri uri, Activity activity);

    void setMetadata(String key, String value);

}
