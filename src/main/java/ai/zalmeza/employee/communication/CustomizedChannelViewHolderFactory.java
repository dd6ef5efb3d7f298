package ai.zalmeza.employee.communication;

import ai.zalmeza.employee.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.Navigation;

import com.getstream.sdk.chat.adapter.BaseChannelListItemViewHolder;
import com.getstream.sdk.chat.adapter.ChannelListItemAdapter;
import com.getstream.sdk.chat.adapter.ChannelListItemViewHolder;
import com.getstream.sdk.chat.adapter.ChannelViewHolderFactory;
import com.getstream.sdk.chat.view.ReadStateView;

import io.getstream.chat.android.client.models.Channel;

/**
 * Channel list rows with an unread badge in the spot used by the read-state indicator. A row click
 * opens that channel's messages.
 */
public class CustomizedChannelViewHolderFactory extends ChannelViewHolderFactory {
    @Override
    public int getChannelViewType(Channel channel) {
        return super.getChannelViewType(channel);
    }

    @Override
    protected void configureHolder(BaseChannelListItemViewHolder holder, ChannelListItemAdapter adapter) {
        super.configureHolder(holder, adapter);
    }

    @Override
    public BaseChannelListItemViewHolder createChannelViewHolder(ChannelListItemAdapter adapter, ViewGroup parent, int viewType) {
        // Inflate the channel preview layout
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(adapter.getStyle().getChannelPreviewLayout(), parent, false);

        ConstraintLayout clRoot = layout.findViewById(R.id.cl_root);

        ReadStateView readStateView = layout.findViewById(R.id.read_state);

        // Inflated with parent only to resolve layout params and not attached. Only the inner
        // badge view is added to the row.
        View unreadCountLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.zr__channel_unread_badge, parent, false);
        LinearLayout unreadCountView = unreadCountLayout.findViewById(R.id.channelUnreadCountView);

        // Modification of layout parameters
        ConstraintLayout.LayoutParams readStateParams = (ConstraintLayout.LayoutParams) readStateView.getLayoutParams();
        // The badge gets new ConstraintLayout params that copy only its width and height, because
        // the row root is a ConstraintLayout.
        ConstraintLayout.LayoutParams unreadParams = new ConstraintLayout.LayoutParams(unreadCountView.getLayoutParams().width, unreadCountView.getLayoutParams().height);

        // Set the desired constraints
        unreadParams.rightToRight = readStateParams.rightToRight;
        unreadParams.bottomToBottom = readStateParams.bottomToBottom;

        clRoot.addView(unreadCountView, unreadParams);

        // Both views start hidden on every new row.
        unreadCountView.setVisibility(View.GONE);
        readStateView.setVisibility(View.GONE);

        ChannelListItemViewHolder channelListItemViewHolder = new ChannelListItemViewHolder(layout);

        configureHolder(channelListItemViewHolder, adapter);
        channelListItemViewHolder.setChannelClickListener(channelClick -> {
            ChatChannelsFragmentDirections.ChatChannelsToChatMessages action = ChatChannelsFragmentDirections.chatChannelsToChatMessages();
            // Passes the channel's full cid as channelId. The controller is found from the row
            // view itself.
            action.setChannelId(channelClick.getCid());
            Navigation.findNavController(layout).navigate(action);
        });
        return channelListItemViewHolder;
    }
}
