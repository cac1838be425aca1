/*
 * Shows one recent-search row: its date or date range, a price-alert icon, direct-only and cabin
 * labels, and, for an alert with prices, the last price and a colored up or down change. initViews
 * inflates the layout into this frame and routes debounced clicks on the icon and on the content
 * area to one ContentClickListener set from outside. bindItem fills every part from a
 * SearchParams2 and relies on initViews, which every constructor calls first. Analytics names, the
 * analytics context provider and tags are forwarded to the inner content layout.
 */
package net.brasaro.go.platform.flights.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass;
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate;
import net.brasaro.go.R;
import net.brasaro.go.flights.search.model.SearchParams2;
import net.brasaro.pricealerts.contract.PriceAlertSearchParams;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.appbar.LayoutUtils;
import net.brasaro.shell.ui.view.GoConstraintLayout;
import net.brasaro.shell.ui.view.GoImageView;
import net.brasaro.shell.util.ui.DebouncedClickListener;

import org.threeten.bp.format.DateTimeFormatter;

public class AggregatedPriceContentView extends FrameLayout {
    public TextView dateText;
    public GoImageView priceAlertIcon;
    public TextView directOnlyText;
    public TextView cabinClassText;
    public View priceAlertProgress;
    public View separator;
    public ImageView priceUpDownIcon;
    public TextView actualPriceText;
    public TextView priceDifferenceText;
    public View filtersView;
    /**
     * May stay null, in which case clicks do nothing.
     */
    ContentClickListener clickListener;
    private GoConstraintLayout contentLayout;
    /**
     * Formats the day and then the abbreviated month in the default locale, for example "5 Mar".
     */
    private DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d MMM");
    ResourceLocaleProvider localeProvider;

    public AggregatedPriceContentView(Context context) {
        super(context);
        initViews();
    }

    public AggregatedPriceContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AggregatedPriceContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Maps the three premium cabin classes to label resources. Any other value, null included,
     * gives 0, which bindItem treats as meaning there is no cabin label.
     */
    private int cabinClassLabelRes(CabinClass cabinClass) {
        if (cabinClass == CabinClass.FIRST) {
            return R.string.key_common_cabinclassfirst;
        } else if (cabinClass == CabinClass.BUSINESS) {
            return R.string.key_common_cabinclassbusiness;
        } else if (cabinClass == CabinClass.PREMIUMECONOMY) {
            return R.string.key_common_cabinclasspremiumeconomy;
        } else {
            return 0;
        }
    }

    private void initViews() {
        // The locale comes from the component reached through this view and is used later to
        // format prices.
        localeProvider = ComponentAccessorKt.fromView(this)
                .getComponent()
                .getLocaleProvider();

        // Inflating with this view as root attaches the layout directly under the frame, so v is
        // this view itself and the lookups below search its children.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_aggregated_item_content_part, this);
        dateText = v.findViewById(R.id.date);
        priceAlertIcon = v.findViewById(R.id.priceAlertIcon);
        directOnlyText = v.findViewById(R.id.directOnlyText);
        cabinClassText = v.findViewById(R.id.cabinClassText);
        priceAlertProgress = v.findViewById(R.id.priceAlertProgress);
        separator = v.findViewById(R.id.separator);
        filtersView = v.findViewById(R.id.filters);
        priceUpDownIcon = v.findViewById(R.id.priceUpOrDownIcon);
        actualPriceText = v.findViewById(R.id.actualPriceTextView);
        priceDifferenceText = v.findViewById(R.id.priceDifferenceTextView);

        if (priceAlertIcon != null) {
            // Both click targets report to the same ContentClickListener, each through its own
            // method.
            priceAlertIcon.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onPriceAlertIconClicked(v);
                }
            });
        }

        contentLayout = v.findViewById(R.id.aggregated_pricecontent_parent);
        if (contentLayout != null) {
            // The view passed on is the content layout itself, which carries any tag set through
            // setTag.
            contentLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    onContentClicked(v);
                }
            });
        }

        priceAlertIcon.setContentDescription(getContext().getString(R.string.key_accessibility_recentsearch_description_pricealert));
    }

    public void onContentClicked(View v) {
        // The listener is read at click time, so it can be set or replaced after inflation; with
        // none set, the click is ignored.
        ContentClickListener listener = clickListener;
        if (listener != null) {
            listener.onContentClick(v);
        }
    }

    public void onPriceAlertIconClicked(View v) {
        ContentClickListener listener = clickListener;
        if (listener != null) {
            listener.onPriceAlertIconClick(v);
        }
    }

    /**
     * Binds a search parameters item to this view.
     */
    public void bindItem(SearchParams2 item, boolean isLastItem) {
        // One date is shown alone and two are joined through a string resource; any other count
        // leaves the previous text in place.
        List<SkyDate> dates = item.getDates();
        if (dates.size() == 1) {
            dateText.setText(dateFormatter.format(dates.get(0).getLocalDate()));
        } else if (dates.size() == 2) {
            dateText.setText(getContext().getString(R.string.key_recentsearches_item_dateseparator,
                    dateFormatter.format(dates.get(0).getLocalDate()),
                    dateFormatter.format(dates.get(1).getLocalDate())));
        }

        PriceAlertSearchParams priceAlert = item.getPriceAlert();
        // Filters are shown only when there is an alert and it has a last price, or it gets the
        // direct-only or cabin label below.
        boolean visibleFilters = priceAlert != null && !(priceAlert.getLastPrice() == null && !priceAlert.isDirectOnly() && cabinClassLabelRes(priceAlert.getCabinClass()) == 0);
        filtersView.setVisibility(visibleFilters ? View.VISIBLE : View.GONE);
        // With an alert, the icon starts as the active drawable tinted in the secondary text
        // color; the price branch below may retint it red or green.
        if (priceAlert != null) {
            priceAlertIcon.setImageResource(R.drawable.bpk_alert__active);
            priceAlertIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bpkTextSecondary)));
            directOnlyText.setVisibility(priceAlert.isDirectOnly() ? VISIBLE : GONE);

            CabinClass cabinClass = priceAlert.getCabinClass();
            // These are the same three classes that cabinClassLabelRes maps, so getString never
            // receives 0 here.
            if (cabinClass == CabinClass.FIRST || cabinClass == CabinClass.BUSINESS || cabinClass == CabinClass.PREMIUMECONOMY) {
                cabinClassText.setVisibility(VISIBLE);
                cabinClassText.setText(getContext().getString(cabinClassLabelRes(cabinClass)));
            } else {
                cabinClassText.setVisibility(GONE);
            }

            // The latest price difference is a signed change. Double.MIN_VALUE is the smallest
            // positive double, so any nonzero value counts: 12.0 shows a red up arrow, -12.0 a
            // green down arrow, and 0.0 or NaN hides both.
            if (priceAlert.getLatestPriceDifference() != null && priceAlert.getLastPrice() != null) {
                // Both change views are made visible first; the sign branches below then set the
                // arrow and the color, or hide the views again when there is no change.
                priceUpDownIcon.setVisibility(VISIBLE);
                priceDifferenceText.setVisibility(VISIBLE);

                if (priceAlert.getLatestPriceDifference() > Double.MIN_VALUE) {
                    priceUpDownIcon.setVisibility(VISIBLE);
                    priceUpDownIcon.setImageResource(R.drawable.bpk_arrow_up);
                    priceDifferenceText.setVisibility(VISIBLE);
                    int systemRed = LayoutUtils.getThemeColor(getContext(), R.attr.systemRed);
                    priceDifferenceText.setTextColor(systemRed);
                    priceAlertIcon.setImageTintList(ColorStateList.valueOf(systemRed));
                    priceUpDownIcon.setImageTintList(ColorStateList.valueOf(systemRed));
                } else if (priceAlert.getLatestPriceDifference() < -Double.MIN_VALUE) {
                    priceUpDownIcon.setVisibility(VISIBLE);
                    priceUpDownIcon.setImageResource(R.drawable.bpk_arrow_down);
                    priceDifferenceText.setVisibility(VISIBLE);
                    int systemGreen = LayoutUtils.getThemeColor(getContext(), R.attr.systemGreen);
                    priceDifferenceText.setTextColor(systemGreen);
                    priceAlertIcon.setImageTintList(ColorStateList.valueOf(systemGreen));
                    priceUpDownIcon.setImageTintList(ColorStateList.valueOf(systemGreen));
                } else {
                    priceUpDownIcon.setVisibility(GONE);
                    priceDifferenceText.setVisibility(GONE);
                    priceAlertIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bpkTextSecondary)));
                }

                // The absolute value is formatted, so only the arrow carries the sign: -12.0 shows
                // as 12 next to a down arrow. The text is set even when the views were just
                // hidden.
                priceDifferenceText.setText(priceAlert.getCurrency().formatAmountSimple(Math.abs(priceAlert.getLatestPriceDifference()),
                        true, 0, localeProvider.getLocale()));

                actualPriceText.setVisibility(priceAlert.getLastPrice() != null ? VISIBLE : GONE);
                // Uses the same currency and locale as the difference, so both amounts are
                // formatted alike.
                actualPriceText.setText(priceAlert.getCurrency().formatAmountSimple(priceAlert.getLastPrice(),
                        true, 0, localeProvider.getLocale()));
            } else {
                priceUpDownIcon.setVisibility(GONE);
                priceDifferenceText.setVisibility(GONE);
                actualPriceText.setVisibility(GONE);
            }
        } else {
            // Without an alert, the plain price-alert icon in a gray tint is shown and every label
            // and price view is hidden.
            priceAlertIcon.setImageResource(R.drawable.bpk_price_alerts);
            priceAlertIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.bpkSkyGrayTint04)));

            directOnlyText.setVisibility(View.GONE);
            cabinClassText.setVisibility(View.GONE);

            priceUpDownIcon.setVisibility(View.GONE);
            priceDifferenceText.setVisibility(View.GONE);
            actualPriceText.setVisibility(View.GONE);
        }
        // Saved searches swap the icon for the progress view. INVISIBLE rather than GONE keeps
        // both taking up their space, so the row layout does not shift.
        priceAlertProgress.setVisibility(item.isSavedSearch() ? View.VISIBLE : View.INVISIBLE);
        priceAlertIcon.setVisibility(item.isSavedSearch() ? View.INVISIBLE : View.VISIBLE);
        // The last row hides its separator but keeps its space.
        separator.setVisibility(isLastItem ? View.INVISIBLE : View.VISIBLE);
    }


    public void setAggregatedPriceAlertRecentSearchContentPartClickListener(ContentClickListener listener) {
        this.clickListener = listener;
    }

    public void setAnalyticsContextProvider(ExtensionDataProvider provider) {
        // These forward to contentLayout, so they depend on the inflated layout containing it.
        contentLayout.setAnalyticsContextProvider(provider);
    }

    public void setAnalyticsName(String name) {
        contentLayout.setAnalyticsName(name);
    }

    public void setAnalyticsName(int analyticsNameRes) {
        // Resolves the resource to a string before forwarding it; an unknown id makes getString
        // throw.
        contentLayout.setAnalyticsName(getResources().getString(analyticsNameRes));
    }

    public void setPriceAlertIconAnalyticsName(int analyticsNameRes) {
        priceAlertIcon.setAnalyticsName(getResources().getString(analyticsNameRes));
    }

    /**
     * The tag goes only to the content layout and never to this frame, so getTag on this view does
     * not return it. Content clicks pass the content layout, which lets the listener read the tag
     * back.
     */
    @Override
    public void setTag(Object o) {
        if (contentLayout != null) {
            contentLayout.setTag(o);
        }
    }

    /**
     * Receives icon taps and content taps separately, each with the view that was tapped.
     */
    public interface ContentClickListener {
        void onPriceAlertIconClick(View view);

        void onContentClick(View view);
    }
}
