package base

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import id.co.quaremex.brinesia.joho.activities.MainActivity
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding

/** Base of the pages MainActivity shows in its pager. */
abstract class BaseFragment : Fragment() {

    /** The activity that hosts every page. */
    val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    // The pages reach their host under these names as well.
    val _activityMain: MainActivity
        get() = mainActivity
    val baseActivity: MainActivity
        get() = mainActivity

    fun baseActivity(): MainActivity = mainActivity

    fun requireBaseActivity(): MainActivity = mainActivity

    fun getViewContext(): Context = requireContext()

    /** Fills the page's header with its title and subtitle. */
    fun setHeader(@StringRes title: Int, @StringRes subtitle: Int, header: IncludeHeaderGeneralBinding) {
        header.textViewHeaderTitle.setText(title)
        header.textViewHeaderSubtitle.setText(subtitle)
    }
}
