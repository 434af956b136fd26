/*
 * Shows a full-screen list of text actions and reports which one was tapped. create() puts a copy
 * of the list into the arguments under "list". onCreate reads it back into items, and setupView
 * hands items to the lazily created adapter and registers the dialog as its row-click listener. A
 * row tap passes its position to callback, if set, and then dismisses. The cancel view only
 * dismisses.
 */
package com.ixtezo.huiying.ui.common.dialog

import com.chad.library.adapter.base.listener.OnItemClickListener
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.BaseDialogFragment
import app.ui.adapter.ActionItemAdapter
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogActionBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class ActionDialog : BaseDialogFragment<DialogActionBinding>(), OnItemClickListener {

    private var items: List<String> = ArrayList()
    private val adapterLazy = lazy { ActionItemAdapter() }

    companion object {
        /**
         * Copies the list into an ArrayList so that getStringArrayList in onCreate can read it
         * back from the arguments.
         */
        fun create(list: List<String>): ActionDialog {
            val dialog = ActionDialog()
            dialog.arguments = bundleOf(
                "list" to ArrayList(list)
            )
            return dialog
        }
    }

    override fun setupView(view: View) {
        mBinding.setDialog(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setList(items)
    }

    override fun isFullScreen(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the key are missing, items is an empty list and the adapter shows no
        // rows.
        items = arguments?.getStringArrayList("list") ?: ArrayList()
    }

    @SingleClick
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The tapped row's index goes out as the first value, and the second value is always 0.
        // The dialog closes only after the result is sent.
        callback?.onDialog(position, 0)
        dismiss()
    }

    /**
     * Reads through adapterLazy, so every access, and each setupView run, gets the same adapter
     * instance.
     */
    private val adapter: ActionItemAdapter
        get() = adapterLazy.value

    @SingleClick
    fun onClickView(v: View) {
        if (v.id == R.id.tv_cancel) {
            dismiss()
        }
    }
}
