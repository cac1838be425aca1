/*
 * Leanback presenter that renders one rail trip leg: times, stations, duration with stop count,
 * change and walk details, and carrier branding. Each leg also has an expandable list of
 * intermediate stops. onBindViewHolder fills the views from a RailsTripSegmentInfosViewModel,
 * builds a fresh stop list adapter backed by RailsStopInfoCell, and wires the collapse button. The
 * button drives the expand() and collapse() height animations, and those record the list state in
 * the holder's stopsInfoCollapsed flag when they finish. Durations go through RailsPluralUtil and
 * labels through the LocalizationManager given to the constructor.
 */
package net.brasaro.app.presentation.rails.detailview.activity.segments;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.Presenter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.base.Strings;

import net.brasaro.app.entity.rails.detailview.RailsStopInfo;
import net.brasaro.app.presentation.rails.detailview.util.RailsPluralUtil;
import net.brasaro.app.presentation.rails.detailview.view.VectorCompTextView;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsTripSegmentInfosViewModel;
import net.brasaro.go.R;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class RailsTripSegmentCellPresenter extends Presenter {

    /**
     * Used both for the duration and change-time text via RailsPluralUtil and for the change-place
     * and walk label templates.
     */
    private LocalizationManager localizationManager;

    public RailsTripSegmentCellPresenter(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_rails_detail_view_timeline_leg_cell, parent, false);
        RailsDetailViewTimelineCellHolder holder = new RailsDetailViewTimelineCellHolder(cellView);
        // Returning true intercepts every touch, so the stops list cannot scroll or take taps
        // itself. Added once per holder, so rebinding a recycled holder does not stack blockers.
        holder.stopsRecyclerview.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, Object item) {
        // Items must be RailsTripSegmentInfosViewModel; any other type throws ClassCastException.
        final RailsDetailViewTimelineCellHolder holder = (RailsDetailViewTimelineCellHolder) viewHolder;
        final RailsTripSegmentInfosViewModel segmentInfosViewModel = (RailsTripSegmentInfosViewModel) item;

        holder.startTime.setText(segmentInfosViewModel.getStartTime());
        holder.arriveTime.setText(segmentInfosViewModel.getArrTime());
        // Sets only the container's visibility from the position type; the contents are filled in
        // by the steps below.
        setupChangeInfoViews(holder, segmentInfosViewModel, segmentInfosViewModel.getChangeText());

        holder.deptName.setText(segmentInfosViewModel.getStartStation());
        holder.destName.setText(segmentInfosViewModel.getArrStation());

        // Example: with a localized duration D and 3 stops, the result is "D, 3 stops"; with 1
        // stop it is "D, 1 stop"; with null or empty stops it is just D. The stop words are fixed
        // English literals, not localized.
        String durationText = RailsPluralUtil.getDurationText(localizationManager, segmentInfosViewModel.getDuration());

        if (segmentInfosViewModel.getStops() != null && segmentInfosViewModel.getStops().size() > 0) {
            durationText = durationText + ", " + segmentInfosViewModel.getStops().size() + " " + (segmentInfosViewModel.getStops().size() > 1 ? "stops" : "stop");
        }
        holder.duration.setText(durationText);

        // Zero or negative change time hides both views with INVISIBLE, so they keep their layout
        // space.
        if (segmentInfosViewModel.getChangeTime() <= 0) {
            holder.changeTime.setVisibility(View.INVISIBLE);
            holder.changeIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.changeTime.setText(RailsPluralUtil.getDurationText(localizationManager, segmentInfosViewModel.getChangeTime()));
            holder.changeTime.setVisibility(View.VISIBLE);
            holder.changeIcon.setVisibility(View.VISIBLE);
        }

        if (Strings.isNullOrEmpty(segmentInfosViewModel.getChangeAt())) {
            holder.changeAt.setVisibility(View.INVISIBLE);
        } else {
            holder.changeAt.setVisibility(View.VISIBLE);
            // The change-place string template receives the station as its only argument.
            holder.changeAt.setText(localizationManager.getLocalizedString(R.string.label_rails_detailview_changeplace, new String[]{segmentInfosViewModel.getChangeAt()}));
        }

        if (!StringUtil.isEmpty(segmentInfosViewModel.getChangeText())) {
            holder.walkToText.setVisibility(View.VISIBLE);
            holder.walkToText.setText(localizationManager.getLocalizedString(R.string.label_rails_segmenttypetext_walk, new String[]{segmentInfosViewModel.getChangeText()}));
        } else {
            // Unlike the change views, the walk label uses GONE and frees its space.
            holder.walkToText.setVisibility(View.GONE);
        }

        // Any exception in the branding block is printed and swallowed, so the stops list and
        // collapse button below are still set up.
        try {
            if (StringUtil.isEmpty(segmentInfosViewModel.getLogoUrl())) {
                holder.brandingLogo.setVisibility(View.GONE);
                holder.carrier.setVisibility(View.VISIBLE);
                String carrierName = segmentInfosViewModel.getCarrierName() == null ? "" : segmentInfosViewModel.getCarrierName();
                holder.carrier.setText(carrierName);
                // Without a logo, the carrier name is shown as text, with null shown as empty, on
                // a fixed resource color instead of the segment's branding color.
                setUpBrandingBg(holder.brandingContainer, holder.brandingContainer.getResources().getColor(R.color.rails_detailview_select_a_fare_tips_color));
            } else {
                // The segment's branding color is the placeholder while the logo loads, so the
                // logo area matches the container background set just below.
                Glide.with(holder.brandingLogo.getContext())
                        .load(segmentInfosViewModel.getLogoUrl())
                        .apply(new RequestOptions().placeholder(new ColorDrawable(segmentInfosViewModel.getBrandingBgColor())))
                        .into(holder.brandingLogo);
                holder.carrier.setVisibility(View.GONE);
                setUpBrandingBg(holder.brandingContainer, segmentInfosViewModel.getBrandingBgColor());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each bind creates a new adapter and a new presenter selector, so a recycled holder never
        // shows the previous segment's stops.
        GoArrayObjectAdapter listRowAdapter = new GoArrayObjectAdapter();
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(listRowAdapter, getListPresenter());
        holder.stopsRecyclerview.setLayoutManager(new LinearLayoutManager(holder.stopsRecyclerview.getContext(), LinearLayoutManager.VERTICAL, false));
        holder.stopsRecyclerview.setAdapter(adapter);
        // Data is set after the adapter is attached, so the list is populated through the attached
        // adapter.
        listRowAdapter.setData(segmentInfosViewModel.getStops());

        // Replaces any earlier listener on the recycled button. The holder's flag only changes
        // when an animation ends, so a second tap before then repeats the same direction. The flag
        // is not reset on bind.
        holder.collapsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.stopsInfoCollapsed) {
                    expand(holder.stopsRecyclerview, holder);
                } else {
                    collapse(holder.stopsRecyclerview, holder);
                }
            }
        });
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * Maps only RailsStopInfo to a new RailsStopInfoCell; the list cannot render items of any
     * other class.
     */
    public ClassPresenterSelector getListPresenter() {
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(RailsStopInfo.class, new RailsStopInfoCell());
        return presenterSelector;
    }

    private void setUpBrandingBg(GoLinearLayout brandingContainer, int bgColor) {
        // mutate() gives this view its own drawable state, so recoloring one cell does not recolor
        // other views sharing the same background resource. The cast requires the background to be
        // a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) brandingContainer.getBackground().mutate();
        gradientDrawable.setColor(bgColor);
    }

    private void setupChangeInfoViews(RailsDetailViewTimelineCellHolder holder, RailsTripSegmentInfosViewModel segmentInfosViewModel, String changeText) {
        //prepare vies according position type, hide view if no change square
        switch (segmentInfosViewModel.getItemPositionType()) {
            case 0:
            case 1:
                holder.changeInfosContainer.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                //not show walk to, when no change info
                if (StringUtil.isEmpty(changeText)) {
                    holder.changeInfosContainer.setVisibility(View.GONE);
                } else {
                    holder.changeInfosContainer.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void expand(final View stopsView, final RailsDetailViewTimelineCellHolder holder) {
        // Measuring at the parent's exact width with an unspecified height yields the list's full
        // content height, even while it is GONE.
        stopsView.measure(View.MeasureSpec.makeMeasureSpec(((View) stopsView.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = stopsView.getMeasuredHeight();
        // Rotation 0 marks expanded and 180 marks collapsed, matching collapse().
        holder.collapsBtn.animate().rotation(0).start();
        // Set initial height to 1, and visible to visible
        stopsView.getLayoutParams().height = 1;
        stopsView.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // If interpolated time == 1, this is the last frame of the animation, so we need
                // to change the height to WRAP_CONTENT instead of the calculated targetHeight
                stopsView.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                stopsView.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Expansion needs to update bounds
                return true;
            }
        };

        // Set animation length - if the height is large, we want the animation to be longer
        animation.setDuration((int) (targetHeight / stopsView.getContext().getResources().getDisplayMetrics().density));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Marks the list expanded only after the final frame, which has set the height to
                // WRAP_CONTENT.
                holder.stopsInfoCollapsed = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        stopsView.startAnimation(animation);
    }

    private void collapse(final View stopsView, final RailsDetailViewTimelineCellHolder holder) {
        // Uses the last measured height as the starting point. For example, 200 px at interpolated
        // time 0.25 gives 200 - 50 = 150 px.
        final int initialHeight = stopsView.getMeasuredHeight();
        holder.collapsBtn.animate().rotation(180).start();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // On the final frame the view is hidden with GONE instead of being set to
                    // height 0. expand() then re-measures the list before growing it.
                    stopsView.setVisibility(View.GONE);
                } else {
                    stopsView.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    stopsView.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Collapsing needs to update bounds
                return true;
            }
        };

        // Set animation length - if the height is large, we want the animation to be longer
        animation.setDuration((int) (initialHeight / stopsView.getContext().getResources().getDisplayMetrics().density));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Marks the list collapsed only once it is GONE, so the next tap expands it.
                holder.stopsInfoCollapsed = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        stopsView.startAnimation(animation);
    }

    /**
     * Non-static inner class; it holds references to every view the bind step touches, plus the
     * expand state.
     */
    private class RailsDetailViewTimelineCellHolder extends ViewHolder {
        GoTextView startTime;
        GoTextView arriveTime;
        GoTextView deptName;
        GoTextView destName;
        GoTextView duration;
        GoTextView changeTime;
        GoTextView changeAt;
        GoRelativeLayout changeInfosContainer;
        GoImageView brandingLogo;
        GoLinearLayout brandingContainer;
        VectorCompTextView walkToText;
        GoImageView changeIcon;
        GoTextView carrier;
        GoRelativeLayout stopsLineHolder;
        GoRelativeLayout legHolder;
        RecyclerView stopsRecyclerview;
        GoImageView collapsBtn;
        GoLinearLayout tripsInfoLindearLayout;
        /**
         * Starts as false, meaning expanded, so the first tap on the collapse button collapses the
         * list.
         */
        boolean stopsInfoCollapsed = false;
        GoRelativeLayout stopsListContainer;

        RailsDetailViewTimelineCellHolder(View view) {
            super(view);
            startTime = (GoTextView) view.findViewById(R.id.startTime);
            arriveTime = (GoTextView) view.findViewById(R.id.arriveTime);
            deptName = (GoTextView) view.findViewById(R.id.deptName);
            destName = (GoTextView) view.findViewById(R.id.destName);
            duration = (GoTextView) view.findViewById(R.id.duration);
            changeTime = (GoTextView) view.findViewById(R.id.changeTime);
            changeAt = (GoTextView) view.findViewById(R.id.changeAt);
            changeInfosContainer = view.findViewById(R.id.changeInfosContainer);
            brandingLogo = view.findViewById(R.id.brandingLogo);
            brandingContainer = view.findViewById(R.id.brandingContainer);
            walkToText = view.findViewById(R.id.walkToText);
            // The change icon is looked up with an id from a different resource class than the
            // other views.
            changeIcon = view.findViewById(com.cardio.R.id.icon);
            carrier = view.findViewById(R.id.carrier);
            stopsLineHolder = view.findViewById(R.id.rails_changes_line);
            legHolder = view.findViewById(R.id.leg_container);
            stopsRecyclerview = view.findViewById(R.id.stops);
            collapsBtn = view.findViewById(R.id.collapsBtn);
            tripsInfoLindearLayout = view.findViewById(R.id.tripsInfoLindearLayout);
            stopsListContainer = view.findViewById(R.id.stopsListContainer);
        }
    }
}
