/*
 * Shows each DetailsVO as one item_details row holding its creation time, its remark and its flow
 * money. The list starts empty, and the fragment fills it with setAll and addAll.
 */
package com.cysaro.passenger.module.details;

import android.content.Context;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.module.vo.DetailsVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class DetailsAdapter extends SuperAdapter<DetailsVO> {

    /**
     * The pattern gives, for example, "03月05日 14:07" for 5 March at 14:07, using the Chinese
     * locale.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);

    public DetailsAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_details);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, DetailsVO item) {
        holder.setText(R.id.tv_time, sdf.format(item.getCreateTime()));
        holder.setText(R.id.tv_type, item.getRemark());
        holder.setText(R.id.tv_money, item.getFlowMoney());
    }
}
