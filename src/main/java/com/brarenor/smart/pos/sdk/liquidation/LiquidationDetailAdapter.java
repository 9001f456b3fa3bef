/*
 * Turns grouped settlement summaries into one flat list for a RecyclerView and renders it with two
 * view types: a brand header and a per-card-type summary row. formatData runs once, in the
 * constructor, and copies every group into transSettleSubSa. Each group is preceded by a
 * TopCardBrand marker object. getItemViewType, onCreateViewHolder and onBindViewHolder all read
 * that flattened list. A marker always yields the header type and every other entry the content
 * type. The input maps are not read again after construction.
 */
package com.brarenor.smart.pos.sdk.liquidation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarenor.smart.pos.sdk.R;
import com.brarenor.smart.pos.sdk.dao.TransSettleSubSum;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LiquidationDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = LiquidationDetailAdapter.class.getSimpleName();
    /**
     * Source data: each map holds up to four groups, looked up under the keys "CUP", "UPI",
     * "FOREIGN" and "QR".
     */
    private List<Map<String, List<TransSettleSubSum>>> lists;
    /**
     * Flattened rows that back the adapter; it stays null when the input list is null or empty,
     * which makes the item count 0.
     */
    private List<TransSettleSubSum> transSettleSubSa;
    private Context context;
    private String lastDate;

    public LiquidationDetailAdapter(Context context, List<Map<String, List<TransSettleSubSum>>> lists) {
        this.lists = lists;
        this.context = context;
        formatData();
    }

    /**
     * Builds the flat list in a fixed group order (CUP, UPI, FOREIGN, QR) for each map, whatever
     * order the map itself iterates in. For example, a map with two CUP rows and one QR row gives
     * [header CUP, c1, c2, header QR, q1]: five items, with headers at positions 0 and 3.
     */
    private void formatData() {
        if (lists != null && !lists.isEmpty()) {
            transSettleSubSa = new LinkedList<>();
            for (Map<String, List<TransSettleSubSum>> map : lists) {
                // Null maps are skipped, and keys other than the four below are ignored.
                if (map == null) {
                    continue;
                }
                List<TransSettleSubSum> cupTransSettleSubSa = map.get("CUP");
                List<TransSettleSubSum> upiTransSettleSubSa = map.get("UPI");
                List<TransSettleSubSum> foreignTransSettleSubSa = map.get("FOREIGN");
                List<TransSettleSubSum> qrTransSettleSubSa = map.get("QR");
                // A missing group adds nothing, but an empty list still adds its header with no
                // rows under it.
                if (cupTransSettleSubSa != null) {
                    transSettleSubSa.add(new TopCardBrand("CUP"));
                    transSettleSubSa.addAll(cupTransSettleSubSa);
                }
                if (upiTransSettleSubSa != null) {
                    transSettleSubSa.add(new TopCardBrand("UPI"));
                    transSettleSubSa.addAll(upiTransSettleSubSa);
                }
                if (foreignTransSettleSubSa != null) {
                    transSettleSubSa.add(new TopCardBrand("FOREIGN"));
                    transSettleSubSa.addAll(foreignTransSettleSubSa);
                }
                if (qrTransSettleSubSa != null) {
                    transSettleSubSa.add(new TopCardBrand("QR"));
                    transSettleSubSa.addAll(qrTransSettleSubSa);
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // View types are enum ordinals (TopItem 0, ContentItem 1), so they match getItemViewType
        // as long as both sides use ordinal(). Any other value leaves holder null.
        if (viewType == ItemViewType.ContentItem.ordinal()) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.trans_settle_item_subitem, parent, false);
            holder = new ContentViewHolder(itemView);
        }
        if (viewType == ItemViewType.TopItem.ordinal()) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.trans_settle_item, parent, false);
            holder = new TopViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Holders are reused, so every branch below sets both text and visibility rather than
        // relying on the previous bind.
        if (transSettleSubSa == null) {
            return;
        }
        TransSettleSubSum transSettleSubSum = transSettleSubSa.get(position);
        if (transSettleSubSum == null) {
            return;
        }
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            contentHolder.tvCardType.setText(getCardTypeText(transSettleSubSum.getCardType()));
            contentHolder.tvSaleCount.setText(transSettleSubSum.getSaleCountSum());
            contentHolder.tvSaleAmount.setText(transSettleSubSum.getSaleAmtSum());
            String cardBrand = transSettleSubSum.getCardBrand();
            // The completion block is shown only for a non-empty brand that starts with neither
            // "ALP" nor "WXP". A null or empty brand hides it.
            if (!TextUtils.isEmpty(cardBrand) && !cardBrand.startsWith("ALP") && !cardBrand.startsWith("WXP")) {
                contentHolder.llComplete.setVisibility(View.VISIBLE);
                contentHolder.tvCompleteCount.setText(transSettleSubSum.getCompleteCountSum());
                contentHolder.tvCompleteAmount.setText(transSettleSubSum.getCompleteAmtSum());
            } else {
                contentHolder.llComplete.setVisibility(View.GONE);
            }
            contentHolder.tvRefundCount.setText(transSettleSubSum.getRefundCountSum());
            contentHolder.tvRefundAmount.setText(transSettleSubSum.getRefundAmtSum());
            contentHolder.tvStatisticsAmount.setText(transSettleSubSum.getAmtSum());
            contentHolder.tvStatisticsCount.setText(transSettleSubSum.getCountSum());
            // tipCount stays 0 when the tip count string is null or not an integer, because
            // parseInt throws and the catch keeps the default. "3" shows the tip block, while
            // "abc" or "0" hides it.
            int tipCount = 0;
            try {
                tipCount = Integer.parseInt(transSettleSubSum.getTipCountSum());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (tipCount == 0) {
                contentHolder.llTip.setVisibility(View.GONE);
            } else {
                contentHolder.llTip.setVisibility(View.VISIBLE);
                contentHolder.tvTipCount.setText(transSettleSubSum.getTipCountSum());
                contentHolder.tvTipAmount.setText(transSettleSubSum.getTipAmtSum());
            }
        } else if (holder instanceof TopViewHolder) {
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            // Guard in case a header holder is paired with a non-marker row; the header is then
            // left unbound.
            if (!(transSettleSubSum instanceof TopCardBrand)) {
                return;
            }
            String cardBrand = ((TopCardBrand) transSettleSubSum).cardBrand;
            // Known group keys are replaced by their display label, and any other key is shown as
            // is.
            if ("CUP".equals(cardBrand)) {
                cardBrand = "银联境内卡(CUP)：";
            } else if ("UPI".equals(cardBrand)) {
                cardBrand = "银联境外卡(UPI)：";
            } else if ("FOREIGN".equals(cardBrand)) {
                cardBrand = "外卡：";
            } else if ("QR".equals(cardBrand)) {
                cardBrand = "扫码类交易：";
            }
            topViewHolder.tvCardBrand.setText(cardBrand);
        }
    }

    /**
     * Maps a card type code to a label ending in a full-width colon. Null or empty gives "", and
     * an unlisted code is echoed with the colon, so "9" gives "9：".
     */
    private String getCardTypeText(String cardType) {
        if (TextUtils.isEmpty(cardType)) {
            return "";
        }

        String cardBrandText = "";
        if ("ALP".equals(cardType)) {
            cardBrandText = "支付宝(Alipay)：";
        } else if ("WXP".equals(cardType)) {
            cardBrandText = "微信(WeChat)：";
        } else if ("1".equals(cardType)) {
            cardBrandText = "借记卡：";
        } else if ("2".equals(cardType)) {
            cardBrandText = "贷记卡：";
        } else if ("3".equals(cardType)) {
            cardBrandText = "私有预付卡：";
        } else if ("0".equals(cardType)) {
            cardBrandText = "未知：";
        } else if ("#".equals(cardType)) {
            cardBrandText = "基本：";
        } else {
            cardBrandText = cardType + "：";
        }
        return cardBrandText;
    }

    @Override
    public int getItemViewType(int position) {
        // Only TopCardBrand markers become headers; everything else, including the empty-list
        // fallback, is a content row.
        if (transSettleSubSa != null && !transSettleSubSa.isEmpty()) {
            TransSettleSubSum transSettleSubSum = transSettleSubSa.get(position);
            if (transSettleSubSum instanceof TopCardBrand) {
                return ItemViewType.TopItem.ordinal();
            }
        }
        return ItemViewType.ContentItem.ordinal();
    }

    @Override
    public int getItemCount() {
        return transSettleSubSa == null ? 0 : transSettleSubSa.size();
    }


    /**
     * Header marker placed in the same list as real summaries; only its cardBrand field is read,
     * in onBindViewHolder.
     */
    class TopCardBrand extends TransSettleSubSum {
        private String cardBrand;

        public TopCardBrand(String cardBrand) {
            this.cardBrand = cardBrand;
        }
    }

    /**
     * Caches the views of one summary row, looked up once when the row layout is inflated.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvCardType;
        LinearLayout llSale;
        LinearLayout llComplete;
        LinearLayout llRefund;
        LinearLayout llTip;

        TextView tvSaleCount;
        TextView tvSaleAmount;
        TextView tvCompleteCount;
        TextView tvCompleteAmount;
        TextView tvRefundCount;
        TextView tvRefundAmount;
        TextView tvTipCount;
        TextView tvTipAmount;
        TextView tvStatisticsCount;
        TextView tvStatisticsAmount;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tvCardType = itemView.findViewById(R.id.tv_card_type);
            llSale = itemView.findViewById(R.id.ll_sale);
            llComplete = itemView.findViewById(R.id.ll_complete);
            llRefund = itemView.findViewById(R.id.ll_refund);
            llTip = itemView.findViewById(R.id.ll_tip);

            tvSaleCount = itemView.findViewById(R.id.tv_sale_count);
            tvSaleAmount = itemView.findViewById(R.id.tv_sale_amount);
            tvCompleteCount = itemView.findViewById(R.id.tv_complete_count);
            tvCompleteAmount = itemView.findViewById(R.id.tv_complete_amount);
            tvRefundCount = itemView.findViewById(R.id.tv_refund_count);
            tvRefundAmount = itemView.findViewById(R.id.tv_refund_amount);
            tvTipCount = itemView.findViewById(R.id.tv_tip_count);
            tvTipAmount = itemView.findViewById(R.id.tv_tip_amount);
            tvStatisticsCount = itemView.findViewById(R.id.tv_statistics_count);
            tvStatisticsAmount = itemView.findViewById(R.id.tv_statistics_amount);
        }
    }

    /**
     * Caches the single label view of a header row.
     */
    static class TopViewHolder extends RecyclerView.ViewHolder {
        TextView tvCardBrand;

        public TopViewHolder(View itemView) {
            super(itemView);
            tvCardBrand = itemView.findViewById(R.id.tv_card_brand);
        }
    }

    /**
     * Constant order defines the integer view types via ordinal(), so reordering it changes the
     * numbers consistently on both the create and the type sides.
     */
    enum ItemViewType {
        TopItem, ContentItem
    }
}
