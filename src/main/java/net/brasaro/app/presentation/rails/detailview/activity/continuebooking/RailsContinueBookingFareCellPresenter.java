/*
 * Binds one fare option per row of a leanback list. Each row shows the formatted price, a price
 * label that differs for group-save fares, the fare type, a description and an optional route
 * restriction. Taps on the booking area log an analytics event and send an AppsFlyer event, then
 * push the row's view model into the caller's continue subject. Taps on the detail icon push the
 * fare's detail URL into a second subject. All row subscriptions live in one composite owned by
 * the presenter, and each holder's pair is removed on unbind so a recycled row stops reporting for
 * its old fare.
 */
package net.brasaro.app.presentation.rails.detailview.activity.continuebooking;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import androidx.leanback.widget.Presenter;
import androidx.appcompat.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.Map;

import net.brasaro.app.presentation.rails.detailview.viewmodel.RailsContinueBookingFareItemViewModel;
import net.brasaro.app.presentation.rails.util.RailsRedirectIdUtil;
import net.brasaro.app.presentation.rails.util.TimeMillisUtil;
import net.brasaro.go.R;
import net.brasaro.go.core.view.GoImageView;
import net.brasaro.go.core.view.GoLinearLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.utilities.UiUtil;

import rx.Subscription;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Provide Rails Fare Option view extended from leanback Presenter
 */
public class RailsContinueBookingFareCellPresenter extends Presenter {

    /**
     * Shared with the caller, who listens for the view model of whichever row's booking area was
     * tapped.
     */
    private PublishSubject<RailsContinueBookingFareItemViewModel> continueBtnClicked;
    /**
     * Emits the detail URL of the fare whose info icon was tapped.
     */
    private PublishSubject<String> fareDetailInfoClicked;
    private LocalizationManager localizationManager;

    /**
     * When true, the button uses the supplied background and content colours; otherwise it falls
     * back to a fixed background and white text.
     */
    private boolean hasBranding;
    /**
     * Pixel corner radius for the continue button, computed once from 20dp; zero means no holder
     * has been created yet.
     */
    private int btnHalfHeight;
    private int btnBgColor;
    private int btnContentColor;
    /**
     * Supplies the analytics picker and string resources used when a booking tap is logged.
     */
    private RailsContinueBookingActivity activity;
    private AppsFlyerHelper appsFlyerHelper;

    /**
     * One composite for every bound row; per-row entries are added on bind and removed on unbind.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Caches the row's child views and the two click subscriptions that onUnbindViewHolder must
     * remove.
     */
    private class RailsDetailViewFareItemViewHolder extends ViewHolder {
        private Subscription continueSubscription;
        private Subscription typeDetailSubscription;

        private GoImageView fareTypeDetailIcon;
        private GoTextView priceText;
        private GoTextView continueButton;
        private GoTextView fareTypeText;
        private GoTextView fareShortDescribeText;
        private GoTextView routeRestriction;
        private GoTextView priceLabel;
        private GoLinearLayout contentPanel;
        private GoImageView cellBg;
        private GoLinearLayout bookButtonHolder;


        /**
         * Each id must exist in the inflated layout, and the casts assume the matching widget
         * types.
         */
        RailsDetailViewFareItemViewHolder(View view) {
            super(view);

            fareTypeDetailIcon = (GoImageView) view.findViewById(R.id.fareTypeDetailIcon);
            priceText = (GoTextView) view.findViewById(R.id.priceText);
            continueButton = (GoTextView) view.findViewById(R.id.priceButton);
            fareTypeText = (GoTextView) view.findViewById(R.id.fareTypeText);
            fareShortDescribeText = (GoTextView) view.findViewById(R.id.fareShortDescText);
            routeRestriction = (GoTextView) view.findViewById(R.id.routeRestriction);
            priceLabel = (GoTextView) view.findViewById(R.id.priceLabel);
            continueButton = (GoTextView) view.findViewById(R.id.priceButton);
            contentPanel = (GoLinearLayout) view.findViewById(com.cardio.R.id.contentPanel);
            cellBg = (GoImageView) view.findViewById(R.id.cellBg);
            bookButtonHolder = (GoLinearLayout) view.findViewById(R.id.bookButtonHolder);
        }
    }

    RailsContinueBookingFareCellPresenter(
            PublishSubject<RailsContinueBookingFareItemViewModel> continueBtnClicked,
            PublishSubject<String> fareDetailInfoClicked,
            LocalizationManager localizationManager,
            boolean hasBranding,
            int btnBgColor,
            int btnContentColor,
            RailsContinueBookingActivity activity,
            AppsFlyerHelper appsFlyerHelper) {
        this.continueBtnClicked = continueBtnClicked;
        this.fareDetailInfoClicked = fareDetailInfoClicked;
        this.localizationManager = localizationManager;

        this.hasBranding = hasBranding;
        this.btnBgColor = btnBgColor;
        this.btnContentColor = btnContentColor;
        this.activity = activity;
        this.appsFlyerHelper = appsFlyerHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Computed lazily here because a Context is first available from the parent view group.
        if (btnHalfHeight == 0) {
            btnHalfHeight = UiUtil.dpToPx(20, viewGroup.getContext());
        }
        // attachToRoot is false because the hosting leanback list attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_rails_detailview_fare_item, viewGroup, false);
        return new RailsDetailViewFareItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        // Items handed to this presenter must be fare item view models, or the cast throws.
        final RailsDetailViewFareItemViewHolder holder = (RailsDetailViewFareItemViewHolder) viewHolder;
        final RailsContinueBookingFareItemViewModel fareItemViewModel = (RailsContinueBookingFareItemViewModel) o;

        //hack button selector
        Drawable selector = AppCompatResources.getDrawable(viewHolder.view.getContext(), R.drawable.bg_general_cell_selector_light_transparent);
        // The booking area gets the light transparent selector as its background on every bind.
        holder.bookButtonHolder.setBackground(selector);

        // Filled only when the event is logged, so the currency is read at tap time while the fare
        // fields come from the view model captured at bind. It also records the current time as
        // the ended time.
        final ExtensionDataProvider extensionDataProvider = new ExtensionDataProvider() {
            @Override
            public void fillContext(Map<String, Object> extensionDataTable) {
                TimeMillisUtil.setEndedTime(System.currentTimeMillis());
                extensionDataTable.put("BookingPrice", String.valueOf(fareItemViewModel.getPrice()));
                extensionDataTable.put("BookingPriceFareType", fareItemViewModel.getFareType());
                extensionDataTable.put("BookingOptionFareTypeClass", fareItemViewModel.getCabinType());
                extensionDataTable.put("BookingPriceCurrency",
                                       localizationManager.getSelectedCurrency().getCode());
                extensionDataTable.put("WebsiteId", fareItemViewModel.getWebsiteId());
                extensionDataTable.put("RedirectId", RailsRedirectIdUtil.getRedirectId(true));
            }
        };

        // On each tap the map step logs the redirect event and sends the AppsFlyer event before
        // returning the view model. Because the subject is subscribed directly, an exception
        // thrown in this step also reaches the subject as an error.
        holder.continueSubscription = RxView.clicks(holder.bookButtonHolder)
                .map(new Func1<Void, RailsContinueBookingFareItemViewModel>() {
                    @Override
                    public RailsContinueBookingFareItemViewModel call(Void aVoid) {
                        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, activity
                                .getSelfParentPicker(), activity.getResources()
                                                                                     .getString(R.string.analytics_name_redirects_event), extensionDataProvider);
                        // AppsFlyer receives the same redirect event name under its own key.
                        Map<String, Object> contextMap = new HashMap<>();
                        contextMap.put("Trainsbookingpage", activity.getResources()
                                                                    .getString(R.string.analytics_name_redirects_event));
                        appsFlyerHelper.sendEvent("T1", contextMap);
                        return fareItemViewModel;
                    }
                })
                .subscribe(continueBtnClicked);
        // Kept in the shared composite so unbind can find and drop it.
        subscriptions.add(holder.continueSubscription);

        // A null detail URL is passed on unchanged.
        holder.typeDetailSubscription = RxView.clicks(holder.fareTypeDetailIcon)
                .map(new Func1<Void, String>() {
                    @Override
                    public String call(Void aVoid) {
                        return fareItemViewModel.getDetailUrl();
                    }
                }).subscribe(fareDetailInfoClicked);
        subscriptions.add(holder.typeDetailSubscription);

        holder.priceText.setText(localizationManager.getLocalizedCurrency(fareItemViewModel.getPrice(),
                                                                          true,
                                                                          2,
                                                                          2));
        //priceLabel
        if (fareItemViewModel.isGroupsave()) {
            // Group-save fares get a distinct total-price label; all others get the plain
            // total-price label.
            holder.priceLabel.setText(localizationManager.getLocalizedString(R.string
                                                                                     .rail_totalpricewithgroupsave));
        } else {
            holder.priceLabel.setText(localizationManager.getLocalizedString(R.string
                                                                                     .label_rails_tripdetail_totalprice));
        }
        // A new drawable is built for each bind, so rows never share background state.
        holder.continueButton.setBackground(getContinueBtnBG());
        //if branding set, color = contentColor
        holder.continueButton.setTextColor(hasBranding ? btnContentColor : Color.WHITE);

        // A missing description shows as empty text, which also clears any text left from a
        // recycled row.
        holder.fareShortDescribeText.setText(fareItemViewModel.getFareDesc() == null ?
                                                     "" : fareItemViewModel.getFareDesc());
        // Captured before the new texts are laid out, so the pre-draw listener can tell when the
        // panel height has changed.
        final int contentHeight = holder.contentPanel.getHeight();
        //test if combined fare
        boolean isCombined = fareItemViewModel.isCombined();
        // Combined fares hide the restriction with INVISIBLE, which keeps its space, and show the
        // fare type inside a localized template instead of the bare type.
        if (isCombined) {
            //hide the route restriction
            holder.routeRestriction.setVisibility(View.INVISIBLE);
            holder.fareTypeText.setText(localizationManager.getLocalizedString(R.string.label_rail_cheapesttype, new String[]{ fareItemViewModel
                    .getFareType() }));
        } else {
            // Non-combined rows must reset visibility to VISIBLE, because a recycled row may have
            // been hidden by a combined fare.
            holder.routeRestriction.setText(fareItemViewModel.getRestriction() == null ?
                                                    "" : fareItemViewModel.getRestriction());
            holder.routeRestriction.setVisibility(View.VISIBLE);
            holder.fareTypeText.setText(fareItemViewModel.getFareType() == null ?
                                                "" : fareItemViewModel.getFareType());
        }
        //set the cell background height = content panel height + button holder height
        holder.cellBg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener waits until the panel height differs from the bind-time value, then
                // removes itself and sizes the background to cover the panel plus the button
                // holder. For example, a 300px panel and a 120px holder give a 420px background.
                // Until the height changes it stays registered, and returning true never cancels a
                // draw.
                if (contentHeight != holder.contentPanel.getHeight()) {
                    holder.cellBg.getViewTreeObserver().removeOnPreDrawListener(this);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.cellBg
                            .getLayoutParams();
                    layoutParams.height = holder.contentPanel.getHeight() + holder.bookButtonHolder.getHeight();
                    holder.cellBg.setLayoutParams(layoutParams);
                }
                return true;
            }
        });
    }

    /**
     * Builds the continue button background with the branding colour or a fixed default. The
     * corner radius is half the button height, which gives pill-shaped ends; it is zero until
     * onCreateViewHolder has run.
     */
    private Drawable getContinueBtnBG() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(hasBranding ? btnBgColor : 0xFF00D775);
        drawable.setCornerRadius(btnHalfHeight);
        return drawable;
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        // CompositeSubscription.remove also unsubscribes, so taps on a recycled row stop emitting
        // the previous fare.
        if (subscriptions != null) {
            subscriptions.remove(((RailsDetailViewFareItemViewHolder) viewHolder).continueSubscription);
            subscriptions.remove(((RailsDetailViewFareItemViewHolder) viewHolder).typeDetailSubscription);
        }
    }
}
