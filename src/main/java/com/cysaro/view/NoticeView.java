/*
 * ViewFlipper that shows each notice as a single-line TextView, switching every 3000 ms with fade
 * animations. addNotice replaces all current lines, and each line's click reports its index and
 * text to the listener read at click time.
 */
package com.cysaro.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cysaro.passenger.R;

import java.util.List;

/**
 * 公告轮播，每条一行
 */
public class NoticeView extends ViewFlipper {

    public interface OnNoticeClickListener {
        void onClick(int position, String notice);
    }

    private OnNoticeClickListener mOnNoticeClickListener;

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void addNotice(List<String> notices) {
        removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            // Final copies let each click lambda report its own index and text.
            final int position = i;
            final String notice = notices.get(i);
            TextView textView = new TextView(getContext());
            textView.setText(notice);
            textView.setSingleLine();
            // Long notices are cut with an ellipsis at the end to stay on one line.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            textView.setOnClickListener(v -> {
                if (mOnNoticeClickListener != null) {
                    mOnNoticeClickListener.onClick(position, notice);
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        mOnNoticeClickListener = listener;
    }
}
