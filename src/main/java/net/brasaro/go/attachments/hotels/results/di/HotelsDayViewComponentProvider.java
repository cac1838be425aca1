/*
 * Static holder for the day-view component: whoever builds the component calls the setter, and
 * later lookups return that instance, or null before any set.
 */
package net.brasaro.go.attachments.hotels.results.di;

public class HotelsDayViewComponentProvider {

    private static HotelsAttachmentDayViewComponent sHotelsAttachmentDayViewComponent;

    public static HotelsAttachmentDayViewComponent getHotelsAttachmentDayViewComponent() {
        return sHotelsAttachmentDayViewComponent;
    }

    public static void setHotelsAttachmentDayViewComponent(HotelsAttachmentDayViewComponent hotelsAttachmentDayViewComponent) {
        sHotelsAttachmentDayViewComponent = hotelsAttachmentDayViewComponent;
    }
}
