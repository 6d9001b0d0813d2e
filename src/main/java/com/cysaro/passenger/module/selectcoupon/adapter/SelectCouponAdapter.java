/*
 * Renders one item_coupon row per CouponVO, starting from an empty list. onBind sets the amount
 * and its unit according to the coupon type, builds a usage rule from the spending threshold and
 * the deduction cap, and shows either the allowed cities or a nationwide label. It also mirrors
 * the item's selected flag in a check box that is always visible.
 */
package com.cysaro.passenger.module.selectcoupon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.CouponVO;

import java.util.ArrayList;
import java.util.Locale;

public class SelectCouponAdapter extends SuperAdapter<CouponVO> {
    public SelectCouponAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_coupon);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CouponVO item) {
        // Type 1 prints a whole-yuan amount: a money value of 12.5 shows as "13", because
        // zero-precision formatting rounds half up. Type 2 shows the discount text. Any other type
        // sets neither field.
        if (item.getType() == 1) {
            holder.setText(R.id.tv_money,
                    String.format(Locale.CHINA, "%.00f", item.getMoney()));
            holder.setText(R.id.tv_type, mContext.getString(R.string.yuan));
        } else if (item.getType() == 2) {
            holder.setText(R.id.tv_money, item.getDiscountStr());
            holder.setText(R.id.tv_type, mContext.getString(R.string.discount));
        }
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_time, item.getAliveTime());
        // The four branches cover every null combination of threshold and cap. For example,
        // astrict 50 with highestMoney 10 gives "满50元使用，最高抵扣10元".
        if (item.getAstrict() == null && item.getHighestMoney() == null) {
            holder.setText(R.id.tv_rule, "无门槛");
        } else if (item.getAstrict() != null && item.getHighestMoney() == null) {
            holder.setText(R.id.tv_rule, "满" + item.getAstrict() + "元使用");
        } else if (item.getAstrict() == null && item.getHighestMoney() != null) {
            holder.setText(R.id.tv_rule, "最高抵扣" + item.getHighestMoney() + "元");
        } else {
            holder.setText(R.id.tv_rule, "满" + item.getAstrict() + "元使用，最高抵扣"
                    + item.getHighestMoney() + "元");
        }
        // A null or empty city string means the coupon has no city limit.
        if (!TextUtils.isEmpty(item.getCityNames())) {
            holder.setText(R.id.tv_city, "限" + item.getCityNames() + "使用");
        } else {
            holder.setText(R.id.tv_city, "全国通用");
        }
        CheckBox checkBox = holder.getView(R.id.check_coupon);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setChecked(item.isSelected());
    }
}
