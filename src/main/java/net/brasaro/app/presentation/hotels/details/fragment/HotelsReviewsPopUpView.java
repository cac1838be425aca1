package net.brasaro.app.presentation.hotels.details.fragment;

import net.brasaro.app.presentation.hotels.details.viewmodel.HotelsReviewsPopUpViewModel;

/**
 * The reviews pop-up as its presenter sees it: it is handed the built view model to show.
 */
public interface HotelsReviewsPopUpView {

    void display(HotelsReviewsPopUpViewModel viewModel);
}
