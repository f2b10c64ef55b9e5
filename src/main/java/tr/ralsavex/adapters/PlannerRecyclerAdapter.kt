/*
 * Lists PlanDTO items in PlannerViewHolder rows inflated from adapter_item_planner. On every bind
 * it passes the holder the three callbacks given to the constructor. refresh swaps in a new list
 * and redraws every row.
 */
package tr.ralsavex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.ralsavex.PlannerViewHolder
import tr.ralsavex.R
import tr.ralsavex.entity.PlanDTO

class PlannerRecyclerAdapter(
        private val onAddListener: (Int) -> Unit,
        private val onEditListener: (Int, Int, Boolean) -> Unit,
        private val onEditPlanListener: (PlanDTO) -> Unit
) : RecyclerView.Adapter<PlannerViewHolder>() {

    /**
     * Starts empty, so nothing shows until refresh is called.
     */
    private var plans = listOf<PlanDTO>()

    override fun getItemCount() = plans.size

    override fun onBindViewHolder(holder: PlannerViewHolder, position: Int) =
            holder.bindTo(plans[position], onAddListener, onEditListener, onEditPlanListener)

    fun refresh(pList: List<PlanDTO>) {
        // Stores the caller's list reference; later changes to that list show only after another
        // refresh.
        plans = pList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlannerViewHolder =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .let {
                        PlannerViewHolder(
                            it.inflate(R.layout.adapter_item_planner, parent, false)
                        )
                    }
}
