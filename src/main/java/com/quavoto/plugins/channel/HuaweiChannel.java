/*
 * Connects a game to Huawei Mobile Services through the ChannelBase interface, using lifecycle
 * hooks registered in the constructor. The application hook hands HMS the Application and loads
 * PUBLIC_KEY. Activity creation runs init, whose success shows the buoy, checks for updates and
 * signs in. Login answers reach the stored StringResultCB as the player's open id, or "" on
 * failure. A purchase goes pay → pay0 (environment check) → payItem (purchase intent) →
 * onActivityRes with PAY_INTENT → deliverProduct, which verifies the signature, maps the product
 * id back to a payment index and consumes items whose reBuy is 0. One payment at a time is tracked
 * in curPayCallback and curPaymentId, where -1 means none; queryPurchases replays owned purchases
 * through allPaycallback, which checkAllPay sets.
 */
package com.quavoto.plugins.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.PlayersClient;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AccountAuthResult;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.utils.ResourceLoaderUtil;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.quavoto.plugins.callbacks.PayCallback;
import com.quavoto.plugins.callbacks.StringResultCB;
import com.quavoto.plugins.interfaces.ActivityCycleAdapt;
import com.quavoto.plugins.interfaces.ApplicationCycleAdapt;
import com.quavoto.plugins.interfaces.ChannelBase;
import com.quavoto.plugins.pay.PayHelper;
import com.quavoto.plugins.pay.PayInfo;
import com.quavoto.plugins.utils.AppConfig;
import com.quavoto.plugins.utils.CycleManager;
import com.quavoto.plugins.utils.GlobalHandler;
import com.quavoto.plugins.utils.LogHelper;
import com.quavoto.plugins.utils.PropertyHelper;

import common.CipherUtil;
import common.IapApiCallback;
import common.IapRequestHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class HuaweiChannel extends ChannelBase {

    /**
     * Loaded in onApplicationCreate. deliverProduct checks every purchase signature against it, so
     * until that hook runs it holds the empty default.
     */
    private String PUBLIC_KEY="";
    /**
     * Filled on silent sign-in success; the sign-in params request an authorization code so that
     * the account carries one.
     */
    private String authorizationCode="";
    /**
     * Set true only in init's success listener. signIn does nothing until then, so a login made
     * before init finishes only stores its callback, and the sign-in later runs from that
     * listener.
     */
    private Boolean hasInit=false;
    private AccountAuthService authService;
    /**
     * Receives every login outcome: the player's open id on success, "" on the failure paths that
     * report.
     */
    private StringResultCB loginCallback;
    /**
     * Set by checkAllPay; deliverProduct reports through it for every purchase found by
     * queryPurchases, including the re-queries started from a PAY_INTENT result.
     */
    private PayCallback allPaycallback;
    /**
     * The request codes SIGN_IN_INTENT, PAY_NOLOGIN_INTENT and PAY_INTENT are matched in
     * onActivityRes, so they must stay distinct from each other and from other codes the host
     * activity uses.
     */
    public static final int SIGN_IN_INTENT = 123;
    public static final int PAY_NOLOGIN_INTENT = 6666;
    private Player currentPlayer;
    private PlayersClient playersClient;
    public static final int DEFAULT_VALUE = 110;
    public static final int PAY_INTENT = 6667;

    /**
     * Callback of the payment whose screen is open; paired with curPaymentId and cleared with it
     * after a PAY_INTENT result.
     */
    private PayCallback curPayCallback;
    /**
     * Payment index in flight, or -1 when none. payItem refuses new payments while it is not -1.
     */
    private int curPaymentId = -1;

    public HuaweiChannel(){
        //必备 1
        CycleManager.addApplicationCycle(new ApplicationCycleAdapt() {
            @Override
            public void onApplicationCreate(Application applicationContext) {
                LogHelper.printI("onApplicationStart HW 1");

                // HMS needs the Application before any of its clients is obtained. init, which
                // runs later on activity creation, relies on this hook having run first.
                HuaweiMobileServicesUtil.setApplication(applicationContext);
                LogHelper.printI("onApplicationStart HW 2");
                // Falls back to "" when the configuration has no PUBLIC_KEY entry.
                PUBLIC_KEY =PropertyHelper.readConfig(applicationContext,"PUBLIC_KEY","");
            }
        });
        //必备 2
        CycleManager.addActivityCycle(new ActivityCycleAdapt(){
            //Activity.onCreate 华为的第3个执行
            @Override
            public void onActivityCreate(Context activity){
                // Runs on every activity creation, so init and its sign-in can run more than once.
                init();
            }
            @Override
            public void onActivityRes(Context activityContext, int requestCode, int resultCode, Intent data){
                // The cast requires the lifecycle context to be an Activity, because the IAP
                // client below is obtained from it.
                Activity activity=(Activity)activityContext;
                LogHelper.printI("onActivityResult :"+requestCode);
                switch (requestCode){
                    //华为登录
                    case SIGN_IN_INTENT:
                        handleSignInResult(data);
                        break;
                    case PAY_NOLOGIN_INTENT:
                        // This path starts in pay0 before payItem, so no payment is in flight and
                        // the caller has to call pay again after logging in.
                        break;
                    //支付
                    case PAY_INTENT:
                        // With no result intent the payment is failed with an empty message. The
                        // reset after the switch still runs.
                        if(data==null){
                            Log.e("onActivityResult","data is null");
                            curPayCallback.fail(curPaymentId,"");
                        }else{
                            PurchaseResultInfo purchaseResultInfo=Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(data);
                            LogHelper.printI("pay 777777777,"+purchaseResultInfo.getReturnCode()+","+purchaseResultInfo.getErrMsg());
                            switch (purchaseResultInfo.getReturnCode()) {
                                case 0:
                                    String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                                    String inAppSignature = purchaseResultInfo.getInAppDataSignature();
                                    // Success is reported to the caller of pay, but with the index
                                    // that deliverProduct finds from the product id, not
                                    // curPaymentId. Example: product "b" stored under index 2
                                    // gives success(2).
                                    deliverProduct(inAppPurchaseData,inAppSignature,curPayCallback);
                                    break;
                                // 60000 is reported as a cancel of the payment in flight.
                                case 60000:
                                    curPayCallback.cancel(curPaymentId);
                                    break;
                                // For -1 and 60051 the caller of pay hears nothing. Owned
                                // purchases are queried again instead, and any valid purchased
                                // item is delivered through allPaycallback.
                                case -1:
                                    queryPurchases(null);
                                    break;
                                case 60051:
                                    queryPurchases(null);
                                    break;
                                default:
                                    curPayCallback.fail(curPaymentId,"unknown error: "+purchaseResultInfo.getReturnCode());
                                    break;
                            }

                        }
                        // Both fields are cleared after every PAY_INTENT result so that payItem
                        // accepts the next payment. deliverProduct has already received the
                        // callback, and any consumption goes on asynchronously.
                        curPayCallback=null;
                        curPaymentId=-1;
                        break;
                }
            }

            @Override
            public void onActivityPause(Context activity){
                //Must 隐藏浮标
                Games.getBuoyClient((Activity)activity).hideFloatWindow();
            }

            @Override
            public void onActivityResume(Context activity){
                //Must 显示浮标
                Games.getBuoyClient((Activity)activity).showFloatWindow();
            }

        }) ;
    }




    //必备 -- 必须优先调用no.1,2再调no.3
    private void init(){
        // AppConfig.getContext must return the current Activity here; the buoy, update and sign-in
        // calls in the success listener all use it.
        final Activity activity=(Activity) AppConfig.getContext();
        LogHelper.printI("onCreate HW 3");

        JosAppsClient appsClient = JosApps.getJosAppsClient(activity);
        // The game default params are used for init, while signIn builds its own copy that also
        // requests an authorization code.
        AccountAuthParams authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        ResourceLoaderUtil.setmContext(activity);
        appsClient.init( new AppParams(authParams, new AntiAddictionCallback() {
            @Override
            public void onExit() {
                LogHelper.printI("华为防沉迷退出");
                // Ends the whole process at once, without the normal activity lifecycle callbacks.
                System.exit(0);
            }
        }))
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        LogHelper.printI("init success");
                        // Set before signIn is called below, so that signIn's guard passes on this
                        // path.
                        hasInit=true;
                        //显示浮标
                        Games.getBuoyClient(activity).showFloatWindow();
                        //更新
                        checkUpdate(activity);
                        //登陆
                        signIn(activity);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        LogHelper.printI("init failed, " + e.getMessage());
                        // Every failure is logged only. hasInit stays false and signIn stays
                        // blocked until a later init succeeds, for example on the next activity
                        // creation or on a retry from getGamePlayer.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            int rtnCode = apiException.getStatusCode();
                            // Only 7401, 7002 and 907135003 get their own log line; other codes
                            // appear only in the message logged above.
                            if (rtnCode == 7401) {
                                // have rejected the protocol
                                LogHelper.printE("has reject the protocol" );
                            } else if (rtnCode == 7002) {
                                // network error
                                LogHelper.printE("network error" );
                            }else if (rtnCode == 907135003) {
                                LogHelper.printE("init statusCode=" + rtnCode);
                            }
                        }
                    }
                });
    }
    /**
     * The outcome arrives in intent extras, and -99 marks an integer extra that is missing. A
     * dialog is shown only when the update info extra is an ApkUpgradeInfo; the store error
     * callbacks only log.
     */
    public void checkUpdate(Activity activity){
        AppUpdateClient client = JosApps.getAppUpdateClient(activity);
        client.checkAppUpdate(activity, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                // A null intent is ignored without any log.
                if (intent != null) {
                    int status = intent.getIntExtra("status", -99);
                    LogHelper.printI("check update status is:" + status);
                    int rtnCode = intent.getIntExtra("failcause", -99);
                    String rtnMessage = intent.getStringExtra("failreason");
                    boolean isExit = intent.getBooleanExtra("compulsoryUpdateCancel", false);
                    LogHelper.printI("rtnCode = "+rtnCode+ "rtnMessage = " + rtnMessage);
                    Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                    if (info instanceof ApkUpgradeInfo) {
                        //检测到存在新版本
                        client.showUpdateDialog(activity, (ApkUpgradeInfo) info, false);
                        LogHelper.printI("check update success and there is a new update");
                    }
                    LogHelper.printI("check update isExit=" + isExit);
                }
            }
            @Override
            public void onMarketInstallInfo(Intent intent) {
                LogHelper.printI("onMarketInstallInfo");
            }
            @Override
            public void onMarketStoreError(int i) {
                LogHelper.printI("onMarketStoreError: "+ i);
            }
            @Override
            public void onUpdateStoreError(int i) {
                LogHelper.printI("onUpdateStoreError: "+ i);
            }
        });
    }

    /**
     * Needs both hasInit and loginCallback, so whichever of init success and login comes second
     * starts the sign-in. Example: login called before init finishes only stores cb; init success
     * then calls signIn with both set. If init finishes first, nothing happens until login.
     */
    public void signIn(Context context){
        if(hasInit&&loginCallback!=null){
            //Explicit Authorization
            AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).setAuthorizationCode().createParams();
            authService = AccountAuthManager.getService(context, authParams);
            // The silent attempt comes first. On success getGamePlayer produces the open id; on an
            // ApiException the interactive sign-in screen opens, and its result returns through
            // onActivityRes under SIGN_IN_INTENT to handleSignInResult.
            Task<AuthAccount> task = authService.silentSignIn();
            task.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
                @Override
                public void onSuccess(AuthAccount authAccount) {
                    //Obtain the authorization code of a user.
                    authorizationCode =authAccount.getAuthorizationCode();
                    LogHelper.printI("Authentication succeeded.");
                    LogHelper.printI("display:" + authAccount.getDisplayName());
                    getGamePlayer();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // A failure that is not an ApiException opens no screen and reports nothing to
                    // loginCallback.
                    if (e instanceof ApiException) {
                        LogHelper.printI("signIn failed:" + ((ApiException) e).getStatusCode());
                        LogHelper.printI("start getSignInIntent");

                        // A fresh service is built with the same authorization-code params, and
                        // context is cast to Activity to start the screen.
                        AccountAuthService mAuthManager = AccountAuthManager.getService(context, authParams);

                        Intent intent = mAuthManager.getSignInIntent();
                        ((Activity) context).startActivityForResult(intent, SIGN_IN_INTENT);
                    }
                }
            });
        }
    }

    //登录  successCB生效，返回uid保存好，登陆成功时调用
    @Override
    public boolean login(Context activity, StringResultCB cb) {
        // The result is asynchronous; true is always returned and the id arrives later through cb.
        LogHelper.printI("login 1");
        loginCallback=cb;
        signIn(activity);
        return true;
    }

    /**
     * Consume the consumable product.
     * @param purchaseToken purchase token of the InAppPurchaseData object.
     */
    private void consumeOwnedPurchase (String purchaseToken) {
        // Called only after success has been reported for an item whose reBuy is 0. A successful
        // consume does nothing further, and failures are only logged, with no retry here.
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        // 构造ConsumeOwnedPurchaseReq对象，将支付结果中的purchaseToken传入。
        req.setPurchaseToken(purchaseToken);
        Activity activity=(Activity) AppConfig.getContext();
        Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(activity).consumeOwnedPurchase(req);
        task.addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result) {
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException iapApiException = (IapApiException) e;
                    Status status = iapApiException.getStatus();
                    LogHelper.printI("consumeOwnedPurchase error: "+iapApiException.getStatusCode()+","+status.getErrorString());
                } else {
                    //其他外部错误
                    LogHelper.printI("consumeOwnedPurchase error: "+"其他错误");
                }
            }
        });
    }

    //发货
    private void deliverProduct(String inAppPurchaseData,String inAppSignature,PayCallback callback) {
        // verify signature of payload.
        boolean success = CipherUtil.doCheck(inAppPurchaseData, inAppSignature, PUBLIC_KEY);
        // When the signature does not verify against PUBLIC_KEY, only an error is logged and the
        // callback is not called.
        if (success) {
            try {
                InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                int purchaseState = inAppPurchaseDataBean.getPurchaseState();
                // Only purchase state 0 delivers; any other state leaves without a callback.
                switch (purchaseState) {
                    case 0://已购买
                        String productId=inAppPurchaseDataBean.getProductId();
                        // The search runs over the configured payments, keyed by payment index,
                        // for the entry whose payId equals the purchased product id. Example: {1:
                        // "a", 2: "b"} with product "b" gives 2. With no match the method returns
                        // with no callback and no consumption.
                        Map<Integer, PayInfo> payInfos=PayHelper.getPayInfos(AppConfig.getContext());
                        int itemIndex=-1;
                        Set<Integer> set=payInfos.keySet();
                        for(Integer i :set){
                            if(payInfos.get(i).payId.equals(productId)){
                                itemIndex=i;
                                break;
                            }
                        }
                        if(itemIndex==-1){
                            return;
                        }
                        //进行支付回调
                        callback.success(itemIndex);
                        // The item is consumed only after the callback, and only when its reBuy is
                        // 0; the same field is sent as the price type in payItem.
                        if(PayHelper.getPayInfo(AppConfig.getContext(),itemIndex).reBuy==0){
                            consumeOwnedPurchase(inAppPurchaseDataBean.getPurchaseToken());
                        }
                        return;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            LogHelper.printE("delivery error");

        }
    }

    /**
     * Type 0 is requested. Each page's purchase data and signature lists are walked by the same
     * index, so entry i of one must belong to entry i of the other.
     */
    private void queryPurchases(String continuationToken) {
        IapRequestHelper.obtainOwnedPurchases(Iap.getIapClient(AppConfig.getContext()), 0, continuationToken, new IapApiCallback<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                // A null result ends the query without delivering anything or fetching more pages.
                if (result == null) {
                    LogHelper.printI(" result is null");
                    return;
                } else {
                    LogHelper.printI("obtainOwnedPurchases, success");
                    if (result.getInAppPurchaseDataList() != null) {
                        List<String> ownedPurchaseList = result.getInAppPurchaseDataList();
                        List<String> signList = result.getInAppSignature();
                        // Using the public key of the application, check the signature and complete the payment.
                        for (int i = 0; i < ownedPurchaseList.size(); i++) {
                            String purchase = ownedPurchaseList.get(i);
                            String signature = signList.get(i);
                            // verify signature of purchase.
                            deliverProduct(purchase,signature,allPaycallback);
                        }
                    }
                    // If the continuationToken is not empty, query again to obtain the remaining products.
                    if (!TextUtils.isEmpty(result.getContinuationToken())) {
                        // Recursion pages through the results: each page is delivered before the
                        // next one is fetched, until the continuation token comes back empty.
                        queryPurchases(result.getContinuationToken());
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed page stops the paging; purchases already delivered stay delivered.
                LogHelper.printE("obtainOwnedPurchases, type=0, " +e.getMessage());
            }
        });

    }

    /**
     * Every failure path answers loginCallback with "". Success answers nothing here and leaves
     * that to getGamePlayer, which supplies the open id.
     */
    private void handleSignInResult(Intent data) {
        LogHelper.printI("login 2:"+data);
        if (data == null) {
            LogHelper.printI("signIn intent is null");
            loginCallback.OnResult("");
            return;
        }
        String jsonSignInResult = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");

        if (TextUtils.isEmpty(jsonSignInResult)) {
            LogHelper.printI("SignIn result is empty");
            loginCallback.OnResult("");
            return;
        }
        try {
            AccountAuthResult signInResult = new AccountAuthResult().fromJson(jsonSignInResult);
            // Only status code 0 counts as a successful sign-in.
            if (0 == signInResult.getStatus().getStatusCode()) {
                LogHelper.printI("Sign in success.");
                getGamePlayer();
            } else {
                LogHelper.printI("Sign in failed: " +
                        signInResult.getStatus().getStatusCode());
                loginCallback.OnResult("");
            }
        } catch (JSONException json) {
            LogHelper.printI("Failed to convert json from signInResult.");
            loginCallback.OnResult("");
        }
    }

    private void getGamePlayer(){
        final Activity context=(Activity)AppConfig.getContext();
        // On success the player's open id goes to loginCallback. On 7400 or 7018 init runs again
        // and its sign-in answers later; any other failure answers "".
        Games.getPlayersClient(context).getGamePlayer()
                .addOnSuccessListener(new OnSuccessListener<Player>()
                {
                    @Override
                    public void onSuccess(Player player) {
                        // Kept on the channel after a successful lookup.
                        currentPlayer = player;
                        LogHelper.printI("getPlayerInfo Success, player info: "+ player.toString());
                        loginCallback.OnResult(player.getOpenId());
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException)e;
                    // player not logged in or client error: initialise again; its sign-in answers
                    if(7400 == apiException.getStatusCode() || 7018 == apiException.getStatusCode()) {
                        init();
                        return;
                    }
                }
                loginCallback.OnResult("");
            }
        });
    }



    @Override
    public void checkAllPay(PayCallback paycallback){
        // Stored before the query starts, because each purchased item found on any page is
        // reported through this field; items whose reBuy is 0 are consumed after their callback.
        allPaycallback=paycallback;
        queryPurchases(null);
    }

    //支付
    @Override
    public boolean pay(int paymentId, final PayCallback cb) {
        // The PayInfo is looked up by paymentId, and true is returned at once; the outcome reaches
        // cb asynchronously.
        final Activity context=(Activity)AppConfig.getContext();
        pay0(context,PayHelper.getPayInfo(context,paymentId),cb);
        return true;
    }

    private void pay0(Activity activity,PayInfo payInfo,final PayCallback callback){
        //异步
        Task<IsEnvReadyResult> task = Iap.getIapClient(activity).isEnvReady();
        task.addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
            @Override
            public void onSuccess(IsEnvReadyResult result) {
                payItem(activity,payInfo,callback);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(final Exception e) {
                if (e instanceof IapApiException) {
                    Status status = ((IapApiException) e).getStatus();
                    // account not logged in
                    if (status.getStatusCode() == 60050) {
                        if (status.hasResolution()) {
                            try {
                                // 6666为开发者定义的常量
                                status.startResolutionForResult(activity, PAY_NOLOGIN_INTENT);
                            }catch (IntentSender.SendIntentException exp) {
                            }
                        }
                    // account area not supported
                    } else if(status.getStatusCode() == 60054) {
                        // A Toast has to be shown from the main thread, so it is posted through
                        // GlobalHandler.
                        GlobalHandler.getInstance().executeOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, "AREA NOT SUPPORTED", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        });

    }

    //支付步骤3
    private void payItem(final Activity activity,final PayInfo payInfo,final PayCallback callback){
        // One payment at a time. Example: while payment 3 is in flight, paying for 5 calls fail(5,
        // ...) and leaves payment 3 untouched.
        if(curPaymentId!=-1){
            callback.fail(payInfo.index,"存在未完成的支付");
            return;
        }
        // The state is set before the asynchronous request, so that onActivityRes can find the
        // callback when the payment screen returns.
        curPayCallback=callback;
        curPaymentId=payInfo.index;
        PurchaseIntentReq req=new PurchaseIntentReq();
        req.setProductId(payInfo.payId);
        // reBuy goes in as the price type; deliverProduct consumes the item when reBuy is 0.
        req.setPriceType(payInfo.reBuy);
        // The payment description is sent as the developer payload.
        req.setDeveloperPayload(payInfo.description);
        Task<PurchaseIntentResult> task = Iap.getIapClient(activity).createPurchaseIntent(req);
        task.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                Status status = result.getStatus();
                if (status == null) {
                    LogHelper.printI("status is null");
                    return;
                } else {
                    // The payment screen opens only when the status carries a resolution, and its
                    // result returns through onActivityRes under PAY_INTENT.
                    if(status.hasResolution() ){
                        try {
                            status.startResolutionForResult(activity, PAY_INTENT);
                        }catch (IntentSender.SendIntentException exp) {
                        }
                    }
                }

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // no payment screen follows, so this payment is no longer in flight
                curPaymentId=-1;
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();
                    // The failure message is the status code as text, for example "60050".
                    callback.fail(payInfo.index,""+returnCode);
                    LogHelper.printI("pay error-> "+status+","+returnCode);

                } else {
                    callback.fail(payInfo.index,"unknown error");
                    LogHelper.printI("pay error-> "+11+" unknown error");
                }
            }
        });
    }

    @Override
    public void logout(StringResultCB cb) {
        // 透传登出回调
        AppConfig.getContext().getSharedPreferences("HiAdDemoSharedPreferences", Context.MODE_PRIVATE).edit().clear().commit();
        // Only this local preferences file is cleared, and commit writes it synchronously before
        // cb receives an empty string.
        cb.OnResult("");
    }


}
