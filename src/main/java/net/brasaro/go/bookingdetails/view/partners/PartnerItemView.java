/*
 * Renders one partner's booking option. It shows the agent name with an optional tappable rating,
 * the price, a call-to-action button and a pending-price spinner. Below these come rows for
 * booking features, payment detail, fare policy and flexible tickets, plus an optional onboarding
 * panel for multi-booking options. The view is built in two steps. configure, also reached through
 * setup, stores the listeners, formatters and flags, reads locale and culture services and
 * inflates the layout. Only after that may bindPricingOption run, and it clears and rebuilds the
 * dynamic rows on every bind. Clicks on the button, the rating text and the onboarding controls go
 * back to the listeners given to configure.
 */
package net.brasaro.go.bookingdetails.view.partners;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Map;
import java.util.Set;

import net.brasaro.backpack.button.BpkButton;
import net.brasaro.backpack.spinner.BpkSpinner;
import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.go.booking.PriceFormatter;
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer;
import net.brasaro.go.bookingdetails.viewmodel.PartnerViewModel;
import net.brasaro.go.configuration.paymentdetail.PartnerPaymentDetailDto;
import net.brasaro.go.text.MashupLandingUrls;
import net.brasaro.go.sdk.flightssdk.model.Agent;
import net.brasaro.go.sdk.flightssdk.model.enums.BookingItemPollingStatus;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.PricingOptionV3;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentFarePolicy;
import net.brasaro.navigation.web.links.external.UrlNavigator;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.CoreComponent;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.CommaProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.ui.view.GoBpkButton;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.util.ui.DebouncedClickListener;
import net.brasaro.shell.util.ui.DrawableUtils;

/**
 * The only constructor inflates nothing; the child views exist only after configure has run.
 */
public class PartnerItemView extends LinearLayout implements PartnerView {
    private BpkSpinner progressWheel;
    private ViewGroup detailsHolder;
    private LinearLayout detailsContainer;
    private TextView partnerTextView;

    private TextView priceTextView;
    private PartnerActionListener partnerListener;
    /**
     * Draws the rating text into the agent-name builder.
     */
    private FareStarsRenderer dataSource;
    /**
     * Formats the displayed price and the price sent to analytics.
     */
    private PriceFormatter selection;
    /**
     * When true, an option whose status is PENDING shows the spinner.
     */
    private boolean pollingEnabled;

    private CommaProvider commaProvider;
    private UrlNavigator mashupListener;
    private ResourceLocaleProvider localeProvider;
    private CulturePreferencesRepository culturePreferences;
    private OnboardingListener onboardingListener;
    private StringResources stringResources;
    private boolean showFarePolicy;
    /**
     * Single-agent options whose agent id is in this set show the bare name, with no rating line
     * and no size span.
     */
    private Set<String> excludedAgentIds;
    private boolean showFlexibleTicket;

    public PartnerItemView(Context context) {
        super(context);
    }

    /**
     * Overriding without calling super skips the default link styling. The rating therefore keeps
     * the surrounding text colour and has no underline.
     */
    private static abstract class NoUnderlineClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Replaces any button the holder already has, so rebinding never stacks buttons. Booking
     * options get the Featured style and others the Primary style, with text capped at two lines
     * and a width of 160dp.
     */
    private void addGoToSiteButton(boolean bookingButton, final PricingOptionV3 pricingOption, final Integer position) {
        ViewGroup buttonHolder = findViewById(R.id.goToSiteButtonHolder);
        buttonHolder.removeAllViews();

        String buttonText = buttonTitle(pricingOption, bookingButton);
        BpkButton.Type buttonType = bookingButton ? BpkButton.Type.Featured : BpkButton.Type.Primary;
        GoBpkButton goToSiteBtn = new GoBpkButton(getContext(), buttonType);
        goToSiteBtn.setAnalyticsName(getContext().getString(R.string.analytics_name_partner_button));
        goToSiteBtn.setText(buttonText);
        goToSiteBtn.setMaxLines(2);
        goToSiteBtn.setMaxWidth(LayoutUtils.dpToPx(160, getContext()));
        LayoutParams buttonLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonHolder.addView(goToSiteBtn, buttonLayoutParams);
        wireButtonClick(pricingOption, position, goToSiteBtn);
    }

    private void wireButtonClick(final PricingOptionV3 pricingOption, final Integer position, GoBpkButton goToSiteBtn) {
        // The analytics provider is read when the click is reported. The debounced listener passes
        // the option and position to the partner listener.
        goToSiteBtn.setAnalyticsContextProvider(analyticsMap -> putAnalytics(pricingOption, position, analyticsMap));
        goToSiteBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                partnerListener.onPartnerClicked(pricingOption, position);
            }
        });
    }

    private void addFlexibleTicketRow(final PricingOptionV3 pricingOption) {
        // The flexible-ticket row needs both the configured flag and a flexible option.
        if (showFlexibleTicket && pricingOption.isFlexible()) {
            detailsHolder.addView(
                    createDrawableTextView(
                            DrawableUtils.getTintedDrawable(
                                    getContext(),
                                    R.drawable.bpk_ticket_flexible,
                                    R.color.covid_flexible_ticket_icon_color
                            ),
                            getContext().getString(R.string.key_ktxtdayview_flexiblefare_flexibleticket)
                    ));
        }
    }

    private void addFeatureRows(boolean transferProtected, boolean mashupOnboardingDisplayed, boolean showWhatYouNeedToBook, boolean showTransferProtection, int totalBookings) {
        ViewGroup featuresContainer = detailsHolder;
        if (showWhatYouNeedToBook) {
            // The multi-booking ticket row appears only when there is more than one booking. The
            // booking-count row is added whenever the flag is set.
            if (totalBookings > 1) {
                int mashupIconId = DrawableUtils.resolveThemeResourceId(getContext(), R.attr.mashupIcon);
                featuresContainer.addView(createFeatureView(mashupIconId, R.string.key_booking_mashupticket));
            }

            featuresContainer.addView(
                    createIconTextView(
                            R.drawable.ic_book_ticket_24dp,
                            bookingRequiredText(totalBookings)));
        }

        if (showTransferProtection) {
            // When the flag is on, exactly one of the protected or unprotected rows is added.
            if (transferProtected) {
                int transferProtectedIconId = DrawableUtils.resolveThemeResourceId(getContext(), R.attr.transferProtectedImage);
                featuresContainer.addView(createFeatureView(transferProtectedIconId, R.string.key_booking_transferprotection));
            } else {
                int transferNotProtectedIconId = DrawableUtils.resolveThemeResourceId(getContext(), R.attr.transferNotProtectedImage);
                featuresContainer.addView(createFeatureView(transferNotProtectedIconId, R.string.key_booking_notransferprotection));
            }
        }

        if (mashupOnboardingDisplayed) {
            // The panel is added to this view itself rather than to the details holder, and only
            // while the view holds at most one child. This keeps later binds from adding another
            // copy once the child count has grown past one.
            if (getChildCount() <= 1) {
                showMashupOnboarding();
            }
        } else {
            // When the panel is not requested, any existing panel is hidden, not removed.
            hideOnboarding();
        }
    }

    private void showMashupOnboarding() {
        // Inflated without being attached, so it can be added below with its own full-width params
        // and top margin.
        ViewGroup mashupOnboardingView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_mashup_onboarding, this, false);
        LayoutParams insertLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        insertLayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.default_inline_padding);


        addView(mashupOnboardingView, insertLayoutParams);
        TextView descriptionText = (TextView) mashupOnboardingView.findViewById(R.id.mashupDescText);
        View closeButton = mashupOnboardingView.findViewById(R.id.mashupCloseButton);
        closeButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (onboardingListener != null) {
                    onboardingListener.onOnboardingClosed();
                }
            }
        });

        // An empty landing URL for the market and language hides the More button. The click
        // handler checks again before opening the URL.
        final String landingUrl = MashupLandingUrls.getLandingUrl(culturePreferences.getMarket(), localeProvider.getLanguageCode());
        View moreButton = mashupOnboardingView.findViewById(R.id.mashupMoreButton);
        moreButton.setVisibility(landingUrl.isEmpty() ? GONE : VISIBLE);
        moreButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!landingUrl.isEmpty()) {
                    mashupListener.openUrl(landingUrl);
                }
            }
        });


        // A zero start delay on CHANGE_DISAPPEARING makes sibling views move at once when a child
        // disappears, for example when the panel is hidden.
        LayoutTransition transitioner = new LayoutTransition();
        transitioner.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0);
        setLayoutTransition(transitioner);
        // The description string is parsed as HTML so its markup shows as styled text.
        Spanned html = Html.fromHtml(getContext().getString(R.string.key_booking_mashuponboarding));
        descriptionText.setText(html);
    }

    private void applyRatingText(
            SpannableStringBuilder agentText,
            float rating,
            long feedbackCount,
            boolean ratingIsAvailable) {
        dataSource.render(localeProvider.getLocale(), agentText, rating, feedbackCount, ratingIsAvailable);
    }

    private TextView createFeatureView(@DrawableRes int drawableRes, @StringRes int textRes) {
        return createIconTextView(drawableRes, getContext().getString(textRes));
    }

    private TextView createIconTextView(@DrawableRes int drawableRes, CharSequence text) {
        return createDrawableTextView(AppCompatResources.getDrawable(getContext(), drawableRes), text);
    }

    /**
     * Wrapping and mutating gives this row its own drawable state, so changes do not reach other
     * users of the same resource. The bounds must be set by hand because
     * setCompoundDrawablesRelative uses the drawable's existing bounds.
     */
    private TextView createDrawableTextView(Drawable drawable, CharSequence text) {
        TextView featureText = createTextView(getContext());
        int iconSize = getContext().getResources().getDimensionPixelSize(R.dimen.bpk_icon_size_normal);
        drawable = DrawableCompat.wrap(drawable).mutate();
        drawable.setBounds(0, 0, iconSize, iconSize);
        featureText.setText(text);
        featureText.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(R.dimen.bpkSpacingMd));
        featureText.setCompoundDrawablesRelative(drawable, null, null, null);

        return featureText;
    }

    private TextView createTextView(Context context) {
        // The theme wrapper applies the secondary body text style to the new view.
        GoBpkTextView t = new GoBpkTextView(new ContextThemeWrapper(context, R.style.SkyLightBody1Secondary));
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setTextStyle(2);
        t.setLayoutParams(layoutParams);
        return t;
    }

    /**
     * smallFontStartIndex marks the end of the name, so the 0.875 size span covers only the
     * appended rating; for a four-character name it runs from 4 to the end. If no rating is
     * appended the span is empty. A rating line is added only for a single booking item whose
     * status is not UNAVAILABLE, and it responds to taps only when the text view has a link
     * movement method.
     */
    private SpannableStringBuilder buildAgentText(String agentName, float rating, long feedbackCount, Agent.RatingStatus ratingStatus, int bookingItemsCount) {
        SpannableStringBuilder text = new SpannableStringBuilder(agentName);
        int smallFontStartIndex = text.length();
        if (bookingItemsCount == 1 && ratingStatus != Agent.RatingStatus.RATING_STATUS_UNAVAILABLE) {
            text.append("\n");
            int ratingStart = text.length();
            applyRatingText(text, rating, feedbackCount, ratingStatus == Agent.RatingStatus.RATING_STATUS_AVAILABLE);
            text.setSpan(new NoUnderlineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (partnerListener != null) {
                        partnerListener.onRatingClicked();
                    }
                }
            }, ratingStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setSpan(new RelativeSizeSpan(0.875f), smallFontStartIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    private String bookingRequiredText(int totalBookings) {
        String bookingText = null;
        // Counts 1 to 4 each have their own string. Any other count, including 0, uses the
        // five-plus text with the count as its argument, so 7 inserts "7".
        switch (totalBookings) {
            case 1:
                bookingText = getContext().getString(R.string.key_booking_singlebooking);
                break;
            case 2:
                bookingText = getContext().getString(R.string.key_booking_bookingrequired2);
                break;
            case 3:
                bookingText = getContext().getString(R.string.key_booking_bookingrequired3);
                break;
            case 4:
                bookingText = getContext().getString(R.string.key_booking_bookingrequired4);
                break;
            default:
                bookingText = getContext().getString(R.string.key_booking_bookingrequired5plus, String.valueOf(totalBookings));
        }
        return bookingText;
    }

    private String buttonTitle(PricingOptionV3 pricingOption, boolean bookButton) {
        boolean isMashup = pricingOption.isMultiBooking();
        // Booking options take the book title. Otherwise, multi-booking options take the continue
        // title and all others the go-to-site title.
        int buttonTitle = bookButton ?
                R.string.key_common_bookcaps :
                isMashup ? R.string.key_booking_ctacontinuecaps : R.string.key_common_gotositebuttontitlecaps;
        return getContext().getString(buttonTitle);
    }

    private String formatPrice(PricingOptionV3 pricingOption, Integer bookingItemPosition) {
        // A null position prices the whole option. A position prices only that booking item, so it
        // must be a valid index into the booking items.
        return selection.formatPrice(bookingItemPosition == null ?
                pricingOption.getPrice() :
                pricingOption.getBookingItems().get(bookingItemPosition).getPrice());
    }

    private void initViews() {
        // Inflates into this view, so each call to configure inflates the layout again.
        inflate(getContext(), R.layout.view_partner_v2, this);
        int padding = getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
        setPaddingRelative(padding, padding, padding, padding);
        setOrientation(VERTICAL);
        progressWheel = (BpkSpinner) findViewById(R.id.progresswheel);
        detailsHolder = (ViewGroup) findViewById(R.id.partnerDetailsHolder);
        partnerTextView = (TextView) findViewById(R.id.partnerText);
        priceTextView = (TextView) findViewById(R.id.bottomPlatePriceText);

        detailsContainer = findViewById(R.id.partnerDetails);
    }

    private void putAnalytics(final PricingOptionV3 pricingOption, final Integer position, Map analyticsMap) {
        // position is null when the whole option is shown, and that null is stored as is.
        analyticsMap.put("BookingOptionAgentName", pricingOption.createAgentNamesString(commaProvider.getComma()));
        analyticsMap.put("BookingOptionPrice", selection.formatPricingOption(pricingOption));
        analyticsMap.put("PartnerPosition", position);
    }

    @Override
    public PartnerView setup(PartnerActionListener partnerListener, OnboardingListener onboardingListener,
                             PriceFormatter selection,
                             FareStarsRenderer dataSource, boolean pollingEnabled, CommaProvider commaProvider,
                             UrlNavigator mashupListener, boolean showFarePolicy, Set<String> mashupExcludedAgentIds, boolean showFlexibleTicket) {
        // setup is the interface entry point and delegates to configure.
        return configure(partnerListener, onboardingListener, selection, dataSource, pollingEnabled, commaProvider, mashupListener, showFarePolicy, mashupExcludedAgentIds, showFlexibleTicket);
    }

    @Override
    public void bindPricingOption(PartnerViewModel model, Integer position, boolean showFarePolicyInfo) {
        PricingOptionV3 pricingOption = model.getPricingOption();

        String formattedPrice = formatPrice(pricingOption, position);
        priceTextView.setText(formattedPrice);

        // A null position lists every agent, joined by the localized comma. Otherwise the agent at
        // that index names the row, so the same position indexes both the agents and the booking
        // items.
        final String agentNames = position == null
                ? pricingOption.createAgentNamesString(commaProvider.getComma())
                : pricingOption.getAgents().get(position).getName();

        // Facilitated options, and rows whose names equal one fixed agent-name literal, get the
        // booking button style and title.
        final boolean bookingButton = pricingOption.isFacilitated() || "via Example Travel".equals(agentNames);
        addGoToSiteButton(bookingButton, pricingOption, position);
        final BookingItemPollingStatus pollingStatus = pricingOption.getStatus();
        Agent.RatingStatus agentRatingStatus;
        float agentRating = 0;
        long agentFeedbackCount = 0;
        agentRatingStatus = Agent.RatingStatus.RATING_STATUS_UNDEFINED;
        int totalBookings = pricingOption.getBookingItems().size();
        Agent pricingOptionAgent = null;
        // Rating data is read only when the option has exactly one non-null agent. Otherwise the
        // status stays UNDEFINED with a zero rating and count. buildAgentText still renders that
        // as a rating line marked unavailable when there is one booking item.
        if (pricingOption.getAgents().size() == 1 && pricingOption.getAgents().get(0) != null) {
            pricingOptionAgent = pricingOption.getAgents().get(0);
            agentRating = pricingOptionAgent.getRating();
            agentFeedbackCount = pricingOptionAgent.getFeedbackCount();
            agentRatingStatus = pricingOptionAgent.getRatingStatus();
        }
        CharSequence partnerText;
        // pricingOptionAgent is non-null only in the single-agent case, so the exclusion check
        // applies only to single-agent options.
        if (pricingOptionAgent != null && excludedAgentIds.contains(pricingOptionAgent.getId())) {
            partnerText = SpannableStringBuilder.valueOf(agentNames);
        } else {
            partnerText = buildAgentText(agentNames, agentRating, agentFeedbackCount, agentRatingStatus, totalBookings);
        }
        // The link movement method lets the clickable rating span receive taps.
        partnerTextView.setMovementMethod(LinkMovementMethod.getInstance());
        partnerTextView.setText(partnerText);

        // Both containers are cleared so the rows built below replace those from an earlier bind.
        detailsHolder.removeAllViews();
        detailsContainer.removeAllViews();
        // INVISIBLE rather than GONE keeps the spinner's space reserved, so the layout does not
        // shift when polling ends.
        int visibility = pollingEnabled && pollingStatus == BookingItemPollingStatus.PENDING ? View.VISIBLE : View.INVISIBLE;
        progressWheel.setVisibility(visibility);
        boolean transferProtected = !pricingOption.isNonProtected();
        addFeatureRows(transferProtected, model.isMashupOnboardingShown(), model.isBookItemsCountInfoShown(), model.isTransferProtectionInfoShown(), totalBookings);

        // The payment row is added whenever a payment detail exists, but it is bound only when
        // both its icon and its message are present.
        if (model.getPaymentDetail() != null) {
            PartnerPaymentDetailDto paymentDetail = model.getPaymentDetail();
            PartnerDetailView view = new PartnerDetailView(getContext());
            if (paymentDetail != null && paymentDetail.getIcon() != null && paymentDetail.getMessage() != null) {
                view.bind(paymentDetail.getIcon(), paymentDetail.getMessage());
            }
            detailsContainer.addView(view);
        }

        // The fare policy row needs both the configured flag and the per-call flag.
        if (showFarePolicy && showFarePolicyInfo) {
            AgentFarePolicy agentFarePolicy = model.getPricingOption().getAgentFarePolicy();
            PartnerDetailView view = new PartnerDetailView(getContext());
            view.bind(agentFarePolicy.getIconName(), agentFarePolicy.getShortText(stringResources));
            detailsContainer.addView(view);
        }

        addFlexibleTicketRow(pricingOption);
    }

    @Override
    public void hideOnboarding() {
        // Looks the panel up by id and hides it if found; with no panel present nothing happens.
        View mashuponboarding = findViewById(R.id.providersMashupOnboarding);
        if (mashuponboarding != null) {
            mashuponboarding.setVisibility(GONE);
        }
    }

    /**
     * Must run before bindPricingOption, because it reads the core component services and inflates
     * the child views that binding uses. Returns this so calls can be chained.
     */
    public PartnerItemView configure(final PartnerActionListener partnerListener, OnboardingListener onboardingListener, PriceFormatter selection,
                                     FareStarsRenderer dataSource, boolean pollingEnabled, CommaProvider commaProvider,
                                     UrlNavigator mashupListener, boolean showFarePolicy, Set<String> excludedAgentIds, boolean showFlexibleTicket) {
        this.partnerListener = partnerListener;
        this.onboardingListener = onboardingListener;
        this.selection = selection;
        this.dataSource = dataSource;
        this.pollingEnabled = pollingEnabled;
        CoreComponent component = ComponentAccessorKt.fromView(this).getCoreComponent();
        this.culturePreferences = component.getCulturePreferences();
        this.stringResources = component.getStringResources();
        this.localeProvider = component.getLocaleProvider();
        this.commaProvider = commaProvider;
        this.mashupListener = mashupListener;
        this.showFarePolicy = showFarePolicy;
        this.excludedAgentIds = excludedAgentIds;
        this.showFlexibleTicket = showFlexibleTicket;
        initViews();
        return this;
    }
}
