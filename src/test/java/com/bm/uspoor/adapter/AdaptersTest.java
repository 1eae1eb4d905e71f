/*
 * Robolectric tests of the list, grid and pager adapters: each builds a row or page from beans
 * with fixed values and checks the texts, colours, visibility and click results that the views end
 * up with. A plain Activity made in setUp is the adapters' context and records started intents,
 * and a ListView is the parent passed to getView. The builders order, history and orderBean fill
 * only the fields the checks read, so every other field stays null.
 */
package com.bm.uspoor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.uspoor.R;
import com.bm.uspoor.activity.CarryoutOrderDetailActivity;
import com.bm.uspoor.bean.CarryoutBean;
import com.bm.uspoor.bean.HistoryOrderBean;
import com.bm.uspoor.bean.ImageBean;
import com.bm.uspoor.bean.OrderBean;
import com.bm.uspoor.bean.PrefeVolumBean;
import com.bm.uspoor.fragment.OrdersFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private Activity activity;
    private ListView parent;

    /**
     * A fresh Activity per test keeps started intents and view state from leaking into the next
     * test.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new ListView(activity);
    }

    /**
     * Builds a carryout order with the given status; pay_amount differs from total_amount (25
     * against 30) so a check can tell which one a row shows.
     */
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

    /**
     * Renders the first row of a new CarryoutOrderAdapter over a mutable copy of the beans, with
     * the type set before rendering and no view to reuse.
     */
    private View row(int type, CarryoutBean... beans) {
        CarryoutOrderAdapter adapter = new CarryoutOrderAdapter(activity, new ArrayList<CarryoutBean>(Arrays.asList(beans)));
        adapter.setType(type);
        return adapter.getView(0, null, parent);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Resolves a colour resource so it can be compared with the ARGB int that TextView reports.
     */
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

        // Building the detail activity from the captured intent runs its onCreate with the extras
        // the adapter put.
        Activity detail = Robolectric.buildActivity(CarryoutOrderDetailActivity.class, intent).setup().get();
        View content = detail.findViewById(android.R.id.content);
        assertEquals("08-01 10:00", text(content, R.id.tv_order_time));
        assertEquals("人民路1号", text(content, R.id.tv_order_address));
        // The goods and amount texts carry the prefixes of the goods_content and dao strings,
        // which here read "物品：" and "￥".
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
        // A delivering order with add_ship set brings the extra button back, labelled 补差价.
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
        // With an empty pay_amount, the amount view shows the 跑腿 label instead of a bare "￥".
        unpaid.setPay_amount("");
        assertEquals("跑腿", text(row(1, unpaid), R.id.tv_righttop));
    }

    @Test
    public void expectedTimeRebuiltFromYearOnlyWhenExpectStatusIsOne() {
        CarryoutBean bean = order("0");
        bean.setExpect_status("1");
        bean.setYear("1754049600"); // 2025-08-01 12:00 UTC, in seconds
        assertEquals("08月01日 14:00", text(row(0, bean), R.id.tv_order_status));

        // An empty year falls back to expect_time as given.
        bean.setYear("");
        assertEquals("08-01 14:00", text(row(0, bean), R.id.tv_order_status));
        bean.setYear("1754049600");
        // With expect_status "0", year is ignored even though it is set.
        bean.setExpect_status("0");
        assertEquals("08-01 14:00", text(row(0, bean), R.id.tv_order_status));
    }

    /**
     * History order whose total and paid amounts differ (20 against 18), so the check can tell
     * which one the row shows.
     */
    private static HistoryOrderBean history(String status) {
        HistoryOrderBean bean = new HistoryOrderBean();
        bean.setStatus(status);
        bean.setCtime("07-30 09:00");
        bean.setTotal_amount("20");
        bean.setPay_amount("18");
        return bean;
    }

    @Test
    public void historyRowsShowClosedTotalOrCompletedPaidAmount() {
        HistoryOrderAdapter adapter = new HistoryOrderAdapter(activity, Arrays.asList(history("2"), history("3")));
        View closed = adapter.getView(0, null, parent);
        assertEquals("￥20", text(closed, R.id.tv_total_amount));
        assertEquals("已关闭", text(closed, R.id.tv_order_state2));
        assertEquals("07-30 09:00", text(closed, R.id.tv_order_time));

        // Passing the first row back as convertView must return that same view, refilled for
        // position 1.
        View completed = adapter.getView(1, closed, parent);
        assertSame(closed, completed);
        assertEquals("￥18", text(completed, R.id.tv_total_amount));
        assertEquals("已完成", text(completed, R.id.tv_order_state2));
        assertEquals(activity.getResources().getColor(R.color.blue),
                ((TextView) completed.findViewById(R.id.tv_order_state2)).getCurrentTextColor());
    }

    @Test
    public void goodsGridCapsAtThreeAndAddsBeforeTheLast() {
        InvolvingGoodsGridViewAdapter adapter = new InvolvingGoodsGridViewAdapter(activity);
        assertEquals(0, adapter.getCount());
        ImageBean last = new ImageBean();
        List<ImageBean> images = new ArrayList<ImageBean>(Arrays.asList(last));
        adapter.setData(images);

        ImageBean first = new ImageBean();
        adapter.add(first);
        ImageBean second = new ImageBean();
        adapter.add(second);
        // The adapter changes the very list given to setData, so the order is checked on that list
        // itself.
        assertEquals(Arrays.asList(first, second, last), images);
        assertEquals(3, adapter.getCount());
        // A fourth add is ignored because the list already holds three.
        adapter.add(new ImageBean());
        assertEquals(3, adapter.getCount());
        adapter.remove(last);
        adapter.remove(first);
        assertEquals(2, adapter.getCount());

        GridView grid = new GridView(activity);
        View cell = adapter.getView(0, null, grid);
        // Each cell must hold an ImageView under the id iv.
        assertTrue(cell.findViewById(R.id.iv) instanceof ImageView);
    }

    private static OrderBean orderBean(String userName) {
        OrderBean bean = new OrderBean();
        bean.userName = userName;
        bean.uri = "file:///icon.png";
        bean.ship_amount = "6";
        bean.estimate_amount = "40";
        bean.content = "买药";
        return bean;
    }

    @Test
    public void orderRowsShowTheOrderAndLoadTheIcon() {
        OrdersAdapter adapter = new OrdersAdapter(activity);
        adapter.setData(new ArrayList<OrderBean>(Arrays.asList(orderBean("张三"))));
        adapter.add(Arrays.asList(orderBean("李四")));
        assertEquals(2, adapter.getCount());
        View row = adapter.getView(1, null, parent);
        assertEquals("李四", text(row, R.id.tv_userName));
        assertEquals("￥6", text(row, R.id.tv_money));
        assertEquals("商品金额：￥40", text(row, R.id.tv_money2));
        assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) row.findViewById(R.id.iv_icon))
                .startsWith("file:///icon.png_"));
    }

    /**
     * Builds one pager page whose tab title comes from the intent_key argument and whose list
     * holds a single order.
     */
    private static OrdersFragment page(String title, String userName) {
        Bundle args = new Bundle();
        args.putString("intent_key", title);
        args.putSerializable(OrdersFragment.KEY_ORDERS, new ArrayList<OrderBean>(Arrays.asList(orderBean(userName))));
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Test
    public void orderTabsShowTheirTitlesAndOrdersInAViewPager() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        OrdersFragmentPagerAdapter adapter = new OrdersFragmentPagerAdapter(host.getSupportFragmentManager());
        adapter.setData(Arrays.asList(page("进行中", "张三"), page("已完成", "李四")));
        pager.setAdapter(adapter);
        shadowOf(host.getMainLooper()).idle();

        assertEquals("进行中", adapter.getPageTitle(0));
        assertEquals("已完成", adapter.getPageTitle(1));
        ListView list = (ListView) adapter.getItem(0).getView();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("张三", text(list.getAdapter().getView(0, null, list), R.id.tv_userName));
    }

    @Test
    public void couponRowsUsableOrExpired() {
        final List<Integer> used = new ArrayList<Integer>();
        PrefeVolumAdapter adapter = new PrefeVolumAdapter(activity, new PrefeVolumAdapter.CallBack() {
            @Override
            public void use(int position) {
                used.add(position);
            }
        });
        PrefeVolumBean usable = new PrefeVolumBean();
        usable.money = "5";
        usable.time = "08-31";
        usable.flag = true;
        PrefeVolumBean expired = new PrefeVolumBean();
        expired.money = "10";
        expired.time = "07-01";
        adapter.setData(Arrays.asList(expired, usable));

        View row = adapter.getView(1, null, parent);
        assertEquals("5", text(row, R.id.tv_money));
        // The date text has a space after every character, so "有效期至" and "08-31" read "有 效 期 至 0 8
        // - 3 1 ".
        assertEquals("有 效 期 至 0 8 - 3 1 ", text(row, R.id.tv_time));
        assertEquals("立即使用", text(row, R.id.bn));
        assertEquals(R.drawable.youhuiquan_p, shadowOf(row.findViewById(R.id.rl).getBackground()).getCreatedFromResId());
        row.findViewById(R.id.bn).performClick();
        assertEquals(Arrays.asList(1), used);

        // Reusing the usable row for the expired coupon checks that label, background and click
        // handling are all reset for position 0.
        View old = adapter.getView(0, row, parent);
        assertEquals("已过期", text(old, R.id.bn));
        assertEquals(R.drawable.youhuiquan_n, shadowOf(old.findViewById(R.id.rl).getBackground()).getCreatedFromResId());
        old.findViewById(R.id.bn).performClick();
        assertEquals(Arrays.asList(1), used);
    }
}
