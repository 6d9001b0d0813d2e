/*
 * Binds PassengerVO rows into item_pass: every row shows the mobile, row 0 shows the oneself
 * string in place of a name, and a divider line is visible on all rows except the last.
 */
package com.cysaro.passenger.module.passenger;

import android.content.Context;
import android.view.View;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.PassengerVO;

import java.util.ArrayList;

public class PassAdapter extends SuperAdapter<PassengerVO> {
    public PassAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_pass);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, PassengerVO item) {
        // Row 0 is labelled by its position, not by the item, so whichever entry sits first gets
        // the oneself label; PassActivity inserts the user's own info there.
        if (layoutPosition == 0) {
            holder.setText(R.id.tv_name,mContext.getString(R.string.passenger_oneself));
            holder.setText(R.id.tv_phone, item.getMobile());
        } else {
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_phone, item.getMobile());

        }
        if (layoutPosition != mList.size() - 1) {
            holder.setVisibility(R.id.line, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.line, View.GONE);
        }
    }
}
