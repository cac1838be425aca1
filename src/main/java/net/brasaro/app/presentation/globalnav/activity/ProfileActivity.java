/*
 * Ends the screen with result code 201 when a SmartLockResponse reports Success, after the base
 * class has handled it; other statuses leave the screen open.
 */
package net.brasaro.app.presentation.globalnav.activity;

import net.brasaro.travellerid.core.SmartLockCallback;
import net.brasaro.travellerid.core.SmartLockResponse;
import net.brasaro.travellerid.core.model.SmartLockStatus;

public class ProfileActivity extends FullScreenSmartLockActivity implements SmartLockCallback {

    @Override
    public void onSmartLockResult(SmartLockResponse response) {
        super.onSmartLockResult(response);
        if (response.getStatus() == SmartLockStatus.Success) {
            setResult(201);
            finish();
        }
    }
}
