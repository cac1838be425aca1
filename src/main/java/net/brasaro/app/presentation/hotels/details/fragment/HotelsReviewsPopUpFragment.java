/*
 * Shows a full-screen pop-up with a hotel's reviews, rating summary and guest-type breakdown.
 * animateInNewInstance builds the fragment through newInstance, which packs the reviews and
 * guest-type percentages into the arguments Bundle, then swaps it into a container with
 * slide-from-bottom animations on the back stack. When the view-scoped component is created, those
 * arguments are read back and handed to HotelsReviewsPopUpFragmentModule, so the fragment has to
 * be created through newInstance. display receives a HotelsReviewsPopUpViewModel through the
 * HotelsReviewsPopUpView interface and fills the header and review list, and the toolbar's close
 * icon pops the back stack to dismiss the pop-up.
 */
package net.brasaro.app.presentation.hotels.details.fragment;

import android.os.Bundle;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.HashMap;

import net.brasaro.app.di.hotels.details.HotelsReviewsPopUpFragmentModule;
import net.brasaro.app.presentation.hotels.details.presenter.HotelsReviewsPopUpFragmentPresenter;
import net.brasaro.app.presentation.hotels.details.view.GuestTypeView;
import net.brasaro.app.presentation.hotels.details.viewmodel.HotelsReviewsPopUpViewModel;
import net.brasaro.app.presentation.hotels.details.viewmodel.ReviewGuestTypeViewModel;
import net.brasaro.app.presentation.hotels.details.viewmodel.ReviewViewModel;
import net.brasaro.go.R;
import net.brasaro.go.attachments.hotels.details.userinterface.view.cell.ReviewCell;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.dagger.FragmentComponent;
import net.brasaro.go.core.util.CoreUtil;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.share.fragment.base.GoFragment;
import net.brasaro.go.sdk.hotelssdk.model.prices.HotelDetailsViewModel;
import net.brasaro.go.sdk.hotelssdk.model.prices.ReviewsViewModel;
import net.brasaro.go.util.GoTextUtil;
import net.brasaro.utilities.UiUtil;

public class HotelsReviewsPopUpFragment extends GoFragment<HotelsReviewsPopUpFragmentPresenter, HotelsReviewsPopUpFragment.HotelsReviewFragmentComponent> implements HotelsReviewsPopUpView {
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private CollapsingToolbarLayout toolbarLayout;
    private LinearLayout reviewHolder;
    private FlexboxLayout typeOfGuestsHolder;

    private LinearLayout extraHolder;
    /**
     * Spinner for the pending review load; display hides it as soon as a view model arrives.
     */
    private ProgressBar loading;

    private TextView ratingText;

    private TextView ratingInfoText;


    /**
     * getReviews() is read twice, so a null reviews object throws a NullPointerException here. The
     * guest-type map is copied into a HashMap because putSerializable needs a Serializable value,
     * and createViewScopedComponent casts it back to HashMap.
     */
    public static HotelsReviewsPopUpFragment newInstance(HotelDetailsViewModel hotelDetailsViewModel) {

        HotelsReviewsPopUpFragment hotelsReviewsPopUpFragment = new HotelsReviewsPopUpFragment();
        Bundle args = new Bundle();
        args.putParcelable(ReviewsKey ,hotelDetailsViewModel.getReviews());
        args.putSerializable(GuestTypesKey, new HashMap<>(hotelDetailsViewModel.getReviews().getGuestTypePercentages()));
        hotelsReviewsPopUpFragment.setArguments(args);
        return hotelsReviewsPopUpFragment;
    }

    /**
     * The four animations are enter, exit, pop-enter and pop-exit, so the pop-up slides up when
     * added and slides back down when popped; addToBackStack lets the back key or the close icon
     * restore whatever containerId held before.
     */
    public static void animateInNewInstance(int containerId, FragmentManager fragmentManager, HotelDetailsViewModel hotelDetailsViewModel) {
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom
                )
                .replace(containerId, newInstance(hotelDetailsViewModel), "HotelsReviewsPopUpFragment")
                .addToBackStack("HotelsReviewsPopUpFragment")
                .commit();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hotels_reviews, container, false);

        toolbar = (Toolbar) view.findViewById(com.kahuna.sdk.R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(com.tianxun.android.zh.R.id.toolBarTitle);
        toolbarLayout = (CollapsingToolbarLayout) view.findViewById(com.tianxun.android.zh.R.id.collapsing_toolbar_layout);
        reviewHolder = (LinearLayout) view.findViewById(R.id.reviewHolder);
        typeOfGuestsHolder = (FlexboxLayout) view.findViewById(R.id.typeOfGuestsHolder);
        extraHolder = (LinearLayout) view.findViewById(R.id.extraContentHolder);
        loading = (ProgressBar) view.findViewById(R.id.reviewLoading);
        ratingText = (TextView) view.findViewById(R.id.ratingText);
        ratingInfoText = (TextView) view.findViewById(R.id.ratingInfo);


        // In full-bleed mode the toolbar draws under the status bar, so both its top padding and
        // its height grow by the bar size to keep the content below it; with a height of 168 px
        // and a bar of 63 px the toolbar becomes 231 px with 63 px more top padding.
        if (((GoActivityBase) getActivity()).isFullBleed()) {
            int statusBarHeight = UiUtil.getSystemBarSize(getContext());
            toolbar.setPaddingRelative(toolbar.getPaddingStart(), toolbar.getPaddingTop() + statusBarHeight, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height = layoutParams.height + statusBarHeight;
            toolbar.setLayoutParams(layoutParams);
        }



        return view;
    }

    @Override
    protected void onViewInflated() {
        // The close listener is attached after inflation because it relies on the fragment manager
        // that owns this fragment.
        CoreUtil.setToolbarVectorNavigationIcon(toolbar, R.drawable.ic_close_white_24dp);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reverses the transaction from animateInNewInstance, which plays the
                // exit_to_bottom pop animation.
                getFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public void display(HotelsReviewsPopUpViewModel viewModel) {
        // The second title line is tinted white_70 so it reads as a subtitle under the first.
        toolbarLayout.setTitle(GoTextUtil.createToolbarTwoLineTitle(viewModel.getTitleFirstLine(), viewModel.getTitleSecondLine(),
                ContextCompat.getColor((getActivity()), R.color.white_70)));
        // These visibility changes happen whether or not there are reviews; with an empty review
        // list the rating texts keep their layout defaults and no cells are added.
        loading.setVisibility(View.GONE);
        ratingInfoText.setVisibility(View.VISIBLE);
        extraHolder.setVisibility(View.VISIBLE);

        if (!viewModel.getReviewViewModels().isEmpty()) {

            ratingText.setTextColor(viewModel.getReviewCountColor());
            ratingInfoText.setTextColor(viewModel.getReviewCountColor());
            ratingInfoText.setText(viewModel.getReviewCountText());
            ratingText.setText(viewModel.getRatingValue());


            // Each review gets its own new ReviewCell, appended to reviewHolder in list order.
            for (ReviewViewModel reviewViewModel: viewModel.getReviewViewModels()) {
                ReviewCell reviewCell = new ReviewCell(getActivity());
                reviewCell.setModelAndRender(reviewViewModel);
                reviewHolder.addView(reviewCell);
            }

            // Guest types are only handled when there are reviews; an empty guest-type list hides
            // the whole flexbox holder, and each guest type otherwise gets a GuestTypeView
            // initialised with typeOfGuestsHolder.
            if (!viewModel.getGuestTypeViewModels().isEmpty()) {
                for (ReviewGuestTypeViewModel viewModels: viewModel.getGuestTypeViewModels()) {
                    GuestTypeView guestTypeView = new GuestTypeView();
                    guestTypeView.initView(typeOfGuestsHolder, true, viewModels);
                }
            } else {
                typeOfGuestsHolder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected HotelsReviewFragmentComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponentBase) {
        // Relies on the arguments written by newInstance; a fragment created any other way has no
        // arguments and fails here.
        ReviewsViewModel reviewsViewModel = getArguments().getParcelable(ReviewsKey);
        HashMap<String, String> guestTypes = (HashMap)getArguments().getSerializable(GuestTypesKey);
        // The core component is cast to FlightsPlatformComponent, which throws ClassCastException
        // if the host supplies a different component type.
        return DaggerHotelsReviewsPopUpFragment_HotelsReviewFragmentComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .hotelsReviewsPopUpFragmentModule(new HotelsReviewsPopUpFragmentModule(
                        reviewsViewModel,
                        guestTypes
                ))
                .build();
    }

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and
     * createViewScopedComponent, which reads them back.
     */
    private static final String ReviewsKey = "ReviewsKey";
    private static final String GuestTypesKey = "GuestTypesKey";

    /**
     * Component type the fragment is parameterised with; it is built in createViewScopedComponent.
     */
    public interface HotelsReviewFragmentComponent extends FragmentComponent<HotelsReviewsPopUpFragment> {}
}
