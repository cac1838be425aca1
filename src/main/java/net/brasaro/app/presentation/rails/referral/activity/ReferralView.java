package net.brasaro.app.presentation.rails.referral.activity;

import android.content.Intent;

/** The rails referral campaign screen as its presenter drives it. */
public interface ReferralView {
    String getScreenName();

    void close();

    void share(Intent intent);
}
