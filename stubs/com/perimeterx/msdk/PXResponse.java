// Stand-in for the PerimeterX mobile SDK (msdk), which no registry serves: only the members this app calls.
package com.perimeterx.msdk;

/**
 * What a server answer asked for: a block, a captcha, or nothing from the bot protection.
 */
public final class PXResponse {
    private final EnforcementType enforcement;

    PXResponse(EnforcementType enforcement) {
        this.enforcement = enforcement;
    }

    public EnforcementType enforcement() {
        return enforcement;
    }

    public enum EnforcementType {
        NOT_PX_BLOCK,
        BLOCK,
        CAPTCHA
    }
}
