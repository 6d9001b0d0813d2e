package com.cysaro.view.loadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.cysaro.passenger.R;

/**
 * 三个跳动的圆点
 */
public class BounceLoading extends View {

    private static final int DOT_COUNT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, DOT_COUNT);
    private float mPhase;

    public BounceLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.primary));
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (60 * density));
        setMinimumHeight((int) (30 * density));
        mAnimator.setDuration(900);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mPhase = (float) animation.getAnimatedValue();
            invalidate();
        });
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        mAnimator.start();
    }

    public void hideLoading() {
        mAnimator.cancel();
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) DOT_COUNT;
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < DOT_COUNT; i++) {
            // 当前跳起的圆点上移半个高度
            float lift = (int) mPhase == i ? getHeight() / 4f : 0f;
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f + radius / 2 - lift, radius, mPaint);
        }
    }
}
