/*
 * Shows one rail leg: a header with the date and departure-to-destination text, a block with
 * times, stations and a changes-and-duration line, and a line of validity tips. bindData chooses
 * what to show by itinerary type. Type 2 shows only the header and hides the leg block, type 1
 * flips the trip icon and binds everything, and type 0 binds everything. After binding, layout
 * callbacks size the stops line and the card background and ripple from measured heights.
 * Localized text comes from a LocalizationManager that init fetches only outside edit mode.
 */
package net.brasaro.app.presentation.rails.detailview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.brasaro.app.presentation.common.CommaProvider;
import net.brasaro.app.presentation.rails.detailview.util.RailsPluralUtil;
import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsSummaryItineraryViewModel;
import net.brasaro.go.R;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.UiUtil;

import rx.functions.Action0;
import rx.functions.Func0;

public class RailsDetailViewLegInfosView extends GoLinearLayout {

    private GoImageView tripIcon;
    private GoImageView cardBg;
    private GoImageView rippleView;
    private GoTextView dateText;
    private GoTextView depToDestText;
    private GoTextView startTimeText;
    private GoTextView arriveTimeText;
    private GoTextView originNameText;
    private GoTextView destinationNameText;
    private GoTextView changesAndDurationText;
    private GoRelativeLayout legContainer;
    private GoRelativeLayout stopsLineHolder;
    private GoTextView tipsText;

    private CommaProvider commaProvider;
    private LocalizationManager localizationManager;

    public RailsDetailViewLegInfosView(Context context) {
        super(context);
        init();
    }

    public RailsDetailViewLegInfosView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RailsDetailViewLegInfosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final View root = LayoutInflater.from(getContext()).inflate(R.layout.view_rails_detail_view_itinerary_infos, this);
        setOrientation(VERTICAL);
        legContainer = (GoRelativeLayout) findViewById(R.id.leg_container);
        rippleView = (GoImageView) findViewById(R.id.rippleView);
        startTimeText = (GoTextView) root.findViewById(R.id.gtv_start_time);
        arriveTimeText = (GoTextView) root.findViewById(R.id.gtv_arrive_time);
        originNameText = (GoTextView) root.findViewById(R.id.gtv_origin_name);
        destinationNameText = (GoTextView) root.findViewById(R.id.gtv_destination_name);
        changesAndDurationText = (GoTextView) root.findViewById(R.id.gtv_changes_and_duration);
        tipsText = (GoTextView) root.findViewById(R.id.gtv_leg_info_tips);
        dateText = (GoTextView) findViewById(R.id.leg_date);
        depToDestText = (GoTextView) findViewById(R.id.depToDest);
        tripIcon = (GoImageView) findViewById(com.cardio.R.id.icon);
        stopsLineHolder = (GoRelativeLayout) findViewById(R.id.rails_changes_line);
        cardBg = (GoImageView) findViewById(R.id.cardBg);
        // In the layout editor localizationManager stays null, and every binding method
        // dereferences it.
        if (!isInEditMode()) {
            localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        }
    }

    private void updateViewsHeight() {
        // The resizing reads measured heights, so it runs from layout callbacks rather than
        // directly at bind time. Both conditions always return true.
        UiUtil.conditionalGlobalLayoutListener(destinationNameText, new Func0<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        }, new Action0() {
            @Override
            public void call() {
                ViewGroup.LayoutParams params = stopsLineHolder.getLayoutParams();
                // Stops-line height is origin height plus changes height plus arrival height,
                // minus 8dp. For example, 20 + 18 + 20 - 8 = 50 at a density of 1.
                params.height = originNameText.getMeasuredHeight() +
                        changesAndDurationText.getMeasuredHeight() +
                        arriveTimeText.getMeasuredHeight() - UiUtil.dpToPx(8, getContext());
                stopsLineHolder.setLayoutParams(params);
            }
        });

        UiUtil.conditionalGlobalLayoutListener(legContainer, new Func0<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        }, new Action0() {
            @Override
            public void call() {
                ViewGroup.LayoutParams bgParams = cardBg.getLayoutParams();
                // The background image and the ripple view both take the leg container's measured
                // height, so they cover exactly the leg block.
                bgParams.height = legContainer.getMeasuredHeight();
                cardBg.setLayoutParams(bgParams);
                ViewGroup.LayoutParams rippleParams = rippleView.getLayoutParams();
                rippleParams.height = bgParams.height;
                rippleView.setLayoutParams(rippleParams);
            }
        });

    }

    public void bindData(RailsSummaryItineraryViewModel viewModel, CommaProvider commaProvider) {
        this.commaProvider = commaProvider;
        // RailsDetailViewItineraryView reads this tag to decide whether the leg is clickable.
        setTag(viewModel.getItineraryType());
        // Resets the flip for a view bound again; only types 1 and 2 turn the icon to 180.
        tripIcon.setRotationY(0);
        // Any type other than 0, 1 or 2 binds no text, but updateViewsHeight still runs.
        switch (viewModel.getItineraryType()) {
            case 2: // open return
                setUpOpenReturnData(viewModel);
            break;
            case 1: // return, falls through to bind the leg data
                tripIcon.setRotationY(180);
            case 0:
                bindItinerayData(viewModel);
            break;
        }
        // Runs for every type, including open return where the leg container is hidden.
        updateViewsHeight();
    }

    private void setUpOpenReturnData(RailsSummaryItineraryViewModel viewModel) {
        dateText.setText(localizationManager.getLocalizedString(R.string.label_rails_detailview_summary_openreturn));
        depToDestText.setText(localizationManager.getLocalizedString(
                R.string.label_rails_detailview_depttodest, new String[] {viewModel.getDeptPlace(), viewModel.getDestPlace()}));
        tripIcon.setRotationY(180);
        // Hiding the leg block here is undone by bindItinerayData, which makes it visible again,
        // so one view can be bound to different types in turn.
        legContainer.setVisibility(GONE);
    }

    private void bindItinerayData(RailsSummaryItineraryViewModel viewModel) {
        legContainer.setVisibility(VISIBLE);
        // The departure date is formatted through the localization manager with a full
        // day-and-month pattern.
        dateText.setText(localizationManager.getLocalizedDate(viewModel.getDeptDate(),
                R.string.common_datepattern_full_named_day_day_of_month_full_month));
        startTimeText.setText(viewModel.getDeptTime());
        arriveTimeText.setText(viewModel.getArrTime());
        originNameText.setText(viewModel.getDeptStation());
        destinationNameText.setText(viewModel.getArrStation());
        setupChangesAndDurationText(viewModel.getChangesNum(), viewModel.getDuration());
        tipsText.setText(viewModel.getValidDate());
        depToDestText.setText(localizationManager.getLocalizedString(
                R.string.label_rails_detailview_depttodest, new String[] {viewModel.getDeptPlace(), viewModel.getDestPlace()}));
    }

    private void setupChangesAndDurationText(int numOfChanges, int minutesOfDur) {
        StringBuilder sb = new StringBuilder();
        // Zero or negative changes show the direct label; one or more use the plural changes text.
        // For 2 changes and 95 minutes, the line is the changes text, the provider's comma with a
        // space, then the duration text.
        if (numOfChanges < 1) {
            sb.append(localizationManager.getLocalizedString(R.string.common_direct));
        } else {
            sb.append(RailsPluralUtil.getChangesText(localizationManager, numOfChanges));
        }
        // commaProvider is stored by bindData before this runs, so this method depends on that
        // order.
        sb.append(commaProvider.getCommaWithSpace())
                .append(RailsPluralUtil.getDurationText(localizationManager, minutesOfDur));
        changesAndDurationText.setText(sb.toString());
    }
}
