/*
 * Draws the content part of a recent-search row: up to six leg dates, the price-alert state
 * (on/off icon, direct-only, premium cabin, last price and its change), a loading spinner and a
 * separator. init inflates the layout and collects the six day and month views into parallel
 * lists. It also sets up debounced click listeners that go through onPriceAlertClicked and
 * onContentClicked to the optional external listener. setData is then called for each bound item
 * and sets the visibility of every child, so no state from an earlier item stays visible.
 */
package net.brasaro.go.platform.flights.view;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import net.brasaro.go.R;
import net.brasaro.shell.ui.view.GoImageView;
import net.brasaro.shell.ui.view.GoRelativeLayout;
import net.brasaro.shell.ui.view.GoTextView;
import net.brasaro.go.platform.flights.pojo.aggregated.AggregatedContent;
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlert;
import net.brasaro.go.sdk.flightssdk.model.SkyDate;
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.util.ui.DebouncedClickListener;

public class AggregatedPriceAlertRecentSearchContentPart extends FrameLayout {

    /**
     * Parallel lists built in init: index i in both holds the day and month views of leg i+1, six
     * entries each.
     */
    public List<TextView> legDays;
    public List<TextView> legMonths;
    public GoImageView priceAlertIcon;
    public GoTextView directOnlyText;
    public TextView cabinClassText;
    public View priceAlertProgress;
    public View separator;
    public ImageView priceUpOrDownIcon;
    public TextView priceDifferenceTextView;
    public TextView actualPriceTextView;
    /**
     * Optional. When it is null, both click-forwarding methods do nothing.
     */
    AggregatedPriceAlertRecentSearchContentPartClickListener aggregatedPriceAlertRecentSearchContentPartClickListener;

    private GoRelativeLayout content;

    LocalizationManager localizationManager;

    public AggregatedPriceAlertRecentSearchContentPart(Context context) {
        super(context);
        init();
    }

    /**
     * Sends the tag to the inner content view instead of this FrameLayout, whose own tag is never
     * set here. A tag set before content has been found is dropped.
     */
    @Override
    public void setTag(Object tag) {
        if (content != null) {
            content.setTag(tag);
        }
    }

    /**
     * Reached from the debounced listener on priceAlertIcon that init sets up.
     */
    public void onPriceAlertClicked(View view) {
        if (aggregatedPriceAlertRecentSearchContentPartClickListener != null) {
            aggregatedPriceAlertRecentSearchContentPartClickListener.onPriceAlertClicked(view);
        }
    }

    /**
     * Reached from the debounced listener on the content view.
     */
    public void onContentClicked(View view) {
        if (aggregatedPriceAlertRecentSearchContentPartClickListener != null) {
            aggregatedPriceAlertRecentSearchContentPartClickListener.onContentClicked(view);
        }
    }

    public void setData(AggregatedContent aggregatedContent, boolean separatorGone) {
        Calendar outboundCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // get(0) means getDates() must hold at least one date.
        outboundCalendar.setTime(aggregatedContent.getDates().get(0).getDate());

        int i = 0;

        // Fills one day/month slot per date in order, so at most six dates fit the six slots.
        // Example: with two dates, slots 0 and 1 get text and become visible, and the loop below
        // hides slots 2 to 5.
        for (SkyDate date : aggregatedContent.getDates()) {
            TextView leg = legMonths.get(i);
            leg.setVisibility(View.VISIBLE);
            leg.setText(localizationManager.getLocalizedDate(date.getDate(), getContext().getResources().getString(R.string.common_datepattern_month_text)));
            leg = legDays.get(i);
            leg.setVisibility(View.VISIBLE);
            leg.setText(localizationManager.getLocalizedDate(date.getDate(), getContext().getResources().getString(R.string.common_datepattern_only_day)));
            i++;
        }
        // INVISIBLE rather than GONE keeps the empty slots' space, so the row's width stays the
        // same whatever the leg count.
        for (; i < legMonths.size(); i++) {
            legMonths.get(i).setVisibility(View.INVISIBLE);
            legDays.get(i).setVisibility(View.INVISIBLE);
        }

        PriceAlert result = aggregatedContent.getPriceAlert();

        if (result != null) {
            priceAlertIcon.setImageResource(R.drawable.ic_price_alerts_on_small_grey);
            directOnlyText.setVisibility(result.isDirect() ? View.VISIBLE : View.GONE);

            // Cabin text appears only for first, business and premium economy. Any other cabin, or
            // null, hides it.
            CabinClass priceAlertCabinClass = result.getCabinClass();
            if (priceAlertCabinClass != null && (priceAlertCabinClass == CabinClass.FIRST
                    || priceAlertCabinClass == CabinClass.BUSINESS
                    || priceAlertCabinClass == CabinClass.PREMIUMECONOMY)) {
                cabinClassText.setVisibility(View.VISIBLE);
                cabinClassText.setText(localizationManager.getLocalizedString(getCabinString(priceAlertCabinClass)));
            } else {
                cabinClassText.setVisibility(View.GONE);
            }
            // The change indicator and price need both values. Missing either hides all three
            // price views.
            if (result.getLastPriceDifference() != null && result.getLastPrice() != null) {
                priceUpOrDownIcon.setVisibility(View.VISIBLE);
                priceDifferenceTextView.setVisibility(View.VISIBLE);
                // Double.MIN_VALUE is the smallest positive double, not the most negative, so
                // these tests amount to above zero and below zero. Example: +12 gives the up icon
                // in the negative colour, -5 gives the down icon in the positive colour, and
                // exactly 0 hides the icon and the difference text.
                if (result.getLastPriceDifference() > Double.MIN_VALUE) {
                    priceUpOrDownIcon.setVisibility(View.VISIBLE);
                    priceUpOrDownIcon.setImageResource(R.drawable.ic_price_alerts_price_up_small_24dp);
                    priceDifferenceTextView.setVisibility(View.VISIBLE);
                    priceDifferenceTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_negative_tag));
                }else if (result.getLastPriceDifference() < -Double.MIN_VALUE) {
                    priceUpOrDownIcon.setVisibility(View.VISIBLE);
                    priceUpOrDownIcon.setImageResource(R.drawable.ic_price_alerts_price_down_small_24dp);
                    priceDifferenceTextView.setVisibility(View.VISIBLE);
                    priceDifferenceTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_positive_tag));
                } else {
                    priceUpOrDownIcon.setVisibility(View.GONE);
                    priceDifferenceTextView.setVisibility(View.GONE);
                }

                // The absolute value is shown, so direction comes only from the icon and colour.
                // Example: -5 is written as the amount 5, with no decimals.
                priceDifferenceTextView.setText(result.getCurrency()
                        .formatAmountSimple(Math.abs(result.getLastPriceDifference()), true, 0, localizationManager.getNativeLocale()));

                // Always VISIBLE inside this branch, because the check above already required a
                // non-null last price.
                actualPriceTextView.setVisibility(result.getLastPrice() != null ? View.VISIBLE : View.GONE);
                actualPriceTextView.setText(result.getCurrency()
                        .formatAmountSimple(result.getLastPrice(), true, 0, localizationManager.getNativeLocale()));
            } else {
                priceUpOrDownIcon.setVisibility(View.GONE);
                priceDifferenceTextView.setVisibility(View.GONE);
                actualPriceTextView.setVisibility(View.GONE);
            }
        } else {
            priceAlertIcon.setImageResource(R.drawable.ic_price_alerts_off_small_grey);
            directOnlyText.setVisibility(View.GONE);
            cabinClassText.setVisibility(View.GONE);
            priceUpOrDownIcon.setVisibility(View.GONE);
            priceDifferenceTextView.setVisibility(View.GONE);
            actualPriceTextView.setVisibility(View.GONE);
        }
        // The spinner and the alert icon swap places while loading. INVISIBLE keeps both slots'
        // space, so the row does not shift.
        priceAlertProgress.setVisibility(aggregatedContent.isLoading() ? View.VISIBLE : View.INVISIBLE);
        priceAlertIcon.setVisibility(aggregatedContent.isLoading() ? View.INVISIBLE : View.VISIBLE);

        // Even when "gone" is asked for, the separator becomes INVISIBLE and keeps its space.
        separator.setVisibility(separatorGone ? View.INVISIBLE : View.VISIBLE);
    }

    public void setAggregatedPriceAlertRecentSearchContentPartClickListener(AggregatedPriceAlertRecentSearchContentPartClickListener clickListener) {
        this.aggregatedPriceAlertRecentSearchContentPartClickListener = clickListener;
    }

    public void setAnalyticsName(String name) {
        content.setAnalyticsName(name);
    }

    public void setAnalyticsContextProvider(ExtensionDataProvider provider) {
        content.setAnalyticsContextProvider(provider);
    }

    /**
     * Resolves the string resource before passing the name on to the content view.
     */
    public void setAnalyticsName(int resId) {
        content.setAnalyticsName(getResources().getString(resId));
    }

    public void setPriceAlertIconAnalyticsName(int resId) {
        priceAlertIcon.setAnalyticsName(getResources().getString(resId));
    }

    public interface AggregatedPriceAlertRecentSearchContentPartClickListener {

        public void onPriceAlertClicked(View view);

        public void onContentClicked(View view);
    }

    /**
     * Maps a cabin to its string resource id, or 0 for any other cabin. setData calls it only
     * after narrowing to the three cabins handled here.
     */
    private int getCabinString(CabinClass cabin) {
        int text = 0;

        if (cabin == CabinClass.FIRST) {
            text = R.string.common_cabinclassfirst;
        } else if (cabin == CabinClass.BUSINESS) {
            text = R.string.common_cabinclassbusiness;
        } else if (cabin == CabinClass.PREMIUMECONOMY) {
            text = R.string.common_cabinclasspremiumeconomy;
        }

        return text;
    }

    /**
     * The localization manager is fetched first because the content description at the end of this
     * method needs it.
     */
    private void init() {
        localizationManager = SystemServiceUtil.getLocalizationManager(getContext());
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_aggregated_item_content_part, this);

        legDays = new ArrayList<>();
        legMonths = new ArrayList<>();
        // Added in leg order 1 to 6, so list index matches leg number minus one.
        legDays.add((TextView) view.findViewById(R.id.leg1Day));
        legMonths.add((TextView) view.findViewById(R.id.leg1Month));
        legDays.add((TextView) view.findViewById(R.id.leg2Day));
        legMonths.add((TextView) view.findViewById(R.id.leg2Month));
        legDays.add((TextView) view.findViewById(R.id.leg3Day));
        legMonths.add((TextView) view.findViewById(R.id.leg3Month));
        legDays.add((TextView) view.findViewById(R.id.leg4Day));
        legMonths.add((TextView) view.findViewById(R.id.leg4Month));
        legDays.add((TextView) view.findViewById(R.id.leg5Day));
        legMonths.add((TextView) view.findViewById(R.id.leg5Month));
        legDays.add((TextView) view.findViewById(R.id.leg6Day));
        legMonths.add((TextView) view.findViewById(R.id.leg6Month));
        priceAlertIcon = (GoImageView) view.findViewById(R.id.priceAlertIcon);
        directOnlyText = (GoTextView) view.findViewById(R.id.directOnlyText);
        cabinClassText = (TextView) view.findViewById(R.id.cabinClassText);
        priceAlertProgress = view.findViewById(R.id.priceAlertProgress);
        separator = view.findViewById(R.id.separator);
        priceUpOrDownIcon = (ImageView) view.findViewById(R.id.priceUpOrDownIcon);
        actualPriceTextView = (TextView) view.findViewById(R.id.actualPriceTextView);
        priceDifferenceTextView = (TextView) view.findViewById(R.id.priceDifferenceTextView);

        if (priceAlertIcon != null) {
            priceAlertIcon.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onPriceAlertClicked(v);
                }
            });
        }

        // The click target and the analytics and tag receiver for this part. The null check skips
        // the listener when the layout has no such view.
        content = (GoRelativeLayout) view.findViewById(R.id.aggregated_pricecontent_parent);
        if (content != null) {
            content.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onContentClicked(v);
                }
            });
        }

        priceAlertIcon.setContentDescription(localizationManager.getLocalizedString(R.string.accessibility_recentsearch_description_pricealert));
    }
}
