/*
 * Abstract Leanback Presenter that only stores an OnItemClickListener for subclasses to read
 * through getClickListener. Nothing here calls the listener or binds it to views, and it stays
 * null until setClickListener runs.
 */
package net.brasaro.go.common.util.leanback.presenter;

import android.view.View;

import androidx.leanback.widget.Presenter;

public abstract class ClickablePresenter extends Presenter {

    public interface OnItemClickListener {
        void onItemClick(View view, Object item);
    }

    private OnItemClickListener clickListener;


    public OnItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
