/*
 * Lists the signed-in user's messaging channels from the chat SDK's domain layer and lets them
 * search teammates to open a one-to-one conversation. setupChat runs a channel query and binds its
 * loading and channel live data to the loading view, empty view and channel list; swipe-to-refresh
 * runs it again. setupSearchBar drives a floating search bar that sends one user query per team of
 * the current user, merges the answers off the main thread and shows them as suggestions. Picking
 * a suggestion creates a messaging channel for both users and navigates to its message screen. The
 * status bar colour is switched in onResume and set back in onDestroyView.
 */
package ai.zalmeza.employee.communication

import ai.zalmeza.employee.R
import ai.zalmeza.employee.app.ZiraApplication
import ai.zalmeza.employee.databinding.FragmentChatChannelsBinding
import ai.zalmeza.employee.foundation.SessionStore
import ai.zalmeza.employee.foundation.UserStream
import ai.zalmeza.employee.util.CommonUtils
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.arlib.floatingsearchview.FloatingSearchView.OnFocusChangeListener
import com.arlib.floatingsearchview.FloatingSearchView.OnQueryChangeListener
import com.arlib.floatingsearchview.FloatingSearchView.OnSearchListener
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QuerySort
import io.getstream.chat.android.client.api.models.QueryUsersRequest
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.ContentUtils
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.livedata.ChatDomain
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ChatChannelsFragment : Fragment() {
    private lateinit var binding: FragmentChatChannelsBinding

    /**
     * Filled in by the injection in onAttach, which runs before onViewCreated reads the session.
     */
    @Inject
    lateinit var sessionStore: SessionStore

    @Inject
    lateinit var userStream: UserStream

    /**
     * One factory instance is kept and handed to the channel list on every channel update.
     */
    private val myChannelsViewHolderFactory = CustomizedChannelViewHolderFactory()

    /**
     * Injection runs at attach time so the injected fields are set before any view callback uses
     * them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as ZiraApplication).component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here because the fragment manager adds the
        // returned root itself.
        binding = FragmentChatChannelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chat needs a logged in session with chat credentials
        if (sessionStore.loggedIn().not() || sessionStore.getChatToken() == null || sessionStore.getChatId() == null) return

        // Without chat credentials the early return above leaves the list, the search bar and the
        // refresh listener all unset.
        setupChat()
        setupSearchBar()

        // A refresh repeats the whole channel query through setupChat.
        binding.chatPageSwipeRefresh.setOnRefreshListener { setupChat() }
    }

    override fun onResume() {
        super.onResume()

        // Set on resume and replaced with the white primary colour in onDestroyView.
        requireActivity().window.statusBarColor = resources.getColor(R.color.zr__mono_10)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.chat_channels, menu)

        // The cast requires the menu item's action view to be the AppCompat SearchView.
        val searchView = menu.findItem(R.id.action_search_chat).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchView.clearFocus()
                // Returning false leaves the submit to SearchView's default handling after the
                // keyboard focus is dropped.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The search item's click is reported as handled; every other item goes to the default
        // handling.
        return if (item.itemId == R.id.action_search_chat) true else super.onOptionsItemSelected(item)
    }


    override fun onDestroyView() {
        super.onDestroyView()

        requireActivity().window.statusBarColor = resources.getColor(R.color.zr__primary_white)
    }


    private fun setupChat() {
        // The refresh indicator is turned off again at the end of this method, not when data
        // arrives; the loading view tracks progress instead.
        binding.chatPageSwipeRefresh.isRefreshing = true

        // Only channels of type messaging whose members include the current chat user are
        // requested.
        val filters = Filters.and(
            Filters.eq("type", "messaging"),
            Filters.`in`("members", listOf(ChatDomain.instance().currentUser.id))
        )

        // Newest activity first, at most 30 channels, run with a blocking execute.
        val queryChannelSpec =
            ChatDomain.instance().useCases.getQueryChannels().invoke(filters, QuerySort<Channel>().desc("last_updated", Channel::class), 30).execute()

        // If the query fails nothing is observed and the views keep their current state.
        if (queryChannelSpec.isSuccess) queryChannelSpec.data().let {
            it.loading.observe(viewLifecycleOwner) { loading ->
                binding.chatChannelsLoadingView.visibility = if (loading) VISIBLE else GONE
            }

            it.channels.observe(viewLifecycleOwner) { channelSpec ->
                if (channelSpec.isEmpty()) binding.chatChannelsEmptyView.visibility = VISIBLE
                else {
                    binding.chatChannelsEmptyView.visibility = GONE
                    binding.chatChannelsView.setHasFixedSize(false)
                    binding.chatChannelsView.setChannels(channelSpec.filter { channel -> channel.hidden == false })
                    binding.chatChannelsView.setViewHolderFactory(myChannelsViewHolderFactory)
                }
            }
        }

        binding.chatPageSwipeRefresh.isRefreshing = false
    }

    private fun setupSearchBar() {
        binding.chatChannelsSearchButton.setOnClickListener {
            binding.floatingSearchView.visibility = VISIBLE
            binding.floatingSearchView.setSearchFocused(true)
        }
        binding.floatingSearchView.setOnFocusChangeListener(object : OnFocusChangeListener {
            override fun onFocusCleared() {
                binding.floatingSearchView.visibility = GONE
            }

            override fun onFocus() {
                binding.floatingSearchView.visibility = VISIBLE
            }
        })

        binding.floatingSearchView.setOnQueryChangeListener(object : OnQueryChangeListener {
            override fun onSearchTextChanged(oldQuery: String?, newQuery: String) {
                // A blank query clears the suggestions and skips the network.
                if (newQuery.isBlank()) {
                    binding.floatingSearchView.clearSuggestions()
                    return
                }

                // With no current chat user nothing happens and no progress is shown.
                ChatClient.instance().getCurrentUser()?.let { currentUser ->
                    binding.floatingSearchView.showProgress()

                    val sources = mutableListOf<Observable<List<User>>>()

                    // One user query per team of the current user
                    currentUser.teams.forEach { team ->
                        val filter = Filters.and(
                            Filters.autocomplete("name", newQuery),
                            Filters.contains("teams", team),
                            Filters.nin("id", listOf(currentUser.id, "zira-assistant"))
                        )
                        val request =
                            QueryUsersRequest(
                                filters = filter,
                                offset = 0,
                                limit = 30,
                                querySort = QuerySort<User>().asc("last_active"),
                                presence = false
                            )

                        // fromCallable defers the blocking execute until subscription on the io
                        // scheduler; a failed call yields an empty list, so one team's failure
                        // does not fail the zip.
                        val source: Observable<List<User>> = Observable.fromCallable<List<User>> {
                            ChatClient.instance().queryUsers(request).execute()
                                .let { callResult ->
                                    if (callResult.isSuccess) return@let callResult.data()
                                    emptyList()
                                }
                        }

                        sources.add(source)
                    }

                    // zip waits for one list from each team query and joins them in team order; if
                    // the user has no teams there are no sources, and the stream completes without
                    // changing the suggestions.
                    Observable.zip(
                        sources
                    ) { items: Array<Any?> ->
                        val mergedList = mutableListOf<User>()
                        for (item in items) {
                            @Suppress("UNCHECKED_CAST")
                            mergedList.addAll(item as List<User>)
                        }
                        // The merged list goes to the main thread, progress is hidden when the
                        // stream ends, and the subscription is disposed with the fragment's
                        // lifecycle; for teams A and B that both hold user u, the merge gives [u,
                        // u] and distinctBy keeps one suggestion.
                        mergedList.toMutableList()
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { binding.floatingSearchView.hideProgress() }
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@ChatChannelsFragment)))
                        .subscribe(
                            { usersList ->
                                binding.floatingSearchView.swapSuggestions(usersList.distinctBy { it.id }.map { ChatSearchSuggestion(it.id, ContentUtils.getName(it), it) })
                            }, { error ->
                                CommonUtils.showSnackBar(view, error.message)
                            })
                }
            }
        })

        binding.floatingSearchView.setOnSearchListener(object : OnSearchListener {
            // Pressing the search key without picking a suggestion does nothing.
            override fun onSearchAction(currentQuery: String) {
            }

            override fun onSuggestionClicked(searchSuggestion: SearchSuggestion) {
                binding.floatingSearchView.clearQuery()
                binding.floatingSearchView.clearSearchFocus()

                // Suggestions are only built when a current user exists, so the non-null assertion
                // holds for any clicked suggestion.
                val currentUser = ChatClient.instance().getCurrentUser()!!
                // Every suggestion this bar shows is a ChatSearchSuggestion, which carries the
                // full User.
                val user = (searchSuggestion as ChatSearchSuggestion).user
                // The user was found through one of the current user's teams, so the intersection
                // normally has an entry; the first shared team in the current user's team order is
                // stored as the channel's team.
                val sharedTeams = currentUser.teams.intersect(user.teams).toList()
                // Sorting puts the two member ids in the same order no matter which of the two
                // users starts the chat.
                val userIds = listOf(currentUser.id, user.id).sortedBy { it }
                val extraData = mapOf("team" to sharedTeams[0])

                ChatClient.instance().createChannel("messaging", "", userIds, extraData)
                    .enqueue { result ->
                        if (result.isSuccess) {
                            val navigationDestination =
                                ChatChannelsFragmentDirections.chatChannelsToChatMessages()
                            // On success the new channel's cid is passed to the message screen; on
                            // failure the user stays on this screen.
                            navigationDestination.setChannelId(result.data().cid)
                            findNavController().navigate(navigationDestination)
                        }
                    }
            }
        })
    }
}
