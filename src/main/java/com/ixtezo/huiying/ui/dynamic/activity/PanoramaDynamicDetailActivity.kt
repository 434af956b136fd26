/*
 * Shows posts full screen in a vertical `ViewPager2`, one page per post, drawn from the in-memory
 * `posts` list. `initView` fills that list from the handed-over list, or failing that from the
 * single bean. `initData` fetches the post by id only when nothing was handed over. Each page is
 * built in code from a cover picture and a caption. Every tap, and the open-comment start, goes
 * through `openDetail`, which picks the voice or the plain detail screen.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.bean.DynamicListBean
import com.ixtezo.huiying.databinding.ActivityPanoramaDynamicDetailBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import com.ixtezo.huiying.ui.dynamic.DynamicImageHelper
import com.ixtezo.huiying.ui.dynamic.DynamicListBeanKt
import app.richtext.getDisplayName
import kotlinx.coroutines.launch

/**
 * Full-screen posts, swiped vertically: the "dynamic_list" handed over from a feed starting at
 * "position", or the single post "bean"/"id". Tapping a post opens its detail with comments;
 * "open_comment" opens it at once.
 */
class PanoramaDynamicDetailActivity : BaseActivity<ActivityPanoramaDynamicDetailBinding>() {

    /**
     * The pages' data. It is filled once in `initView`, or by the fetch in `initData`, and the
     * adapter reads it directly.
     */
    private val posts = mutableListOf<DynamicListBean>()
    private val pageAdapter = PageAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener { finish() }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.adapter = pageAdapter
        val list = intent.getParcelableArrayListExtra<DynamicListBean>("dynamic_list").orEmpty()
        val bean = intent.getParcelableExtra<DynamicListBean>("bean")
        // A non-empty list wins. Otherwise the single bean is used when present, and with neither
        // the list stays empty for `initData`.
        posts.addAll(list.ifEmpty { listOfNotNull(bean) })
        pageAdapter.notifyDataSetChanged()
        // The start position is clamped to the list. Example: position 7 with 3 posts gives 2, and
        // an empty list gives 0.
        binding.viewPager.setCurrentItem(intent.getIntExtra("position", 0).coerceIn(0, (posts.size - 1).coerceAtLeast(0)), false)
    }

    override fun initData() {
        val id = intent.getIntExtra("id", 0)
        // The open-comment request is honoured only with a positive id, because `openDetail` needs
        // the id.
        val openComment = intent.getBooleanExtra("open_comment", false) && id > 0
        // The fetch runs only when no post was handed over. After it, the detail opens if asked,
        // whether or not the fetch returned a post.
        if (posts.isEmpty() && id > 0) {
            lifecycleScope.launch {
                val bean = ApiRequests.getTieDetail(id.toString()).tryAwaitExt()
                if (bean != null) {
                    posts.add(bean)
                    pageAdapter.notifyDataSetChanged()
                }
                if (openComment) openDetail(id)
            }
        } else if (openComment) openDetail(id)
    }

    /** A voice post (type 2) opens the voice detail, as every list's tap does. */
    private fun openDetail(id: Int) {
        // The voice detail is chosen only when a loaded post has this id as its `getTopicId` and
        // type 2. Otherwise, including when nothing matched, the plain detail opens.
        val voice = posts.any { DynamicListBeanKt.getTopicId(it) == id && it.type == 2 }
        startActivity(Intent(this, if (voice) VoiceDynamicDetailActivity::class.java else DynamicDetailActivity::class.java).putExtra("id", id))
    }

    /** The post's first picture, else its video cover. */
    private fun coverOf(bean: DynamicListBean): String =
        bean.images?.split(",")?.map { it.trim() }?.firstOrNull { it.isNotEmpty() }
            ?: DynamicImageHelper.buildSnapshotUrl(bean.file).orEmpty()

    /**
     * Page views are built in code: a black full-screen frame with the cover filling it and a
     * caption along the bottom.
     */
    private inner class PageAdapter : RecyclerView.Adapter<PageAdapter.Holder>() {
        inner class Holder(val root: FrameLayout, val image: ImageView, val text: TextView) : RecyclerView.ViewHolder(root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val root = FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundColor(Color.BLACK)
            }
            val image = ImageView(parent.context)
            root.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            val text = TextView(parent.context).apply {
                setTextColor(Color.WHITE)
                // Padding is 16dp converted to pixels, with twice that at the bottom. Example:
                // density 3 gives 48px on three sides and 96px at the bottom.
                val pad = (16 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad * 2)
            }
            root.addView(text, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
            return Holder(root, image, text)
        }

        override fun getItemCount() = posts.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = posts[position]
            DynamicImageHelper.loadImage(holder.image, coverOf(bean), true)
            // The caption is "@" plus the display name on the first line and the post's display
            // text below it.
            holder.text.text = "@${bean.getDisplayName()}\n${DynamicListBeanKt.getDisplayText(bean)}"
            // A positive `getTopicId` is used when present, and otherwise the post's own id.
            holder.root.setOnClickListener { openDetail(DynamicListBeanKt.getTopicId(bean).takeIf { it > 0 } ?: bean.id) }
        }
    }
}
