/*
 * Adapter that shows past settlement batches, one row per TransSettleSum with its amount, date and
 * count as stored. The list is held by reference, so the owner changes it in place and then calls
 * notifyDataSetChanged.
 */
package com.brarenor.smart.pos.sdk.liquidation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarenor.smart.pos.sdk.R;
import com.brarenor.smart.pos.sdk.dao.TransSettleSum;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TransSettleListAdapter extends RecyclerView.Adapter<TransSettleListAdapter.ViewHolder> {
    private static final String TAG = TransSettleListAdapter.class.getSimpleName();
    private List<TransSettleSum> transSettleSa;
    private Context context;
    SimpleDateFormat compactDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public TransSettleListAdapter(Context context, List<TransSettleSum> transSettleSa) {
        this.context = context;
        // Stored without copying; later changes by the caller show up on the next notify.
        this.transSettleSa = transSettleSa;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        View itemView = LayoutInflater.from(context).inflate(R.layout.liquidation_item_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Guard for a null or empty list; getItemCount already reports 0 in that case.
        if (transSettleSa == null || transSettleSa.isEmpty()) {
            return;
        }
        TransSettleSum transSettleSum = transSettleSa.get(position);
        // Values are shown exactly as stored, with no formatting or conversion here.
        holder.tvHandledAmount.setText(transSettleSum.getAmountSum());
        holder.tvHandledDate.setText(transSettleSum.getDateTime());
        holder.tvHandledCount.setText(transSettleSum.getCountSum());
    }

    @Override
    public int getItemCount() {
        return transSettleSa == null ? 0 : transSettleSa.size();
    }

    /**
     * Caches the three text views of a row, found once at inflation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHandledAmount;
        TextView tvHandledDate;
        TextView tvHandledCount;
        public ViewHolder(View itemView) {
            super(itemView);
            tvHandledAmount = itemView.findViewById(R.id.tv_handled_amount);
            tvHandledDate = itemView.findViewById(R.id.tv_handled_date);
            tvHandledCount = itemView.findViewById(R.id.tv_handled_count);
        }
    }
}
