/*
 * Shows template entries as rows whose title is the alias and whose description is built from
 * symbology, length limits and prefix. Tapping a row reports its entry id to the listener. The
 * owner supplies rows through updateWithEntries, marks them with check and resetChecks, and drives
 * swipe offsets through ViewHolder.setSwipeDX.
 */
package com.belritra.demoapp.modes.multiscan.template

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.databinding.TemplateOverviewEntryBinding
import com.belritra.demoapp.utility.ResourceResolver

import javax.inject.Inject

class TemplateOverviewAdapter(
    activityComponent: ActivityComponent?,
    private val clickListener: ((entryId: Long) -> Unit)?
) : RecyclerView.Adapter<TemplateOverviewAdapter.ViewHolder>() {

    inner class ViewHolder(
        val binding: TemplateOverviewEntryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the holder is first bound, so a tap before binding does nothing.
         */
        var entryId: Long? = null

        init {
            binding.root.setOnClickListener {
                entryId?.let { clickListener?.invoke(it) }
            }
        }

        /**
         * Shifts the row content by its left margin, truncated to whole pixels; a dX of 120.7
         * gives 120.
         */
        fun setSwipeDX(dX: Float) {
            val params = binding.mainLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = dX.toInt()
            binding.mainLayout.layoutParams = params
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Rows are marked by index, not entry id, and updateWithEntries keeps them, so a mark stays on
     * the same index after the list changes.
     */
    private val checkedPositions: MutableSet<Int> = HashSet()
    private var entries: List<TemplateStore.Entry> = mutableListOf()

    @Inject
    lateinit var resourceResolver: ResourceResolver

    fun getEntries() = entries

    init {
        activityComponent?.inject(this)
    }

    fun check(position: Int) {
        checkedPositions.add(position)
        // Posting to the main looper lets this be called from any thread, with the redraw running
        // later on the main thread.
        mainHandler.post { notifyDataSetChanged() }
    }

    fun resetChecks() {
        checkedPositions.clear()
        mainHandler.post { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            TemplateOverviewEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Clears any swipe offset a recycled holder still carries.
        holder.setSwipeDX(0f)
        val entry = entries[position]
        val alias = entry.alias ?: entry.getSymbologyString()
        var desc: String = entry.getSymbologyString()

        // A limit of -1 leaves that part out; with both limits at -1 and an empty prefix, the
        // description is only the symbology string.
        if (entry.minLength != -1) {
            desc += " - " + resourceResolver.getString(R.string.multiple_template_fragment_min, entry.minLength)
        }
        if (entry.maxLength != -1) {
            desc += " - " + resourceResolver.getString(R.string.multiple_template_fragment_max, entry.maxLength)
        }
        if (entry.prefix.isNotEmpty()) {
            desc += " - " + resourceResolver.getString(R.string.multiple_template_fragment_prefix, entry.prefix)
        }
        holder.binding.adapterDone.visibility = if (checkedPositions.contains(position)) View.VISIBLE else View.GONE
        holder.binding.adapterTitle.text = alias
        holder.binding.adapterText.text = desc
        holder.entryId = entry.id
    }

    override fun getItemCount() = entries.size

    fun updateWithEntries(entries: List<TemplateStore.Entry>) {
        this.entries = entries
        notifyDataSetChanged()
    }
}
