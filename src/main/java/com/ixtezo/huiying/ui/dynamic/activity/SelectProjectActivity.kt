/*
 * Runs the publish entry screen with four tabs. The album tab queries the device's photos and
 * videos through MediaStore into `allMedia`, and the chosen filter copies them into `shownMedia`
 * for the grid. Taps edit `selected` under the photo and video rules, and `next` hands the picked
 * uris on to the photo or video preview. The other three tabs swap a publish form fragment into
 * one container. Motion-photo support scans a photo's head for XMP markers and cuts the embedded
 * MP4 out into the cache.
 */
package com.ixtezo.huiying.ui.dynamic.activity

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aop.PublishPartnerFragment
import app.aop.SelectProjectTextFragment
import app.richtext.extrasToPairs
import app.richtext.loadImageSimple
import com.flyjingfish.android_aop_core.annotations.SingleClick
import com.ixtezo.huiying.base.activity.BaseActivity
import com.ixtezo.huiying.databinding.ActivitySelectProjectBinding
import com.ixtezo.huiying.databinding.ItemSelectProjectMediaBinding
import com.ixtezo.huiying.databinding.ItemSelectProjectSelectedBinding
import com.ixtezo.huiying.ui.dynamic.fragment.PublishGroupFragment
import com.ixtezo.huiying.utils.PermissionUtils
import androidx.core.os.bundleOf
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The publish entry ("+"): tab album picks up to 9 photos or one video from the device and goes
 * on to the preview; the text tab writes a text post for the templates, the partner and circle
 * tabs hold their publish forms. Extras
 * ("position" = tab, "group_id"/"group_name", "topic") are handed on to the next screens.
 */
class SelectProjectActivity : BaseActivity<ActivitySelectProjectBinding>() {

    enum class SelectProjectMediaType { PHOTO, VIDEO }

    /**
     * One device item: its MediaStore id, its content uri, and its date and duration as read in
     * `queryMedia`.
     */
    data class SelectProjectMedia(
        val id: Long,
        val uri: Uri,
        val type: SelectProjectMediaType,
        val dateTaken: Long,
        val duration: Long,
        val isPlaceholder: Boolean = false
    ) {
        /**
         * Selection is matched by this key, for example "PHOTO:42". A photo and a video that share
         * an id never count as the same item.
         */
        val key: String get() = "${type.name}:$id"
    }

    companion object {
        private const val MAX_PHOTOS = 9
        // The order the callers' "position" uses: Tasks' 发表作品 / 发布搭子 / 建个圈子 are 0 / 1 / 2.
        private const val TAB_ALBUM = 0
        /**
         * Tab indices are also the indices into `tabFragments` and the order of the tab and
         * indicator views.
         */
        private const val TAB_PARTNER = 1
        private const val TAB_CIRCLE = 2
        private const val TAB_TEXT = 3
        /**
         * The first 64 KiB (65536 bytes) of a photo are scanned for motion-photo markers before
         * the whole file is read.
         */
        private const val LIVE_XMP_HEAD = 64 * 1024
        /**
         * The ASCII bytes of the MP4 "ftyp" box type, searched for in a motion photo's bytes.
         */
        private val FTYP = "ftyp".toByteArray()
    }

    /**
     * Every queried item, newest first. `shownMedia` is the filtered copy the grid shows.
     */
    private val allMedia = mutableListOf<SelectProjectMedia>()
    private val shownMedia = mutableListOf<SelectProjectMedia>()
    /**
     * Picked items in the order they were tapped. That order is the order of the preview's "list".
     */
    private val selected = mutableListOf<SelectProjectMedia>()
    /**
     * A null filter shows both photos and videos.
     */
    private var filter: SelectProjectMediaType? = null
    private val mediaAdapter = MediaAdapter()
    private val selectedAdapter = SelectedAdapter()
    /**
     * One slot per tab. A slot is reused only while its fragment is still added.
     */
    private val tabFragments = arrayOfNulls<Fragment>(4)

    override fun initView(savedInstanceState: Bundle?) {
        binding.setActivity(this)
        immersionBar(binding.headerLayout) { statusBarDarkFont(false) }
        binding.recyclerMedia.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerMedia.adapter = mediaAdapter
        binding.recyclerSelected.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerSelected.adapter = selectedAdapter
        listOf(binding.tvTabAlbum, binding.tvTabPartner, binding.tvTabCircle, binding.tvTabText)
            .forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index) } }
        // A position outside 0..3 falls back to the album tab. Example: 5 gives 0.
        selectTab(intent.getIntExtra("position", TAB_ALBUM).takeIf { it in 0..3 } ?: TAB_ALBUM)
        updateSelected()
    }

    override fun initData() {
        // Any one media permission already granted is enough to load at once. The second callback
        // checks again before giving up with a toast.
        if (isMediaPermissionGranted()) loadDeviceMedia()
        else PermissionUtils.request(this, PermissionUtils.getMediaPermissions(), { loadDeviceMedia() }, {
            if (isMediaPermissionGranted()) loadDeviceMedia() else showToast("请允许访问相册")
        })
    }

    fun isMediaPermissionGranted(): Boolean =
        PermissionUtils.getMediaPermissions().any { PermissionUtils.isGranted(this, it) }

    /** Reads the device's photos and videos, newest first. */
    fun loadDeviceMedia() {
        lifecycleScope.launch {
            // Both queries run on the IO dispatcher. Their results are joined, sorted newest
            // first, and then handed over on the caller's context.
            val media = withContext(Dispatchers.IO) {
                queryMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, SelectProjectMediaType.PHOTO) +
                    queryMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, SelectProjectMediaType.VIDEO)
            }.sortedByDescending { it.dateTaken }
            allMedia.clear()
            allMedia.addAll(media)
            // The current filter is applied again, so the grid keeps showing the type chosen
            // before loading finished.
            applyFilter(filter)
        }
    }

    private fun queryMedia(collection: Uri, type: SelectProjectMediaType): List<SelectProjectMedia> {
        val durationColumn = MediaStore.Video.VideoColumns.DURATION
        // Cursor columns follow the projection: 0 is the id and 1 is `DATE_ADDED`. Only videos add
        // the duration column at 2, and it is read only for videos.
        val projection = if (type == SelectProjectMediaType.VIDEO) {
            arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED, durationColumn)
        } else {
            arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_ADDED)
        }
        val list = mutableListOf<SelectProjectMedia>()
        // Any error in the query is swallowed, leaving the rows read so far, or none.
        runCatching {
            contentResolver.query(collection, projection, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val duration = if (type == SelectProjectMediaType.VIDEO) cursor.getLong(2) else 0L
                    // `DATE_ADDED` fills the `dateTaken` field, so sorting uses the time the item
                    // was added to MediaStore.
                    list.add(SelectProjectMedia(id, ContentUris.withAppendedId(collection, id), type, cursor.getLong(1), duration))
                }
            }
        }
        return list
    }

    private fun applyFilter(type: SelectProjectMediaType?) {
        filter = type
        shownMedia.clear()
        // `filter` is saved first, so reloads and later calls keep the same choice.
        shownMedia.addAll(allMedia.filter { type == null || it.type == type })
        mediaAdapter.notifyDataSetChanged()
    }

    /** Photos add up to 9; a video is picked alone and replaces what was picked before. */
    fun toggleSelection(media: SelectProjectMedia) {
        // Tapping an item that is already picked removes it.
        if (selected.any { it.key == media.key }) {
            removeSelection(media)
            return
        }
        // Examples: with 3 photos picked, tapping a video leaves only the video. With a video
        // picked, tapping a photo leaves only the photo. With 9 photos picked, a 10th shows the
        // toast and nothing changes.
        if (media.type == SelectProjectMediaType.VIDEO || selected.any { it.type == SelectProjectMediaType.VIDEO }) {
            selected.clear()
        } else if (selected.size >= MAX_PHOTOS) {
            showToast("最多选择${MAX_PHOTOS}张图片")
            return
        }
        selected.add(media)
        updateSelected()
    }

    fun removeSelection(media: SelectProjectMedia) {
        selected.removeAll { it.key == media.key }
        updateSelected()
    }

    private fun updateSelected() {
        // The panel is hidden and the title resets when nothing is picked. Otherwise the title
        // shows the count, for example "下一步(3)".
        binding.layoutSelectedPanel.visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
        binding.tvTitle.text = if (selected.isEmpty()) "选择照片或视频" else "下一步(${selected.size})"
        selectedAdapter.notifyDataSetChanged()
        // The grid is redrawn too, since each cell's check mark depends on `selected`.
        mediaAdapter.notifyDataSetChanged()
    }

    private fun selectTab(index: Int) {
        val indicators = listOf(binding.indicatorAlbum, binding.indicatorPartner, binding.indicatorCircle, binding.indicatorTabText)
        // Unchosen indicators are made invisible rather than gone, so the tab row keeps its
        // layout.
        indicators.forEachIndexed { i, view -> view.visibility = if (i == index) View.VISIBLE else View.INVISIBLE }
        val album = index == TAB_ALBUM
        binding.recyclerMedia.visibility = if (album) View.VISIBLE else View.GONE
        binding.layoutMediaFilters.visibility = if (album) View.VISIBLE else View.GONE
        binding.projectFragmentContainer.visibility = if (album) View.GONE else View.VISIBLE
        if (album) {
            // Returning to the album brings back the selection panel that the form tabs hid.
            updateSelected()
            return
        }
        binding.layoutSelectedPanel.visibility = View.GONE
        // Only the form still shown is kept: replace destroys the others, and their view models with them.
        val fragment = tabFragments[index]?.takeIf { it.isAdded } ?: when (index) {
            // `TAB_CIRCLE` is the `else` branch, so it creates the group form.
            TAB_TEXT -> SelectProjectTextFragment.createInstance()
            TAB_PARTNER -> PublishPartnerFragment.newInstance(true)
            else -> PublishGroupFragment.newInstance(true)
        }.also { tabFragments[index] = it }
        // `commitAllowingStateLoss` does not throw after the state has been saved, though the
        // change may then be lost.
        supportFragmentManager.beginTransaction().replace(binding.projectFragmentContainer.id, fragment).commitAllowingStateLoss()
    }

    /** Picked media go on to the preview; type 1 marks a video. */
    private fun next() {
        if (selected.isEmpty()) {
            showToast("请选择照片或视频")
            return
        }
        // A video is always picked alone, so the first item decides the type for the whole
        // selection.
        val isVideo = selected.first().type == SelectProjectMediaType.VIDEO
        val target = if (isVideo) SelectProjectVideoPreviewActivity::class.java else SelectProjectPreviewActivity::class.java
        // All incoming extras, such as the group and the topic, go on to the preview.
        // "live_video_list" has one entry per picked item in the same order, empty where no live
        // video path is known for that key.
        val nextIntent = Intent(this, target).putExtras(bundleOf(*intent.extrasToPairs()))
            .putStringArrayListExtra("list", ArrayList(selected.map { it.uri.toString() }))
            .putStringArrayListExtra("live_video_list", ArrayList(collectEmbeddedLiveVideos(selected).let { live -> selected.map { live[it.key].orEmpty() } }))
            .putExtra("position", 0)
            .putExtra("type", if (isVideo) 1 else 0)
        startActivity(nextIntent)
    }

    /** Only a photo can be a live photo (a motion photo: the image with a short MP4 after it). */
    internal fun isEligibleForEmbeddedLive(media: SelectProjectMedia): Boolean =
        media.type == SelectProjectMediaType.PHOTO && !media.isPlaceholder

    /**
     * Copies the video a motion photo carries into the cache and gives its path; null for a photo
     * without one. Only a photo whose XMP (at its head) names a motion photo is read in full.
     */
    internal fun resolveLiveVideoPath(media: SelectProjectMedia): String? = runCatching {
        // The head is read in a loop until it is full or the stream ends, because one `read` may
        // return fewer bytes. A -1 from `read` ends the loop.
        val xmp = contentResolver.openInputStream(media.uri)?.use { input ->
            val head = ByteArray(LIVE_XMP_HEAD)
            var read = 0
            while (read < head.size) read += input.read(head, read, head.size - read).takeIf { it >= 0 } ?: break
            // ISO_8859_1 maps every byte to exactly one char, so any bytes can be searched as text
            // without decoding errors.
            String(head, 0, read, Charsets.ISO_8859_1)
        } ?: return null
        // A photo without either marker is left without reading the whole file.
        if (!xmp.contains("MotionPhoto") && !xmp.contains("MicroVideo")) return null
        // The whole file is held in memory to find and copy the video part.
        val bytes = contentResolver.openInputStream(media.uri)?.use { it.readBytes() } ?: return null
        // The video starts with its "ftyp" box; one at the very start is the photo's own (HEIC).
        var start = -1
        // The box size is the 4 bytes before "ftyp", so the box starts at `at - 4`. A match before
        // offset 4, or none at all, gives null.
        var from = 0
        // Example: a HEIC photo's own "ftyp" at 4 gives start 0, so the search goes on from 5. A
        // later match at 1000004 gives start 1000000, and the loop ends.
        while (start <= 0) {
            val at = indexOf(bytes, FTYP, from).takeIf { it >= 4 } ?: return null
            start = at - 4
            from = at + 1
        }
        // Everything from the video's box to the end is written as `live_<id>.mp4`, so a later
        // call for the same item overwrites the file. Any exception makes the whole call return
        // null.
        File(cacheDir, "live_${media.id}.mp4").apply { writeBytes(bytes.copyOfRange(start, bytes.size)) }.absolutePath
    }.getOrNull()

    /**
     * A plain forward search for `part` from `from`, returning -1 when absent. A start past the
     * last full fit gives an empty range, which also returns -1.
     */
    private fun indexOf(bytes: ByteArray, part: ByteArray, from: Int): Int =
        (from..bytes.size - part.size).firstOrNull { i -> part.indices.all { bytes[i + it] == part[it] } } ?: -1

    @SingleClick
    override fun onClickView(v: View) {
        when (v) {
            binding.backButton -> finish()
            // The header image is the "next" button.
            binding.headerImage -> next()
            // The three filter options show all items, photos only and videos only.
            binding.mediaFilterLayoutOption1, binding.textOption1 -> applyFilter(null)
            binding.mediaFilterLayoutOption2, binding.textOption2 -> applyFilter(SelectProjectMediaType.PHOTO)
            binding.mediaFilterLayoutOption3, binding.textOption3 -> applyFilter(SelectProjectMediaType.VIDEO)
        }
    }

    private inner class MediaAdapter : RecyclerView.Adapter<MediaAdapter.Holder>() {
        inner class Holder(val binding: ItemSelectProjectMediaBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemSelectProjectMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = shownMedia.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val media = shownMedia[position]
            holder.binding.ivCover.loadImageSimple(media.uri)
            // The permission cell view is always hidden in this grid.
            holder.binding.tvPermissionAdd.visibility = View.GONE
            holder.binding.tvLive.visibility = if (media.type == SelectProjectMediaType.VIDEO) View.VISIBLE else View.GONE
            // Only videos show the duration label, as minutes and two-digit seconds. Example:
            // 125000 ms gives "2:05".
            holder.binding.tvLive.text = "%d:%02d".format(media.duration / 60000, media.duration / 1000 % 60)
            // The check state is matched by key, because a filtered grid's positions differ from
            // `selected`'s.
            holder.binding.ivSelect.isSelected = selected.any { it.key == media.key }
            holder.binding.root.setOnClickListener { toggleSelection(media) }
        }
    }

    private inner class SelectedAdapter : RecyclerView.Adapter<SelectedAdapter.Holder>() {
        inner class Holder(val binding: ItemSelectProjectSelectedBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemSelectProjectSelectedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = selected.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val media = selected[position]
            holder.binding.ivCover.loadImageSimple(media.uri)
            // Removing from the strip also redraws the grid, through `updateSelected`, so the
            // check mark goes away.
            holder.binding.ivRemove.setOnClickListener { removeSelection(media) }
        }
    }
}
