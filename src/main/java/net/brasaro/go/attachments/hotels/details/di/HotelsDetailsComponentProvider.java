/*
 * Holds one static reference to the hotel details component so code without its own reference can
 * reach it. The getter returns null until the setter has been called, and each later call replaces
 * the stored component.
 */
package net.brasaro.go.attachments.hotels.details.di;

public class HotelsDetailsComponentProvider {

    private static HotelsAttachmentDetailsComponent sHotelsAttachmentDetailsComponent;

    public static HotelsAttachmentDetailsComponent getHotelsAttachmentDetailsComponent() {
        return sHotelsAttachmentDetailsComponent;
    }

    public static void setHotelsAttachmentDetailsComponent(HotelsAttachmentDetailsComponent detailsComponent) {
        HotelsDetailsComponentProvider.sHotelsAttachmentDetailsComponent = detailsComponent;
    }
}
