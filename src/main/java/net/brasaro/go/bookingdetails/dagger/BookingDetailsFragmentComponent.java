/*
 * Declares the component type for BookingDetailsFragment by specialising the generic
 * FragmentComponent, with no members of its own.
 */
package net.brasaro.go.bookingdetails.dagger;

import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment;
import net.brasaro.go.core.dagger.FragmentComponent;

public interface BookingDetailsFragmentComponent extends FragmentComponent<BookingDetailsFragment> {
}
