/*
 * Lists passenger contacts as rows showing a name and a mobile number. setData replaces the
 * backing list and redraws every row. Each bound row forwards a tap on its root layout to the
 * optional OnItemClickListener, passing that row's contact.
 */
package com.cysaro.passenger.module.setting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysaro.passenger.R;

import java.util.ArrayList;
import java.util.List;

public class SettingPhoneAdapter extends RecyclerView.Adapter<SettingPhoneAdapter.SettingPhoneHolder> {


    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before setData. setData stores the caller's list
     * reference and must not receive null, since getItemCount calls size() on it.
     */
    private List<PassengerContactBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SettingPhoneAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SettingPhoneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means layout params from the row XML's root are not
        // applied.
        View inflate = View.inflate(context, R.layout.adapter_setting_phone, null);
        return new SettingPhoneHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SettingPhoneHolder holder, int position) {
        holder.name.setText(data.get(position).getContactName());
        holder.phone.setText(data.get(position).getContactMobile());
        // A fresh listener is set on every bind. The field is checked at tap time, so a listener
        // set later still receives taps on rows already bound.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class SettingPhoneHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView phone;
        private final RelativeLayout llRoot;

        public SettingPhoneHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            phone = (TextView) itemView.findViewById(R.id.tv_phone);
            llRoot = (RelativeLayout) itemView.findViewById(R.id.ll_root);
        }
    }

    /**
     * Swaps in the whole list and calls notifyDataSetChanged, so all visible rows rebind.
     */
    public void setData(List<PassengerContactBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(PassengerContactBean passengerContactBean);
    }
}
