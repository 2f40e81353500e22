/*
 * No-argument function whose behaviour is picked by a type code across 25 branches: some only read
 * a static field or Companion of another class and return Unit, some post a HomeIndex event on the
 * default EventBus, one logs and shows a resend toast, one dismisses the loading dialog, and some
 * return a value. Callers that need a result, such as the date formatter or an h6 object, must
 * cast the returned Object themselves.
 */
package com.zenlerix.mone.task.act.new_recharge;

import com.zenlerix.mone.task.act.recharge_step.OfferStepRechargeActivity;
import com.zenlerix.mone.task.act.sendfeedback.SendFeedbackActivity;
import com.zenlerix.mone.task.act.seventeen.TaskSeventeenActivity;
import com.zenlerix.mone.task.act.seventeen.TaskSeventeenCompanion;
import com.zenlerix.mone.task.act.taskcpl.TaskCPLActivity;
import com.zenlerix.mone.task.act.taskcpl.TaskCplCompanion;
import com.zenlerix.mone.task.act.taskmulti.TaskMultiEventActivity;
import com.zenlerix.mone.task.act.taskmulti.TaskMultiEventCompanion;
import com.zenlerix.mone.task.act.taskrecharge.OfferRechargeActivity;
import com.zenlerix.mone.task.bean.HomeIndex;
import com.zenlerix.mone.task.bind_phone.FillCodeAct;
import com.zenlerix.mone.task.bind_phone.FillCodeCompanion;
import com.zenlerix.mone.task.dialog.LoadingDialog;
import com.zenlerix.mone.task.invite.InviteEarnAct;
import com.zenlerix.mone.task.tools.ToastUtil;
import com.zenlerix.mone.task.tools.EventTracker;
import com.zenlerix.mone.task.widget.WidgetConstants;

import h6.D_2;
import h6.w_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;

public final class StartupInitializer implements kotlin.jvm.functions.Function0<Object> {

    public final int type;

    public StartupInitializer(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 6, 18 and 19 read a value into an unused local and have no other visible
        // effect; case 7 returns Unit directly.
        switch (type) {
            case 0: {
                int initialValue = OfferNewRechargeActivity.INITIAL_VALUE;
                return unit;
            }
            case 1: {
                int defaultIndex = OfferStepRechargeActivity.DEFAULT_INDEX;
                return unit;
            }
            case 2: {
                int requestCode = SendFeedbackActivity.REQUEST_CODE;
                return unit;
            }
            case 3: {
                TaskSeventeenActivity.Companion taskSeventeenCompanion = TaskSeventeenActivity.Companion;
                return unit;
            }
            case 4: {
                TaskCplCompanion taskCplCompanion = TaskCPLActivity.Companion;
                return unit;
            }
            case 5: {
                TaskMultiEventCompanion taskMultiEventCompanion = TaskMultiEventActivity.Companion;
                return unit;
            }
            case 6: {
                int defaultZero = OfferRechargeActivity.DEFAULT_ZERO;
                return unit;
            }
            case 7:
                return unit;
            case 8:
                // Case 8 builds a new formatter on each call, year/month/day then hour:minute in
                // the default locale, so callers never share one mutable SimpleDateFormat.
                return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            case 9: {
                FillCodeCompanion fillCodeCompanion = FillCodeAct.Companion;
                // Case 9 only logs bind_click_resend and shows a fixed toast; nothing in this
                // branch sends a new code.
                EventTracker.trackEvent("bind_click_resend");
                ToastUtil.showToast("Verification code resent");
                return unit;
            }
            case 10:
                // Cases 10, 12, 14 and 16 post HomeIndex(1), cases 11 and 15 post HomeIndex(3),
                // and case 13 posts HomeIndex(1) after logging cashout_click_coin; subscribers on
                // the default EventBus receive these values as posted.
                org.greenrobot.eventbus.EventBus.getDefault().post(new HomeIndex(1));
                return unit;
            case 11:
                org.greenrobot.eventbus.EventBus.getDefault().post(new HomeIndex(3));
                return unit;
            case 12:
                org.greenrobot.eventbus.EventBus.getDefault().post(new HomeIndex(1));
                return unit;
            case 13:
                EventTracker.trackEvent("cashout_click_coin");
                org.greenrobot.eventbus.EventBus.getDefault().post(new HomeIndex(1));
                return unit;
            case 14:
                org.greenrobot.eventbus.EventBus.getDefault().post(new HomeIndex(1));
                return unit;
            case 15:
                org.greenrobot.eventbus.EventBus.getDefault().post(new HomeIndex(3));
                return unit;
            case 16:
                org.greenrobot.eventbus.EventBus.getDefault().post(new HomeIndex(1));
                return unit;
            case 17:
                // Case 17 dismisses the loading dialog through its Companion, without reference to
                // any particular activity.
                LoadingDialog.Companion.dismiss();
                return unit;
            case 18: {
                int defaultValue = WidgetConstants.DEFAULT_VALUE;
                return unit;
            }
            case 19: {
                InviteEarnAct.Companion inviteEarnHelper = InviteEarnAct.Companion;
                return unit;
            }
            case 20:
                // Cases 20 to 23 and the default return the static b field of an h6 class; any
                // type above 23, or a negative one, yields h6.g_2.b.
                return D_2.b;
            case 21:
                return w_2.b;
            case 22:
                return h6.t_2.b;
            case 23:
                return h6.A_2.b;
            default:
                return h6.g_2.b;
        }
    }
}
