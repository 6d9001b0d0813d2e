/*
 * Binds each TagVO to an item_tag row. The row container and its label both follow the tag's
 * selected flag, and the label reads the tag name prefixed with "+ ". The adapter starts with an
 * empty list, so rows appear only once items are added through SuperAdapter.
 */
package com.cysaro.passenger.module.sendword.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.TagVO;

import java.util.ArrayList;

public class SendWordAdapter extends SuperAdapter<TagVO>{


    public SendWordAdapter(Context context){
        super(context,new ArrayList<TagVO>(), R.layout.item_tag);
    }



    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, TagVO vo) {
        LinearLayout ll_tag = holder.getView(R.id.ll_tag);
        TextView tv_tag = holder.getView(R.id.tv_tag);
        // Both views get the flag, so either one's selected-state styling can react.
        ll_tag.setSelected(vo.isSelected());
        tv_tag.setSelected(vo.isSelected());
        holder.setText(R.id.tv_tag,"+ "+vo.getTagName());
    }
}
