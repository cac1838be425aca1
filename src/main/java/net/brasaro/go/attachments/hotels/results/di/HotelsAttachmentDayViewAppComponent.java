package net.brasaro.go.attachments.hotels.results.di;

/**
 * What the app graph offers the hotels attachment day view. go.component.AppComponent extends it;
 * no caller reads a member through this type, so it declares none.
 */
public interface HotelsAttachmentDayViewAppComponent {
}
