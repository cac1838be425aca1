/*
 * Supplies analytics data for an Android view. Its name and ids come from layout attributes or
 * setters, and its context entries come only from an optional extension provider. resolveParent
 * first matches parentId against the candidates' selfIds. It then compares the candidates' root
 * views with this view and with each of its ancestors in turn. A ProviderView ancestor ends the
 * walk by registering its own provider with the dispatcher.
 */
package net.brasaro.shell.coreanalytics.contextbuilding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import net.brasaro.shell.contract.R;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcherProvider;

/**
 * Implementation of the {@link AnalyticsDataProvider} for views.
 */
public class ViewAnalyticsDataProvider implements AnalyticsDataProvider {
    // region members
    private View view;
    /**
     * Null when the layout gives no name, which makes the analytics predicate false.
     */
    private String name = null;
    /**
     * Null when no id was given; extractAnalyticsName maps the -1 default to null.
     */
    private Integer selfId = null;
    private Integer parentId = null;
    private ExtensionDataProvider extensionDataProvider = null;

    /**
     * Evaluated on each invoke, so it reflects later setName calls.
     */
    private final Function0<Boolean> analyticsPredicate = () -> hasName();
    // endregion

    public ViewAnalyticsDataProvider(final View view) {
        this.view = view;
    }

    // region analyticsPredicate
    private Boolean hasName() {
        return getName() != null;
    }
    // endregion

    // region Resolve Parent

    private WeakTreeItemWrapper findParentInTree(final Iterable<WeakTreeItemWrapper> candidates, final Object targetParent) {
        // Returns the first candidate whose provider's root view is the given object, compared by
        // identity; null candidates and providers that were garbage collected are skipped.
        for (WeakTreeItemWrapper candidate : candidates) {
            if (candidate == null) {
                continue;
            }

            final AnalyticsDataProvider analyticsDataProvider = candidate.getValue().get();

            if (analyticsDataProvider == null) {
                continue;
            }

            if (analyticsDataProvider.getRootView() == null) {
                continue;
            }

            if (targetParent != analyticsDataProvider.getRootView()) {
                continue;
            }

            return candidate;
        }

        return null;
    }
    // endregion

    /**
     * Obtain the Analytics name of the view defined in the layout and
     * the ids from the AttributeSet.
     */
    public void extractAnalyticsName(final AttributeSet attrs, final Context context) {
        // The TypedArray must be recycled after reading, hence the finally block.
        final TypedArray params = context.obtainStyledAttributes(attrs, R.styleable.Analytics);
        try {
            this.setName(params.getString(R.styleable.Analytics_analyticsName));

            // Obtain the Analytics IDs defined in the AttributeSet.
            this.setSelfId(params.getResourceId(R.styleable.Analytics_analyticsId, -1));
            this.setParentId(params.getResourceId(R.styleable.Analytics_analyticsParentId, -1));

            // -1 is the default passed above for a missing attribute; turning it into null lets
            // resolveParent skip id matching.
            if (this.parentId.equals(-1)) {
                this.parentId = null;
            }
            if (this.selfId.equals(-1)) {
                this.selfId = null;
            }
        } finally {
            params.recycle();
        }
    }

    @Override
    public void fillContext(final Map<String, Object> context) {
        // Only the extension contributes entries; the view provider itself adds none.
        if (extensionDataProvider != null) {
            this.extensionDataProvider.fillContext(context);
        }
    }

    public Function0<Boolean> getAnalyticsPredicate() {
        return analyticsPredicate;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getParentId() {
        return parentId;
    }

    @Override
    public View getRootView() {
        return view;
    }

    @Override
    public Integer getSelfId() {
        return selfId;
    }

    public View getView() {
        return view;
    }

    @Override
    public WeakTreeItemWrapper resolveParent(final Iterable<WeakTreeItemWrapper> candidates) {
        // start finding the parent by the given parent id, requires that parent or ancestor objects provide the getSelfId method
        if (getParentId() != null) {
            // Id matching takes precedence over view matching: with parentId 7, the first
            // candidate whose selfId is 7 is returned, even if another candidate holds an
            // enclosing view.
            for (WeakTreeItemWrapper candidate : candidates) {
                if (candidate == null) {
                    continue;
                }
                final AnalyticsDataProvider analyticsDataProvider = candidate.getValue().get();
                if (analyticsDataProvider == null) {
                    continue;
                }
                // Integer.equals with a null selfId is false, so such candidates never match.
                if (getParentId().equals(analyticsDataProvider.getSelfId())) {
                    return candidate;
                }
            }
        }

        // With no view and no id match, the result is null.
        if (view != null) {
            // check whether a candidate has this view as its root view
            WeakTreeItemWrapper result = findParentInTree(candidates, view);
            if (result != null) {
                return result;
            }

            // Starts from the direct parent, since the view itself was checked above.
            ViewParent currentParent = view.getParent();

            // walk up the view hierarchy; the first matching candidate is the parent
            while (currentParent != null) {
                // a ProviderView parent is registered ad-hoc through the dispatcher and its item is the parent
                if (currentParent instanceof ProviderView) {
                    // At each level a ProviderView is checked before the candidates, so it wins
                    // even when a candidate's root view is that same ancestor.
                    final ProviderView providerView = (ProviderView) currentParent;
                    return AnalyticsDispatcherProvider.getDispatcher().register(providerView.getDataProvider());
                }

                result = findParentInTree(candidates, currentParent);

                if (result != null) {
                    return result;
                }

                // The walk stops when getParent returns null, at the top of the hierarchy or for a
                // detached view.
                currentParent = currentParent.getParent();
            }
        }

        return null;
    }

    /**
     * Replaces any earlier extension; null makes fillContext add nothing.
     */
    public void setExtensionDataProvider(final ExtensionDataProvider extensionDataProvider) {
        this.extensionDataProvider = extensionDataProvider;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setParentId(final Integer parentId) {
        this.parentId = parentId;
    }

    public void setSelfId(final Integer selfId) {
        this.selfId = selfId;
    }
}
