/*
 * A form for creating a group. It collects a name, a description and one cover image, checks them
 * on submit and passes them to the view model's uploadGroupFile. Two text watchers keep the
 * trimmed name and description in fields and update their counters. Picking a cover shows the
 * permission tip and then opens the picture selector, which stores the chosen path. When the view
 * model reports a result, the fragment shows it, opens the groups list and finishes its activity.
 */
package com.ixtezo.huiying.ui.dynamic.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import base.BaseVmFragment
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.FragmentPublishGroupBinding
import com.ixtezo.huiying.ui.dynamic.viewmodel.DynamicPublishViewModel
import com.ixtezo.huiying.utils.JumpHelper
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import mine.ListType
import app.richtext.loadImageSimple
import app.aop.ThemeColorHelper

class PublishGroupFragment : BaseVmFragment<FragmentPublishGroupBinding, DynamicPublishViewModel>() {

    /**
     * Holds the trimmed name. It stays null until the first edit, and submit treats null or empty
     * the same.
     */
    private var groupName: String? = null
    private var groupDesc: String? = null
    /**
     * Path of the chosen cover. The delete button sets it back to null, and a new pick replaces
     * it.
     */
    private var coverPath: String? = null
    /**
     * Assigned in initView, so selectCover and onResume depend on initView having already run.
     */
    private lateinit var permissionTipDelegate: PermissionTipDelegate

    companion object {
        private const val ARG_SELECT_PROJECT_STYLE = "arg_select_project_style"

        /**
         * The flag is stored in the fragment's arguments rather than in a field, so
         * isSelectProjectStyle can read it back later.
         */
        fun newInstance(fromSelectProjectPage: Boolean = false): PublishGroupFragment {
            val fragment = PublishGroupFragment()
            val bundle = Bundle().apply {
                putBoolean(ARG_SELECT_PROJECT_STYLE, fromSelectProjectPage)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.fragment = this
        // The alternate styling is used only when newInstance was called with true.
        if (isSelectProjectStyle()) applyStyles()
        permissionTipDelegate = PermissionTipDelegate(binding.permissionTip.root, true) { context }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimming means a name of only spaces ends up empty and fails the submit check.
                // For example, "  ab " is stored as "ab" and the counter shows 2/8.
                groupName = s.toString().trim()
                // The "/8" is the cap the layout sets on the field; this code does not cap the length.
                binding.tvNameCount.text = "${groupName?.length ?: 0}/8"
            }
        })

        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                groupDesc = s.toString().trim()
                // This works like the name counter, against a limit of 20.
                binding.tvDescCount.text = "${groupDesc?.length ?: 0}/20"
            }
        })
    }

    override fun observeViewModel() {
        // Each result value is shown as a toast before the groups list opens and the hosting
        // activity finishes.
        viewModel.createGroupResult.observe(this) {
            showToast(it)
            JumpHelper.openByType(ListType.GROUPS.ordinal)
            activity?.finish()
        }
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            R.id.tv_select -> selectCover()
            R.id.tv_delete -> {
                // Clearing the path makes submit reject the form until a new cover is picked.
                coverPath = null
                binding.ivCover.visibility = View.GONE
                binding.tvPrivate.visibility = View.GONE
                binding.tvReselect.visibility = View.GONE
            }
            R.id.tv_reselect -> selectCover()
            R.id.tv_submit -> {
                // The checks run in order: name, then description, then cover. Only the first
                // failure shows its toast.
                if (groupName.isNullOrEmpty()) {
                    showToast("请输入圈子的名称")
                    return
                }
                if (groupDesc.isNullOrEmpty()) {
                    showToast("请输入圈子的介绍/宣言")
                    return
                }
                // The value is copied to a local so it is smart-cast to non-null after the
                // emptiness check.
                val cover = coverPath
                if (cover.isNullOrEmpty()) {
                    showToast("请上传封面")
                    return
                }
                // The non-null assertions hold because the earlier checks return on null or empty
                // values.
                viewModel.uploadGroupFile(cover, groupName!!, groupDesc!!)
            }
        }
    }

    private fun selectCover() {
        // The tip is shown before the selector opens, using the permission list from
        // PermissionUtils.media().
        permissionTipDelegate.showIfNeeded(*PermissionUtils.media())
        PictureSelectUtils.openSelectorCompress(
            requireContext(), 1, true, 1, 1, false, 590f, 362f,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // For every returned item the cover views are made visible and the path is
                    // overwritten, so if several items come back the last one is kept.
                    result?.forEach {
                        binding.ivCover.visibility = View.VISIBLE
                        binding.tvPrivate.visibility = View.VISIBLE
                        binding.tvReselect.visibility = View.VISIBLE
                        coverPath = it.availablePath
                        binding.ivCover.loadImageSimple(coverPath)
                    }
                }

                override fun onCancel() {}
            },
            isOriginal = false,
            outputWidth = 590,
            outputHeight = 362,
        )
    }

    override fun onResume() {
        super.onResume()
        // Updates the permission tip each time the fragment resumes.
        permissionTipDelegate.refresh()
    }

    private fun applyStyles() {
        ThemeColorHelper.applyTransparentTheme(binding.root)
        // Every container gets its own new drawable from createSolidDrawable.
        listOf(
            binding.layoutName,
            binding.layoutDesc,
            binding.layoutAutoJoin,
            binding.layoutCover,
            binding.permissionTip.root,
        ).forEach { view ->
            view.background = ThemeColorHelper.createSolidDrawable(requireContext())
        }
        ThemeColorHelper.setSecondaryTextColor(binding.tvNameCount)
        ThemeColorHelper.setSecondaryTextColor(binding.tvDescCount)
        ThemeColorHelper.setSecondaryTextColor(binding.tvSelect)
    }

    /**
     * Returns false when there are no arguments or the key is absent.
     */
    private fun isSelectProjectStyle(): Boolean = arguments?.getBoolean(ARG_SELECT_PROJECT_STYLE) == true
}
