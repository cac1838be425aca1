/*
 * Immutable pair of host names, one for orchestration calls and one for account calls; TidUris
 * places each right after the https scheme when it builds endpoint URLs.
 */
package net.brasaro.travellerid.core;

/*** Defines base urls for account and orchestration */
public class TidHosts {

    private final String orchestration;
    private final String account;


    public TidHosts(String orchestration, String account) {
        this.orchestration = orchestration;
        this.account = account;
    }

    @Override
    public String toString() {
        return "TidHosts{" +
                "orchestration='" + orchestration + '\'' +
                ", account='" + account + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TidHosts tidHosts = (TidHosts) o;

        // Null-safe comparison: two null fields count as equal, and a null never equals a
        // non-null.
        if (account != null ? !account.equals(tidHosts.account) : tidHosts.account != null)
            return false;
        if (orchestration != null ? !orchestration.equals(tidHosts.orchestration) : tidHosts.orchestration != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over both fields, with null counted as 0, consistent with
        // equals.
        int result = orchestration != null ? orchestration.hashCode() : 0;
        result = 31 * result + (account != null ? account.hashCode() : 0);
        return result;
    }

    public String getOrchestration() {
        return orchestration;
    }

    public String getAccount() {
        return account;
    }

}
