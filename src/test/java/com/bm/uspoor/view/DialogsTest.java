/*
 * Robolectric tests of the app's dialogs: each is shown over a plain Activity, driven through its
 * views, and checked for texts, check states and listener calls. A shared Clicks counter records
 * how often a confirm listener fired. typeAndConfirm resets it after each dialog so the next check
 * starts from zero.
 */
package com.bm.uspoor.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bm.uspoor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;
    private Clicks clicks;

    /**
     * Counts clicks so that a test can assert a listener ran exactly once per press.
     */
    private static class Clicks implements View.OnClickListener {
        int count;

        @Override
        public void onClick(View v) {
            count++;
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        clicks = new Clicks();
    }

    /**
     * Shows the dialog, types an amount and presses the given confirm view. The typed text must
     * survive the click and the listener must fire once. The count is cleared at the end so the
     * same Clicks serves the next dialog.
     */
    private void typeAndConfirm(Dialog dialog, EditText editText, int confirmId) {
        dialog.show();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        editText.setText("12.5");
        dialog.findViewById(confirmId).performClick();
        assertEquals("12.5", editText.getText().toString());
        assertEquals(1, clicks.count);
        clicks.count = 0;
    }

    @Test
    public void amountDialogsTakeTheAmountAndConfirm() {
        CommodityAmountDialog commodity = new CommodityAmountDialog(activity);
        commodity.setConfirmOnClickListener(clicks);
        typeAndConfirm(commodity, commodity.getEditText(), R.id.tv_commodity_amount);
        // The commodity dialog's window is expected to be four fifths of the screen's shorter
        // side, e.g. 384 px on a 480×800 screen.
        int shorter = Math.min(activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels);
        assertEquals(shorter * 4 / 5, commodity.getWindow().getAttributes().width);

        CommodityEstimatedDialog estimated = new CommodityEstimatedDialog(activity);
        estimated.setConfirmOnClickListener(clicks);
        typeAndConfirm(estimated, estimated.getEditText(), R.id.tv_commodity_amount);

        DistributionChargeDialog charge = new DistributionChargeDialog(activity);
        charge.setConfirmOnClickListener(clicks);
        typeAndConfirm(charge, charge.getEditText(), R.id.tv_distribution_amount_confirm);

        DistributionamountDialog amount = new DistributionamountDialog(activity);
        amount.setConfirmOnClickListener(clicks);
        typeAndConfirm(amount, amount.getEditText(), R.id.tv_distribution_amount_confirm);

        ReceiveDialog receive = new ReceiveDialog(activity);
        receive.setConfirmOnClickListener(clicks);
        typeAndConfirm(receive, receive.getEditText(), R.id.tv_confirm);
    }

    @Test
    public void errorMessageDialogShowsTextAndButton() {
        ErrorMessageDialog dialog = new ErrorMessageDialog(activity);
        dialog.setText("网络错误");
        dialog.setButtonText("知道了");
        dialog.setOnclickListener(clicks);
        dialog.show();
        assertEquals("网络错误", ((TextView) dialog.findViewById(R.id.tv_dialog)).getText().toString());
        TextView button = (TextView) dialog.findViewById(R.id.bt_cancle);
        assertEquals("知道了", button.getText().toString());
        button.performClick();
        assertEquals(1, clicks.count);
    }

    @Test
    public void feedbackDialogShows() {
        FeekbackDialog dialog = new FeekbackDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void makeUpDifferenceDialogAmountsBoxesAndListeners() {
        MakeUpDifferenceDialog dialog = new MakeUpDifferenceDialog(activity);
        // The second instance is built and dropped; the first must still behave as checked below.
        new MakeUpDifferenceDialog(activity);
        dialog.setContext("需要补差价");
        dialog.appendGoodsAmount("5元");
        dialog.appendRewardAmount("2元");
        // The dialog is registered as its own check-change listener; isFlag follows the radio
        // group through this listener.
        dialog.setOnCheckedChangeListener(dialog);
        Clicks cancel = new Clicks();
        dialog.setConfirmListener(clicks);
        dialog.setCancelListener(cancel);
        dialog.show();

        assertEquals("需要补差价", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        CheckBox goods = (CheckBox) dialog.findViewById(R.id.rb_goods_amount);
        CheckBox reward = (CheckBox) dialog.findViewById(R.id.rb_reward_amount);
        assertEquals(View.VISIBLE, goods.getVisibility());
        assertEquals("商品差价：5元", goods.getText().toString());
        assertEquals("奖励金额：2元", reward.getText().toString());
        dialog.goodsAmountsetChecked(true);
        dialog.rewardAmountsetChecked(false);
        assertTrue(goods.isChecked());
        assertFalse(reward.isChecked());

        RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.rg);
        // Checking the reward box sets the flag, and checking the goods box clears it.
        rg.check(R.id.rb_reward_amount);
        assertTrue(dialog.isFlag());
        rg.check(R.id.rb_goods_amount);
        assertFalse(dialog.isFlag());

        // Each button reaches only its own listener: one call for confirm and one for cancel.
        dialog.findViewById(R.id.bn_left_confirm_add).performClick();
        dialog.findViewById(R.id.bn_right_cancel_add).performClick();
        assertEquals(1, clicks.count);
        assertEquals(1, cancel.count);
    }

    @Test
    public void cancelOrderDialogLeftDismissesRightConfirms() {
        RighttopDialog dialog = new RighttopDialog(activity);
        dialog.setConfirmOnClickListener(clicks);
        dialog.show();
        dialog.findViewById(R.id.bn_right).performClick();
        assertEquals(1, clicks.count);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.bn_left).performClick();
        assertFalse(dialog.isShowing());
    }
}
