package com.brarenor.smart.pos.sdk.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.os.ResultReceiver;

import java.lang.ref.WeakReference;

/**
 * 用于打印service通信
 */
public class PrintResultReceiver extends ResultReceiver{

    /**
     * Result codes sent by PosPrintService. onReceiveResult forwards each one as a Message.what
     * with the same value.
     */
    public static final int SHOW_LOADING = 0x1;
    public static final int DISMISS_LOADING = 0x2;
    /**
     * Bundle key for the print type string, which is copied into Message.obj.
     */
    public static final String OBJ = "Result Message";

    private WeakReference<Handler> reference;


    /**
     * Create a new ResultReceive to receive results.  Your
     * {@link #onReceiveResult} method will be called from the thread running
     * <var>handler</var> if given, or from an arbitrary thread if null.
     *
     * @param handler
     */
    public PrintResultReceiver(Handler handler) {
        super(handler);
        reference = new WeakReference<>(handler);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // A null bundle leaves msg.obj null. A result code other than these two constants is not
        // forwarded, and the obtained Message is not sent.
        Message msg = Message.obtain();
        if(resultData!=null){
            msg.obj = resultData.getString(OBJ);
        }
        if(reference.get() != null && SHOW_LOADING == resultCode) {
            msg.what = SHOW_LOADING;
            reference.get().sendMessage(msg);
        }
        if(reference.get() != null && DISMISS_LOADING == resultCode) {
            msg.what = DISMISS_LOADING;
            reference.get().sendMessage(msg);
        }
    }

}
