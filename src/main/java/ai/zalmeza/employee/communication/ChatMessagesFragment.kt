/*
 * Shows one chat channel screen, identified by the channel id passed in navigation arguments. On
 * each view creation it builds the message list, channel header and message input view models and
 * binds each one to its view. The message list view model drives everything else. Its state shows
 * or hides the progress bar and triggers navigation up. Its mode switches the input between thread
 * replies and normal messages. Both the header back button and the system back button send their
 * event to it, so it alone decides when to leave the screen.
 */
package ai.zalmeza.employee.communication

import ai.zalmeza.employee.app.ZiraApplication
import ai.zalmeza.employee.databinding.FragmentChatMessagesBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.getstream.sdk.chat.viewmodel.ChannelHeaderViewModel
import com.getstream.sdk.chat.viewmodel.ChannelHeaderViewModelBinding
import com.getstream.sdk.chat.viewmodel.MessageInputViewModel
import com.getstream.sdk.chat.viewmodel.MessageInputViewModelBinding
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel
import com.getstream.sdk.chat.view.MessageListViewModelBinding

class ChatMessagesFragment : Fragment() {

    /**
     * Lazy, so the arguments are first read in onViewCreated. If the arguments bundle is missing,
     * checkNotNull throws IllegalStateException there.
     */
    private val channelId: String by lazy { checkNotNull(arguments?.let { ChatMessagesFragmentArgs.fromBundle(it).channelId }) }

    /**
     * Assigned in onCreateView. Every later use happens after that, in onViewCreated or in
     * callbacks registered there.
     */
    private lateinit var binding: FragmentChatMessagesBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ZiraApplication).component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatMessagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view models are built directly rather than through a ViewModelProvider, so each new
        // view gets fresh instances with no retained state.
        val messageListViewModel = MessageListViewModel(channelId)
        MessageListViewModelBinding.bind(messageListViewModel, binding.messageListView, viewLifecycleOwner)

        messageListViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is MessageListViewModel.State.Loading -> showProgressBar()
                is MessageListViewModel.State.Result -> hideProgressBar()
                is MessageListViewModel.State.NavigateUp -> navigateUp()
            }
        })

        val channelHeaderViewModel = ChannelHeaderViewModel(channelId)
        ChannelHeaderViewModelBinding.bind(channelHeaderViewModel, binding.channelHeaderView, this)

        val messageInputViewModel = MessageInputViewModel(channelId)
        MessageInputViewModelBinding.bind(messageInputViewModel, binding.messageInputView, viewLifecycleOwner)

        // Thread mode sends replies to the given parent message, and Normal clears that. Any other
        // mode leaves the input unchanged.
        messageListViewModel.mode.observe(viewLifecycleOwner, Observer { mode ->
            if (mode is MessageListViewModel.Mode.Thread) {
                messageInputViewModel.setActiveThread(mode.parentMessage)
            } else if (mode is MessageListViewModel.Mode.Normal) {
                messageInputViewModel.resetThread()
            }
        })

        // postValue delivers the message to the input's observers asynchronously, on the main
        // thread.
        binding.messageListView.setOnMessageEditHandler { message ->
            messageInputViewModel.editMessage.postValue(message)
        }

        // One lambda serves both back sources. The view model then answers with a NavigateUp
        // state, which the observer above turns into navigateUp.
        val backHandler = {
            messageListViewModel.onEvent(MessageListViewModel.Event.BackButtonPressed)
        }

        binding.channelHeaderView.setOnBackClick{ backHandler() }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It is
        // created enabled, so while the view exists it intercepts every system back press.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                backHandler()
            }
        })

    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }
}
