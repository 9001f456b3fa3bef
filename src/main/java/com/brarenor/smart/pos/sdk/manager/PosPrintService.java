/*
 * Builds print requests and runs them on a background worker that drives CILSDK printing and
 * reports progress back to the caller. Each static print method packs its receipt data into an
 * Intent, adds a type string under TYPE_KEY and a PrintResultReceiver wrapping the caller's
 * Handler, and starts this IntentService. IntentService hands each Intent to onHandleIntent in
 * turn on its worker thread. onCreate connects CILSDK before any Intent is handled. onHandleIntent
 * sends SHOW_LOADING, picks the CILSDK call from the type string, and sends DISMISS_LOADING from
 * the callback when printing finishes or fails.
 */
package com.brarenor.smart.pos.sdk.manager;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;
import android.util.Log;

import com.brarenor.pos.bean.ExtraInfo;
import com.brarenor.pos.bean.PrinterResult;
import com.brarenor.pos.bean.Receipt;
import com.brarenor.pos.listener.Callback;
import com.brarenor.pos.sdk.CILSDK;
import com.brarenor.pos.sdk.model.Trans;
import com.brarenor.pos.sdk.model.TransSettle;
import com.brarenor.smart.pos.sdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields resultReceiver and bundleData are set at the start of each onHandleIntent and read
 * later by that call's callback.
 */
public class PosPrintService extends IntentService {
    private static final String TAG = "PosPrintService";

    /**
     * Only the string returned by getType travels in the Intent. onHandleIntent compares that
     * string against each constant, so changing a value here changes what the service accepts.
     */
    public enum PrintType{
        TRANS("trans"),
        TRANS_SETTLE("trans_settle"),
        TRANS_TOTAL("trans_total"),
        CASH("cash"),
        CASH_TOTAL("cash_total"),
        CASH_SETTLE("cash_settle");

        /**
         * The lowercase string placed in the Intent under TYPE_KEY.
         */
        String type;
        PrintType(String type){
            this.type = type;
        }
        public String getType(){
            return type;
        }
    }

    /**
     * Extra names shared by the static builders and onHandleIntent. A key renamed on one side
     * stops the other side from finding its value.
     */
    private static final String SUB_KEY = "sub_key";
    private static final String TRANS_CODE_KEY = "trans_code_key";
    private static final String TRANS_INFO_KEY =  "trans_info_key";
    private static final String TYPE_KEY = "type_key";
    private static final String IS_FOREIGN_KEY = "is_foreign_key";
    private static final String BITMAP_KEY = "bitmap_key";
    private static final String CASH_RECEIPT = "cash_receipt";
    private static final String EXTRAINFO_LIST = "extrainfo_list";
    private static final String DATETIME = "datetime";
    private static final String BATCH_NUM = "batch_num";
    private static final String TRANS_SETTLES = "trans_settles";

    /**
     * A fresh Bundle is made for each request. Only the two total types put anything in it before
     * it is sent with DISMISS_LOADING.
     */
    private Bundle bundleData;
    private ResultReceiver resultReceiver;

    /**
     * The name is passed to IntentService as the name of its worker thread.
     */
    public PosPrintService(String name) {
        super(name);
    }
    /**
     * The no-argument form is what the platform calls when it creates the service, and it uses TAG
     * as the thread name.
     */
    public PosPrintService(){
        this(TAG);
    }

    /**
     * 打印交易凭条
     * @param context
     * @param handler
     * @param subtitle
     * @param formatTransCode
     * @param trans
     * @param isForeign
     * @param bitmap
     */
    public static void printTransReceipt(Context context,Handler handler,int subtitle,String formatTransCode,Trans trans,boolean isForeign,Bitmap bitmap){
        Intent intent = new Intent(context, PosPrintService.class);
        intent.putExtra(SUB_KEY, subtitle);
        intent.putExtra(TYPE_KEY, PrintType.TRANS.getType());
        intent.putExtra(TRANS_CODE_KEY, formatTransCode);
        intent.putExtra(TRANS_INFO_KEY, trans);
        intent.putExtra(IS_FOREIGN_KEY, isForeign);
        intent.putExtra(BITMAP_KEY, bitmap);
        // The receiver is stored under its class name. onHandleIntent reads it back with the same
        // key, so both sides must keep using PrintResultReceiver.class.getName().
        intent.putExtra(PrintResultReceiver.class.getName(), new PrintResultReceiver(handler));
        context.startService(intent);
    }

    /**
     * 打印交易结算凭条
     * @param context
     * @param handler
     * @param data
     * @param transDatetime
     * @param batchNum
     */
    public static void printTransSettleReceipt(Context context, Handler handler,List<TransSettle> data, String transDatetime, String batchNum){
        Intent intent = new Intent(context, PosPrintService.class);
        // putExtra needs an ArrayList of Parcelable, so the List is copied first. A null list
        // stays null and is stored as a null extra.
        intent.putExtra(TRANS_SETTLES,listToArrayList(data));
        intent.putExtra(DATETIME, transDatetime);
        intent.putExtra(BATCH_NUM, batchNum);
        intent.putExtra(TYPE_KEY, PrintType.TRANS_SETTLE.getType());
        intent.putExtra(PrintResultReceiver.class.getName(), new PrintResultReceiver(handler));
        context.startService(intent);
    }

    /**
     * 打印交易结算总计凭条
     * @param context
     * @param handler
     * @param data
     * @param transDatetime
     * @param batchNum
     */
    public static void printTransTotalReceipt(Context context, Handler handler,List<TransSettle> data, String transDatetime, String batchNum){
        Intent intent = new Intent(context, PosPrintService.class);
        intent.putExtra(TRANS_SETTLES,listToArrayList(data));
        intent.putExtra(DATETIME, transDatetime);
        intent.putExtra(BATCH_NUM, batchNum);
        // Identical to printTransSettleReceipt except for the TRANS_TOTAL type, which makes
        // onHandleIntent pass the total label and echo the type back to the caller.
        intent.putExtra(TYPE_KEY, PrintType.TRANS_TOTAL.getType());
        intent.putExtra(PrintResultReceiver.class.getName(), new PrintResultReceiver(handler));
        context.startService(intent);
    }

    /**
     * 打印现金凭条
     * @param context
     * @param handler
     * @param receipt
     */
    public static void printCashReceipt(Context context, Handler handler,Receipt receipt) {
        Intent intent = new Intent(context, PosPrintService.class);
        intent.putExtra(CASH_RECEIPT,receipt);
        intent.putExtra(TYPE_KEY, PrintType.CASH.getType());
        intent.putExtra(PrintResultReceiver.class.getName(), new PrintResultReceiver(handler));
        context.startService(intent);
    }

    /**
     * 打印现金结算凭条
     * @param context
     * @param handler
     * @param receipt
     * @param extraInfoList
     */
    public static void printCashSettleReceipt(Context context, Handler handler,Receipt receipt,List<ExtraInfo> extraInfoList){
        Intent intent = new Intent(context, PosPrintService.class);
        intent.putExtra(CASH_RECEIPT,receipt);
        intent.putExtra(TYPE_KEY, PrintType.CASH_SETTLE.getType());
        // The extra-info list is copied the same way as the settle list. The plain CASH request
        // sends none, and onHandleIntent passes null for it.
        intent.putExtra(EXTRAINFO_LIST,listToArrayList(extraInfoList));
        intent.putExtra(PrintResultReceiver.class.getName(), new PrintResultReceiver(handler));
        context.startService(intent);
    }

    /**
     * 打印现金结算总计凭条
     * @param context
     * @param handler
     * @param receipt
     * @param extraInfoList
     */
    public static void printCashTotalReceipt(Context context, Handler handler,Receipt receipt,List<ExtraInfo> extraInfoList){
        Intent intent = new Intent(context, PosPrintService.class);
        intent.putExtra(CASH_RECEIPT,receipt);
        // The CASH_TOTAL type makes the callback put this type string into the result bundle.
        intent.putExtra(TYPE_KEY, PrintType.CASH_TOTAL.getType());
        intent.putExtra(EXTRAINFO_LIST,listToArrayList(extraInfoList));
        intent.putExtra(PrintResultReceiver.class.getName(), new PrintResultReceiver(handler));
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        //打开打印服务
        super.onCreate();
        // Connecting here means the connection exists before the first onHandleIntent runs. It is
        // made once for each service instance, not once for each print.
        CILSDK.connect(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // A missing or unknown type matches none of the branches below. SHOW_LOADING is still
        // sent, but no print call is made, so no DISMISS_LOADING follows.
        final String printType = intent.getStringExtra(TYPE_KEY);

        //获取结果接收器
        resultReceiver = intent.getParcelableExtra(PrintResultReceiver.class.getName());
        //回传消息
        bundleData = new Bundle();
        //回调
        Callback<PrinterResult> callback = new Callback<PrinterResult>() {
            @Override
            public void onResult(PrinterResult printerResult) {
                // Success is recognised only when the result's text equals the literal success
                // string. A null result or any other text is logged and shown as a printer toast.
                // DISMISS_LOADING is sent in both cases.
                if (null == printerResult || !"打印成功".equals(printerResult.toString())){
                    Log.w(TAG,printerResult == null?"打印失败":printerResult.toString());
                    ToastUtils.toastPrinterException(getApplicationContext(),printerResult);
                }
                if (resultReceiver != null) {
                    // Only the two total types add OBJ. The receiver then delivers msg.obj as
                    // "trans_total" or "cash_total"; for every other type, getString finds no key
                    // and msg.obj is null.
                    if(PrintType.TRANS_TOTAL.getType().equals(printType) || PrintType.CASH_TOTAL.getType().equals(printType))
                        bundleData.putString(PrintResultReceiver.OBJ,printType);
                    resultReceiver.send(PrintResultReceiver.DISMISS_LOADING,bundleData);
                }
            }

            @Override
            public void onError(Parcelable cilRequest, Exception e){
                // Errors also end with DISMISS_LOADING, so the caller's loading state is cleared
                // whether printing succeeds, fails or throws. A toast is shown only when the
                // exception has a message.
                e.printStackTrace();
                if(e.getMessage()!=null)
                    ToastUtils.showToast(getApplicationContext(),e.getMessage());
                if (resultReceiver != null) {
                    if(PrintType.TRANS_TOTAL.getType().equals(printType) || PrintType.CASH_TOTAL.getType().equals(printType))
                        bundleData.putString(PrintResultReceiver.OBJ,printType);
                    resultReceiver.send(PrintResultReceiver.DISMISS_LOADING,bundleData);
                }
            }
        };
        // Sent with a null bundle, so the receiver leaves msg.obj unset for SHOW_LOADING.
        if (resultReceiver != null) {
            resultReceiver.send(PrintResultReceiver.SHOW_LOADING,null);
        }
        if(PrintType.TRANS.getType().equals(printType)){//交易凭条
            Trans trans = intent.getParcelableExtra(TRANS_INFO_KEY);
            String formatTransCode = intent.getStringExtra(TRANS_CODE_KEY);
            // If the caller's subtitle is absent, -1 is used.
            int subTitle = intent.getIntExtra(SUB_KEY,-1);
            boolean isForeign = intent.getBooleanExtra(IS_FOREIGN_KEY,false);
            Bitmap bitmap = intent.getParcelableExtra(BITMAP_KEY);
            // Every TRANS extra read above is forwarded unchanged, together with the shared
            // callback.
            CILSDK.printKindsReceipts(trans, 3,formatTransCode,subTitle,isForeign,bitmap,callback);
        }else if(PrintType.TRANS_SETTLE.getType().equals(printType)){//结算凭条
            List<TransSettle> transSettles = intent.getParcelableArrayListExtra(TRANS_SETTLES);
            String transDatetime = intent.getStringExtra(DATETIME);
            String batchNum = intent.getStringExtra(BATCH_NUM);
            // The settle and total branches read the same extras. They differ only in the label
            // string passed to printSettleReceipts.
            CILSDK.printSettleReceipts(transSettles, transDatetime, batchNum, 4, "TRANS_SETTLE_DETAILS", callback);
        }else if(PrintType.TRANS_TOTAL.getType().equals(printType)){//结算总计凭条
            List<TransSettle> transSettles = intent.getParcelableArrayListExtra(TRANS_SETTLES);
            String transDatetime = intent.getStringExtra(DATETIME);
            String batchNum = intent.getStringExtra(BATCH_NUM);
            CILSDK.printSettleReceipts(transSettles, transDatetime, batchNum, 4, "TRANS_SETTLE_TOTAL", callback);
        }else if(PrintType.CASH.getType().equals(printType)){//现金凭条
            Receipt receipt = intent.getParcelableExtra(CASH_RECEIPT);
            // The plain cash receipt has no extra-info list, so null is passed where the settle
            // variants pass their list.
            CILSDK.printCashReceipts(receipt, null, "CASH", callback);
        }else if(PrintType.CASH_SETTLE.getType().equals(printType)){//现金结算凭条
            Receipt receipt = intent.getParcelableExtra(CASH_RECEIPT);
            List<ExtraInfo> extraInfos = intent.getParcelableArrayListExtra(EXTRAINFO_LIST);
            // The two cash settle variants share extras and differ only in their label.
            CILSDK.printCashReceipts(receipt, extraInfos, "CASH_SETTLE_DETAILS", callback);
        }else if(PrintType.CASH_TOTAL.getType().equals(printType)){//现金结算总计凭条
            Receipt receipt = intent.getParcelableExtra(CASH_RECEIPT);
            List<ExtraInfo> extraInfos = intent.getParcelableArrayListExtra(EXTRAINFO_LIST);
            CILSDK.printCashReceipts(receipt, extraInfos, "CASH_SETTLE_TOTAL", callback);
        }
     }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies the elements in order into a new ArrayList<Parcelable>, keeping the same element
     * references. Null in gives null out, and an empty list gives an empty list. For example, a
     * list of two TransSettle items becomes an ArrayList holding those same two objects.
     */
    private static ArrayList<Parcelable> listToArrayList(List<? extends Parcelable> extraInfoList) {
        if (extraInfoList == null) return null;
        ArrayList<Parcelable> extraInfos = new ArrayList<>();
        for (Parcelable o : extraInfoList) {
            extraInfos.add(o);
        }
        return extraInfos;
    }
}
