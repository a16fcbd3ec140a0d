/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;

public class PlayersClient {

    /** The signed-in account's player; fails with 7400 while nobody is signed in. */
    public Task<Player> getGamePlayer() {
        AuthAccount account = AccountAuthManager.signedInAccount;
        if (account == null) {
            return Task.failure(new ApiException(new Status(7400, "not signed in", null)));
        }
        return Task.success(new Player(account.getOpenId(), account.getDisplayName()));
    }
}
