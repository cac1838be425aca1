package net.brasaro.go.bookingdetails.utils;

import android.content.Context;
import android.view.View;

import java.util.List;

import net.brasaro.go.timetable.model.FlightItem;
import net.brasaro.go.bookingdetails.listcell.presenter.BookingTimetableFlightCell;
import net.brasaro.shell.ui.view.GoTextView;

/**
 * Utility class to be used to measure the size of the text in various items to be displayed
 */
public class TextSizeMeasurer {
    private final BookingTimetableFlightCell bookingTimetableFlightCell;
    private final GoTextView textView;

    public TextSizeMeasurer(BookingTimetableFlightCell bookingTimetableFlightCell,
                            Context context) {
        this.bookingTimetableFlightCell = bookingTimetableFlightCell;
        // This one text view is reused for every measurement.
        this.textView = bookingTimetableFlightCell.createTextView(context);
    }

    /**
     * Measure all of the booking timetable items and return a size with the max width and max height
     * of all the items
     *
     * @return measured max width and max height in pixels
     */
    public int[] getTextMaxSizesInPx(final List<FlightItem> bookingTimetableFlightItems) {
        // result[0] holds the widest width and result[1] the tallest height. An empty list gives
        // {0, 0}. A null list throws.
        int[] result = new int[2];
        for (FlightItem item : bookingTimetableFlightItems) {
            textView.setText(bookingTimetableFlightCell.getTwoLineText(item));
            // UNSPECIFIED is passed as the whole spec, so the text is measured at its natural size
            // with no size limit.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            result[0] = Math.max(result[0], textView.getMeasuredWidth());
            result[1] = Math.max(result[1], textView.getMeasuredHeight());
        }
        return result;
    }

}
