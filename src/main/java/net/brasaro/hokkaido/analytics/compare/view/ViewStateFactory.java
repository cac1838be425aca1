package net.brasaro.hokkaido.analytics.compare.view;

public final class ViewStateFactory implements dagger.internal.Factory<ErrorScreenMapper> {
    @Override
    public ErrorScreenMapper get() {
        return newInstance();
    }

    public static ViewStateFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ErrorScreenMapper newInstance() {
        return new ErrorScreenMapper();
    }

    /**
     * The nested holder delays building the shared factory until getInstance first runs, and class
     * initialization makes that thread-safe.
     */
    private static final class Holder {
        private static final ViewStateFactory INSTANCE = new ViewStateFactory();
    }
}
