package net.brasaro.app.domain.common.flag;

/**
 * A yes/no mark that starts unset; the smart lock handler keeps one for the session so that it
 * tries saving credentials on connect only once.
 */
public class Flag {

    private boolean set;

    public boolean isSet() {
        return set;
    }

    public void set(boolean value) {
        set = value;
    }
}
