/*
 * Holds one static CoreAttachmentComponent that BaseView reads in its constructor; set it before
 * any such view is created, or the getter returns null.
 */
package net.brasaro.go.attachment.di;

public class CoreAttachmentComponentProvider {
    private static CoreAttachmentComponent sCoreAttachmentComponent;

    public static CoreAttachmentComponent getCoreAttachmentComponent(){
        return sCoreAttachmentComponent;
    }

    public static void setCoreAttachmentComponent(CoreAttachmentComponent coreAttachmentComponent) {
        CoreAttachmentComponentProvider.sCoreAttachmentComponent = coreAttachmentComponent;
    }
}
