package com.cysaro.passenger.module.recharge.adapter;

import android.content.Context;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.MoneyVO;

import java.util.ArrayList;

/**
 * 充值面额，选中项高亮
 */
public class RechargeAdapter extends SuperAdapter<MoneyVO> {

    public RechargeAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_recharge);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, MoneyVO item) {
        holder.setText(R.id.tv_money, mContext.getString(R.string.recharge_amount, String.format("%.0f", item.getMoney())));
        holder.getView(R.id.tv_money).setSelected(item.isSelected());
    }
}
