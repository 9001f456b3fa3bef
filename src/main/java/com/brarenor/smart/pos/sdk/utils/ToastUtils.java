package com.brarenor.smart.pos.sdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brarenor.pos.bean.PrinterResult;

/**
 * Short toasts, shown on the main thread whatever thread asks for them (the print service calls
 * from its worker thread).
 */
public class ToastUtils {

    public static void showToast(final Context context, final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 打印机异常提示
     */
    public static void toastPrinterException(Context context, PrinterResult printerResult) {
        showToast(context, printerResult == null ? "打印失败" : "打印失败：" + printerResult.toString());
    }
}
