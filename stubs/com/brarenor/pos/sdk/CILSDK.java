// Stand-in of the POS terminal SDK's entry point (connection, batch numbers, settlement query, printer); no registry serves the SDK.
package com.brarenor.pos.sdk;

import android.content.Context;
import android.graphics.Bitmap;

import com.brarenor.pos.bean.ExtraInfo;
import com.brarenor.pos.bean.PrinterResult;
import com.brarenor.pos.bean.Receipt;
import com.brarenor.pos.listener.Callback;
import com.brarenor.pos.sdk.model.Trans;
import com.brarenor.pos.sdk.model.TransSettle;
import com.brarenor.pos.sdk.util.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class CILSDK {
    private static final String KEY_BATCH_NUM = "KEY_BATCH_NUM";
    private static final String KEY_SERIAL_NUM = "KEY_SERIAL_NUM";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    public static final Pos pos = new Pos();
    private static Context context;

    public static void connect(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** Releases the device: the card reader is closed; the context stays for the stored numbers. */
    public static void disconnect() {
        pos.cancelCardReader();
    }

    public static int getBatchNum() {
        return (int) SharedPreferencesUtils.get(context, KEY_BATCH_NUM, 1);
    }

    public static void setBatchNum(int batchNum) {
        SharedPreferencesUtils.put(context, KEY_BATCH_NUM, batchNum);
    }

    public static int getSerialNum() {
        return (int) SharedPreferencesUtils.get(context, KEY_SERIAL_NUM, 1);
    }

    public static void setSerialNum(int serialNum) {
        SharedPreferencesUtils.put(context, KEY_SERIAL_NUM, serialNum);
    }

    /** No terminal parameters are downloaded here. */
    public static CILResponse.Info getSystemParams() {
        return null;
    }

    /** GET {settle.server.url}/transSettle?batchNum=..., answered on okhttp's thread; a cancelled call answers nothing. */
    public static Call transSettleAsync(String batchNum, final Callback<CILResponse> callback) {
        HttpUrl url = HttpUrl.get(System.getProperty("settle.server.url", "http://127.0.0.1:8089")).newBuilder()
                .addPathSegment("transSettle").addQueryParameter("batchNum", batchNum).build();
        Call call = CLIENT.newCall(new Request.Builder().url(url).build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) callback.onError(null, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                CILResponse result;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
                    result = GSON.fromJson(body.charStream(), CILResponse.class);
                } catch (IOException | JsonParseException e) {
                    callback.onError(null, e);
                    return;
                }
                callback.onResult(result);
            }
        });
        return call;
    }

    public static void printKindsReceipts(Trans trans, int kind, String formatTransCode, int subTitle, boolean isForeign,
                                          Bitmap bitmap, Callback<PrinterResult> callback) {
        if (trans == null) {
            callback.onError(null, new Exception("没有可打印的交易"));
            return;
        }
        print(new StringBuilder("==== TRANS ").append(formatTransCode).append(" (kind ").append(kind)
                .append(", subtitle ").append(subTitle).append(isForeign ? ", foreign" : "")
                .append(bitmap != null ? ", with image" : "").append(") ====")
                .append("\nmerCode: ").append(trans.getMerCode()).append("  termCode: ").append(trans.getTermCode())
                .append("\ncardNo: ").append(trans.getCardNo()).append("  cardBrand: ").append(trans.getCardBrand())
                .append("\ntransCode: ").append(trans.getTransCode()).append("  respCode: ").append(trans.getRespCode())
                .append("\nbatchNum: ").append(trans.getBatchNum()).append("  traceNum: ").append(trans.getTraceNum())
                .append("  refNum: ").append(trans.getRefNum())
                .append("\ntransDatetime: ").append(trans.getTransDatetime())
                .append("\ntransAmt: ").append(trans.getTransAmt()).append(' ').append(trans.getTransCurr())
                .append("  billingAmt: ").append(trans.getBillingAmt()).append(' ').append(trans.getBillingCurr())
                .append("\nmerDiscount: ").append(trans.getMerDiscount()).append("  coupon: ").append(trans.getCoupon()), callback);
    }

    public static void printSettleReceipts(List<TransSettle> transSettles, String datetime, String batchNum, int kind,
                                           String layout, Callback<PrinterResult> callback) {
        if (transSettles == null || transSettles.isEmpty()) {
            callback.onError(null, new Exception("没有可打印的结算记录"));
            return;
        }
        StringBuilder sb = new StringBuilder("==== ").append(layout).append(" (kind ").append(kind).append(") ====")
                .append("\nbatchNum: ").append(batchNum).append("\ndatetime: ").append(datetime);
        for (TransSettle t : transSettles) {
            if (t == null) continue;
            sb.append('\n').append(t.getTermTraceNum()).append(' ').append(t.getAcctNum()).append(' ')
                    .append(t.getBeforeTransCode()).append(' ').append(t.getCardBrand()).append(' ').append(t.getCardType())
                    .append(' ').append(t.getRespAuthCode()).append(' ').append(t.getTransAmt());
        }
        print(sb.append("\ncount: ").append(transSettles.size()), callback);
    }

    public static void printCashReceipts(Receipt receipt, List<ExtraInfo> extraInfos, String layout, Callback<PrinterResult> callback) {
        if (receipt == null) {
            callback.onError(null, new Exception("没有可打印的凭条"));
            return;
        }
        StringBuilder sb = new StringBuilder("==== ").append(layout).append(" ====")
                .append("\nmerName: ").append(receipt.getMerName()).append("  merCode: ").append(receipt.getMerCode())
                .append("  termCode: ").append(receipt.getTermCode())
                .append("\nbatchNum: ").append(receipt.getBatchNum()).append("\ndatetime: ").append(receipt.getTransDatetime())
                .append("\ntransNum: ").append(receipt.getTransNum()).append("  transAmt: ").append(receipt.getTransAmt());
        if (extraInfos != null) {
            for (ExtraInfo e : extraInfos) {
                if (e == null) continue;
                sb.append('\n');
                if ("CASH_SETTLE_TOTAL".equals(layout)) {
                    sb.append(e.getCardType()).append(" sale ").append(e.getSubSaleCountSum()).append('/').append(e.getSubSaleAmtSum())
                            .append(" complete ").append(e.getSubCompleteCountSum()).append('/').append(e.getSubCompleteAmtSum())
                            .append(" refund ").append(e.getSunRefundCountSum()).append('/').append(e.getSubRefundAmtSum())
                            .append(" tip ").append(e.getSubTipCountSum()).append('/').append(e.getSubTipAmtSum())
                            .append(" total ").append(e.getSubCountSum()).append('/').append(e.getSubAmtSum());
                } else {
                    sb.append(e.getTermTraceNum()).append(' ').append(e.getAcctNum()).append(' ').append(e.getBeforeTransCode())
                            .append(' ').append(e.getCardType()).append(' ').append(e.getRespAuthCode()).append(' ').append(e.getTransAmt());
                }
            }
        }
        print(sb, callback);
    }

    /** The printer: the receipt goes to standard output, then the result is answered on the calling thread. */
    private static void print(CharSequence receipt, Callback<PrinterResult> callback) {
        System.out.println(receipt);
        callback.onResult(new PrinterResult(PrinterResult.SUCCESS));
    }
}
