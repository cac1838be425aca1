// Stand-in for the FragNav library (com.ncapdevi:frag-nav), which no registry serves: only the members this app calls.
package com.ncapdevi.fragnav;

/**
 * How one fragment transaction runs: its four animations and whether it may lose state.
 */
public final class FragNavTransactionOptions {
    final int enterAnimation;
    final int exitAnimation;
    final int popEnterAnimation;
    final int popExitAnimation;
    final boolean allowStateLoss;

    private FragNavTransactionOptions(Builder builder) {
        enterAnimation = builder.enterAnimation;
        exitAnimation = builder.exitAnimation;
        popEnterAnimation = builder.popEnterAnimation;
        popExitAnimation = builder.popExitAnimation;
        allowStateLoss = builder.allowStateLoss;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int enterAnimation;
        private int exitAnimation;
        private int popEnterAnimation;
        private int popExitAnimation;
        private boolean allowStateLoss;

        private Builder() {
        }

        public Builder allowStateLoss(boolean allow) {
            this.allowStateLoss = allow;
            return this;
        }

        public Builder customAnimations(int enter, int exit, int popEnter, int popExit) {
            this.enterAnimation = enter;
            this.exitAnimation = exit;
            this.popEnterAnimation = popEnter;
            this.popExitAnimation = popExit;
            return this;
        }

        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
