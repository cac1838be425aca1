package net.brasaro.go.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;

/**
 * Shows the items of an {@link ObjectAdapter} in a RecyclerView, each through the presenter that
 * the selector picks for it. Changes of the item list reach the RecyclerView as they happen.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Told when a cell is clicked, with its view, its item and its position.
     */
    public interface OnItemClickedListener {
        void onItemClicked(View view, Object item, int position);
    }

    /**
     * A cell: the presenter's view holder and the presenter that made it. The cell's view keeps
     * this holder as its tag.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final Presenter presenter;
        final Presenter.ViewHolder presenterViewHolder;
        Object item;

        ViewHolder(Presenter presenter, Presenter.ViewHolder presenterViewHolder) {
            super(presenterViewHolder.view);
            this.presenter = presenter;
            this.presenterViewHolder = presenterViewHolder;
        }

        public Presenter getPresenter() {
            return presenter;
        }

        public Presenter.ViewHolder getViewHolder() {
            return presenterViewHolder;
        }

        public Object getItem() {
            return item;
        }
    }

    private ObjectAdapter objectAdapter;
    private PresenterSelector presenterSelector;
    /**
     * The view type of a cell is the index of its presenter here.
     */
    private final List<Presenter> presenters = new ArrayList<>();
    private OnItemClickedListener onItemClickedListener;
    private ChildClickPresenter.OnCellChildClickListener onCellChildClickListener;

    private final ObjectAdapter.DataObserver dataObserver = new ObjectAdapter.DataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemMoved(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition, toPosition);
        }
    };

    /**
     * A null selector uses the item adapter's own.
     */
    public RecyclerViewAdapter(ObjectAdapter objectAdapter, PresenterSelector presenterSelector) {
        this.objectAdapter = objectAdapter;
        this.presenterSelector = presenterSelector;
        objectAdapter.registerObserver(dataObserver);
    }

    /**
     * Follows another item adapter; null leaves the list empty and lets go of the old one.
     */
    public void setItems(ObjectAdapter items) {
        objectAdapter.unregisterObserver(dataObserver);
        objectAdapter = items != null ? items : new ArrayObjectAdapter();
        objectAdapter.registerObserver(dataObserver);
        notifyDataSetChanged();
    }

    public void setPresenterSelector(PresenterSelector presenterSelector) {
        this.presenterSelector = presenterSelector;
        notifyDataSetChanged();
    }

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /**
     * The listener for clicks on children of cells; it is given to every {@link ChildClickPresenter}
     * of this list.
     */
    public void setOnCellChildClickListener(ChildClickPresenter.OnCellChildClickListener onCellChildClickListener) {
        this.onCellChildClickListener = onCellChildClickListener;
        for (Presenter presenter : presenters) {
            if (presenter instanceof ChildClickPresenter) {
                ((ChildClickPresenter) presenter).setOnCellChildClickListener(onCellChildClickListener);
            }
        }
    }

    @Override
    public int getItemCount() {
        return objectAdapter.size();
    }

    /**
     * The item shown at the position, or null outside the list.
     */
    public Object getItem(int position) {
        return position >= 0 && position < objectAdapter.size() ? objectAdapter.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        Presenter presenter = selector().getPresenter(objectAdapter.get(position));
        int type = presenters.indexOf(presenter);
        if (type < 0) {
            presenters.add(presenter);
            type = presenters.size() - 1;
            if (presenter instanceof ChildClickPresenter && onCellChildClickListener != null) {
                ((ChildClickPresenter) presenter).setOnCellChildClickListener(onCellChildClickListener);
            }
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Presenter presenter = presenters.get(viewType);
        ViewHolder viewHolder = new ViewHolder(presenter, presenter.onCreateViewHolder(parent));
        viewHolder.itemView.setTag(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Object item = objectAdapter.get(position);
        viewHolder.item = item;
        viewHolder.presenter.onBindViewHolder(viewHolder.presenterViewHolder, item);
        // A click the presenter set on the cell's view is its own and stays.
        if (onItemClickedListener != null && !viewHolder.itemView.hasOnClickListeners()) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, as items may have moved since binding.
                    int current = viewHolder.getAdapterPosition();
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onItemClicked(view, viewHolder.item,
                                current != RecyclerView.NO_POSITION ? current : position);
                    }
                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.presenter.onUnbindViewHolder(viewHolder.presenterViewHolder);
        viewHolder.item = null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.presenter.onViewAttachedToWindow(viewHolder.presenterViewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.presenter.onViewDetachedFromWindow(viewHolder.presenterViewHolder);
    }

    private PresenterSelector selector() {
        return presenterSelector != null ? presenterSelector : objectAdapter.getPresenterSelector();
    }
}
