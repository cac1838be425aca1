package net.brasaro.go.core.dagger;

import net.brasaro.shell.di.dagger.ActivityComponentBase;

/**
 * An activity's view-scoped component: it injects the activity's fields and is the parent that
 * the activity's fragments build their components on.
 */
public interface ActivityComponent<T> extends ActivityComponentBase {

    void inject(T activity);
}
