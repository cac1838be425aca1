/*
 * Supplies this full-screen activity's Dagger component and, in initialize, its navigator field;
 * both come from the component that ComponentAccessorKt.from resolves for this activity.
 */
package net.brasaro.shell.ui.activity;

import net.brasaro.shell.bootstrap.ComponentAccessorKt;
import net.brasaro.shell.component.AppComponent;

public class FullScreenActivity extends net.brasaro.shell.analytics.fragment.FullscreenActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected <C, CApp extends AppComponent> C createDaggerComponent(CApp appComponent) {
        return (C) ComponentAccessorKt.from(this).getComponent();
    }

    @Override
    protected void initialize() {
        this.navigator = ComponentAccessorKt.from(this).getComponent().getFeatureToggles();
    }
}
