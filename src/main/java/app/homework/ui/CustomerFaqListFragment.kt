/*
 * Shows the FAQ questions for one category id taken from the fragment arguments, inflating one row
 * per question into a plain container. loadData requests the list for that id, and each faqList
 * emission clears and rebuilds the rows. Tapping a row with a positive id requests that question's
 * detail. Each non-null faqDetail emission then opens RichTextActivity with its title, url and
 * content. The first three rows get a visible rank mark in their own color and a highlighted
 * number.
 */
package app.homework.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.richtext.findActivity
import app.richtext.getColorFromFragment
import app.richtext.getColorFromView
import app.richtext.redirectSelfProfile
import base.BaseVmFragment
import com.ixtezo.huiying.R
import com.ixtezo.huiying.bean.CustomerServiceFaqBean
import com.ixtezo.huiying.databinding.FragmentCustomerFaqListBinding
import com.ixtezo.huiying.ui.common.activity.RichTextActivity
import com.ixtezo.huiying.ui.mine.viewmodel.CustomerServiceViewModel
import androidx.core.os.bundleOf

class CustomerFaqListFragment : BaseVmFragment<FragmentCustomerFaqListBinding, CustomerServiceViewModel>() {

    companion object {
        private const val ARG_CATEGORY_ID = "category_id"

        /**
         * The id travels in the arguments Bundle and is read lazily by categoryId.
         */
        fun newInstance(categoryId: Int): CustomerFaqListFragment {
            val fragment = CustomerFaqListFragment()
            fragment.arguments = bundleOf(ARG_CATEGORY_ID to categoryId)
            return fragment
        }
    }

    /**
     * Missing arguments give 0, the same id the parent uses for its fallback page.
     */
    private val categoryId: Int by lazy { arguments?.getInt(ARG_CATEGORY_ID) ?: 0 }

    override fun loadData() {
        getViewModel().requestFaqList(categoryId)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        showFaqLoading()
    }

    override fun observeViewModel() {
        getViewModel().faqList.observe(viewLifecycleOwner) { list ->
            renderFaqs(list ?: emptyList())
        }
        getViewModel().faqDetail.observe(viewLifecycleOwner) { detail ->
            if (detail != null) {
                // A blank title falls back to a default; content is preferred over desc, and an
                // empty string is used if both are null.
                val title = detail.title?.takeIf { it.isNotBlank() } ?: "常见问题"
                val url = detail.url.orEmpty()
                val richContent = detail.content ?: detail.desc.orEmpty()
                val args = bundleOf(
                    "title" to title,
                    "url" to url,
                    "rich_content" to richContent,
                    "show_action_button" to false
                )
                val context = requireActivity()
                // redirectSelfProfile gets the first chance with the same arguments; an Intent is
                // built here only when it returns false.
                if (!redirectSelfProfile(context, RichTextActivity::class.java, args)) {
                    val activity = context.findActivity()
                    // If no Activity is found the context starts the screen itself, and NEW_TASK
                    // is added because a non-Activity context needs it.
                    val intent = Intent(activity ?: context, RichTextActivity::class.java).apply {
                        if (args != null) {
                            putExtras(args)
                        }
                        if (activity == null) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
                    (activity ?: context).startActivity(intent)
                }
            }
        }
    }

    private fun renderFaqs(list: List<CustomerServiceFaqBean>) {
        // Rows are removed first so each emission replaces the list rather than appending; an
        // empty list leaves only the empty image.
        binding.faqListLayout.removeAllViews()
        binding.tvFaqEmpty.isVisible = false
        binding.ivFaqEmpty.isVisible = list.isEmpty()

        list.forEachIndexed { index, item ->
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_customer_faq_question, binding.faqListLayout, false)
            bindFaqItem(view, index, item)
            binding.faqListLayout.addView(view)
        }
    }

    private fun bindFaqItem(itemView: View, index: Int, item: CustomerServiceFaqBean) {
        // Index 0 shows "1" with the rank mark and primary text color; index 3 shows "4" in the
        // description color with the mark hidden.
        val isTop = index < 3
        val rankColor = rankColor(index)
        val rankMark = itemView.findViewById<View>(R.id.view_rank_mark)
        rankMark.isVisible = isTop
        // The color is set even when the mark is hidden.
        rankMark.setBackgroundColor(rankColor)

        val number = itemView.findViewById<TextView>(R.id.tv_number)
        number.text = (index + 1).toString()
        number.setTextColor(
            if (isTop) {
                getColorFromView(number, R.color.customer_service_primary_text)
            } else {
                getColorFromView(number, R.color.theme_text_desc)
            }
        )
        number.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        itemView.findViewById<TextView>(R.id.tv_title).text = item.title?.takeIf { it.isNotBlank() } ?: "-"

        itemView.setOnClickListener {
            // Ids of zero or below are never requested; a toast is shown instead.
            if (item.id <= 0) {
                showToast("问题信息异常")
                return@setOnClickListener
            }
            getViewModel().requestFaqDetail(item.id)
        }
    }

    /**
     * Rank mark colors: the first three positions get their own colors.
     */
    private fun rankColor(index: Int): Int {
        // Index 0 uses a color resource, 1 and 2 use fixed colors, and any later index gets the
        // description color on a mark that stays hidden.
        return when (index) {
            0 -> getColorFromFragment(this, R.color.c_b463df)
            1 -> Color.parseColor("#FF8A1F")
            2 -> Color.parseColor("#5168FF")
            else -> getColorFromFragment(this, R.color.theme_text_desc)
        }
    }

    /**
     * Clears any old rows and shows the loading text until the first list arrives.
     */
    private fun showFaqLoading() {
        binding.faqListLayout.removeAllViews()
        binding.tvFaqEmpty.text = "加载中..."
        binding.tvFaqEmpty.isVisible = true
        binding.ivFaqEmpty.isVisible = false
    }
}
