/*
 * Holds the display data for a continue-booking panel: a branding logo URL, two pairs of
 * background and content colours, a header view model and fare items grouped under string keys.
 * Values are supplied once through the constructor and afterwards only read back, since the class
 * has no setters.
 */
package net.brasaro.app.presentation.rails.detailview.viewmodel;

import java.util.ArrayList;
import java.util.HashMap;

public class RailsContinueBookingViewModel {

    private String brandingLogoUrl;

    private int brandingBGColor;

    private int brandingContentColor;

    private int otherBGColor;

    private int otherContentColor;

    private RailsContinueBookingHeaderViewModel headerViewModel;

    /**
     * Fare item lists grouped by string key; the meaning of each key is set by whoever builds the
     * map.
     */
    private HashMap<String, ArrayList<RailsContinueBookingFareItemViewModel>> map;

    /**
     * Every argument is stored by reference, and the map and its lists are not copied, so later
     * changes the caller makes show through getMap.
     */
    public RailsContinueBookingViewModel(String logoUrl,
                                         int brandingBGColor,
                                         int brandingContentColor,
                                         int otherBGColor,
                                         int otherContentColor,
                                         RailsContinueBookingHeaderViewModel headerViewModel,
                                         HashMap<String, ArrayList<RailsContinueBookingFareItemViewModel>> map) {
        brandingLogoUrl = logoUrl;
        this.brandingBGColor = brandingBGColor;
        this.brandingContentColor = brandingContentColor;
        this.otherBGColor = otherBGColor;
        this.otherContentColor = otherContentColor;
        this.headerViewModel = headerViewModel;
        this.map = map;

    }

    public String getBrandingLogoUrl() {
        return brandingLogoUrl;
    }

    public int getBrandingBGColor() {
        return brandingBGColor;
    }

    public int getBrandingContentColor() {
        return brandingContentColor;
    }

    public int getOtherBGColor() {
        return otherBGColor;
    }

    public int getOtherContentColor() {
        return otherContentColor;
    }

    public RailsContinueBookingHeaderViewModel getHeaderViewModel() {
        return headerViewModel;
    }

    /**
     * Returns the stored map itself, so a caller that modifies it changes this view model's
     * contents too.
     */
    public HashMap<String, ArrayList<RailsContinueBookingFareItemViewModel>> getMap() {
        return map;
    }
}
