/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthService {

    /** The action of the sign-in screen's intent. */
    public static final String ACTION_SIGN_IN = "com.huawei.hms.stub.SIGN_IN";

    /** Succeeds with the signed-in account; fails while nobody is signed in. */
    public Task<AuthAccount> silentSignIn() {
        AuthAccount account = AccountAuthManager.signedInAccount;
        if (account == null) {
            return Task.failure(new ApiException(new Status(1, "sign-in required", null)));
        }
        return Task.success(account);
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
