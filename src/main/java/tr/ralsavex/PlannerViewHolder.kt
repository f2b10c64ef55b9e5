/*
 * Shows one plan in a list row with its title, an optional due date, a done count and a nested
 * list of its items. bindTo stores the plan and its callbacks and builds a new item adapter that
 * reports back to this holder. Done-state changes update the plan's items and the progress text
 * here, and they reach onEdit only when the user made them. A tap on the row toggles the nested
 * list, and a long press hands the plan to onEditPlan.
 */
package tr.ralsavex

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import tr.ralsavex.adapters.PlannerDetailRecyclerAdapter
import tr.ralsavex.entity.PlanDTO

class PlannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    PlannerDetailRecyclerAdapter.OnPlanItemClickListener,
    PlannerDetailRecyclerAdapter.OnItemDoneStateChangeListener,
    View.OnClickListener, View.OnLongClickListener {

    private lateinit var planDTO: PlanDTO
    private val titleText: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
    private val dueDateText: AppCompatTextView = itemView.findViewById(R.id.txtDueDate)
    private val addButton: AppCompatImageButton = itemView.findViewById(R.id.btnAdd)
    private val progressText: AppCompatTextView = itemView.findViewById(R.id.txtProgress)
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    private lateinit var onAdd: (Int) -> Unit
    /**
     * Takes the plan's row position, the item position, and true when the call comes from a
     * done-state change or false when it comes from an item tap.
     */
    private lateinit var onEdit: (Int,Int,Boolean) -> Unit
    private lateinit var onEditPlan: (PlanDTO) -> Unit
    private var expanded = false

    /**
     * Counts the items marked done, so 2 done out of 5 gives the text 2/5.
     */
    private fun updateProgress() {
        val doneCount = planDTO.planItemList.count { it.isDone }
        progressText.text = String.format(Locale.getDefault(), "%d/%d", doneCount, planDTO.planItemList.size)
    }
    fun bindTo(planDTO: PlanDTO, onAdd: (Int) -> Unit,onEdit: (Int,Int,Boolean) -> Unit, onEditPlan: (PlanDTO) -> Unit) {
        this.onAdd = onAdd
        this.onEdit  = onEdit
        this.planDTO = planDTO
        this.onEditPlan = onEditPlan
        titleText.text = planDTO.title
        // A due date of 0 means there is none. The text is also cleared so that a reused row shows
        // no old date.
        if(planDTO.planDueDate != 0L) {
            dueDateText.visibility = View.VISIBLE
            dueDateText.text = "${planDTO.planDueDate}"
        } else {
            dueDateText.visibility = View.GONE
            dueDateText.text = ""
        }
        recyclerView.apply {
            adapter = PlannerDetailRecyclerAdapter(planDTO.planItemList,this@PlannerViewHolder,this@PlannerViewHolder)
            layoutManager = LinearLayoutManager(context)
        }
        updateProgress()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAdd -> {
                onAdd(adapterPosition)
            }
            R.id.viewPlannerItem -> {
                // expanded starts false, so the first tap shows the nested list and the next tap
                // hides it.
                recyclerView.visibility = if(expanded) View.GONE else View.VISIBLE
                expanded = !expanded
            }
        }
    }
    init {
        itemView.setOnClickListener(this)
        itemView.setOnLongClickListener(this)
        addButton.setOnClickListener(this)
    }

    override fun onItemDoneStateChange(doneChangedItemPosition: Int, isDone: Boolean, isUser: Boolean) {
        // The flag is written to the plan's item first so that the progress count below sees the
        // change.
        planDTO.planItemList[doneChangedItemPosition].isDone = isDone
        if(isUser) onEdit(this.adapterPosition,doneChangedItemPosition,true)
        updateProgress()
    }

    override fun onLongClick(view: View?): Boolean {
        onEditPlan(planDTO)
        // Returning true consumes the long press, so no click follows it.
        return true
    }

    override fun onPlanItemClick(itemPosition: Int) {
        onEdit(this.adapterPosition,itemPosition,false)
    }
}
