/*
 * Fills one item_coupon row per CouponVO. The amount and its unit follow the coupon type, the rule
 * line is built from the spending threshold and the deduction cap, and the city line either names
 * the allowed cities or says the coupon works nationwide.
 */
package com.cysaro.passenger.module.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.CouponVO;

import java.util.ArrayList;
import java.util.Locale;

public class CouponAdapter extends SuperAdapter<CouponVO> {

    public CouponAdapter(Context context) {
        super(context, new ArrayList<CouponVO>(), R.layout.item_coupon);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CouponVO item) {

        // Type 1 is a cash amount, and "%.00f" has precision 0, so 12.5 rounds to "13". Type 2
        // shows the discount text as given, and any other type sets neither of these views.
        if (item.getType() == 1) {
            holder.setText(R.id.tv_money, String.format(Locale.CHINA, "%.00f", item.getMoney()));
            holder.setText(R.id.tv_type, mContext.getString(R.string.yuan));
        } else if (item.getType() == 2) {
            holder.setText(R.id.tv_money, item.getDiscountStr());
            holder.setText(R.id.tv_type, mContext.getString(R.string.discount));
        }
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_time, item.getAliveTime());
        // A threshold of 20 with a cap of 5 gives "满20元使用，最高抵扣5元". A null value drops its half of
        // the text, and both null gives "无门槛".
        if (item.getAstrict() == null && item.getHighestMoney() == null) {
            holder.setText(R.id.tv_rule, "无门槛");
        } else if (item.getAstrict() != null && item.getHighestMoney() == null) {
            holder.setText(R.id.tv_rule, "满" + item.getAstrict() + "元使用");
        } else if (item.getAstrict() == null && item.getHighestMoney() != null) {
            holder.setText(R.id.tv_rule, "最高抵扣" + item.getHighestMoney() + "元");
        } else {
            holder.setText(R.id.tv_rule, "满" + item.getAstrict() + "元使用，最高抵扣" + item.getHighestMoney() + "元");
        }
        // Null or empty city names count as usable nationwide.
        if (TextUtils.isEmpty(item.getCityNames())) {
            holder.setText(R.id.tv_city, "全国通用");
        } else {
            holder.setText(R.id.tv_city, "限" + item.getCityNames() + "使用");
        }
    }
}
