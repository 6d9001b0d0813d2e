/*
 * Binds each MessageVO into an item_message row, showing the picture, the title and an optional
 * content line. The adapter starts with an empty list, so items have to be supplied later through
 * the SuperAdapter base.
 */
package com.cysaro.passenger.module.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.MessageVO;

import java.util.ArrayList;

public class MessageAdapter extends SuperAdapter<MessageVO> {
    public MessageAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_message);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, MessageVO item) {
        ImageView image = holder.getView(R.id.img_huodong);
        TextView content = holder.getView(R.id.tv_content);
        // Glide loads the picture asynchronously and shows the placeholder drawable if the load
        // fails.
        Glide.with(mContext).load(item.getPic()).error(R.drawable.huodong_pic_zhanwei).into(image);
        holder.setText(R.id.tv_title,item.getTitle());
        // Both branches set visibility because rows are recycled; without the VISIBLE branch, a
        // row that once held empty content would stay hidden. TextUtils.isEmpty treats null and an
        // empty string alike.
        if (!TextUtils.isEmpty(item.getContent())) {
            content.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content, item.getContent());
        }else {
            content.setVisibility(View.GONE);
        }
    }
}
