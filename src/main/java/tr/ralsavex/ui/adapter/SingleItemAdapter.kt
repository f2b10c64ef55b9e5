/*
 * A generic RecyclerView adapter that inflates one data-binding layout for every row and pushes
 * each item into that layout's bound variable. Data arrives either through submitList or through
 * the bindAdapter binding adapter. bindAdapter creates the adapter on first use and after that
 * only resubmits items. Clicking a row hands its item to the optional listener.
 */
package tr.ralsavex.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SingleItemAdapter<T>(private val clickListener: SingleItemClickListener<T>? = null,
                        @LayoutRes private val holderLayoutId: Int): RecyclerView.Adapter<SingleItemAdapter.ItemViewHolder<T>>() {

    /**
     * submitList replaces all items and redraws everything through notifyDataSetChanged, so there
     * is no diffing and no item animation.
     */
    private val items = mutableListOf<T>()
    fun getDataForPosition(position: Int) = items[position]

    override fun getItemCount(): Int = items.size

    fun submitList(newData: List<T>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        val data = getDataForPosition(position)
        // The handler captures the item bound now. submitList triggers a full rebind, so a stale
        // item is not kept after new data arrives.
        holder.itemView.setOnClickListener{ view ->
            clickListener?.onItemClick(data)
        }
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, holderLayoutId, parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder<T>(itemBinding: ViewDataBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        private val binding = itemBinding

        fun bind(item: T) {
            // 2 is the generated id of the layout's item variable
            binding.setVariable(2, item)
            // Applies the bindings immediately, so the row shows the new item before RecyclerView
            // measures it.
            binding.executePendingBindings()
        }
    }

    interface SingleItemClickListener<T>{
        fun onItemClick(item: T)
    }

    companion object {
        @BindingAdapter(value = ["app:adapterItems","app:adapterHolderLayout","app:adapterClickListener"], requireAll = false)
        @JvmStatic
        fun <T> RecyclerView.bindAdapter(
            items: List<T>?,
            @LayoutRes itemLayout: Int? = null,
            listener: SingleItemClickListener<T>? = null
        ) {
            // requireAll = false lets either attribute arrive null, so nothing is bound until both
            // items and layout are set.
            if (itemLayout == null || items == null) return
            // The adapter is created only once, so later changes to itemLayout or listener do not
            // reach an existing adapter.
            if (adapter == null)
                adapter = SingleItemAdapter(listener, itemLayout)
            (adapter as? SingleItemAdapter<T>)?.apply {
                this.submitList(items)
            }
        }
    }

}
