/*
 * Binds the passenger's order list. setAllList joins in-progress and finished orders into one
 * list. Each row shows the route, departure time, trip type and a status label chosen from the
 * main and sub status codes, and the first row of each group also shows a group header. The
 * view-type callback finds header rows from the size of the in-progress list, so doingList must
 * always match the front of the displayed list. Tapping a row opens the order detail screen and
 * records an analytics click.
 */
package com.cysaro.passenger.module.route.adapter;

import android.content.Context;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.cysaro.adapter.IMulItemViewType;
import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;
import com.cysaro.passenger.R;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.module.detail.OrderDetailActivity;
import com.cysaro.passenger.module.vo.OrderVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RouteAdapter extends SuperAdapter<OrderVO> {

    /**
     * View types only decide whether tv_header is shown. All three use the same item_route layout,
     * so a header is part of its group's first order row, not a row of its own.
     */
    private static final int ORDER_COMMON = 101;
    private static final int ORDER_DOING_HEADER = 102;
    private static final int ORDER_DONE_HEADER = 103;

    /**
     * mList is the joined list handed to setAll; doingList and doneList are kept so the view-type
     * callback and addAllList can find the group boundary.
     */
    private List<OrderVO> mList = new ArrayList<>();
    private List<OrderVO> doingList = new ArrayList<>();
    private List<OrderVO> doneList = new ArrayList<>();

    /**
     * Formats the departure time as month, day, hours and minutes; the year is not shown.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);

    public RouteAdapter(Context context) {
        // No single layout is passed here; the layout comes from offerMultiItemViewType.
        super(context, new ArrayList<OrderVO>(), null);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, final OrderVO item) {
        holder.setText(R.id.tv_start, item.getOriginTitle());
        holder.setText(R.id.tv_end, item.getDestTitle());
        holder.setText(R.id.tv_center, item.isNow() ? "实时" : "预约");
        holder.setText(R.id.tv_time, sdf.format(item.getDepartTime()));
        holder.setText(R.id.tv_type, item.getTypeTrip().toString());

        // Main statuses 1, 3 and 5 map straight to one label; 2 and 4 depend on the sub status.
        // Codes not listed here, at either level, set neither the colour nor the text.
        switch (item.getMainStatus()) {
            case 1: // 待接单
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_primary));
                holder.setText(R.id.tv_status, mContext.getString(R.string.order_wait_reply));
                break;
            case 2:
                switch (item.getSubStatus()) {
                    case 220: // 已到达
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_primary));
                        holder.setText(R.id.tv_status, mContext.getString(R.string.arrived_title));
                        break;
                    case 300:
                    case 400:
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_primary));
                        holder.setText(R.id.tv_status, mContext.getString(R.string.ongoing));
                        break;
                    case 200:
                    case 210:
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_primary));
                        holder.setText(R.id.tv_status, mContext.getString(R.string.order_wait_car));
                        break;
                }
                break;
            // Under main status 4, and for status 5, the label uses the hint colour; every other
            // matched status uses the primary text colour.
            case 4:
                switch (item.getSubStatus()) {
                    case 600: // 等待评价
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_aid_hint));
                        holder.setText(R.id.tv_status, mContext.getString(R.string.evaluating_title));
                        break;
                    case 610: // 订单完成
                        holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_aid_hint));
                        holder.setText(R.id.tv_status, mContext.getString(R.string.complete_title));
                        break;
                }
                break;
            case 3: // 待支付
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_primary));
                holder.setText(R.id.tv_status, mContext.getString(R.string.order_to_pay));
                break;
            case 5: // 取消单
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.text_aid_hint));
                holder.setText(R.id.tv_status, mContext.getString(R.string.order_canceled));
                break;
        }

        // Visibility is set in every branch, GONE included, so each row's header state depends
        // only on its view type.
        switch (viewType){
            case ORDER_DOING_HEADER:
                holder.setVisibility(R.id.tv_header,View.VISIBLE);
                holder.setText(R.id.tv_header,mContext.getString(R.string.order_ongoing));
                break;
            case ORDER_DONE_HEADER:
                holder.setVisibility(R.id.tv_header,View.VISIBLE);
                holder.setText(R.id.tv_header,mContext.getString(R.string.order_completed));
                break;
            default:
                holder.setVisibility(R.id.tv_header,View.GONE);
        }


        holder.setOnClickListener(R.id.ll_route, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.startIntent(getContext(),item.getTypeTrip(),item.getUuid());
                MobclickAgent.onEvent(mContext, ClickEvent.user_order_details);
            }
        });
    }

    /**
     * Stores the given lists themselves, not copies, so later addAllList calls append into the
     * caller's lists. mList is cleared first, so repeated calls replace the rows rather than
     * stacking them.
     */
    public void setAllList(List<OrderVO> doing, List<OrderVO> done) {
        this.mList.clear();
        this.doingList = doing;
        this.doneList = done;
        mList.addAll(doing);
        mList.addAll(done);
        setAll(mList);
    }

    /**
     * Appends a further page to each group and rebuilds the whole list, so new in-progress orders
     * land before all finished ones rather than at the end.
     */
    public void addAllList(List<OrderVO> doing, List<OrderVO> done){
        this.doingList.addAll(doing);
        this.doneList.addAll(done);
        setAllList(doingList,doneList);
    }

    @Override
    protected IMulItemViewType<OrderVO> offerMultiItemViewType() {
        return new IMulItemViewType<OrderVO>() {
            @Override
            public int getItemViewType(int position, OrderVO orderVO) {
                // The in-progress header goes at position 0 only when that group is non-empty; the
                // finished header goes at index doingList.size(). Example: 2 in-progress and 3
                // finished orders put headers at 0 and 2. With none in progress, position 0 equals
                // size 0 and gets the finished header. If the finished group is empty, that index
                // is past the end and no finished header appears.
                if (!doingList.isEmpty() && position == 0) {
                    return ORDER_DOING_HEADER;
                } else if (position == doingList.size()) {
                    return ORDER_DONE_HEADER;
                }
                return ORDER_COMMON;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_route;
            }
        };
    }
}
