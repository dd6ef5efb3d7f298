/*
 * Reads and writes the chat messages screen's single navigation argument, channelId. fromBundle
 * parses a Bundle into an instance, toBundle writes one back, and Builder assembles instances in
 * code; all three keep the value in a raw map keyed by the argument name. A missing channelId
 * becomes an empty string when read from or written to a bundle, while an explicit null is
 * rejected.
 */
package ai.zalmeza.employee.communication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChatMessagesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChatMessagesFragmentArgs() {
  }

  /**
   * Copies the map, so later changes to a Builder's map do not reach the built instance.
   */
  private ChatMessagesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChatMessagesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChatMessagesFragmentArgs __result = new ChatMessagesFragmentArgs();
    bundle.setClassLoader(ChatMessagesFragmentArgs.class.getClassLoader());
    // A missing key falls back to an empty string, but a key present with a null value throws,
    // since getString returns null in that case.
    if (bundle.containsKey("channelId")) {
      String channelId;
      channelId = bundle.getString("channelId");
      if (channelId == null) {
        throw new IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("channelId", channelId);
    } else {
      __result.arguments.put("channelId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChannelId() {
    // Returns null only for an instance built from a Builder whose channelId was never set;
    // fromBundle always stores a value.
    return (String) arguments.get("channelId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("channelId")) {
      String channelId = (String) arguments.get("channelId");
      __outBundle.putString("channelId", channelId);
    } else {
      // Mirrors fromBundle: an unset value is written as an empty string, so a toBundle then
      // fromBundle round trip yields an empty string rather than null.
      __outBundle.putString("channelId", "");
    }
    return __outBundle;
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
    ChatMessagesFragmentArgs that = (ChatMessagesFragmentArgs) object;
    // Key presence is compared first, so an unset instance never equals one holding any value,
    // even an empty string.
    if (arguments.containsKey("channelId") != that.arguments.containsKey("channelId")) {
        return false;
    }
    if (getChannelId() != null ? !getChannelId().equals(that.getChannelId()) : that.getChannelId() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only channelId feeds the hash, matching equals; an unset and an empty channelId both give 31
    // * 1 + 0 = 31, though equals still tells them apart.
    result = 31 * result + (getChannelId() != null ? getChannelId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChatMessagesFragmentArgs{"
        + "channelId=" + getChannelId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so one argument can change without
     * touching the original.
     */
    public Builder(ChatMessagesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ChatMessagesFragmentArgs build() {
      // Can be called repeatedly; each result copies the builder's map as it stands at that
      // moment.
      ChatMessagesFragmentArgs result = new ChatMessagesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChannelId(@NonNull String channelId) {
      // Null is rejected at run time, as in fromBundle.
      if (channelId == null) {
        throw new IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelId", channelId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChannelId() {
      return (String) arguments.get("channelId");
    }
  }
}
