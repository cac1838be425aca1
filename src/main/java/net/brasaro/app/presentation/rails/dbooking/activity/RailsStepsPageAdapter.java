/*
 * Supplies the three booking step fragments to a pager: position 0 gives step 1, 1 gives step 2
 * and 2 gives step 3. Each step is built with the same RailsDBookingViewModel. The last fragment
 * made for each step is kept in a map keyed by its class's simple name, and getItem reuses it only
 * under the condition checked below.
 */
package net.brasaro.app.presentation.rails.dbooking.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.HashMap;

import net.brasaro.app.presentation.rails.dbooking.viewmodel.RailsDBookingViewModel;

public class RailsStepsPageAdapter extends FragmentPagerAdapter {
    private HashMap<String, Fragment> fragments;
    private RailsDBookingViewModel viewModel;

    public RailsStepsPageAdapter(FragmentManager fm, RailsDBookingViewModel viewModel) {
        super(fm);
        this.viewModel = viewModel;
        // Capacity 3 matches one entry per step.
        fragments = new HashMap<>(3);
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0: {
                Fragment fragment = fragments.get(RailsDBookingStep1Fragment.class.getSimpleName());
                // The cached fragment is returned only when it is detached and not being removed.
                // Otherwise a new one is built and replaces the cache entry. FragmentPagerAdapter
                // calls getItem only when it has no fragment for the position yet.
                if (fragment != null && fragment instanceof RailsDBookingStep1Fragment && !fragment.isRemoving() && fragment.isDetached()) {
                    return fragment;
                }
                fragment = RailsDBookingStep1Fragment.newInstance(viewModel);
                fragments.put(RailsDBookingStep1Fragment.class.getSimpleName(), fragment);
                return fragment;

            }
            case 1: {
                Fragment fragment = fragments.get(RailsDBookingStep2Fragment.class.getSimpleName());
                if (fragment != null && fragment instanceof RailsDBookingStep2Fragment && !fragment.isRemoving() && fragment.isDetached()) {
                    return fragment;
                }
                fragment = RailsDBookingStep2Fragment.newInstance(viewModel);
                fragments.put(RailsDBookingStep2Fragment.class.getSimpleName(), fragment);
                return fragment;
            }
            case 2: {
                Fragment fragment = fragments.get(RailsDBookingStep3Fragment.class.getSimpleName());
                if (fragment != null && fragment instanceof RailsDBookingStep3Fragment && !fragment.isRemoving() && fragment.isDetached()) {
                    return fragment;
                }
                fragment = RailsDBookingStep3Fragment.newInstance(viewModel);
                fragments.put(RailsDBookingStep3Fragment.class.getSimpleName(), fragment);
                return fragment;
            }
        }
        // Any position outside 0 to 2 ends here. getCount keeps the pager within that range.
        throw new RuntimeException("invalid viewpager index");
    }

    @Override
    public int getCount() {
        // This count must stay in step with the three cases in getItem.
        return 3;
    }


}
