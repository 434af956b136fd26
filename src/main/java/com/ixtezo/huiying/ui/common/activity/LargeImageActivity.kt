/*
 * Shows a list of image URLs from the launching intent as swipeable full-screen pages in a
 * ViewPager, starting at the page the caller asked for. Long-pressing a page offers a download:
 * the file is cached under the app's external cache directory and then saved to the photo album.
 * When "extra_change_action" is non-blank, the screen switches to a change mode. In that mode it
 * shows a close icon, a dark background and an action label, and the label opens a cropping
 * picture selector. The selector's file path goes back to the caller through setResult, and the
 * shared picking flag stops a second selector from opening while one is active.
 */
package com.ixtezo.huiying.ui.common.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.base.adapter.BaseAdapter
import com.ixtezo.huiying.databinding.ActivityLargeImageBinding
import com.ixtezo.huiying.databinding.ItemLargeImageBinding
import com.ixtezo.huiying.ui.common.dialog.ActionDialog
import com.ixtezo.huiying.utils.BitmapSaver
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.callback.DialogListener
import app.richtext.loadImageSimple
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import rxhttp.toDownloadFlow
import rxhttp.wrapper.param.RxHttp

class LargeImageActivity : BaseActivity<ActivityLargeImageBinding>() {

    /**
     * Index into the raw list, which can still contain blank entries; initView maps it onto the
     * filtered pages.
     */
    private val position by lazy { intent.getIntExtra("position", 0) }

    private val imageList by lazy {
        intent.getStringArrayListExtra("list") ?: arrayListOf()
    }

    /**
     * A non-blank value turns on change mode; the value "avatar" also picks a square crop in
     * selectPicture.
     */
    private val changeAction by lazy {
        intent.getStringExtra("extra_change_action").orEmpty()
    }

    private val actionText by lazy {
        intent.getStringExtra("extra_action_text").orEmpty()
    }

    /**
     * Set when the selector opens and cleared in both onCancel and onResult, so taps during
     * selection are ignored.
     */
    private var picking = false

    private val adapter by lazy { ImageAdapter() }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).titleBar(mBinding.backImage).init()

        mBinding.backImage.setOnClickListener { finish() }

        val changeMode = changeAction.isNotBlank()
        if (changeMode) {
            mBinding.backImage.setImageResource(R.drawable.ic_common_close)
            mBinding.root.setBackgroundColor(0xFF1B1B1F.toInt())
        }
        mBinding.actionText.visibility = if (changeMode) View.VISIBLE else View.GONE
        mBinding.actionText.text = actionText
        mBinding.actionText.setOnClickListener {
            selectPicture()
        }

        mBinding.viewPager.adapter = adapter

        // Blank URLs are dropped, so page indexes can differ from the caller's position.
        val validUrls = imageList.filter { it.isNotBlank() }
        adapter.setList(validUrls)

        if (adapter.itemCount > 0) {
            // Counts the non-blank entries before position to find the page. For list ["a", "",
            // "b"] and position 2, take(2) gives ["a", ""], which holds one non-blank entry, so
            // page 1 ("b") opens; coerceIn keeps the result on an existing page.
            val current = imageList.take(position.coerceAtLeast(0)).count { it.isNotBlank() }
                .coerceIn(0, adapter.itemCount - 1)
            mBinding.viewPager.setCurrentItem(current, false)
            // Keeps every page alive off screen, so loaded images are not rebound while swiping.
            mBinding.viewPager.offscreenPageLimit = adapter.itemCount
        }
    }

    private fun downloadPicture(url: String) {
        val dir = "${PathUtils.getExternalAppCachePath()}/images/"
        // The file name is the MD5 hex of the URL, so the same URL always maps to the same cache
        // file.
        val filePath = dir + EncryptUtils.encryptMD5ToString(url)
        // An already cached file only shows a toast and is not saved to the album again.
        if (FileUtils.isFileExists(filePath)) {
            showToast("文件已下载")
            return
        }
        lifecycleScope.launch {
            RxHttp.get(url)
                .toDownloadFlow(filePath)
                .catch { showToast("下载失败") }
                .collect {
                    val bitmap = BitmapFactory.decodeFile(filePath)
                    val result = BitmapSaver.saveToAlbum(this@LargeImageActivity, bitmap)
                    // A null result from saveToAlbum shows no success toast.
                    result?.let {
                        showToast("图片已保存到相册")
                    }
                }
        }
    }

    private fun showDownloadMenu(url: String) {
        ActionDialog.create(listOf("下载")).showInActivity(this, object : DialogListener {
            override fun onDialog(obj: Any, index: Int) {
                if (obj == 0) downloadPicture(url)
            }
        })
    }

    private fun selectPicture() {
        if (picking) return
        picking = true
        val isAvatar = changeAction == "avatar"
        val maxWidth = 1080
        // Avatars are cropped to 1080x1080 and other images to 1080x720.
        val maxHeight = if (isAvatar) 1080 else 720
        PictureSelectUtils.openSelector(
            context = this,
            mineType = 1,
            isCrop = true,
            selectionMode = 1,
            maxLength = 1,
            freeStyleCropEnabled = false,
            width = maxWidth.toFloat(),
            height = maxHeight.toFloat(),
            listener = object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    picking = false
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    picking = false
                    val media = result?.firstOrNull()
                    // Takes the first path that resolves, trying availablePath, then cutPath,
                    // realPath and path in that order.
                    val resultPath =
                        PictureSelectUtils.resolveFilePath(media?.availablePath)
                            ?: PictureSelectUtils.resolveFilePath(media?.cutPath)
                            ?: PictureSelectUtils.resolveFilePath(media?.realPath)
                            ?: PictureSelectUtils.resolveFilePath(media?.path)
                    // With no usable path the screen stays open and no result is set; picking is
                    // already cleared.
                    if (resultPath.isNullOrBlank()) return
                    // Echoes changeAction so the caller can tell which change produced the path.
                    setResult(
                        RESULT_OK,
                        Intent()
                            .putExtra("extra_result_path", resultPath)
                            .putExtra("extra_change_action", changeAction)
                    )
                    finish()
                }
            },
            forceCropWidth = 1080,
            forceCropHeight = maxHeight
        )
    }

    inner class ImageAdapter : com.ixtezo.huiying.base.adapter.BaseAdapter<String, ItemLargeImageBinding>() {
        override fun bindItem(binding: ItemLargeImageBinding, item: String, position: Int) {
            binding.ivCover.loadImageSimple(item)
            binding.ivCover.onImageClick = {
                if (changeAction.isBlank()) {
                    finish()
                }
            }
            // Long-press offers the download menu in both modes.
            binding.ivCover.onImageLongClick = {
                showDownloadMenu(item)
            }
        }

        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
            ItemLargeImageBinding.inflate(inflater, parent, false)
    }

    companion object
}
