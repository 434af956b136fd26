/*
 * Edits an existing group's name, description and cover, starting from the GroupBean passed in the
 * "bean" extra. Text watchers keep groupName and groupDesc trimmed and update the length counters.
 * Picking a new cover stores a local file path. On submit, both texts are checked first. With no
 * new cover, the edit is requested with the existing image; otherwise the picked file goes through
 * uploadGroupFile. Any editLiveData emission shows its message, sets RESULT_OK and closes the
 * screen.
 */
package com.ixtezo.huiying.ui.group.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.richtext.loadImageSimple
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.GroupBean
import com.ixtezo.huiying.databinding.ActivityGroupEditBinding
import com.ixtezo.huiying.ui.group.viewmodel.GroupHomeViewModel
import com.ixtezo.huiying.utils.PermissionTipDelegate
import com.ixtezo.huiying.utils.PermissionUtils
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

@SuppressLint("SetTextI18n")
class GroupEditActivity : BaseVMActivity<ActivityGroupEditBinding, GroupHomeViewModel>() {

    private val beanLazy by lazy { intent.getParcelableExtra<GroupBean>("bean") }

    /**
     * Stays 0 when no bean was passed.
     */
    private var groupId: Int = 0

    private var groupName: String? = null
    private var groupDesc: String? = null

    /**
     * Local path of a newly picked cover. When it is non-empty, submit goes through the upload
     * path instead of the plain edit.
     */
    private var coverPath: String? = null

    /**
     * The bean's current image, sent unchanged when no new cover was picked.
     */
    private var coverImage: String? = null

    private lateinit var permissionTipDelegate: PermissionTipDelegate

    override fun initObservers() {
        viewModel.editLiveData.observe(this) {
            showToast(it)
            // A caller that started this screen for a result receives RESULT_OK whenever
            // editLiveData emits.
            setResult(RESULT_OK)
            finish()
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            R.id.ll_avatar_container -> pickCover()

            R.id.tv_cancel -> finish()

            R.id.tv_submit -> {
                // Copied into locals so the null checks smart-cast name and desc to non-null for
                // the calls below.
                val name = groupName
                if (name.isNullOrEmpty()) {
                    showToast("请输入圈子的名称")
                    return
                }

                val desc = groupDesc
                if (desc.isNullOrEmpty()) {
                    showToast("请输入圈子的介绍/宣言")
                    return
                }

                with(viewModel) {
                    val path: String? = coverPath
                    // Example: if no cover was picked, coverPath is null and requestGroupEdit
                    // receives the bean's image. If a cover was picked, only the file path is
                    // handed over.
                    if (path.isNullOrEmpty()) {
                        requestGroupEdit(groupId, name, desc, coverImage)
                    } else {
                        uploadGroupFile(path, groupId, name, desc)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTitleBar(binding.titleBar, "编辑圈子")

        binding.activity = this
        // Must be assigned before onResume or pickCover runs, because both use this lateinit
        // field.
        permissionTipDelegate = PermissionTipDelegate(binding.permissionTip.root, true) { this }

        binding.etName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                groupName = s.toString().trim { it <= ' ' }
                // The counter shows the trimmed length, so "  abc " displays "3/8".
                binding.nameCountText.text = "${groupName?.length ?: 0}/8"
            }
        })

        binding.etDesc.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                groupDesc = s.toString().trim { it <= ' ' }
                binding.descCountText.text = "${groupDesc?.length ?: 0}/20"
            }
        })

        // Calling setText fires the watchers above, so groupName, groupDesc and both counters are
        // filled from the bean without any user edit.
        binding.etName.setText(getBean()?.name)
        binding.etDesc.setText(getBean()?.desc)
        binding.ivCover.loadImageSimple(getBean()?.image)

        groupId = getBean()?.id ?: 0
        coverImage = getBean()?.image

    }

    private fun getBean(): GroupBean? {
        return beanLazy
    }

    override fun onResume() {
        super.onResume()
        permissionTipDelegate.refresh()
    }

    private fun pickCover() {
        // The permission request and the selector are started back to back. Opening the selector
        // does not wait for the permission result.
        permissionTipDelegate.requestPermissions(*PermissionUtils.pickPermissions())

        // Cropping is forced to 590 by 362, the same values passed as floats just before the
        // callback.
        PictureSelectUtils.openSelector(
            this,
            1,
            true,
            1,
            1,
            false,
            590f,
            362f,
            object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // Each returned item overwrites coverPath, so the last item is the one kept
                    // and shown.
                    result?.forEach { media ->
                        binding.ivCover.visibility = View.VISIBLE
                        coverPath = media.availablePath
                        binding.ivCover.loadImageSimple(coverPath)
                    }
                }

                // Cancelling leaves the earlier coverPath and the preview unchanged.
                override fun onCancel() {

                }
            },
            forceCropWidth = 590,
            forceCropHeight = 362
        )
    }

    /**
     * Nothing is fetched here; every value comes from the intent's bean.
     */
    override fun initData() {

    }
}
