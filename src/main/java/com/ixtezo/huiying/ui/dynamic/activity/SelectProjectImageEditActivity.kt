/*
 * Crops, rotates and flips the picked pictures one at a time, using uCrop's `CropImageView` and
 * `OverlayView`. `paths` holds each picture's current path and `originals` the incoming ones. Any
 * gesture or button marks the current index as edited in `states` and `crops`. `commitCurrent`
 * crops an edited picture before a switch or the confirm, and while it runs `committing` blocks
 * further switches and clicks. The crop result is passed to `cropResultHandler`, which gets the
 * public accessors and the storage helpers here. Confirming returns the possibly replaced `paths`
 * as "list".
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.richtext.loadImageSimple
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivitySelectProjectImageEditBinding
import com.ixtezo.huiying.databinding.ItemSelectProjectEditThumbnailBinding
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.callback.OverlayViewChangeListener
import com.yalantis.ucrop.view.OverlayView
import kotlinx.coroutines.launch
import java.io.File

/**
 * Crops and rotates the pictures picked for a post, one at a time (the strip below switches
 * picture). Started with "list" (paths or uris) and "position"; answers with "list", where every
 * edited picture is replaced by its cropped copy in app storage and the others stay as they were.
 */
class SelectProjectImageEditActivity : BaseActivity<ActivitySelectProjectImageEditBinding>() {

    /** FREE: nothing waiting to be cropped; EDITED: rotated or re-framed, cropped on switch/confirm. */
    enum class ImageEditState { FREE, EDITED }

    /**
     * The current path for each picture. An edited one is replaced through `applyCroppedPath`, and
     * reset restores it from `originals`.
     */
    private val paths = mutableListOf<String>()
    private val originals = mutableListOf<String>()
    /**
     * Indexed by picture position. A missing entry means the picture has not been edited.
     */
    private val states = mutableMapOf<Int, ImageEditState>()
    private val crops = mutableMapOf<Int, Boolean>()
    private var position = 0
    /**
     * True while a crop is running, so clicks and thumbnail switches are ignored.
     */
    private var committing = false
    private val thumbnailAdapter = ThumbnailAdapter()

    fun currentPosition(): Int = position
    fun editStates(): MutableMap<Int, ImageEditState> = states
    fun pendingCrops(): MutableMap<Int, Boolean> = crops
    fun setCommitting(value: Boolean) { committing = value }
    fun dismissLoading() = dismissLoadingDialog()

    fun applyCroppedPath(path: String) {
        // Writes into the slot of the picture shown now, so `position` must not change before the
        // crop result arrives.
        paths[position] = path
        thumbnailAdapter.notifyItemChanged(position)
    }

    /** Copies the cropped picture into app storage; null when the copy fails. */
    fun copyToAppStorage(uri: Uri): String? = runCatching {
        val dir = File(filesDir, "edited").apply { mkdirs() }
        // The name carries the time and the position, so repeated crops do not overwrite each
        // other.
        val target = File(dir, "edit_${System.currentTimeMillis()}_$position.jpg")
        // A null stream throws inside `runCatching`, so it gives null just like a failed copy.
        contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        target.absolutePath
    }.getOrNull()

    /** Nothing was changed: the picture keeps the path it came with. */
    fun useOriginalPath(uri: Uri): String? = paths.getOrNull(position)

    override fun initView(savedInstanceState: Bundle?) {
        binding.setActivity(this)
        immersionBar(binding.layoutTopBar) { statusBarDarkFont(false) }
        paths.addAll(intent.getStringArrayListExtra("list").orEmpty())
        // A snapshot of the incoming paths, used by reset.
        originals.addAll(paths)
        // The start position is clamped, and an empty list gives 0.
        position = intent.getIntExtra("position", 0).coerceIn(0, (paths.size - 1).coerceAtLeast(0))
        binding.recyclerThumbnails.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerThumbnails.adapter = thumbnailAdapter
        binding.cropOverlayView.setFreestyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
        // The two views are linked both ways: the overlay's rectangle drives the image's crop
        // rectangle, and the image's crop bounds set the overlay's aspect ratio.
        binding.cropOverlayView.setOverlayViewChangeListener(object : OverlayViewChangeListener {
            override fun onCropRectUpdated(cropRect: RectF) = binding.cropImageView.setCropRect(cropRect)
            override fun postTranslate(deltaX: Float, deltaY: Float) = binding.cropImageView.postTranslate(deltaX, deltaY)
        })
        binding.cropImageView.setCropBoundsChangeListener { binding.cropOverlayView.setTargetAspectRatio(it) }
        // Any touch counts as an edit. Returning false lets the image view still handle the
        // gesture itself.
        binding.cropImageView.setOnTouchListener { _, _ -> markEdited(); false }
        // Each ratio is width over height. Example: 3f/4f is 0.75, a portrait frame.
        mapOf(
            binding.ivRatioFree to 0f, binding.ivRatio1x1 to 1f, binding.ivRatio3x4 to 3f / 4f,
            binding.ivRatio4x3 to 4f / 3f, binding.ivRatio16x9 to 16f / 9f, binding.ivRatio9x16 to 9f / 16f
        ).forEach { (view, ratio) -> view.setOnClickListener { setRatio(ratio) } }
        showPicture()
    }

    override fun initData() {}

    private fun showPicture() {
        val source = paths.getOrNull(position) ?: return
        val input = if (source.contains("://")) Uri.parse(source) else Uri.fromFile(File(source))
        // Every display gets a new cache file as its crop output.
        val output = Uri.fromFile(File(cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
        binding.cropImageView.setImageUri(input, output, false)
        // All thumbnails are redrawn, so the selection mark moves to the new position.
        thumbnailAdapter.notifyDataSetChanged()
    }

    private fun markEdited() {
        states[position] = ImageEditState.EDITED
        crops[position] = true
    }

    /** Mirrors the picture about the crop rectangle's centre (-1 on the axis turned over). */
    private fun flip(sx: Float, sy: Float) {
        markEdited()
        val rect = binding.cropOverlayView.cropViewRect
        // The scale is applied to a copy of the image matrix, which is then set back on the view.
        binding.cropImageView.imageMatrix = Matrix(binding.cropImageView.imageMatrix).apply { postScale(sx, sy, rect.centerX(), rect.centerY()) }
    }

    private fun setRatio(ratio: Float) {
        // Choosing a ratio counts as an edit, so the picture is cropped before leaving it.
        markEdited()
        binding.cropImageView.setTargetAspectRatio(ratio)
    }

    fun handleThumbnailClick(target: Int) {
        // Tapping the current picture, an index out of range, or any tap during a crop is ignored.
        if (target == position || target !in paths.indices || committing) return
        // The current picture is committed first. Only then do `position` and the shown picture
        // change.
        commitCurrent { position = target; showPicture() }
    }

    /** Crops the current picture when it was edited, then runs next. */
    private fun commitCurrent(next: () -> Unit) {
        // An unedited picture needs no crop, so `next` runs at once.
        if (states[position] != ImageEditState.EDITED) {
            next()
            return
        }
        setCommitting(true)
        showLoadingDialog()
        // Pictures with alpha are saved as PNG, and all others as JPEG at quality 90.
        binding.cropImageView.cropAndSaveImage(if ((binding.cropImageView.drawable as? BitmapDrawable)?.bitmap?.hasAlpha() == true) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, object : BitmapCropCallback {
            override fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                lifecycleScope.launch {
                    // `next` runs only when the handler reports success. Otherwise the user stays
                    // on this picture with a toast.
                    cropResultHandler(resultUri) { ok -> if (ok) next() else showToast("裁剪失败") }
                }
            }

            override fun onCropFailure(t: Throwable) {
                // On failure the loading dialog closes and `committing` is cleared, so the user
                // can try again.
                dismissLoading()
                setCommitting(false)
                showToast("裁剪失败")
            }
        })
    }

    private fun finishWithResult() {
        // Returns every current path in the incoming order. Unedited pictures keep the path they
        // came with.
        setResult(RESULT_OK, Intent().putStringArrayListExtra("list", ArrayList(paths)))
        finish()
    }

    @SingleClick
    override fun onClickView(v: View) {
        // Every button is ignored while a crop is running.
        if (committing) return
        when (v) {
            // The left button turns the picture 90 degrees anticlockwise, and the right one turns
            // it 90 degrees clockwise.
            binding.llRotate -> { markEdited(); binding.cropImageView.postRotate(-90f) }
            binding.llRotateRight -> { markEdited(); binding.cropImageView.postRotate(90f) }
            binding.llFlip, binding.ivFlipHorizontal -> flip(-1f, 1f)
            binding.ivFlipVertical -> flip(1f, -1f)
            binding.llReset -> {
                // Reset restores the incoming path and forgets the edit, so this picture is not
                // cropped on a switch or confirm.
                paths[position] = originals[position]
                states.remove(position)
                crops.remove(position)
                showPicture()
            }
            binding.llAspectLock -> binding.layoutRatioOptions.visibility =
                if (binding.layoutRatioOptions.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Confirming crops only the current picture. Pictures left earlier were already
            // cropped when the user switched away from them.
            binding.llConfirm, binding.tvConfirm -> commitCurrent { finishWithResult() }
        }
    }

    private inner class ThumbnailAdapter : RecyclerView.Adapter<ThumbnailAdapter.Holder>() {
        inner class Holder(val binding: ItemSelectProjectEditThumbnailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemSelectProjectEditThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = paths.size

        override fun onBindViewHolder(holder: Holder, index: Int) {
            holder.binding.ivCover.loadImageSimple(paths[index])
            holder.binding.viewSelected.visibility = if (index == position) View.VISIBLE else View.GONE
            // The index is read from `bindingAdapterPosition` at tap time, not from the index the
            // view was bound with.
            holder.binding.root.setOnClickListener { click()(holder.bindingAdapterPosition) }
        }
    }
}
