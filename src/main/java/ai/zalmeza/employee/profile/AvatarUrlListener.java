package ai.zalmeza.employee.profile;

import androidx.annotation.Nullable;

/**
 * Told the avatar of the signed-in user whenever AccountFragment loads the account summary; null
 * when the load failed.
 */
interface AvatarUrlListener {
    void onAvatarUrl(@Nullable String avatarUrl);
}
