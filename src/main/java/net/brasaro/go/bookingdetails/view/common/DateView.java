/*
 * Shows one date as a single line of text, formatted with the full pattern resource that names the
 * weekday, the day of month and the full month. Every constructor inflates the layout and fetches
 * the date formatter from the core component, so setDate works right after construction.
 */
package net.brasaro.go.bookingdetails.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Date;

import net.brasaro.flights.legacy.bookingdetails.R;
import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.localization.manager.DateTimeFormatter;

public class DateView extends LinearLayout {

    TextView dateText;
    DateTimeFormatter dateTimeFormatter;

    public DateView(Context context) {
        super(context);

        initViews();
    }

    public DateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public DateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Inflating with this view as root attaches the layout's views directly, and the returned
        // root is then searched for the date text.
        View v = inflater.inflate(R.layout.view_booking_v2_date, this);

        dateText = v.findViewById(R.id.date);

        dateTimeFormatter = ComponentAccessorKt.fromView(this).getCoreComponent().getDateTimeFormatter();
    }

    /**
     * Replaces the text on each call, formatting the date with the pattern string resource.
     */
    public void setDate(Date date) {
        dateText.setText(
                dateTimeFormatter.formatDateResource(date, R.string.common_datepattern_full_named_day_day_of_month_full_month));
    }
}
