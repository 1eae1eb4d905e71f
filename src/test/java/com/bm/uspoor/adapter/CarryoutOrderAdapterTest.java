package com.bm.uspoor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.uspoor.R;
import com.bm.uspoor.activity.CarryoutOrderDetailActivity;
import com.bm.uspoor.bean.CarryoutBean;
import com.bm.uspoor.util.MyUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarryoutOrderAdapterTest {
    private Activity activity;
    private ListView parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new ListView(activity);
    }

    private static CarryoutBean order(String status) {
        CarryoutBean bean = new CarryoutBean();
        bean.setStatus(status);
        bean.setTime("08-01 10:00");
        bean.setAddr_content("人民路1号");
        bean.setGoods_content("水果");
        bean.setExpect_time("08-01 14:00");
        bean.setTotal_amount("30");
        bean.setPay_amount("25");
        return bean;
    }

    private View row(int type, CarryoutBean... beans) {
        CarryoutOrderAdapter adapter = new CarryoutOrderAdapter(activity, new ArrayList<CarryoutBean>(Arrays.asList(beans)));
        adapter.setType(type);
        return adapter.getView(0, null, parent);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int color(int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void clickingOtherOpensDetailScreenWithTheOrder() {
        CarryoutBean bean = order("0");
        View row = row(0, bean);
        row.findViewById(R.id.tv_order_other).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarryoutOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("type", -1));
        assertEquals(0, intent.getIntExtra("position", -1));

        Activity detail = Robolectric.buildActivity(CarryoutOrderDetailActivity.class, intent).setup().get();
        View content = detail.findViewById(android.R.id.content);
        assertEquals("08-01 10:00", text(content, R.id.tv_order_time));
        assertEquals("人民路1号", text(content, R.id.tv_order_address));
        assertEquals("物品：水果", text(content, R.id.tv_order_thing));
        assertEquals("08-01 14:00", text(content, R.id.tv_order_status));
        assertEquals("￥30", text(content, R.id.tv_righttop));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_name).getVisibility());
    }

    @Test
    public void typeZeroStatuses() {
        View waiting = row(0, order("0"));
        assertEquals(View.GONE, waiting.findViewById(R.id.rl_info).getVisibility());
        assertEquals("￥30", text(waiting, R.id.tv_righttop));
        assertEquals("加价", text(waiting, R.id.tv_order_other));
        assertEquals("待接单", text(waiting, R.id.tv_order_state));
        assertEquals(color(R.color.blue), ((TextView) waiting.findViewById(R.id.tv_order_state)).getCurrentTextColor());

        View toPay = row(0, order("4"));
        assertEquals(View.GONE, toPay.findViewById(R.id.tv_order_other).getVisibility());
        assertEquals("待支付", text(toPay, R.id.tv_order_state));
        assertEquals(color(R.color.ce), ((TextView) toPay.findViewById(R.id.tv_order_state)).getCurrentTextColor());

        View delivering = row(0, order("1"));
        assertEquals(View.GONE, delivering.findViewById(R.id.tv_order_other).getVisibility());
        assertEquals("配送中", text(delivering, R.id.tv_order_state));
        CarryoutBean gap = order("1");
        gap.setAdd_ship("5");
        assertEquals("补差价", text(row(0, gap), R.id.tv_order_other));

        View received = row(0, order("5"));
        assertEquals("￥25", text(received, R.id.tv_righttop));
        assertEquals("已收货", text(received, R.id.tv_order_state));
    }

    @Test
    public void typeOneShowsAvatarAndStatuses() {
        CarryoutBean bean = order("1");
        bean.setAvatar("file:///avatar.png");
        bean.setNickname("小王");
        View row = row(1, bean);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_info).getVisibility());
        // ImageLoader keys the view's load by the uri and the view's size
        assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) row.findViewById(R.id.avatar_iv))
                .startsWith("file:///avatar.png_"));
        assertEquals("小王", text(row, R.id.iv_name));
        assertEquals("￥30", text(row, R.id.tv_righttop));
        assertEquals("加价", text(row, R.id.tv_order_state));
        assertTrue((((TextView) row.findViewById(R.id.tv_order_state)).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);

        View received = row(1, order("5"));
        assertEquals("￥25", text(received, R.id.tv_righttop));
        assertEquals("确认收货", text(received, R.id.tv_order_state));
        CarryoutBean unpaid = order("5");
        unpaid.setPay_amount("");
        assertEquals("跑腿", text(row(1, unpaid), R.id.tv_righttop));
    }

    @Test
    public void expectedTimeRebuiltFromYearOnlyWhenExpectStatusIsOne() {
        CarryoutBean bean = order("0");
        bean.setExpect_status("1");
        bean.setYear("1754006400");
        assertEquals(MyUtils.getTime("MM月dd日", "1754006400") + " 14:00", text(row(0, bean), R.id.tv_order_status));

        bean.setYear("");
        assertEquals("08-01 14:00", text(row(0, bean), R.id.tv_order_status));
        bean.setYear("1754006400");
        bean.setExpect_status("0");
        assertEquals("08-01 14:00", text(row(0, bean), R.id.tv_order_status));
    }
}
