package net.brasaro.travellerid.core;

import net.brasaro.travellerid.core.model.SmartLockStatus;

/**
 * The outcome of a Smart Lock sign-in attempt.
 */
public class SmartLockResponse {
    private final SmartLockStatus status;

    public SmartLockResponse(SmartLockStatus status) {
        this.status = status;
    }

    public SmartLockStatus getStatus() {
        return status;
    }
}
