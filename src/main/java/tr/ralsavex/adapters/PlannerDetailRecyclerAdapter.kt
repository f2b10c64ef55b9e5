package tr.ralsavex.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tr.ralsavex.R
import tr.ralsavex.entity.TodoDTO

class PlannerDetailRecyclerAdapter(private val itemList: List<TodoDTO>?, private val listener: OnPlanItemClickListener, private val onItemStateListener: OnItemDoneStateChangeListener) : RecyclerView.Adapter<PlannerDetailRecyclerAdapter.PlanItemViewHolder>() {

    interface OnPlanItemClickListener {
        fun onPlanItemClick(itemPosition: Int)
    }

    interface OnItemDoneStateChangeListener {
        /**
         * isUser is buttonView.isPressed: true for a tap on the checkbox, false when the state is
         * set from code, as bindTo does.
         */
        fun onItemDoneStateChange(doneChangedItemPosition: Int, isDone: Boolean, isUser: Boolean)
    }


    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PlanItemViewHolder, position: Int) {
        // The !! is only reached when itemList is non-null, because getItemCount returns 0 for a
        // null list.
        holder.bindTo(itemList!![position])
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PlanItemViewHolder {
        return LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.adapter_item_planner_detail, viewGroup, false)
                .let {
                    PlanItemViewHolder(it)
                }
    }


    inner class PlanItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnLongClickListener, CompoundButton.OnCheckedChangeListener {
        /**
         * Assigned in bindTo; onCheckedChanged writes to it, so it must be bound before the
         * checkbox fires.
         */
        private lateinit var todoDTO: TodoDTO

        private val title: AppCompatTextView = itemView.findViewById(R.id.txtTitle)
        private val doneCheckBox: AppCompatCheckBox = itemView.findViewById(R.id.chxIsDone)
        private val itemLayout: ConstraintLayout = itemView.findViewById(R.id.viewPlannerItem)
        private val indicator: AppCompatImageView = itemView.findViewById(R.id.frmIndicator)
        private val blurImage: AppCompatImageView = itemView.findViewById(R.id.imgBlur)

        init {
            doneCheckBox.setOnCheckedChangeListener(this)
            itemView.setOnLongClickListener(this)
        }

        private fun setDoneStyle(isDone: Boolean) {
            itemLayout.setBackgroundColor(Color.parseColor(if (isDone) "#00FFFFFF" else "#25D6D6D6"))
            // Done rows fade the title to 35% opacity; open rows stay fully opaque.
            title.alpha = if (isDone) 0.35f else 1f
            blurImage.setImageResource(if (isDone) R.drawable.blur_passive else R.drawable.blur)
            indicator.setImageResource(if (isDone) R.drawable.ic_indicator_passive else R.drawable.ic_indicator_active)
        }

        fun bindTo(todoDTO: TodoDTO) {
            // Assigned before isChecked is set below, so a callback triggered by that line updates
            // the new item, not the previous one.
            this.todoDTO = todoDTO
            setDoneStyle(todoDTO.isDone)
            title.text = todoDTO.todo
            // On a recycled holder this can fire onCheckedChanged. Example: the holder was checked
            // and the new item is not done, so the callback runs with isDone false and isUser
            // false.
            doneCheckBox.isChecked = todoDTO.isDone
        }

        override fun onCheckedChanged(buttonView: CompoundButton, isDone: Boolean) {
            setDoneStyle(isDone)
            onItemStateListener.onItemDoneStateChange(adapterPosition, isDone, buttonView.isPressed)
            todoDTO.isDone = isDone
        }

        override fun onLongClick(view: View?): Boolean {
            listener.onPlanItemClick(adapterPosition)
            // Returning true consumes the long click.
            return true
        }
    }
}
