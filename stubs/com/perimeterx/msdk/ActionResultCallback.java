// Stand-in for the PerimeterX mobile SDK (msdk), which no registry serves: only the members this app calls.
package com.perimeterx.msdk;

import java.io.IOException;

public interface ActionResultCallback {
    void onSuccess();

    void onFailure(IOException exception);

    default void onBlockWindowClosed() {
    }
}
