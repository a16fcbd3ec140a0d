/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

/**
 * The update service: no new version unless a test's own call offers one.
 */
public class AppUpdateClient {

    /** The new version the update service answers with, if any. */
    public static ApkUpgradeInfo offeredUpdate;
    /** The version whose update dialog was shown last. */
    public static ApkUpgradeInfo shownUpdate;

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent intent = new Intent().putExtra("status", offeredUpdate == null ? 0 : 1);
        if (offeredUpdate != null) {
            intent.putExtra("updatesdk_update_info", offeredUpdate);
        }
        callBack.onUpdateInfo(intent);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        shownUpdate = info;
    }
}
