/*
 * Shows a summary of pending card and QR transactions handed over in the launching intent, then
 * stores and prints them as one settlement batch. onCreate reads the transactions, totals them
 * into transSettleSum, and groups them into binderData: first by card brand (CUP, UPI, FOREIGN,
 * QR), then by card type for CUP and UPI or by brand for FOREIGN and QR. Tapping the settle button
 * writes the summary, each transaction and each subtotal to the database on an IO thread, then
 * prints the detail and total receipts from another thread. The main-thread handler reacts to
 * print progress, and after the total receipt it advances the batch number and returns to the list
 * screen.
 */
package com.brarenor.smart.pos.sdk.liquidation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.brarenor.pos.bean.ExtraInfo;
import com.brarenor.pos.sdk.CILSDK;
import com.brarenor.pos.sdk.constant.TransConstants;
import com.brarenor.smart.pos.sdk.R;
import com.brarenor.smart.pos.sdk.base.BaseActivity;
import com.brarenor.smart.pos.sdk.dao.TransSettle;
import com.brarenor.smart.pos.sdk.dao.TransSettleSubSum;
import com.brarenor.smart.pos.sdk.dao.TransSettleSum;
import com.brarenor.smart.pos.sdk.manager.PosPrintService;
import com.brarenor.smart.pos.sdk.manager.PrintResultReceiver;
import com.brarenor.smart.pos.sdk.utils.DataConverter;
import com.brarenor.smart.pos.sdk.utils.SettleDaoUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Description:清算详情
 */

public class LiquidationDetailActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = LiquidationDetailActivity.class.getSimpleName();

    /**
     * Summary views filled by getTransSettleSum; they are bound in initView, so that must run
     * first.
     */
    TextView tvHandledAmount;
    TextView tvHandledDate;
    TextView tvCurStatus;
    TextView tvHandledCount;
    TextView tvCurBatchNum;
    RecyclerView rvDetailList;

    /**
     * Transactions passed in under "liquidation_display_data"; shared by the totals, the grouping,
     * persistence and printing, and may contain null entries, which the counting code skips.
     */
    private List<TransSettle> transSettles;
    private LiquidationDetailAdapter liquidationDetailAdapter;
    //清算汇总信息
    private TransSettleSum transSettleSum;
    /**
     * 按照CUP、UPI、FOREIGN、QR分类
     * 先按此规则分类，再细分类型
     */
    private List<Map<String, List<TransSettleSubSum>>> binderData;
    // 交易日期
    private String datetime;
    /**
     * Spinner shown and hidden only through the handler, so worker threads never touch it
     * directly.
     */
    private ProgressDialog progressDialog;
    //异步消息处理者
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.liquidation_detail_layout);
        // Order matters: initData loads transSettles, initView binds the views, getTransSettleSum
        // needs both, and classifyByCardBrand needs rvDetailList and runs last.
        initData();
        initView();
        getTransSettleSum();
        classifyByCardBrand(transSettles);
    }


    /**
     * 初始化数据、处理者
     */
    private void initData() {
        transSettles = getIntent().getParcelableArrayListExtra("liquidation_display_data");
        datetime = getIntent().getStringExtra("TRANS_SETTLE_DATETIME");
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("处理中，请稍后.....");

        // Bound to the main looper because print progress messages arrive from the background
        // thread started in onClick, and the dialog and activity start must run on the UI thread.
        // SHOW_LOADING shows the spinner; DISMISS_LOADING hides it and carries the print type in obj.
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The what codes are PrintResultReceiver constants; any other code is ignored.
                switch (msg.what) {
                    //开始打印
                    case PrintResultReceiver.SHOW_LOADING:
                        progressDialog.show();
                        break;
                    //打印结束
                    case PrintResultReceiver.DISMISS_LOADING:
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // obj names the receipt that just finished, so the same dismiss message
                        // serves both print calls made in onClick.
                        String type = (String) msg.obj;
                        // Only the total receipt ends the batch: the SDK batch number goes up by
                        // one and the serial number restarts at 1, so the next settlement gets a
                        // new batch. The stored transSettleSum keeps the batch number read in
                        // onCreate.
                        if (PosPrintService.PrintType.TRANS_TOTAL.getType().equals(type)) {
                            //若打印汇总联成功，更新批次号，流水号
                            CILSDK.setBatchNum(CILSDK.getBatchNum() + 1);
                            CILSDK.setSerialNum(1);
                            // CLEAR_TOP returns to an existing list screen and removes this detail
                            // screen from the stack above it.
                            Intent intent = new Intent(getApplicationContext(), LiquidationListActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        break;
                }
            }
        };
    }

    /**
     * 初始化页面
     */
    private void initView() {
        setSupportActionBar(getString(R.string.unsettled_bill), true);
        tvHandledAmount = findViewById(R.id.tv_handled_amount);
        tvHandledDate = findViewById(R.id.tv_handled_date);
        tvCurStatus = findViewById(R.id.tv_cur_status);
        tvHandledCount = findViewById(R.id.tv_handled_count);
        tvCurBatchNum = findViewById(R.id.tv_cur_batch_num);
        rvDetailList = findViewById(R.id.rv_detail_list);

        // The settle button is the only click source; onClick does not check which view was
        // tapped.
        findViewById(R.id.tv_go_liquidation).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One settlement per screen: the batch is stored and printed once, then the list replaces it.
        v.setEnabled(false);
        /**
         * 数据持久化、打印流程
         */
        Observable.just("DATA PERSISTENCE AND PRINT")
                .map(new Func1<String, SparseArray<List<ExtraInfo>>>() {
                    // Runs on the IO thread because formatData writes the summary, the
                    // transactions and the subtotals to the database before anything is printed.
                    @Override
                    public SparseArray<List<ExtraInfo>> call(String trans) {
                        //格式化数据
                        return formatData();
                    }
                })
                .subscribeOn(Schedulers.io())//线程控制：IO线程
                .observeOn(Schedulers.newThread())//线程控制：子线程
                .subscribe(new Action1<SparseArray<List<ExtraInfo>>>() {
                    // Printing happens on a fresh thread after persistence. Both receipts get the
                    // same converted transaction list, date and batch number, and each reports
                    // progress through handler.
                    @Override
                    public void call(SparseArray<List<ExtraInfo>> extraInfosMap) {
                        //打印清算表头、明细
                        PosPrintService.printTransSettleReceipt(getApplicationContext(), handler,
                                DataConverter.transSettleDaoChange(transSettles),
                                transSettleSum.getDateTime(), transSettleSum.getSettleBatchNum());
                        //打印清算汇总
                        PosPrintService.printTransTotalReceipt(getApplicationContext(), handler,
                                DataConverter.transSettleDaoChange(transSettles),
                                transSettleSum.getDateTime(), transSettleSum.getSettleBatchNum());
                    }
                });
    }

    /**
     * Counts every non-null transaction, including ones with an empty transaction code, which
     * getTransAmt counts as 0.0. For example, a sale of 100.00 and a refund of 30.00 give count 2
     * and amount 70.00.
     */
    private void getTransSettleSum() {
        double amount = 0.0;
        int count = 0;
        for (TransSettle transSettle : transSettles) {
            if (transSettle == null) continue;
            amount += getTransAmt(transSettle);
            count++;
        }
        int batchNo = CILSDK.getBatchNum();
        // Pads the SDK batch number to six digits, e.g. 42 becomes "000042".
        String batchNum = String.format(Locale.getDefault(), "%06d", batchNo);
        // The BigDecimal is built from the exact binary value of the double and rounded half-down,
        // so 0.125 becomes "0.12". A sum stored slightly below .xx5 also rounds down.
        String formatAmount = new BigDecimal(amount).setScale(2,BigDecimal.ROUND_HALF_DOWN).toString();
        transSettleSum = new TransSettleSum();
        transSettleSum.setDateTime(datetime);
        transSettleSum.setSettleBatchNum(batchNum);
        transSettleSum.setAmountSum(formatAmount);
        transSettleSum.setCountSum(String.valueOf(count));
        //设置汇总数据
        tvCurBatchNum.setText(batchNum);
        tvHandledCount.setText(String.valueOf(count));
        tvHandledDate.setText(datetime);
        tvHandledAmount.setText(formatAmount);
    }

    /**
     * Returns the signed amount of one transaction, with refunds negative.
     */
    private double getTransAmt(TransSettle transSettle) {
        double amount = 0.0;
        //check
        if (transSettle == null || TextUtils.isEmpty(transSettle.getBeforeTransCode())) {
            return amount;
        }
        // If the amount does not parse, the exception is logged and the amount stays 0.0.
        try {
            amount = Double.valueOf(transSettle.getTransAmt());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //判断交易类型，退货类交易，交易金额为负
        switch (transSettle.getBeforeTransCode()) {
            case "CTH":
                amount = -amount;
                break;
            case "BTH":
                amount = -amount;
                break;
            case "PER":
            case "ACR":
            case "BPP":
            case "BPA":
                //不需要操作
            default:
                break;
        }
        Log.d(TAG, "amount:" + amount + ";transSettleAsync:" + transSettle.toString());
        return amount;
    }

    /**
     * 按照CUP、UPI、FORGEIN、ALP/WXP分类
     *
     * @param transSettles
     */
    private void classifyByCardBrand(List<TransSettle> transSettles) {
        List<TransSettle> cupSum = new LinkedList<>();
        List<TransSettle> upiSum = new LinkedList<>();
        List<TransSettle> foreignSum = new LinkedList<>();
        List<TransSettle> qrSum = new LinkedList<>();
        //check
        if (null == transSettles || transSettles.isEmpty()) {
            // With no transactions the method returns before binderData is built or an adapter is
            // attached, so the list stays empty.
            return;
        }
        String cardBrand;
        for (TransSettle transSettle : transSettles) {
            //check
            if (transSettle == null) continue;
            cardBrand = transSettle.getCardBrand();
            // Brand matching is exact and case-sensitive. Anything other than CUP, UPI, ALP or
            // WXP, including a null brand, falls into the foreign bucket.
            if ("CUP".equals(cardBrand)) {
                cupSum.add(transSettle);
            } else if ("UPI".equals(cardBrand)) {
                upiSum.add(transSettle);
            } else if ("ALP".equals(cardBrand) ||
                    "WXP".equals(cardBrand)) {
                qrSum.add(transSettle);
            } else {
                // Foreign is the catch-all, so every non-null transaction ends up in exactly one
                // of the four buckets.
                foreignSum.add(transSettle);
            }
        }

        //再进行二次划分
        List<TransSettleSubSum> cupTransSettleSa = classifyByCardType(cupSum,
                "CUP");
        List<TransSettleSubSum> upiTransSettleSa = classifyByCardType(upiSum,
                "UPI");
        List<TransSettleSubSum> foreignTransSettleSa = classifyByCardType(foreignSum,
                "FOREIGN");
        List<TransSettleSubSum> qrTransSettleSa = classifyByCardType(qrSum,
                "QR");
        //用于在界面展示、打印
        Map<String, List<TransSettleSubSum>> cupMap = new HashMap<>();
        Map<String, List<TransSettleSubSum>> upiMap = new HashMap<>();
        Map<String, List<TransSettleSubSum>> foreignMap = new HashMap<>();
        Map<String, List<TransSettleSubSum>> qrMap = new HashMap<>();
        // Each map holds a single key, and maps are added in the fixed order CUP, UPI, FOREIGN,
        // QR. The adapter and formatData both rely on that layout.
        binderData = new LinkedList<>();
        //存入信息
        if (cupTransSettleSa != null) {
            // A null group means its bucket was empty, so empty brands get no row at all.
            cupMap.put("CUP", cupTransSettleSa);
            binderData.add(cupMap);
        }
        if (upiTransSettleSa != null) {
            upiMap.put("UPI", upiTransSettleSa);
            binderData.add(upiMap);
        }
        if (foreignTransSettleSa != null) {
            //因foreignTransSettleSa可能存在多种情况，因而获取完整集合
            foreignMap.put("FOREIGN", foreignTransSettleSa);
            binderData.add(foreignMap);
        }
        if (qrTransSettleSa != null) {
            qrMap.put("QR", qrTransSettleSa);
            binderData.add(qrMap);
        }
        //设置适配器
        liquidationDetailAdapter = new LiquidationDetailAdapter(this, binderData);
        rvDetailList.setAdapter(liquidationDetailAdapter);
        rvDetailList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 格式化数据
     *
     * @return
     */
    private SparseArray<List<ExtraInfo>> formatData() {
        // The summary is written first because each transaction and subtotal below is linked to it
        // with setTransSettleSum before its own insert.
        SettleDaoUtil.getInstance().getTransSettleSumDao().insertOrReplace(transSettleSum);
        // Key 0 holds per-transaction print lines and key 1 holds per-group subtotal lines.
        SparseArray<List<ExtraInfo>> extraInfosMap = new SparseArray<>(2);

        List<ExtraInfo> detailList = new LinkedList<>();
        //数据持久化
        //全部交易明细
        for (TransSettle transSettle : transSettles) {
            // Every entry is dereferenced here, unlike the counting and grouping code, which skip
            // nulls.
            transSettle.setTransSettleSum(transSettleSum);
            ExtraInfo extraInfo = new ExtraInfo();
            extraInfo.setAcctNum(transSettle.getAcctNum());
            extraInfo.setBeforeTransCode(TransConstants.getTextByTransCode(transSettle.getBeforeTransCode()));
            extraInfo.setRespAuthCode(transSettle.getRespAuthCode());
            extraInfo.setTransAmt(transSettle.getTransAmt());
            extraInfo.setCardType(transSettle.getCardType());
            extraInfo.setTermTraceNum(transSettle.getTermTraceNum());
            detailList.add(extraInfo);
            SettleDaoUtil.getInstance().getTransSettleDao().insert(transSettle);
        }
        // The detail list keeps the order of the intent data, one entry per transaction.
        extraInfosMap.put(0, detailList);

        //获取打印数据
        List<TransSettleSubSum> transSettleSubSa;
        String key;
        Set<String> keySet;
        List<ExtraInfo> totalList = new LinkedList<>();
        //按照CUP、UPI、FOREIGN、QR分类
        for (Map<String, List<TransSettleSubSum>> map : binderData) {
            keySet = map.keySet();
            // Maps built by classifyByCardBrand always have one key; any other shape is skipped
            // rather than guessed at.
            if (keySet.size() != 1) {
                continue;
            }
            key = keySet.iterator().next();

            transSettleSubSa = map.get(key);
            //再按照卡类型分类
            for (TransSettleSubSum subSum : transSettleSubSa) {
                // Subtotals are inserted as they are, so their amount strings match what the
                // screen shows.
                subSum.setTransSettleSum(transSettleSum);
                SettleDaoUtil.getInstance().getTransSettleSubSumDao().insert(subSum);
                ExtraInfo extraInfo = new ExtraInfo();
                extraInfo.setCardType(subSum.getCardType());
                extraInfo.setSubSaleCountSum(subSum.getSaleCountSum());
                extraInfo.setSubSaleAmtSum(subSum.getSaleAmtSum());
                extraInfo.setSubCompleteCountSum(subSum.getCompleteCountSum());
                extraInfo.setSubCompleteAmtSum(subSum.getCompleteAmtSum());
                extraInfo.setSunRefundCountSum(subSum.getRefundCountSum());
                extraInfo.setSubRefundAmtSum(subSum.getRefundAmtSum());
                extraInfo.setSubAmtSum(subSum.getAmtSum());
                extraInfo.setSubCountSum(subSum.getCountSum());
                extraInfo.setSubTipCountSum(subSum.getTipCountSum());
                extraInfo.setSubTipAmtSum(subSum.getTipAmtSum());
                totalList.add(extraInfo);
            }
        }
        // The total lines follow binderData order, and within a group the order of
        // classifyByCardType or classifyForeign.
        extraInfosMap.put(1, totalList);

        return extraInfosMap;
    }

    /**
     * 根据卡类型分类
     *
     * @param cardType
     */
    private List<TransSettleSubSum> classifyByCardType(List<TransSettle> originTransSettle, String cardType) {
        // Returns null for an empty bucket so the caller can leave that brand out. A bucket
        // holding only nulls returns an empty list instead.
        if (originTransSettle == null || originTransSettle.isEmpty()) {
            return null;
        }
        //按照卡品牌分类
        if ("FOREIGN".equals(cardType)
                || "QR".equals(cardType)) {
            // FOREIGN and QR are split by the card brand on each transaction, not by the card type
            // code.
            return classifyForeign(originTransSettle);
        }

        //卡类型：借记卡、贷记卡、香港信用卡
        List<TransSettle> debitTransSettles = new LinkedList<>();
        List<TransSettle> creditTransSettles = new LinkedList<>();
        List<TransSettle> hkCreditTransSettles = new LinkedList<>();
        List<TransSettle> foreignTransSettles = new LinkedList<>();
        List<TransSettle> stdTransSettles = new LinkedList<>();

        String cardTypeCode;
        for (TransSettle transSettle : originTransSettle) {
            if (transSettle == null) continue;
            cardTypeCode = transSettle.getCardType();
            // Card type codes map to five groups: "0" is debit, "1" is credit, "2" and "3" are
            // both Hong Kong credit, "4" is international and "#" is its own group.
            switch (cardTypeCode) {
                case "0":
                    debitTransSettles.add(transSettle);
                    break;
                case "1":
                    creditTransSettles.add(transSettle);
                    break;
                case "2":
                    hkCreditTransSettles.add(transSettle);
                    break;
                // Code "3" is merged into the "2" group, so its subtotal is labelled type "2".
                case "3":
                    hkCreditTransSettles.add(transSettle);
                    break;
                case "4":
                    foreignTransSettles.add(transSettle);
                    break;
                case "#":
                    stdTransSettles.add(transSettle);
                    break;
                // Any other code is counted as debit, so an unrecognised code never drops a
                // transaction from the totals.
                default:
                    //未知卡类型的话，统计为借记卡
                    debitTransSettles.add(transSettle);
                    break;
            }
        }

        TransSettleSubSum debitTransSettleSubSum;
        TransSettleSubSum creditTransSettleSubSum;
        TransSettleSubSum hkCreditTransSettleSubSum;
        TransSettleSubSum foreignTransSettleSubSum;
        TransSettleSubSum stdTransSettleSubSum;
        //借记卡统计
        debitTransSettleSubSum = statistics(debitTransSettles, cardType, "0");
        //贷记卡统计
        creditTransSettleSubSum = statistics(creditTransSettles, cardType, "1");
        //香港信用卡统计
        hkCreditTransSettleSubSum = statistics(hkCreditTransSettles, cardType, "2");
        //国际信用卡
        foreignTransSettleSubSum = statistics(foreignTransSettles, cardType, "4");
        //卡类型为"#"
        stdTransSettleSubSum = statistics(stdTransSettles, cardType, "#");

        //若为空则不加进去
        List<TransSettleSubSum> transSettleSa = new LinkedList<>();
        // Order is fixed as debit, credit, Hong Kong, international, "#". A group with no
        // transactions gets null from statistics and is left out.
        if (null != debitTransSettleSubSum) transSettleSa.add(debitTransSettleSubSum);
        if (null != creditTransSettleSubSum) transSettleSa.add(creditTransSettleSubSum);
        if (null != hkCreditTransSettleSubSum) transSettleSa.add(hkCreditTransSettleSubSum);
        if (null != foreignTransSettleSubSum) transSettleSa.add(foreignTransSettleSubSum);
        if (null != stdTransSettleSubSum) transSettleSa.add(stdTransSettleSubSum);

        return transSettleSa;
    }

    /**
     * 国外信用卡分类
     *
     * @param originTransSettle
     */
    private List<TransSettleSubSum> classifyForeign(List<TransSettle> originTransSettle) {
        // The set removes duplicate brands, so each brand yields one subtotal. Its iteration order
        // is not defined, so row order may vary between runs.
        Set<String> cardBrands = new HashSet<>();
        //卡品牌：VISA、MASTER等，按照此标准分类
        TransSettleSubSum transSettleSubSum;
        List<TransSettleSubSum> transSettleSa = new LinkedList<>();
        for (TransSettle transSettle : originTransSettle) {
            if (transSettle == null || TextUtils.isEmpty(transSettle.getCardBrand())) {
                continue;
            }
            // Transactions with a null or empty brand are skipped here and never matched below, so
            // they appear in no foreign or QR subtotal.
            cardBrands.add(transSettle.getCardBrand());
        }

        // Brand is passed as both card brand and card type of the subtotal, since these groups
        // have no card type split.
        for (String brand : cardBrands) {
            //check
            if (TextUtils.isEmpty(brand)) continue;
            List<TransSettle> transSettleList = new LinkedList<>();
            for (TransSettle transSettle : originTransSettle) {
                // Compares from the brand side, so null entries in the list are simply not
                // matched.
                if (brand.equals(transSettle.getCardBrand())) {
                    transSettleList.add(transSettle);
                }
            }
            // transSettleList always holds at least one entry for a brand taken from the set, so
            // statistics never returns null here.
            transSettleSubSum = statistics(transSettleList, brand, brand);
            transSettleSa.add(transSettleSubSum);
        }
        return transSettleSa;
    }

    /**
     * 按照类型统计
     */
    private TransSettleSubSum statistics(List<TransSettle> originList, String cardBrand, String cardType) {
        // Returns null for an empty list so callers can drop empty groups.
        if (originList == null || originList.isEmpty()) {
            return null;
        }
        double saleAmtSum = 0.0;
        double completeAmtSum = 0.0;
        double refundAmtSum = 0.0;
        double tipAmtSum = 0.0;
        int saleCountSum = 0;
        int completeCountSum = 0;
        int refundCountSum = 0;
        int tipCountSum = 0;
        String transType;
        for (TransSettle transSettle : originList) {
            if (transSettle == null || TextUtils.isEmpty(transSettle.getBeforeTransCode())) {
                continue;
            }
            // Unlike getTransAmt, a bad amount string is not caught here and aborts the grouping.
            double amount = Double.valueOf(transSettle.getTransAmt());
            transType = transSettle.getBeforeTransCode();
            switch (transType) {
                case "PER":
                    saleAmtSum += amount;
                    saleCountSum++;
                    break;
                case "CTH":
                    // Refund amounts are subtracted, so refundAmtSum is negative or zero, e.g. CTH
                    // 30.00 plus BTH 20.00 gives -50.00.
                    refundAmtSum -= amount;
                    refundCountSum++;
                    break;
                case "ACR":
                    completeAmtSum += amount;
                    completeCountSum++;
                    break;
                case "BTH":
                    refundAmtSum -= amount;
                    refundCountSum++;
                    break;
                case "BPP":
                    saleAmtSum += amount;
                    saleCountSum++;
                    break;
                case "BPA":
                    saleAmtSum += amount;
                    saleCountSum++;
                    break;
                case "TTD":
                    // TTD adds to the tip totals and then falls into the default branch, which
                    // only breaks. Codes not listed count in no bucket and in neither total.
                    tipCountSum++;
                    tipAmtSum += amount;
                default:
                    break;
            }
        }
        TransSettleSubSum transSettleSubSum = new TransSettleSubSum();
        transSettleSubSum.setCardBrand(cardBrand);
        transSettleSubSum.setCardType(cardType);
        transSettleSubSum.setSaleAmtSum(new BigDecimal(saleAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN).toString());
        transSettleSubSum.setSaleCountSum(String.valueOf(saleCountSum));
        transSettleSubSum.setCompleteAmtSum(new BigDecimal(completeAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN).toString());
        transSettleSubSum.setCompleteCountSum(String.valueOf(completeCountSum));
        transSettleSubSum.setRefundAmtSum(new BigDecimal(refundAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN).toString());
        transSettleSubSum.setRefundCountSum(String.valueOf(refundCountSum));
        transSettleSubSum.setTipAmtSum(new BigDecimal(tipAmtSum).setScale(2,BigDecimal.ROUND_HALF_DOWN).toString());
        transSettleSubSum.setTipCountSum(String.valueOf(tipCountSum));
        // The net total is sale plus completion plus the negative refunds plus tips, e.g. PER
        // 100.00 and CTH 30.00 give "70.00" with count "2". Each figure is rounded half-down
        // separately, so the rounded parts may not add up exactly to this total.
        transSettleSubSum.setAmtSum(new BigDecimal((saleAmtSum + completeAmtSum + refundAmtSum + tipAmtSum)).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
        transSettleSubSum.setCountSum(String.valueOf((saleCountSum + completeCountSum + refundCountSum + tipCountSum)));

        return transSettleSubSum;
    }

}
