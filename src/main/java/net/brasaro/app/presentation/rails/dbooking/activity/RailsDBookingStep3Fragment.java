/*
 * Shows the third booking step, a review screen. It inflates a layout into the base fragment's
 * content container and fills it with the cancellation policy, passenger count, ticket type, price
 * breakdown and a terms text with tappable links. The book button is styled by a terms switch. The
 * presenter drives the screen through the RailsDBookingStep3FragmentView methods:
 * setUpOrderPriceInfoView and onStartCreateOrder swap the price texts with their progress wheels,
 * setUpTermsInfoView fills the terms, and setFocusToServiceFrame scrolls down and flashes a
 * border. View fields are only assigned in initContentViews, and most callbacks return early while
 * those fields or the activity are missing.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.SwitchCompat;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import net.brasaro.app.di.rails.RailsDBookingModule;
import net.brasaro.app.entity.rails.dbooking.RailsTermsInfoEntity;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingBaseFragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.presenter.RailsDBookingStep3FragmentPresenter;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingPriceBreakdownViewModel;
import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;
import net.brasaro.app.presentation.rails.detailview.util.RailsPluralUtil;
import net.brasaro.app.presentation.rails.wap.activity.RailsTicketRestrictionsActivity;
import net.brasaro.go.R;
import net.brasaro.go.attachments.rails.platform.analytics.helper.RailsPlatformAnalyticsHelper;
import net.brasaro.go.core.dagger.ActivityComponent;
import net.brasaro.shell.di.dagger.ActivityComponentBase;
import net.brasaro.go.core.dagger.CoreComponent;
import net.brasaro.go.core.view.GoProgressWheel;
import net.brasaro.go.core.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.core.view.GoView;
import net.brasaro.go.platform.customtabs.CustomTabsHandler;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.util.LocalisationAttributor;
import net.brasaro.go.platform.util.LocalisationAttributorFactory;
import net.brasaro.go.util.StringUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.utilities.UiUtil;

import rx.Observable;
import rx.functions.Action2;

public class RailsDBookingStep3Fragment extends RailsDBookingBaseFragment implements CompoundButton.OnCheckedChangeListener, RailsDBookingStep3FragmentView {

    /**
     * Handed back from getAndInitPressenter; filled by the component built in
     * createViewScopedComponent.
     */
    @Inject
    RailsDBookingStep3FragmentPresenter pressenter;

    /**
     * Bound in onCreate and unbound in onDestroy; terms links open through it in
     * setUpTermsInfoView.
     */
    @Inject
    CustomTabsHandler customTabsHandler;

    /**
     * Builds the styled spannables for the ticket description and the terms text, where tagged
     * parts ("style0", "link0", "link1"...) get their own color, font or URL.
     */
    @Inject
    LocalisationAttributorFactory localisationAttributorFactory;

    /**
     * Turns a terms result into the analytics map sent by setRailsTermsRequestAnalytics.
     */
    @Inject
    RailsPlatformAnalyticsHelper railsPlatformAnalyticsHelper;

    /**
     * Terms switch; its checked state picks the book button's look in setBookButton.
     */
    private SwitchCompat switchCompat;
    private GoTextView policyReadMore;
    private GoTextView cancelPolicy;
    private GoTextView passengerNumber;
    private GoTextView ticketTitle;
    private GoTextView ticketDescription;
    private GoTextView bookingServiceInfo;
    private GoTextView railEmailInfo;
    private GoTextView railCardAndGroupsave;

    /**
     * Each amount text below pairs with the progress wheel of the same name at 88;
     * onStartCreateOrder shows the wheels and setUpOrderPriceInfoView shows the amounts again.
     */
    private GoTextView ticketPrice;
    private GoTextView bookingFee;
    private GoTextView paymentFee;
    private GoTextView totalFee;

    private GoProgressWheel termsInfoProgressWheel;
    private GoProgressWheel ticketPriceProgressWheel;
    private GoProgressWheel bookingFeeProgressWheel;
    private GoProgressWheel paymentFeeProgressWheel;
    private GoProgressWheel totalFeeProgressWheel;

    /**
     * Bordered overlay that is sized to serviceInfoFrame and flashed by startTermsFlashing to draw
     * the eye to the terms.
     */
    private GoView termsAnimView;
    private GoRelativeLayout serviceInfoFrame;

    /**
     * The view model travels as a Parcelable fragment argument, so the framework can restore it
     * when it re-creates the fragment.
     */
    public static RailsDBookingStep3Fragment newInstance(RailsDBookingViewModel model) {
        RailsDBookingStep3Fragment fragment = new RailsDBookingStep3Fragment();
        Bundle args = new Bundle();
        args.putParcelable("bundle_key_view_model", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The service is bound only when an activity is attached; onDestroy guards its unbind the same
     * way.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = getActivity();

        if (activity != null) {
            customTabsHandler.bindCustomTabsService(activity);
        }
    }

    /**
     * This step has no text input, so the text watcher callbacks at the end of the class are left
     * empty.
     */
    @Override
    protected EditText getEditText() {
        return null;
    }

    @Override
    protected RailsDBookingBaseFragmentPresenter getAndInitPressenter() {
        return pressenter;
    }

    /**
     * Passes the data on to the host navigation with 2 as the step number.
     */
    @Override
    public void navToNextStep(Object data) {
        navigation.onNext(2, data);
    }

    @Override
    protected void setUpContentViews() {
        // Do nothing
    }

    /**
     * Runs once the activity is attached. Every view field is assigned here, so the view callbacks
     * below are no-ops until it has run.
     */
    @Override
    protected void initContentViews() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Inflated with attachToRoot false and then added explicitly, so the layout params come
        // from contentContainer.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.rail_dbooking_info_review, contentContainer, false);
        contentContainer.addView(rootView);

        bookButton.setText(localizationManager.getLocalizedString(R.string.label_rails_continue_booking_book));
        // The button starts greyed and unclickable; setUpOrderPriceInfoView makes it clickable
        // once prices are shown.
        setBookButton(false);
        bookButton.setClickable(false);

        cancelPolicy = (GoTextView) rootView.findViewById(R.id.rail_cancel_info);
        policyReadMore = (GoTextView) rootView.findViewById(R.id.rail_cancel_info_read_more);
        passengerNumber = (GoTextView) rootView.findViewById(R.id.passengerInfo);

        ticketPrice = (GoTextView) rootView.findViewById(R.id.ticketPrice);
        ticketPriceProgressWheel = (GoProgressWheel) rootView.findViewById(R.id.ticketPriceProgressWheel);

        bookingFee = (GoTextView) rootView.findViewById(R.id.bookingFee);
        bookingFeeProgressWheel = (GoProgressWheel) rootView.findViewById(R.id.bookingFeeProgressWheel);

        paymentFee = (GoTextView) rootView.findViewById(R.id.paymentfee);
        paymentFeeProgressWheel = (GoProgressWheel) rootView.findViewById(R.id.paymentFeeProgressWheel);

        totalFee = (GoTextView) rootView.findViewById(R.id.totalfee);
        totalFeeProgressWheel = (GoProgressWheel) rootView.findViewById(R.id.totalFeeProgressWheel);

        railEmailInfo = (GoTextView) rootView.findViewById(R.id.rail_email_info);
        ticketTitle = (GoTextView) rootView.findViewById(R.id.rail_take_ticket_way);
        ticketDescription = (GoTextView) rootView.findViewById(R.id.rail_take_ticket_info);
        bookingServiceInfo = (GoTextView) rootView.findViewById(R.id.rail_booking_service_info);
        termsInfoProgressWheel = (GoProgressWheel) rootView.findViewById(R.id.termsInfoProgressWheel);
        switchCompat = (SwitchCompat) rootView.findViewById(R.id.filters_enabled_switch);
        // Toggling the terms switch restyles the book button and stops the flashing, through
        // onCheckedChanged.
        switchCompat.setOnCheckedChangeListener(this);
        serviceInfoFrame = (GoRelativeLayout) rootView.findViewById(R.id.rail_booking_service_info_frame);
        termsAnimView = (GoView) rootView.findViewById(R.id.termsAnimView);

        // Only a 2 dp blue stroke is set and no fill, so the overlay draws just an outline over
        // the terms frame.
        GradientDrawable border = new GradientDrawable();
        border.setStroke(UiUtil.dpToPx(2, termsAnimView.getContext()), termsAnimView.getContext().getResources().getColor(R.color.blue_500));
        termsAnimView.setBackground(border);

        railCardAndGroupsave = (GoTextView) rootView.findViewById(R.id.railcardAndGroupsaveText);
    }

    /**
     * The alpha runs from 1.0 to 0.1 in 300 ms and then back again, repeating without end, so one
     * dim-and-bright cycle takes 600 ms. It runs until clearAnimation is called, which happens
     * here on the next call and in onCheckedChanged. onAnimationEnd then hides the overlay.
     */
    private void startTermsFlashing() {
        if (termsAnimView != null) {
            // Clears any running flash first, so repeated calls restart one animation and do not
            // stack them.
            termsAnimView.clearAnimation();

            AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.1F);
            alpha.setDuration(300);
            alpha.setInterpolator(new LinearInterpolator());
            alpha.setRepeatCount(Animation.INFINITE);
            alpha.setRepeatMode(Animation.REVERSE);
            alpha.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The overlay is sized at start, when the frame has been laid out and has real
                    // dimensions, and is only then made visible.
                    if (RailsDBookingStep3Fragment.this.termsAnimView != null) {
                        RailsDBookingStep3Fragment.this.setUpTermsAnimViewLP();
                        RailsDBookingStep3Fragment.this.termsAnimView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (RailsDBookingStep3Fragment.this.termsAnimView != null) {
                        RailsDBookingStep3Fragment.this.termsAnimView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            termsAnimView.startAnimation(alpha);
        }
    }

    /**
     * Emits one item per tap on the read-more text. policyReadMore is only set in
     * initContentViews, so this must be subscribed after that.
     */
    @Override
    public Observable<Void> onPolicyReadMoreClicked() {
        return RxView.clicks(policyReadMore);
    }


    @Override
    public void navToTicketPolicyPage(String policyUrl) {
        // Skipped when detached, because both the intent and the transition need the activity.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        startActivity(RailsTicketRestrictionsActivity.newIntent(activity, policyUrl));
        // Must follow startActivity so that the fade replaces the default transition for this
        // launch.
        activity.overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast);
    }

    @Override
    public void setUpStep1InfoView(String email) {
        if (railEmailInfo != null) {
            railEmailInfo.setText(email);
        }
    }

    /**
     * Reports false before initContentViews has created the switch.
     */
    @Override
    public Boolean getTermsSwitchChecked() {
        return switchCompat != null && switchCompat.isChecked();
    }


    @Override
    public void display(RailsDBookingViewModel viewModel) {
        // Bails out before super.display when detached, so the base class does not bind either.
        if (getActivity() == null) {
            return;
        }

        super.display(viewModel);

        // For a return trip, each leg's exchangeable and refundable texts are joined and compared.
        // For example, outbound and inbound both "Exchangeable" + "Non-refundable" give one line,
        // "Exchangeable, Non-refundable". If inbound were "Non-exchangeable" + "Refundable", the
        // outbound line and then the inbound line would be shown, split by %n, the platform line
        // separator.
        if (viewModel.getInboundPackage() != null) {
            if ((viewModel.getOutboundPackage().getExchangeableDesc() + viewModel.getOutboundPackage().getRefundableDesc())
                    .equals(viewModel.getInboundPackage().getExchangeableDesc() + viewModel.getInboundPackage().getRefundableDesc())) {
                cancelPolicy.setText(String.format("%s, %s", viewModel.getOutboundPackage().getExchangeableDesc(), viewModel.getOutboundPackage().getRefundableDesc()));
            } else {
                cancelPolicy.setText(String.format("%s, %s %n%s, %s", viewModel.getOutboundPackage().getExchangeableDesc(), viewModel.getOutboundPackage().getRefundableDesc(),
                        viewModel.getInboundPackage().getExchangeableDesc(), viewModel.getInboundPackage().getRefundableDesc()));
            }
        } else {
            cancelPolicy.setText(String.format("%s, %s", viewModel.getOutboundPackage().getExchangeableDesc(), viewModel.getOutboundPackage().getRefundableDesc()));
        }
        policyReadMore.setText(String.format("%s > ", localizationManager.getLocalizedString(R.string.hotels_detail_review_read_more)));
        // The count is adults plus children, so 2 adults and 1 child show the plural text for 3
        // tickets.
        passengerNumber.setText(RailsPluralUtil.getTicketInfoText(localizationManager, viewModel.getAdultNum() + viewModel.getChildNum()));
        // Only the first fare option of the outbound package is read; the list must hold at least
        // one entry.
        ticketTitle.setText(viewModel.getOutboundPackage().getFareOptions().get(0).getShortDesc());
        // The description string is localized, and the part tagged style0 is colored red.
        ticketDescription.setText(localisationAttributorFactory.create(localizationManager.getLocalizedString(viewModel.getOutboundPackage().getFareOptions().get(0).getDesc()))
                .applyStyle(localisationAttributorFactory.attributor("style0").setColor(Color.RED)).getSpannable());
        setUpOrderPriceInfoView(viewModel);
    }


    /**
     * Undoes onStartCreateOrder: it shows the four amounts, hides the wheels, restores the button
     * label and makes the button clickable again. It returns early if the views were never
     * created.
     */
    @Override
    public void setUpOrderPriceInfoView(RailsDBookingViewModel viewModel) {
        if (getActivity() == null || ticketPrice == null) {
            return;
        }

        ticketPrice.setVisibility(View.VISIBLE);
        bookingFee.setVisibility(View.VISIBLE);
        paymentFee.setVisibility(View.VISIBLE);
        totalFee.setVisibility(View.VISIBLE);

        ticketPriceProgressWheel.setVisibility(View.GONE);
        bookingFeeProgressWheel.setVisibility(View.GONE);
        paymentFeeProgressWheel.setVisibility(View.GONE);
        totalFeeProgressWheel.setVisibility(View.GONE);

        RailsDBookingPriceBreakdownViewModel priceBreakdownViewModel = viewModel.getPriceBreakdownViewModel();

        // All four amounts are formatted with the same arguments, so they share currency display
        // and decimal places.
        ticketPrice.setText(localizationManager.getLocalizedCurrency(priceBreakdownViewModel.getTicketPrice(), true, 2, 2));
        bookingFee.setText(localizationManager.getLocalizedCurrency(priceBreakdownViewModel.getBookingFee(), true, 2, 2));
        paymentFee.setText(localizationManager.getLocalizedCurrency(priceBreakdownViewModel.getPaymentFee(), true, 2, 2));
        totalFee.setText(localizationManager.getLocalizedCurrency(priceBreakdownViewModel.getAmount(), true, 2, 2));

        bookButton.setClickable(true);
        // Clickable again, but styled to match the switch, so an unchecked switch keeps it greyed.
        setBookButton(switchCompat.isChecked());
        bottomBtnProgressWheel.setVisibility(View.GONE);
        bottomPriceProgressWheel.setVisibility(View.GONE);
        bookPriceText.setVisibility(View.VISIBLE);
        bookButton.setText(localizationManager.getLocalizedString(R.string.label_rails_continue_booking_book));

        // Builds the discount note. A railcard text "X" with groupsave gives "X", a newline, then
        // the groupsave label. Groupsave alone gives just the label, railcard alone gives "X", and
        // neither hides the note.
        if (priceBreakdownViewModel.isGroupsave() || !StringUtil.isEmpty(priceBreakdownViewModel.getRailcardText())) {
            String railcardAndGroupsave = null;
            if (!StringUtil.isEmpty(priceBreakdownViewModel.getRailcardText())) {
                railcardAndGroupsave = priceBreakdownViewModel.getRailcardText();
            }
            if (priceBreakdownViewModel.isGroupsave()) {
                if (railcardAndGroupsave == null) {
                    railcardAndGroupsave = localizationManager.getLocalizedString(R.string.label_rail_groupsavediscountsapplied);
                } else {
                    railcardAndGroupsave += "\n" + localizationManager.getLocalizedString(R.string.label_rail_groupsavediscountsapplied);
                }
            }
            railCardAndGroupsave.setVisibility(View.VISIBLE);
            railCardAndGroupsave.setText(railcardAndGroupsave);
        } else {
            railCardAndGroupsave.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first terms string is used. Link i of the entity fills the part tagged "link" + i,
     * so links[0] goes to link0 and links[1] to link1. Each link is blue and opens its URL through
     * the custom tabs handler when tapped.
     */
    @Override
    public void setUpTermsInfoView(RailsTermsInfoEntity termsInfoEntity) {
        if (getActivity() == null || termsInfoProgressWheel == null || bookingServiceInfo == null) {
            return;
        }

        termsInfoProgressWheel.setVisibility(View.GONE);
        bookingServiceInfo.setVisibility(View.VISIBLE);
        ArrayList<String> links = termsInfoEntity.getLinks();
        String info = termsInfoEntity.getTerms().get(0);
        LocalisationAttributor localisationAttributor = localisationAttributorFactory.create(info);
        for (int i = 0; links.size() > i; i++) {
            localisationAttributor.applyStyle(localisationAttributorFactory.attributor("link" + i)
                    .setUrlText(links.get(i), new Action2<View, String>() {
                        @Override
                        public void call(View view, String s) {
                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                customTabsHandler.startBrowser(activity, s);
                            }
                        }
                    })
                    .setColor(ContextCompat.getColor(termsInfoProgressWheel.getContext(), R.color.blue_500)));
        }
        // Without LinkMovementMethod, taps on the clickable spans in the text would do nothing.
        bookingServiceInfo.setMovementMethod(LinkMovementMethod.getInstance());
        // The style0 part is set in Roboto Bold and then the finished spannable is shown.
        bookingServiceInfo.setText(localisationAttributor.applyStyle(localisationAttributorFactory.attributor("style0")
                        .setFont(bookingServiceInfo.getContext(), R.font.roboto_bold))
                .getSpannable());
        // Resizes the overlay, because the new text can change the frame's size.
        setUpTermsAnimViewLP();
    }

    @Override
    public void setSwitchVisibility(boolean visible) {
        if (getActivity() == null || switchCompat == null) {
            return;
        }

        switchCompat.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFocusToServiceFrame() {
        if (getActivity() == null || scrollView == null) {
            return;
        }

        // Scrolls the scroll view to its end before the flash starts.
        scrollView.fullScroll(View.FOCUS_DOWN);
        startTermsFlashing();
    }


    /**
     * Enters the loading state while the order is created: wheels replace the amounts and the
     * bottom price, the button text is blanked and a wheel shown in it, and the button is greyed
     * and unclickable.
     */
    @Override
    public void onStartCreateOrder() {
        if (getActivity() == null || ticketPrice == null || bookButton == null) {
            return;
        }

        ticketPrice.setVisibility(View.GONE);
        bookingFee.setVisibility(View.GONE);
        paymentFee.setVisibility(View.GONE);
        totalFee.setVisibility(View.GONE);

        ticketPriceProgressWheel.setVisibility(View.VISIBLE);
        bookingFeeProgressWheel.setVisibility(View.VISIBLE);
        paymentFeeProgressWheel.setVisibility(View.VISIBLE);
        totalFeeProgressWheel.setVisibility(View.VISIBLE);

        bookPriceText.setVisibility(View.INVISIBLE);
        bottomPriceProgressWheel.setVisibility(View.VISIBLE);

        bookButton.setText("");
        bottomBtnProgressWheel.setVisibility(View.VISIBLE);
        setBookButton(false);
        bookButton.setClickable(false);
    }

    /**
     * The unbind runs before super.onDestroy, while getActivity can still return the activity.
     */
    @Override
    public void onDestroy() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            customTabsHandler.unbindCustomTabsService(activity);
        }

        super.onDestroy();
    }

    /**
     * Copies the frame's current width and height onto the overlay, but only when the heights
     * differ. A frame of 240 px against an overlay of 0 px sets 240; equal heights leave the width
     * unchanged too.
     */
    private void setUpTermsAnimViewLP() {
        if (termsAnimView != null && serviceInfoFrame != null && termsAnimView.getHeight() != serviceInfoFrame.getHeight()) {
            ViewGroup.LayoutParams lp = termsAnimView.getLayoutParams();
            lp.height = serviceInfoFrame.getHeight();
            lp.width = serviceInfoFrame.getWidth();
            termsAnimView.setLayoutParams(lp);
        }
    }

    /**
     * Restyles the button from the new state and stops any flashing once the user touches the
     * switch.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        setBookButton(isChecked);
        if (termsAnimView != null) {
            termsAnimView.clearAnimation();
        }
    }

    /**
     * Changes only the background and text color; whether the button can be clicked is set
     * separately by callers.
     */
    private void setBookButton(boolean isChecked) {
        if (bookButton == null) {
            return;
        }
        if (isChecked) {
            bookButton.setBackgroundResource(R.drawable.rails_check_fare_shape_bg_selector);
            bookButton.setTextColor(getResources().getColor(R.color.blue_500));
        } else {
            bookButton.setBackgroundResource(R.drawable.rails_check_fare_shape_bg_press);
            bookButton.setTextColor(getResources().getColor(R.color.my_travel_text_gray_light));
        }
    }

    @Override
    protected void inject() {
        // The base injection runs first, then this fragment's own @Inject fields are filled from
        // its view-scoped component.
        super.inject();
        (((RailsDBookingStep3ActivityComponent) getViewScopedComponent())).inject(this);
    }

    @Override
    public void setRailsTermsRequestAnalytics(final RailsTermsInfoEntity requestAnalytics) {
        // Logs the request-api event; the helper's map for the terms result is merged into the
        // event context.
        AnalyticsDispatcher.getInstance().logSpecial(CoreAnalyticsEvent.EVENT, getSelfParentPicker(),
                getResources().getString(R.string.analytics_name_request_api_event), new ExtensionDataProvider() {
                    @Override
                    public void fillContext(Map<String, Object> map) {
                        map.putAll(railsPlatformAnalyticsHelper.processTermsRequestResultConfig(requestAnalytics));
                    }
                });
    }

    @Override
    protected RailsDBookingStep3ActivityComponent createViewScopedComponent(CoreComponent coreComponent,
                                                                            ActivityComponentBase activityComponent) {
        // coreComponent must be a FlightsPlatformComponent or the cast fails; the builder also
        // takes a new RailsDBookingModule.
        return DaggerRailsDBookingStep3Fragment_RailsDBookingStep3ActivityComponent.builder()
                .flightsPlatformComponent((FlightsPlatformComponent) coreComponent)
                .railsDBookingModule(new RailsDBookingModule())
                .build();
    }

    @Override
    public void afterTextChanged(EditText editText, Editable s) {
        // Do nothing
    }

    @Override
    public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    interface RailsDBookingStep3ActivityComponent extends ActivityComponent<RailsDBookingStep3Fragment> {

    }
}
