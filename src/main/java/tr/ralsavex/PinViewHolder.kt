/*
 * Shows one saved pin in a list row and turns taps into callbacks. bindTo stores the pin and four
 * callbacks and fills in the title, detail and snapshot image. The init block routes row and
 * button clicks to onClick, which picks a callback by view id. bindTo must run before any click is
 * handled, since the pin and the callbacks start unset.
 */
package tr.ralsavex

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import tr.ralsavex.entity.MapDTO
import tr.ralsavex.util.CircleImageView

class PinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private lateinit var pin: MapDTO
    private val titleText: AppCompatTextView = itemView.findViewById(R.id.txtLocationTitle)
    private val detailText: AppCompatTextView = itemView.findViewById(R.id.txtLocationDetail)
    private val snapShotImage: CircleImageView = itemView.findViewById(R.id.story_profile_image)
    private val shareButton: LinearLayout = itemView.findViewById(R.id.lnrShareButton)
    private val editButton: LinearLayout = itemView.findViewById(R.id.lnrEditButton)
    private val deleteButton: LinearLayout = itemView.findViewById(R.id.lnrDeleteButton)

    /**
     * Share, edit and delete receive the holder's adapter position at the moment of the click;
     * only the row tap receives coordinates.
     */
    private lateinit var onSavedLocationClick: (LatLng) -> Unit
    private lateinit var onShareLocationClick: (Int) -> Unit
    private lateinit var onEditLocationClick: (Int) -> Unit
    private lateinit var onDeleteLocationClick: (Int) -> Unit

    fun bindTo(pin: MapDTO, onSavedLocationClick: (LatLng) -> Unit,onShareLocationClick: (Int) -> Unit,
               onEditLocationClick: (Int) -> Unit,
               onDeleteLocationClick: (Int) -> Unit) {
        this.pin = pin
        this.onSavedLocationClick = onSavedLocationClick
        this.onShareLocationClick = onShareLocationClick
        this.onEditLocationClick = onEditLocationClick
        this.onDeleteLocationClick = onDeleteLocationClick
        this.titleText.text = pin.title
        this.detailText.text = pin.detail
        this.snapShotImage.setImageBitmap(pin.snapShot)
    }


    /**
     * Clicks from views whose ids are not listed here are ignored. A tap on the savedLocationItem
     * view builds a LatLng from the bound pin, so latitude 41.0 and longitude 29.0 give
     * LatLng(41.0, 29.0).
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.lnrDeleteButton -> {
                onDeleteLocationClick(adapterPosition)
            }
            R.id.lnrEditButton -> {
                onEditLocationClick(adapterPosition)
            }
            R.id.lnrShareButton -> {
                onShareLocationClick(adapterPosition)
            }
            R.id.savedLocationItem -> {
                onSavedLocationClick.invoke(LatLng(pin.pinLatitude,pin.pinLongitude))
            }
        }
    }

    /**
     * Listeners are set once for each view, so a later bindTo only swaps the stored pin and
     * callbacks.
     */
    init {
        itemView.setOnClickListener(this)
        shareButton.setOnClickListener(this)
        editButton.setOnClickListener(this)
        deleteButton.setOnClickListener(this)
}
}
