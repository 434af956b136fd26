/*
 * Lets the user pick one of several image templates fetched from the server, shows the passed-in
 * text drawn onto the chosen one, and hands the rendered JPEG to SelectProjectPublishActivity.
 * initData loads the list, drops entries with a blank image and calls bindSelectedTemplate, which
 * renders a preview off the main thread via renderTemplateImage. Taps on the horizontal list go
 * through onTemplateSelected to the same path. The adapter reads the activity's templates list
 * directly and keeps its own selectedPosition, which the activity keeps equal to selectedIndex.
 * publishTemplate renders again from scratch instead of reusing the preview file.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.bean.TextTemplateBean
import com.ixtezo.huiying.databinding.ActivitySelectProjectTemplateBinding
import com.ixtezo.huiying.databinding.ItemSelectProjectTemplateBinding
import com.ixtezo.huiying.http.ApiRequests
import com.ixtezo.huiying.http.tryAwaitExt
import app.richtext.findActivity
import app.richtext.interceptStartActivity
import app.richtext.loadImageSimple
import app.richtext.parseGroupParams
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectProjectTemplateActivity : BaseActivity<ActivitySelectProjectTemplateBinding>() {

    /**
     * Read once on first access; a missing extra becomes an empty string, which initView treats as
     * blank and closes the page.
     */
    private val content: String by lazy { intent.getStringExtra("content").orEmpty() }
    /**
     * Shared by reference with the adapter, so every change to it has to be followed by a notify
     * call on the adapter.
     */
    private val templates = mutableListOf<TextTemplateBean>()
    private val adapter by lazy {
        TemplateAdapter(
            items = templates,
            onClick = ::onTemplateSelected
        )
    }

    /**
     * Index into templates; it starts at 0 even when the list is empty, which the getOrNull
     * lookups tolerate.
     */
    private var selectedIndex = 0
    /**
     * Incremented for each preview render so that only the most recent render may update the
     * preview and hide the progress bar.
     */
    private var requestId = 0
    /**
     * Blocks a second publish while one is rendering; the finally block in publishTemplate clears
     * it.
     */
    private var publishing = false

    override fun initView(savedInstanceState: Bundle?) {
        setupImmersionBar(binding.layoutTopBar) { statusBarDarkFont(false) }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvNext.setOnClickListener { publishTemplate() }
        binding.recyclerTemplates.adapter = adapter
        binding.recyclerTemplates.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // With no item animator, the border swap after notifyItemChanged redraws at once instead
        // of cross-fading.
        binding.recyclerTemplates.itemAnimator = null
        // Posted because the RecyclerView has no width until it has been laid out, and
        // computeItemWidth needs the measured width.
        binding.recyclerTemplates.post { updateItemWidth() }
        if (content.isBlank()) {
            showToast("请输入文字")
            finish()
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            binding.progressBar.visibility = View.VISIBLE
            // A null result is treated below as an empty list.
            val result = tryAwaitExt(ApiRequests.getTieTemplates())
            binding.progressBar.visibility = View.GONE
            templates.clear()
            // Templates without an image URL are dropped, since renderTemplateImage would have
            // nothing to load for them.
            templates.addAll(result.orEmpty().filter { it.image.isNotBlank() })
            selectedIndex = 0
            adapter.selectedPosition = selectedIndex
            // The whole list was replaced, so it gets a full refresh; the first template is then
            // rendered as the preview, which does nothing when the list is empty.
            adapter.notifyDataSetChanged()
            bindSelectedTemplate()
            if (templates.isEmpty()) {
                showToast("暂无可用模板")
            }
        }
    }

    private fun onTemplateSelected(position: Int) {
        // Tapping the current item does nothing, so no redundant render starts.
        if (position == selectedIndex) return
        val oldPosition = selectedIndex
        selectedIndex = position
        adapter.selectedPosition = position
        // Only the old and new positions are rebound, so their border strokes swap.
        adapter.notifyItemChanged(oldPosition)
        adapter.notifyItemChanged(position)
        bindSelectedTemplate()
    }

    private fun bindSelectedTemplate() {
        val template = templates.getOrNull(selectedIndex) ?: return
        // The id is captured before launching: if the user picks A and then B quickly, A's
        // coroutine finds that requestId has moved on and returns without touching the UI.
        val targetRequestId = ++requestId
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // Rendering blocks on Glide's future and writes a file, so it runs on the IO
            // dispatcher.
            val previewPath = withContext(Dispatchers.IO) {
                renderTemplateImage(template, content)
            }
            // A newer selection has started rendering in the meantime
            if (targetRequestId != requestId) return@launch
            binding.progressBar.visibility = View.GONE
            // A null or empty path means rendering failed, and the previous preview stays in
            // place.
            if (!previewPath.isNullOrEmpty()) {
                binding.ivPreview.loadImageSimple(previewPath)
            }
        }
    }

    private fun publishTemplate() {
        val template = templates.getOrNull(selectedIndex) ?: run {
            showToast("请选择模板")
            return
        }
        // Checked after the template lookup, so the toast for an empty list still shows while a
        // publish is running.
        if (publishing) return
        publishing = true
        lifecycleScope.launch {
            // The finally block dismisses the dialog and clears publishing on every exit,
            // including the early return on a failed render and cancellation.
            showLoadingDialog()
            try {
                val outputPath = withContext(Dispatchers.IO) {
                    renderTemplateImage(template, content)
                }
                if (outputPath.isNullOrEmpty()) {
                    showToast("模板生成失败，请重试")
                    return@launch
                }
                // The rendered path goes first as a one-element list, followed by whatever
                // parseGroupParams extracts from this activity's intent, so those values pass
                // through to the next page.
                val params = arrayOf<Pair<String, Any?>>(
                    "list" to arrayListOf(outputPath),
                    "type" to 0,
                    *intent.parseGroupParams()
                )
                val bundle = bundleOf(*params)
                var context: Context = this@SelectProjectTemplateActivity
                // A true result is taken to mean the launch was handled elsewhere, so the manual
                // start below is skipped.
                if (!context.interceptStartActivity(SelectProjectPublishActivity::class.java, bundle)) {
                    // Without an activity context the page has to start in a new task
                    val activityContext = context.findActivity()
                    if (activityContext != null) {
                        context = activityContext
                    }
                    val startIntent = Intent(context, SelectProjectPublishActivity::class.java)
                    startIntent.putExtras(bundle)
                    if (activityContext == null) {
                        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(startIntent)
                }
                // This page closes after the handoff in both launch branches.
                finish()
            } finally {
                dismissLoadingDialog()
                publishing = false
            }
        }
    }

    /**
     * Stores the width for view holders created from now on and refreshes the list.
     */
    private fun updateItemWidth() {
        adapter.itemWidth = computeItemWidth()
        adapter.notifyDataSetChanged()
    }

    private fun computeItemWidth(): Int {
        // Example: a 1000 px list with no padding at density 2 gives spacing 16 and (1000 - 16 *
        // 3) / 4 = 238 px per item, so four items fit with three gaps.
        val spacing = (8 * resources.displayMetrics.density).toInt()
        return (
                (
                        binding.recyclerTemplates.width -
                                binding.recyclerTemplates.paddingStart -
                                binding.recyclerTemplates.paddingEnd -
                                spacing * (SHOW_COUNT - 1)
                        ) / SHOW_COUNT
                ).coerceAtLeast(1)
    }

    /**
     * Returns the absolute path of a JPEG in the cache directory, or null on any failure. It
     * blocks on Glide's get(), so it must not run on the main thread.
     */
    private fun renderTemplateImage(template: TextTemplateBean, text: String): String? {
        val appContext = applicationContext
        val target = Glide.with(appContext)
            .asBitmap()
            .load(template.image)
            .submit()
        // Any failure while rendering yields no image
        return try {
            val source = target.get() ?: return null
            // A mutable ARGB_8888 copy is needed because Canvas draws only into mutable bitmaps,
            // and the bitmap Glide delivered is left untouched.
            var output = source.copy(Bitmap.Config.ARGB_8888, true) ?: return null
            // Fits the image within 1080 by 1600 without enlarging it: 2160x1600 gives min(0.5,
            // 1.0) = 0.5 and becomes 1080x800, while smaller images get a scale of 1 or more and
            // skip resizing.
            val scale = min(1080f / output.width, 1600f / output.height)
            if (scale < 1f) {
                val resized = Bitmap.createScaledBitmap(
                    output,
                    (output.width * scale).toInt().coerceAtLeast(1),
                    (output.height * scale).toInt().coerceAtLeast(1),
                    true
                )
                output.recycle()
                output = resized
            }

            val canvas = Canvas(output)
            // The text block may use up to 82% of the width and 68% of the height; on a 1080x800
            // image that is 885 by 544 px.
            val horizontalPadding = (output.width * 0.82f).toInt()
            val verticalPadding = (output.height * 0.68f).toInt()
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = getTextColor(template.ttf)
                typeface = getTypeface(template.ttf)
            }
            val layout = buildTextLayout(
                text = text,
                paint = textPaint,
                maxWidth = horizontalPadding,
                maxHeight = verticalPadding,
                imageWidth = output.width
            )
            canvas.save()
            // Centers the laid-out text block on the image both horizontally and vertically.
            canvas.translate(
                (output.width - layout.width) / 2f,
                (output.height - layout.height) / 2f
            )
            layout.draw(canvas)
            canvas.restore()

            // Files go under the app cache directory, and a timestamped name per render keeps
            // earlier previews from being overwritten.
            val dir = File(cacheDir, "text_template_posts")
            if (!dir.exists() && !dir.mkdirs()) {
                output.recycle()
                return null
            }
            val file = File(dir, "template_${template.id}_${System.currentTimeMillis()}.jpg")
            file.outputStream().use {
                // On a compress failure the partial file is removed and no path is returned.
                if (!output.compress(Bitmap.CompressFormat.JPEG, 94, it)) {
                    file.delete()
                    output.recycle()
                    return null
                }
            }
            output.recycle()
            file.absolutePath
        } catch (e: Throwable) {
            null
        } finally {
            // Releases Glide's request, and with it the source bitmap, on every path.
            Glide.with(appContext).clear(target)
        }
    }

    private fun buildTextLayout(
        text: String,
        paint: TextPaint,
        maxWidth: Int,
        maxHeight: Int,
        imageWidth: Int
    ): StaticLayout {
        // Counts code points, so a character outside the Basic Multilingual Plane, stored as a
        // surrogate pair, counts once.
        val count = text.codePointCount(0, text.length)
        // The starting size is a fraction of the image width that shrinks as the text gets longer:
        // 10 characters on a 1080 px image start at 1080 * 0.082 ≈ 88.6 px.
        val ratio = when {
            count <= 8 -> 0.105f
            count <= 16 -> 0.082f
            count <= 32 -> 0.064f
            else -> 0.052f
        }
        var textSize = imageWidth * ratio
        paint.textSize = textSize
        var layout = createStaticLayout(text, paint, maxWidth)
        // Shrinks in 2 px steps, rebuilding the layout each time, until it fits maxHeight or the
        // size is 24 px or less, so very long text can end up taller than maxHeight.
        while (textSize > 24f && layout.height > maxHeight) {
            textSize -= 2f
            paint.textSize = textSize
            layout = createStaticLayout(text, paint, maxWidth)
        }
        return layout
    }

    private fun createStaticLayout(text: String, paint: TextPaint, width: Int): StaticLayout {
        // Falls back to 48 px when no size has been set.
        if (paint.textSize == 0f) {
            paint.textSize = 48f
        }
        // Lines are centered within width and spaced at 1.04 times the font's line height, without
        // extra font padding.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setIncludePad(false)
            .setLineSpacing(0f, 1.04f)
            .build()
    }

    /**
     * Maps the template's ttf code to a text color; codes other than 1 to 4 get white.
     */
    private fun getTextColor(ttf: Int): Int {
        return when (ttf) {
            1 -> Color.parseColor("#F7BB32")
            2 -> Color.parseColor("#80604D")
            3 -> Color.parseColor("#05AAEE")
            4 -> Color.parseColor("#4C4C4C")
            else -> Color.WHITE
        }
    }

    private fun getTypeface(ttf: Int): Typeface {
        return runCatching {
            // Codes 1 and 3 use one bundled font and every other code uses the other; a missing or
            // unreadable asset falls back to the default bold typeface.
            val fontName = if (ttf == 1 || ttf == 3) "fonts/font_wenxin.otf" else "fonts/font_jingnan.otf"
            Typeface.createFromAsset(assets, fontName)
        }.getOrDefault(Typeface.DEFAULT_BOLD)
    }

    /**
     * Holds the activity's template list without copying it, so changes made by the activity show
     * after a notify call.
     */
    private class TemplateAdapter(
        private val items: List<TextTemplateBean>,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.Adapter<TemplateViewHolder>() {

        /**
         * Position drawn with the thick border; the activity sets it before notifying.
         */
        var selectedPosition = 0
        var itemWidth = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
            val binding = ItemSelectProjectTemplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Uses the width from the activity once it is known. Before that it applies the same
            // formula to the parent, which yields 1 if the parent has not been measured yet.
            val width = itemWidth.takeIf { it > 0 }
                ?: run {
                    val spacing = (8 * parent.resources.displayMetrics.density).toInt()
                    (
                            (
                                    parent.width -
                                            parent.paddingStart -
                                            parent.paddingEnd -
                                            spacing * (SHOW_COUNT - 1)
                                    ) / SHOW_COUNT
                            ).coerceAtLeast(1)
                }
            if (width > 0) {
                binding.root.layoutParams = binding.root.layoutParams.apply { this.width = width }
            }
            return TemplateViewHolder(binding, onClick)
        }

        override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
            holder.bind(items[position], position == selectedPosition, position, items.lastIndex)
        }

        override fun getItemCount(): Int = items.size
    }

    private class TemplateViewHolder(
        private val binding: ItemSelectProjectTemplateBinding,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TextTemplateBean, selected: Boolean, position: Int, lastPosition: Int) {
            binding.ivTemplate.loadImageSimple(item.image)
            val spacing = (8 * binding.root.resources.displayMetrics.density).toInt()
            // Only items that are not last get a trailing gap, so the final item ends flush with
            // the list's padding.
            binding.root.layoutParams = (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginEnd = if (position == lastPosition) 0 else spacing
            } ?: binding.root.layoutParams

            // Selected items get a thicker stroke, in a different color from the rest.
            val drawable = GradientDrawable().apply {
                cornerRadius = binding.root.resources.getDimension(R.dimen.dp_12)
                setColor(Color.TRANSPARENT)
                setStroke(
                    binding.root.resources.getDimensionPixelSize(
                        if (selected) R.dimen.dp_3 else R.dimen.dp_1
                    ),
                    if (selected) 0xFFB463DF.toInt() else 0x332A2B2F
                )
            }
            binding.root.background = drawable
            // Reports the position captured at bind time to onTemplateSelected.
            binding.root.setOnClickListener { onClick(position) }
        }
    }

    companion object {
        private const val SHOW_COUNT = 4
    }
}
