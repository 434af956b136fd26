/*
 * Attached popup that lists four time ranges. Each option is colored by whether its type matches
 * selectedTimeType. A tap sends the type and label to onSelected, then closes the popup.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.content.Context
import android.widget.TextView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.PopupCreatorWorkTimeBinding
import com.lxj.xpopup.core.AttachPopupView
import app.richtext.getColorCompat

class CreatorWorkTimePopup(
    context: Context,
    private val selectedTimeType: Int,
    private val onSelected: (type: Int, label: String) -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_creator_work_time

    override fun getPopupWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dp_100)
    }

    /**
     * Creates a new binding over popupImplView on each call, so it only works once the layout
     * exists, as it does in onCreate.
     */
    private fun getMBinding() = PopupCreatorWorkTimeBinding.bind(popupImplView)

    override fun onCreate() {
        super.onCreate()

        // Type codes don't follow row order. For example, selectedTimeType 3 highlights only
        // tvTime7, while 0 highlights tvTimeAll.
        bindTimeOption(getMBinding().tvTime90, 1, "近90日")
        bindTimeOption(getMBinding().tvTime30, 2, "近30日")
        bindTimeOption(getMBinding().tvTime7, 3, "近7日")
        bindTimeOption(getMBinding().tvTimeAll, 0, "全部")
    }

    fun bindTimeOption(
        view: TextView,
        type: Int,
        label: String
    ) {
        val isSelected = selectedTimeType == type
        view.setTextColor(context.getColorCompat(if (isSelected) R.color.theme_primary else R.color.creator_center_surface_more))
        view.setOnClickListener {
            // The callback runs before dismiss, so the caller gets the choice while the popup is
            // still showing.
            onSelected(type, label)
            dismiss()
        }
    }

}
