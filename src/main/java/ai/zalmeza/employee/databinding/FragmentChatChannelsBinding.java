/*
 * Maps the fragment_chat_channels layout onto typed view references. inflate turns the layout into
 * a view tree, optionally adds it to a parent, and always passes the tree's root to bind. bind
 * looks up eight required children by id, reuses the root itself as the swipe-refresh field, and
 * only then calls the private constructor. The first id not found aborts with a
 * NullPointerException naming it, so a caller gets either a binding with every field set or no
 * binding at all.
 */
package ai.zalmeza.employee.databinding;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.getstream.sdk.chat.view.channels.ChannelListView;

/**
 * Each reference is final and assigned once, so the binding keeps pointing at the views found at
 * bind time even if the tree is changed later.
 */
public final class FragmentChatChannelsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView chatChannelsEmptyView;

  @NonNull
  public final LinearLayout chatChannelsLinearContainer;

  @NonNull
  public final TextView chatChannelsLoadingView;

  @NonNull
  public final NestedScrollView chatChannelsScrollContainer;

  @NonNull
  public final ImageButton chatChannelsSearchButton;

  @NonNull
  public final Toolbar chatChannelsToolbar;

  @NonNull
  public final ChannelListView chatChannelsView;

  /**
   * Never looked up by id; bind assigns the root here, so this field and getRoot() are always the
   * same object.
   */
  @NonNull
  public final SwipeRefreshLayout chatPageSwipeRefresh;

  @NonNull
  public final FloatingSearchView floatingSearchView;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private FragmentChatChannelsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView chatChannelsEmptyView, @NonNull LinearLayout chatChannelsLinearContainer,
      @NonNull TextView chatChannelsLoadingView,
      @NonNull NestedScrollView chatChannelsScrollContainer,
      @NonNull ImageButton chatChannelsSearchButton, @NonNull Toolbar chatChannelsToolbar,
      @NonNull ChannelListView chatChannelsView, @NonNull SwipeRefreshLayout chatPageSwipeRefresh,
      @NonNull FloatingSearchView floatingSearchView) {
    this.rootView = rootView;
    this.chatChannelsEmptyView = chatChannelsEmptyView;
    this.chatChannelsLinearContainer = chatChannelsLinearContainer;
    this.chatChannelsLoadingView = chatChannelsLoadingView;
    this.chatChannelsScrollContainer = chatChannelsScrollContainer;
    this.chatChannelsSearchButton = chatChannelsSearchButton;
    this.chatChannelsToolbar = chatChannelsToolbar;
    this.chatChannelsView = chatChannelsView;
    this.chatPageSwipeRefresh = chatPageSwipeRefresh;
    this.floatingSearchView = floatingSearchView;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers get refresh methods
   * without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout attributes have no container to build LayoutParams from, and
   * the tree is left unattached.
   */
  @NonNull
  public static FragmentChatChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind expects, while a
    // non-null parent still lets the inflater build fitting LayoutParams; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_chat_channels, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids; findViewById also tests the view itself and
   * returns the first match, so a duplicated id binds to whichever view is found first.
   */
  @NonNull
  public static FragmentChatChannelsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.chatChannelsEmptyView;
      TextView chatChannelsEmptyView = rootView.findViewById(id);
      if (chatChannelsEmptyView == null) {
        break missingId;
      }

      id = R.id.chat_channels_linear_container;
      LinearLayout chatChannelsLinearContainer = rootView.findViewById(id);
      if (chatChannelsLinearContainer == null) {
        break missingId;
      }

      id = R.id.chatChannelsLoadingView;
      TextView chatChannelsLoadingView = rootView.findViewById(id);
      if (chatChannelsLoadingView == null) {
        break missingId;
      }

      id = R.id.chat_channels_scroll_container;
      NestedScrollView chatChannelsScrollContainer = rootView.findViewById(id);
      if (chatChannelsScrollContainer == null) {
        break missingId;
      }

      id = R.id.chat_channels_search_button;
      ImageButton chatChannelsSearchButton = rootView.findViewById(id);
      if (chatChannelsSearchButton == null) {
        break missingId;
      }

      id = R.id.chat_channels_toolbar;
      Toolbar chatChannelsToolbar = rootView.findViewById(id);
      if (chatChannelsToolbar == null) {
        break missingId;
      }

      id = R.id.chatChannelsView;
      ChannelListView chatChannelsView = rootView.findViewById(id);
      if (chatChannelsView == null) {
        break missingId;
      }

      // Reached only after the first seven lookups succeed; a root of any other type throws
      // ClassCastException here rather than the missing-view message.
      SwipeRefreshLayout chatPageSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.floating_search_view;
      FloatingSearchView floatingSearchView = rootView.findViewById(id);
      if (floatingSearchView == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, since the same cast already succeeded above.
      return new FragmentChatChannelsBinding((SwipeRefreshLayout) rootView, chatChannelsEmptyView,
          chatChannelsLinearContainer, chatChannelsLoadingView, chatChannelsScrollContainer,
          chatChannelsSearchButton, chatChannelsToolbar, chatChannelsView, chatPageSwipeRefresh,
          floatingSearchView);
    }
    // Yields the full resource name, such as "ai.zalmeza.employee:id/floating_search_view". An id
    // unknown to the resources throws Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with floating_search_view absent but all else present, every earlier check passes
    // and the message ends in that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
