/*
 * Keeps the client id for the whole process through a replaceable ClientIdStore. By default this
 * is a store that keeps an in-memory copy backed by SharedPreferences. init must supply the
 * Context before any read or write, because that store reads preferences through it.
 */
package net.brasaro.ctrip.frauddetection;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

class ClientIdHolder {
    private static Context appContext;
    private static ClientIdStore store = new SharedPrefsClientIdStore();

    static String getClientId2() {
        return getStore().getClientId();
    }

    static ClientIdStore getStore() {
        return store;
    }

    static void setClientId(String clientId) {
        synchronized (ClientIdHolder.class) {
            // The comparison ignores case, so an id that differs only in letter case is not
            // rewritten.
            if (!clientId.equalsIgnoreCase(getStore().getClientId())) {
                store.setClientId(clientId);
            }
        }
    }

    static void init(Context context) {
        appContext = context;
    }

    public interface ClientIdStore {
        void setClientId(String str);

        String getClientId();
    }

    static class SharedPrefsClientIdStore implements ClientIdStore {
        public String clientId;

        /**
         * Returns the placeholder default when nothing is saved, and callers treat that default as
         * meaning no id has been issued yet.
         */
        private String readStoredClientId() {
            return appContext.getSharedPreferences("CtripConfiguration", 0).getString("ClientID", "00000000000000000000");
        }

        private synchronized void storeClientId(String clientId) {
            this.clientId = clientId;
            SharedPreferences.Editor editor = appContext.getSharedPreferences("CtripConfiguration", 0).edit();
            // commit writes to disk synchronously, and the method is synchronized, so concurrent
            // stores do not interleave.
            editor.putString("ClientID", clientId).commit();
        }

        public void setClientId(String clientId) {
            storeClientId(clientId);
        }

        public String getClientId() {
            // The in-memory copy is used only once it holds a real id; while it is null or the
            // default, every call reads preferences again.
            if (clientId == null || TextUtils.equals("00000000000000000000", clientId)) {
                return readStoredClientId();
            }
            return this.clientId;
        }
    }
}
