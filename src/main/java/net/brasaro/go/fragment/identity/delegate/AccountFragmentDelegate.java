package net.brasaro.go.fragment.identity.delegate;

import android.content.Intent;

/** Hands an activity result that reached a host screen on to the account screen it holds. */
public interface AccountFragmentDelegate {
    void onGetActivityResult(int requestCode, int resultCode, Intent data);
}
