/*
 * Receives the authorization redirect, removes itself at once and hands the redirect URI from its
 * launching intent to AppAuth's AuthorizationManagementActivity, which finishes handling the
 * response.
 */
package net.brasaro.nid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.openid.appauth.AuthorizationManagementActivity;

public class GoRedirectUriReceiverActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish(); // Don't leave this Activity in the stack
        Intent intent = AuthorizationManagementActivity.createResponseHandlingIntent(this, getIntent().getData());
        startActivity(intent);
    }
}
