/*
 * Checks, under Robolectric, that an XRecyclerView holding 40 text rows in a SuperAdapter calls
 * its listener's refresh and load-more at the right moments. The one test counts calls in two
 * fields, then refreshes in code, pulls down with synthetic touches, and scrolls to the end with
 * idle reports; refreshComplete between steps lets the next refresh or load begin.
 */
package com.cysaro.view.xrecyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.cysaro.adapter.SuperAdapter;
import com.cysaro.adapter.internal.SuperViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XRecyclerViewTest {

    /**
     * Bumped by the listener; JUnit makes a fresh instance per test, so both start at zero.
     */
    private int mRefreshes;
    private int mLoads;

    /**
     * Dispatches one synthetic touch at x 100, then recycles the event, which obtain takes from a
     * pool.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void refreshAndLoadMoreReachTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        XRecyclerView xrv = new XRecyclerView(context);
        xrv.setLayoutManager(new LinearLayoutManager(context));
        SuperAdapter<String> adapter = new SuperAdapter<String>(context, new ArrayList<String>(), android.R.layout.simple_list_item_1) {
            @Override
            public void onBind(SuperViewHolder holder, int viewType, int position, String item) {
                holder.setText(android.R.id.text1, item);
            }
        };
        xrv.setAdapter(adapter);
        xrv.setXRecyclerViewListener(new IXRecyclerViewListener() {
            @Override
            public void onRefresh() {
                mRefreshes++;
            }

            @Override
            public void onLoadMore() {
                mLoads++;
            }
        });

        // 页面打开时由代码开始第一次刷新，如 MessageFragment、DetailsFragment
        xrv.onRefresh();
        assertEquals(1, mRefreshes);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            rows.add("行" + i);
        }
        adapter.setAll(rows);
        xrv.refreshComplete();
        // Measuring and laying out at 480 by 600 gives touches and scrolls a size to act on; 40
        // rows are taller than this.
        xrv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        xrv.layout(0, 0, 480, 600);

        // 在顶部下拉后松手：再次刷新
        touch(xrv, MotionEvent.ACTION_DOWN, 10);
        touch(xrv, MotionEvent.ACTION_MOVE, 300);
        touch(xrv, MotionEvent.ACTION_UP, 400);
        assertEquals(2, mRefreshes);
        xrv.refreshComplete();

        // 滚到底部停下：加载更多；未结束前不重复加载
        xrv.scrollBy(0, 100000);
        // scrollBy stops at the end of the content, so 100000 just means the bottom.
        xrv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        xrv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, mLoads);

        // 没有更多后不再加载，直到重新刷新
        xrv.setLoadComplete(true);
        xrv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, mLoads);
        // This refresh and its completion clear the no-more state, so the next idle report counts
        // a second load.
        xrv.onRefresh();
        xrv.refreshComplete();
        xrv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, mLoads);
    }
}
