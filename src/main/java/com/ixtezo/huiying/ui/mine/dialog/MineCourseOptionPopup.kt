/*
 * Shows a bottom sheet with a title image, an optional hint and a grid of text options laid out
 * three per row. The option equal to selected gets the highlighted background and a sparkle icon.
 * Tapping any option passes its text to onSelected and then closes the sheet. The grid is built
 * from scratch in onCreate, so options and selected are read only once per creation.
 */
package com.ixtezo.huiying.ui.mine.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.ItemMineCourseOptionBinding
import com.ixtezo.huiying.databinding.XpopupMineCourseOptionBinding
import com.lxj.xpopup.core.BottomPopupView

class MineCourseOptionPopup(
    context: Context,
    private val titleRes: Int,
    private val hint: String?,
    private val options: List<String>,
    private val selected: String?,
    private val onSelected: (String) -> Unit
) : BottomPopupView(context) {

    private val mBinding: XpopupMineCourseOptionBinding
        get() = XpopupMineCourseOptionBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()
        mBinding.ivTitle.setImageResource(titleRes)
        mBinding.tvHint.text = hint.orEmpty()
        // A null, empty or whitespace-only hint hides the line entirely, so it takes no space.
        mBinding.tvHint.visibility = if (hint.isNullOrBlank()) View.GONE else View.VISIBLE
        renderOptions()
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_mine_course_option

    override fun getMaxWidth(): Int = resources.displayMetrics.widthPixels

    /**
     * Splits options into rows of three. For example, 7 options give rows of 3, 3 and 1, and the
     * last row is padded with 2 placeholders. With no options, no rows are added.
     */
    private fun renderOptions() {
        val inflater = LayoutInflater.from(context)
        val spacing = resources.getDimensionPixelSize(R.dimen.dp_10)
        val rowSpacing = resources.getDimensionPixelSize(R.dimen.dp_16)
        val itemHeight = resources.getDimensionPixelSize(R.dimen.dp_36)
        // Clearing first keeps a second call from appending a duplicate grid.
        mBinding.layoutOptions.removeAllViews()
        options.chunked(3).forEachIndexed { rowIndex, rowItems ->
            val rowLayout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                clipChildren = false
                clipToPadding = false
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only rows after the first get the vertical gap, so the grid has no extra
                    // space above it.
                    if (rowIndex > 0) {
                        topMargin = rowSpacing
                    }
                }
            }
            rowItems.forEachIndexed { columnIndex, option ->
                val itemBinding = ItemMineCourseOptionBinding.inflate(inflater, rowLayout, false)
                // Highlighting uses string equality. A null selected marks nothing, and duplicate
                // option strings would all be marked.
                val isSelected = option == selected
                itemBinding.tvOption.text = option
                itemBinding.tvOption.setBackgroundResource(
                    if (isSelected) R.drawable.bg_mine_course_option_selected else R.drawable.bg_mine_course_option_normal
                )
                itemBinding.ivSparkle.visibility = if (isSelected) View.VISIBLE else View.GONE
                // Zero width with weight 1 splits the row evenly after margins. Only the first
                // column skips the start margin.
                val params = LinearLayout.LayoutParams(0, itemHeight, 1f).apply {
                    if (columnIndex > 0) {
                        marginStart = spacing
                    }
                }
                itemBinding.root.setOnClickListener { onOptionClick(option, it) }
                rowLayout.addView(itemBinding.root, params)
            }
            // Fill an incomplete row with empty views so every item keeps the same width
            repeat(3 - rowItems.size) { emptyIndex ->
                val placeholder = View(context)
                val params = LinearLayout.LayoutParams(0, itemHeight, 1f).apply {
                    // chunked never yields an empty row, so every placeholder takes the spacing,
                    // just as a real item in that column would.
                    if (rowItems.isNotEmpty() || emptyIndex > 0) {
                        marginStart = spacing
                    }
                }
                rowLayout.addView(placeholder, params)
            }
            mBinding.layoutOptions.addView(rowLayout)
        }
    }

    private fun onOptionClick(option: String, view: View) {
        // Unlike the other popups here, the result is reported before dismiss is called.
        onSelected(option)
        dismiss()
    }
}
