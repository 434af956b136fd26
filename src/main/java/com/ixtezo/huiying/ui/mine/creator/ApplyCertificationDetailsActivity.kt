/*
 * Runs the certification application form: it loads apply info through the view model, lets the
 * user pick a type and then a name from that type's list, attaches up to four local images, and
 * submits. Observing loadingState supplies the info that feeds both pickers, and observing
 * defaultState ends the flow by closing this screen and ApplyCertificationActivity. The choices
 * live in applyType, applyName and materials, and the labels and image row are redrawn from these
 * fields after each change. A type must be chosen before a name, and switching to another type
 * clears the name.
 */
package com.ixtezo.huiying.ui.mine.creator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseVMActivity
import com.ixtezo.huiying.bean.VerifyApplyInfoBean
import com.ixtezo.huiying.bean.VerifyApplyNameBean
import com.ixtezo.huiying.bean.VerifyApplyTypeBean
import com.ixtezo.huiying.databinding.ActivityApplyCertificationDetailsBinding
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.richtext.getColorCompat
import app.richtext.loadImageSimple
import com.lxj.xpopup.XPopup

/**
 * 申请认证详情。
 */
class ApplyCertificationDetailsActivity : BaseVMActivity<ActivityApplyCertificationDetailsBinding, ApplyCertificationDetailsViewModel>() {

    /**
     * Stays null until loadingState emits; until then both pickers see an empty list and only show
     * a toast.
     */
    private var applyInfo: VerifyApplyInfoBean? = null
    private var applyType: VerifyApplyTypeBean? = null
    /**
     * Only set from the chosen type's nameList, and reset to null whenever a different type is
     * picked.
     */
    private var applyName: VerifyApplyNameBean? = null
    /**
     * Local image paths in display order, capped at 4 with no duplicates; the row of thumbnails is
     * rebuilt from this list.
     */
    private val materials = mutableListOf<String>()

    companion object {}

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.activity = this
        immersionBar(binding.layoutTitleBar)
        // With the list still empty this draws only the add tile, so the user can attach images
        // before the info loads.
        refreshMaterialViews()
    }

    override fun initObservers() {
        viewModel.loadingState.observe(this) { info ->
            applyInfo = info
            // Rebinding also repaints both labels, so a type or name chosen earlier keeps showing
            // after the info reloads.
            bindInfo(info)
        }
        viewModel.defaultState.observe(this) { msg ->
            showToast(if (msg.isBlank()) "提交成功，请耐心等待审核。" else msg)
            // Also closes the activity that opened this one, so Back after a successful submit
            // does not return to it.
            ActivityUtils.finishActivity(ApplyCertificationActivity::class.java)
            finish()
        }
    }

    override fun initData() {
        viewModel.requestApplyInfo()
    }

    private fun bindInfo(info: VerifyApplyInfoBean?) {
        binding.tvRights.text = info?.rightsContent.orEmpty()
        binding.tvMaterialDesc.text = info?.materialDesc.orEmpty()
        refreshTypeLabel()
        refreshNameLabel()
    }

    private fun refreshTypeLabel() {
        val name = applyType?.name?.trim().orEmpty()
        if (name.isEmpty()) {
            binding.tvType.text = "请选择类型"
            binding.tvType.setTextColor(getColorCompat(R.color.creator_center_surface_more))
        } else {
            binding.tvType.text = name
            binding.tvType.setTextColor(getColorCompat(R.color.creator_center_surface_title))
        }
    }

    private fun refreshNameLabel() {
        val name = applyName?.name?.trim().orEmpty()
        if (name.isEmpty()) {
            binding.tvName.text = "请选择名称"
            binding.tvName.setTextColor(getColorCompat(R.color.creator_center_surface_more))
        } else {
            binding.tvName.text = name
            binding.tvName.setTextColor(getColorCompat(R.color.creator_center_surface_title))
        }
    }

    fun showTypePicker() {
        val types = applyInfo?.typeList.orEmpty()
        if (types.isEmpty()) {
            showToast("暂无可选认证类型")
            return
        }
        val options = types.map { item ->
            item.name?.trim()?.takeIf { it.isNotBlank() } ?: "未命名类型"
        }
        // Highlights the current type, or falls back to the first row; e.g. no selection gives -1
        // from indexOfFirst, which becomes 0, yet applyType stays null until a row is tapped.
        val selectedIndex = types.indexOfFirst { it.id == applyType?.id }.takeIf { it >= 0 } ?: 0
        showOptionPopup(
            title = "认证类型",
            options = options,
            selectedPosition = selectedIndex
        ) { position, _ ->
            val item = types[position]
            // Picking the same type again keeps the chosen name; only a different id clears it.
            if (applyType?.id != item.id) {
                applyType = item
                applyName = null
                refreshTypeLabel()
                refreshNameLabel()
            }
        }
    }

    fun showNamePicker() {
        // Names come from the chosen type, so without one the picker cannot open.
        val type = applyType ?: run {
            showToast("请选择认证类型")
            return
        }
        val names = type.nameList.orEmpty()
        if (names.isEmpty()) {
            showToast("暂无可选认证名称")
            return
        }
        val options = names.map { item ->
            item.name?.trim()?.takeIf { it.isNotBlank() } ?: "未命名"
        }
        val selectedIndex = names.indexOfFirst { it.id == applyName?.id }.takeIf { it >= 0 } ?: 0
        showOptionPopup(
            title = "认证名称",
            options = options,
            selectedPosition = selectedIndex
        ) { position, _ ->
            applyName = names[position]
            refreshNameLabel()
        }
    }

    private fun showOptionPopup(
        title: String,
        options: List<String>,
        selectedPosition: Int,
        onSelected: (Int, String) -> Unit
    ) {
        // 弹窗宽度 264dp
        XPopup.Builder(this)
            .maxWidth((resources.displayMetrics.density * 264f + 0.5f).toInt())
            .isDestroyOnDismiss(true)
            .asCustom(
                VerifyOptionPopup(
                    this,
                    title,
                    options,
                    selectedPosition,
                    onSelected
                )
            )
            .show()
    }

    fun pickMaterials() {
        // Free slots; e.g. 3 images attached gives 1, so the selector may return at most one more.
        val remain = 4 - materials.size
        if (remain <= 0) {
            showToast("最多上传4张图片")
            return
        }
        PictureSelectUtils.openSelector(
            this,
            1,
            false,
            if (remain != 1) 2 else 1,
            remain,
            false,
            1.0f,
            1.0f,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result.orEmpty().forEach { media ->
                        val path = media.availablePath?.takeIf { it.isNotBlank() } ?: return@forEach
                        // Re-checks the cap per item and drops paths already attached, so a
                        // selector result cannot push the list past 4.
                        if (materials.size >= 4 || materials.contains(path)) return@forEach
                        materials.add(path)
                    }
                    // Redraws once after the whole batch instead of per image.
                    refreshMaterialViews()
                }

                override fun onCancel() = Unit
            },
        )
    }

    private fun refreshMaterialViews() {
        val container = binding.layoutMaterials
        // Every refresh rebuilds the row from scratch, dropping old views and their click
        // listeners.
        container.removeAllViews()
        val inflater = LayoutInflater.from(this)
        materials.forEachIndexed { index, path ->
            val itemView = inflater.inflate(R.layout.item_verify_material, container, false)
            itemView.findViewById<ImageView>(R.id.iv_cover).loadImageSimple(path)
            // The index is captured at build time; it stays correct because each removal rebuilds
            // the row, and the range check ignores a stale tap.
            itemView.findViewById<View>(R.id.iv_delete).setOnClickListener {
                if (index in materials.indices) {
                    materials.removeAt(index)
                    refreshMaterialViews()
                }
            }
            container.addView(itemView)
        }
        // The add tile shows only while fewer than 4 images are attached, matching the limit in
        // pickMaterials.
        if (materials.size < 4) {
            val addView = ImageView(this)
            addView.layoutParams = LinearLayout.LayoutParams(
                addView.resources.getDimensionPixelSize(R.dimen.dp_64),
                addView.resources.getDimensionPixelSize(R.dimen.dp_64)
            )
            addView.scaleType = ImageView.ScaleType.FIT_XY
            addView.setImageResource(R.drawable.ic_verify_material_add)
            addView.setOnClickListener { pickMaterials() }
            container.addView(addView)
        }
    }

    fun submitApply() {
        val typeId = applyType?.id ?: 0
        val nameId = applyName?.id ?: 0
        // Checks run in order, so only the first missing field is reported; a missing id maps to 0
        // and fails its check, and toList hands the view model a copy of the paths.
        when {
            typeId <= 0 -> showToast("请选择认证类型")
            nameId <= 0 -> showToast("请选择认证名称")
            materials.isEmpty() -> showToast("请上传认证材料")
            else -> viewModel.submitApply(typeId, nameId, materials.toList())
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        // Routes taps from the title bar, both picker rows and the apply button; other ids do
        // nothing.
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.layout_type -> showTypePicker()
            R.id.layout_name -> showNamePicker()
            R.id.tv_apply -> submitApply()
        }
    }
}
