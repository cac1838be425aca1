/*
 * Holds a single CarHireAttachmentQuoteComponent in a static field so that the quote list fragment
 * can fetch it when it builds its view-scoped component; the getter returns null until the setter
 * has been called.
 */
package net.brasaro.go.attachments.carhire.quote.di;

public class CarHireQuoteComponentProvider {
    private static CarHireAttachmentQuoteComponent sCarHireAttachmentQuoteComponent;

    public static CarHireAttachmentQuoteComponent getCarHireAttachmentQuoteComponent() {
        return sCarHireAttachmentQuoteComponent;
    }

    public static void setCarHireAttachmentQuoteComponent(CarHireAttachmentQuoteComponent carHireAttachmentPlatformComponent) {
        sCarHireAttachmentQuoteComponent = carHireAttachmentPlatformComponent;
    }
}
