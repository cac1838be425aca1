/*
 * Presenter for autosuggest section headers. onCreateViewHolder inflates the header layout,
 * onBindViewHolder casts the item to TextValue and writes its value into the title, and unbinding
 * does nothing.
 */
package net.brasaro.go.autosuggest.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import net.brasaro.go.R;
import net.brasaro.go.model.placeholder.TextValue;

public class HeaderPresenter extends Presenter {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object o) {
        // Any item that is not a TextValue makes this cast throw ClassCastException.
        TextValue headerName = (TextValue) o;
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
        headerViewHolder.title.setText(headerName.getValue());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_autosuggest_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {

    }

    /**
     * As a non-static inner class, each holder keeps a reference to the presenter that created it.
     */
    public class HeaderViewHolder extends ViewHolder {
        public TextView title;

        HeaderViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.auto_header_title);
            LinearLayout root = view.findViewById(R.id.autosuggest_root_layout);
        }
    }
}
