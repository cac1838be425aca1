package net.brasaro.shell.di.dagger;

/**
 * Component built for one screen (activity or fragment) and kept in its Mortar scope as the
 * "DaggerService"; it injects that screen.
 */
public interface ViewScopedComponent<T> extends ActivityComponentBase {
    void inject(T target);
}
