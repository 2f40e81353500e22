package com.zenlerix.mone.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.res.ViewIds;
import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.dialog.CerDialog;
import com.zenlerix.mone.task.dialog.InviteDialog;
import com.zenlerix.mone.task.dialog.RankingDialog;
import com.zenlerix.mone.task.fragment.CashoutFragment;
import com.zenlerix.mone.task.fragment.InviteFragment;
import com.zenlerix.mone.task.invite.InviteEarnAct;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {
  private static final String LINK = "https://mone.example/invite?code=ALICE1";

  @Before public void backend() throws Exception {
    AppFlow.startBackend();
    RankingDialog.Companion.setDialog(null);
  }

  /** Popups left open would stay in the dialogs' statics (InviteDialog's dialog, CerDialog's isShowing). */
  @After public void closePopups() {
    for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
    ShadowLooper.idleMainLooper();
  }

  @Test public void earningsCardOpensTheIncomeRecordsOfTheInvitedFriends() {
    MainActivity main = AppFlow.openMain("tok-alice");
    View earn = inviteTab(main).findViewById(ViewIds.layoutEarn);
    AppFlow.await(() -> earn.getVisibility() == View.VISIBLE);
    while (shadowOf(main).getNextStartedActivity() != null) { } // the phone-binding page Main opened for alice
    earn.performClick();
    InviteEarnAct act = AppFlow.follow(main, InviteEarnAct.class);
    AppFlow.await(() -> text(act, ViewIds.tvRefer).equals("2"));
    assertEquals("$1.00", text(act, ViewIds.tvCommission));
    assertEquals("2", text(act, ViewIds.tvPedding)); // neither friend has finished 3 offers yet
    RecyclerView friends = act.findViewById(ViewIds.recycler);
    AppFlow.await(() -> rowTexts(friends, ViewIds.tvUserName).size() == 2);
    assertEquals(List.of("Carol", "Guest 10002"), rowTexts(friends, ViewIds.tvUserName));
    assertEquals(List.of("0/3", "1/3"), rowTexts(friends, ViewIds.tvTasksDone));
    assertEquals(List.of("In progress", "In progress"), rowTexts(friends, ViewIds.tvStatus));
    // the policy: no valid invitation yet, so level V1 of the server's three
    AppFlow.await(() -> text(act, ViewIds.tvValidInvitations).equals("Valid invitations: 0"));
    RecyclerView levels = act.findViewById(ViewIds.recyclerLevels);
    AppFlow.await(() -> rowTexts(levels, ViewIds.tvLevel).equals(List.of("V1", "V2", "V3")));
    assertEquals(List.of("0-4", "5-19", "20"), rowTexts(levels, ViewIds.tvReferrals));
    // "?" loads the policy again into the rules dialog
    act.findViewById(ViewIds.tips).performClick();
    Dialog rules = shown(ViewIds.tvValidInvitations);
    assertEquals("Valid invitations: 0", ((TextView) rules.findViewById(ViewIds.tvValidInvitations)).getText().toString());
  }

  @Test public void theIncomeRecordsComeInPagesOf30AndScrollingToTheEndLoadsTheNext() {
    ((TaskApp) RuntimeEnvironment.getApplication()).setToken("tok-erin"); // 31 invited friends
    InviteEarnAct act = Robolectric.buildActivity(InviteEarnAct.class).setup().get();
    RecyclerView friends = act.findViewById(ViewIds.recycler);
    AppFlow.await(() -> friends.getAdapter().getItemCount() == 30);
    assertEquals("31", text(act, ViewIds.tvRefer));
    androidx.core.widget.NestedScrollView scroll = act.findViewById(ViewIds.nestedScrollView);
    ShadowLooper.idleMainLooper();
    scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    AppFlow.await(() -> friends.getAdapter().getItemCount() == 31);
    // a short page was the last: scrolling on asks for no more
    scroll.scrollTo(0, 0);
    scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    settle();
    assertEquals(31, friends.getAdapter().getItemCount());
  }

  @Test public void theEarningsCardIsHiddenWhileTheUserHasNoInviteIncome() {
    MainActivity main = AppFlow.openMain("tok-bob"); // bob has invited no one
    View tab = inviteTab(main);
    View earn = tab.findViewById(ViewIds.layoutEarn);
    AppFlow.await(() -> earn.getVisibility() == View.GONE);
    AppFlow.await(() -> text(tab, ViewIds.tvLeft).equals("0") && text(tab, ViewIds.tvRight).equals("0"));
  }

  @Test public void rulesButtonShowsTheInvitationPolicy() {
    MainActivity main = AppFlow.openMain("tok-bob");
    View tab = inviteTab(main);
    tab.findViewById(ViewIds.tips).performClick();
    Dialog rules = shown(ViewIds.recyclerLevels);
    assertEquals("Valid invitations: 0", ((TextView) rules.findViewById(ViewIds.tvValidInvitations)).getText().toString());
    RecyclerView levels = rules.findViewById(ViewIds.recyclerLevels);
    AppFlow.await(() -> rowTexts(levels, ViewIds.tvRefRewards).size() == 3);
    assertEquals(List.of("10%", "15%", "20%"), rowTexts(levels, ViewIds.tvCommRate));
    rules.findViewById(ViewIds.ivClose).performClick();
    assertFalse(rules.isShowing());
  }

  @Test public void referButtonSharesTheServersTextWithTheInviteLink() {
    MainActivity main = AppFlow.openMain("tok-alice");
    View tab = inviteTab(main);
    AppFlow.await(() -> text(tab, ViewIds.tvTime).length() > 0); // the invite page data arrived
    while (shadowOf(main).getNextStartedActivity() != null) { }
    tab.findViewById(ViewIds.cardView4).performClick();
    InviteDialog share = InviteDialog.Companion.getDialog();
    assertTrue(share.isShow());
    TextView content = share.findViewById(ViewIds.tvContent);
    assertEquals("Earn cash by trying apps with Mone Task! Use my code ALICE1 " + LINK, content.getText().toString());
    share.findViewById(ViewIds.llMessenger).performClick();
    Intent messenger = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, messenger.getAction());
    assertEquals(content.getText().toString(), clipboard(main));
  }

  @Test public void shareDialogChangesToTheServersNextTextAndBackAndCopiesTheShownOne() {
    MainActivity main = AppFlow.openMain("tok-alice");
    View tab = inviteTab(main);
    AppFlow.await(() -> text(tab, ViewIds.tvTime).length() > 0);
    tab.findViewById(ViewIds.cardView4).performClick();
    InviteDialog share = InviteDialog.Companion.getDialog();
    TextView content = share.findViewById(ViewIds.tvContent);
    share.findViewById(ViewIds.llChange).performClick();
    assertEquals("Join me on Mone Task and get paid for playing games. My invite code: ALICE1 " + LINK, content.getText().toString());
    share.findViewById(ViewIds.llCopy).performClick();
    assertEquals(content.getText().toString(), clipboard(main));
    share.findViewById(ViewIds.llChange).performClick();
    assertTrue(content.getText().toString().startsWith("Earn cash"));
  }

  @Test public void enteringTheInviteTabShowsTheUsersRankOfTheWeek() {
    MainActivity main = AppFlow.openMain("tok-alice"); // alice invited carol today: first this week
    inviteTab(main);
    AppFlow.await(() -> RankingDialog.Companion.getDialog() != null && RankingDialog.Companion.getDialog().isShow());
    RankingDialog rank = RankingDialog.Companion.getDialog();
    assertEquals("You secured #1 and won 20.00", ((TextView) rank.findViewById(ViewIds.tvMsg)).getText().toString());
    rank.findViewById(ViewIds.flOK).performClick();
    assertFalse(rank.isShow());
  }

  @Test public void aUserNotOnThisWeeksRankingGetsNoRankDialog() {
    MainActivity main = AppFlow.openMain("tok-bob"); // bob has invited no one
    View tab = inviteTab(main);
    AppFlow.await(() -> text(tab, ViewIds.tvMeRank).equals("-"));
    settle();
    assertNull(RankingDialog.Companion.getDialog());
  }

  @Test public void tappingAPaidCashoutShowsItsPaymentVoucher() {
    MainActivity main = AppFlow.openMain("tok-carol");
    main.findViewById(ViewIds.llTab3).performClick();
    RecyclerView paid = AppFlow.fragment(main, CashoutFragment.class).requireView().findViewById(ViewIds.recyclerHistory);
    AppFlow.await(() -> paid.getChildCount() == 1);
    assertEquals("Alice", ((TextView) paid.getChildAt(0).findViewById(ViewIds.tvName)).getText().toString());
    paid.getChildAt(0).performClick();
    Dialog voucher = shown(ViewIds.recyclerBottom);
    assertTrue(CerDialog.Companion.isShowing());
    RecyclerView card = voucher.findViewById(ViewIds.recyclerBottom);
    AppFlow.await(() -> rowTexts(card, ViewIds.tvStartOne).size() == 5);
    assertEquals(List.of("Channel", "Account", "Amount", "Order no", "Status"), rowTexts(card, ViewIds.tvStartOne));
    assertEquals("$1.00", rowTexts(card, ViewIds.tvEndOne).get(2));
    RecyclerView rewards = voucher.findViewById(ViewIds.recyclerTop);
    assertEquals(List.of("Invite reward", "New user reward"), rowTexts(rewards, ViewIds.tvType)); // alice's coins before it
  }

  @Test public void aVoucherOpensOnceAtATimeAndAgainAfterItIsClosed() {
    MainActivity main = AppFlow.openMain("tok-carol");
    main.findViewById(ViewIds.llTab3).performClick();
    RecyclerView paid = AppFlow.fragment(main, CashoutFragment.class).requireView().findViewById(ViewIds.recyclerHistory);
    AppFlow.await(() -> paid.getChildCount() == 1);
    paid.getChildAt(0).performClick();
    Dialog first = shown(ViewIds.recyclerBottom);
    paid.getChildAt(0).performClick();
    settle();
    assertSame(first, ShadowDialog.getLatestDialog());
    first.findViewById(ViewIds.imgClose).performClick();
    assertFalse(CerDialog.Companion.isShowing());
    paid.getChildAt(0).performClick();
    AppFlow.await(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
    assertNotSame(first, ShadowDialog.getLatestDialog());
  }

  private static View inviteTab(MainActivity main) {
    main.findViewById(ViewIds.llTab4).performClick();
    return AppFlow.fragment(main, InviteFragment.class).requireView();
  }

  /** The latest dialog once it is showing a view with [id]. */
  private static Dialog shown(int id) {
    AppFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null);
    return ShadowDialog.getLatestDialog();
  }

  /** Lets the app's outstanding requests answer (the backend is on this machine). */
  private static void settle() {
    long end = System.currentTimeMillis() + 1000;
    AppFlow.await(() -> System.currentTimeMillis() > end);
  }

  private static String text(android.app.Activity act, int id) { return ((TextView) act.findViewById(id)).getText().toString(); }

  private static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

  private static List<String> rowTexts(RecyclerView list, int id) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
    return out;
  }

  private static String clipboard(Context context) {
    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    return cm.getPrimaryClip().getItemAt(0).getText().toString();
  }
}
