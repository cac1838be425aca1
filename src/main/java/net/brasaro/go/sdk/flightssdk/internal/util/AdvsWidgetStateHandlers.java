/*
 * Declares the WidgetStateHandler contract, which maps any incoming WidgetBase to a typed model
 * and can be reset.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import net.brasaro.go.sdk.flightssdk.model.advs.WidgetBase;

public class AdvsWidgetStateHandlers {

    public interface WidgetStateHandler<WidgetModel extends WidgetBase> {
        WidgetModel overrideModel(WidgetBase newWidget);

        void reset();
    }
}
