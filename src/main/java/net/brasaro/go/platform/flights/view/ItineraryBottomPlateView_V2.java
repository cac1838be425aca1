/*
 * Renders the bottom plate of an itinerary card: a per-person price, a group total with the
 * booking provider, last-updated time, divider choice, a mashup icon, and short baggage and
 * fare-policy texts. setIsWatched only stores a flag. bindData reads it to choose between the
 * watched colour scheme and the default one, so the flag must be set before bindData. init loads
 * the localization manager and itinerary formatter (skipped in the layout editor), then inflates
 * the layout and looks up every child. addTagView puts an extra label into the background group,
 * to the start of the price.
 */
package net.brasaro.go.platform.flights.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;

import net.brasaro.go.R;
import net.brasaro.go.core.dagger.DaggerService;
import net.brasaro.shell.ui.view.GoImageView;
import net.brasaro.shell.ui.view.GoLinearLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.platform.flights.dagger.FlightsPlatformComponent;
import net.brasaro.go.platform.flights.util.ItineraryFormatter;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentFarePolicy;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ShortBaggagePolicy;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.bootstrap.ShellContract;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.localization.manager.model.Currency;

public  class ItineraryBottomPlateView_V2 extends GoLinearLayout {

    ViewGroup background;
    ViewGroup bottomPlate;
    View priceHolder;
    TextView totalPriceText;
    TextView priceText;
    ImageView mashupIcon;
    GoLinearLayout baggageAndFarePolicyHolder;
    GoImageView baggageIcon;
    GoTextView baggageText;
    GoImageView cancellationIcon;
    GoTextView cancellationText;
    TextView lastUpdatedText;
    View cellDividerMiddle;
    View cellDividerBottom;

    /**
     * Read only inside bindData. Changing it later has no visible effect until bindData runs
     * again.
     */
    boolean isWatched;

    /**
     * Together with itineraryFormatter, stays null in the layout editor because init skips loading
     * them there.
     */
    private LocalizationManager localizationManager;
    private ItineraryFormatter itineraryFormatter;

    public ItineraryBottomPlateView_V2(Context context) {
        super(context);
        init();
    }

    public ItineraryBottomPlateView_V2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItineraryBottomPlateView_V2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * price is the total for all passengers, and passengers must be positive because it divides
     * the price. Per-person amounts round up with Math.ceil. Example: price 301 and passengers 2
     * gives 150.5, shown as 151.
     */
    @SuppressLint("SetTextI18n")
    public void bindData(double price, Currency currency, String carrier, int passengers, boolean hasMiddleDivider, Date lastUpdatedDate,
                         boolean isMultipleProviders, boolean isMashup, ShortBaggagePolicy baggagePolicy, AgentFarePolicy farePolicy, boolean shouldDisplayPolicies) {

        // Set price per person text
        String priceText;
        if (currency != null) {
            priceText = currency.formatAmountSimple(
                    Math.ceil(price / passengers),
                    true,
                    0,
                    localizationManager.getNativeLocale());
        } else {
            // Without a Currency, LocalizationManager's own ceiling helper formats the amount
            // instead.
            priceText = localizationManager.getCeilingLocalizedCurrencyAndAmount(price / passengers, true);
        }
        this.priceText.setText(priceText);


        String carrierName = carrier;
        // When several providers are involved, the localized "multiple providers" label replaces
        // the carrier name.
        if (isMultipleProviders) {
            carrierName = localizationManager.getLocalizedString(R.string.common_multipleproviders);
        }

        // Set total price and provider name text
        if (passengers > 1) {

            StringBuilder totalPriceWithProvider = new StringBuilder();

            // Two to four passengers each have their own string, and five or more share one string
            // that takes the count. Example: passengers 6 gives common_people_5plus filled with 6,
            // then a space, the rounded-up total, a newline and the "book via" line.
            switch (passengers) {
                case 2:
                    totalPriceWithProvider.append(localizationManager.getLocalizedString(R.string.common_people_2));
                    break;
                case 3:
                    totalPriceWithProvider.append(localizationManager.getLocalizedString(R.string.common_people_3));
                    break;
                case 4:
                    totalPriceWithProvider.append(localizationManager.getLocalizedString(R.string.common_people_4));
                    break;
                default:
                    totalPriceWithProvider.append(localizationManager.getLocalizedString(R.string.common_people_5plus, passengers));
                    break;
            }

            totalPriceWithProvider.append(" ");

            String totalPriceText;
            if (currency != null) {
                totalPriceText = currency.formatAmountSimple(
                        Math.ceil(price),
                        true,
                        0,
                        localizationManager.getNativeLocale());
            } else {
                totalPriceText = localizationManager.getCeilingLocalizedCurrencyAndAmount(price, true);
            }

            totalPriceWithProvider.append(totalPriceText);
            totalPriceWithProvider.append("\n");
            // A null carrier name becomes an empty string in the "book via" line.
            totalPriceWithProvider.append(localizationManager.getLocalizedString(R.string.booking_bookviaprovider, (carrierName != null) ? carrierName : ""));
            this.totalPriceText.setText(totalPriceWithProvider);
        } else {
            // With one passenger the per-person price already is the total, so only the provider
            // line is shown.
            this.totalPriceText.setText(localizationManager.getLocalizedString(R.string.booking_bookviaprovider, (carrierName != null) ? carrierName : ""));
        }

        // Show or hide middle divider
        cellDividerMiddle.setVisibility(hasMiddleDivider ? VISIBLE : GONE);
        // Show or hide bottom divider based on middle divider
        cellDividerBottom.setVisibility(hasMiddleDivider ? GONE : VISIBLE);

        // Set last updated date text
        if (lastUpdatedDate != null) {
            lastUpdatedText.setVisibility(VISIBLE);
            lastUpdatedText.setText(itineraryFormatter.formatLastUpdated(lastUpdatedDate));
        } else {
            lastUpdatedText.setVisibility(GONE);
        }

        // Change background and text color if itinerary is watched
        if (isWatched) {
            bottomPlate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.watched_tag));
            // Alpha 191 of 255 is about 75% opacity white, which dims the total next to the fully
            // white price.
            int colorWithAlpha = Color.argb(191, 255, 255, 255);
            baggageText.setTextColor(Color.WHITE);
            baggageText.setTextColor(Color.WHITE);
            cancellationText.setTextColor(Color.WHITE);
            this.priceText.setTextColor(Color.WHITE);
            totalPriceText.setTextColor(colorWithAlpha);
        } else {
            baggageText.setTextColor(getResources().getColor(R.color.gray_tertiary));
            cancellationText.setTextColor(getResources().getColor(R.color.gray_tertiary));
            bottomPlate.setBackgroundColor(Color.TRANSPARENT);
            this.priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_500));
            totalPriceText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_tertiary));
        }

        // Show or hide mashup icon
        mashupIcon.setVisibility((isMashup && isMultipleProviders) ? VISIBLE : GONE);

        // Policies show only when the flag is set and both policy objects are present. Otherwise
        // the whole holder is hidden.
        if (shouldDisplayPolicies && baggagePolicy != null && farePolicy != null) {
            baggageAndFarePolicyHolder.setVisibility(VISIBLE);
            baggageIcon.setImageResource(baggagePolicy.getIconSpec().getDrawable());
            baggageText.setText(baggagePolicy.getText(ShellContract.fromView(this).getAppGraph().getCurrencyFormatter(), ShellContract.fromView(this).getAppGraph().getStringResources()));
            cancellationText.setText(farePolicy.getShortText(ShellContract.fromView(this).getAppGraph().getStringResources()));
        } else {
            baggageAndFarePolicyHolder.setVisibility(GONE);
        }
    }

    public void setIsWatched(boolean watched) {
        isWatched = watched;
    }

    /**
     * Each call adds another view to background and none are removed here. The RelativeLayout
     * rules take effect only if background is a RelativeLayout. They keep the tag between the
     * start edge and priceHolder, with its text at the bottom.
     */
    public void addTagView(TextView tagView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        params.addRule(RelativeLayout.START_OF, R.id.priceHolder);
        tagView.setLayoutParams(params);
        tagView.setGravity(Gravity.BOTTOM | Gravity.START);
        background.addView(tagView);
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        setAnalyticsName(getContext().getString(R.string.analytics_name_itinerary_view));

        // The layout editor has no app services, so the lookups are skipped there and only the
        // layout is inflated.
        if (!isInEditMode()) {
            localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
            itineraryFormatter = ((FlightsPlatformComponent) DaggerService.getDaggerComponent(getContext().getApplicationContext())).getItineraryFormatter();
        }

        // Inflating with this as root attaches the layout here and returns this view. That is why
        // the lookup on this for the policy holder below finds the same views as the lookups on v.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_itinerary_bottom_plate_v2, this);

        bottomPlate = (ViewGroup) v.findViewById(R.id.bottomPlate);
        background = (ViewGroup) v.findViewById(R.id.background);
        priceHolder = v.findViewById(R.id.priceHolder);
        totalPriceText = (TextView) v.findViewById(R.id.totalPriceText);
        priceText = (TextView) v.findViewById(R.id.priceText);
        mashupIcon = (ImageView) v.findViewById(R.id.mashupIcon);
        baggageAndFarePolicyHolder = (GoLinearLayout) findViewById(R.id.baggageAndFarePolicyHolder);
        baggageIcon = (GoImageView) v.findViewById(R.id.baggageIcon);
        baggageText = (GoTextView) v.findViewById(R.id.baggageText);
        cancellationIcon = (GoImageView) v.findViewById(R.id.cancellationIcon);
        // This id comes from a different generated R class than the other lookups.
        cancellationText = (GoTextView) v.findViewById(com.tianxun.android.zh.R.id.cancellationText);
        lastUpdatedText = (TextView) v.findViewById(R.id.lastUpdatedText);
        cellDividerMiddle = v.findViewById(R.id.cellDividerMiddle);
        cellDividerBottom = v.findViewById(R.id.cellDividerBottom);
    }
}
