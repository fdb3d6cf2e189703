package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each item through the data binding layout [layoutId], set as its variable [variableId].
 * [pageSize] is the rows of one page for paged lists.
 */
open class CommonAdapter<T>(private val variableId: Int, private val layoutId: Int, val pageSize: Int) :
    RecyclerView.Adapter<CommonAdapter.Holder>() {
    val data = mutableListOf<T>()
    var onItemClick: ((View, T, Int) -> Unit)? = null
    var onItemLongClick: ((View, T, Int) -> Boolean)? = null

    @Suppress("NotifyDataSetChanged")
    fun setList(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, item, holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener { onItemLongClick?.invoke(it, item, holder.bindingAdapterPosition) ?: false }
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
