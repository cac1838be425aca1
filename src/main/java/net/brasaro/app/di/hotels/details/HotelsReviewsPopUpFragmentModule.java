/*
 * Builds the reviews pop-up presenter by joining a ReviewsViewModel and a guest-type map, both
 * captured at construction, with four services passed to providePresenter.
 */
package net.brasaro.app.di.hotels.details;

import android.content.Context;

import java.util.Map;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.hotels.details.presenter.HotelsReviewsPopUpFragmentPresenter;
import net.brasaro.go.sdk.hotelssdk.model.prices.ReviewsViewModel;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public class HotelsReviewsPopUpFragmentModule {
    private ReviewsViewModel reviewsViewModel;
    /**
     * The module keeps the caller's own map reference rather than a copy, so later changes to that
     * map show up in what providePresenter passes on.
     */
    private Map<String, String> guestTypes;
    public HotelsReviewsPopUpFragmentModule(ReviewsViewModel reviewsViewModel, Map<String, String> guestTypes) {
        this.reviewsViewModel = reviewsViewModel;
        this.guestTypes = guestTypes;
    }

		public HotelsReviewsPopUpFragmentPresenter providePresenter(Context context, LocalizationManager localizationManager, SchedulerProvider schedulerProvider, CommaProvider comma) {
        return new HotelsReviewsPopUpFragmentPresenter(reviewsViewModel, guestTypes, context, localizationManager, schedulerProvider, comma);

    }
}
