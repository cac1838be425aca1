/*
 * Shows the flight legs of a booking as a vertical timeline inside an observable scroll view. Each
 * leg gets a floating header that pins, slides and fades as the user scrolls, and the fragment
 * runs a paired move-and-reveal transition between the leg's large views and small views taken
 * from the host's SmallViewSource. bindLegs builds or reuses leg views, headers and connectors
 * kept in index-aligned lists. updateForScroll places every header from the scroll offset plus the
 * lastScrollY, expandedIndex and canRewind state. Dependencies are injected in onCreate, before
 * onCreateView registers the fragment with timelineHelper. animateOut pops the fragment only once
 * the longest leg animation has had time to finish.
 */
package net.brasaro.go.bookingdetails.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;

import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg;
import net.brasaro.flights.dayviewlegacy.contract.models.TripType;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies;
import net.brasaro.go.bookingdetails.parameter.DetailParams;
import net.brasaro.go.bookingdetails.view.timeline.TimelineConnector;
import net.brasaro.go.bookingdetails.view.timeline.TimelineLegView;
import net.brasaro.go.bookingdetails.view.timeline.TimelineToolbarView;
import net.brasaro.go.bookingdetails.di.BookingDetailsLiveDataSource;
import net.brasaro.go.bookingdetails.di.BookingDetailsScreenResolver;
import net.brasaro.go.smallview.SmallViewSource;
import net.brasaro.go.booking.di2.routehappy.RouteHappyResources;
import net.brasaro.go.core.module.DetailParamsModule;
import net.brasaro.go.bookingdetails.presenter.BookingDetailsPresenter2;
import net.brasaro.go.formatting.ListUtils;
import net.brasaro.shell.component.AppComponent;
import net.brasaro.tripplanning.flow.calendarscroll.LayoutDirectionUtil;
import net.brasaro.shell.component.ScopedComponentsKt;
import net.brasaro.shell.component.ScopedViewModel;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.analytics.fragment.BaseFragment;
import net.brasaro.shell.appbar.ViewExtensionsKt;
import net.brasaro.shell.appbar.ViewPosition;
import net.brasaro.shell.util.log.LogUtils;
import net.brasaro.go.bookingdetails.view.timeline.TimelineDetailedFlightViewLarge;

public class TimelineFragment extends BaseFragment implements ObservableScrollViewCallbacks {
    private ObservableScrollView scrollView;
    private View backgroundView;
    private View scrollerIcon;
    private LinearLayout contentContainer;

    /**
     * Index-aligned with legHeaders: entry i of both lists belongs to leg i. Entries are added and
     * removed in pairs.
     */
    private final List<TimelineLegView> legViews = new ArrayList<>();
    /**
     * Headers are added to rootView, not to the scrolling content, so they float above it and are
     * placed purely through translationY.
     */
    private final List<TimelineToolbarView> legHeaders = new ArrayList<>();
    /**
     * Holds one connector per gap between legs, so it has one entry fewer than legViews once all
     * legs are bound.
     */
    private final List<View> connectors = new ArrayList<>();

    private ViewGroup rootView;
    private ViewGroup scrollerHolder;

    /**
     * firstLaunch is true only when the view was created without saved state. canRewind stops
     * expandedIndex from stepping back more than once per run of decreasing scroll offsets.
     */
    private boolean firstLaunch, canRewind;
    /**
     * lastScrollY is the offset seen by the previous updateForScroll call. expandedIndex is the
     * leg whose header follows that leg's bottom edge while the offset sits between legs.
     */
    private int lastScrollY, expandedIndex;

    /**
     * Is null when the activity exposes no SmallViewSource. In that case both transitions are
     * skipped and animateOut pops straight away.
     */
    private SmallViewSource presenter;

    /**
     * Package-private so the injector can set it. It must be set before onCreateView, which calls
     * setView on it.
     */
    BookingDetailsPresenter2 timelineHelper;
    /**
     * The component is built lazily, on the first getValue call in onCreate.
     */
    Lazy<ScopedViewModel> componentLazy = ScopedComponentsKt.javaScopedComponents(this, () -> buildComponent());

    /**
     * Fails fast with IllegalArgumentException when the arguments carry no DetailParams. The
     * component is then built from three parts: the app component as parent, the shared
     * details-screen dependencies, and a module wrapping the same params.
     */
    private ScopedViewModel buildComponent() {
        final AppComponent appComponent = ComponentAccessorKt.fromFragment(this).getAppComponent();
        final DetailParams detailParams = getArguments() == null ? null : getArguments().getParcelable("key_params");
        if (detailParams == null) {
            throw new IllegalArgumentException("DetailParams is missing");
        }

        TimelineComponentBuilder.Builder componentBuilder = TimelineComponentBuilder.builder();
        componentBuilder.setParentComponent((BookingDetailsDependencies) appComponent);
        componentBuilder.setDependencies(resolveComponent());
        componentBuilder.setModule(new DetailParamsModule((DetailParams) getArguments().getParcelable("key_params")));

        return componentBuilder.build();
    }

    /**
     * buildComponent must produce one of these, because onCreate casts the lazy component to
     * FragmentInjector in order to inject this fragment.
     */
    abstract static class FragmentInjector extends ScopedViewModel {
        abstract void inject(TimelineFragment fragment);
    }

    /** The older component that the older large flight view injects itself from. */
    public interface TimelineFragmentComponent {
        void inject(TimelineDetailedFlightViewLarge view);
    }

    /**
     * The three keys are read in different places: key_params in onCreate and buildComponent,
     * key_padding_top in onCreateView, and key_leg_number in the pre-draw pass of bindLegs. The
     * leg number must be a valid leg index, because it is used directly to index legViews.
     */
    public static TimelineFragment newInstance(DetailParams params, int paddingTop, int legNumber) {
        final Bundle args = new Bundle();
        args.putParcelable("key_params", params);
        args.putInt("key_padding_top", paddingTop);
        args.putInt("key_leg_number", legNumber);
        TimelineFragment fragment = new TimelineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        // Supplies the analytics screen name for the base fragment.
        return getString(R.string.analytics_name_screen_trip_details);
    }

    /**
     * The map is handed to every bound leg view and is not stored. A call made before bindLegs has
     * created leg views, or with a null or empty map, therefore changes nothing.
     */
    public void applyFareFilters(Map<String, RouteHappyResources> boostingLineMap) {
        if (boostingLineMap == null || boostingLineMap.isEmpty() || ListUtils.isNullOrEmpty(legViews)) {
            return;
        }
        for (TimelineLegView legView : legViews) {
            legView.setDetailsMap(boostingLineMap);
        }
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        updateForScroll(scrollY);
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState state) {

    }

    /**
     * Reconciles the view lists with the new legs rather than rebuilding them. Views are reused
     * while the leg ids match by index. At the first index whose id differs, every leg view,
     * header and connector from that index onward is removed, and the loop creates new ones. For
     * example, with bound legs A,B,C and new legs A,X,C, index 1 mismatches, so B and C with their
     * headers and connector 1 are removed and rebuilt. The call does nothing without a context or
     * with no legs.
     */
    public void bindLegs(DetailParams params, List<DetailedFlightLeg> legs, boolean shouldResetLastScroll) {
        Context context = getContext();
        if (context == null || ListUtils.isNullOrEmpty(legs)) {
            return;
        }
        final int len = legs.size();
        final int lastIndex = len - 1;

        for (int i = 0; i < len; i++) {
            // The check is skipped for indexes past the current list size, where views simply get
            // created below.
            if (i < legViews.size() && !legViews.get(i).getLegId().equals(legs.get(i).getId())) {
                // remove the views from this leg on if the flight has changed, so they are rebuilt
                while (legViews.size() > i) {
                    // Leg views and headers are removed from the tail in pairs, so the two lists
                    // stay the same length.
                    contentContainer.removeView(legViews.remove(legViews.size() - 1));
                    rootView.removeView(legHeaders.remove(legHeaders.size() - 1));
                }
                while (connectors.size() > i) {
                    contentContainer.removeView(connectors.remove(connectors.size() - 1));
                }
            }
            if (i >= legViews.size()) {
                final TimelineLegView legView = new TimelineLegView(context);
                final TimelineToolbarView legHeader = new TimelineToolbarView(context);

                legHeader.close.setOnClickListener((view) -> onLegClick(view));
                legHeaders.add(legHeader);
                rootView.addView(legHeader);
                legViews.add(legView);
                contentContainer.addView(legView);

                // No connector is added after the last leg, which keeps connectors one shorter
                // than the legs.
                if (i < lastIndex) {
                    final TimelineConnector connector = new TimelineConnector(context);
                    connectors.add(connector);
                    contentContainer.addView(connector);
                }
            }

            legViews.get(i).bindLeg(legs.get(i), i, params.getRouteHappyCabinClass());
            // For trips other than multi-city, only the first two headers get titles: outbound for
            // index 0 and inbound for index 1. Multi-city headers show a one-based leg number
            // instead.
            if (params.getTripType() != TripType.MULTI_CITY) {
                if(i==0){
                    legHeaders.get(i).title.setText(getString(R.string.key_booking_outbounddetails));
                }else if(i==1){
                    legHeaders.get(i).title.setText(getString(R.string.key_booking_inbounddetails));
                }
            } else {
                legHeaders.get(i).setData(i + 1);
            }
        }
        // Newly added headers would otherwise cover the scroller, since they are appended to the
        // same root.
        rootView.bringChildToFront(scrollerHolder);

        if (!shouldResetLastScroll) {
            // Header positions can only be copied from leg positions after layout. This listener
            // keeps letting frames draw until the first header has a non-zero height, then removes
            // itself.
            rootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    for (int i = 0; i < Math.min(legHeaders.size(), legViews.size()); i++) {
                        // Puts each header on its leg's current Y before updateForScroll applies
                        // translations relative to scroll.
                        legHeaders.get(i).setY(legViews.get(i).getY());
                    }

                    if (legHeaders.size() <= 0 ||legHeaders.get(0).getHeight() == 0) {
                        return true;
                    }

                    rootView.getViewTreeObserver().removeOnPreDrawListener(this);
                    updateForScroll(scrollView.getCurrentScrollY());

                    if (firstLaunch && getArguments() != null) {
                        final int legIndex = getArguments().getInt("key_leg_number", 0);
                        // Jumps to the requested leg, then runs the entry transition from that
                        // position.
                        scrollView.scrollVerticallyTo(legViews.get(legIndex).getTop());

                        animateIn(legIndex);
                    }
                    // Returning false on first launch cancels this frame, so the first frame drawn
                    // already has the scroll jump and the animation start values applied.
                    return !firstLaunch;
                }
            });
        }
    }

    /**
     * Sets the scroller icon's rotation to point at the next target. Even and odd legs turn in
     * opposite directions, and RTL mirrors the angles. When not opening, rotation follows alpha:
     * for an even leg in LTR, alpha 1 gives 0° and alpha 0 gives -180°, with alpha 0.5 landing at
     * -90°. When opening, the icon snaps to the end angle of the current leg.
     */
    private void rotateScroller(int i, float alpha, boolean opening) {
        if (!opening) {
            if (i % 2 == 0) {
                scrollerIcon.setRotation(LayoutDirectionUtil.INSTANCE.isRtl() ? alpha * -180.0f : alpha * 180.0f - 180.0f);
            } else {
                scrollerIcon.setRotation(LayoutDirectionUtil.INSTANCE.isRtl() ? alpha * 180.0f - 180.0f : alpha * -180.0f);
            }
        } else {
            if (i % 2 == 0) {
                scrollerIcon.setRotation(LayoutDirectionUtil.INSTANCE.isRtl() ? -180 : 0);
            } else {
                scrollerIcon.setRotation(LayoutDirectionUtil.INSTANCE.isRtl() ? 0 : -180);
            }
        }
    }

    private void updateForScroll(int scrollY) {
        // Despite the name, this is true when the offset got smaller than on the previous call.
        final boolean scrollingDown = (scrollY - lastScrollY) < 0;
        final int visibleLegIndex = legIndexAt(scrollY);

        // The offset is in a gap between legs, or above the first leg, and shrinking. The expanded
        // leg steps back by one, once, until a call with a non-shrinking offset sets canRewind
        // again.
        if (visibleLegIndex == -1 && scrollingDown && canRewind && expandedIndex > 0) {
            expandedIndex--;
            canRewind = false;
        }

        for (int i = 0; i < legHeaders.size(); i++) {
            final TimelineToolbarView toolbar = legHeaders.get(i);
            final TimelineLegView legView = getLegView(i);

            // Between legs, the expanded leg's header rides that leg's bottom edge. Its
            // close-button alpha is abs(-y/h - 1), where h is the title height: Y 0 gives 1, Y -h
            // gives 0. For example, Y -20 with h 40 gives 0.5.
            if (visibleLegIndex == -1 && i == expandedIndex) {
                toolbar.setTranslationY(legView != null ? legView.getY() + legView.getHeight() - scrollY : 0);
                float alpha = Math.abs((-toolbar.getY() / toolbar.title.getHeight()) - 1f);
                toolbar.close.setAlpha(alpha);
                rotateScroller(i, alpha, false);
            } else if (i != visibleLegIndex) {
                toolbar.setTranslationY(legView != null ? legView.getY() - scrollY : 0);
                float alpha = 1f - toolbar.getY() / toolbar.title.getHeight();
                toolbar.close.setAlpha(alpha);
            } else {
                toolbar.setTranslationY(0);
                toolbar.close.setAlpha(1f);
                rotateScroller(i, 1.0f, true);
            }
        }

        // Only a leg index above 0 updates expandedIndex. Index 0 and the -1 gap result leave it
        // unchanged.
        if (visibleLegIndex > 0) {
            expandedIndex = visibleLegIndex;
        }

        if (!scrollingDown) {
            canRewind = true;
        }
        lastScrollY = scrollY;
    }

    /**
     * Returns the leg whose vertical span contains y, with both edges inclusive. The last leg also
     * claims everything below its top. It returns -1 above the first leg and inside the connector
     * gaps. For example, with legs at 0–300 and 340–640, y 320 gives -1 and y 900 gives 1.
     */
    private int legIndexAt(int y) {
        for (int i = 0; i < legViews.size(); i++) {
            final View legView = legViews.get(i);
            if (i == legViews.size() - 1 && y >= legView.getY()) return i;
            if (y >= legView.getY() && legView.getY() + legView.getHeight() >= y) return i;
        }
        return -1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The check comes before anything else so that a missing key fails here with a clear
        // message, before injection needs the params.
        if (getArguments() == null || !getArguments().containsKey("key_params")) {
            throw new IllegalArgumentException("DetailsFragment must have parameter:key_params");
        }

        // The activity's SmallViewSource is looked up before injection. It may be null, which
        // disables the transitions.
        presenter = findHostOf(getActivity(), SmallViewSource.class);
        super.onCreate(savedInstanceState);
        ((TimelineFragment.FragmentInjector) componentLazy.getValue()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before bindScrollerIcon, which looks the icon up inside it.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_timeline, container, false);
        rootView.setPaddingRelative(0, getArguments() == null ? 0 : getArguments().getInt("key_padding_top"), 0, 0);

        bindScrollerIcon();

        scrollerHolder = (ViewGroup) rootView.findViewById(R.id.scrollerHolder);
        backgroundView = rootView.findViewById(R.id.background);
        contentContainer = (LinearLayout) rootView.findViewById(R.id.contentContainer);
        scrollView = (ObservableScrollView) rootView.findViewById(R.id.details_scrollview);
        scrollView.setScrollViewCallbacks(this);
        // No legs are bound yet at this point, so this call only records the starting offset in
        // lastScrollY.
        updateForScroll(scrollView.getCurrentScrollY());

        firstLaunch = savedInstanceState == null;

        // This needs timelineHelper to have been injected in onCreate.
        timelineHelper.setView(this);

        return rootView;
    }

    /**
     * Returns null rather than throwing when the index is past the bound legs. updateForScroll can
     * ask for a header index that has no leg view.
     */
    private TimelineLegView getLegView(int i) {
        if (legViews.size() > i) {
            return legViews.get(i);
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // The lists are emptied along with the view references, so a recreated view starts
        // bindLegs from an empty state and rebuilds every leg.
        connectors.clear();
        legHeaders.clear();
        legViews.clear();
        scrollView = null;
        contentContainer = null;
        scrollerHolder = null;
        scrollerIcon = null;
        backgroundView = null;
        rootView = null;
        super.onDestroyView();
        // Detaches only after the views are released and super has run.
        timelineHelper.detachIfCurrent(this);
    }

    /**
     * Plays the exit transition for the leg nearest the bottom of the visible area, then pops the
     * fragment after the longest animation plus 30 ms. For example, three view pairs give delays
     * of 200, 230 and 260 ms, a longest end of 660 ms, and a pop at 690 ms. If the animation
     * throws, it is logged and the pop happens after 30 ms.
     */
    void animateOut() {
        if (presenter == null) {
            popChildFragmentSafely();
            return;
        }
        long delay = 0;
        try {
            delay = runLegAnimation(false, findVisibleLegIndex());
        } catch (Exception e) {
            LogUtils.warnWithThrowable("TimelineFragment", "UnSuccessful animOut", e);
        }
        rootView.postDelayed(() -> popChildFragmentSafely(), delay + 30);
    }

    /**
     * Runs from a delayed post, when the fragment may no longer have a parent. Any exception from
     * the pop is swallowed.
     */
    private void popChildFragmentSafely() {
        try {
            if (getParentFragment() != null) {
                getParentFragment().getChildFragmentManager().popBackStack();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-applies the last known offset once the view hierarchy exists.
        updateForScroll(lastScrollY);
    }

    private void animateIn(int legIndex) {
        if (presenter == null) {
            return;
        }
        try {
            runLegAnimation(true, legIndex);
        } catch (Exception e) {
            LogUtils.warnWithThrowable("TimelineFragment", "UnSuccessful animIn " + legIndex, e);
        }
        // Headers are repositioned again after the transition has set its start values.
        updateForScroll(scrollView.getCurrentScrollY());
    }

    /**
     * Scans from the last leg down to index 1 and returns the first leg whose on-screen top is
     * above the scroll view's height. It falls back to 0. For example, with a height of 800 and
     * leg tops at 100, 700 and 1300, the result is 1.
     */
    private int findVisibleLegIndex() {
        final int[] location = new int[2];
        for (int i = legViews.size() - 1; i > 0; i--) {
            legViews.get(i).getLocationOnScreen(location);
            if (location[1] < scrollView.getHeight()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Pairs the leg's small views from the presenter with its large views, which carry the tag
     * "tag_flight_large_view" plus the index. The pairing is by position after sorting, and pair i
     * holds the i-th entry of each list. Every other view along the path to rootView is faded,
     * while the pinned header and scroller icon slide instead. The return value is the time in ms
     * until the last pair finishes, or 0 without a parent view.
     */
    private long runLegAnimation(boolean isIn, final int legIndex) {
        final List<ViewPosition> smallViews = presenter.getSmallViewsAt(legIndex);
        final List<ViewPosition> largeViews = findLargeViews(legIndex);

        // Small views are ordered top to bottom and then left to right. Large views are ordered by
        // top only, and the stable sort keeps their found order on ties.
        Collections.sort(smallViews, new Comparator<ViewPosition>() {
            @Override
            public int compare(ViewPosition d1, ViewPosition d2) {
                return d1.getTopOffset() == d2.getTopOffset() ? Integer.compare(d1.getLeftOffset(), d2.getLeftOffset()) : Integer.compare(d1.getTopOffset(), d2.getTopOffset());
            }
        });

        Collections.sort(largeViews, new Comparator<ViewPosition>() {
            @Override
            public int compare(ViewPosition d1, ViewPosition d2) {
                return Integer.compare(d1.getTopOffset(), d2.getTopOffset());
            }
        });

        if (!isIn) {
            // Before the exit, small views belonging to other legs are put back at zero
            // translation.
            for (final ViewPosition prevFlightView : presenter.getOtherSmallViews(legIndex, legViews.size())) {
                prevFlightView.getView().setTranslationX(0);
                prevFlightView.getView().setTranslationY(0);
            }
        }

        updateForScroll(scrollView.getCurrentScrollY());
        final List<View> otherViews = collectOtherViews(largeViews);
        animateHeader(otherViews, isIn);
        animateScrollerIcon(otherViews, isIn);
        // The header and scroller icon must be removed from otherViews first, so they slide
        // instead of fading.
        fadeViews(otherViews, isIn);

        final ViewGroup root = presenter.getParentView();

        if (root != null) {
            return animateLegViews(root, smallViews, largeViews, isIn);
        }
        return 0;
    }

    /**
     * Throws when the two lists differ in size, because views are paired by index. Each pair is
     * moved and revealed with a 30 ms stagger per index. The exit adds 200 ms so that the 200 ms
     * hold at full reveal comes first.
     */
    private long animateLegViews(ViewGroup root, List<ViewPosition> smallViews, List<ViewPosition> largeViews, boolean isIn) {
        if (smallViews.size() != largeViews.size()) {
            throw new RuntimeException("smallViews size != largeView size");
        }

        final boolean isFlipped = LayoutDirectionUtil.INSTANCE.isRtl();
        long longestDelay = 0L;

        for (int i = 0; i < smallViews.size(); i++) {
            final ViewPosition largeViewPosition = largeViews.get(i);
            final ViewPosition smallViewPosition = smallViews.get(i);

            // smallView is taken from the large position list and largeView from the small
            // position list. The translations below are all in terms of these two variables.
            final View smallView = largeViewPosition.getView();
            final View largeView = smallViewPosition.getView();

            disableClipping(smallView, rootView);
            disableClipping(largeView, root);

            // The horizontal distance between the two positions, with each view's current
            // translation removed, and the sign flipped in RTL. For example, in LTR with
            // smallViewPosition left 20, largeViewPosition left 100 and no translation, the result
            // is -80.
            final float initialTx = (isFlipped ? -1 : 1) * (smallViewPosition.getLeftOffset() - (isFlipped ? -1 : 1) * largeView.getTranslationX() - (largeViewPosition.getLeftOffset() - (isFlipped ? -1 : 1) * smallView.getTranslationX()));
            // The same distance vertically, without any RTL flip. For example, tops of 500 and 150
            // give 350.
            final float initialTy = smallViewPosition.getTopOffset() - largeView.getTranslationY() - (largeViewPosition.getTopOffset() - smallView.getTranslationY());

            if (isIn) {
                smallView.setTranslationX(initialTx);
                smallView.setTranslationY(initialTy);
                largeView.setTranslationX(0.0f);
                largeView.setTranslationY(0.0f);
                // For entry, smallView starts offset and hidden. It is shown only when its own
                // animation starts.
                smallView.setVisibility(View.INVISIBLE);
            }

            final long delay = i * 30L + (isIn ? 0 : 200);

            // Each pair ends 400 ms after its delay, and the largest end time is what animateOut
            // waits for.
            longestDelay = Math.max(delay + 400, longestDelay);

            final ViewPropertyAnimator liveAnim = largeView
                    .animate()
                    .setDuration(400)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .translationX(isIn ? -initialTx : 0.0f)
                    .translationY(isIn ? -initialTy : 0.0f);
            liveAnim.setStartDelay(delay);

            final ViewPropertyAnimator dummyAnim = smallView
                    .animate()
                    .setDuration(400)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .translationX(isIn ? 0.0f : initialTx)
                    .translationY(isIn ? 0.0f : initialTy);
            dummyAnim.setStartDelay(delay);

            final AnimatorSet bgAnimatorSet = new AnimatorSet();
            // This is the view's full diagonal, floored. A reveal centred on a corner needs that
            // radius to cover the opposite corner. For example, a 300 by 400 view gives hypot(150,
            // 200) = 250, so the radius is 500.
            final float radius = (float) Math.floor(2 * Math.hypot(smallView.getWidth() / 2.0, smallView.getHeight() / 2.0));

            // The reveal is centred on the top corner at the leading edge: left in LTR and right
            // in RTL. It grows on entry and shrinks on exit.
            Animator revealIn = ViewAnimationUtils.createCircularReveal(smallView, isFlipped ? smallView.getWidth() : 0, 0, isIn ? 0 : radius, isIn ? radius : 0);
            revealIn.setDuration(400);

            if (!isIn) {
                // hold the fully revealed state before collapsing
                Animator revealOut = ViewAnimationUtils.createCircularReveal(smallView, isFlipped ? smallView.getWidth() : 0, 0, isIn ? 0 : radius, isIn ? radius : radius);
                revealOut.setDuration(200);
                bgAnimatorSet.playSequentially(revealOut, revealIn);
            } else {
                bgAnimatorSet.playSequentially(revealIn);
            }

            // On entry the start actions are chained: when the delayed liveAnim starts, dummyAnim
            // starts, and its start action makes smallView visible and begins the reveal. This
            // keeps the view hidden until its pair is actually moving.
            if (isIn) {
                liveAnim.withStartAction(() -> {
                    dummyAnim.withStartAction(() -> {
                        smallView.setVisibility(View.VISIBLE);
                        try {
                            // Errors from starting the reveal are logged instead of being thrown.
                            bgAnimatorSet.start();
                        } catch (Exception e) {
                            Log.e("TimelineFragment", "Temporarily ignoring this crash. " +
                                    "To be investigated in: https://tracker.example/browse/VES-2611", e);
                        }
                    });
                    dummyAnim.start();
                });
            } else {
                // Whether the reveal ends, pauses or is cancelled, smallView is left invisible so
                // no half-collapsed copy stays on screen.
                bgAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        smallView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationPause(Animator animation) {
                        smallView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        smallView.setVisibility(View.INVISIBLE);
                    }
                });

                bgAnimatorSet.start();
                dummyAnim.start();
            }
            liveAnim.start();
        }
        return longestDelay;
    }

    /**
     * Finds the header with zero translationY, which updateForScroll gives to the pinned header.
     * On entry that header slides down from one header height above the top; on exit it slides
     * back up, over 400 ms.
     */
    private void animateHeader(List<View> otherViews, boolean isIn) {
        // the header currently pinned at the top has no translation
        View selectedToolbar = null;
        for (TimelineToolbarView toolbar : legHeaders) {
            // Treats both +0 and -0 as zero, which a plain equality test on a float might not.
            if (-Float.MIN_VALUE <= toolbar.getTranslationY() && toolbar.getTranslationY() <= Float.MIN_VALUE) {
                selectedToolbar = toolbar;
                break;
            }
        }

        if (selectedToolbar != null) {
            otherViews.remove(selectedToolbar);

            if (isIn) {
                selectedToolbar.setTranslationY(-selectedToolbar.getHeight());
            }

            selectedToolbar.animate()
                    .translationY(isIn ? 0 : -selectedToolbar.getHeight())
                    .setDuration(400)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
        }
    }

    /**
     * The scroller icon slides in and out like the pinned header. It is taken out of otherViews so
     * it is not also faded.
     */
    private void animateScrollerIcon(List<View> otherViews, boolean isIn) {
        otherViews.remove(scrollerIcon);
        if (isIn) {
            scrollerIcon.setTranslationY(-scrollerIcon.getHeight());
        }

        scrollerIcon.animate()
                .translationY(isIn ? 0.0f : -scrollerIcon.getHeight())
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    /**
     * On entry every view starts at alpha 0. On entry the background fades in immediately and the
     * other views 200 ms later; on exit the order is reversed, with the background fading last.
     */
    private void fadeViews(List<View> otherViews, boolean isIn) {
        for (int i = 0; i < otherViews.size(); i++) {
            final View view = otherViews.get(i);
            if (isIn) {
                view.setAlpha(0);
            }
            final ViewPropertyAnimator animator = view
                    .animate()
                    .alpha(isIn ? 1.0f : 0.0f)
                    .setDuration(400)
                    .setInterpolator(new AccelerateDecelerateInterpolator());
            if ((isIn && view != backgroundView) || (!isIn && view == backgroundView)) {
                animator.setStartDelay(200);
            }
            animator.start();
        }
    }

    private List<ViewPosition> findLargeViews(int legIndex) {
        // Returns an empty list once the view is destroyed, which leads animateLegViews to throw
        // on a size mismatch when small views exist. runLegAnimation's callers catch and log that.
        return rootView != null ? ViewExtensionsKt.findViewsWithTag(rootView, new Object[]{"tag_flight_large_view" + legIndex}, LayoutDirectionUtil.INSTANCE.isRtl()) : new ArrayList<>();
    }

    /**
     * Returns the views to fade, which are the siblings of each large view and of each of its
     * ancestors up to rootView. That leaves the chain of containers around the large views opaque.
     * Large views must be ViewGroups inside rootView, because each is cast and then walked up to
     * rootView.
     */
    private List<View> collectOtherViews(List<ViewPosition> largeViews) {
        final List<View> activeViews = new ArrayList<>();
        for (ViewPosition v : largeViews) {
            activeViews.add(v.getView());
        }

        final Set<View> parentsOfActives = new HashSet<>();
        // rootView is added up front so its direct children that lead nowhere near a large view
        // are still collected as siblings.
        parentsOfActives.add(rootView);

        for (int i = 0; i < activeViews.size(); i++) {
            ViewGroup parent = (ViewGroup) activeViews.get(i);
            // The walk starts at the large view itself, so large views are also in the set and are
            // excluded from the collected children below.
            while (parent != rootView) {
                parentsOfActives.add(parent);
                parent = (ViewGroup) parent.getParent();
            }
        }

        final List<View> others = new ArrayList<>();
        for (View v : parentsOfActives) {
            if (!activeViews.contains(v)) {
                others.add(v);
            }
        }

        final List<View> totalOthers = new ArrayList<>();
        for (View v : others) {
            if (v instanceof ViewGroup) {
                final ViewGroup viewGroup = (ViewGroup) v;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    if (!parentsOfActives.contains(viewGroup.getChildAt(i))) {
                        totalOthers.add(viewGroup.getChildAt(i));
                    }
                }
            } else {
                totalOthers.add(v);
            }
        }
        return totalOthers;
    }

    /**
     * Turns off child and padding clipping on each ancestor from the view's parent up to root,
     * with root excluded. This lets a translated view draw outside its containers during the
     * transition. The walk also stops at the first parent that is not a ViewGroup.
     */
    private void disableClipping(View smallView, ViewGroup root) {
        ViewParent parent = smallView.getParent();

        while (parent != root && parent instanceof ViewGroup) {
            final ViewGroup parentViewGroup = (ViewGroup) parent;
            parentViewGroup.setClipChildren(false);
            parentViewGroup.setClipToPadding(false);
            parent = parent.getParent();
        }
    }

    /**
     * The dependencies come from a component shared per details-screen class and scoped to the
     * activity, so other fragments of that screen can get the same instance.
     */
    private BookingDetailsLiveDataSource resolveComponent() {
        return (BookingDetailsLiveDataSource) ScopedComponentsKt.javaSharedScopedComponents(
                this,
                BookingDetailsScreenResolver.getDetailsScreenClass(requireActivity()),
                () -> requireActivity()).getValue();
    }

    private void bindScrollerIcon() {
        scrollerIcon = rootView.findViewById(R.id.scrollerIcon);
        scrollerIcon.setOnClickListener((view) -> onScrollerIconClick(view));
    }

    /**
     * Scrolls to the leg after the one under the last offset, wrapping to the first leg after the
     * last. For example, with three legs and the offset in leg 2, the result is 3, which wraps to
     * 0. In a gap legIndexAt gives -1, so the target is leg 0.
     */
    private void onScrollerIconClick(View view) {
        final int found = legIndexAt(lastScrollY) + 1;

        final LinearLayout nextLeg = getLegView(found >= legViews.size() ? 0 : found);
        if (nextLeg != null) {
            scrollView.smoothScrollTo(0, nextLeg.getTop());
        }
    }

    /**
     * The header's close button plays the exit transition, which then pops the fragment.
     */
    private void onLegClick(View view) {
        animateOut();
    }
}
