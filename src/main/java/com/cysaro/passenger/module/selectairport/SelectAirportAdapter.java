/*
 * Lists airport addresses in a RecyclerView, starting from an empty list and binding each
 * AddressVO's title and address into one row.
 */
package com.cysaro.passenger.module.selectairport;

import android.content.Context;
import android.view.View;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.AddressVO;

import java.util.ArrayList;

public class SelectAirportAdapter extends SuperAdapter<AddressVO> {

    public SelectAirportAdapter(Context context) {
        super(context, new ArrayList<AddressVO>(), R.layout.item_select_address);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, AddressVO item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_address, item.getAddress());
        // Only the final row hides its divider: with three items, position 2 hides it while
        // positions 0 and 1 show it. Both branches set visibility because rows are reused.
        if (position == mList.size() - 1) {
            holder.setVisibility(R.id.divide_line, View.GONE);
        } else {
            holder.setVisibility(R.id.divide_line, View.VISIBLE);
        }
    }
}
