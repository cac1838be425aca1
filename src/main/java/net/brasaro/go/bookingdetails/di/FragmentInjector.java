/*
 * An abstract ScopedViewModel whose concrete subclasses must implement inject for a
 * BookingDetailsFragment.
 */
package net.brasaro.go.bookingdetails.di;

import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment;
import net.brasaro.shell.component.ScopedViewModel;

public abstract class FragmentInjector extends ScopedViewModel {
    public abstract void inject(BookingDetailsFragment fragment);
}
