package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.res.ViewIds;
import com.zenlerix.mone.task.act.CashoutDetailsActivity;
import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.act.UserInfoActivity;
import com.zenlerix.mone.task.adapter.OfferAdapter;
import com.zenlerix.mone.task.bean.OfferBean;
import com.zenlerix.mone.task.dialog.FilterDialog;
import com.zenlerix.mone.task.dialog.NormalDialog;
import com.zenlerix.mone.task.fragment.CashoutFragment;
import com.zenlerix.mone.task.fragment.InviteFragment;
import com.zenlerix.mone.task.fragment.MyOfferFragment;
import com.zenlerix.mone.task.act.taskcpl.TaskCPLActivity;
import com.zenlerix.mone.task.fragment.OfferFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  @Before public void backend() throws Exception {
    AppFlow.startBackend();
  }

  @Test public void offerTabShowsTheServersOffersAndTheCategoryFilterNarrowsThem() {
    MainActivity main = AppFlow.openMain("tok-alice");
    RecyclerView list = AppFlow.fragment(main, OfferFragment.class).requireView().findViewById(ViewIds.offerRecycler);
    // alice's open offers (her two finished ones are left out by the server)
    AppFlow.await(() -> offerNames(list).size() == 9);
    assertTrue(offerNames(list).containsAll(Arrays.asList("Rate Photo Editor 5 stars", "Register in Budget Pro", "Shopping habits survey")));
    View type = list.findViewById(ViewIds.llType);
    AppFlow.await(() -> type.getVisibility() == View.VISIBLE && ((TextView) list.findViewById(ViewIds.tvTypeTitle)).getText().toString().equals("All"));
    type.performClick();
    RecyclerView choices = FilterDialog.Companion.getDialog().findViewById(ViewIds.txtRecycler);
    AppFlow.await(() -> choices.getChildCount() == 4);
    choices.getChildAt(1).performClick(); // Games
    AppFlow.await(() -> offerNames(list).equals(Arrays.asList("Dragon Quest Idle", "Play Puzzle Land 3 days", "Top up in Star Shop", "Step rewards in Farm Town", "First deposit in Gem Mart", "Bubble Pop H5")));
    assertEquals("Games", ((TextView) list.findViewById(ViewIds.tvTypeTitle)).getText().toString());

    // tapping an offer opens the screen of its task type
    while (shadowOf(main).getNextStartedActivity() != null) { } // the phone-binding page Main opened for alice
    list.scrollToPosition(1); // the header, with its icons, is taller than the test's screen
    AppFlow.await(() -> list.findViewHolderForAdapterPosition(1) != null);
    list.findViewHolderForAdapterPosition(1).itemView.performClick(); // the row (rlRoot)
    android.content.Intent task = shadowOf(main).getNextStartedActivity();
    assertEquals(TaskCPLActivity.class.getName(), task.getComponent().getClassName());
    assertEquals("OF1005", task.getStringExtra("no"));
  }

  @Test public void homeShowsTheUsersCoinsAndUnreadRepliesAndTheAvatarOpensTheMePage() {
    MainActivity main = AppFlow.openMain("tok-alice");
    TextView unread = main.findViewById(ViewIds.tvUnMsgNumber);
    AppFlow.await(() -> unread.getVisibility() == View.VISIBLE && unread.getText().toString().equals("1"));
    TextView cashCoins = AppFlow.fragment(main, CashoutFragment.class).requireView().findViewById(ViewIds.tvBalance);
    AppFlow.await(() -> cashCoins.getText().toString().equals("1500"));
    while (shadowOf(main).getNextStartedActivity() != null) { } // the phone-binding page Main opened for alice
    main.findViewById(ViewIds.ivUserHead).performClick();
    assertEquals(UserInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void myOffersShowsTheUsersOffersAndItsReferBannerGoesToTheInviteTab() {
    MainActivity main = AppFlow.openMain("tok-alice");
    main.findViewById(ViewIds.llTab2).performClick();
    View mine = AppFlow.fragment(main, MyOfferFragment.class).requireView();
    // the user's offers are laid out on the screen, under the list's title row
    RecyclerView offers = mine.findViewById(ViewIds.myTaskRecycler);
    AppFlow.await(() -> AppFlow.row(offers, ViewIds.taskName, "Visit Deals page") != null);
    TextView refer = mine.findViewById(ViewIds.tvReferGet);
    AppFlow.await(() -> refer.getText().toString().equals("Refer friend get 1000"));
    mine.findViewById(ViewIds.llFriend).performClick();
    androidx.viewpager2.widget.ViewPager2 pager = main.findViewById(ViewIds.viewPager2);
    AppFlow.await(() -> pager.getCurrentItem() == 2);
  }

  @Test public void bindingAnInviteCodeTakesAKnownCodeOnceAndRefusesAnUnknownOneWithTheServersMessage() {
    MainActivity main = AppFlow.openMain("tok-alice");
    main.findViewById(ViewIds.llTab4).performClick();
    View bind = AppFlow.fragment(main, InviteFragment.class).requireView().findViewById(ViewIds.tvBindCode);
    AppFlow.await(() -> bind.getVisibility() == View.VISIBLE);

    bindCode(bind, "NOPE00");
    AppFlow.await(() -> "This invitation code does not exist.".equals(lastToast()));
    assertEquals(View.VISIBLE, bind.getVisibility());

    bindCode(bind, "DAVE44");
    AppFlow.await(() -> bind.getVisibility() == View.GONE);
    assertFalse(lastToast().contains("does not exist"));

    // the server now says alice has bound a code: a new home screen offers no second bind
    MainActivity again = AppFlow.openMain("tok-alice");
    again.findViewById(ViewIds.llTab4).performClick();
    View bindAgain = AppFlow.fragment(again, InviteFragment.class).requireView().findViewById(ViewIds.tvBindCode);
    TextView code = AppFlow.fragment(again, InviteFragment.class).requireView().findViewById(ViewIds.tvMyInviteCode);
    AppFlow.await(() -> code.getText().toString().equals("ALICE1"));
    AppFlow.await(() -> ((TextView) AppFlow.fragment(again, InviteFragment.class).requireView().findViewById(ViewIds.tvRate)).getText().length() > 0);
    assertEquals(View.GONE, bindAgain.getVisibility());
  }

  @Test public void aWithdrawalOptionNeedsEnoughCoinsBeforeItLeadsToTheCashoutForm() {
    MainActivity main = AppFlow.openMain("tok-alice"); // 1500 coins
    main.findViewById(ViewIds.llTab3).performClick();
    CashoutFragment cash = AppFlow.fragment(main, CashoutFragment.class);
    RecyclerView options = cash.requireView().findViewById(ViewIds.recycler);
    View go = cash.requireView().findViewById(ViewIds.cardView);
    AppFlow.await(() -> AppFlow.row(options, ViewIds.tvCoin, "5000") != null && AppFlow.row(options, ViewIds.tvCoin, "1000") != null);

    while (shadowOf(main).getNextStartedActivity() != null) { } // the phone-binding page Main opened for alice
    AppFlow.row(options, ViewIds.tvCoin, "5000").performClick();
    go.performClick();
    AppFlow.await(() -> NormalDialog.Companion.getDialog() != null && NormalDialog.Companion.getDialog().isShow());
    assertEquals(main.getString(app.res.StringIds.coins_short), ((TextView) NormalDialog.Companion.getDialog().findViewById(ViewIds.tvMsg)).getText().toString());
    assertNull(shadowOf(main).getNextStartedActivity());

    AppFlow.row(options, ViewIds.tvCoin, "1000").performClick();
    go.performClick();
    AppFlow.await(() -> shadowOf(main).peekNextStartedActivity() != null);
    assertEquals(CashoutDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  private static List<String> offerNames(RecyclerView list) {
    OfferAdapter offers = (OfferAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(1);
    List<String> names = new ArrayList<>();
    for (Object item : offers.getItems()) names.add(((OfferBean) item).getName());
    return names;
  }

  private static void bindCode(View bind, String code) {
    bind.performClick();
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(ViewIds.etInviteCode)).setText(code);
    dialog.findViewById(ViewIds.btnConfirm).performClick();
  }

  private static String lastToast() {
    CharSequence text = ShadowToast.getTextOfLatestToast();
    return text == null ? null : text.toString();
  }
}
