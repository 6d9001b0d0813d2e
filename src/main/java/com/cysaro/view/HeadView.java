/*
 * Inflates the title bar layout into itself and fills it from XML attributes: the title always,
 * the right text and right image only when given, each then made visible. Tapping the left image
 * finishes the hosting Activity.
 */
package com.cysaro.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysaro.passenger.R;

/**
 * 标题栏：返回、标题、右侧文字或图片（hv_title、hv_right_text、hv_right_img）
 */
public class HeadView extends RelativeLayout {

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_head, this, true);
        // The TypedArray holds the styled attribute values and is recycled once every read is
        // done.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeadView);
        ((TextView) findViewById(R.id.tx_head_title)).setText(a.getString(R.styleable.HeadView_hv_title));
        String rightText = a.getString(R.styleable.HeadView_hv_right_text);
        if (rightText != null) {
            TextView txRight = (TextView) findViewById(R.id.tx_head_right);
            txRight.setText(rightText);
            txRight.setVisibility(VISIBLE);
        }
        // 0 means no image resource was given.
        int rightImg = a.getResourceId(R.styleable.HeadView_hv_right_img, 0);
        if (rightImg != 0) {
            ImageView imgRight = (ImageView) findViewById(R.id.img_head_right);
            imgRight.setImageResource(rightImg);
            imgRight.setVisibility(VISIBLE);
        }
        a.recycle();
        findViewById(R.id.img_head_left).setOnClickListener(v -> {
            // Finishing happens only when the view's Context is an Activity; otherwise the tap
            // does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }
}
