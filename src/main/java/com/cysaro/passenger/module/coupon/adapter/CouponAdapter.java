package com.cysaro.passenger.module.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.CouponVO;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Binds each CouponVO to item_coupon and starts with an empty list.
 */
public class CouponAdapter extends SuperAdapter<CouponVO> {

    public CouponAdapter(Context context) {
        super(context, new ArrayList<CouponVO>(), R.layout.item_coupon);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CouponVO userCouponDTOs) {

        // Type 1 is an amount and type 2 a discount; any other type sets neither tv_money nor
        // tv_type.
        if (userCouponDTOs.getType() == 1) {
            // Precision 0 rounds to a whole number, e.g. 12.3 shows "12".
            holder.setText(R.id.tv_money, String.format(Locale.CHINA, "%.00f", userCouponDTOs.getMoney()));
            holder.setText(R.id.tv_type, mContext.getString(R.string.yuan));
        } else if (userCouponDTOs.getType() == 2) {
            holder.setText(R.id.tv_money, userCouponDTOs.getDiscountStr());
            holder.setText(R.id.tv_type, mContext.getString(R.string.discount));
        }
        holder.setText(R.id.tv_title, userCouponDTOs.getName());
        holder.setText(R.id.tv_time, userCouponDTOs.getAliveTime());
        // Four cases by which limits are null; with astrict 20 and highestMoney 10 the last one
        // gives "满20元使用，最高抵扣10元".
        if (userCouponDTOs.getAstrict() == null && userCouponDTOs.getHighestMoney() == null) {
            holder.setText(R.id.tv_rule, "无门槛");
        } else if (userCouponDTOs.getAstrict() != null && userCouponDTOs.getHighestMoney() == null) {
            holder.setText(R.id.tv_rule, "满" + userCouponDTOs.getAstrict() + "元使用");
        } else if (userCouponDTOs.getAstrict() == null && userCouponDTOs.getHighestMoney() != null) {
            holder.setText(R.id.tv_rule, "最高抵扣" + userCouponDTOs.getHighestMoney() + "元");
        } else {
            holder.setText(R.id.tv_rule, "满" + userCouponDTOs.getAstrict() + "元使用，最高抵扣" + userCouponDTOs.getHighestMoney() + "元");
        }
        // Null and empty city names both get the nationwide text.
        if (TextUtils.isEmpty(userCouponDTOs.getCityNames())) {
            holder.setText(R.id.tv_city, "全国通用");
        } else {
            holder.setText(R.id.tv_city, "限" + userCouponDTOs.getCityNames() + "使用");
        }
    }
}
