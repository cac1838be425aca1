/*
 * Contract for choosing one handler by match value; each item reports ACTIVATED or INACTIVE and
 * can try handling, activate and clear.
 */
package net.brasaro.shell.navigation.globalnav.activity.handlers;

public interface NavigationHandler {

    public static interface HandlerItem {
        public static final int ACTIVATED = 1;
        public static final int INACTIVE = 0;

        int getStatus();

        boolean tryHandle(boolean canActivate);
        void activate();
        void clear();
    }

    int selectHandler(boolean canActivate);
    void reset();
}
