/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.jos.games;

import android.util.Log;

/**
 * The floating buoy: only whether it is shown.
 */
public class BuoyClient {

    public boolean shown;

    public void showFloatWindow() {
        shown = true;
        Log.i("BuoyClient", "float window shown");
    }

    public void hideFloatWindow() {
        shown = false;
        Log.i("BuoyClient", "float window hidden");
    }
}
