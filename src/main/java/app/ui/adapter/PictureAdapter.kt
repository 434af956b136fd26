/*
 * Shows picked pictures in a grid followed by one add cell while fewer than maxCount are held;
 * view type 0 is a picture and 1 the add cell, told apart by position alone. setData appends up to
 * the cap and removeItem drops one, and both redraw the whole list. Taps only reach
 * OnItemActionListener with the holder's adapter position, so a remove tap changes nothing until
 * the listener calls removeItem.
 */
package app.ui.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.richtext.loadImageSimple
import com.ixtezo.huiying.databinding.ItemVqaAskPhotoAddBinding
import com.ixtezo.huiying.databinding.ItemVqaAskPhotoBinding
import com.luck.picture.lib.entity.LocalMedia

/**
 * Picked pictures in a grid, up to maxCount, with an add cell after them while there is room.
 * spacing is the gap around each cell in px; the listener hears add and remove taps.
 */
class PictureAdapter(
    private val maxCount: Int,
    private val spacing: Int = 0,
    private val edge: Int = 0,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemActionListener {
        fun onRemove(position: Int)
        fun onAdd(position: Int)
    }

    private val items = mutableListOf<LocalMedia>()
    private var listener: OnItemActionListener? = null

    val data: List<LocalMedia> get() = items

    fun setOnItemActionListener(listener: OnItemActionListener) {
        this.listener = listener
    }

    /** Appends the newly picked pictures, keeping at most maxCount. */
    fun setData(list: List<LocalMedia>?) {
        // Example: maxCount 9, 7 held and 5 picked gives take(2), keeping the first two; when
        // full, coerceAtLeast(0) makes it take(0). A null list adds nothing.
        items.addAll(list.orEmpty().take((maxCount - items.size).coerceAtLeast(0)))
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        if (position !in items.indices) return
        items.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Example: with maxCount 9, 3 pictures give 4 cells; 9 pictures give 9 and the add cell is
     * gone.
     */
    override fun getItemCount() = items.size + if (items.size < maxCount) 1 else 0

    override fun getItemViewType(position: Int) = if (position < items.size) 0 else 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // With neither spacing nor edge, no decoration is added.
        if (spacing <= 0 && edge <= 0) return
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every cell gets spacing on all four sides, plus edge on top only.
                outRect.set(spacing, spacing + edge, spacing, spacing)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            // The holders keep only the root view; onBindViewHolder binds the picture layout to
            // itemView again on each bind.
            object : RecyclerView.ViewHolder(ItemVqaAskPhotoBinding.inflate(inflater, parent, false).root) {}
        } else {
            object : RecyclerView.ViewHolder(ItemVqaAskPhotoAddBinding.inflate(inflater, parent, false).root) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            // bindingAdapterPosition is read at tap time, so the position reflects the list as it
            // is then, not as it was at bind time.
            holder.itemView.setOnClickListener { listener?.onAdd(holder.bindingAdapterPosition) }
            return
        }
        val binding = ItemVqaAskPhotoBinding.bind(holder.itemView)
        binding.cover.loadImageSimple(items[position].availablePath)
        binding.delete.setOnClickListener { listener?.onRemove(holder.bindingAdapterPosition) }
    }
}
