/*
 * Calls each static print helper of PosPrintService, runs the service the helper started and
 * checks what the service reports back. It sends two messages to a caller's main-thread handler
 * and writes receipt text to System.out. The handler records each message as what:obj, and printed
 * clears the list, runs the next service and waits for exactly two messages. The first test checks
 * every helper's messages and receipt layout, and that no toast appears; the second checks that a
 * failed print still sends both messages and shows a toast.
 */
package com.brarenor.smart.pos.sdk.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brarenor.pos.bean.ExtraInfo;
import com.brarenor.pos.bean.Receipt;
import com.brarenor.pos.sdk.model.Trans;
import com.brarenor.pos.sdk.model.TransSettle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.brarenor.smart.pos.sdk.TestSupport.fill;
import static com.brarenor.smart.pos.sdk.TestSupport.runNextService;
import static com.brarenor.smart.pos.sdk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PosPrintServiceTest {
    private Application app;
    /** What the caller's handler got, as "what:obj". */
    private final List<String> messages = new ArrayList<>();
    private Handler handler;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Bound to the main looper, so messages are delivered only when waitFor idles it.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(msg.what + ":" + msg.obj);
            }
        };
    }

    /** Runs the service that the helper started and returns the messages it sent to the handler. */
    private List<String> printed() throws Exception {
        // Cleared first, so each result holds only the messages from this service run.
        messages.clear();
        runNextService(app);
        // Every helper is expected to send message 1 and then message 2, so the wait ends once
        // both have arrived.
        waitFor(() -> messages.size() == 2);
        // A copy, because the next call clears the shared list.
        return new ArrayList<>(messages);
    }

    @Test
    public void eachHelperPrintsItsReceiptAndDismissesTheLoading() throws Exception {
        // A single filled record is enough for both settlement helpers, and the same list is
        // reused for the settle and total receipts.
        List<TransSettle> settles = Collections.singletonList(fill(new TransSettle()));
        Receipt receipt = fill(new Receipt());
        List<ExtraInfo> infos = Collections.singletonList(fill(new ExtraInfo()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // The receipts are written to System.out, so it is captured for the layout checks and
        // restored in finally.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        List<List<String>> got = new ArrayList<>();
        try {
            PosPrintService.printTransReceipt(app, handler, 1, "消费", fill(new Trans()), false, null);
            got.add(printed());
            PosPrintService.printTransSettleReceipt(app, handler, settles, "2026-12-17 10:00:00", "000001");
            got.add(printed());
            PosPrintService.printTransTotalReceipt(app, handler, settles, "2026-12-17 10:00:00", "000001");
            got.add(printed());
            PosPrintService.printCashReceipt(app, handler, receipt);
            got.add(printed());
            PosPrintService.printCashSettleReceipt(app, handler, receipt, infos);
            got.add(printed());
            PosPrintService.printCashTotalReceipt(app, handler, receipt, infos);
            got.add(printed());
        } finally {
            System.setOut(console);
        }
        // Most helpers send null in both messages; the two total helpers put their receipt type,
        // trans_total or cash_total, in the second message's obj.
        List<String> plain = Arrays.asList("1:null", "2:null");
        assertEquals(Arrays.asList(plain, plain, Arrays.asList("1:null", "2:trans_total"), plain, plain,
                Arrays.asList("1:null", "2:cash_total")), got);
        String receipts = out.toString("UTF-8");
        // "batchNum-" is the prefix fill gives a String field named batchNum, so one of the filled
        // batch numbers must reach a receipt.
        for (String layout : new String[]{"==== TRANS 消费", "TRANS_SETTLE_DETAILS", "TRANS_SETTLE_TOTAL", "==== CASH ====",
                "CASH_SETTLE_DETAILS", "CASH_SETTLE_TOTAL", "batchNum-"}) {
            assertTrue(layout, receipts.contains(layout));
        }
        // A successful print shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedPrintShowsTheToastAndStillDismisses() throws Exception {
        // An empty settlement list makes the total print fail, but both messages are still sent,
        // the second still carrying trans_total.
        PosPrintService.printTransTotalReceipt(app, handler, new ArrayList<TransSettle>(), "2026-12-17 10:00:00", "000001");
        assertEquals(Arrays.asList("1:null", "2:trans_total"), printed());
        // The toast is posted to the main looper, so it exists only after the looper has been
        // idled.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // A null receipt is handled in the same way and still sends both messages.
        PosPrintService.printCashReceipt(app, handler, null);
        assertEquals(Arrays.asList("1:null", "2:null"), printed());
    }
}
