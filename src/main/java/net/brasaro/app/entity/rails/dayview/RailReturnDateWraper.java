/*
 * Pairs an outbound and a return RailDatePickerResult that are set only through the constructor
 * and read back through two getters.
 */
package net.brasaro.app.entity.rails.dayview;

public class RailReturnDateWraper {

    private RailDatePickerResult outBoundDate;
    private RailDatePickerResult returnDate;

    public RailReturnDateWraper(RailDatePickerResult outBoundDate, RailDatePickerResult returnDate) {
        this.outBoundDate = outBoundDate;
        this.returnDate = returnDate;
    }

    public RailDatePickerResult getOutBoundDate() {
        return outBoundDate;
    }

    public RailDatePickerResult getReturnDate() {
        return returnDate;
    }
}
