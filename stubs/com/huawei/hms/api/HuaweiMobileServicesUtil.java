/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.api;

import android.app.Application;

public class HuaweiMobileServicesUtil {

    /** The Application handed to the SDK. */
    public static Application application;

    public static void setApplication(Application app) {
        application = app;
    }
}
