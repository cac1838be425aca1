package net.brasaro.go.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.recyclerview.widget.RecyclerView;

import net.brasaro.go.common.util.leanback.presenter.ClickablePresenter;
import net.brasaro.go.core.util.results.model.Results;

/**
 * The results lists' adapter: a {@link RecyclerViewAdapter} whose row clicks go to an
 * {@link ItemClickListener}, and whose clickable cells report their own clicks to the presenter
 * click listener.
 */
public class ResultsAdapter extends RecyclerViewAdapter {

    /**
     * Told when a row is clicked, with its view, its item and its position.
     */
    public interface ItemClickListener extends RecyclerViewAdapter.OnItemClickedListener {
        @Override
        void onItemClicked(View view, Object item, int position);
    }

    /**
     * Told when a row is clicked (the screen share screen's listener).
     */
    public interface ItemListener extends ItemClickListener {
    }

    private ItemClickListener itemClickListener;
    private ClickablePresenter.OnItemClickListener presenterClickListener;

    public ResultsAdapter(ObjectAdapter objectAdapter, PresenterSelector presenterSelector) {
        super(objectAdapter, presenterSelector);
    }

    /**
     * A null item adapter starts the list empty, until setData.
     */
    public ResultsAdapter(PresenterSelector presenterSelector, ObjectAdapter objectAdapter) {
        super(objectAdapter != null ? objectAdapter : new ArrayObjectAdapter(), presenterSelector);
    }

    public void setItemListener(ItemListener itemListener) {
        setItemClickListener(itemListener);
    }

    public void setData(Results.ResultItem data) {
        ArrayObjectAdapter items = new ArrayObjectAdapter();
        items.addAll(0, data.getItems());
        setItems(items);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        setOnItemClickedListener(itemClickListener);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        setItemClickListener(itemClickListener);
    }

    public ItemClickListener getOnItemClickedListener() {
        return itemClickListener;
    }

    /**
     * Given to every {@link ClickablePresenter} of this list, including those whose cells are made
     * later.
     */
    public void setPresenterClickListener(ClickablePresenter.OnItemClickListener presenterClickListener) {
        this.presenterClickListener = presenterClickListener;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        setClickListenerOf(((RecyclerViewAdapter.ViewHolder) holder).getPresenter());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Set again on bind, so a listener given after the cell was made still reaches it.
        setClickListenerOf(((RecyclerViewAdapter.ViewHolder) holder).getPresenter());
        super.onBindViewHolder(holder, position);
    }

    private void setClickListenerOf(Presenter presenter) {
        if (presenterClickListener != null && presenter instanceof ClickablePresenter) {
            ((ClickablePresenter) presenter).setClickListener(presenterClickListener);
        }
    }
}
