/*
 * Renders invoice history rows in item_invoice_history from a list that starts empty, showing the
 * creation time, the header, the amount with the yuan suffix and a status label.
 */
package com.cysaro.passenger.module.invoice.history;

import android.content.Context;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.InvoiceHistoryVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class HistoryAdapter extends SuperAdapter<InvoiceHistoryVO> {

    /**
     * There is one formatter per adapter. SimpleDateFormat keeps internal state and is not
     * thread-safe, and here it is only used from onBind.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);

    public HistoryAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_invoice_history);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, InvoiceHistoryVO item) {
        holder.setText(R.id.tv_time, sdf.format(item.getCreateTime()));
        holder.setText(R.id.tv_header, item.getHeader());
        holder.setText(R.id.tv_money, item.getMoney() + mContext.getString(R.string.yuan));
        // Status 2 shows the done label, and any other value shows in progress.
        holder.setText(R.id.tv_status, mContext.getString(item.getStatus() == 2
                ? R.string.invoice_status_done : R.string.invoice_status_doing));
    }
}
