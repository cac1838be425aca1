/*
 * Abstract FrameLayout whose constructors inject dependencies and then attach the subclass's
 * content view.
 */
package net.brasaro.go.attachment.userinterface.view.base;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import javax.inject.Inject;

import net.brasaro.go.attachment.di.CoreAttachmentComponentProvider;
import net.brasaro.shell.localization.manager.LocalizationManager;

/**
 * Base class for attachment views.
 *
 * It injects the common dependencies and adds the view created by the subclass.
 */
public abstract class BaseView extends FrameLayout {

    @Inject
    protected LocalizationManager localizationManager;

    public BaseView(Context aContext, AttributeSet aAttributeSet) {
        super(aContext, aAttributeSet);
        init();
    }

    public BaseView(Context aContext, AttributeSet aAttributeSet, int aDefStyle) {
        super(aContext, aAttributeSet, aDefStyle);
        init();
    }

    public BaseView(Context aContext) {
        super(aContext);
        init();
    }

    private void init() {
        // Runs inside the superclass constructor, so the subclass's field initializers have not
        // run yet when inject() and initView are called. initView can already use
        // localizationManager. If no component has been set, getCoreAttachmentComponent returns
        // null and this line throws.
        CoreAttachmentComponentProvider.getCoreAttachmentComponent().inject(this);
        // A hook for subclass-specific injection; it runs after the shared fields are injected and
        // before initView.
        inject();

        View view = initView(LayoutInflater.from(getContext()));
        // A subclass that returns null adds no child view here.
        if (view != null) {
            addView(view);
        }
    }

    /**
     * inject components
     */
    protected void inject() {
    }

    /**
     * Subclasses need to fill this method
     */
    protected abstract @Nullable
    View initView(LayoutInflater inflater);
}
