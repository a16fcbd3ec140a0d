/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;

public class JosAppsClient {

    /** Init always succeeds here; no play-time limit ever calls the anti-addiction callback. */
    public Task<Void> init(AppParams appParams) {
        return Task.success(null);
    }
}
