/*
 * A static holder for one HotelsAttachmentComponent. getHotelsAttachmentComponent returns null
 * until setHotelsAttachmentComponent has been called, and each later set replaces the previous
 * component.
 */
package net.brasaro.app.di.hotels.common;

public class HotelsCommonComponentProvider {
    private static HotelsAttachmentComponent sHotelsAttachmentComponent;

    public static HotelsAttachmentComponent getHotelsAttachmentComponent(){
        return sHotelsAttachmentComponent;
    }

    public static void setHotelsAttachmentComponent(HotelsAttachmentComponent component){
        sHotelsAttachmentComponent = component;
    }
}
