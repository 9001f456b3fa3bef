/*
 * Shows the settlement totals for the current batch, fetched from the SDK, above a list of past
 * batch summaries read from the local database. initTask starts both loads. The database query
 * runs on an RxJava IO thread and delivers on the main thread. The SDK callback posts its work to
 * a main-looper Handler so views are only touched on the UI thread. Pull-to-refresh reruns
 * initTask, and onDestroy unsubscribes the query, cancels the request and drops pending posts. The
 * go button opens the detail screen with the fetched settlements, and tapping a history row opens
 * that batch's history detail.
 */
package com.brarenor.smart.pos.sdk.liquidation;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.brarenor.pos.listener.Callback;
import com.brarenor.pos.sdk.CILResponse;
import com.brarenor.pos.sdk.CILSDK;
import com.brarenor.pos.sdk.util.SharedPreferencesUtils;
import com.brarenor.smart.pos.sdk.R;
import com.brarenor.smart.pos.sdk.base.BaseActivity;
import com.brarenor.smart.pos.sdk.dao.TransSettle;
import com.brarenor.smart.pos.sdk.dao.TransSettleSum;
import com.brarenor.smart.pos.sdk.dao.TransSettleSumDao;
import com.brarenor.smart.pos.sdk.utils.DataConverter;
import com.brarenor.smart.pos.sdk.utils.SettleDaoUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LiquidationListActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = LiquidationListActivity.class.getSimpleName();
    TextView tvHandledAmount;
    TextView tvHandledDate;
    TextView tvCurStatus;
    TextView tvHandledCount;
    RecyclerView rvLiquidations;
    SwipeRefreshLayout srlRefresh;
    private TransSettleListAdapter transSettleListAdapter;
    private List<TransSettleSum> settleSumList;
    /**
     * Set only by a successful SDK result and kept across failed refreshes; null until then, which
     * onClick treats as "no latest record".
     */
    private ArrayList<TransSettle> transSettles;
    /**
     * Timestamp of the last successful SDK result, passed to the detail screen.
     */
    private String datetime;
    SimpleDateFormat compactDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    /**
     * Display format for timestamps shown on screen.
     */
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private final long WAIT_MILLIS = 30 * 1000;
    private boolean isWaiting;
    private Handler handler;
    /**
     * Subscription of the latest history query, replaced on each initTask.
     */
    private Subscription subscription;
    /**
     * Request started by the most recent initTask; onDestroy cancels it.
     */
    private Call call;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liquidation_list_layout);
        // Order matters: initData uses views found by initView, and initTask's subscriber writes
        // into the list and adapter created by initData.
        initView();
        initData();
        initTask();
    }

    private void initTask() {
        getHistoryTrans();

        // The batch number comes from preferences (default 1) and is zero-padded to six digits, so
        // 42 becomes "000042". The cast requires the stored value to be an Integer.
        int batchNo = (int) SharedPreferencesUtils.get(getApplicationContext(), "KEY_BATCH_NUM", 1);
        String batchNum = String.format(Locale.getDefault(), "%06d", batchNo);
        handler = new Handler(getMainLooper());
        call = CILSDK.transSettleAsync(batchNum, new Callback<CILResponse>() {
            @Override
            public void onResult(final CILResponse response) {
                LiquidationListActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a non-empty settlement list updates the header. Otherwise the
                        // spinner just stops and the previous figures remain.
                        if (response != null && response.getData() != null && !(CollectionUtils.isInvalid(response.getData().getTransSettleList()))) {
                            transSettles = DataConverter.transSettleChange(response.getData().getTransSettleList());
                            // Sums signed amounts as a double and counts every non-null entry,
                            // including those whose amount resolves to 0.
                            double amount = 0;
                            int count = 0;
                            for (TransSettle transSettle : transSettles) {
                                if (transSettle == null) {
                                    continue;
                                }
                                amount += getTransAmt(transSettle);
                                count += 1;
                            }
                            // Rounds to two decimals for display; for example, a sum of 16.5
                            // prints as "16.50".
                            String transAmtSum = new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
                            tvHandledAmount.setText(transAmtSum);
                            tvHandledCount.setText(String.valueOf(count));
                            datetime = dateTimeFormat.format(new Date());
                            tvHandledDate.setText(datetime);
                            LiquidationListActivity.this.srlRefresh.setRefreshing(false);
                        } else {
                            LiquidationListActivity.this.srlRefresh.setRefreshing(false);
                        }
                    }
                });
            }

            @Override
            public void onError(final Parcelable cilRequest, final Exception e) {
                LiquidationListActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LiquidationListActivity.this.srlRefresh.setRefreshing(false);
                        // Failure only stops the spinner and shows a short message; the displayed
                        // figures are left unchanged.
                        Snackbar.make(LiquidationListActivity.this.tvHandledAmount, "请求数据失败", Snackbar.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void initView() {
        setSupportActionBar(R.string.string_orders_liquidation, true);
        tvHandledAmount = findViewById(R.id.tv_handled_amount);
        tvHandledDate = findViewById(R.id.tv_handled_date);
        tvCurStatus = findViewById(R.id.tv_cur_status);
        tvHandledCount = findViewById(R.id.tv_handled_count);
        rvLiquidations = findViewById(R.id.rv_liquidations);
        srlRefresh = findViewById(R.id.srl_refresh);

        // The only click target wired to this activity's onClick.
        findViewById(R.id.tv_go_liquidation).setOnClickListener(this);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srlRefresh.setRefreshing(true);
                // A refresh is ignored while isWaiting is true, though the spinner has already
                // been set.
                if (isWaiting) {
                    return;
                }
                // Stops delivery of an earlier history query so its result cannot arrive after the
                // new one starts.
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                LiquidationListActivity.this.initTask();
            }
        });

        // Posted so the spinner appears once the view is laid out, covering the first initTask run
        // started from onCreate.
        srlRefresh.post(new Runnable() {
            @Override
            public void run() {
                srlRefresh.setRefreshing(true);
            }
        });
    }

    private void initData() {
        // The adapter holds this same list instance; getHistoryTrans clears and refills it in
        // place, so it must not be reassigned.
        settleSumList = new LinkedList<>();
        transSettleListAdapter = new TransSettleListAdapter(this, settleSumList);
        rvLiquidations.setAdapter(transSettleListAdapter);
        rvLiquidations.setLayoutManager(new LinearLayoutManager(this));
        rvLiquidations.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, LiquidationListActivity.this.getResources().getColor(R.color.colorLiquidationDivider)));
        rvLiquidations.addOnItemTouchListener(new OnItemClickListener(this) {
            @Override
            public void onItemClick(View childView, int position) {
                // The touch position indexes settleSumList directly, so it relies on the adapter
                // showing that list unchanged.
                if (settleSumList == null || settleSumList.isEmpty()) {
                    return;
                }
                TransSettleSum itemTransSettleSum = settleSumList.get(position);
                Intent intent = new Intent(LiquidationListActivity.this, HistoryLiquidationDetailActivity.class);
                intent.putExtra("TRANS_SETTLE_BATCH_NUM", itemTransSettleSum.getSettleBatchNum());
                intent.putExtra("TRANS_SETTLE_DATETIME", itemTransSettleSum.getDateTime());
                startActivity(intent);
            }
        });
        // Shows the current time until a successful SDK result replaces it.
        tvHandledDate.setText(dateTimeFormat.format(new Date()));
    }

    @Override
    protected void onDestroy() {
        // Pending runnables from SDK callbacks are removed so none touches views after
        // destruction.
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (call != null) {
            call.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns the signed amount of one settlement. The result is 0 for null input, for a missing
     * before-trans code, or for an amount that fails to parse. Codes "CTH", "BTH" and "TVD" negate
     * it, and every other code keeps it positive. For example, "12.50" with "CTH" gives -12.5.
     */
    private double getTransAmt(TransSettle transSettle) {
        double amount = 0;
        if (transSettle == null || TextUtils.isEmpty(transSettle.getBeforeTransCode())) {
            return amount;
        }

        try {
            amount = Double.valueOf(transSettle.getTransAmt());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Switching on a String requires a non-null value, which the empty check above guarantees.
        switch (transSettle.getBeforeTransCode()) {
            case "CTH":
                amount = -amount;
                break;
            case "BTH":
                amount = -amount;
                break;
            case "TVD":
                amount = -amount;
                break;
            case "PER":
                break;
            case "ACR":
                break;
            case "BPA":
                break;
            case "BPP":
                break;
            case "TTD":
                break;
        }
        Log.d(TAG, "amount:" + amount + ";transSettleAsync:" + transSettle.toString());
        return amount;
    }

    /**
     * Loads the history list off the main thread and swaps it into the adapter's list on the main
     * thread.
     */
    private void getHistoryTrans() {
        subscription = Observable.just(TransSettleSumDao.Properties.SettleBatchNum.columnName)
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, List<TransSettleSum>>() {
                    @Override
                    public List<TransSettleSum> call(String columnName) {
                        // latest row of each settle batch, newest batch first
                        String sql = new StringBuilder()
                                .append("SELECT * FROM ").append("TRANS_SETTLE_SUM")
                                .append(" WHERE ").append(TransSettleSumDao.Properties.TransSettleSumId.columnName)
                                .append(" IN (SELECT MAX(").append(TransSettleSumDao.Properties.TransSettleSumId.columnName)
                                .append(") FROM ").append("TRANS_SETTLE_SUM")
                                .append(" GROUP BY ").append(TransSettleSumDao.Properties.SettleBatchNum.columnName)
                                .append(" ) ORDER BY ").append(TransSettleSumDao.Properties.SettleBatchNum.columnName)
                                .append(" DESC, ").append(TransSettleSumDao.Properties.DateTime.columnName)
                                .append(" DESC")
                                .toString();
                        // SELECT * returns the table's columns in order, which readEntity maps
                        // starting at cursor offset 0.
                        Cursor cursor = SettleDaoUtil.getInstance().getTransSettleSumDao().getSession()
                                .getDatabase()
                                .rawQuery(sql, new String[]{});

                        List<TransSettleSum> transSettleSa = new LinkedList<>();
                        // An empty result gives an empty list, which still clears the displayed
                        // history below.
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                TransSettleSum settleSum = SettleDaoUtil.getInstance().getTransSettleSumDao().readEntity(cursor, 0);
                                transSettleSa.add(settleSum);
                            } while (cursor.moveToNext());
                        }
                        if (null != cursor) {
                            cursor.close();
                        }
                        return transSettleSa;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<TransSettleSum>>() {
                    @Override
                    public void call(List<TransSettleSum> transSettleSa) {
                        if (transSettleSa != null) {
                            // Cleared and refilled in place, then notifyDataSetChanged, because
                            // the adapter holds this instance.
                            LiquidationListActivity.this.settleSumList.clear();
                            settleSumList.addAll(transSettleSa);
                            transSettleListAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (transSettles != null) {
            Intent intent = new Intent(this, LiquidationDetailActivity.class);
            intent.putParcelableArrayListExtra("liquidation_display_data", transSettles);
            intent.putExtra("TRANS_SETTLE_DATETIME", datetime);
            startActivity(intent);
        } else {
            Snackbar.make(tvCurStatus, R.string.the_latest_record_is_empty, Snackbar.LENGTH_SHORT).show();
        }
    }
}
