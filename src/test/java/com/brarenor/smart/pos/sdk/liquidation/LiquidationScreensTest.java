/*
 * Drives the settlement list, detail and history screens under Robolectric against the local
 * SettleServer, which serves settle-records.json. setUp connects CILSDK, initialises the database
 * and starts the server; tearDown stops whichever server the test started last. Each screen is
 * reached through the intent that the previous screen started; open checks the intent's target
 * class before building the activity. List contents are read by binding every adapter item into a
 * fresh holder and joining the texts of its visible TextViews that have an id. According to the
 * tests, batch 000001 on the server has nine records totalling 315.00.
 */
package com.brarenor.smart.pos.sdk.liquidation;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarenor.pos.sdk.CILSDK;
import com.brarenor.smart.pos.sdk.R;
import com.brarenor.smart.pos.sdk.dao.TransSettle;
import com.brarenor.smart.pos.sdk.dao.TransSettleSum;
import com.brarenor.smart.pos.sdk.utils.SettleDaoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.SettleServer;

import static com.brarenor.smart.pos.sdk.TestSupport.runNextService;
import static com.brarenor.smart.pos.sdk.TestSupport.shows;
import static com.brarenor.smart.pos.sdk.TestSupport.startServer;
import static com.brarenor.smart.pos.sdk.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settlement screens as the library starts them, on the records of src/test/resources/settle-records.json. */
@RunWith(RobolectricTestRunner.class)
public class LiquidationScreensTest {
    /** Batch 000001 grouped as the detail screen shows it: count and amount of sale, completion, refund, tip, total. */
    private static final List<String> BATCH_1_ROWS = Arrays.asList(
            "银联境内卡(CUP)：",
            "未知： 1 100.00 0 0.00 0 0.00 1 100.00",
            "借记卡： 1 50.00 0 0.00 0 0.00 1 50.00",
            "贷记卡： 0 0.00 1 30.00 1 -20.00 2 10.00",
            "银联境外卡(UPI)：",
            "借记卡： 1 80.00 0 0.00 0 0.00 1 80.00",
            "外卡：",
            "VIS： 1 60.00 0 0.00 0 0.00 1 5.00 2 65.00",
            "扫码类交易：",
            "支付宝(Alipay)： 1 12.50 0 0.00 1 12.50",
            "微信(WeChat)： 0 0.00 1 -2.50 1 -2.50");

    private Application app;
    /**
     * Replaced in the failed-request test, so tearDown has to stop whatever instance is current.
     */
    private SettleServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        CILSDK.connect(app);
        // The database is ready before any screen opens, because the list reads past settlements
        // from it.
        SettleDaoUtil.getInstance().init(app);
        // Started last; startServer sets the system property that directs the SDK's requests to
        // this port.
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // buildActivity would build type whatever the intent names, so this assert is the only
        // check that the right screen was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so its first request is
        // already sent when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the list as the host app's screen does, through gotoLiquidation. */
    private static LiquidationListActivity gotoLiquidation() {
        // A bare Activity stands in for the host; gotoLiquidation starts the list from it, and the
        // started intent is read back from the host's shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SettleDaoUtil.getInstance().gotoLiquidation(host);
        return open(LiquidationListActivity.class, shadowOf(host).getNextStartedActivity());
    }

    /** Opens the list and waits for the current batch. */
    private LiquidationListActivity openList(final String count) throws Exception {
        final LiquidationListActivity list = gotoLiquidation();
        // The header is filled in asynchronously from the server's answer; waitFor keeps idling
        // the main looper until the count appears.
        waitFor(() -> count.equals(text(list, R.id.tv_handled_count)));
        return list;
    }

    private LiquidationDetailActivity openDetail() throws Exception {
        LiquidationListActivity list = openList("9");
        // performClick calls the listener directly, without touch events.
        list.findViewById(R.id.tv_go_liquidation).performClick();
        return open(LiquidationDetailActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** Each row of the list as the adapter binds it: the texts of its visible views that have an id. */
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created for each position instead of reading the RecyclerView's
            // children, so every item is read even though the list has not been laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder row = new StringBuilder();
            texts(holder.itemView, row);
            // trim drops the space appended after the last text.
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder into) {
        // A hidden view contributes nothing, and neither do any of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView without an id, such as a fixed label, adds nothing.
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            into.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static void tapFirstRow(RecyclerView list) {
        // A fixed 480x800 measure and layout makes the RecyclerView lay out its first row with
        // real bounds before the tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        // The centre of the first row is tapped with touch events, so the item's click handling
        // runs as it would for a finger.
        tap(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    /** A finger's tap at (x, y) in the view, then the click that it posts. */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Without this idle, the click that the view posts would not yet have run when tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TransSettleSum storeSettlement(String batchNum, String dateTime, String count, String amount) {
        // The null id lets the DAO assign the key; the arguments after it are dateTime, batchNum,
        // count and amount.
        TransSettleSum sum = new TransSettleSum(null, dateTime, batchNum, count, amount);
        SettleDaoUtil.getInstance().getTransSettleSumDao().insert(sum);
        return sum;
    }

    @Test
    public void theListShowsTheCurrentBatchAndThePastOnesNewestFirst() throws Exception {
        // Two of these three share batch 000001 and are inserted out of time order. The expected
        // rows keep one settlement per batch number, the 10:00 one for 000001, and order them
        // newest first, so the 09:00 row must not appear.
        storeSettlement("000001", "2026-12-16 09:00:00", "3", "1.00");
        storeSettlement("000002", "2026-12-16 12:00:00", "1", "7.00");
        storeSettlement("000001", "2026-12-16 10:00:00", "4", "2.00");

        // The count "9" is batch 000001's record count on the server, which the header shows once
        // the answer arrives.
        LiquidationListActivity list = openList("9");

        assertEquals(app.getString(R.string.string_orders_liquidation), list.getSupportActionBar().getTitle());
        assertEquals("315.00", text(list, R.id.tv_handled_amount));
        // Only the pattern of the date is checked, not its value.
        assertTrue(text(list, R.id.tv_handled_date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(Arrays.asList("2026-12-16 12:00:00 1 7.00", "2026-12-16 10:00:00 4 2.00"), rows(list.rvLiquidations));
    }

    @Test
    public void aFailedRequestShowsTheSnackbarAndAPullAsksAgain() throws Exception {
        // With the server down, the first request the list sends fails.
        server.stop();
        final LiquidationListActivity list = gotoLiquidation();
        // shows walks the whole decor view, so the snackbar's text is found wherever it is
        // attached.
        waitFor(() -> shows(list.getWindow().getDecorView(), "请求数据失败"));
        // After the failure the header stays empty instead of showing old or partial numbers.
        assertEquals("", text(list, R.id.tv_handled_count));

        // A new server on a new port; startServer updates the system property, so the retry
        // reaches it.
        server = startServer();
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // on it directly acts like a pull, without a gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.srlRefresh)).onRefresh();
        waitFor(() -> "9".equals(text(list, R.id.tv_handled_count)));
        assertEquals("315.00", text(list, R.id.tv_handled_amount));
    }

    @Test
    public void settlingOpensTheBatchGroupedByBrandAndCardType() throws Exception {
        // openDetail waits for the list's count of 9, then clicks the settle button and opens the
        // detail screen it starts.
        LiquidationDetailActivity detail = openDetail();

        assertEquals(app.getString(R.string.unsettled_bill), detail.getSupportActionBar().getTitle());
        assertEquals("000001", text(detail, R.id.tv_cur_batch_num));
        assertEquals("9", text(detail, R.id.tv_handled_count));
        assertEquals("315.00", text(detail, R.id.tv_handled_amount));
        // The detail groups batch 000001 by brand and card type, as spelled out in BATCH_1_ROWS.
        assertEquals(BATCH_1_ROWS, rows(detail.rvDetailList));
    }

    @Test
    public void aBatchWithNoRecordsCannotBeSettled() throws Exception {
        // Batch 3 has no records on the server, so the header stays empty.
        CILSDK.setBatchNum(3);
        final LiquidationListActivity list = gotoLiquidation();
        Thread.sleep(500); // the server's empty answer
        // A condition that always holds just idles the main looper once, so the callbacks of the
        // server's answer run.
        waitFor(() -> true);
        assertEquals("", text(list, R.id.tv_handled_count));
        list.findViewById(R.id.tv_go_liquidation).performClick();
        waitFor(() -> shows(list.getWindow().getDecorView(), app.getString(R.string.the_latest_record_is_empty)));
        // No detail screen is started for an empty batch.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void settlingStoresAndPrintsTheBatchThenStartsTheNextOne() throws Exception {
        final List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler uncaught = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions from any thread are collected instead of crashing, so a failure on a
        // background or service thread still fails the assertion below.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        LiquidationDetailActivity detail = openDetail();
        View go = detail.findViewById(R.id.tv_go_liquidation);
        tap(go, 1, 1);
        tap(go, 1, 1); // a second tap before the list opens settles nothing more

        // runNextService waits for each started service in turn and runs PosPrintService with its
        // intent; the settle receipt comes first, then the total.
        Intent settle = runNextService(app);
        Intent total = runNextService(app);
        assertEquals("trans_settle", settle.getStringExtra("type_key"));
        assertEquals("trans_total", total.getStringExtra("type_key"));
        assertEquals("000001", total.getStringExtra("batch_num"));
        // The total receipt carries all nine records of the batch.
        assertEquals(9, total.getParcelableArrayListExtra("trans_settles").size());
        // The batch number moves from 1 to 2 asynchronously after printing, so the test waits for
        // it.
        waitFor(() -> CILSDK.getBatchNum() == 2);
        assertEquals(1, CILSDK.getSerialNum());

        // This test stores no sum beforehand, so the first one is the settlement just made.
        TransSettleSum stored = SettleDaoUtil.getInstance().getTransSettleSumDao().loadAll().get(0);
        assertEquals(Arrays.asList("000001", "9", "315.00"),
                Arrays.asList(stored.getSettleBatchNum(), stored.getCountSum(), stored.getAmountSum()));
        assertEquals(9, stored.getTransSettleList().size());
        // Nine rows, not eighteen, shows that the second tap stored nothing.
        assertEquals(9, SettleDaoUtil.getInstance().getTransSettleDao().count());
        // No third service, so the second tap printed nothing either.
        assertEquals(null, shadowOf(app).getNextStartedService());
        // The previous handler is put back before the assertion, so a failing assertion is not
        // swallowed by the collector.
        Thread.setDefaultUncaughtExceptionHandler(uncaught);
        assertEquals(Arrays.asList(), crashes);

        // After settling, the detail screen opens the list again; its header now shows the new
        // batch with one record, and its history holds only the settlement just made.
        final LiquidationListActivity list = open(LiquidationListActivity.class, shadowOf(detail).getNextStartedActivity());
        waitFor(() -> "1".equals(text(list, R.id.tv_handled_count)));
        assertEquals(Arrays.asList(stored.getDateTime() + " 9 315.00"), rows(list.rvLiquidations));
    }

    @Test
    public void aHistoryRowOpensThePastSettlementAndPrintsItAgain() throws Exception {
        // A past settlement with three rows. The expected history folds them into two lines: the
        // two CUP rows into one line with 2 records and 100.00 - 30.00 = 70.00, and the MCC row
        // into one line with 5.00 in its fourth pair.
        TransSettleSum sum = storeSettlement("000001", "2026-12-16 18:00:00", "3", "75.00");
        for (String[] r : new String[][]{{"PER", "CUP", "1", "100.00"}, {"CTH", "CUP", "1", "30.00"}, {"TTD", "MCC", "4", "5.00"}}) {
            TransSettle row = new TransSettle(null, "6222", r[0], r[1], r[2], "A1", "000001", r[3], null);
            row.setTransSettleSum(sum);
            SettleDaoUtil.getInstance().getTransSettleDao().insert(row);
        }
        // The current batch still comes from the server; the stored settlement appears as the only
        // history row.
        LiquidationListActivity list = openList("9");
        tapFirstRow(list.rvLiquidations);

        final HistoryLiquidationDetailActivity history = open(HistoryLiquidationDetailActivity.class, shadowOf(list).getNextStartedActivity());
        // The history screen shows the stored sum's count "3" and amount "75.00", read
        // asynchronously.
        waitFor(() -> "3".equals(text(history, R.id.tv_handled_count)));
        assertEquals(app.getString(R.string.settled_bills), history.getSupportActionBar().getTitle());
        assertEquals("000001", text(history, R.id.tv_cur_batch_num));
        assertEquals("75.00", text(history, R.id.tv_handled_amount));
        assertEquals(Arrays.asList("银联境内卡(CUP)：", "借记卡： 1 100.00 0 0.00 1 -30.00 2 70.00",
                "外卡：", "MCC： 0 0.00 0 0.00 0 0.00 1 5.00 1 5.00"), rows(history.rvHistoryList));

        // On the history screen the same button reprints the stored settlement.
        history.findViewById(R.id.tv_go_liquidation).performClick();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Receipts are written to System.out here, so it is redirected to a buffer and restored in
        // finally, even if the wait fails.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            runNextService(app);
            runNextService(app);
            // The total receipt comes second, so once it appears both receipts have been written.
            waitFor(() -> printed.toString("UTF-8").contains("TRANS_SETTLE_TOTAL"));
        } finally {
            System.setOut(out);
        }
        String receipts = printed.toString("UTF-8");
        assertTrue(receipts, receipts.contains("TRANS_SETTLE_DETAILS") && receipts.contains("000001")
                && receipts.contains("2026-12-16 18:00:00") && receipts.contains("MCC"));
        assertEquals(1, CILSDK.getBatchNum()); // a reprint leaves the batch as it is
    }
}
