/*
 * A view cell bound to a model of type T. Subclasses store the model in setModel, and
 * setModelAndRender always calls render right after, so render sees the new model.
 */
package net.brasaro.go.attachment.userinterface.view.base;

import android.content.Context;
import android.util.AttributeSet;

import javax.inject.Inject;

/**
 * The model field is protected and is written only by subclasses in setModel; getModel returns
 * null until then.
 */
public abstract class BaseContentCell<T> extends BaseView {
    @Inject
    protected Context baseContentCellApplicationContext;

    protected T model;

    public BaseContentCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BaseContentCell(Context aContext, AttributeSet attrs) {
        super(aContext, attrs);
    }

    public BaseContentCell(Context aContext) {
        super(aContext);
    }

    protected abstract void setModel(T model);

    public void setModelAndRender(T model) {
        setModel(model);
        render();
    }

    protected abstract void render();

    public T getModel() {
        return this.model;
    }
}
