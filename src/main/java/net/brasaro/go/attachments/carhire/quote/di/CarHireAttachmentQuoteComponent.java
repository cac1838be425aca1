/*
 * Component interface that extends the platform component with one method that injects the fields
 * of CarHireQuoteListFragment.
 */
package net.brasaro.go.attachments.carhire.quote.di;

import net.brasaro.go.attachments.carhire.quote.userinterface.fragment.CarHireQuoteListFragment;
import net.brasaro.go.platform.dagger.PlatformComponent;

public interface CarHireAttachmentQuoteComponent extends PlatformComponent {
    void inject(CarHireQuoteListFragment fragment);
}
