/*
 * Robolectric tests that sign a user in, switch to the chat tab and read channel names from the
 * laid-out rows of the channel list. Channels come from the seeded ChatStore.INSTANCE, which the
 * search test also reads directly to check the channel it created. After each action the tests
 * drain the main looper with idle() or waitUntil before they read any views. The last test signs
 * in with another account and expects no channels and no empty-state view.
 */
package ai.zalmeza.employee.communication;

import static ai.zalmeza.employee.TestSupport.idle;
import static ai.zalmeza.employee.TestSupport.shownTexts;
import static ai.zalmeza.employee.TestSupport.signIn;
import static ai.zalmeza.employee.TestSupport.startApp;
import static ai.zalmeza.employee.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.zalmeza.employee.R;
import ai.zalmeza.employee.RootActivity;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.client.ChatStore;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The chat tab of a user with chat credentials (Ann), on the chat replacement's seeded channels.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

  @Test
  public void theSeededChannelsShowNewestFirstWithoutTheHiddenOne() {
    RootActivity activity = openChatTab("+12015550123", "ann-pass-1");

    // Only two rows: the hidden seeded channel must not appear, and Ben Ortiz comes first.
    assertEquals(List.of("Ben Ortiz", "Main Street Team"), channelNames(activity));
  }

  @Test
  public void searchingATeammateSuggestsThemAndChoosingOpensANewChannel() {
    RootActivity activity = openChatTab("+12015550123", "ann-pass-1");
    activity.findViewById(R.id.chat_channels_search_button).performClick();
    // The search view takes focus (and only then reports typing) after its first layout frame.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    ((EditText) activity.findViewById(R.id.search_bar_text)).setText("ca");
    // Waits for the adapter to report items, then idles so the rows are laid out before shownTexts
    // reads them.
    RecyclerView suggestions = activity.findViewById(R.id.suggestions_list);
    waitUntil("the suggestions", () -> suggestions.getAdapter().getItemCount() > 0);
    idle();

    // The query "ca" matches only Cara Diaz among Ann's teammates.
    assertEquals(List.of("Cara Diaz"), shownTexts(suggestions));
    suggestions.getChildAt(0).performClick();
    // The header appears only once the new channel's screen has opened.
    waitUntil("the channel", () -> activity.findViewById(R.id.channelHeaderView) != null);
    assertTrue(shownTexts(activity.findViewById(R.id.channelHeaderView)).contains("Cara Diaz"));
    // created for the two, tagged with the team they share
    assertEquals("harbor", ChatStore.INSTANCE.getChannels().get("messaging:!members-ann-cara").getExtraData().get("team"));
  }

  @Test
  public void aSentMessageShowsInTheListAndBackReturnsToTheChannels() {
    RootActivity activity = openChatTab("+12015550123", "ann-pass-1");
    // the second channel: the send must move it first
    ((RecyclerView) activity.findViewById(R.id.chatChannelsView)).getChildAt(1).performClick();
    // Lets the channel screen open before the message box is used.
    idle();

    ((EditText) activity.findViewById(R.id.messageEditText)).setText("On my way");
    activity.findViewById(R.id.sendMessageButtonEnabled).performClick();
    idle();

    assertTrue(shownTexts(activity.findViewById(R.id.messageListView)).contains("On my way"));
    activity.findViewById(R.id.back_button_container).performClick();
    idle();
    // The order has flipped from the first test's order, because the channel with the newest
    // message now sorts first.
    assertEquals(List.of("Main Street Team", "Ben Ortiz"), channelNames(activity));
    // The channel row's preview shows the message that was just sent.
    assertTrue(shownTexts(activity.findViewById(R.id.chatChannelsView)).contains("On my way"));
  }

  @Test
  public void withoutChatCredentialsTheTabStaysEmpty() {
    // An account the test expects to have no chat credentials.
    RootActivity activity = openChatTab("+12015550126", "dev-pass-4");

    assertEquals(List.of(), channelNames(activity));
    // The empty view stays hidden too, so the tab is empty rather than showing a no-channels
    // state.
    assertFalse(activity.findViewById(R.id.chatChannelsEmptyView).isShown());
  }

  private static RootActivity openChatTab(String phone, String password) {
    signIn(phone, password);
    RootActivity activity = startApp();
    ((BottomNavigationView) activity.findViewById(R.id.mainBottomNavigationView)).setSelectedItemId(R.id.mainTabChat);
    // Drains the main looper so the chat fragment is created and its list filled.
    idle();
    return activity;
  }

  private static List<String> channelNames(RootActivity activity) {
    RecyclerView channels = activity.findViewById(R.id.chatChannelsView);
    List<String> names = new ArrayList<>();
    // Only laid-out children are read, so a channel scrolled off screen would be missing.
    for (int i = 0; i < channels.getChildCount(); i++) {
      names.add(((TextView) channels.getChildAt(i).findViewById(R.id.channel_name_label)).getText().toString());
    }
    return names;
  }
}
