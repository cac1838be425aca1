package net.brasaro.go.attachment.carhire.platform.di;

/**
 * Component interface of the older car hire platform (CarHirePlatformModule's graph), written from
 * its one user, go.dagger.AppComponent, which extends it; no caller asks it for a member (the car
 * hire day view screens take what the platform module provides through CarHireAttachmentDayViewComponent).
 */
public interface CarHireAttachmentPlatformComponent {
}
