/*
 * Base bottom-sheet dialog fragment that inflates a shared half-sheet layout, puts subclass
 * content into its scroll view, and wires an action button and a dismiss icon. onCreateView builds
 * the view tree and asks the subclass for its content. onViewCreated then finds the buttons,
 * labels the action button from getActionButtonText and sends clicks to performAction or dismiss.
 */
package com.drasatro.shared.ui.components.halfsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drasatro.shared.R

abstract class HalfSheetFragment : BottomSheetDialogFragment() {

    private lateinit var scrollView: ScrollView
    private lateinit var actionButton: Button
    private lateinit var dismissButton: ImageView
    private var contentView: ViewGroup? = null

    private var actionButtonText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is not used; the inflated half-sheet layout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.layout_half_sheet, container, false)
        scrollView = view!!.findViewById(R.id.content_view)
        // createContentView runs before onViewCreated, so it must not touch actionButton. A
        // ScrollView takes only one direct child, so this is the single view added.
        scrollView.addView(createContentView(inflater, container))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionButton = view.findViewById(R.id.action_button)
        actionButton.apply {
            // The label is read once when the view is created; later changes in the subclass are
            // not shown.
            text = getActionButtonText()
            setOnClickListener { onActionButtonClicked(it) }
        }
        dismissButton = view.findViewById(R.id.dismiss_button)
        dismissButton.apply {
            setOnClickListener { onDismissButtonClicked(it) }
        }
    }

    private fun onActionButtonClicked(view: View) {
        performAction()
    }

    private fun onDismissButtonClicked(view: View) {
        // This closes the sheet without calling performAction.
        dismiss()
    }

    /**
     * @param isEnabled whether or not the action button should be enabled.
     */
    fun setActionEnabled(isEnabled: Boolean) {
        // Call this only after onViewCreated: actionButton is lateinit, and reading it earlier
        // throws UninitializedPropertyAccessException.
        actionButton.isEnabled = isEnabled
    }

    /**
     * @return text to be displayed as the text for the action button
     */
    protected abstract fun getActionButtonText(): String?

    /**
     * Create your custom content for the half sheet
     */
    abstract fun createContentView(inflater: LayoutInflater?, container: ViewGroup?): View?

    /**
     * What should happen when the action button is clicked
     */
    protected abstract fun performAction()

}
