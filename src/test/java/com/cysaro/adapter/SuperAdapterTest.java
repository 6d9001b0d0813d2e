package com.cysaro.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysaro.adapter.internal.SuperViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuperAdapterTest {

    /** 与 RouteAdapter、BillingAdapter 一样：构造时传 null，由 offerMultiItemViewType 给出类型 **/
    static class RowAdapter extends SuperAdapter<String> {
        RowAdapter(Context context) {
            super(context, new ArrayList<String>(), null);
        }

        @Override
        public void onBind(SuperViewHolder holder, int viewType, int position, String item) {
            holder.setText(android.R.id.text1, viewType + "/" + position + "/" + item);
        }

        @Override
        protected IMulItemViewType<String> offerMultiItemViewType() {
            return new IMulItemViewType<String>() {
                @Override
                public int getItemViewType(int position, String s) {
                    return s.startsWith("早") ? 1 : 2;
                }

                @Override
                public int getLayoutId(int viewType) {
                    return viewType == 1 ? android.R.layout.simple_list_item_1 : android.R.layout.test_list_item;
                }
            };
        }
    }

    private static String rowText(RecyclerView rv, int index) {
        return ((TextView) rv.getChildAt(index).findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void bindsRowsWithViewTypeThenPositionAndReportsClicks() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        RowAdapter adapter = new RowAdapter(context);
        rv.setAdapter(adapter);
        adapter.setAll(Arrays.asList("早班", "晚班"));
        adapter.add(0, "夜班");
        String[] clicked = new String[1];
        adapter.setOnItemClickListener((position, v, item) -> clicked[0] = position + ":" + item);

        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);

        assertEquals(3, rv.getChildCount());
        assertEquals("2/0/夜班", rowText(rv, 0));
        assertEquals("1/1/早班", rowText(rv, 1));
        assertEquals("2/2/晚班", rowText(rv, 2));
        rv.getChildAt(1).performClick();
        assertEquals("1:早班", clicked[0]);
    }
}
