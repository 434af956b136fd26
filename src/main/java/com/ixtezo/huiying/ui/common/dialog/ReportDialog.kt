/*
 * Full-screen dialog for filing a report: the user picks one of six reason labels, writes a
 * description and may attach up to three cropped images, then submits through ReportViewModel. The
 * type and id travel in fragment arguments set by newInstance and are read back by lazy
 * properties. Image picks arrive through one shared result listener that fills three path fields
 * in slot order, and delete taps empty them again. Submission checks the selection and the text,
 * then calls requestReport, and the reportResult observer shows a success toast and closes the
 * dialog.
 */
package com.ixtezo.huiying.ui.common.dialog

import app.dialog.BaseVMDialogFragment
import app.richtext.loadImageSimple
import app.richtext.resetImage
import app.ui.adapter.ReportTypeAdapter
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.SimpleItemAnimator
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.databinding.DialogReportBinding
import com.ixtezo.huiying.ui.common.viewmodel.ReportViewModel
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ixtezo.huiying.utils.ToastUtils

class ReportDialog : BaseVMDialogFragment<DialogReportBinding, ReportViewModel>() {

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_ID = "id"

        /**
         * Puts type and id into the fragment arguments, where the lazy properties below read them.
         */
        fun newInstance(type: Int, id: Int): ReportDialog {
            return ReportDialog().apply {
                arguments = bundleOf(
                    ARG_TYPE to type,
                    ARG_ID to id
                )
            }
        }
    }

    /**
     * Path of the image in each slot, where null means the slot is empty and submitReport leaves
     * it out.
     */
    private var coverPath1: String? = null
    private var coverPath2: String? = null
    private var coverPath3: String? = null
    /**
     * Assigned in setupView, and lateinit access throws if onResume or an image tap reaches it
     * first.
     */
    private lateinit var permissionTipDelegate: PermissionTipDelegate

    /**
     * A null arguments bundle or a missing key both give 0.
     */
    private val reportTypeArg: Int by lazy {
        arguments?.getInt(ARG_TYPE) ?: 0
    }

    private val targetIdArg: Int by lazy {
        arguments?.getInt(ARG_ID) ?: 0
    }

    private val adapter: ReportTypeAdapter by lazy {
        ReportTypeAdapter()
    }

    /**
     * Index of the checked reason in adapter, or -1 when none is checked, in which case
     * submitReport refuses to send.
     */
    private var selectedPosition = -1

    override fun isFullScreen(): Boolean = true

    override fun setupView(view: View) {
        super.setupView(view)
        mBinding.dialog = this@ReportDialog
        // The !! throws if the binding has no permission tip; the lambda returns the fragment's
        // context, which can be null.
        permissionTipDelegate = PermissionTipDelegate(mBinding.permissionTip!!.root,
            true) { context }

        // The window resizes for the keyboard so the description field stays reachable, and the
        // keyboard starts hidden.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        mBinding.recyclerView.adapter = adapter
        // Keeps a single selection by unmarking the previous row before marking the tapped one, so
        // only those two rows refresh. Example: tapping row 2 and then row 4 unmarks 2, marks 4
        // and leaves selectedPosition at 4; tapping the same row twice leaves it marked.
        adapter.setOnItemClickListener { _, _, position ->
            if (selectedPosition != -1) {
                adapter.setSelected(selectedPosition, false)
                adapter.notifyItemChanged(selectedPosition)
            }

            adapter.setSelected(position, true)
            adapter.notifyItemChanged(position)
            selectedPosition = position
        }

        // The label at selectedPosition is sent as name when the report is submitted.
        adapter.setList(
            listOf(
                "色情低俗",
                "违法犯罪",
                "政治敏感",
                "人身攻击",
                "广告营销",
                "其他"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only once at setup.
        permissionTipDelegate.showTipIfNeeded()
    }

    @SingleClick
    fun onClickView(v: View) {
        when (v.id) {
            // Each add slot opens a single-image picker locked to a 16:9 crop, but the result goes
            // to the shared listener, so the image lands in the first empty slot rather than
            // necessarily this one.
            R.id.iv_cover_1 -> {
                permissionTipDelegate.requestPermissions(*PermissionUtils.requiredPermissions())
                PictureSelectUtils.openImageSelector(
                    context = requireContext(),
                    isCrop = true,
                    maxLength = 1,
                    freeStyleCropEnabled = false,
                    width = 16f,
                    height = 9f,
                    listener = pictureResultListener,
                    aspectRatios = PictureSelectUtils.copyAspectRatios()
                )
            }

            // Nulling the path makes this slot a candidate for the next pick, and CENTER scaling
            // suits the placeholder icon.
            R.id.tv_delete_1 -> {
                coverPath1 = null
                mBinding.ivCover1.scaleType = ImageView.ScaleType.CENTER
                mBinding.ivCover1.resetImage()
                mBinding.ivCover1.setImageResource(R.drawable.ic_add_picture_default)
                mBinding.tvDelete1.visibility = View.GONE
            }

            R.id.iv_cover_2 -> {
                permissionTipDelegate.requestPermissions(*PermissionUtils.requiredPermissions())
                PictureSelectUtils.openImageSelector(
                    context = requireContext(),
                    isCrop = true,
                    maxLength = 1,
                    freeStyleCropEnabled = false,
                    width = 16f,
                    height = 9f,
                    listener = pictureResultListener,
                    aspectRatios = PictureSelectUtils.copyAspectRatios()
                )
            }

            R.id.tv_delete_2 -> {
                coverPath2 = null
                mBinding.ivCover2.scaleType = ImageView.ScaleType.CENTER
                mBinding.ivCover2.resetImage()
                mBinding.ivCover2.setImageResource(R.drawable.ic_add_picture_default)
                mBinding.tvDelete2.visibility = View.GONE
            }

            R.id.iv_cover_3 -> {
                permissionTipDelegate.requestPermissions(*PermissionUtils.requiredPermissions())
                PictureSelectUtils.openImageSelector(
                    context = requireContext(),
                    isCrop = true,
                    maxLength = 1,
                    freeStyleCropEnabled = false,
                    width = 16f,
                    height = 9f,
                    listener = pictureResultListener,
                    aspectRatios = PictureSelectUtils.copyAspectRatios()
                )
            }

            R.id.tv_delete_3 -> {
                coverPath3 = null
                mBinding.ivCover3.scaleType = ImageView.ScaleType.CENTER
                mBinding.ivCover3.resetImage()
                mBinding.ivCover3.setImageResource(R.drawable.ic_add_picture_default)
                mBinding.tvDelete3.visibility = View.GONE
            }

            R.id.tv_submit -> {
                submitReport()
            }
        }
    }

    private fun submitReport() {
        // The reason is checked first and then the description; images are optional.
        if (selectedPosition == -1) {
            ToastUtils.show("请选择举报类型")
            return
        }

        // Text made only of whitespace counts as empty after trim.
        val content = mBinding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.show("请详细描述举报理由")
            return
        }

        // The label text is sent, not its index.
        val type = adapter.getItem(selectedPosition) as String

        // toUserId always receives the id argument, whatever the type. imageList keeps filled
        // slots in slot order and drops nulls and empty strings; for example, with only slots 2
        // and 3 set it holds two paths.
        mViewModel.requestReport(
            toUserId = targetIdArg,
            type = reportTypeArg,
            name = type,
            content = content,
            imageList = listOfNotNull(coverPath1, coverPath2, coverPath3).filter { it.isNotEmpty() }
        )
    }

    override fun onViewModelReady() {
        // Any emission counts as success because the value is ignored.
        mViewModel.reportResult.observe(this) {
            ToastUtils.show("举报成功\n我们将尽快核实并处理")
            dismiss()
        }
    }

    /**
     * Shared by all three add buttons, so which slot receives an image depends only on which slots
     * are empty.
     */
    private val pictureResultListener = object : OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Each picked image fills the first empty cover slot
            result?.forEach {
                // When all three slots are full no branch matches and the picked image is ignored;
                // a null result changes nothing.
                when {
                    coverPath1.isNullOrEmpty() -> {
                        coverPath1 = it.availablePath
                        mBinding.ivCover1.scaleType = ImageView.ScaleType.CENTER_CROP
                        mBinding.ivCover1.loadImageSimple(coverPath1)
                        mBinding.tvDelete1.visibility = View.VISIBLE
                    }
                    coverPath2.isNullOrEmpty() -> {
                        coverPath2 = it.availablePath
                        mBinding.ivCover2.scaleType = ImageView.ScaleType.CENTER_CROP
                        mBinding.ivCover2.loadImageSimple(coverPath2)
                        mBinding.tvDelete2.visibility = View.VISIBLE
                    }
                    coverPath3.isNullOrEmpty() -> {
                        coverPath3 = it.availablePath
                        mBinding.ivCover3.scaleType = ImageView.ScaleType.CENTER_CROP
                        mBinding.ivCover3.loadImageSimple(coverPath3)
                        mBinding.tvDelete3.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Cancelling leaves every slot as it was.
        override fun onCancel() {

        }
    }
}
