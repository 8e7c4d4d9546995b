/*
 * Shows one side's arguments in a RecyclerView through ListAdapter, which diffs each submitted
 * list with DiffCallback. Each bind sets the row's text, shows the weight only when isVisible is
 * true, and routes a tap on the whole row to onItemClick. After ListAdapter applies a new list,
 * onCurrentListChanged calls onListChanged with no arguments.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quararen.proscons.R
import uimodels.ArgumentUi

/**
 * Rows of one argument list (pros or cons). A tap opens the argument; onListChanged runs after
 * each new list is shown.
 */
class ArgumentsAdapter(
    private val onItemClick: (ArgumentUi) -> Unit,
    private val onListChanged: () -> Unit,
) : ListAdapter<ArgumentUi, ArgumentsAdapter.ArgumentViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ArgumentViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_dilemma_argument, parent, false)
    )

    override fun onBindViewHolder(holder: ArgumentViewHolder, position: Int) {
        val argument = getItem(position)
        holder.text.text = argument.text
        // The importance shows only while the result does.
        holder.importance.text = if (argument.isVisible) argument.weight.toString() else ""
        // The listener captures the item bound at this moment, so a recycled row gets a new
        // listener for its new argument.
        holder.itemView.setOnClickListener { onItemClick(argument) }
    }

    override fun onCurrentListChanged(previousList: List<ArgumentUi>, currentList: List<ArgumentUi>) {
        onListChanged()
    }

    class ArgumentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.argumentText)
        val importance: TextView = view.findViewById(R.id.argumentImportance)
    }

    private object DiffCallback : DiffUtil.ItemCallback<ArgumentUi>() {
        /**
         * Rows match by argumentId, so an edited argument updates its row in place. Content is
         * compared with ==, so a change in any compared field rebinds the row.
         */
        override fun areItemsTheSame(oldItem: ArgumentUi, newItem: ArgumentUi) = oldItem.argumentId == newItem.argumentId
        override fun areContentsTheSame(oldItem: ArgumentUi, newItem: ArgumentUi) = oldItem == newItem
    }
}
