package net.brasaro.go.core.dagger;

/**
 * A fragment's view-scoped component: it injects the fragment's fields.
 */
public interface FragmentComponent<T> {

    void inject(T fragment);
}
