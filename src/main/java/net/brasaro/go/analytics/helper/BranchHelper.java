/*
 * Contract for starting the Branch SDK and beginning a referral session for an activity.
 */
package net.brasaro.go.analytics.helper;

import android.app.Activity;

import io.branch.referral.Branch;

public interface BranchHelper {
    void init();

    Branch.BranchReferralInitListener setupListener(Activity activity);

}
