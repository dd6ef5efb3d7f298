/*
 * Wraps a chat User as an entry for the floating search view, which displays name as the
 * suggestion text. It is Parcelable, and the order of writes must match the order of reads in
 * CREATOR: userId, then name, then user.
 */
package ai.zalmeza.employee.communication

import android.os.Parcel
import android.os.Parcelable
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion
import io.getstream.chat.android.client.models.User

data class ChatSearchSuggestion(
        val userId: String,
        val name: String,
        val user: User
) : SearchSuggestion {
    override fun describeContents(): Int {
        return 0
    }

    override fun getBody(): String {
        return name
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(name)
        // writeValue only handles types Parcel knows, such as Parcelable or Serializable.
        // readValue below rebuilds the user with User's class loader.
        dest.writeValue(user)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSearchSuggestion> = object : Parcelable.Creator<ChatSearchSuggestion> {
            // The !! operators throw NullPointerException if a stored string comes back null.
            override fun createFromParcel(source: Parcel) = ChatSearchSuggestion(
                    source.readString()!!,
                    source.readString()!!,
                    source.readValue(User::class.java.classLoader) as User
            )

            override fun newArray(size: Int): Array<ChatSearchSuggestion?> = arrayOfNulls(size)
        }
    }
}
