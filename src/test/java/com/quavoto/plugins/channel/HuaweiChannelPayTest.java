/*
 * Drives HuaweiChannel's payment, result and restore paths under Robolectric. Each test signs a
 * player in, launches GameActivity, calls pay or checkAllPay, then hands back a payment result
 * through onActivityResult. It then reads the PayCallback calls recorded in events. Purchases
 * count as owned through IapClient.ownedPurchases and are signed with an RSA pair made per test.
 * That pair is installed in the channel by reflection, so signature checks pass or fail on
 * purpose.
 */
package com.quavoto.plugins.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.hms.iap.IapClient;
import com.quavoto.game.HostTest;
import com.quavoto.plugins.callbacks.PayCallback;

import common.CipherUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

public class HuaweiChannelPayTest extends HostTest {

    /**
     * Callback outcomes are recorded in call order as "success N", "fail N msg" or "cancel N", so
     * one assertEquals checks both outcome and order. A fail with an empty message leaves a
     * trailing space, as in "fail 2 ".
     */
    private final List<String> events = new ArrayList<>();
    private final PayCallback payCallback = new PayCallback() {
        @Override
        public void success(int paymentId) {
            events.add("success " + paymentId);
        }

        @Override
        public void fail(int paymentId, String msg) {
            events.add("fail " + paymentId + " " + msg);
        }

        @Override
        public void cancel(int paymentId) {
            events.add("cancel " + paymentId);
        }
    };

    /**
     * Builds the Intent a payment screen hands back. returnCode decides the outcome, and in these
     * tests code 0 with valid signed data is delivered as success.
     */
    private static Intent payResult(int returnCode, String data, String signature) {
        return new Intent().putExtra("returnCode", returnCode)
                .putExtra("inAppPurchaseData", data).putExtra("inAppDataSignature", signature);
    }

    /**
     * Builds purchase JSON whose productId maps to a pay index; in these tests coins_100 is 0,
     * remove_ads is 1 and coins_500 is 2. It is built by concatenation, so ids must contain no
     * quotes.
     */
    private static String purchase(String productId, String token) {
        return "{\"productId\":\"" + productId + "\",\"purchaseState\":0,\"purchaseToken\":\"" + token + "\"}";
    }

    /**
     * Signs the way CipherUtil verifies: SHA256withRSA over the UTF-8 bytes, returned as Base64
     * text. Any later change to the content breaks the check.
     */
    private static String sign(KeyPair keys, String content) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    /**
     * Makes a fresh 2048-bit pair on each call, so a second call's public key does not verify the
     * first call's signatures; the last test relies on this.
     */
    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /**
     * getEncoded gives X.509 SubjectPublicKeyInfo bytes, the form CipherUtil feeds to
     * X509EncodedKeySpec, here as Base64 text.
     */
    private static String publicKey(KeyPair keys) {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** The test's own key, given to the channel by the test alone: the shipped key stays empty. */
    private void useKey(KeyPair keys) throws Exception {
        Field field = HuaweiChannel.class.getDeclaredField("PUBLIC_KEY");
        field.setAccessible(true);
        field.set(app.channel, publicKey(keys));
    }

    /**
     * Signs in before launch so the account exists when the Activity's create hooks run. It then
     * installs the key and returns the pair for signing owned purchases.
     */
    private KeyPair signedInWithOwnKey() throws Exception {
        KeyPair keys = keyPair();
        signIn("open-1");
        launch();
        useKey(keys);
        return keys;
    }

    /**
     * Records a signed purchase as owned. The returned JSON also serves as the key for looking up
     * its signature later.
     */
    private String own(KeyPair keys, String productId, String token) throws Exception {
        String data = purchase(productId, token);
        IapClient.ownedPurchases.put(data, sign(keys, data));
        return data;
    }

    @Test
    public void payWhileNobodyIsSignedInStartsTheSignIn() {
        launch();

        // With no signed-in account, the channel starts the sign-in screen for result under
        // PAY_NOLOGIN_INTENT instead of the payment screen. It gives the callback nothing yet.
        app.channel.pay(0, payCallback);

        assertEquals(HuaweiChannel.PAY_NOLOGIN_INTENT, nextStartedForResult().requestCode);
        assertTrue(events.isEmpty());
    }

    @Test
    public void payWhileSignedInStartsThePaymentScreenForThatItem() {
        signIn("open-1");
        launch();

        app.channel.pay(1, payCallback);

        IntentForResult payScreen = nextStartedForResult();
        assertEquals(HuaweiChannel.PAY_INTENT, payScreen.requestCode);
        assertEquals("remove_ads", payScreen.intent.getStringExtra("productId"));
        assertEquals(1, payScreen.intent.getIntExtra("priceType", -1));
        // Return code 60000 is reported as cancel for the payment that opened the screen.
        answer(HuaweiChannel.PAY_INTENT, payResult(60000, null, null));
        assertEquals(Arrays.asList("cancel 1"), events);
    }

    @Test
    public void failedPaymentResultsFailAndFreeTheNextPayment() {
        signIn("open-1");
        launch();

        // Each result below frees the in-flight payment. Otherwise the later pay calls would fail
        // as in flight instead of reaching their own outcomes.
        app.channel.pay(0, payCallback);
        // Code 60020 gets the generic message, "unknown error: " followed by the code.
        answer(HuaweiChannel.PAY_INTENT, payResult(60020, null, null));
        app.channel.pay(2, payCallback);
        // A null result Intent fails with an empty message, which gives "fail 2 " with its
        // trailing space.
        answer(HuaweiChannel.PAY_INTENT, null);
        // remove_ads, index 1, is now owned, so pay(1) fails with 60051 and opens no screen.
        IapClient.ownedPurchases.put(purchase("remove_ads", "t1"), "");
        app.channel.pay(1, payCallback); // refused before any payment screen
        // pay(0) is still accepted after that refusal.
        app.channel.pay(0, payCallback);

        assertEquals(Arrays.asList("fail 0 unknown error: 60020", "fail 2 ", "fail 1 60051"), events);
        assertEquals(HuaweiChannel.PAY_INTENT, nextStartedForResult().requestCode);
    }

    @Test
    public void aSecondPaymentWhileOneIsInFlightFails() {
        signIn("open-1");
        launch();

        // pay(2) comes before pay(0)'s screen answers, so it fails at once while pay(0) keeps its
        // slot.
        app.channel.pay(0, payCallback);
        app.channel.pay(2, payCallback);
        answer(HuaweiChannel.PAY_INTENT, payResult(60000, null, null));

        // The order shows the refusal is synchronous, ahead of payment 0's later cancel.
        assertEquals(Arrays.asList("fail 2 存在未完成的支付", "cancel 0"), events);
    }

    @Test
    public void verifiedPaymentIsDeliveredAndConsumableConsumed() throws Exception {
        KeyPair keys = signedInWithOwnKey();
        // coins_100 is index 0, and the final check shows it is consumed after delivery.
        String coins = own(keys, "coins_100", "t0");

        app.channel.pay(0, payCallback);
        answer(HuaweiChannel.PAY_INTENT, payResult(0, coins, IapClient.ownedPurchases.get(coins)));
        app.channel.pay(1, payCallback);
        // remove_ads becomes owned only after pay(1) is accepted. Owned beforehand, pay(1) would
        // be refused with 60051, as in the failure test.
        String noAds = own(keys, "remove_ads", "t1");
        answer(HuaweiChannel.PAY_INTENT, payResult(0, noAds, IapClient.ownedPurchases.get(noAds)));

        assertEquals(Arrays.asList("success 0", "success 1"), events);
        // Only the consumed coins_100 left the owned purchases; remove_ads stays owned.
        assertEquals(Arrays.asList(noAds), new ArrayList<>(IapClient.ownedPurchases.keySet()));
    }

    @Test
    public void unverifiedOrUnknownPurchasesAreNotDelivered() throws Exception {
        // The pair is made here but not yet installed in the channel.
        KeyPair keys = keyPair();
        signIn("open-1");
        launch();
        String coins = own(keys, "coins_100", "t0");
        String signature = IapClient.ownedPurchases.get(coins);

        app.channel.pay(0, payCallback); // the shipped PUBLIC_KEY is empty
        // Without the test key installed, even a correct signature is not delivered.
        answer(HuaweiChannel.PAY_INTENT, payResult(0, coins, signature));
        useKey(keys);
        // Changing the product after signing breaks the signature, even though the key now
        // matches.
        String tampered = coins.replace("coins_100", "coins_500");
        app.channel.pay(0, payCallback);
        answer(HuaweiChannel.PAY_INTENT, payResult(0, tampered, signature));
        // This purchase is correctly signed, but its product matches no pay item.
        String unknown = purchase("unknown_item", "t9");
        app.channel.pay(0, payCallback);
        answer(HuaweiChannel.PAY_INTENT, payResult(0, unknown, sign(keys, unknown)));

        // A rejected result produces no success, fail or cancel. It still frees the slot, since no
        // following pay is refused as in flight.
        assertTrue(events.isEmpty());
        // Nothing unverified is consumed, so coins_100 stays owned.
        assertTrue(IapClient.ownedPurchases.containsKey(coins));
    }

    @Test
    public void restoreDeliversEveryVerifiedOwnedPurchaseOfEveryPage() throws Exception {
        KeyPair keys = signedInWithOwnKey();
        own(keys, "coins_100", "t0");
        String noAds = own(keys, "remove_ads", "t1");
        own(keys, "coins_500", "t2");

        // checkAllPay verifies each owned purchase, reports it by its pay index in order, and
        // consumes coins_100 and coins_500.
        app.channel.checkAllPay(payCallback);

        assertEquals(Arrays.asList("success 0", "success 1", "success 2"), events);
        assertEquals(Arrays.asList(noAds), new ArrayList<>(IapClient.ownedPurchases.keySet()));
    }

    @Test
    public void paymentResultsThatMayHaveBeenPaidReReadOwnedPurchases() throws Exception {
        KeyPair keys = signedInWithOwnKey();
        // With nothing owned yet, the restore delivers nothing, so each success below can only
        // come from a payment result.
        app.channel.checkAllPay(payCallback);
        own(keys, "coins_100", "t0");

        app.channel.pay(0, payCallback);
        // Code -1 carries no purchase data. The channel re-reads the owned purchases, finds
        // coins_100, reports success 0 and consumes it.
        answer(HuaweiChannel.PAY_INTENT, payResult(-1, null, null));
        own(keys, "coins_500", "t2");
        app.channel.pay(2, payCallback);
        // Code 60051 also triggers the re-read. coins_100 is already consumed, so only coins_500
        // is delivered, as success 2.
        answer(HuaweiChannel.PAY_INTENT, payResult(60051, null, null));

        assertEquals(Arrays.asList("success 0", "success 2"), events);
    }

    @Test
    public void signatureCheckAcceptsOnlyTheSignedContentUnderItsKey() throws Exception {
        KeyPair keys = keyPair();
        String content = purchase("coins_100", "t0");
        String signature = sign(keys, content);

        assertTrue(CipherUtil.doCheck(content, signature, publicKey(keys)));
        // One trailing space changes the signed bytes, so the check fails.
        assertFalse(CipherUtil.doCheck(content + " ", signature, publicKey(keys)));
        // A signature checked against another pair's key fails.
        assertFalse(CipherUtil.doCheck(content, signature, publicKey(keyPair())));
        // An empty key or an empty signature is refused by doCheck's first guard.
        assertFalse(CipherUtil.doCheck(content, signature, ""));
        assertFalse(CipherUtil.doCheck(content, "", publicKey(keys)));
        // Text that is not an X.509 key throws inside doCheck, which turns the exception into
        // false.
        assertFalse(CipherUtil.doCheck(content, signature, "not a key"));
    }
}
