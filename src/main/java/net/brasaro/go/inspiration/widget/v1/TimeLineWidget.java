/*
 * Vertical timeline view with two modes chosen by the listMode XML attribute. In list mode it
 * inflates a layout holding a RecyclerView and shows items through a ResultsAdapter whose selector
 * picks one of the three timeline presenters by item class. Otherwise it inflates a plain
 * container and, on each setItems, rebuilds the rows by hand with the same presenters' bindAndAdd.
 * Both modes expose clicks on the trip type text as an Rx observable and forward item clicks to a
 * single ResultsAdapter.ItemClickListener.
 */
package net.brasaro.go.inspiration.widget.v1;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.ClassPresenterSelector;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import java.util.Collection;

import net.brasaro.go.R;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.ResultsAdapter;
import net.brasaro.go.inspiration.model.obvatro.TimeLineEmptyItem;
import net.brasaro.go.inspiration.model.obvatro.TimeLineHeaderItem;
import net.brasaro.go.inspiration.model.obvatro.TimeLineItem;
import net.brasaro.go.inspiration.presenter.timeline.TimeLineEmptyPresenter;
import net.brasaro.go.inspiration.presenter.timeline.TimeLineHeaderPresenter;
import net.brasaro.go.inspiration.presenter.timeline.TimeLineItemPresenter;

public class TimeLineWidget extends LinearLayout {

    /**
     * Values read from the listMode attribute; any value other than LIST_MODE gets the non-list
     * layout.
     */
    private static final int LIST_MODE = 1;
    private static final int NO_LIST_MODE = 2;

    GoArrayObjectAdapter items;
    ClassPresenterSelector presenterSelector;
    RecyclerView list;
    LinearLayoutManager layoutManager;
    ResultsAdapter adapter;
    LinearLayout contentHolder;

    TextView tripTypeText;
    Observable<Object> tripTypeChanges;
    View emptyView;
    ResultsAdapter.ItemClickListener onItemClickedListener;
    /**
     * Stays the default for the one-argument constructor and when the attribute is absent.
     */
    int listMode = NO_LIST_MODE;


    /**
     * Shared by every hand-built item row: the view's tag holds its TimeLineItem, and the position
     * is always 0 because these rows are not in an adapter.
     */
    OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Read at click time, so a listener set after the rows were built still receives
            // clicks.
            if (onItemClickedListener != null) {
                onItemClickedListener.onItemClicked(view, view.getTag(), 0);
            }
        }
    };

    public TimeLineWidget(Context context) {
        super(context);
        initViews();
    }

    public TimeLineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // readListMode must come before initViews, which picks the layout from listMode.
        readListMode(attrs);
        initViews();
    }

    public TimeLineWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readListMode(attrs);
        initViews();
    }

    private void initViews() {
        if (listMode == LIST_MODE) {
            LinearLayout.inflate(getContext(), R.layout.view_timeline_widget_alloptions, this);
            list = findViewById(R.id.timeline_list);
            setupList();
        } else {
            LinearLayout.inflate(getContext(), R.layout.view_timeline_widget, this);
            contentHolder = findViewById(R.id.timeline_content_holder);
        }
        tripTypeText = (TextView) findViewById(R.id.timeline_trip_type_text);
        // Emits one event per click on the trip type text.
        tripTypeChanges = com.jakewharton.rxbinding2.view.RxView.clicks(tripTypeText);
        emptyView = findViewById(R.id.empty_view);
    }

    private void readListMode(AttributeSet attrs) {
        if (attrs != null && getContext() != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                    net.brasaro.go.R.styleable.TimeLineWidget, 0, 0);
            try {
                // Without the attribute the mode stays NO_LIST_MODE.
                listMode = a.getInt(R.styleable.TimeLineWidget_listMode, NO_LIST_MODE);
            } finally {
                // Recycled in finally so the TypedArray goes back even if reading throws.
                a.recycle();
            }
        }
    }

    private void setupList() {
        // Only the list layout has a RecyclerView; in the other mode these fields stay null.
        if (listMode != LIST_MODE) {
            return;
        }
        items = new GoArrayObjectAdapter();
        presenterSelector = new ClassPresenterSelector();
        // Each item class maps to its own presenter; unlike the non-list branch of setItems, no
        // fallback is registered for other classes.
        presenterSelector.addClassPresenter(TimeLineItem.class, new TimeLineItemPresenter());
        presenterSelector.addClassPresenter(TimeLineHeaderItem.class, new TimeLineHeaderPresenter());
        presenterSelector.addClassPresenter(TimeLineEmptyItem.class, new TimeLineEmptyPresenter());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);

        adapter = new ResultsAdapter(items, presenterSelector);
        list.setAdapter(adapter);
    }

    public void setTripTypeText(CharSequence tripType) {
        tripTypeText.setText(tripType);
    }

    public Observable<Object> getTripTypeChanges() {
        return tripTypeChanges;
    }

    public void setItems(Collection list) {
        // A null collection is ignored and the current rows stay as they are.
        if (list == null) {
            return;
        }

        if (listMode == LIST_MODE) {
            items.setItems(list);
        } else {

            // Rows are rebuilt from scratch, so each call replaces everything shown before.
            contentHolder.removeAllViews();
            View v;
            for (Object item : list) {
                if (item instanceof TimeLineItem) {
                    // A new presenter per row; only item rows get a tag and the click listener, so
                    // headers and empty cells do not report clicks.
                    v = new TimeLineItemPresenter().bindAndAdd(contentHolder, item);
                    v.setTag(item);
                    v.setOnClickListener(itemClickListener);
                } else if (item instanceof TimeLineHeaderItem) {
                    new TimeLineHeaderPresenter().bindAndAdd(contentHolder, item);
                } else {
                    // Every object that is neither an item nor a header goes to the empty
                    // presenter, whose bind casts it to TimeLineEmptyItem and throws for any other
                    // type.
                    new TimeLineEmptyPresenter().bindAndAdd(contentHolder, item);
                }
            }

        }

    }

    public View getEmptyView() {
        return emptyView;
    }


    public void setOnItemClickedListener(ResultsAdapter.ItemClickListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        // In list mode the adapter dispatches clicks; in the other mode itemClickListener reads
        // the field set above.
        if (listMode == LIST_MODE) {
            this.adapter.setItemClickListener(onItemClickedListener);
        }
    }
}
