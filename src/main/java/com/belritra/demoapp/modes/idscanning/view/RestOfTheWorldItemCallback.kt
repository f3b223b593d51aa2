package com.belritra.demoapp.modes.idscanning.view

import androidx.recyclerview.widget.DiffUtil
import com.belritra.demoapp.modes.idscanning.data.RestOfTheWorld

/** The rows are enum values: a row is the same item, with the same content, only as the same value. */
class RestOfTheWorldItemCallback : DiffUtil.ItemCallback<RestOfTheWorld>() {
    override fun areItemsTheSame(oldItem: RestOfTheWorld, newItem: RestOfTheWorld) = oldItem == newItem

    override fun areContentsTheSame(oldItem: RestOfTheWorld, newItem: RestOfTheWorld) = oldItem == newItem
}
