/*
 * Immutable state that pairs a booking timetable with whether polling is running and whether the
 * shown price is valid. State changes produce a new instance rather than altering this one.
 */
package net.brasaro.go.bookingdetails.model.timetable;

public class BookingTimetableStateModel {
    private final BookingTimetableModel bookingTimetableModel;
    private final boolean isPolling;
    private final boolean isPriceValid;

    public BookingTimetableStateModel(BookingTimetableModel bookingTimetableModel, boolean isPolling, boolean isPriceValid) {
        this.bookingTimetableModel = bookingTimetableModel;
        this.isPolling = isPolling;
        this.isPriceValid = isPriceValid;
    }

    public BookingTimetableModel getBookingTimetableModel() {
        return bookingTimetableModel;
    }

    public boolean isPolling() {
        return isPolling;
    }

    public boolean isPriceValid() {
        return isPriceValid;
    }

    /**
     * Returns a new object that shares the same timetable model reference; the instance it is
     * called on keeps its old polling and price flags.
     */
    public BookingTimetableStateModel changePolling(boolean polling) {
        // When polling changes, the price is marked as no longer valid
        return new BookingTimetableStateModel(this.bookingTimetableModel, polling, false);
    }

    @Override
    public String toString() {
        // Only the timetable and polling flag are printed; isPriceValid is left out.
        return "BookingTimetableStateModel{" +
                "bookingTimetableModel=" + bookingTimetableModel +
                ", isPolling=" + isPolling +
                '}';
    }
}
