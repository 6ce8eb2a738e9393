/*
 * Feeds KeyValue entries to a spinner, showing each entry's value text in the closed spinner and
 * in its drop-down, each with its own row layout. Views are recycled through a SpinnerViewHolder
 * kept in the view's tag. The key and label accessors read the same list the ArrayAdapter
 * displays.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.model.KeyValue
import id.co.quaremex.brinesia.joho.R

class SpinnerAdapter private constructor(context: Context, val items: MutableList<KeyValue>) :
    ArrayAdapter<KeyValue>(context, android.R.layout.simple_spinner_dropdown_item, items) {

    // The adapter and the accessors below share one backing list.
    constructor(context: Context) : this(context, ArrayList())

    /**
     * Returns null only for an empty list. On a non-empty list an index past the end throws: with
     * two items getItemValue(5) throws, while on an empty list it returns null.
     */
    fun getItemValue(i: Int): Any? {
        return if (items.isEmpty()) null else items[i].key
    }

    fun getItemLabel(i: Int): String? {
        return if (items.isEmpty()) null else items[i].value
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        var viewHolder: SpinnerViewHolder
        val `in` = LayoutInflater.from(context)
        if (convertView == null) {
            convertView = `in`.inflate(R.layout.adapter_spinneritem_single, parent, false)
            viewHolder = SpinnerViewHolder(convertView)
            convertView.tag = viewHolder
        } else viewHolder = convertView.tag as SpinnerViewHolder
        val item = items[position]
        val name = item.value
        viewHolder.nameView.text = name
        return convertView
    }

    /**
     * Same binding as the drop-down, but using the adapter_spinner_single layout for the closed
     * spinner.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val viewHolder: SpinnerViewHolder
        val `in` = LayoutInflater.from(context)
        if (convertView == null) {
            convertView = `in`.inflate(R.layout.adapter_spinner_single, parent, false)
            viewHolder = SpinnerViewHolder(convertView)
            convertView.tag = viewHolder
        } else viewHolder = convertView.tag as SpinnerViewHolder
        val item = items[position]
        val name = item.value
        viewHolder.nameView.text = name
        return convertView
    }

    // The forms read an entry's key and label, and a possibly missing entry, under these names.
    fun keyAt(i: Int): Any? = getItemValue(i)

    fun valueAt(i: Int): String? = getItemLabel(i)

    fun getNullableItem(i: Int): Any? = getItemValue(i)
}
