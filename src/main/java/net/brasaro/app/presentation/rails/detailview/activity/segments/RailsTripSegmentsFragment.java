/*
 * Shows a rail trip's outbound itinerary and, when present, its return itinerary as timeline legs
 * in one scroll view, with a header for each leg. In onCreate the fragment loads its data into the
 * presenter, either from saved state or from the arguments built by newInstance. In onCreateView
 * it hands itself to the presenter, which drives the screen through display and exit. When a
 * return leg exists, scroll callbacks slide the two headers against each other and turn the
 * scroller icon, and releasing a touch near the return leg snaps to it. Header close-icon clicks
 * are exposed as observables, and touches are consumed while the outbound segment has no legs.
 */
package net.brasaro.app.presentation.rails.detailview.activity.segments;

import android.os.Bundle;
import androidx.legacy.widget.Space;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;

import net.brasaro.app.di.rails.RailsTripDetailActivityModule;
import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.detailview.presenter.RailsTripSegmentsFragmentPresenter;
import net.brasaro.app.presentation.rails.detailview.view.RailsDetailViewTimelineLegView;
import net.brasaro.app.presentation.rails.detailview.view.RailsLoadingHorizontalProgressView;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsItinerayInfosViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripLegViewModelBase;
import net.brasaro.go.R;
import net.brasaro.go.bookingdetails.view.timeline.TimelineObservableScrollView;
import net.brasaro.go.core.activity.base.GoActivityBase;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.fragment.base.GoFragmentBase;
import net.brasaro.go.core.localization.RtlManager;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.go.core.view.GoView;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func0;

public class RailsTripSegmentsFragment extends GoFragmentBase implements View.OnTouchListener, ObservableScrollViewCallbacks, RailsTripSegmentsFragmentView {

    /**
     * Package-visible and non-final so the members injector can assign it during inject(), which
     * onCreate runs before the presenter is first used.
     */
    RailsTripSegmentsFragmentPresenter presenter;
    CommaProvider commaProvider;
    protected RtlManager rtlManager;

    private RailsDetailViewTimelineLegView outboundItinerary;
    private GoRelativeLayout outboundHeaderHolder;
    private TimelineObservableScrollView scrollView;
    private GoImageView initeraryIcon;
    private GoImageView outboundCloseIcon;
    private GoImageView returnCloseIcon;
    private GoRelativeLayout returnHeaderHolder;

    private GoView initerarySeparator;
    private Space returnHeaderSpace;
    private RailsDetailViewTimelineLegView returnIniterary;
    /**
     * Set by display when it receives more than one segment; scroll callbacks move the headers
     * only while this is true.
     */
    private boolean hasReturn;

    /**
     * Zero means the outbound header has not been measured yet; the layout listener registered in
     * initViews fills it in.
     */
    private int headerHolderHeight = 0;
    private RailsLoadingHorizontalProgressView progressView;
    /**
     * Cleared after the first display call, so the last bindData flag can be true at most once per
     * fragment instance.
     */
    private boolean isFirstTimeShowLegs = true;
    /**
     * True when the outbound segment has at least one timeline leg; onTouch consumes every touch
     * while this is false.
     */
    private boolean hasLeg = false;
    private boolean isRtl;

    /**
     * The segments key written here must match the key onCreate checks; without it the fragment
     * exits as soon as it is created.
     */
    public static RailsTripSegmentsFragment newInstance(ArrayList<RailsItinerayInfosViewModel> segments, boolean isOutbound) {
        RailsTripSegmentsFragment fragment = new RailsTripSegmentsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("RailsTripSegmentsActivity_bundle_key", segments);
        bundle.putBoolean("is_outbound", isOutbound);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSegments(ArrayList<RailsItinerayInfosViewModel> segments) {
        presenter.setSegments(segments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
        // Saved state takes priority over the arguments, so a recreated fragment reloads what the
        // presenter saved. If neither bundle holds the segments key, the fragment pops itself.
        if (savedInstanceState != null && savedInstanceState.containsKey("RailsTripSegmentsActivity_bundle_key")) {
            presenter.onLoadInstanceState(savedInstanceState);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null && bundle.containsKey("RailsTripSegmentsActivity_bundle_key")) {
                presenter.onLoadInstanceState(bundle);
            } else {
                exit();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_rails_detail_view_timeline, container, false);
        initViews(view);
        // The views and isRtl are set before the presenter receives the view, because display and
        // the scroll handlers read both.
        isRtl = rtlManager.isRtl();
        presenter.takeView(this);
        return view;
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Without a return leg there is no second header to move, so scroll positions are ignored.
        if (hasReturn) {
            updateBasedOnScroll(scrollY);
        }
    }

    @Override
    public void onDownMotionEvent() {

    }

    /**
     * The snap applies only when scrolling has stopped, the return leg has been laid out, and its
     * top is between one and two header heights below the top of the visible area. For example,
     * with a 100px header and the leg 150px below that top, it scrolls down by 100.
     */
    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        //Snap to the return leg when scrolling stops close to it
        if (returnHeaderHolder.getVisibility() == View.VISIBLE
                && scrollState == ScrollState.STOP
                && returnIniterary.getHeight() != 0
                && returnIniterary.getY() - scrollView.getScrollY() > returnHeaderHolder.getHeight()
                && returnIniterary.getY() - scrollView.getScrollY() < returnHeaderHolder.getHeight() * 2) {
            scrollView.smoothScrollTo(0, scrollView.getScrollY() + returnHeaderHolder.getHeight());
        }
    }

    private void initViews(View view) {
        scrollView = (TimelineObservableScrollView) view.findViewById(R.id.details_scrollview);
        scrollView.setScrollViewCallbacks(this);
        scrollView.setOnTouchListener(this);
        outboundItinerary = (RailsDetailViewTimelineLegView) view.findViewById(R.id.outboundIniterary);
        initerarySeparator = (GoView) view.findViewById(R.id.legSeparator);
        returnHeaderSpace = (Space) view.findViewById(R.id.legSpace);
        returnIniterary = (RailsDetailViewTimelineLegView) view.findViewById(R.id.returnIniterary);
        initeraryIcon = (GoImageView) view.findViewById(R.id.scrollerIcon);
        outboundCloseIcon = (GoImageView) view.findViewById(R.id.outboundCloseIcon);
        outboundHeaderHolder = (GoRelativeLayout) view.findViewById(R.id.outboundHeader);
        returnCloseIcon = (GoImageView) view.findViewById(R.id.returnCloseIcon);
        returnHeaderHolder = (GoRelativeLayout) view.findViewById(R.id.returnHeader);
        initHeader();
        progressView = (RailsLoadingHorizontalProgressView) view.findViewById(R.id.progressView);

        // The condition keeps the listener active while the height is still zero. Once the header
        // is measured, the action records its height and places the progress view directly below
        // it.
        headerHolderHeight = 0;
        UiUtil.conditionalGlobalLayoutListener(outboundHeaderHolder,
                new Func0<Boolean>() {
                    @Override
                    public Boolean call() {
                        return RailsTripSegmentsFragment.this.headerHolderHeight == 0;
                    }
                },
                new Action0() {
                    @Override
                    public void call() {
                        RailsTripSegmentsFragment.this.headerHolderHeight = outboundHeaderHolder.getHeight();
                        progressView.setY(headerHolderHeight);
                    }
                });
    }

    private void initHeader() {
        // In full-bleed activities, both headers get extra top padding equal to
        // UiUtil.getSystemBarSize. The cast assumes the host activity extends GoActivityBase.
        if (getActivity() != null && ((GoActivityBase) getActivity()).isFullBleed()) {
            int statusBarheight = UiUtil.getSystemBarSize(getContext());
            outboundHeaderHolder.setPaddingRelative(outboundHeaderHolder.getPaddingStart(), outboundHeaderHolder.getPaddingTop() + statusBarheight, outboundHeaderHolder.getPaddingEnd(), outboundHeaderHolder.getPaddingBottom());
            returnHeaderHolder.setPaddingRelative(returnHeaderHolder.getPaddingStart(), returnHeaderHolder.getPaddingTop() + statusBarheight, returnHeaderHolder.getPaddingEnd(), returnHeaderHolder.getPaddingBottom());
        }
    }

    /**
     * Shows or hides all four return-leg views together. isBound receives isOutbound from display
     * and chooses the first scroll target.
     */
    private void updateViews(boolean visible, final boolean isBound) {
        returnHeaderHolder.setVisibility(visible ? View.VISIBLE : View.GONE);
        initerarySeparator.setVisibility(visible ? View.VISIBLE : View.GONE);
        returnHeaderSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
        returnIniterary.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            // Scrolling has to wait for layout. The pre-draw listener lets frames pass while the
            // scroll view's height is 0, then removes itself and scrolls to the top for outbound
            // or to the return leg's top otherwise. It returns false to cancel that one frame, so
            // the next draw shows the new position.
            scrollView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (RailsTripSegmentsFragment.this.scrollView.getHeight() != 0) {
                        RailsTripSegmentsFragment.this.scrollView.getViewTreeObserver().removeOnPreDrawListener(this);
                        RailsTripSegmentsFragment.this.scrollView.smoothScrollTo(0, isBound ? 0 : RailsTripSegmentsFragment.this.returnIniterary.getTop());
                        return false;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Positions both headers from where the return leg sits relative to the scroll. For example,
     * with 100px headers, the return leg at y=400 and scrollY=350, the translation is 50. The
     * return header goes to 50, and the outbound header to 50-100=-50, half pushed off. The
     * progress is then 1-50/100=0.5, giving close-icon alpha 0.5 and icon rotation -90 in both LTR
     * and RTL.
     */
    private void updateBasedOnScroll(int scrollY) {
        boolean isReturnHeaderVisible = (returnHeaderHolder.getVisibility() == View.VISIBLE);

        if (isReturnHeaderVisible) {
            float headerTranslation = (returnIniterary.getY() - scrollY);
            // Once the return leg passes the top, the outbound header is parked a full height
            // above the view and the return header is pinned at 0.
            if (headerTranslation < 0) {
                outboundHeaderHolder.setY(-outboundHeaderHolder.getHeight());
                returnHeaderHolder.setY(0);
            } else {
                returnHeaderHolder.setY(headerTranslation);
                if (headerTranslation < outboundHeaderHolder.getHeight()) {
                    outboundHeaderHolder.setY(headerTranslation - outboundHeaderHolder.getHeight());
                } else {
                    outboundHeaderHolder.setY(0);
                }
            }
            if (returnHeaderHolder.getY() < 0) {
                returnCloseIcon.setAlpha(1);
                initeraryIcon.setRotationY(isRtl ? 180 : -180);
            } else if (returnHeaderHolder.getY() < outboundHeaderHolder.getHeight()) {
                // Progress runs from 0, with the return header a full header height down, to 1,
                // with it at the top. It fades in the return close icon and turns the scroller
                // icon from 0 to -180 in LTR, or from -180 to 0 in RTL.
                float progress = (1 - returnHeaderHolder.getY() / outboundHeaderHolder.getHeight());
                returnCloseIcon.setAlpha(progress);
                initeraryIcon.setRotationY(isRtl ? 180 * progress - 180 : -180 * progress);
            } else {
                returnCloseIcon.setAlpha(0);
                initeraryIcon.setRotationY(isRtl ? 180 : 0);
            }
        } else {
            // With no visible return header, only the outbound header is shown and it stays pinned
            // at the top.
            outboundHeaderHolder.setY(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with takeView in onCreateView and detaches the fragment from the presenter.
        presenter.dropView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter write its state into the bundle that onCreate later hands back to
        // onLoadInstanceState.
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event before the scroll view handles it, so scrolling stays
        // blocked until the outbound segment has legs.
        return !hasLeg;
    }

    @Override
    public void display(ArrayList<RailsItinerayInfosViewModel> segments, boolean isOutbound, SchedulerProvider schedulerProvider) {
        // Segment 0 is the outbound itinerary and must be present; a null there closes the
        // fragment. Segment 1, if any, is the return itinerary.
        if (segments.get(0) == null) {
            exit();
            return;
        }

        ArrayList<RailsTripLegViewModelBase> legs = segments.get(0).getTimelineLegs();
        // The progress state and hasLeg come only from the outbound segment's legs; the return
        // segment's legs are not checked.
        if (legs == null || legs.isEmpty()) {
            progressView.setState(false, 0, 30000);
            hasLeg = false;
        } else {
            progressView.setState(true, 0, 0);
            hasLeg = true;
        }

        // The last flag is true only on the first display call, only when legs exist, and only for
        // the leg whose direction matches isOutbound.
        outboundItinerary.bindData(segments.get(0), commaProvider, schedulerProvider, isFirstTimeShowLegs && hasLeg && isOutbound);
        if (segments.size() > 1) {
            hasReturn = true;
            returnIniterary.bindData(segments.get(1), commaProvider, schedulerProvider, isFirstTimeShowLegs && hasLeg && !isOutbound);
            returnIniterary.setVisibility(View.VISIBLE);
        } else {
            hasReturn = false;
            returnIniterary.setVisibility(View.GONE);
        }

        isFirstTimeShowLegs = false;
        // Passing isOutbound as isBound makes the first scroll go to the top for outbound and to
        // the return leg otherwise.
        updateViews(segments.size() > 1, isOutbound);
    }

    @Override
    public void exit() {
        // Any exception from popping the back stack, including a null fragment manager, is
        // swallowed, so exit never throws.
        try {
            getFragmentManager().popBackStack();
        } catch (Exception e) {
        }
    }

    @Override
    public Observable<Void> onOutboundCloseIconClicked() {
        // Emits one item per click on the outbound header's close icon.
        return RxView.clicks(outboundCloseIcon);
    }

    @Override
    public Observable<Void> onReturnCloseIconClicked() {
        return RxView.clicks(returnCloseIcon);
    }

    @Override
    protected void inject() {
        // Base injection runs first. The cast relies on the component that
        // createViewScopedComponent below builds.
        super.inject();

        ((RailsTripSegmentsActivityComponent)getViewScopedComponent()).inject(this);
    }

    @Override
    protected String getNavigationName() {
        return getName();
    }

    @Override
    public String getName() {
        return getString(R.string.screen_name_rails_detail_timeline_view);
    }

    /**
     * Dagger component for this fragment; its builder is given the rails detail module and the
     * flights platform component.
     */
    interface RailsTripSegmentsActivityComponent extends ActivityComponent<RailsTripSegmentsFragment> {
    }

    @Override
    protected RailsTripSegmentsActivityComponent createViewScopedComponent(CoreComponent coreComponent, ActivityComponentBase activityComponentBase) {
        // The cast requires the core component to also be a FlightsPlatformComponent, otherwise
        // ClassCastException is thrown here.
        return DaggerRailsTripSegmentsFragment_RailsTripSegmentsActivityComponent
                .builder()
                .railsTripDetailActivityModule(new RailsTripDetailActivityModule())
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .build();
    }
}
