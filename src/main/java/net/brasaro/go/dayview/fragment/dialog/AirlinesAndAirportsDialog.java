/*
 * Shows a dialog in which the user picks airlines or airports from a list passed in the fragment
 * arguments, and reports the selected keys to the parent fragment when the user confirms. onCreate
 * loads the working list `data`, from saved state if there is any, otherwise from the arguments.
 * onCreateDialog builds the RecyclerView and buttons and calls setOrGroupAdapterItems, which sorts
 * the items; for airports it also groups them under departure and destination headers. The cell
 * click listener copies each toggle back into `data`, updates the buttons, and posts a rebuild of
 * the list. Between onResume and onPause the fragment is registered with the AnalyticsDispatcher
 * as a data provider named by the "analytics_name" argument.
 */
package net.brasaro.go.dayview.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.brasaro.go.R;
import net.brasaro.go.core.adapter.GoArrayObjectAdapter;
import net.brasaro.go.core.adapter.RecyclerViewAdapter;
import net.brasaro.go.core.analytics.core.parentpicker.FragmentParentPicker;
import net.brasaro.go.core.fragment.dialog.GoButtonDialogCallback;
import net.brasaro.go.core.util.lists.CollatorSort;
import net.brasaro.go.core.util.recyclerview.presenter.ChildClickPresenter;
import net.brasaro.go.dayview.listcell.AirlineAirportCell;
import net.brasaro.go.dayview.listcell.AirlineAirportHeaderCell;
import net.brasaro.go.platform.flights.model.AirlinesAndAirportsModel;
import net.brasaro.go.platform.flights.model.AirportsModel;
import net.brasaro.go.util.SystemServiceUtil;
import net.brasaro.shell.coreanalytics.contextbuilding.AnalyticsDataProvider;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.contextbuilding.WeakTreeItemWrapper;
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class AirlinesAndAirportsDialog extends DialogFragment implements AnalyticsDataProvider {

    GoArrayObjectAdapter adapterItems;
    RecyclerView recyclerView;
    RecyclerViewAdapter adapter;
    LocalizationManager localizationManager;
    /**
     * Working list whose selected flags the dialog edits in place; it is saved on rotation and
     * read when collecting the result.
     */
    ArrayList<AirlinesAndAirportsModel> data;
    /**
     * Set in onCreateDialog from the type of the first item, and read by the grouping, validation
     * and button-label code.
     */
    boolean isAirportDialog;

    /**
     * Stays null unless the parent fragment implements the callback; the OK button then only
     * dismisses.
     */
    private AirlinesAndAirportsCallback airlinesAndAirportsCallback;
    /**
     * Used both to wrap the button callbacks for analytics and to answer resolveParent.
     */
    private ParentPicker parentPicker = new FragmentParentPicker(AirlinesAndAirportsDialog.this, AirlinesAndAirportsDialog.this);
    /**
     * Null until onCreateDialog inflates the layout; getRootView returns it.
     */
    private View rootView;

    /**
     * Puts the list under "list" and the analytics name under "analytics_name"; onCreate and the
     * analytics methods read these keys back.
     */
    public static AirlinesAndAirportsDialog newInstance(final ArrayList<AirlinesAndAirportsModel> list, String analyticsName) {
        AirlinesAndAirportsDialog fragment = new AirlinesAndAirportsDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", list);
        args.putString("analytics_name", analyticsName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof AirlinesAndAirportsCallback) {
            airlinesAndAirportsCallback = (AirlinesAndAirportsCallback) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments, so selections toggled before a
        // configuration change survive it. A missing list in either bundle gives an empty working
        // list.
        if (savedInstanceState == null) {
            ArrayList<AirlinesAndAirportsModel> temp = getArguments().getParcelableArrayList("list");
            data = new ArrayList<>(temp == null ? new ArrayList<>() : temp);
        } else {
            ArrayList<AirlinesAndAirportsModel> temp = savedInstanceState.getParcelableArrayList("list");
            data = new ArrayList<>(temp == null ? new ArrayList<>() : temp);
        }
        localizationManager = SystemServiceUtil.getLocalizationManager(getActivity());
    }

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_airlines_airports, null);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        adapterItems = new GoArrayObjectAdapter();
        // The mode is taken from element 0 alone, so data must hold at least one item here, and
        // all items are treated as the same kind.
        isAirportDialog = data.get(0) instanceof AirportsModel;
        // The adapter must exist before setOrGroupAdapterItems runs, because that method detaches
        // and reattaches the adapter's click listener.
        adapter = new RecyclerViewAdapter(adapterItems, getPresenter());
        setOrGroupAdapterItems();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        builder.customView(rootView, false);
        builder.title(localizationManager.getLocalizedString(isAirportDialog ? R.string.filter_airports : R.string.filter_airlines));
        builder.positiveText(localizationManager.getLocalizedString(R.string.common_okcaps));
        builder.negativeText(localizationManager.getLocalizedString(R.string.common_cancelcaps));
        if (!isAirportDialog) {
            // Only airline dialogs get the toggle button. It reads ALL while at least one item is
            // unselected and NONE once every item is selected, e.g. 2 of 3 selected gives ALL.
            builder.neutralText(localizationManager.getLocalizedString(isNeutrallButtonSelectAll() ? R.string.common_allcaps : R.string.common_none));
        }
        builder.onPositive(new GoButtonDialogCallback(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (airlinesAndAirportsCallback != null) {
                    // Sends every selected key, including single-item airport entries that were
                    // forced on and made non-checkable.
                    airlinesAndAirportsCallback.onSelectionChanged(getTag(), getSelectedKeyList());
                }
                dismiss();
            }
        }, parentPicker, getArguments().getString("analytics_name"), null, getActivity(), null, null, getResources().getString(R.string.analytics_name_filter_all_or_none)));
        builder.onNegative(new GoButtonDialogCallback(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dismiss();
            }
        }, parentPicker, getArguments().getString("analytics_name"), null, getActivity(), null, null, getResources().getString(R.string.analytics_name_filter_all_or_none)));
        // The neutral button selects every item if any is unselected, and clears every item
        // otherwise. It then flips its own label and enables OK only if something remains
        // selected.
        builder.onNeutral(new GoButtonDialogCallback(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The decision is computed before the flags change, so the label set below is the
                // opposite of the action just taken.
                MDButton neutralButton = dialog.getActionButton(DialogAction.NEUTRAL);
                boolean isNeutralButtonSelectAll = isNeutrallButtonSelectAll();
                for (AirlinesAndAirportsModel element : data) {
                    element.setSelected(isNeutralButtonSelectAll);
                }

                setOrGroupAdapterItems();
                neutralButton.setText(localizationManager.getLocalizedString(isNeutralButtonSelectAll ? R.string.common_none : R.string.common_allcaps));
                MDButton actionButton = dialog.getActionButton(DialogAction.POSITIVE);
                actionButton.setEnabled(getSelectedSize() > 0);
            }
        }, parentPicker, getArguments().getString("analytics_name"), null, getActivity(), null, null, getResources().getString(R.string.analytics_name_filter_all_or_none)));
        // With auto-dismiss off, the buttons do not close the dialog by themselves: OK and Cancel
        // call dismiss explicitly, and the neutral button keeps the dialog open.
        builder.autoDismiss(false);

        MaterialDialog dialog = builder.build();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so the dialog is registered with the
        // analytics dispatcher only while it is resumed.
        AnalyticsDispatcher.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsDispatcher.getInstance().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the list with its current selected flags; onCreate prefers this copy on
        // recreation.
        outState.putParcelableArrayList("list", data);
    }

    /**
     * Returns true while fewer items are counted as selected than exist. With 3 airlines and 2
     * selected it returns true (label ALL); with all 3 selected it returns false (label NONE).
     */
    private boolean isNeutrallButtonSelectAll() {
        int selectedSize = getSelectedSize();
        return selectedSize >= 0 && selectedSize < data.size();
    }

    /**
     * Rebuilds the adapter contents from `data` and is called on creation, after the neutral
     * toggle, and after each cell click. Items are sorted by localized name with a collator for
     * the native locale. Airports are split into departure and destination groups, each headed by
     * a String row, and items of any other travel type are left out of the list.
     */
    private void setOrGroupAdapterItems() {
        if (isAirportDialog) {
            List<Object> data_or_section = new ArrayList<>();

            ArrayList<AirlinesAndAirportsModel> dataOutgoing = Lists.newArrayList(Iterables.filter(data, new Predicate<AirlinesAndAirportsModel>() {
                @Override
                public boolean apply(final AirlinesAndAirportsModel input) {
                    return input.getTravelType() == AirlinesAndAirportsModel.TravelType.OUTBOUND;
                }
            }));

            ArrayList<AirlinesAndAirportsModel> dataIncoming = Lists.newArrayList(Iterables.filter(data, new Predicate<AirlinesAndAirportsModel>() {
                @Override
                public boolean apply(final AirlinesAndAirportsModel input) {
                    return input.getTravelType() == AirlinesAndAirportsModel.TravelType.INBOUND;
                }
            }));

            if (!dataOutgoing.isEmpty()) {
                Collections.sort(dataOutgoing, new CollatorSort<>(new CollatorSort.CollatorCompare<AirlinesAndAirportsModel>() {
                    @Override
                    public Comparable getValue(final AirlinesAndAirportsModel object) {
                        return object.getName(localizationManager);
                    }
                }, localizationManager.getNativeLocale()));

                data_or_section.add(localizationManager.getLocalizedString(R.string.common_departure));
                // A group with exactly one airport offers no choice, so that item is forced
                // selected and made non-checkable. It is then left out of getSelectedSize but
                // still included in the returned keys.
                if (dataOutgoing.size() == 1) {
                    ((AirportsModel) dataOutgoing.get(0)).setCheckable(false);
                    dataOutgoing.get(0).setSelected(true);
                }
                data_or_section.addAll(dataOutgoing);
            }

            if (!dataIncoming.isEmpty()) {
                Collections.sort(dataIncoming, new CollatorSort<>(new CollatorSort.CollatorCompare<AirlinesAndAirportsModel>() {
                    @Override
                    public Comparable getValue(final AirlinesAndAirportsModel object) {
                        return object.getName(localizationManager);
                    }
                }, localizationManager.getNativeLocale()));

                data_or_section.add(localizationManager.getLocalizedString(R.string.common_destination));
                if (dataIncoming.size() == 1) {
                    ((AirportsModel) dataIncoming.get(0)).setCheckable(false);
                    dataIncoming.get(0).setSelected(true);
                }
                data_or_section.addAll(dataIncoming);
            }

            //detach the listener while the data is replaced so no child click events are fired
            adapter.setOnCellChildClickListener(null);
            adapterItems.setData(data_or_section);
            adapter.setOnCellChildClickListener(onCellChildClickListener);
        } else {
            // Airlines form one flat sorted list with no header rows.
            List<Object> data_or_section = new ArrayList<>();
            data_or_section.addAll(data);

            Collections.sort(data_or_section, new CollatorSort(new CollatorSort.CollatorCompare<AirlinesAndAirportsModel>() {
                @Override
                public Comparable getValue(final AirlinesAndAirportsModel object) {
                    return object.getName(localizationManager);
                }
            }, localizationManager.getNativeLocale()));

            //detach the listener while the data is replaced so no child click events are fired
            adapter.setOnCellChildClickListener(null);
            adapterItems.setData(data_or_section);
            adapter.setOnCellChildClickListener(onCellChildClickListener);
        }
    }

    /**
     * The cell's item carries the new selection state, which is copied onto the entry in `data`
     * with the same key. If no key matches, `data` is unchanged. The OK button is then enabled
     * exactly when at least one checkable item is selected and, for airports, both groups have a
     * selection.
     */
    ChildClickPresenter.OnCellChildClickListener onCellChildClickListener = new ChildClickPresenter.OnCellChildClickListener() {
        @Override
        public void onViewClicked(final View view, final Object object) {
            final AirlinesAndAirportsModel item = (AirlinesAndAirportsModel) object;
            AirlinesAndAirportsModel origin = Iterables.find(data, new Predicate<AirlinesAndAirportsModel>() {
                @Override
                public boolean apply(final AirlinesAndAirportsModel airlinesAndAirportsModel) {
                    return item.getKey().equals(airlinesAndAirportsModel.getKey());
                }
            }, null);
            if (origin != null) {
                origin.setSelected(item.isSelected());
            }

            MDButton positiveButton = ((MaterialDialog) getDialog()).getActionButton(DialogAction.POSITIVE);
            MDButton neutralButton = ((MaterialDialog) getDialog()).getActionButton(DialogAction.NEUTRAL);

            //notice when press to enable, always enable, when press to disable, have to check if there are still other items checked
            if (!positiveButton.isEnabled() && getSelectedSize() > 0 && isGroupingValid()) {
                positiveButton.setEnabled(true);
            } else if (positiveButton.isEnabled() && (getSelectedSize() == 0 || !isGroupingValid())) {
                positiveButton.setEnabled(false);
            }

            // The relabel is skipped when the neutral button has no text, which is the case in the
            // airport dialog because no neutral text was set there.
            if (!TextUtils.isEmpty(neutralButton.getText())) {
                neutralButton.setText(localizationManager.getLocalizedString(isNeutrallButtonSelectAll() ? R.string.common_allcaps : R.string.common_none));
            }

            //refresh the items after the recyclerview has handled the click
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    setOrGroupAdapterItems();
                }
            });
        }
    };

    /**
     * Uses the unfiltered selection, so non-checkable forced airports are included. The iterable
     * is walked once to size the list and again to fill it.
     */
    private ArrayList<String> getSelectedKeyList() {
        Iterable<AirlinesAndAirportsModel> iterable = geAlltSelectedIterable();
        ArrayList<String> keyList = new ArrayList<>(Iterables.size(iterable));
        for (AirlinesAndAirportsModel object : iterable) {
            keyList.add(object.getKey());
        }
        return keyList;
    }

    /**
     * Counts only checkable airports plus all selected airlines, and re-filters `data` on every
     * call.
     */
    private int getSelectedSize() {
        return Iterables.size(getSelectedIterable());
    }

    private Iterable<AirlinesAndAirportsModel> getSelectedIterable() {
        return Iterables.filter(data, new Predicate<AirlinesAndAirportsModel>() {
            @Override
            public boolean apply(final AirlinesAndAirportsModel input) {
                if (input instanceof AirportsModel) {
                    return input.isSelected() && ((AirportsModel) input).isCheckable();
                } else {
                    return input.isSelected();
                }
            }
        });
    }

    /**
     * Counts any item whose selected flag is set, regardless of checkability.
     */
    private Iterable<AirlinesAndAirportsModel> geAlltSelectedIterable() {
        return Iterables.filter(data, new Predicate<AirlinesAndAirportsModel>() {
            @Override
            public boolean apply(final AirlinesAndAirportsModel input) {
                return input.isSelected();
            }
        });
    }

    /**
     * Airport selections are valid only when each travel-type group has at least one selected
     * item; forced single-item selections count toward this. For airlines there is no grouping, so
     * this always returns true.
     */
    private boolean isGroupingValid() {
        if (isAirportDialog) {
            //both the outbound and the inbound group need at least one selection
            int sumOutgoing = Iterables.size(Iterables.filter(data, new Predicate<AirlinesAndAirportsModel>() {
                @Override
                public boolean apply(final AirlinesAndAirportsModel input) {
                    return input.getTravelType() == AirlinesAndAirportsModel.TravelType.OUTBOUND && input.isSelected();
                }
            }));
            int sumIncoming = Iterables.size(Iterables.filter(data, new Predicate<AirlinesAndAirportsModel>() {
                @Override
                public boolean apply(final AirlinesAndAirportsModel input) {
                    return input.getTravelType() == AirlinesAndAirportsModel.TravelType.INBOUND && input.isSelected();
                }
            }));
            if (sumOutgoing == 0 || sumIncoming == 0) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Maps model items to AirlineAirportCell and the String header rows added during grouping to
     * AirlineAirportHeaderCell.
     */
    private ClassPresenterSelector getPresenter() {
        ClassPresenterSelector classPresenterSelector = new ClassPresenterSelector();
        classPresenterSelector.addClassPresenter(AirlinesAndAirportsModel.class, new AirlineAirportCell());
        classPresenterSelector.addClassPresenter(String.class, new AirlineAirportHeaderCell());
        return classPresenterSelector;
    }

    @Override
    public String getName() {
        return getArguments().getString("analytics_name");
    }

    /**
     * Delegates to the FragmentParentPicker built for this fragment.
     */
    @Override
    public WeakTreeItemWrapper resolveParent(final Iterable<WeakTreeItemWrapper> parents) {
        return parentPicker.getParent(parents);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * The dialog adds no extra analytics context parameters.
     */
    @Override
    public void fillContext(final Map<String, Object> params) {
    }

    /**
     * The dialog supplies no numeric parent or self id.
     */
    @Override
    public Integer getParentId() {
        return null;
    }

    @Override
    public Integer getSelfId() {
        return null;
    }

    /**
     * Implemented by the parent fragment. It receives this dialog's fragment tag, so one parent
     * can tell several dialogs apart, together with the confirmed selected keys.
     */
    public interface AirlinesAndAirportsCallback {
        void onSelectionChanged(String tag, ArrayList<String> selectedKeys);
    }
}
