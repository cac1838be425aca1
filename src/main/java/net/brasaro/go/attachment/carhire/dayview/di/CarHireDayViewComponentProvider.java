/*
 * Holds one process-wide CarHireAttachmentDayViewComponent in a static field, so any code can read
 * back whatever was last set; the getter returns null until the setter has run.
 */
package net.brasaro.go.attachment.carhire.dayview.di;

public class CarHireDayViewComponentProvider {
    private static CarHireAttachmentDayViewComponent sCarHireAttachmentDayViewComponent;

    public static CarHireAttachmentDayViewComponent getCarHireAttachmentDayViewComponent() {
        return sCarHireAttachmentDayViewComponent;
    }

    public static void setCarHireAttachmentDayViewComponent(CarHireAttachmentDayViewComponent carHireAttachmentDayViewComponent) {
        sCarHireAttachmentDayViewComponent = carHireAttachmentDayViewComponent;
    }
}
