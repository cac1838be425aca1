/*
 * Makes a BraintreeFragment for an activity from an authorization string; an
 * InvalidArgumentException from the library goes straight to the caller.
 */
package net.brasaro.reactnativecore.nativemodule.braintree;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.InvalidArgumentException;

public class BraintreeClientProvider {

    public BraintreeFragment createClient(AppCompatActivity activity, String authorization) throws InvalidArgumentException {
        return BraintreeFragment.newInstance(activity, authorization);
    }
}
