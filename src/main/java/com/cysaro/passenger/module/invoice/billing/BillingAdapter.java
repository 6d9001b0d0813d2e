/*
 * Binds BillingVO items for the invoice billing list, using the same row layout for every item,
 * chosen by the billing type given to the constructor. Rows are grouped under month headers by
 * comparing each item's departure month with the row above. Row 0 also shows the billing block.
 */
package com.cysaro.passenger.module.invoice.billing;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.cysaro.adapter.IMulItemViewType;
import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.invoice.InvoiceFragment;
import com.cysaro.passenger.module.invoice.history.HistoryActivity;
import com.cysaro.passenger.module.vo.BillingVO;
import com.cysaro.passenger.view.dialog.ConfirmDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class BillingAdapter extends SuperAdapter<BillingVO> {

    /**
     * sdfSimple gives a yyyyMM key used only to compare months, sdfMonth formats the header label,
     * and sdf formats the per-row time. All three are shared by every bind call.
     */
    private SimpleDateFormat sdfSimple = new SimpleDateFormat("yyyyMM", Locale.CHINA);
    private SimpleDateFormat sdfMonth = new SimpleDateFormat("MM月", Locale.CHINA);
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);

    /**
     * Fixed for the adapter's life and returned as the view type of every row, so journey and
     * charge rows never mix in one list.
     */
    private final int mBillingType;

    public BillingAdapter(Context context, int billingType) {
        super(context, new ArrayList<BillingVO>(), null);
        mBillingType = billingType;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, BillingVO item) {
        // view type 1: journey, 2: charge
        if (viewType == InvoiceFragment.BILLING_BY_ROUTE) {
            holder.setText(R.id.tv_time, sdf.format(item.getDeparTime()));
            // Addresses longer than 15 characters are cut to their first 14 plus an ellipsis. A
            // 20-character address therefore shows as 17 characters, while one of exactly 15 is
            // shown whole.
            if (item.getOriginAddress().length() > 15) {
                holder.setText(R.id.tv_start, item.getOriginAddress().substring(0, 14) + "...");
            } else {
                holder.setText(R.id.tv_start, item.getOriginAddress());
            }
            if (item.getDestAddress().length() > 15) {
                holder.setText(R.id.tv_end, item.getDestAddress().substring(0, 14) + "...");
            } else {
                holder.setText(R.id.tv_end, item.getDestAddress());
            }

            // A typeTime of 1 gets the first label; any other value gets the second.
            holder.setText(R.id.tv_center, item.getTypeTime() == 1 ? "实时" : "预约");
            holder.setText(R.id.tv_type, item.getTypeTrip().toString());
            holder.setText(R.id.tv_fare, item.getActualFareStr() + mContext.getString(R.string.yuan));

        } else if (viewType == InvoiceFragment.BILLING_BY_CHARGE) {
            holder.setText(R.id.tv_time, sdf.format(item.getDeparTime()));
            holder.setText(R.id.tv_charge_type, item.getRemark());
            holder.setText(R.id.tv_fare, item.getMoneyStr() + mContext.getString(R.string.yuan));
        }

        CheckBox checkBox = holder.getView(R.id.check_journey);
        checkBox.setChecked(item.isSelected());

        // A row shows the month header when its yyyyMM key differs from the previous row's, and
        // only row 0 also shows the billing block. Headers therefore group correctly only when
        // items of the same month sit next to each other.
        if (position == 0) {
            holder.setVisibility(R.id.ll_header, View.VISIBLE);
            holder.setVisibility(R.id.ll_billing, View.VISIBLE);
            holder.setText(R.id.tv_month, sdfMonth.format(item.getDeparTime()));
        } else {
            if (!sdfSimple.format(item.getDeparTime())
                    .equals(sdfSimple.format(getList().get(position - 1).getDeparTime()))) {
                holder.setVisibility(R.id.ll_header, View.VISIBLE);
                holder.setVisibility(R.id.ll_billing, View.GONE);
                holder.setText(R.id.tv_month, sdfMonth.format(item.getDeparTime()));
            } else {
                holder.setVisibility(R.id.ll_header, View.GONE);
                holder.setVisibility(R.id.ll_billing, View.GONE);
            }
        }

        holder.setOnClickListener(R.id.tv_billing_explain, v ->
                new ConfirmDialog(mContext, null, mContext.getString(R.string.the_invoice_shows), mContext.getString(R.string.continue_know))
                        .setConfirmClickListener(dialog -> dialog.dismissWithAnimation()).show());
        holder.setOnClickListener(R.id.tv_billing_history, v -> HistoryActivity.startIntent(getContext()));
    }

    @Override
    protected IMulItemViewType<BillingVO> offerMultiItemViewType() {

        return new IMulItemViewType<BillingVO>() {

            @Override
            public int getItemViewType(int position, BillingVO billingVO) {
                return mBillingType;
            }

            @Override
            public int getLayoutId(int viewType) {
                // Type 1 maps to the journey layout and every other value, including 2, maps to
                // the charge layout. onBind, however, fills row fields only for types 1 and 2.
                return viewType == InvoiceFragment.BILLING_BY_ROUTE
                        ? R.layout.item_invoice_journey : R.layout.item_invoice_charge;
            }
        };
    }

}
