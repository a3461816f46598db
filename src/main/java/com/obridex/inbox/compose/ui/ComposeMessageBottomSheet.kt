/*
 * Shows a full-screen bottom sheet dialog where the user searches for other users to message. Each
 * search edit goes to the parent fragment's InboxViewModel. The sheet collects that view model's
 * startNewConversationUiState while the view is started, and each emitted state sets the loading,
 * empty and list views and feeds the adapter. Each row is bound from a
 * ComposeMessageDetailsUiState and runs that item's onClick when tapped. The binding exists only
 * between onCreateView and onDestroyView, so view code must run inside that window.
 */
package com.obridex.inbox.compose.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obridex.androidmessaging.MessagingExtensions
import com.obridex.androidmessaging.databinding.FragmentComposeMessageDialogBinding
import com.obridex.androidmessaging.databinding.FragmentComposeMessageDialogListItemBinding
import com.obridex.inbox.Avatar
import com.obridex.inbox.InboxViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
@OptionalInject
class ComposeMessageBottomSheet : Hilt_ComposeMessageBottomSheet() {

    /**
     * Scoped to the parent fragment so the sheet and its parent share one view model instance.
     * requireParentFragment throws if the sheet was not added as a child fragment.
     */
    internal val viewModel: InboxViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    private var _binding: FragmentComposeMessageDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComposeMessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Using the screen height as the minimum keeps the sheet full height even when the list is
        // short or empty.
        binding.root.minimumHeight = resources.displayMetrics.heightPixels
        // ADJUST_RESIZE shrinks the window for the keyboard instead of letting it cover the
        // results.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.searchbar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text on every edit, not just the changed part. A null
                // Editable is ignored.
                s?.let { viewModel.onSearchUsersTextChanged(it.toString()) }
            }
        })
        // Must be set before setupObservers, because otherUsersAdapter casts this adapter and the
        // cast would throw on null.
        binding.otherUsersList.adapter = ComposeMessageItemUiStateAdapter()
        setupObservers()
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    private val otherUsersAdapter get() = binding.otherUsersList.adapter as ComposeMessageItemUiStateAdapter

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so a stopped view gets no updates.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startNewConversationUiState.onEach { newConversationUiState ->
                    binding.progressBar.isVisible = newConversationUiState.isLoading
                    // Example: loading false with no users shows this title and hides the list
                    // group. Loading true with no users shows only the progress bar.
                    binding.noResultsTitle.isVisible = !newConversationUiState.isLoading && newConversationUiState.otherUsers.isEmpty()
                    // This ignores isLoading, so the progress bar and the list can be visible
                    // together.
                    binding.otherUsersGroup.isVisible = newConversationUiState.otherUsers.isNotEmpty()
                    otherUsersAdapter.submitList(newConversationUiState.otherUsers)
                }.launchIn(this)
            }
        }
    }

    private inner class ComposeMessageItemUiStateAdapter :
        ListAdapter<ComposeMessageDetailsUiState, ViewHolder>(object :
            DiffUtil.ItemCallback<ComposeMessageDetailsUiState>() {
            /**
             * Identity comparison treats equal but newly created items as different items, so a
             * fresh list replaces rows instead of updating them in place.
             */
            override fun areItemsTheSame(
                oldItem: ComposeMessageDetailsUiState,
                newItem: ComposeMessageDetailsUiState
            ): Boolean = oldItem === newItem

            override fun areContentsTheSame(
                oldItem: ComposeMessageDetailsUiState,
                newItem: ComposeMessageDetailsUiState
            ): Boolean = oldItem == newItem
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = FragmentComposeMessageDialogListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val otherUser = getItem(position)
            holder.bindTo(otherUser)
        }
    }

    private inner class ViewHolder(val binding: FragmentComposeMessageDialogListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(itemUiState: ComposeMessageDetailsUiState) {
            binding.otherUserName.text = itemUiState.name
            binding.taskDescription.text = itemUiState.taskDescription
            // The image icon shows only for ImageIcon avatars. The letter icon is filled only for
            // LetterIcon avatars.
            binding.avatarIconImage.isVisible = itemUiState.avatar is Avatar.ImageIcon
            if (itemUiState.avatar is Avatar.LetterIcon) {
                binding.avatarIconText.text = itemUiState.avatar.text.toString()
                // backgroundColor and textColor are used as color resource IDs and resolved
                // without a theme.
                binding.avatarIconText.backgroundTintList =
                    ColorStateList.valueOf(
                        itemView.context.resources.getColor(
                            itemUiState.avatar.backgroundColor,
                            null
                        )
                    )
                binding.avatarIconText.setTextColor(
                    binding.avatarIconText.context.resources.getColor(
                        itemUiState.avatar.textColor,
                        null
                    )
                )
            }
            // The listener is reassigned on every bind, so a recycled row calls the current item's
            // onClick.
            itemView.setOnClickListener { itemUiState.onClick() }
        }
    }

    companion object {
        const val TAG = "ComposeMessageBottomSheet"

        /**
         * Passes TAG along with the caller's FragmentManager and returns that call's result.
         */
        fun dismissIfShowing(fragmentManager: FragmentManager): Boolean =
            MessagingExtensions.dismissIfShowing(fragmentManager, TAG)

        fun createInstance() = ComposeMessageBottomSheet()
    }
}
