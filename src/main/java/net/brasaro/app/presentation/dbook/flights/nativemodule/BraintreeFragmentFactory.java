/*
 * Creates the Braintree fragment from an activity and an authorization string; the activity must
 * be a FragmentActivity, or the cast throws ClassCastException.
 */
package net.brasaro.app.presentation.dbook.flights.nativemodule;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.InvalidArgumentException;

public class BraintreeFragmentFactory {
    public BraintreeFragment create(Activity activity, String authString) throws InvalidArgumentException {
        return BraintreeFragment.newInstance((FragmentActivity) activity, authString);
    }
}
