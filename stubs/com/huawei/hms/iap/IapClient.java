/* Stand-in for a class of the vendor's mobile services SDK, which no registry here serves (see README). */
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Billing that answers unpaid: nothing is owned unless a test's own call adds a purchase, and the
 * payment screen's result is whatever the test answers it with.
 */
public class IapClient {

    /** The action of the payment screen's intent, which carries the request as extras. */
    public static final String ACTION_PAY = "com.huawei.hms.stub.PAY";
    public static final int PAGE_SIZE = 2;

    /** Owned purchases: purchase data (JSON) to its signature. */
    public static final Map<String, String> ownedPurchases = new LinkedHashMap<>();

    /** Fails with 60050 and the sign-in screen as resolution while nobody is signed in. */
    public Task<IsEnvReadyResult> isEnvReady() {
        if (AccountAuthManager.signedInAccount == null) {
            Intent signIn = new Intent(AccountAuthService.ACTION_SIGN_IN);
            return Task.failure(new IapApiException(new Status(60050, "account not signed in", signIn)));
        }
        return Task.success(new IsEnvReadyResult());
    }

    /** Refuses with 60051 a non-consumable (price type 1) that is already owned. */
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        for (String purchase : ownedPurchases.keySet()) {
            try {
                if (req.getPriceType() == 1 && new InAppPurchaseData(purchase).getProductId().equals(req.getProductId())) {
                    return Task.failure(new IapApiException(new Status(60051, "product already owned", null)));
                }
            } catch (JSONException e) {
                // not a purchase of this product
            }
        }
        Intent pay = new Intent(ACTION_PAY)
                .putExtra("productId", req.getProductId())
                .putExtra("priceType", req.getPriceType())
                .putExtra("developerPayload", req.getDeveloperPayload());
        return Task.success(new PurchaseIntentResult(new Status(0, "success", pay)));
    }

    /** Reads the payment screen's result extras: returnCode, errMsg, inAppPurchaseData, inAppDataSignature. */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(data.getIntExtra("returnCode", 1), data.getStringExtra("errMsg"),
                data.getStringExtra("inAppPurchaseData"), data.getStringExtra("inAppDataSignature"));
    }

    /**
     * One page of PAGE_SIZE owned purchases; the continuation token is the purchase that starts the
     * next page, so purchases consumed meanwhile shift no page.
     */
    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        List<String> all = new ArrayList<>(ownedPurchases.keySet());
        int from = req.getContinuationToken() == null ? 0 : all.indexOf(req.getContinuationToken());
        if (from < 0) {
            from = all.size();
        }
        int to = Math.min(from + PAGE_SIZE, all.size());
        List<String> data = all.subList(from, to);
        List<String> signatures = new ArrayList<>();
        for (String purchase : data) {
            signatures.add(ownedPurchases.get(purchase));
        }
        String next = to < all.size() ? all.get(to) : null;
        return Task.success(new OwnedPurchasesResult(new ArrayList<>(data), signatures, next));
    }

    /** Removes the owned purchase with the request's token; fails when none has it. */
    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        for (Iterator<String> it = ownedPurchases.keySet().iterator(); it.hasNext(); ) {
            try {
                if (new InAppPurchaseData(it.next()).getPurchaseToken().equals(req.getPurchaseToken())) {
                    it.remove();
                    return Task.success(new ConsumeOwnedPurchaseResult());
                }
            } catch (JSONException e) {
                // not a purchase of this token
            }
        }
        return Task.failure(new IapApiException(new Status(1, "purchase not owned", null)));
    }
}
