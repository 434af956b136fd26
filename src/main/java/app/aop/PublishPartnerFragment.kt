/*
 * Provides the form for publishing a partner request: scene, category, fee and a trimmed
 * description of up to 300 characters shown in the counter. Categories come from the view model
 * and are added as selectable TextViews, and each view's index matches its position in the
 * categories list. Submit checks scene, category, fee and text in that order; the result message
 * then opens the partners list and closes the activity. The project-select style argument swaps
 * the backgrounds and colours for every option.
 */
package app.aop

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import base.BaseVmFragment
import app.richtext.getColorFromView
import app.richtext.getDimenFromView
import app.richtext.getDimenPixelSizeFromView
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.PartnerCategoryBean
import com.ixtezo.huiying.databinding.FragmentPublishPartnerBinding
import com.ixtezo.huiying.ui.dynamic.viewmodel.PartnerViewModel
import com.ixtezo.huiying.utils.JumpHelper
import com.noober.background.drawable.DrawableCreator
import mine.ListType

/**
 * Counter and other text are built by string concatenation, so the lint warning about it is
 * suppressed.
 */
@SuppressLint("SetTextI18n")
class PublishPartnerFragment : BaseVmFragment<FragmentPublishPartnerBinding, PartnerViewModel>() {

    companion object PartnerFragmentFactory {
        /**
         * The style flag is kept in arguments, so it survives the fragment being recreated.
         */
        fun newInstance(selectProjectStyle: Boolean = false): PublishPartnerFragment {
            return PublishPartnerFragment().apply {
                arguments = bundleOf("arg_select_project_style" to selectProjectStyle)
            }
        }
    }

    // 发布场景（1：线上）
    private var sceneType: Int = 0
    /**
     * 0 means no choice yet. The fee is 1 to 4, the category is a child index or -1, and content
     * is the trimmed description.
     */
    private var feeType: Int = 0
    private var content: String? = null
    private var categoryIndex: Int = -1


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.fragment = this
        if (isSelectProjectStyle()) {
            applyStyles()
        }
        // Recomputed on every change, so content always holds the trimmed text that submit sends.
        binding.etContent.addTextChangedListener {
            // 去除两端空白字符
            val content = it.toString()
            // Two-phase scan: start moves past leading characters ≤ ' ', then end moves back past
            // trailing ones. Example: "  ab " gives start 2, end 3, then "ab". All-whitespace or
            // empty text gives an empty string.
            var start = 0
            var end = content.length - 1
            var isClear = false
            while (start <= end) {
                var c: Char = content.get(if (!isClear) start else end)
                if (c <= ' ') {
                    if (!isClear) start++ else end--
                } else if (!isClear) isClear = true else break
            }
            this@PublishPartnerFragment.content = content.subSequence(start, end + 1).toString()

            binding.tvCount.text = "${this@PublishPartnerFragment.content?.length ?: 0}/300"
        }
        // Online is the only scene offered, so it starts selected.
        sceneType = 1
        binding.tvScope.isSelected = true
        binding.tvPublish.isSelected = false
    }

    /**
     * Exactly one of the four fee views is selected, matching type 1 to 4. Picking the current fee
     * again does nothing.
     */
    fun setFeeType(type: Int) {
        if (feeType == type) return
        binding.tvHobby.isSelected = type == 1
        binding.tvHobbyMore.isSelected = type == 2
        binding.tvMale.isSelected = type == 3
        binding.tvMaleMore.isSelected = type == 4
        feeType = type
    }

    override fun loadData() {
        viewModel.loadCategories()
    }

    fun onClickView(view: View) {
        when(view.id) {
            R.id.tv_online -> {
                sceneType = 1
                binding.tvScope.isSelected = true
                binding.tvPublish.isSelected = false
            }
            R.id.tv_offline -> {
                // Offline only shows a notice and leaves sceneType unchanged.
                showMessage("线下搭子即将开放，敬请期待。")
            }
            R.id.tv_fee_1 -> {
                setFeeType(1)
            }
            R.id.tv_fee_2 -> {
                setFeeType(2)
            }
            R.id.tv_fee_3 -> {
                setFeeType(3)
            }
            R.id.tv_fee_4 -> {
                setFeeType(4)
            }
            R.id.tv_submit -> {
                // 检查场景
                if (sceneType == 0) {
                    showMessage("请选择场景")
                    return
                }
                if (categoryIndex == -1) {
                    showMessage("请选择类型")
                    return
                }
                if (feeType == 0) {
                    showMessage("请选择费用")
                    return
                }
                if (content.isNullOrEmpty()) {
                    showMessage("请填写需求")
                    return
                }
                // categoryIndex is a child index; it maps to the same entry because the views were
                // added in list order. content is non-empty from the check above.
                val category = viewModel.categories.value?.get(categoryIndex)
                viewModel.submit(sceneType, category?.id ?: 0, feeType, content!!)
            }
        }
    }

    override fun observeData() {
        // Every emission appends one view per category to the flex box.
        viewModel.categories.observe(this) { categories ->
            categories.forEachIndexed { index, category ->
                val tv = buildCategoryView(index, category)
                binding.flexBoxLayout.addView(tv)
            }
        }

        // Success shows the server's message, opens the partners list and closes the hosting
        // activity.
        viewModel.result.observe(this) {
            showMessage(it)
            JumpHelper.openByType(ListType.PARTNERS.ordinal)
            activity?.finish()
        }
    }

    private fun buildCategoryView(index: Int, category: PartnerCategoryBean): TextView {
        val tv = TextView(context)
        // Fixed 114 × 38 dp cells with an 8 dp top gap.
        val params = FrameLayout.LayoutParams(
            tv.getDimenPixelSizeFromView(R.dimen.dp_114),
            tv.getDimenPixelSizeFromView(R.dimen.dp_38)
        )
        params.topMargin = tv.getDimenPixelSizeFromView(R.dimen.dp_8)
        tv.layoutParams = params
        tv.text = category.name
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getDimenFromView(R.dimen.sp_16))
        tv.setTextColor(
            tv.getColorFromView(if (isSelectProjectStyle()) R.color.select_project_text_primary else R.color.theme_text_primary)
        )
        tv.gravity = Gravity.CENTER
        // Both backgrounds draw the selected look from the view's selected state, so selection
        // only toggles isSelected.
        val background = if (isSelectProjectStyle()) {
            ThemeColorHelper.createSelectedDrawable(
                tv.context,
                R.color.select_project_option_selected,
                R.color.theme_primary
            )
        } else {
            DrawableCreator.Builder()
                .setCornersRadius(tv.getDimenFromView(R.dimen.dp_8))
                .setSelectedSolidColor(
                    tv.getColorFromView(R.color.theme_primary_10),
                    tv.getColorFromView(R.color.theme_container_1)
                )
                .setStrokeWidth(tv.getDimenFromView(R.dimen.dp_1))
                .setSelectedStrokeColor(
                    tv.getColorFromView(R.color.theme_primary),
                    tv.getColorFromView(R.color.theme_container_1)
                )
                .build()
        }
        tv.background = background
        // 选择分类
        tv.setOnClickListener {
            // The previously selected child is deselected through its stored index, so only one
            // category is selected at a time.
            if (categoryIndex == index) return@setOnClickListener

            if (categoryIndex != -1) {
                // 取消选中
                binding.flexBoxLayout.getChildAt(categoryIndex).isSelected = false
            }
            // 选中
            binding.flexBoxLayout.getChildAt(index).isSelected = true
            categoryIndex = index
        }
        return tv
    }

    fun isSelectProjectStyle(): Boolean {
        // False when there are no arguments or the flag is absent.
        return arguments?.getBoolean("arg_select_project_style") == true
    }

    fun applyStyles() {
        ThemeColorHelper.applyTransparentTheme(binding.root)
        binding.layoutContent.background = ThemeColorHelper.createSolidDrawable(requireContext())
        binding.tvScope.background = ThemeColorHelper.createSelectedDrawable(
            requireContext(),
            R.color.select_project_option_selected,
            R.color.theme_primary
        )
        binding.tvPublish.background = ThemeColorHelper.createSolidDrawable(requireContext())
        // The offline option is drawn faded to match its not-yet-available state.
        binding.tvPublish.alpha = 0.4f
        binding.tvHobby.background = ThemeColorHelper.createSelectedDrawable(
            requireContext(),
            R.color.select_project_option_selected,
            R.color.theme_primary
        )
        binding.tvHobbyMore.background = ThemeColorHelper.createSelectedDrawable(
            requireContext(),
            R.color.select_project_fee_yellow_selected,
            R.color.select_project_fee_yellow_stroke
        )
        binding.tvMale.background = ThemeColorHelper.createSelectedDrawable(
            requireContext(),
            R.color.select_project_fee_blue_selected,
            R.color.select_project_fee_blue_stroke
        )
        binding.tvMaleMore.background = ThemeColorHelper.createSelectedDrawable(
            requireContext(),
            R.color.select_project_fee_green_selected,
            R.color.select_project_fee_green_stroke
        )
        ThemeColorHelper.setSecondaryTextColor(binding.tvCount)
    }

}
