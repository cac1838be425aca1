// Stand-in for the PerimeterX mobile SDK (msdk), which no registry serves: only the members this app calls.
package com.perimeterx.msdk;

import java.util.HashMap;

public interface NewHeadersCallback {
    void onNewHeaders(HashMap<String, String> headers);
}
