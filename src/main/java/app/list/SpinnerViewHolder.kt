/*
 * Caches the row's textViewName TextView so recycled spinner rows skip findViewById.
 */
package app.list

import android.view.View
import android.widget.TextView
import id.co.quaremex.brinesia.joho.R

class SpinnerViewHolder(view: View) {
    val nameView: TextView

    init {
        nameView = view.findViewById<View>(R.id.textViewName) as TextView
    }

}
