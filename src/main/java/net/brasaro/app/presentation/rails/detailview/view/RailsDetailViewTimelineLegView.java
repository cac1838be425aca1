/*
 * Renders one leg of a rail trip: a header with the date, origin-to-destination and a
 * changes-and-duration line, followed by a list of segment cells that can fade and scale in one
 * after another. init inflates the layout, sizes the view to fill the screen below the system
 * bars, and creates the shared list items and subscription holder. bindData fills the header,
 * loads either placeholders or real segments into the list, and creates the list adapter once.
 * When asked to animate, it defers the staggered animation to the first draw pass at which the
 * list has a height.
 */
package net.brasaro.app.presentation.rails.detailview.view;

import android.content.Context;
import androidx.leanback.widget.ClassPresenterSelector;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.detailview.activity.segments.RailsTripSegmentCellPresenter;
import net.brasaro.app.presentation.rails.detailview.activity.segments.RailsTripSegmentPlaceHolderCellPresenter;
import net.brasaro.app.presentation.rails.detailview.activity.segments.RailsTripSegmentTransferCellPresenter;
import net.brasaro.app.presentation.rails.detailview.util.RailsPluralUtil;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsItinerayInfosViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripSegmentInfosViewModel;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripTransferLegViewModel;
import net.brasaro.go.R;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.UiUtil;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class RailsDetailViewTimelineLegView extends GoLinearLayout {
    private GoTextView dateText;
    private GoTextView originDestinationText;
    private GoTextView changesDurationText;
    private LinearLayoutForRecycerView detailsContainer;

    private LocalizationManager localizationManager;
    private RecyclerViewAdapter listAdapter;
    private GoArrayObjectAdapter listAdapterItems;
    private CommaProvider commaProvider;
    private SchedulerProvider schedulerProvider;
    private CompositeSubscription subscription;

    public RailsDetailViewTimelineLegView(Context context) {
        super(context);
        init();
    }

    public RailsDetailViewTimelineLegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RailsDetailViewTimelineLegView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void bindData(RailsItinerayInfosViewModel tripLeg, CommaProvider commaProvider, SchedulerProvider schedulerProvider, boolean animateIn) {
        this.commaProvider = commaProvider;

        // A null leg leaves the header and the list as they were.
        if (tripLeg == null) {
            return;
        }

        dateText.setText(localizationManager.getLocalizedDate(tripLeg.getDate(), R.string.common_datepattern_full_named_day_day_of_month_full_month));
        originDestinationText.setText(localizationManager.getLocalizedString(R.string.label_rails_detailview_depttodest, tripLeg.getDeptName(), tripLeg.getDestName()));
        setupChangesAndDurationText(tripLeg.getChanges(), tripLeg.getDuration());

        // Until segment data arrives, the list shows one empty-string placeholder per segment. A
        // leg with 2 changes has 3 segments, so it gets 3 placeholders, and each is drawn by the
        // placeholder presenter because its class is String.
        if (tripLeg.getTimelineLegs() == null) {
            listAdapterItems.setData(initPlaceHolderData(tripLeg.getChanges() + 1)); // one place holder for each segment
        } else {
            // Child views already in the container are removed before the segment data replaces
            // the list contents.
            detailsContainer.removeAllViews();
            listAdapterItems.setData(tripLeg.getTimelineLegs());
        }

        // The adapter is built only on the first bind. Later binds change listAdapterItems, which
        // the adapter already holds, so they don't need a new adapter.
        if (listAdapter == null) {
            listAdapter = new RecyclerViewAdapter(listAdapterItems, getListPresenter());
            detailsContainer.setAdapter(listAdapter);
        }

        // A null provider keeps the one from an earlier bind, so animation can still run if any
        // previous bind supplied one.
        if (schedulerProvider != null) {
            this.schedulerProvider = schedulerProvider;
        }

        if (animateIn && this.schedulerProvider != null) {
            // The list may not be laid out yet, so the listener waits for the first pre-draw pass
            // where the container has a non-zero height. It then removes itself so the animation
            // starts only once, and it returns true so drawing continues. Each animated bind
            // registers another such listener.
            detailsContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (detailsContainer.getHeight() != 0) {
                        detailsContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                        animIn();
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Builds i empty strings; an i of zero gives an empty list.
     */
    private ArrayList<String> initPlaceHolderData(int i) {
        ArrayList<String> placeHolderData = new ArrayList<>(i);

        for (int j = 0; j <i; j++) {
            placeHolderData.add("");
        }

        return placeHolderData;
    }

    /**
     * Clearing first stops any earlier run that is still in progress. The range step hides every
     * current child at once on the calling thread. The interval step then shows one child every 50
     * ms, so with 4 children the cells appear at about 50, 100, 150 and 200 ms.
     */
    private void animIn() {
        if (schedulerProvider == null) {
            return;
        }

        subscription.clear();

        subscription.add(Observable.range(0, detailsContainer.getChildCount())
                .subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer pos) {
                detailsContainer.getChildAt(pos).setVisibility(INVISIBLE);
            }
        }));
        // take limits the ticks to the child count read at this moment, and tick n maps to child
        // n. The provider's schedulers are wrapped as executors so this RxJava 1 chain can use
        // them, and observeOn runs the view animation on the main scheduler.
        subscription.add(Observable.interval(50, TimeUnit.MILLISECONDS).onBackpressureBuffer().take(detailsContainer.getChildCount())
                .map(new Func1<Long, View>() {
                    @Override
                    public View call(Long seq) {
                        int pos = seq.intValue();

                        // Children may be removed between the start and a later tick, so a
                        // position at or past the current count maps to null, and the subscriber
                        // skips it.
                        if (pos >= detailsContainer.getChildCount()) {
                            return null;
                        } else {
                            return detailsContainer.getChildAt(pos);
                        }
                    }
                })
                .subscribeOn(Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect))
                .observeOn(Schedulers.from(schedulerProvider.getMainScheduler()::scheduleDirect))
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        if (view != null) {
                            anim(view);
                        }
                    }
                })
        );
    }

    /**
     * The view was hidden by animIn, so it has to be made visible again before the animation can
     * be seen.
     */
    private void anim(View view) {
        view.setVisibility(VISIBLE);

        view.startAnimation(getAnim());
    }

    /**
     * A new set is built for each view because an Animation keeps its own timing state. The view
     * fades from transparent to opaque and grows from zero to full size around its centre, both
     * over 300 ms.
     */
    private AnimationSet getAnim() {
        AnimationSet set = new AnimationSet(true);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        ScaleAnimation scale = new ScaleAnimation(0, 1,0, 1 , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setDuration(300);
        return set;
    }

    /**
     * Any changes value below 1, including a negative one, shows the direct label; otherwise the
     * pluralized changes text is used. The duration text follows after a bullet, so 0 changes
     * gives the direct label, then " • ", then the duration.
     */
    private void setupChangesAndDurationText(int changes, int duration) {
        StringBuilder stringBuilder = new StringBuilder();

        if (changes < 1) {
            stringBuilder.append(localizationManager.getLocalizedString(R.string.common_direct));
        }
        else {
            stringBuilder.append(RailsPluralUtil.getChangesText(localizationManager, changes));
        }
        stringBuilder
                .append(" \u2022 ")
                .append(RailsPluralUtil.getDurationText(localizationManager, duration));

        changesDurationText.setText(stringBuilder.toString());
    }

    /**
     * Presenters are chosen by the class of each item: String items become placeholders, and the
     * two view-model types become segment and transfer cells. Every call builds new presenters,
     * and bindData calls this only when it creates the adapter.
     */
    public ClassPresenterSelector getListPresenter() {
        ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();


        classPresenterSelector.addClassPresenter(String.class, new RailsTripSegmentPlaceHolderCellPresenter());
        classPresenterSelector.addClassPresenter(RailsTripSegmentInfosViewModel.class, new RailsTripSegmentCellPresenter(localizationManager));
        classPresenterSelector.addClassPresenter(RailsTripTransferLegViewModel.class, new RailsTripSegmentTransferCellPresenter(localizationManager));

        return classPresenterSelector;
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_rails_detail_view_timeline_leg_details, this);

        setOrientation(VERTICAL);
        setMinimumHeight(getMinHeight());
        setPadding(0, 0, 0, getContext().getResources().getDimensionPixelOffset(R.dimen.default_inline_padding));

        dateText = (GoTextView) root.findViewById(com.tianxun.android.zh.R.id.dateText);
        originDestinationText = (GoTextView) root.findViewById(R.id.deptToDest);
        changesDurationText = (GoTextView) root.findViewById(R.id.changesAndDuration);
        detailsContainer = (LinearLayoutForRecycerView) root.findViewById(R.id.detailContainer);

        if (!isInEditMode()) {
            localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
            listAdapterItems = new GoArrayObjectAdapter();
            subscription = new CompositeSubscription();
        }

    }

    /**
     * Subtracts the action bar, soft button bar and system bar heights from the real display
     * height. For example, with heights of 1920, 168, 0 and 72, the minimum height is 1680 pixels.
     */
    private int getMinHeight() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);

        return metrics.heightPixels - UiUtil.actionBarHeight(getContext())
                - UiUtil.getSoftButtonsBarHeight(wm)
                - UiUtil.getSystemBarSize(getContext());
    }
}
