/*
 * Finds the largest label width and height over a list of flight items. It reuses one text view
 * built by the presenter, sets each item's label on it and measures it.
 */
package net.brasaro.go.booking;

import android.content.Context;

import java.util.List;

import net.brasaro.go.timetable.model.FlightItem;
import net.brasaro.go.flightsconfig.timetable.presenter.BookingTimetablePresenter;
import net.brasaro.shell.ui.view.GoBpkTextView;

public class TextMeasurer {
    private final BookingTimetablePresenter labelFormatter;
    private final GoBpkTextView textView;

    public TextMeasurer(BookingTimetablePresenter labelFormatter, Context context) {
        this.labelFormatter = labelFormatter;
        textView = labelFormatter.createTextView(context);
    }

    // Returns the largest measured width and height over all labels.
    public int[] measureMaxSize(List<FlightItem> flightItems) {
        // Index 0 holds the width and index 1 the height; an empty list gives {0, 0}.
        int[] results = new int[2];

        for (FlightItem flightItem : flightItems) {
            textView.setText(labelFormatter.buildTimetableLabel(flightItem));
            // Spec value 0 is UNSPECIFIED with size 0, so the view reports its unconstrained
            // natural size.
            textView.measure(0, 0);

            results[0] = Math.max(results[0], textView.getMeasuredWidth());
            results[1] = Math.max(results[1], textView.getMeasuredHeight());
        }

        return results;
    }
}
