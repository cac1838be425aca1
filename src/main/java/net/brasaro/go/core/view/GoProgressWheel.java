package net.brasaro.go.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pnikosis.materialishprogress.ProgressWheel;

import net.brasaro.go.core.util.CoreUtil;

public class GoProgressWheel extends ProgressWheel {
    public GoProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the superclass setup so any spinning started there is halted.
        stopSpinningInTestMode();
    }

    public GoProgressWheel(Context context) {
        super(context);
        stopSpinningInTestMode();
    }

    @Override
    public void setVisibility(int visibility) {
        // The superclass applies visibility first, and the test-mode stop then runs on top of that
        // on every change.
        super.setVisibility(visibility);
        stopSpinningInTestMode();
    }

    void stopSpinningInTestMode() {
        // Outside tests this does nothing, so the wheel behaves like a plain ProgressWheel.
        if (CoreUtil.isRunningTest()) {
            stopSpinning();
        }
    }
}
