/*
 * Connects an Activity's lifecycle to the CILSDK card reader. The Activity calls onCreate to
 * connect and store its ICardHandlerResult and transfer listener. onResume opens the reader for
 * the current amount, and onPause cancels it. onActivityResult turns the result of a card-flow
 * screen into a Message passed to the SDK's card event handler through unlock. Once a RESULT_OK
 * has been handled, isOver stays true, so later resumes no longer reopen the reader. onDestroy
 * disconnects and drops both stored references.
 */
package com.brarenor.smart.pos.sdk.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.brarenor.pos.IPosTransferListener;
import com.brarenor.pos.sdk.CILSDK;

/**
 * 处理刷卡事件接口事件代理类
 */

public class CardEventDelegate {

    private static final String TAG = "CardEventDelegate";
    private IPosTransferListener iPosTransferListener;
    private ICardHandlerResult iCardHandlerResult;
    /**
     * Set to true only in onActivityResult and never cleared in this class, so it ends reader
     * reopening for the rest of this instance's life.
     */
    private boolean isOver = false;


    /**
     * 启动刷卡事件
     * @param activity
     * @param iCardHandlerResult
     * @param iPosTransferListener
     */
    public void onCreate(@NonNull Activity activity,@NonNull ICardHandlerResult iCardHandlerResult,IPosTransferListener iPosTransferListener){
        // Connecting before storing the callbacks lets a later onResume reach CILSDK.pos.
        CILSDK.connect(activity);
        this.iCardHandlerResult = iCardHandlerResult;
        this.iPosTransferListener = iPosTransferListener;
    }

    /**
     * 在Activit执行onPause之前，关闭CardReaderModule模块
     */
    public void onPause(){
        // Failures are only logged, so an error closing the reader never escapes from the
        // Activity's onPause.
        try {
            CILSDK.pos.cancelCardReader();// 关闭CardReaderModule模块
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "关闭刷卡模块失败");
        }
    }

    /**
     * 在Activit执行onResume之前，打开CardReaderModule模块
     */
    public void onResume(@NonNull Activity activity){
        openCardReader(activity);
    }

    public void onDestroy(){
        // Clearing iCardHandlerResult makes openCardReader skip the reader if it is called after
        // this point.
        CILSDK.disconnect();
        iPosTransferListener = null;
        iCardHandlerResult = null;
    }

    /**
     * 处理刷卡流程页面的返回结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Request codes 16, 17 and 18 all build the same message: what 19 with the "PIN" byte
        // array as obj. Any other code leaves the obtained message at its defaults, and that
        // message is still passed to unlock.
        if (resultCode == Activity.RESULT_OK) {
            Message msg = Message.obtain();
            switch (requestCode) {
                case 16:
                    msg.what = 19;
                    msg.obj = data.getByteArrayExtra("PIN");
                    break;
                case 17:
                    msg.what = 19;
                    msg.obj = data.getByteArrayExtra("PIN");
                    break;
                case 18:
                    msg.what = 19;
                    msg.obj = data.getByteArrayExtra("PIN");
                    break;
                default:
                    break;
            }

            unlock(msg); //继续执行流程
            // Set after unlocking, so the next onResume finds isOver true and does not open the
            // reader again.
            isOver = true;
        }
        // Result codes 2048 and 2049 send what 21 with a null obj. They do not set isOver.
        if (resultCode == 2048
                || resultCode == 2049) {
            Message msg = new Message();
            msg.what = 21;
            msg.obj = null;

            unlock(msg);
        }
    }
    private void unlock(Message msg) {
        try {
            // Any exception from the SDK handler is printed and swallowed, so onActivityResult
            // always returns normally.
            CILSDK.pos.getCardEventHandler().unlock(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openCardReader(Activity activity) {
        try {
            // The reader opens only when all four conditions hold: the connection is not busy, no
            // result has finished the flow, a callback is present, and its amount is non-empty.
            // For example, an amount of "" skips opening without an error.
            if (!CILSDK.pos.getConnection().isBusy() && !isOver && iCardHandlerResult!=null && !TextUtils.isEmpty(iCardHandlerResult.getAmount())) {
                CILSDK.pos.openCardReader(iCardHandlerResult.getAmount(), iPosTransferListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A null exception message is shown as an empty toast rather than passing null to
            // Toast.
            Toast.makeText(activity, e.getMessage() == null ? "" : e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
