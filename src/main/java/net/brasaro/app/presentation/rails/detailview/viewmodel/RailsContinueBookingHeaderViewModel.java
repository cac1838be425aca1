/*
 * Holds the header values plus a Builder that copies them, so a new header can differ in
 * selectedIndex only: toBuilder().selectedIndex(i).build() gives that copy. The cabin type list is
 * not copied; the new header shares the same ArrayList, so a change to the list through one header
 * shows in the other.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel;

import java.util.ArrayList;

/**
 * Header of the continue-booking list: passenger counts as text, the cabin types on offer and
 * which of them is selected.
 */
public class RailsContinueBookingHeaderViewModel {
    /**
     * Passenger counts are stored as display text, not numbers.
     */
    private String adultNum;
    private String childNum;
    private String railCardNum;
    private ArrayList<String> cabinsType;
    /**
     * Callers are expected to pass an index within cabinsType, which is 0 or 1 for two cabins; the
     * constructor accepts any int.
     */
    private int selectedIndex;

    public RailsContinueBookingHeaderViewModel(String adultNum, String childNum, String railCardNum,
                                               ArrayList<String> cabinsType, int selectedIndex) {
        this.adultNum = adultNum;
        this.childNum = childNum;
        this.railCardNum = railCardNum;
        this.cabinsType = cabinsType;
        this.selectedIndex = selectedIndex;
    }

    public String getAdultNum() {
        return adultNum;
    }

    public String getChildNum() {
        return childNum;
    }

    public String getRailCardNum() {
        return railCardNum;
    }

    public ArrayList<String> getCabinsType() {
        return cabinsType;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Builder toBuilder() {
        return new Builder(adultNum, childNum, railCardNum, cabinsType, selectedIndex);
    }

    public static final class Builder {
        private String adultNum;
        private String childNum;
        private String railCardNum;
        private ArrayList<String> cabinsType;
        private int selectedIndex;

        public Builder(String adultNum, String childNum, String railCardNum, ArrayList<String> cabinsType, int selectedIndex) {
            this.adultNum = adultNum;
            this.childNum = childNum;
            this.railCardNum = railCardNum;
            this.cabinsType = cabinsType;
            this.selectedIndex = selectedIndex;
        }

        /**
         * Returns the builder so the change can be chained with build().
         */
        public Builder selectedIndex(int val) {
            selectedIndex = val;
            return this;
        }

        public RailsContinueBookingHeaderViewModel build() {
            return new RailsContinueBookingHeaderViewModel(adultNum, childNum, railCardNum, cabinsType, selectedIndex);
        }
    }
}
