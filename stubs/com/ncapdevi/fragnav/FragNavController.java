// Stand-in for the FragNav library (com.ncapdevi:frag-nav), which no registry serves: only the members this app calls.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * One stack of fragments per tab in one container. The tab shown and each stack's fragment tags
 * are saved in a bundle, and the stacks are found again by those tags when the activity is
 * re-created.
 *
 * Hide strategies: 0 detaches the fragments it covers, 1 removes them, 2 detaches on navigation
 * within a tab and hides on a tab switch, 3 always hides. Pop strategies: 0 pops within the
 * current tab only; 1 and 2 go back to the previously shown tab when the current tab is at its
 * root (1 keeps each tab once in that history, 2 keeps every visit).
 */
public class FragNavController {
    private static final int DETACH = 0;
    private static final int REMOVE = 1;
    private static final int DETACH_ON_NAVIGATE_HIDE_ON_SWITCH = 2;
    private static final int HIDE = 3;
    private static final int CURRENT_TAB = 0;
    private static final int UNIQUE_TAB_HISTORY = 1;

    private static final String KEY_CURRENT_INDEX = "fragnav.currentIndex";
    private static final String KEY_STACK = "fragnav.stack.";
    private static final String KEY_HISTORY = "fragnav.history";
    private static final String KEY_TAG_COUNT = "fragnav.tagCount";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final RootFragmentListener rootFragmentListener;
    private final int numberOfTabs;
    private final int popStrategy;
    private final int fragmentHideStrategy;
    private final FragNavSwitchController switchController;
    private final FragNavTransactionOptions defaultTransactionOptions;
    private final FragNavLogger logger;
    private final List<Stack<Fragment>> stacks = new ArrayList<>();
    private final List<Integer> tabHistory = new ArrayList<>();
    private int currentStackIndex;
    private int tagCount;

    private FragNavController(Builder builder) {
        fragmentManager = builder.fragmentManager;
        containerId = builder.containerId;
        rootFragmentListener = builder.rootFragmentListener;
        numberOfTabs = builder.numberOfTabs;
        popStrategy = builder.popStrategy;
        fragmentHideStrategy = builder.fragmentHideStrategy;
        switchController = builder.switchController;
        defaultTransactionOptions = builder.defaultTransactionOptions != null
                ? builder.defaultTransactionOptions : FragNavTransactionOptions.newBuilder().build();
        logger = builder.logger;
        for (int i = 0; i < numberOfTabs; i++) {
            stacks.add(new Stack<Fragment>());
        }
        if (!restore(builder.savedInstanceState)) {
            currentStackIndex = 0;
            tabHistory.add(0);
            FragmentTransaction transaction = begin(defaultTransactionOptions, false);
            for (int i = 0; i < numberOfTabs; i++) {
                if (i == currentStackIndex || builder.eager) {
                    Fragment root = createRoot(i);
                    transaction.add(containerId, root, nextTag(i));
                    if (i != currentStackIndex) {
                        hideForSwitch(transaction, root);
                    }
                }
            }
            commit(transaction, defaultTransactionOptions);
        }
    }

    public static Builder newBuilder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
        return new Builder(savedInstanceState, fragmentManager, containerId);
    }

    public int getCurrentStackIndex() {
        return currentStackIndex;
    }

    public Fragment getCurrentFrag() {
        Stack<Fragment> stack = currentStack();
        return stack == null || stack.isEmpty() ? null : stack.peek();
    }

    public Stack<Fragment> getCurrentStack() {
        Stack<Fragment> stack = currentStack();
        if (stack == null) {
            return null;
        }
        Stack<Fragment> copy = new Stack<>();
        copy.addAll(stack);
        return copy;
    }

    public void switchTab(int index, FragNavTransactionOptions options) {
        // An index outside the tabs is only logged here and nothing changes, while FragNav throws
        // IndexOutOfBoundsException for a tab that does not exist.
        if (index < 0 || index >= numberOfTabs) {
            log("Tab index " + index + " is out of range", new IndexOutOfBoundsException(String.valueOf(index)));
            return;
        }
        if (index == currentStackIndex) {
            return;
        }
        FragmentTransaction transaction = begin(options, false);
        Fragment current = getCurrentFrag();
        if (current != null) {
            hideForSwitch(transaction, current);
        }
        currentStackIndex = index;
        Stack<Fragment> stack = stacks.get(index);
        if (stack.isEmpty()) {
            transaction.add(containerId, createRoot(index), nextTag(index));
        } else {
            reveal(transaction, stack.peek());
        }
        commit(transaction, options);
        recordTab(index);
    }

    public void pushFragment(Fragment fragment, FragNavTransactionOptions options) {
        Stack<Fragment> stack = currentStack();
        if (fragment == null || stack == null) {
            return;
        }
        FragmentTransaction transaction = begin(options, false);
        if (!stack.isEmpty()) {
            coverForNavigation(transaction, stack.peek());
        }
        transaction.add(containerId, fragment, nextTag(currentStackIndex));
        stack.push(fragment);
        commit(transaction, options);
    }

    public boolean popFragment(FragNavTransactionOptions options) {
        return popFragments(1, options);
    }

    public boolean popFragments(int depth) {
        return popFragments(depth, defaultTransactionOptions);
    }

    /**
     * Pops up to depth fragments, never the root. At the root, the history strategies go back to
     * the previous tab instead. Returns false when nothing changed.
     */
    public boolean popFragments(int depth, FragNavTransactionOptions options) {
        Stack<Fragment> stack = currentStack();
        // A depth below one just returns false here, while FragNav throws
        // UnsupportedOperationException for it.
        if (stack == null || depth < 1) {
            return false;
        }
        if (stack.size() > 1) {
            int count = Math.min(depth, stack.size() - 1);
            FragmentTransaction transaction = begin(options, true);
            for (int i = 0; i < count; i++) {
                transaction.remove(stack.pop());
            }
            reveal(transaction, stack.peek());
            commit(transaction, options);
            return true;
        }
        if (popStrategy != CURRENT_TAB && tabHistory.size() > 1) {
            // The current tab leaves the history; switching records the previous tab again.
            tabHistory.remove(tabHistory.size() - 1);
            int previous = tabHistory.remove(tabHistory.size() - 1);
            if (switchController != null) {
                switchController.switchTab(previous, options);
            } else {
                switchTab(previous, options);
            }
            return true;
        }
        return false;
    }

    public void replaceFragment(Fragment fragment, FragNavTransactionOptions options) {
        Stack<Fragment> stack = currentStack();
        if (fragment == null || stack == null) {
            return;
        }
        FragmentTransaction transaction = begin(options, false);
        if (!stack.isEmpty()) {
            transaction.remove(stack.pop());
        }
        transaction.add(containerId, fragment, nextTag(currentStackIndex));
        stack.push(fragment);
        commit(transaction, options);
    }

    public void clearStack(FragNavTransactionOptions options) {
        Stack<Fragment> stack = currentStack();
        if (stack != null && stack.size() > 1) {
            popFragments(stack.size() - 1, options);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            return;
        }
        outState.putInt(KEY_CURRENT_INDEX, currentStackIndex);
        outState.putInt(KEY_TAG_COUNT, tagCount);
        outState.putIntegerArrayList(KEY_HISTORY, new ArrayList<>(tabHistory));
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) {
                tags.add(fragment.getTag());
            }
            outState.putStringArrayList(KEY_STACK + i, tags);
        }
    }

    private boolean restore(Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey(KEY_CURRENT_INDEX)) {
            return false;
        }
        for (int i = 0; i < numberOfTabs; i++) {
            ArrayList<String> tags = savedInstanceState.getStringArrayList(KEY_STACK + i);
            if (tags == null) {
                continue;
            }
            for (String tag : tags) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    stacks.get(i).push(fragment);
                }
            }
        }
        currentStackIndex = savedInstanceState.getInt(KEY_CURRENT_INDEX);
        tagCount = savedInstanceState.getInt(KEY_TAG_COUNT);
        ArrayList<Integer> history = savedInstanceState.getIntegerArrayList(KEY_HISTORY);
        if (history != null) {
            tabHistory.addAll(history);
        }
        if (currentStackIndex < 0 || currentStackIndex >= numberOfTabs || stacks.get(currentStackIndex).isEmpty()) {
            for (Stack<Fragment> stack : stacks) {
                stack.clear();
            }
            tabHistory.clear();
            return false;
        }
        return true;
    }

    private Stack<Fragment> currentStack() {
        return currentStackIndex >= 0 && currentStackIndex < stacks.size() ? stacks.get(currentStackIndex) : null;
    }

    private Fragment createRoot(int index) {
        Fragment root = rootFragmentListener.getRootFragment(index);
        stacks.get(index).push(root);
        return root;
    }

    private String nextTag(int index) {
        return "fragnav_" + index + "_" + (tagCount++);
    }

    private void recordTab(int index) {
        if (popStrategy == UNIQUE_TAB_HISTORY) {
            tabHistory.remove(Integer.valueOf(index));
        }
        tabHistory.add(index);
    }

    private FragmentTransaction begin(FragNavTransactionOptions options, boolean isPop) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        FragNavTransactionOptions used = options != null ? options : defaultTransactionOptions;
        if (isPop) {
            transaction.setCustomAnimations(used.popEnterAnimation, used.popExitAnimation);
        } else {
            transaction.setCustomAnimations(used.enterAnimation, used.exitAnimation,
                    used.popEnterAnimation, used.popExitAnimation);
        }
        return transaction;
    }

    private void commit(FragmentTransaction transaction, FragNavTransactionOptions options) {
        FragNavTransactionOptions used = options != null ? options : defaultTransactionOptions;
        try {
            if (used.allowStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException e) {
            log("Fragment transaction failed", e);
        }
    }

    private void hideForSwitch(FragmentTransaction transaction, Fragment fragment) {
        switch (fragmentHideStrategy) {
            case DETACH_ON_NAVIGATE_HIDE_ON_SWITCH:
            case HIDE:
                transaction.hide(fragment);
                break;
            default:
                transaction.detach(fragment);
                break;
        }
    }

    private void coverForNavigation(FragmentTransaction transaction, Fragment fragment) {
        switch (fragmentHideStrategy) {
            case HIDE:
                transaction.hide(fragment);
                break;
            // REMOVE detaches the covered fragment here, just as DETACH does, while FragNav
            // removes it under that strategy.
            case REMOVE:
            case DETACH:
            case DETACH_ON_NAVIGATE_HIDE_ON_SWITCH:
            default:
                transaction.detach(fragment);
                break;
        }
    }

    private void reveal(FragmentTransaction transaction, Fragment fragment) {
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        }
        if (fragment.isHidden()) {
            transaction.show(fragment);
        }
        if (!fragment.isAdded() && !fragment.isDetached()) {
            transaction.add(containerId, fragment, fragment.getTag());
        }
    }

    private void log(String message, Throwable throwable) {
        if (logger != null) {
            logger.log(message, throwable);
        }
    }

    public interface RootFragmentListener {
        Fragment getRootFragment(int index);
    }

    public static final class Builder {
        private final Bundle savedInstanceState;
        private final FragmentManager fragmentManager;
        private final int containerId;
        private RootFragmentListener rootFragmentListener;
        private int numberOfTabs;
        private int popStrategy = CURRENT_TAB;
        private int fragmentHideStrategy = DETACH;
        private FragNavSwitchController switchController;
        private FragNavTransactionOptions defaultTransactionOptions;
        private boolean eager;
        private FragNavLogger logger;

        private Builder(Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        public Builder rootFragmentListener(RootFragmentListener listener, int numberOfTabs) {
            this.rootFragmentListener = listener;
            this.numberOfTabs = numberOfTabs;
            return this;
        }

        public Builder popStrategy(int popStrategy) {
            this.popStrategy = popStrategy;
            return this;
        }

        public Builder fragmentHideStrategy(int fragmentHideStrategy) {
            this.fragmentHideStrategy = fragmentHideStrategy;
            return this;
        }

        public Builder switchController(FragNavSwitchController switchController) {
            this.switchController = switchController;
            return this;
        }

        public Builder defaultTransactionOptions(FragNavTransactionOptions options) {
            this.defaultTransactionOptions = options;
            return this;
        }

        public Builder eager(boolean eager) {
            this.eager = eager;
            return this;
        }

        public Builder logger(FragNavLogger logger) {
            this.logger = logger;
            return this;
        }

        public FragNavController build() {
            if (rootFragmentListener == null || numberOfTabs < 1) {
                throw new IllegalStateException("A root fragment listener and at least one tab are needed");
            }
            return new FragNavController(this);
        }
    }
}
