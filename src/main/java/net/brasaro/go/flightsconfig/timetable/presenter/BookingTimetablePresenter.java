/*
 * Leanback Presenter that renders each FlightItem as a padded, centred text cell inside a
 * FrameLayout. onCreateViewHolder caches formatters and colours in fields and builds the container
 * with one label. onBindViewHolder then reads those fields to colour the label and fill it with
 * the departure time over a state or price-delta line. It also sets the label's minimum width and,
 * for the selected state, adds an underline. Binding therefore depends on onCreateViewHolder
 * having run on this presenter first, and every cell it binds shares the same fields.
 */
package net.brasaro.go.flightsconfig.timetable.presenter;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.leanback.widget.Presenter;

import java.util.Date;

import net.brasaro.backpack.theme.ThemeColors;
import net.brasaro.go.R;
import net.brasaro.go.timetable.model.FlightItem;
import net.brasaro.go.formatting.TextSpans;
import net.brasaro.shell.android.resources.StringResources;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.CoreComponent;
import net.brasaro.shell.localization.manager.CurrencyFormatter;
import net.brasaro.shell.localization.manager.DateTimeFormatter;
import net.brasaro.shell.ui.view.GoBpkTextView;
import net.brasaro.shell.appbar.LayoutUtils;

public class BookingTimetablePresenter extends Presenter {

    private StringResources stringResources;
    private CurrencyFormatter currencyFormatter;
    private DateTimeFormatter dateTimeFormatter;
    private int selectedColor;
    private int primaryTextColor;
    private int secondaryTextColor;
    private int accentColor;

    /**
     * The LayoutTransition animates child changes, such as the divider being added or removed when
     * a cell's state changes on rebind.
     */
    private FrameLayout createContainer(ViewGroup parent) {

        FrameLayout frameLayout = new FrameLayout(parent.getContext());

        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutTransition layoutTransition = new LayoutTransition();
        frameLayout.setLayoutTransition(layoutTransition);

        return frameLayout;
    }

    /**
     * Besides building the view, this overwrites the formatter and string resource fields from the
     * context's core component; the colour fields are set only in onCreateViewHolder.
     */
    public GoBpkTextView createTextView(Context context) {
        CoreComponent core = ComponentAccessorKt.fromContext(context).getCoreComponent();
        currencyFormatter = core.getCurrencyFormatter();
        stringResources = core.getStringResources();
        dateTimeFormatter = core.getDateTimeFormatter();

        GoBpkTextView textView = new GoBpkTextView(new ContextThemeWrapper(context, R.style.SkyDarkBody1Primary));

        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setBackground(AppCompatResources.getDrawable(context, R.drawable.bg_general_cell_selector_rounded_light_transparent));
        textView.setGravity(Gravity.CENTER);

        // Padding is relative, so start and end follow the layout direction; the horizontal and
        // vertical sizes come from different dimensions.
        int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.default_inline_padding);
        int verticalPadding = context.getResources().getDimensionPixelSize(R.dimen.default_padding);
        textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        return textView;
    }

    private GoBpkTextView addTextView(ViewGroup parent, ViewGroup container) {

        GoBpkTextView textView = createTextView(parent.getContext());

        container.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return textView;
    }

    /**
     * Draws a 2 dp bar in the theme's primary colour along the bottom of the container, as wide as
     * the label's minimum width.
     */
    private void addDivider(ViewGroup container, int widthPx) {

        View bottomLine = new View(container.getContext());
        bottomLine.setBackgroundColor(ThemeColors.getPrimaryColor(container.getContext()));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPx, LayoutUtils.dpToPx(2, container.getContext()));
        layoutParams.gravity = Gravity.BOTTOM;
        bottomLine.setLayoutParams(layoutParams);

        container.addView(bottomLine, layoutParams);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        CoreComponent component = ComponentAccessorKt.fromView(parent).getCoreComponent();
        currencyFormatter = component.getCurrencyFormatter();
        stringResources = component.getStringResources();
        dateTimeFormatter = component.getDateTimeFormatter();

        // Colours are resolved once per view holder creation and reused for every later bind.
        selectedColor = ThemeColors.getPrimaryColor(parent.getContext());
        primaryTextColor = ContextCompat.getColor(parent.getContext(), R.color.bpkTextPrimary);
        secondaryTextColor = ContextCompat.getColor(parent.getContext(), R.color.bpkTextSecondary);
        accentColor = ContextCompat.getColor(parent.getContext(), R.color.bpkMonteverde);

        FrameLayout container = createContainer(parent);
        TextView textView = addTextView(parent, container);
        return new TimetableViewHolder(container, textView);
    }

    private String formatPriceDelta(FlightItem item) {
        // For an int delta this range admits only 0, which shows the same-price text. Otherwise
        // the sign is added by hand and the magnitude is formatted: 25 gives '+' plus the
        // localized 25, and -10 gives '-' plus the localized 10.
        if (item.getDeltaPrice() >= -Double.MIN_VALUE && item.getDeltaPrice() <= Double.MIN_VALUE) {
            return stringResources.getString(R.string.key_booking_timetablesameprice);
        }
        if (item.getDeltaPrice() > 0) {
            return '+' + currencyFormatter.getLocalizedCurrency(Math.abs(item.getDeltaPrice()), true, null, null);
        }
        return '-' + currencyFormatter.getLocalizedCurrency(Math.abs(item.getDeltaPrice()), true, null, null);
    }

    // States: 1 = available, 2 = selected, 0 = not available
    private String getStateText(FlightItem item) {
        // Any state outside 0 to 2 throws, which fails the bind for that item.
        String stateMessage;
        if (item.getState() == 1) {
            stateMessage = formatPriceDelta(item);
        } else if (item.getState() == 2) {
            stateMessage = stringResources.getString(R.string.key_booking_timetableselected);
        } else if (item.getState() == 0) {
            stateMessage = stringResources.getString(R.string.key_booking_timetablenotavailable);
        } else {
            throw new RuntimeException("Unknown BookingTimetableFlightItem state");
        }
        return stateMessage;
    }

    /**
     * Uses the same state codes as getStateText: available gets the primary text colour, selected
     * gets the theme primary colour, unavailable gets the secondary text colour, and any other
     * code throws.
     */
    private int getTextColor(FlightItem item) {
        if (item.getState() == 1) {
            return primaryTextColor;
        } else if (item.getState() == 2) {
            return selectedColor;
        } else if (item.getState() == 0) {
            return secondaryTextColor;
        } else {
            throw new RuntimeException("Unknown BookingTimetableFlightItem state");
        }
    }

    private String getDepartureTimeText(FlightItem item) {
        Date departureDate = item.getFlightLeg().getDepartureDate();
        // A leg without a departure date yields an empty title rather than failing.
        return departureDate != null ? dateTimeFormatter.formatDefault(departureDate) : "";
    }

    public CharSequence buildTimetableLabel(FlightItem item) {
        // The third argument is accentColor only for a negative delta and 0 otherwise.
        return TextSpans.buildTitleWithSubtitle(getDepartureTimeText(item), getStateText(item), (item.getDeltaPrice() < 0) ? accentColor : 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        FlightItem bookingTimetableFlightItem = (FlightItem) item;
        TimetableViewHolder timetableViewHolder = (TimetableViewHolder) viewHolder;
        ViewGroup container = (ViewGroup) timetableViewHolder.view;
        TextView timetablePriceTextView = timetableViewHolder.label;

        timetablePriceTextView.setTextColor(getTextColor(bookingTimetableFlightItem));
        timetablePriceTextView.setText(buildTimetableLabel(bookingTimetableFlightItem));
        // Items built without a text target size report 0 here, which leaves the label with no
        // minimum width.
        int width = bookingTimetableFlightItem.getTextTargetWidthInPx();
        timetablePriceTextView.setMinWidth(width);
        // Strips every child after the label, so a recycled container drops a divider left from an
        // earlier selected item; without this, dividers would pile up across rebinds.
        while (container.getChildCount() > 1) {
            container.removeViewAt(container.getChildCount() - 1);
        }
        // Only the selected state gets the underline, matched to the label's minimum width.
        if (bookingTimetableFlightItem.getState() == 2) {
            addDivider(container, width);
        }
    }

    /**
     * Nothing is released here; leftover dividers are removed on the next bind instead.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * Holds the label so binding reaches it without searching the container, whose view is the
     * FrameLayout root.
     */
    public static class TimetableViewHolder extends Presenter.ViewHolder {
        TextView label;

        TimetableViewHolder(View rootView, TextView label) {
            super(rootView);
            this.label = label;
        }
    }
}
