/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {

    /** The context the ads SDK was initialised with. */
    public static Context context;

    public static void init(Context c) {
        context = c;
    }
}
