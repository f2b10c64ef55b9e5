/*
 * Displays MapDTO items in a RecyclerView, inflating item_saved_location rows into PinViewHolder.
 * On every bind it hands the holder the four click callbacks from the constructor. refresh
 * replaces the whole list and redraws all rows.
 */
package tr.ralsavex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import tr.ralsavex.PinViewHolder
import tr.ralsavex.R
import tr.ralsavex.entity.MapDTO

class PinRVAdapter(
        private val onSavedLocationClick: (LatLng) -> Unit,
        private val onShareLocationClick: (Int) -> Unit,
        private val onEditLocationClick: (Int) -> Unit,
        private val onDeleteLocationClick: (Int) -> Unit
) : RecyclerView.Adapter<PinViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until the first refresh.
     */
    private var items = listOf<MapDTO>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PinViewHolder, position: Int) =
            holder.bindTo(items[position], onSavedLocationClick, onShareLocationClick, onEditLocationClick, onDeleteLocationClick)

    fun refresh(pList: List<MapDTO>) {
        // Keeps the caller's list reference, so the caller must call refresh again after changing
        // the data.
        items = pList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinViewHolder =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .let {
                        PinViewHolder(
                            it.inflate(R.layout.item_saved_location, parent, false)
                        )
                    }
}
