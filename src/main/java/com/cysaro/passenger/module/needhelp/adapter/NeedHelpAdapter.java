/*
 * Shows each TagVO as an item_needhelp row, with the tag name as the title and a checkbox whose
 * checked state is copied from the item's selected flag.
 */
package com.cysaro.passenger.module.needhelp.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.TagVO;

import java.util.ArrayList;

public class NeedHelpAdapter extends SuperAdapter<TagVO> {
    public NeedHelpAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_needhelp);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, TagVO item) {

        holder.setText(R.id.tv_title, item.getTagName());
        CheckBox checkBox = holder.getView(R.id.check_help);
        // The check state is set on every bind, so the box always matches this item's flag,
        // whatever it showed before.
        checkBox.setChecked(item.isSelected());
    }
}
