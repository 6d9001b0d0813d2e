/*
 * Shows address search results with a single row layout, binding each AddressVO's title and
 * address text.
 */
package com.cysaro.passenger.module.selectaddress;

import android.content.Context;
import android.view.View;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.AddressVO;

import java.util.ArrayList;

public class SelectAddressAdapter extends SuperAdapter<AddressVO> {

    public SelectAddressAdapter(Context context) {
        super(context, new ArrayList<AddressVO>(), R.layout.item_select_address);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AddressVO item) {
        holder.setText(R.id.tv_title,item.getTitle());
        holder.setText(R.id.tv_address,item.getAddress());

        // Only the last row hides its divider: with 3 items, position 2 gets GONE and positions 0
        // and 1 get VISIBLE. Both branches set visibility, so a row's divider depends only on its
        // position.
        if(layoutPosition == mList.size() - 1){
            holder.setVisibility(R.id.divide_line,View.GONE);
        }else{
            holder.setVisibility(R.id.divide_line,View.VISIBLE);
        }
    }
}
