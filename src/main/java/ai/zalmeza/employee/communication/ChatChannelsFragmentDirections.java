/*
 * Builds the navigation action from the chat channel list to the chat messages screen, carrying
 * one string argument, channelId. chatChannelsToChatMessages returns a fresh action, setChannelId
 * stores the value in a raw map, and getArguments turns that map into the Bundle the navigator
 * passes on, using an empty string when channelId was never set. equals and hashCode compare the
 * argument and the action id, so two actions for the same channel are equal.
 */
package ai.zalmeza.employee.communication;

import ai.zalmeza.employee.R;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ChatChannelsFragmentDirections {
  /**
   * Private so the class only serves as a holder for the static factory.
   */
  private ChatChannelsFragmentDirections() {
  }

  @NonNull
  public static ChatChannelsToChatMessages chatChannelsToChatMessages() {
    return new ChatChannelsToChatMessages();
  }

  public static class ChatChannelsToChatMessages implements NavDirections {
    /**
     * Raw map, which is why the accessors suppress unchecked warnings.
     */
    private final HashMap arguments = new HashMap();

    private ChatChannelsToChatMessages() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChatChannelsToChatMessages setChannelId(@NonNull String channelId) {
      // @NonNull is only an annotation, so a null value is rejected here at run time with
      // IllegalArgumentException.
      if (channelId == null) {
        throw new IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelId", channelId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("channelId")) {
        String channelId = (String) arguments.get("channelId");
        __outArguments.putString("channelId", channelId);
      } else {
        // An unset channelId is sent as an empty string rather than left out of the bundle.
        __outArguments.putString("channelId", "");
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChannelId() {
      // Returns null until setChannelId is called, while getArguments substitutes an empty string.
      return (String) arguments.get("channelId");
    }

    @Override
    public int getActionId() {
      return R.id.chatChannels_to_chatMessages;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      @SuppressWarnings("unchecked")
      ChatChannelsToChatMessages that = (ChatChannelsToChatMessages) object;
      // Key presence is compared as well as the value, so an unset action differs from one set to
      // any value, even an empty string.
      if (arguments.containsKey("channelId") != that.arguments.containsKey("channelId")) {
          return false;
      }
      if (getChannelId() != null ? !getChannelId().equals(that.getChannelId()) : that.getChannelId() != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no channelId set, the result is 31 * (31 * 1 + 0) + actionId, that is 961 plus the
      // action id.
      result = 31 * result + (getChannelId() != null ? getChannelId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ChatChannelsToChatMessages(actionId=" + getActionId() + "){"
          + "channelId=" + getChannelId()
          + "}";
    }
  }
}
