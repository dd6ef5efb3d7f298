/*
 * Shows a bottom sheet in one of three layouts: a single-choice list, a text alert, or an image
 * with one or two text lines, optionally with a running timer. The companion factories write
 * resource ids and mode flags into the fragment arguments. Lazy properties read them back once,
 * and a missing key reads as null. onViewCreated then shows one layout, hides the other two and
 * wires the buttons. Callers attach button and item listeners through chainable setters before
 * those controls are tapped. Selection state is a list of 0/1 flags that the adapter shares.
 */
package ai.zalmeza.employee.components

import ai.zalmeza.employee.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class ZiraBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * One 0/1 flag per list item, filled with zeros in onViewCreated and passed to the adapter by
     * reference. For three items, clicking position 1 leaves it as [0, 1, 0], and the positive
     * handler reads the index of the first 1.
     */
    private var selectStatus = mutableListOf<Int>()
    /**
     * These lateinit listeners throw if a control calls them before the matching setter was used,
     * so every button a factory enables needs its listener set first.
     */
    private lateinit var mOnItemSelectedListener: OnItemSelectedListener
    private lateinit var mOnPositiveClickListener: OnPositiveClickListener
    private lateinit var mOnNeutralClickListener: OnNeutralClickListener
    private lateinit var mOnNegativeClickListener: OnNegativeClickListener

    /**
     * Unlike the properties below, this reads without a key check, so a missing key yields
     * Bundle's default of 0, not null; only the select and alert factories leave it out.
     */
    private val imgRes by lazy { arguments?.getInt(ARG_IMG_RES) }
    /**
     * The containsKey guard makes a missing key read as null rather than 0, which the view code
     * uses to skip setText and to hide absent buttons.
     */
    private val titleResLine1 by lazy { arguments?.takeIf { it.containsKey(ARG_LINE1_RES) }?.getInt(ARG_LINE1_RES) }
    private val titleResLine2 by lazy { arguments?.takeIf { it.containsKey(ARG_LINE2_RES) }?.getInt(ARG_LINE2_RES) }
    private val selectDialogTitle by lazy { arguments?.takeIf { it.containsKey(ARG_SELECT_DIALOG_TITLE) }?.getInt(ARG_SELECT_DIALOG_TITLE) }
    private val selectItemList by lazy { arguments?.takeIf { it.containsKey(ARG_SELECT_ITEM_LIST) }?.getStringArrayList(ARG_SELECT_ITEM_LIST) }
    private val alertTitle by lazy { arguments?.takeIf { it.containsKey(ARG_ALERT_DIALOG_TITLE) }?.getInt(ARG_ALERT_DIALOG_TITLE) }
    private val positiveButton by lazy { arguments?.takeIf { it.containsKey(ARG_DIALOG_POSITIVE_BUTTON) }?.getInt(ARG_DIALOG_POSITIVE_BUTTON) }
    private val neutralButton by lazy { arguments?.takeIf { it.containsKey(ARG_DIALOG_NEUTRAL_BUTTON) }?.getInt(ARG_DIALOG_NEUTRAL_BUTTON) }
    private val negativeButton by lazy { arguments?.takeIf { it.containsKey(ARG_DIALOG_NEGATIVE_BUTTON) }?.getInt(ARG_DIALOG_NEGATIVE_BUTTON) }
    /**
     * requireArguments throws if no arguments were set. Every factory writes all three mode flags,
     * so these reads succeed for instances built through them.
     */
    private val showTimer by lazy { requireArguments().getBoolean(ARG_SHOW_TIMER) }
    private val showSelectDialog by lazy { requireArguments().getBoolean(ARG_SHOW_SELECT_DIALOG) }
    private val showAlertDialog by lazy { requireArguments().getBoolean(ARG_SHOW_ALERT_DIALOG) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close icon dismisses the sheet in every mode.
        requireView().findViewById<ImageButton>(R.id.bottom_sheet_close_icon).setOnClickListener {
            dismiss()
        }

        // Labels are applied only when a resource id was supplied; visibility is decided
        // separately just below.
        positiveButton?.let {
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_positive_button).setText(it)
        }

        neutralButton?.let {
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_neutral_button).setText(it)
        }

        negativeButton?.let {
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_negative_button).setText(it)
        }

        // A button appears only if its label id was passed in; otherwise it is GONE and gets no
        // click handler. Each handler passes a null position because these buttons are not tied to
        // a list item.
        if (positiveButton != null) {
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_positive_button).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_positive_button).setOnClickListener {
                mOnPositiveClickListener.onPositiveClick(it, null)
            }
        } else {
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_positive_button).visibility = View.GONE
        }

        if (neutralButton != null) {
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_neutral_button).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_neutral_button).setOnClickListener {
                mOnNeutralClickListener.onNeutralClick(it, null)
            }
        } else {
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_neutral_button).visibility = View.GONE
        }

        if (negativeButton != null) {
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_negative_button).visibility = View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_negative_button).setOnClickListener {
                mOnNegativeClickListener.onNegativeClick(it, null)
            }
        } else {
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_negative_button).visibility = View.GONE
        }

        // Mode precedence is select, then alert, then the image layout, so the select flag wins if
        // both it and the alert flag were true.
        if (showSelectDialog) {
            requireView().findViewById<LinearLayout>(R.id.bottom_select_dialog_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bottom_alert_dialog_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.bottom_sheet_view).visibility = View.GONE

            selectDialogTitle?.let {
                requireView().findViewById<TextView>(R.id.bottom_select_dialog_title).setText(it)
            }

            // The adapter gets the same selectStatus list, so writes in the click handler become
            // visible to it once notifyDataSetChanged runs.
            val listAdapter = BottomSelectDialogAdapter(selectItemList, selectStatus)
            val linearLayoutManager = LinearLayoutManager(context)

            // Besides updating the flags, the click forwards the position to the item listener at
            // once, before the positive button confirms the choice.
            listAdapter.setOnItemClickListener { view, position ->
                // Only the clicked item stays selected
                for (index in selectItemList!!.indices) {
                    // For a list of four with position 2 clicked, the flags become [0, 0, 1, 0]
                    // whatever was selected before.
                    selectStatus[index] = if (index == position) 1 else 0
                }
                mOnItemSelectedListener.onItemSelected(view, position)
                listAdapter.notifyDataSetChanged()
            }

            requireView().findViewById<RecyclerView>(R.id.bottom_select_dialog_recyclerview).layoutManager = linearLayoutManager
            // One zero per item is appended so that the indices used in the click handler exist.
            // The list must be non-null here, because selectItemList is asserted non-null.
            for (index in selectItemList!!.indices) {
                selectStatus.add(0)
            }
            requireView().findViewById<RecyclerView>(R.id.bottom_select_dialog_recyclerview).adapter = listAdapter
            // This handler replaces the one set earlier for the positive button in this mode. It
            // reports the selected index instead of null.
            requireView().findViewById<MaterialButton>(R.id.bottom_dialog_positive_button).setOnClickListener {
                val pos = selectStatus.indexOfFirst {
                    it == 1
                }
                // indexOfFirst returns -1 when no flag is 1, meaning nothing was picked yet, so
                // the user gets a toast instead of a callback.
                if (pos == -1) {
                    Toast.makeText(requireContext(), "Please select one option!", Toast.LENGTH_SHORT).show()
                } else {
                    // The view passed is the layout manager's child at that index, and the
                    // double-bang asserts it is non-null.
                    mOnPositiveClickListener.onPositiveClick(linearLayoutManager.getChildAt(pos)!!, pos)
                }
            }
        } else if (showAlertDialog) {
            requireView().findViewById<LinearLayout>(R.id.bottom_select_dialog_view).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.bottom_alert_dialog_view).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.bottom_sheet_view).visibility = View.GONE

            // In alert mode the title text goes into the same TextView that forms the whole alert
            // body. Unlike the image layout, this mode never closes itself.
            alertTitle?.let {
                requireView().findViewById<TextView>(R.id.bottom_alert_dialog_view).setText(it)
            }


        } else {
            // Default layout, used by the timer, plain and image-with-buttons factories: image,
            // first line and either a second line or a timer.
            requireView().findViewById<LinearLayout>(R.id.bottom_select_dialog_view).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.bottom_alert_dialog_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.bottom_sheet_view).visibility = View.VISIBLE

            // An id of 0 from a missing key is non-null, so it still reaches setImageResource.
            imgRes?.let {
                requireView().findViewById<ImageView>(R.id.bottom_sheet_imageView).setImageResource(it)
            }

            titleResLine1?.let {
                requireView().findViewById<TextView>(R.id.bottom_sheet_textViewLine1).setText(it)
            }

            titleResLine2?.let {
                requireView().findViewById<TextView>(R.id.bottom_sheet_textViewLine2).setText(it)
            }

            // The timer takes the place of the second line. It is started here and stopped in
            // onDestroyView.
            if (showTimer) {
                requireView().findViewById<TextView>(R.id.bottom_sheet_textViewLine2).visibility = View.GONE

                requireView().findViewById<Chronometer>(R.id.bottom_sheet_timer).visibility = View.VISIBLE
                requireView().findViewById<Chronometer>(R.id.bottom_sheet_timer).start()
            } else {
                // Without a timer, the second line is shown only if a resource id for it was
                // supplied.
                if (titleResLine2 == null) {
                    requireView().findViewById<TextView>(R.id.bottom_sheet_textViewLine2).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.bottom_sheet_textViewLine2).visibility = View.VISIBLE
                }
            }

            // Without any buttons the sheet closes itself after a short delay
            if (positiveButton == null && neutralButton == null && negativeButton == null) {
                // This applies only to the default layout with all three button ids absent, as
                // with newTimerDialog and newDialog. The 3100 ms timer fires once and dismisses on
                // the main thread. The AutoDispose scope ties the subscription to this fragment's
                // lifecycle, so it is disposed when that lifecycle ends rather than firing later.
                Observable
                    .timer(3100L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe {
                        dismiss()
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The chronometer is stopped whether or not it was started, since stop on an idle
        // chronometer only halts its display updates.
        requireView().findViewById<Chronometer>(R.id.bottom_sheet_timer).stop()
    }

    /**
     * Each setter stores its listener and returns this fragment, so calls can be chained after a
     * factory call.
     */
    fun setSelectionListener(mOnItemSelectedListener: OnItemSelectedListener): ZiraBottomSheetFragment {
        this.mOnItemSelectedListener = mOnItemSelectedListener
        return this
    }

    interface OnItemSelectedListener {
        /**
         * position is the clicked adapter position taken from the adapter's click callback.
         */
        fun onItemSelected(view: View, position: Int?)
    }

    fun setPositiveButton(mOnPositiveClickListener: OnPositiveClickListener): ZiraBottomSheetFragment {
        this.mOnPositiveClickListener = mOnPositiveClickListener
        return this
    }

    interface OnPositiveClickListener {
        /**
         * position is null for a plain button press and the selected index in select mode.
         */
        fun onPositiveClick(view: View, position: Int?)
    }

    fun setNeutralButton(mOnNeutralClickListener: OnNeutralClickListener): ZiraBottomSheetFragment {
        this.mOnNeutralClickListener = mOnNeutralClickListener
        return this
    }

    interface OnNeutralClickListener {
        fun onNeutralClick(view: View, position: Int?)
    }

    fun setNegativeButton(mOnNegativeClickListener: OnNegativeClickListener): ZiraBottomSheetFragment {
        this.mOnNegativeClickListener = mOnNegativeClickListener
        return this
    }

    interface OnNegativeClickListener {
        fun onNegativeClick(view: View, position: Int?)
    }

    /**
     * These keys link the factories to the lazy properties; a key written under one name is found
     * only by a property reading that same name.
     */
    companion object {

        const val ARG_IMG_RES = "bottom_sheet_image_resource"
        const val ARG_LINE1_RES = "bottom_sheet_title_line_1_resource"
        const val ARG_LINE2_RES = "bottom_sheet_tile_line_2_resource"
        const val ARG_SHOW_TIMER = "bottom_sheet_show_timer"
        const val ARG_SHOW_SELECT_DIALOG = "bottom_show_select_dialog"
        const val ARG_SHOW_ALERT_DIALOG = "bottom_show_alert_dialog"
        const val ARG_SELECT_DIALOG_TITLE = "bottom_select_dialog_title"
        const val ARG_SELECT_ITEM_LIST = "bottom_select_dialog_item_list"
        const val ARG_ALERT_DIALOG_TITLE = "bottom_alert_dialog_title"
        const val ARG_DIALOG_POSITIVE_BUTTON = "bottom_dialog_positive_button"
        const val ARG_DIALOG_NEUTRAL_BUTTON = "bottom_dialog_neutral_button"
        const val ARG_DIALOG_NEGATIVE_BUTTON = "bottom_dialog_negative_button"

        /**
         * Image, first line and a running chronometer, with no buttons, so the sheet closes itself
         * after the delay.
         */
        @JvmStatic
        fun newTimerDialog(imgSrc: Int, line1: Int) = ZiraBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_IMG_RES, imgSrc)
                putInt(ARG_LINE1_RES, line1)
                putBoolean(ARG_SHOW_TIMER, true)
                putBoolean(ARG_SHOW_SELECT_DIALOG, false)
                putBoolean(ARG_SHOW_ALERT_DIALOG, false)
            }
        }

        /**
         * Image with one or two lines and no buttons; it also closes after the delay. The second
         * line is written only when given, so it stays hidden when omitted.
         */
        @JvmStatic
        fun newDialog(imgSrc: Int, line1: Int, line2: Int? = null) = ZiraBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_IMG_RES, imgSrc)
                putInt(ARG_LINE1_RES, line1)
                if (line2 != null) {
                    putInt(ARG_LINE2_RES, line2)
                }
                putBoolean(ARG_SHOW_TIMER, false)
                putBoolean(ARG_SHOW_SELECT_DIALOG, false)
                putBoolean(ARG_SHOW_ALERT_DIALOG, false)
            }
        }

        /**
         * This uses the image layout, since the alert flag is false, with positive and negative
         * buttons always shown and a neutral one only when its id is non-null. Having buttons
         * keeps the sheet from closing itself.
         */
        @JvmStatic
        fun newAlertDialog(
            imgSrc: Int,
            line1: Int,
            line2: Int? = null,
            positiveButton: Int,
            neutralButton: Int?,
            negativeButton: Int
        ) = ZiraBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_IMG_RES, imgSrc)
                putInt(ARG_LINE1_RES, line1)
                if (line2 != null) {
                    putInt(ARG_LINE2_RES, line2)
                }
                putBoolean(ARG_SHOW_TIMER, false)
                putBoolean(ARG_SHOW_SELECT_DIALOG, false)
                putBoolean(ARG_SHOW_ALERT_DIALOG, false)
                putInt(ARG_DIALOG_POSITIVE_BUTTON, positiveButton)
                if (neutralButton != null) {
                    putInt(ARG_DIALOG_NEUTRAL_BUTTON, neutralButton)
                }
                putInt(ARG_DIALOG_NEGATIVE_BUTTON, negativeButton)
            }
        }

        /**
         * Shows the text-only alert layout with positive and negative buttons. Both listeners must
         * be set before either button is tapped.
         */
        @JvmStatic
        fun alertDialog(title: Int, positiveButton: Int, negativeButton: Int) = ZiraBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_SHOW_TIMER, false)
                putBoolean(ARG_SHOW_SELECT_DIALOG, false)
                putBoolean(ARG_SHOW_ALERT_DIALOG, true)
                putInt(ARG_ALERT_DIALOG_TITLE, title)
                putInt(ARG_DIALOG_POSITIVE_BUTTON, positiveButton)
                putInt(ARG_DIALOG_NEGATIVE_BUTTON, negativeButton)
            }
        }

        /**
         * A single-choice list. The item listener is called on each tap, and the positive listener
         * is called with the chosen index.
         */
        @JvmStatic
        fun selectionDialog(title: Int, selectItemList: ArrayList<String>) =
            ZiraBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_TIMER, false)
                    putBoolean(ARG_SHOW_SELECT_DIALOG, true)
                    putBoolean(ARG_SHOW_ALERT_DIALOG, false)
                    putInt(ARG_SELECT_DIALOG_TITLE, title)
                    putStringArrayList(ARG_SELECT_ITEM_LIST, selectItemList)
                }
            }
    }
}
