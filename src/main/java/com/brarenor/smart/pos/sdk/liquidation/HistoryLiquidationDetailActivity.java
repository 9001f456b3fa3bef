/*
 * Shows one stored settlement summary, chosen by the batch number and date time in the launching
 * intent, and breaks its transactions into brand and card-type subtotals for a RecyclerView. The
 * summary is queried on an io thread and handed to the main thread. There initForList groups rows
 * by brand, classifyByCardType or classifyForeign splits each group, and statistics sums each
 * bucket by transaction code. transSettleSum, transSettles and binderData are filled by that load
 * and read later by printReceipts and formatData. Printing runs off the main thread and drives a
 * spinner dialog through a main-looper Handler.
 */
package com.brarenor.smart.pos.sdk.liquidation;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.brarenor.pos.bean.ExtraInfo;
import com.brarenor.pos.bean.Receipt;
import com.brarenor.pos.sdk.CILResponse;
import com.brarenor.pos.sdk.CILSDK;
import com.brarenor.pos.sdk.constant.TransConstants;
import com.brarenor.smart.pos.sdk.R;
import com.brarenor.smart.pos.sdk.base.BaseActivity;
import com.brarenor.smart.pos.sdk.dao.TransSettle;
import com.brarenor.smart.pos.sdk.dao.TransSettleSubSum;
import com.brarenor.smart.pos.sdk.dao.TransSettleSum;
import com.brarenor.smart.pos.sdk.dao.TransSettleSumDao;
import com.brarenor.smart.pos.sdk.manager.PosPrintService;
import com.brarenor.smart.pos.sdk.manager.PrintResultReceiver;
import com.brarenor.smart.pos.sdk.utils.DataConverter;
import com.brarenor.smart.pos.sdk.utils.SettleDaoUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HistoryLiquidationDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = HistoryLiquidationDetailActivity.class.getSimpleName();
    TextView tvHandledAmount;
    TextView tvHandledDate;
    TextView tvCurStatus;
    TextView tvHandledCount;
    TextView tvCurBatchNum;
    RecyclerView rvHistoryList;
    private LiquidationDetailAdapter historyLiquidationsAdapter;
    /**
     * Ordered list of single-key maps, one per non-empty brand group in the order CUP, UPI,
     * FOREIGN, QR; the adapter renders it and formatData walks it for the totals receipt. It stays
     * null until initForList gets past its empty check.
     */
    private List<Map<String, List<TransSettleSubSum>>> binderData;
    /**
     * Assigned on the io thread inside the query step, then read on the main thread for display
     * and on background threads when printing.
     */
    private TransSettleSum transSettleSum;
    /**
     * Raw transaction rows of the loaded summary; formatData returns null while this is null or
     * empty, which stops a print.
     */
    private List<TransSettle> transSettles;
    private Handler handler;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_liquidation_detail_layout);
        initView();
        initData();
    }

    private void initData() {
        // Both extras are matched by exact equality against the stored summaries' batch number and
        // date time.
        final String batchNum = getIntent().getStringExtra("TRANS_SETTLE_BATCH_NUM");
        final String datetime = getIntent().getStringExtra("TRANS_SETTLE_DATETIME");
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("处理中，请稍后.....");
        // The string passed to just is only a trigger and its value is never read; subscribeOn
        // moves the database query to an io thread and observeOn brings the result back so the
        // TextViews are set on the UI thread.
        Observable.just("GET TRANS_SETTLE_LIST")
                .flatMap(new Func1<String, Observable<TransSettleSum>>() {
                    @Override
                    public Observable<TransSettleSum> call(String s) {
                        // limit(1) caps the query at one row before unique() reads it, so several
                        // summaries sharing a batch number and date time still yield a single
                        // result.
                        transSettleSum = SettleDaoUtil.getInstance().getTransSettleSumDao().queryBuilder().where(TransSettleSumDao.Properties.SettleBatchNum.eq(batchNum), TransSettleSumDao.Properties.DateTime.eq(datetime)).limit(1).unique();
                        return Observable.just(transSettleSum);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TransSettleSum>() {
                    @Override
                    public void call(TransSettleSum transSettleSum) {
                        String date = transSettleSum.getDateTime();
                        tvCurBatchNum.setText(transSettleSum.getSettleBatchNum());
                        tvHandledCount.setText(transSettleSum.getCountSum());
                        tvHandledAmount.setText(transSettleSum.getAmountSum());
                        tvHandledDate.setText(date);
                        // The breakdown list is built only after the summary arrives, so
                        // transSettles and binderData stay unset until this callback runs.
                        initForList(transSettleSum);
                    }
                });
        // The handler is bound to the main looper because printing runs on a background thread.
        // SHOW_LOADING shows the progress dialog and DISMISS_LOADING dismisses it.
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any other message code is ignored.
                switch (msg.what) {
                    case PrintResultReceiver.SHOW_LOADING:
                        progressDialog.show();
                        break;
                    case PrintResultReceiver.DISMISS_LOADING:
                        // The guard lets DISMISS_LOADING arrive even when the dialog was never
                        // shown, with no effect.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        break;
                }
            }
        };
    }

    /**
     * Splits the summary's rows into four brand groups and reduces each with classifyByCardType.
     * Each non-null result is wrapped in its own single-key map, so the adapter receives the
     * groups in the fixed order CUP, UPI, FOREIGN, QR with empty groups left out.
     */
    private void initForList(TransSettleSum transSettleSum) {
        transSettles = transSettleSum.getTransSettleList();
        if (CollectionUtils.isInvalid(transSettles)) {
            // With no rows the adapter is never attached, so the list stays blank and binderData
            // remains null.
            return;
        }

        List<TransSettle> cupSum = new LinkedList<>();
        List<TransSettle> upiSum = new LinkedList<>();
        List<TransSettle> foreignSum = new LinkedList<>();
        List<TransSettle> qrSum = new LinkedList<>();

        // Group by card brand: CUP, UPI, QR wallets (ALP/WXP), everything else counts as foreign
        for (TransSettle transSettle : transSettles) {
            if (transSettle == null) {
                continue;
            }
            String cardBrand = transSettle.getCardBrand();
            // Comparing from the literal side means a null brand matches nothing here and lands in
            // foreignSum.
            if ("CUP".equals(cardBrand)) {
                cupSum.add(transSettle);
            } else if ("UPI".equals(cardBrand)) {
                upiSum.add(transSettle);
            } else if ("ALP".equals(cardBrand) || "WXP".equals(cardBrand)) {
                qrSum.add(transSettle);
            } else {
                foreignSum.add(transSettle);
            }
        }

        // classifyByCardType returns null for an empty group; the null checks below use that to
        // drop the group from binderData.
        List<TransSettleSubSum> cupTransSettleSa = classifyByCardType(cupSum, "CUP");
        List<TransSettleSubSum> upiTransSettleSa = classifyByCardType(upiSum, "UPI");
        List<TransSettleSubSum> foreignTransSettleSa = classifyByCardType(foreignSum, "FOREIGN");
        List<TransSettleSubSum> qrTransSettleSa = classifyByCardType(qrSum, "QR");

        // A separate map per group gives every binderData element exactly one key, which
        // formatData depends on when it reads the key back.
        Map<String, List<TransSettleSubSum>> cupMap = new HashMap<>();
        Map<String, List<TransSettleSubSum>> upiMap = new HashMap<>();
        Map<String, List<TransSettleSubSum>> foreignMap = new HashMap<>();
        Map<String, List<TransSettleSubSum>> qrMap = new HashMap<>();

        binderData = new LinkedList<>();
        if (cupTransSettleSa != null) {
            cupMap.put("CUP", cupTransSettleSa);
            binderData.add(cupMap);
        }

        if (upiTransSettleSa != null) {
            upiMap.put("UPI", upiTransSettleSa);
            binderData.add(upiMap);
        }

        if (foreignTransSettleSa != null) {
            foreignMap.put("FOREIGN", foreignTransSettleSa);
            binderData.add(foreignMap);
        }

        if (qrTransSettleSa != null) {
            qrMap.put("QR", qrTransSettleSa);
            binderData.add(qrMap);
        }

        historyLiquidationsAdapter = new LiquidationDetailAdapter(this, binderData);
        rvHistoryList.setAdapter(historyLiquidationsAdapter);
        rvHistoryList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Returns null for a null or empty input. For FOREIGN and QR it subtotals by each row's own
     * brand. Otherwise it buckets rows by card type code and returns one subtotal per non-empty
     * bucket, in the order 0, 1, 2, 4, #.
     */
    private List<TransSettleSubSum> classifyByCardType(List<TransSettle> transSettles, String cardBrand) {
        if (CollectionUtils.isInvalid(transSettles)) {
            return null;
        }

        // cardBrand here is the group label chosen by initForList, not a brand read from the rows.
        if ("FOREIGN".equals(cardBrand) || "QR".equals(cardBrand)) {
            return classifyForeign(transSettles);
        }

        List<TransSettle> debitTransSettles = new LinkedList<>();
        List<TransSettle> creditTransSettles = new LinkedList<>();
        List<TransSettle> hkCreditTransSettles = new LinkedList<>();
        List<TransSettle> foreignTransSettles = new LinkedList<>();
        List<TransSettle> stdTransSettles = new LinkedList<>();

        // Card types "2" and "3" are summed together; unknown types fall into "0"
        for (TransSettle transSettle : transSettles) {
            if (transSettle == null) {
                continue;
            }
            switch (transSettle.getCardType()) {
                case "0":
                    debitTransSettles.add(transSettle);
                    break;
                case "1":
                    creditTransSettles.add(transSettle);
                    break;
                case "2":
                    hkCreditTransSettles.add(transSettle);
                    break;
                case "3":
                    hkCreditTransSettles.add(transSettle);
                    break;
                case "4":
                    foreignTransSettles.add(transSettle);
                    break;
                case "#":
                    stdTransSettles.add(transSettle);
                    break;
                default:
                    debitTransSettles.add(transSettle);
                    break;
            }
        }

        // statistics returns null for an empty bucket, so only buckets holding at least one row
        // produce a subtotal; the combined bucket is labelled "2" even when it holds type "3"
        // rows.
        TransSettleSubSum debitTransSettleSubSum = statistics(debitTransSettles, cardBrand, "0");
        TransSettleSubSum creditTransSettleSubSum = statistics(creditTransSettles, cardBrand, "1");
        TransSettleSubSum hkCreditTransSettleSubSum = statistics(hkCreditTransSettles, cardBrand, "2");
        TransSettleSubSum foreignTransSettleSubSum = statistics(foreignTransSettles, cardBrand, "4");
        TransSettleSubSum stdTransSettleSubSum = statistics(stdTransSettles, cardBrand, "#");

        // The order of these adds fixes the order in which the subtotals are displayed and
        // printed.
        List<TransSettleSubSum> transSettleSa = new LinkedList<>();
        if (debitTransSettleSubSum != null) {
            transSettleSa.add(debitTransSettleSubSum);
        }
        if (creditTransSettleSubSum != null) {
            transSettleSa.add(creditTransSettleSubSum);
        }
        if (hkCreditTransSettleSubSum != null) {
            transSettleSa.add(hkCreditTransSettleSubSum);
        }
        if (foreignTransSettleSubSum != null) {
            transSettleSa.add(foreignTransSettleSubSum);
        }
        if (stdTransSettleSubSum != null) {
            transSettleSa.add(stdTransSettleSubSum);
        }
        return transSettleSa;
    }

    /**
     * Collects the distinct non-empty brands of the rows, then builds one subtotal per brand with
     * the brand used as both brand and type. For example, rows branded A, A, B give two subtotals:
     * A over two rows and B over one. HashSet iteration order is unspecified, so the subtotal
     * order is not fixed, and rows with an empty brand are left out entirely.
     */
    private List<TransSettleSubSum> classifyForeign(List<TransSettle> transSettles) {
        Set<String> cardBrands = new HashSet<>();
        List<TransSettleSubSum> transSettleSubSa = new LinkedList<>();
        for (TransSettle transSettle : transSettles) {
            if (transSettle != null && !TextUtils.isEmpty(transSettle.getCardBrand())) {
                cardBrands.add(transSettle.getCardBrand());
            }
        }
        for (String cardBrand : cardBrands) {
            if (TextUtils.isEmpty(cardBrand)) {
                continue;
            }
            List<TransSettle> transSettleList = new LinkedList<>();
            for (TransSettle transSettle : transSettles) {
                // Calling equals on the non-empty set brand makes rows whose brand is null simply
                // not match.
                if (cardBrand.equals(transSettle.getCardBrand())) {
                    transSettleList.add(transSettle);
                }
            }
            // Each brand in the set came from at least one row, so statistics gets a non-empty
            // list here and returns a subtotal.
            transSettleSubSa.add(statistics(transSettleList, cardBrand, cardBrand));
        }
        return transSettleSubSa;
    }

    /**
     * Returns null for a null or empty list. Otherwise it sums amounts and counts by the row's
     * original transaction code into sale, refund, completion and tip. Rows with an empty code or
     * a code not listed in the switch add to neither count nor amount.
     */
    private TransSettleSubSum statistics(List<TransSettle> transSettles, String cardBrand, String type) {
        if (CollectionUtils.isInvalid(transSettles)) {
            return null;
        }

        double saleAmount = 0;
        double completeAmount = 0;
        double refundAmount = 0;
        double tipAmount = 0;

        int saleCount = 0;
        int completeCount = 0;
        int refundCount = 0;
        int tipCount = 0;

        for (TransSettle transSettle : transSettles) {
            if (transSettle == null) {
                continue;
            }
            if (TextUtils.isEmpty(transSettle.getBeforeTransCode())) {
                continue;
            }
            // The amount is parsed before the code is checked, so even rows whose code is later
            // ignored must carry a decimal string such as "12.50".
            double amount = Double.valueOf(transSettle.getTransAmt());
            switch (transSettle.getBeforeTransCode()) {
                case "PER":
                case "BPA":
                case "BPP":
                    saleAmount += amount;
                    saleCount++;
                    break;

                case "CTH":
                case "BTH":
                    // Refunds are subtracted, so refundAmount is zero or negative and lowers the
                    // total; a 100.00 sale plus a 30.00 refund gives refundAmount -30.00 and an
                    // overall 70.00.
                    refundAmount -= amount;
                    refundCount++;
                    break;

                case "ACR":
                    completeAmount += amount;
                    completeCount++;
                    break;

                case "TTD":
                    tipCount++;
                    tipAmount += amount;
                    break;
            }
        }

        TransSettleSubSum transSettleSubSum = new TransSettleSubSum();
        transSettleSubSum.setCardBrand(cardBrand);
        transSettleSubSum.setCardType(type);

        // new BigDecimal(double) keeps the exact binary value, and setScale(2, HALF_DOWN) rounds
        // it to cents. For example, 0.1 + 0.2 is stored as 0.30000000000000004 and becomes "0.30".
        transSettleSubSum.setSaleAmtSum(new BigDecimal(saleAmount).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
        transSettleSubSum.setSaleCountSum(String.valueOf(saleCount));

        transSettleSubSum.setCompleteAmtSum(new BigDecimal(completeAmount).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
        transSettleSubSum.setCompleteCountSum(String.valueOf(completeCount));

        transSettleSubSum.setRefundAmtSum(new BigDecimal(refundAmount).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
        transSettleSubSum.setRefundCountSum(String.valueOf(refundCount));

        transSettleSubSum.setTipAmtSum(new BigDecimal(tipAmount).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
        transSettleSubSum.setTipCountSum(String.valueOf(tipCount));

        // The overall amount is rounded once from the raw double sum rather than added from the
        // rounded parts, with refunds already negative; the count adds all four categories.
        transSettleSubSum.setAmtSum(new BigDecimal(saleAmount + completeAmount + refundAmount + tipAmount).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
        transSettleSubSum.setCountSum(String.valueOf(saleCount + completeCount + refundCount + tipCount));

        return transSettleSubSum;
    }

    /**
     * Sets the toolbar title from settled_bills, looks up the views, and makes this activity the
     * click listener of tv_go_liquidation.
     */
    private void initView() {
        setSupportActionBar(getString(R.string.settled_bills), true);

        tvHandledAmount = findViewById(R.id.tv_handled_amount);
        tvHandledDate = findViewById(R.id.tv_handled_date);
        tvCurStatus = findViewById(R.id.tv_cur_status);
        tvHandledCount = findViewById(R.id.tv_handled_count);
        tvCurBatchNum = findViewById(R.id.tv_cur_batch_num);
        rvHistoryList = findViewById(R.id.rv_history_list);
        // The click reaches onClick(View) further down, which starts printing.
        findViewById(R.id.tv_go_liquidation).setOnClickListener(this);
    }

    /**
     * This overload takes no View, so it is not the listener method; it prints the same way when
     * called directly.
     */
    public void onClick() {
        printReceipts();
    }

    /**
     * formatData runs on an io thread and the subscriber then runs on a newly created thread, so
     * neither step blocks the UI. The print service gets the main-looper handler.
     */
    private void printReceipts() {
        Observable.just("PRINT")
                .map(new Func1<String, SparseArray<List<ExtraInfo>>>() {
                    @Override
                    public SparseArray<List<ExtraInfo>> call(String s) {
                        return formatData();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Action1<SparseArray<List<ExtraInfo>>>() {
                    @Override
                    public void call(SparseArray<List<ExtraInfo>> listSparseArray) {
                        // Printing proceeds only when formatData produced both entries: details at
                        // key 0 and totals at key 1. A null result, from rows not yet loaded or
                        // empty, ends the print silently.
                        if (listSparseArray == null || listSparseArray.size() != 2) {
                            return;
                        }

                        Receipt receipt = new Receipt();

                        CILResponse.Info info = CILSDK.getSystemParams();
                        if (info != null) {
                            receipt.setMerCode(info.getMerCode());
                            receipt.setTermCode(info.getTermCode());
                            receipt.setMerName(info.getMerName());
                        }

                        receipt.setBatchNum(transSettleSum.getSettleBatchNum());
                        receipt.setTransDatetime(transSettleSum.getDateTime());
                        receipt.setTransAmt(transSettleSum.getAmountSum());
                        receipt.setTransNum(transSettleSum.getCountSum());
                        // The settlement receipt is requested before the total receipt; both get
                        // the same converted rows, date time and batch number, plus the handler
                        // whose messages drive the progress dialog.
                        PosPrintService.printTransSettleReceipt(getApplicationContext(), handler, DataConverter.transSettleDaoChange(transSettles), transSettleSum.getDateTime(), transSettleSum.getSettleBatchNum());
                        PosPrintService.printTransTotalReceipt(getApplicationContext(), handler, DataConverter.transSettleDaoChange(transSettles), transSettleSum.getDateTime(), transSettleSum.getSettleBatchNum());
                    }
                });
    }

    /**
     * Builds the print payload. Key 0 holds one ExtraInfo per row, with the transaction code
     * turned into display text. Key 1 holds one ExtraInfo per subtotal across all binderData
     * groups, in group order. It also links every subtotal back to transSettleSum.
     */
    private SparseArray<List<ExtraInfo>> formatData() {
        if (CollectionUtils.isInvalid(transSettles)) {
            return null;
        }
        SparseArray<List<ExtraInfo>> sparseArray = new SparseArray<>(2);

        List<ExtraInfo> detailList = new LinkedList<>();
        for (TransSettle transSettle : transSettles) {
            ExtraInfo extraInfo = new ExtraInfo();
            extraInfo.setAcctNum(transSettle.getAcctNum());
            // The raw transaction code is replaced by its display text from TransConstants before
            // it reaches the printout.
            extraInfo.setBeforeTransCode(TransConstants.getTextByTransCode(transSettle.getBeforeTransCode()));
            extraInfo.setRespAuthCode(transSettle.getRespAuthCode());
            extraInfo.setTransAmt(transSettle.getTransAmt());
            extraInfo.setCardType(transSettle.getCardType());
            extraInfo.setTermTraceNum(transSettle.getTermTraceNum());
            detailList.add(extraInfo);
        }

        sparseArray.put(0, detailList);

        List<ExtraInfo> totalList = new LinkedList<>();

        for (Map<String, List<TransSettleSubSum>> map : binderData) {
            Set<String> keySet = map.keySet();
            // Every map built by initForList has exactly one key; any map with a different key
            // count is skipped.
            if (keySet.size() != 1) {
                continue;
            }

            String key = keySet.iterator().next();

            List<TransSettleSubSum> transSettleSubSa = map.get(key);

            for (TransSettleSubSum transSettleSubSum : transSettleSubSa) {
                // This mutates the same subtotal objects the adapter is displaying, attaching them
                // to the loaded summary.
                transSettleSubSum.setTransSettleSum(transSettleSum);
                ExtraInfo extraInfo = new ExtraInfo();
                extraInfo.setCardType(transSettleSubSum.getCardType());
                extraInfo.setSubSaleCountSum(transSettleSubSum.getSaleCountSum());
                extraInfo.setSubSaleAmtSum(transSettleSubSum.getSaleAmtSum());
                extraInfo.setSubCompleteCountSum(transSettleSubSum.getCompleteCountSum());
                extraInfo.setSubCompleteAmtSum(transSettleSubSum.getCompleteAmtSum());
                extraInfo.setSunRefundCountSum(transSettleSubSum.getRefundCountSum());
                extraInfo.setSubRefundAmtSum(transSettleSubSum.getRefundAmtSum());
                extraInfo.setSubAmtSum(transSettleSubSum.getAmtSum());
                extraInfo.setSubCountSum(transSettleSubSum.getCountSum());
                extraInfo.setSubTipCountSum(transSettleSubSum.getTipCountSum());
                extraInfo.setSubTipAmtSum(transSettleSubSum.getTipAmtSum());
                totalList.add(extraInfo);
            }
        }
        sparseArray.put(1, totalList);
        return sparseArray;
    }

    /**
     * Only tv_go_liquidation registers this activity as its listener in initView, so no view id
     * check is needed before printing.
     */
    public void onClick(View v) {
        printReceipts();
    }
}
