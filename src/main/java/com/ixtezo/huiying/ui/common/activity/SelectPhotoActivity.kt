/*
 * Lets the user pick device images or videos from a three-column grid and returns the choice as
 * LocalMedia through PictureSelectUtils.deliverResult. Intent extras fix the media mode, single or
 * multi selection, the maximum count and the crop options. loadDeviceMedia queries MediaStore off
 * the main thread and merges the rows with the current selection by key. MediaAdapter then draws
 * the grid with 1-based selection numbers. Taps go through toggleSelection; the done button may
 * first send one image through ForceCropActivity or UCrop, whose output is stored on that
 * AlbumMedia before deliverResult converts, optionally compresses and finishes. A content observer
 * registered in onResume and removed in onPause triggers delayed reloads.
 */
package com.ixtezo.huiying.ui.common.activity

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.database.ContentObserver
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.R
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivitySelectPhotoBinding
import com.ixtezo.huiying.ui.dynamic.activity.SelectProjectImageEditActivity
import com.ixtezo.huiying.utils.ActivityResultHelper
import com.ixtezo.huiying.utils.MediaQueryUtils
import com.ixtezo.huiying.utils.PermissionGroups
import com.ixtezo.huiying.utils.PictureSelectUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.yalantis.ucrop.UCrop
import app.richtext.loadImage
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume

/**
 * 相册选择页
 */
class SelectPhotoActivity : BaseActivity<ActivitySelectPhotoBinding>() {
    /**
     * One grid cell: a MediaStore row, or the single permission tile when isPermissionEntry is
     * true. editedUri and cropped are the only mutable state. deviceItems and selectedItems hold
     * the same instance after a load, so an edit made through one list shows in the other.
     */
    data class AlbumMedia(
        val id: Long,
        val contentUri: Uri,
        val dateAdded: Long = 0L,
        val sortTime: Long = dateAdded,
        val displayName: String? = null,
        val mimeType: String = "",
        val size: Long = 0L,
        val width: Int = 0,
        val height: Int = 0,
        val durationMs: Long = 0L,
        val isPermissionEntry: Boolean = false,
        private var editedUri: Uri? = null,
        private var cropped: Boolean = false,
    ) {
        /**
         * Identity used for selection and for matching across reloads. It is fixed at construction
         * from contentUri, not editedUri, so editing an item never changes its key. Every
         * permission entry shares the same constant key.
         */
        private val key: String = if (isPermissionEntry) PERMISSION_ENTRY_KEY else contentUri.toString()
        /**
         * Computed once from mimeType. A blank mimeType only counts as video if
         * PictureMimeType.isHasVideo accepts it.
         */
        private val video: Boolean =
            mimeType.startsWith("video") || com.luck.picture.lib.config.PictureMimeType.isHasVideo(
                mimeType
            )

        /**
         * The edited or cropped result takes priority over the MediaStore Uri for thumbnails, crop
         * input and path resolution.
         */
        fun getEditedOrContentUri(): Uri {
            return editedUri ?: contentUri
        }

        fun isCropped(): Boolean {
            return cropped
        }

        fun setEditedUri(uri: Uri?) {
            editedUri = uri
        }

        fun setCropped(value: Boolean) {
            cropped = value
        }

        fun getKey(): String {
            return key
        }

        fun isVideo(): Boolean {
            return video
        }
    }

    /**
     * Keeps its own copies of the items and the key-to-number map. submitItems replaces both and
     * rebinds everything. updateSelection replaces only the map and redraws only the check badges.
     */
    class MediaAdapter(
        private val onItemClick: (AlbumMedia) -> Unit
    ) : RecyclerView.Adapter<MediaAdapter.MediaViewHolder>() {
        class MediaViewHolder(
            itemView: View,
            private val onItemClick: (AlbumMedia) -> Unit
        ) : RecyclerView.ViewHolder(itemView) {
            private val cover: ImageView =
                itemView.findViewById(com.ixtezo.huiying.R.id.iv_cover)
            private val check: TextView =
                itemView.findViewById(com.ixtezo.huiying.R.id.tv_check)
            private val permissionAdd: TextView =
                itemView.findViewById(com.ixtezo.huiying.R.id.tv_permission_add)
            private val duration: TextView =
                itemView.findViewById(com.ixtezo.huiying.R.id.tv_duration)

            /**
             * index is the 1-based selection number, or null when the item is not selected. The
             * click listener is set for both kinds of cell, so the permission tile also reaches
             * onItemClick.
             */
            fun bind(item: AlbumMedia, index: Int?) {
                if (item.isPermissionEntry) {
                    // Clearing Glide and the drawable stops a recycled holder from still showing
                    // the previous photo on the permission tile.
                    Glide.with(cover).clear(cover)
                    cover.setImageDrawable(null)
                    permissionAdd.visibility = View.VISIBLE
                    check.visibility = View.GONE
                    duration.visibility = View.GONE
                } else {
                    permissionAdd.visibility = View.GONE
                    check.visibility = View.VISIBLE
                    cover.loadImage(item.getEditedOrContentUri())
                    // The duration badge shows only for videos with a positive duration. Images
                    // always carry 0 from queryMediaUri.
                    duration.visibility = if (item.isVideo() && item.durationMs > 0L) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    if (duration.visibility == View.VISIBLE) {
                        duration.text = formatDuration(item.durationMs)
                    }
                    bindSelection(item, index)
                }
                itemView.setOnClickListener { onItemClick(item) }
            }

            /**
             * Also used alone for payload rebinds. A null index clears the number and uses the
             * normal background.
             */
            fun bindSelection(item: AlbumMedia, index: Int?) {
                if (item.isPermissionEntry) return
                if (index != null) {
                    check.text = index.toString()
                    check.setBackgroundResource(com.ixtezo.huiying.R.drawable.bg_select_photo_check_selected)
                } else {
                    check.text = ""
                    check.setBackgroundResource(com.ixtezo.huiying.R.drawable.bg_select_photo_check_normal)
                }
            }

            /**
             * Example: 125000 ms gives 125 s, which prints as "02:05". Minutes are not wrapped
             * into hours, so 3600000 ms prints as "60:00". Locale.US keeps the digits ASCII.
             */
            private fun formatDuration(durationMs: Long): String {
                val totalSeconds = (durationMs / 1000L).coerceAtLeast(0L)
                val minutes = totalSeconds / 60L
                val seconds = totalSeconds % 60L
                return String.format(Locale.US, "%02d:%02d", minutes, seconds)
            }
        }

        private val items: MutableList<AlbumMedia> = mutableListOf()
        /**
         * Maps each item key to its 1-based selection number, as built by buildSelectionIndexMap.
         */
        private val selection: LinkedHashMap<String, Int> = linkedMapOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_select_photo, parent, false)
            return MediaViewHolder(view, onItemClick)
        }

        override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
            val item = items[position]
            // A key missing from the map yields null, which bind treats as unselected.
            holder.bind(item, selection[item.getKey()])
        }

        override fun onBindViewHolder(
            holder: MediaViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // A selection-only payload rebinds just the badge and leaves the image load alone. Any
            // other payload falls back to the full bind.
            if (payloads.contains(PAYLOAD_SELECTION)) {
                holder.bindSelection(items[position], selection[items[position].getKey()])
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        override fun getItemCount(): Int = items.size

        /**
         * Copies both arguments, so later changes to the caller's lists do not reach the adapter
         * until the next call.
         */
        fun submitItems(newItems: List<AlbumMedia>, selection: LinkedHashMap<String, Int>) {
            items.clear()
            items.addAll(newItems)
            this.selection.clear()
            this.selection.putAll(selection)
            notifyDataSetChanged()
        }

        fun updateSelection(selection: LinkedHashMap<String, Int>) {
            this.selection.clear()
            this.selection.putAll(selection)
            // Touches every row with the payload. initView turns the item animator off, so this
            // redraw runs no change animation.
            notifyItemRangeChanged(0, items.size, PAYLOAD_SELECTION)
        }
    }

    companion object {
        /**
         * Shared key of the permission tile. It cannot collide with a real content Uri string.
         */
        private const val PERMISSION_ENTRY_KEY = "media_permission_entry"

        /**
         * Payload marker that onBindViewHolder checks to do a badge-only rebind.
         */
        private const val PAYLOAD_SELECTION = "payload_selection"
    }

    /**
     * Set false on resume while loading and true just before the permission settings page opens.
     * It goes back to false if that page cannot be opened.
     */
    var loadingCompleted = false

    /**
     * Set just before a successful delivery, so onDestroy knows a result was handed over and skips
     * cancelPending.
     */
    var finishing = false

    /**
     * Guards deliverResult and onDoneClicked against a second delivery while one is still
     * converting. It is reset only when conversion yields nothing.
     */
    private var delivering = false

    /**
     * Only the latest load may update the lists. Each loadDeviceMedia cancels this job before
     * starting a new one.
     */
    private var loadJob: Job? = null

    /**
     * Delayed reload from the observer or from onResume. It is cancelled on pause, on destroy and
     * by each new schedule.
     */
    private var reloadJob: Job? = null

    /**
     * True once any query has finished. onResume uses it to tell "never loaded" apart from
     * "permission removed after loading".
     */
    var hasLoaded = false

    var hasImagePermission = false

    var hasVideoPermission = false

    var canDone = false

    /**
     * Defaults to 1. The code treats 1 as image only, 2 as video only and 0 as both.
     */
    private val mimeTypeOption by lazy { intent.getIntExtra("extra_mime_type", 1) }

    /**
     * Defaults to 2. Only the value 1 is special-cased, as single selection that replaces the
     * current pick.
     */
    private val selectionModeOption by lazy { intent.getIntExtra("extra_selection_mode", 2) }

    /**
     * Clamped so the limit is at least 1. For example, an extra of 0 or -3 becomes 1.
     */
    private val maxCountOption by lazy { intent.getIntExtra("extra_max_count", 9).coerceAtLeast(1) }

    private val cropEnabledOption by lazy {intent.getBooleanExtra("extra_crop", false) }

    private val freeStyleOption by lazy { intent.getBooleanExtra("extra_free_style", false) }

    private val cropWidthOption by lazy { intent.getFloatExtra("extra_crop_width", 1f) }

    private val cropHeightOption by lazy { intent.getFloatExtra("extra_crop_height", 1f) }

    private val optionalAspectOption by lazy { intent.getBooleanExtra("extra_optional_aspect", false) }

    private val aspectIndexOption by lazy { intent.getIntExtra("extra_aspect_index", 0) }

    private val showEditOption by lazy { intent.getBooleanExtra("extra_show_edit", false) }

    /**
     * Force crop applies only when both this width and the height below are greater than 0.
     */
    private val forceCropWidthOption by lazy { intent.getIntExtra("extra_force_crop_width", 0) }

    private val forceCropHeightOption by lazy { intent.getIntExtra("extra_force_crop_height", 0) }

    private val selectedItems = mutableListOf<AlbumMedia>()

    private val deviceItems = mutableListOf<AlbumMedia>()

    private val adapterLazy by lazy {
        // Every tap on a cell goes to toggleSelection, including taps on the permission tile.
        MediaAdapter(::toggleSelection)
    }

    private val pickerLauncher = ActivityResultHelper(this)

    /**
     * The permission tile, not a camera row. isPermissionEntry makes its key the shared constant,
     * and toLocalMedia always drops it.
     */
    private val cameraItem = AlbumMedia(
        id = -1L,
        contentUri = Uri.EMPTY,
        dateAdded = 0L,
        sortTime = 0L,
        displayName = null,
        mimeType = "",
        size = 0L,
        width = 0,
        height = 0,
        durationMs = 0L,
        isPermissionEntry = true
    )

    /**
     * Runs on the main looper. Each change, including a burst of changes, collapses into one
     * reload after the default delay.
     */
    private val mediaObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            if (hasMediaPermission()) {
                scheduleReloadDeviceMedia()
            }
        }
    }

    @SingleClick
    override fun onClickView(v: View) {
        when (v.id) {
            com.ixtezo.huiying.R.id.iv_back -> finish()
            com.ixtezo.huiying.R.id.tv_edit -> editSelectedMedia()
            com.ixtezo.huiying.R.id.tv_done -> onDoneClicked()
        }
    }

    /**
     * Both jobs are cancelled so no query result touches views after destruction. cancelPending
     * runs only when the activity is really finishing without having delivered, so a configuration
     * change (isFinishing false) or a successful pick skips it.
     */
    override fun onDestroy() {
        reloadJob?.cancel()
        loadJob?.cancel()
        unregisterMediaObserver()
        if (isFinishing && !finishing) {
            PictureSelectUtils.cancelPending()
        }
        super.onDestroy()
    }

    /**
     * The observer is off while the page is hidden. An in-flight loadJob is left running.
     */
    override fun onPause() {
        reloadJob?.cancel()
        unregisterMediaObserver()
        super.onPause()
    }

    /**
     * The immediate load plus a second one 450 ms later picks up changes made in the settings page
     * that the first query may miss.
     */
    override fun onResume() {
        super.onResume()
        if (hasMediaPermission()) {
            loadingCompleted = false
            registerMediaObserver()
            loadDeviceMedia()
            scheduleReloadDeviceMedia(450L)
        } else {
            // Without permission, a page that never loaded just shows the permission tile. A page
            // that had loaded drops all items and the whole selection, so nothing from a revoked
            // grant stays selectable.
            if (!hasLoaded && deviceItems.isEmpty()) {
                updateListUi()
            } else {
                hasLoaded = false
                deviceItems.clear()
                selectedItems.clear()
                updateListUi()
                updateEditAndDoneButtons()
            }
        }
    }

    override fun initData() {
        requestMediaPermissionAndLoad()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The binding gets this activity, which is presumably where click handling reaches
        // onClickView.
        mBinding.setActivity(this)
        immersionBar(mBinding.titleBar) { }
        window.navigationBarColor = Color.parseColor("#1B1B1F")
        mBinding.tvTitle.text = if (getMimeTypeMode() == 2) "选择视频" else "选择照片"
        // Three fixed columns. Fixed size plus no animator keep frequent full and badge rebinds
        // cheap.
        mBinding.photosRecycler.layoutManager = GridLayoutManager(this, 3)
        mBinding.photosRecycler.adapter = getAdapter()
        mBinding.photosRecycler.setHasFixedSize(true)
        mBinding.photosRecycler.itemAnimator = null
        updateEditAndDoneButtons()
    }

    /**
     * 识别独立的图片/视频模式，以及混选模式。
     */
    private fun isVideoMode(): Boolean = getMimeTypeMode() == 2 || getMimeTypeMode() == 0
    private fun isImageMode(): Boolean = getMimeTypeMode() == 1 || getMimeTypeMode() == 0

    /**
     * The permission tile always comes first when access is partial or missing. Because of it, the
     * empty text shows only when the tile is absent and no media was found.
     */
    private fun updateListUi() {
        val newItems = mutableListOf<AlbumMedia>()
        // 部分授权或未授权时额外放置一个固定入口，用于打开相册授权设置。
        if (shouldReloadOnResume()) {
            newItems.add(cameraItem)
        }
        newItems.addAll(deviceItems)
        getAdapter().submitItems(newItems, buildSelectionIndexMap())
        mBinding.tvEmpty.visibility = if (newItems.isEmpty()) View.VISIBLE else View.GONE
        mBinding.tvEmpty.text = if (getMimeTypeMode() == 2) "暂无视频" else "暂无照片"
    }

    /**
     * Done needs any selection. Edit is shown only when the extra enables it, and enabled only
     * when at least one non-video item is selected.
     */
    private fun updateEditAndDoneButtons() {
        val hasSelected = selectedItems.isNotEmpty()
        val hasImageSelected = selectedItems.any { !it.isVideo() }
        val showEditVisible = isShowEdit()
        // 只有显式开启编辑，且当前至少选中了一张图片时，编辑入口才可用。
        val editEnabled = showEditVisible && hasImageSelected
        mBinding.tvEdit.visibility = if (showEditVisible) View.VISIBLE else View.GONE
        mBinding.tvEdit.isEnabled = editEnabled
        mBinding.tvEdit.setBackgroundResource(
            if (editEnabled) com.ixtezo.huiying.R.drawable.bg_select_photo_edit_enabled
            else com.ixtezo.huiying.R.drawable.bg_select_photo_edit_disabled
        )
        // Text colors follow the enabled state, alongside the background swap above.
        mBinding.tvEdit.setTextColor(if (editEnabled) 0xFFF3F0F8.toInt() else 0xFF5C5C5C.toInt())
        mBinding.tvDone.isEnabled = hasSelected
        mBinding.tvDone.setBackgroundResource(
            if (hasSelected) com.ixtezo.huiying.R.drawable.bg_select_photo_done
            else com.ixtezo.huiying.R.drawable.bg_select_photo_done_disabled
        )
    }

    private fun refreshSelectionUi() {
        getAdapter().updateSelection(buildSelectionIndexMap())
    }

    /**
     * True when access is partial or no media permission is held. The name aside, it is used by
     * updateListUi to decide whether to add the permission tile.
     */
    internal fun shouldReloadOnResume(): Boolean {
        return isPartialMediaAccess() && !hasFullMediaPermission() || !hasMediaPermission()
    }

    /**
     * 按选中顺序生成从 1 开始的序号，键为条目的 key。
     */
    private fun buildSelectionIndexMap(): LinkedHashMap<String, Int> {
        // Numbers follow selectedItems order. For example, selecting A, B, C gives A:1, B:2, C:3;
        // removing B renumbers C to 2.
        val map = linkedMapOf<String, Int>()
        selectedItems.forEachIndexed { index, item ->
            map[item.getKey()] = index + 1
        }
        return map
    }

    private fun deliverResult(items: List<AlbumMedia>) {
        // A second call while a conversion is running is ignored, so no double delivery or second
        // dialog happens.
        if (delivering) return
        delivering = true
        showLoadingDialog()
        lifecycleScope.launch {
            // Any exception during conversion or compression becomes an empty list and is treated
            // like no convertible item.
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // 把选中项转换成可返回给调用方的 LocalMedia。
                    buildResultMedia(items)
                }
            }.getOrDefault(emptyList())
            dismissLoadingDialog()
            // Failure resets the guard so the user can retry, and the page stays open with its
            // selection.
            if (result.isEmpty()) {
                delivering = false
                showToast("处理失败，请重试")
                return@launch
            }
            // Set before finish so onDestroy sees a completed pick.
            finishing = true
            PictureSelectUtils.deliverResult(ArrayList(result))
            finish()
        }
    }

    /**
     * 把选中项转换为 LocalMedia；未开启裁剪时再对图片做压缩。
     */
    internal suspend fun buildResultMedia(items: List<AlbumMedia>): List<LocalMedia> {
        val list = items.mapNotNull { toLocalMedia(it) }
        if (list.isEmpty()) return emptyList()
        if (isCropEnabled()) return list
        return compressMedia(list)
    }

    /**
     * 压缩非视频、非 GIF 的图片，压缩成功时记录压缩路径。
     */
    private suspend fun compressMedia(medias: List<LocalMedia>): List<LocalMedia> {
        // Changes the given LocalMedia objects in place. Videos and GIFs are skipped, as are items
        // without an availablePath. A failed compression leaves the item unchanged.
        for (media in medias) {
            if (PictureMimeType.isHasVideo(media.mimeType) || PictureMimeType.isHasGif(media.mimeType)) continue
            val availablePath = media.availablePath ?: continue
            val compressed = compressOne(availablePath)
            if (!compressed.isNullOrBlank()) {
                media.setCompressed(true)
                media.setCompressPath(compressed)
            }
        }
        return medias
    }

    /**
     * 压缩单张图片，超时或失败时返回 null。
     */
    private suspend fun compressOne(path: String): String? {
        val source = if (PictureMimeType.isContent(path)) {
            Uri.parse(path)
        } else {
            val file = File(path)
            if (!file.exists()) return null
            Uri.fromFile(file)
        }
        // After 20000 ms with no callback the result is null and the image is delivered
        // uncompressed.
        return withTimeoutOrNull(20000L) {
            suspendCancellableCoroutine<String?> { continuation ->
                Luban.with(this@SelectPhotoActivity)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(sourcePath: String?, compressFile: File?) {
                            // The isActive check stops a late callback from resuming a coroutine
                            // that already timed out or was cancelled.
                            if (continuation.isActive) {
                                continuation.resume(compressFile?.absolutePath)
                            }
                        }

                        override fun onError(sourcePath: String?, e: Throwable?) {
                            if (continuation.isActive) {
                                continuation.resume(null)
                            }
                        }
                    })
                    .launch()
            }
        }
    }

    /**
     * 把相册条目转换为 LocalMedia，权限入口或无法解析路径时返回 null。
     */
    private fun toLocalMedia(item: AlbumMedia): LocalMedia? {
        if (item.isPermissionEntry) return null
        var mimeType = item.mimeType
        // A blank type falls back by the video flag: video/mp4 for videos, otherwise image/jpeg.
        // The fallback is used both for path resolution and on the result.
        if (mimeType.isBlank()) {
            mimeType = if (item.isVideo()) "video/mp4" else "image/jpeg"
        }
        val path = resolveItemPath(item, mimeType) ?: return null
        // File paths are read with the context for richer metadata. If that throws or gives null,
        // the content-style builder is used with the known mime type.
        val media = runCatching {
            if (PictureMimeType.isContent(path)) {
                LocalMedia.generateLocalMedia(path, mimeType)
            } else {
                LocalMedia.generateLocalMedia(this, path)
            }
        }.getOrNull() ?: LocalMedia.generateLocalMedia(path, mimeType)
        media.setId(item.id)
        media.setDuration(item.durationMs)
        // MediaStore values override what generateLocalMedia found only when they are positive, so
        // a 0 from a missing column never erases a real size.
        if (item.width > 0) media.setWidth(item.width)
        if (item.height > 0) media.setHeight(item.height)
        if (item.size > 0L) media.setSize(item.size)
        media.setMimeType(mimeType)
        val fileName = item.displayName
        if (!fileName.isNullOrBlank()) {
            media.setFileName(item.displayName)
        }
        // path and realPath both point to the resolved local file, which may be a sandbox copy or
        // the edited output.
        media.setPath(path)
        media.setRealPath(path)
        media.setChooseModel(getMimeTypeMode())
        // The cut path and sandbox path are set to the same resolved path.
        if (item.isCropped()) {
            media.setCut(true)
            media.setCutPath(path)
            // 用于告知上层当前路径已经是裁剪/编辑结果，不再需要回原图 Uri。
            media.setEditorImage(true)
            media.setSandboxPath(path)
        }
        return media
    }

    /**
     * Full or partial access loads at once, without a request dialog.
     */
    private fun requestMediaPermissionAndLoad() {
        if (hasFullMediaPermission() || isPartialMediaAccess()) {
            loadDeviceMedia()
            return
        }
        val permissions = getMediaPermissions()
        XXPermissions.with(this).permission(*permissions).request(object : OnPermissionCallback {
            override fun onGranted(
                permissions: List<String>,
                all: Boolean
            ) {
                if (hasMediaPermission()) {
                    loadDeviceMedia()
                } else {
                    showToast("请允许访问相册")
                    updateListUi()
                }
            }

            override fun onDenied(
                permissions: List<String>,
                all: Boolean
            ) {
                // Denial still loads. queryDeviceMedia checks each permission itself, so whatever
                // is allowed shows, and the permission tile covers the rest.
                loadDeviceMedia()
            }
        })
    }

    /**
     * 切换条目的选中状态；点击权限入口时打开相册授权设置。
     */
    internal fun toggleSelection(item: AlbumMedia) {
        if (item.isPermissionEntry) {
            requestMediaPermission()
            return
        }
        val index = selectedItems.indexOfFirst { it.getKey() == item.getKey() }
        if (index >= 0) {
            selectedItems.removeAt(index)
            refreshSelectionUi()
            updateEditAndDoneButtons()
            return
        }
        if (!canSelect(item)) return
        // canSelect runs before this clear, so in single mode a selected video blocks picking an
        // image, and the reverse.
        if (getSelectionMode() == 1 && selectedItems.isNotEmpty()) {
            selectedItems.clear()
        }
        selectedItems.add(item)
        refreshSelectionUi()
        updateEditAndDoneButtons()
        // With force crop on, picking an image opens the crop page at once, and a successful crop
        // delivers only that item.
        if (needsForceCrop(item)) {
            startForceCrop(item, true)
        }
    }

    /**
     * 检查能否继续选择：图片和视频不能混选，多选时不能超过最大数量。
     */
    private fun canSelect(item: AlbumMedia): Boolean {
        // The first selected item decides the kind. An empty selection gives null and passes.
        // Otherwise a mismatch between video and image is rejected.
        if (selectedItems.firstOrNull()?.isVideo().let { it != null && it != item.isVideo() }) {
            showToast("图片和视频不能同时选择")
            return false
        }
        // Single mode skips the count check because the selection is replaced. Example: with max 9
        // and 9 selected, a 10th tap shows the toast.
        if (getSelectionMode() != 1 && selectedItems.size >= getMaxCount()) {
            showToast("最多只能选择${getMaxCount()}张")
            return false
        }
        return true
    }

    private fun needsForceCrop(item: AlbumMedia): Boolean {
        return isForceCropEnabled() && !item.isVideo() && !item.isPermissionEntry
    }

    /**
     * 启动强制裁剪页，按指定的输出宽高裁剪。
     */
    private fun startForceCrop(item: AlbumMedia, finishAfterCrop: Boolean) {
        lifecycleScope.launch {
            val src = withContext(Dispatchers.IO) {
                resolveItemPath(item, "")
            }
            val intent = Intent(this@SelectPhotoActivity, ForceCropActivity::class.java)
            intent.putExtra("extra_image", src)
            intent.putExtra("extra_output_width", getForceCropWidth())
            intent.putExtra("extra_output_height", getForceCropHeight())
            pickerLauncher.launch(intent) { result ->
                val resultPath = result?.getStringExtra("extra_result_path")
                if (resultPath.isNullOrBlank()) return@launch
                // The result path becomes the edited Uri, so later path resolution and delivery
                // use the cropped file.
                item.setEditedUri(parsePathUri(resultPath))
                item.setCropped(true)
                if (finishAfterCrop) {
                    deliverResult(listOf(item))
                } else {
                    refreshSelectionUi()
                }
            }
        }
    }

    /**
     * 编辑已选中的图片，编辑结果回写到对应条目。
     */
    private fun editSelectedMedia() {
        val images = selectedItems.filter { !(it.isVideo() || it.isPermissionEntry) }
        if (images.isEmpty()) return
        // 单图开启 UCrop 时优先直接进裁剪页面，多图则仍走原有标注编辑页。
        if (isCropEnabled() && images.size == 1) {
            startCrop(images.first(), false)
            return
        }
        // Paths are sent in selection order. Results are written back by the same index, so a
        // shorter result list leaves the remaining items unedited.
        val paths = images.map { it.getEditedOrContentUri().toString() }
        val intent = Intent(this, SelectProjectImageEditActivity::class.java).apply {
            putStringArrayListExtra("list", ArrayList(paths))
            putExtra("position", 0)
        }
        pickerLauncher.launch(intent) { result ->
            val resultList = result?.getStringArrayListExtra("list").orEmpty()
            if (resultList.isEmpty()) return@launch
            images.forEachIndexed { index, item ->
                resultList.getOrNull(index)?.let { item.setEditedUri(parsePathUri(it)) }
            }
            updateListUi()
        }
    }

    /**
     * 启动UCrop裁剪流程，并配置好相关参数。
     */
    private fun startCrop(item: AlbumMedia, finishAfterCrop: Boolean) {
        lifecycleScope.launch {
            // UCrop 只接受 Uri 输入输出，裁剪结果输出到沙盒目录。
            val srcUri = withContext(Dispatchers.IO) { item.getEditedOrContentUri() }
            // Timestamped output name, so repeated crops do not overwrite each other's output.
            val outputUri = Uri.fromFile(File(PictureSelectUtils.getSandboxDirectory(), "CROP_${System.currentTimeMillis()}.jpg"))
            val options = PictureSelectUtils.createDefaultCropOptions(
                isFreeStyle(),
                getCropWidth(),
                getCropHeight(),
                // 没有待用的比例列表时，仅在开启可选比例时使用默认比例列表。
                PictureSelectUtils.getPendingAspectRatios().takeIf { it != null }
                    ?: if (isOptionalAspect()) PictureSelectUtils.copyAspectRatios() else null,
                getAspectIndex()
            )
            val intent = UCrop.of(srcUri, outputUri)
                .withOptions(options)
                .getIntent(this@SelectPhotoActivity)
            pickerLauncher.launch(intent) { result ->
                val uri = result?.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: return@launch
                item.setEditedUri(uri)
                item.setCropped(true)
                if (finishAfterCrop) {
                    deliverResult(listOf(item))
                } else {
                    updateListUi()
                }
            }
        }
    }


    /**
     * 点击确定按钮，通过检测是否可以进行强制裁剪，来进行是否打开
     */
    private fun onDoneClicked() {
        if (delivering) return
        // Filters out the permission tile before the checks below.
        val itemList = selectedItems.filter { !it.isPermissionEntry }
        if (itemList.isEmpty()) {
            showToast(if (getMimeTypeMode() == 2) "请选择视频" else "请选择照片")
            return
        }
        val selectedItem = itemList.first()
        if (isForceCropEnabled() &&
            itemList.size == 1 &&!selectedItem.isVideo()&&!selectedItem.isCropped()) {
            startForceCrop(selectedItem, true)
            return
        }
        // 单张未裁剪的图片在开启裁剪时先进入裁剪页。
        if (isCropEnabled()&& !isForceCropEnabled() &&
            itemList.size == 1 &&!selectedItem.isVideo()&&!selectedItem.isCropped()) {
            startCrop(selectedItem, true)
            return
        }
        deliverResult(itemList)
    }

    /**
     * Android 14 及以上仅授权了部分照片/视频。
     */
    private fun isPartialMediaAccess(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) &&
                !hasFullMediaPermission()
    }

    /**
     * The user-selected grant is excluded, so this checks only full-access permissions. If the
     * list holds nothing else, the result is true.
     */
    private fun hasFullMediaPermission(): Boolean {
        val requiredPermissions = getMediaPermissions()
        val fullAccessPermissions =
            requiredPermissions.filterNot { it == Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED }
        if (fullAccessPermissions.isEmpty()) return true
        return fullAccessPermissions.all {
            XXPermissions.isGranted(this, it)
        }
    }

    private fun hasMediaPermission(): Boolean {
        // Mode 0 accepts either the image or the video grant.
        return isImageMode() && hasImagePermission() || isVideoMode() && hasVideoPermission()
    }

    /**
     * 开始实际去查询相册及查询完成的数据准备。
     */
    internal fun loadDeviceMedia() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            val resultList = queryDeviceMedia()
            hasLoaded = true
            // These flags are refreshed from the live permission state only after the query has
            // finished.
            hasImagePermission = hasImagePermission()
            hasVideoPermission = hasVideoPermission()
            canDone = isPartialMediaAccess()
            // The selection survives a reload only through matching keys. Items no longer on the
            // device drop out; the rest keep their picked order and their edited Uri or cropped flag.
            val deviceKeys = resultList.map { it.getKey() }.toSet()
            deviceItems.clear()
            deviceItems.addAll(resultList.map { fresh ->
                selectedItems.firstOrNull { it.getKey() == fresh.getKey() } ?: fresh
            })
            selectedItems.retainAll { deviceKeys.contains(it.getKey()) }
            updateListUi()
            updateEditAndDoneButtons()
            // Every load, including observer-triggered ones, scrolls back to the top.
            mBinding.photosRecycler.scrollToPosition(0)
        }
    }

    /**
     * 在 IO 线程查询有权限的图片和视频，按排序时间倒序排列。
     */
    private suspend fun queryDeviceMedia(): List<AlbumMedia> = withContext(Dispatchers.IO) {
        val images = if (isImageMode() && hasImagePermission()) queryImages() else emptyList()
        val videos = if (isVideoMode() && hasVideoPermission()) queryVideos() else emptyList()
        (images + videos).sortedWith(
            compareByDescending<AlbumMedia> { it.sortTime }.thenByDescending { it.id }
        )
    }

    /**
     * 延迟后重新加载相册，重复调用时只保留最后一次。
     */
    private fun scheduleReloadDeviceMedia(delayMs: Long = 350L) {
        reloadJob?.cancel()
        reloadJob = lifecycleScope.launch {
            if (delayMs > 0) {
                delay(delayMs)
            }
            loadDeviceMedia()
        }
    }

    /**
     * 是否可以读取图片（含部分授权）。
     */
    private fun hasImagePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES) || isPartialMediaAccess()
        } else {
            XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Same rule as hasImagePermission, using READ_MEDIA_VIDEO.
     */
    private fun hasVideoPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_VIDEO) || isPartialMediaAccess()
        } else {
            XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * 需要申请的相册权限：含视频时使用包含视频的权限组，否则为图片权限加上部分授权权限。
     */
    private fun getMediaPermissions(): Array<String> {
        // Any mode that includes video uses the media group. Image-only mode adds the
        // user-selected grant where the platform has it.
        return if (isVideoMode()) {
            PermissionGroups.mediaPermissions(true)
        } else {
            PermissionGroups.imagePermissions() + permissionsForPartialAccess()
        }
    }

    /**
     * Android 14 及以上额外申请部分授权权限。
     */
    private fun permissionsForPartialAccess(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            arrayOf(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        } else {
            emptyArray()
        }
    }

    /**
     * 解析条目的本地文件路径，必要时先复制到沙盒。
     */
    private fun resolveItemPath(item: AlbumMedia, mimeType: String): String? {
        val currentUri = item.getEditedOrContentUri()
        PictureSelectUtils.resolveFilePath(currentUri.path)?.let { return it }
        PictureSelectUtils.resolveFilePath(currentUri.toString())?.let { return it }

        val sourcePath = currentUri.toString()
        if (sourcePath.isBlank()) return null
        val copied = runCatching {
            SandboxTransformUtils.copyPathToSandbox(this, sourcePath, mimeType)
        }.getOrNull()
        return PictureSelectUtils.resolveFilePath(copied)
            ?: PictureSelectUtils.resolveFilePath(sourcePath)
    }

    private fun parsePathUri(path: String): Uri {
        return if (path.startsWith("content://") || path.startsWith("file://")) {
            Uri.parse(path)
        } else {
            Uri.fromFile(File(path))
        }
    }

    /**
     * 查询所有图片集合，并按 Uri 去重。
     */
    private fun queryImages(): List<AlbumMedia> {
        // Size, width and height are appended to the helper's projection. queryMediaUri still
        // reads each column only when the cursor has it.
        val columns = MediaQueryUtils.INSTANCE.getImageProjection(true) + arrayOf(
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
        )
        // Several collections may return the same row. distinctBy keeps the first occurrence for
        // each content Uri.
        return MediaQueryUtils.INSTANCE.getImageUris(this).flatMap { uri ->
            queryMediaUri(uri, columns, false)
        }.distinctBy { it.contentUri.toString() }
    }

    /**
     * 此为封装的系统查询功能,无论是图片还是视频都从这里去拿出来实现.
     * 查询出错时改用备用的查询列重试。
     */
    private fun queryMediaUri(
        collection: Uri,
        columns: Array<String>,
        isVideo: Boolean,
    ): List<AlbumMedia> {
        // Rows that fail isUserMediaPath are skipped. Optional columns that are missing (index -1)
        // give null or 0 defaults. Any Throwable retries with a smaller projection.
        val result = mutableListOf<AlbumMedia>()
        try {
            val cursor = MediaQueryUtils.INSTANCE.queryMedia(contentResolver, collection, columns) ?: return result
            cursor.use {
                // _ID is the only required column. Without it the query throws and goes to the
                // fallback projection.
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val nameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                val mimeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                val sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                val widthColumn = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH)
                val heightColumn = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT)
                val durationColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION)
                val relativePathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
                val bucketColumn = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                val dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateAdded = MediaQueryUtils.INSTANCE.getLongColumn(cursor, MediaStore.MediaColumns.DATE_ADDED)
                    val dateModified = MediaQueryUtils.INSTANCE.getLongColumn(cursor, MediaStore.MediaColumns.DATE_MODIFIED)
                    val dateTaken = MediaQueryUtils.INSTANCE.getLongColumn(cursor, MediaStore.Images.Media.DATE_TAKEN)
                    val relativePath = if (relativePathColumn >= 0) cursor.getString(relativePathColumn) else null
                    val bucketName = if (bucketColumn >= 0) cursor.getString(bucketColumn) else null
                    val dataPath = if (dataColumn >= 0) cursor.getString(dataColumn) else null
                    if (!MediaQueryUtils.INSTANCE.isUserMediaPath(relativePath, bucketName, dataPath)) continue
                    // The content Uri is built from the queried collection plus the row id, so it
                    // also serves as the item key.
                    val contentUri = ContentUris.withAppendedId(collection, id)
                    // sortTime is the latest of the added, modified and taken times, so an edited
                    // older photo sorts near the top.
                    val sortTime = MediaQueryUtils.INSTANCE.maxTimestamp(dateAdded, dateModified, dateTaken)
                    val displayName = if (nameColumn >= 0) cursor.getString(nameColumn) else null
                    val mimeType = (if (mimeColumn >= 0) cursor.getString(mimeColumn) else null)
                        .orEmpty()
                        .ifBlank { if (isVideo) "video/mp4" else "image/jpeg" }
                    val size = if (sizeColumn >= 0) cursor.getLong(sizeColumn) else 0L
                    val width = if (widthColumn >= 0) cursor.getInt(widthColumn) else 0
                    val height = if (heightColumn >= 0) cursor.getInt(heightColumn) else 0
                    // Duration is read only in video queries. Images always keep 0, so they never
                    // show a duration badge.
                    val durationMs = if (isVideo && durationColumn >= 0) {
                        cursor.getLong(durationColumn)
                    } else {
                        0L
                    }
                    result.add(
                        AlbumMedia(
                            id = id,
                            contentUri = contentUri,
                            dateAdded = dateAdded,
                            sortTime = sortTime,
                            displayName = displayName,
                            mimeType = mimeType,
                            size = size,
                            width = width,
                            height = height,
                            durationMs = durationMs,
                        )
                    )
                }
            }
            return result
        } catch (e: Throwable) {
        }
        // The recursion continues only while downgradeProjection returns a projection.
        val fallbackColumns = MediaQueryUtils.INSTANCE.downgradeProjection(columns)
        if (fallbackColumns != null) {
            return queryMediaUri(collection, fallbackColumns, isVideo)
        }
        // With no fallback projection left, any rows read before the failure are returned as they
        // are.
        return result
    }

    private fun queryVideos(): List<AlbumMedia> {
        val columns = MediaQueryUtils.INSTANCE.getVideoProjection(true) + arrayOf(
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
        )
        // Same flow as queryImages, over the video collections, with isVideo true so durations are
        // read.
        return MediaQueryUtils.INSTANCE.getVideoUris(this).flatMap { uri ->
            queryMediaUri(uri, columns, true)
        }.distinctBy { it.contentUri.toString() }

    }

    /**
     * 监听系统图片和视频的变化。
     */
    private fun registerMediaObserver() {
        // Descendant URIs are included, so changes to single items also fire. Registration errors
        // are swallowed and leave the page without live updates.
        runCatching {
            contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mediaObserver)
            contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, mediaObserver)
        }
    }

    private fun unregisterMediaObserver() {
        runCatching {
            contentResolver.unregisterContentObserver(mediaObserver)
        }
    }

    /**
     * 打开相册授权设置页。
     */
    private fun requestMediaPermission() {
        // Set before opening the settings page. The page is opened with the same permission list
        // used for requests.
        loadingCompleted = true
        runCatching {
            XXPermissions.startPermissionActivity(this, *getMediaPermissions())
        }.onFailure {
            loadingCompleted = false
            showToast("无法打开相册授权设置")
        }
    }

    private fun getAdapter(): MediaAdapter = adapterLazy

    /**
     * 从 Intent 读取的启动参数。
     */
    private fun getMimeTypeMode(): Int {
        return mimeTypeOption
    }

    private fun getSelectionMode(): Int {
        return selectionModeOption
    }

    private fun getMaxCount(): Int {
        return maxCountOption
    }

    private fun isCropEnabled(): Boolean {
        return cropEnabledOption
    }

    private fun isFreeStyle(): Boolean {
        return freeStyleOption
    }

    private fun getCropWidth(): Float {
        return cropWidthOption
    }

    private fun getCropHeight(): Float {
        return cropHeightOption
    }

    /**
     * Both sizes must be positive. For example, 1080 by 0 disables force crop.
     */
    private fun isForceCropEnabled(): Boolean {
        return getForceCropWidth() > 0 && getForceCropHeight() > 0
    }

    private fun isOptionalAspect(): Boolean {
        return optionalAspectOption
    }

    private fun getAspectIndex(): Int {
        return aspectIndexOption
    }

    private fun isShowEdit(): Boolean {
        return showEditOption
    }

    private fun getForceCropWidth(): Int {
        return forceCropWidthOption
    }

    private fun getForceCropHeight(): Int {
        return forceCropHeightOption
    }
}
