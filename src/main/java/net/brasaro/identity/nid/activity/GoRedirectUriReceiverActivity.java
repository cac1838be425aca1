/*
 * Receives the authorization redirect, hands its URI to AppAuth's AuthorizationManagementActivity,
 * and closes itself right away.
 */
package net.brasaro.identity.nid.activity;

import android.app.Activity;
import android.os.Bundle;

import net.openid.appauth.AuthorizationManagementActivity;

public class GoRedirectUriReceiverActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() only marks the activity to close after onCreate returns, so the startActivity
        // call below still runs.
        finish();
        // Forward the redirect URI to AuthorizationManagementActivity
        startActivity(AuthorizationManagementActivity.createResponseHandlingIntent(this, getIntent().getData()));
    }
}
