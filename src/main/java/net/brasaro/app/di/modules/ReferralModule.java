package net.brasaro.app.di.modules;

import net.brasaro.app.presentation.rails.referral.presenter.RailsCampaignPresenter;

/** Module of the rails referral campaign screen. */
public class ReferralModule {
    public RailsCampaignPresenter provideRailsCampaignPresenter() {
        return new RailsCampaignPresenter();
    }
}
