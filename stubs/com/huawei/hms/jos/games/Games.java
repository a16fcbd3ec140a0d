/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.jos.games;

import android.app.Activity;

public class Games {

    private static final BuoyClient BUOY_CLIENT = new BuoyClient();

    public static BuoyClient getBuoyClient(Activity activity) {
        return BUOY_CLIENT;
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }
}
