package net.brasaro.shell.navigation.globalnav.activity.handlers;

import java.util.List;

public class HandlerChain implements NavigationHandler {
    public static class HandlerEntry {
        public HandlerEntry(int matchValue, HandlerItem handler) {
            this.matchValue = matchValue;
            this.handler = handler;
        }

        int matchValue;
        HandlerItem handler;
    }

    /**
     * Static, so setting it turns off every chain at once.
     */
    public static boolean Disabled = false;
    private final List<HandlerEntry> itemArray;
    /**
     * Set on a match and cleared by reset. Until then, inactive handlers are skipped.
     */
    private boolean handled;

    public HandlerChain(List<HandlerEntry> items) {
        this.itemArray = items;
    }

    public void reset() {
        for (HandlerEntry item: itemArray) {
            item.handler.clear();
        }
        handled = false;
    }

    /**
     * Go through the list of handlers and try to find a match. An activated handler is tried
     * again; an inactive one only while no handler has been matched since the last reset.
     *
     * @return match value of the matched handler, 0 if none were matched.
     */
    public int selectHandler(boolean canActivate) {
        if (Disabled) {
            return 0;
        }

        // List order sets priority: the first handler whose tryHandle succeeds wins, and the rest
        // are not tried.
        for (HandlerEntry h: itemArray) {
            HandlerItem item = h.handler;
            int status = item.getStatus();
            boolean isActivated = status == HandlerItem.ACTIVATED;
            boolean canHandle = !isActivated &&
                                status == HandlerItem.INACTIVE &&
                                !handled;
            if (isActivated || canHandle) {
                if (item.tryHandle(canActivate)) {
                    handled = true;
                    item.activate();

                    // A match value of 0 cannot be told apart from no match.
                    return h.matchValue;
                }
            }
        }

        return 0;
    }
}
