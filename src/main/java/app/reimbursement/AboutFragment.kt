/*
 * Builds the about screen: it binds the shared header and six text views into a
 * FragmentAboutBinding, then fills in the header and a version line and attaches click handlers
 * once the view exists. onCreateView must run before onViewCreated, because the latter reads
 * binding with !!. onDestroyView clears binding so the fragment holds no view that has been torn
 * down. A tap on any of the five help or contact texts builds a ClickListener with that text's
 * fixed index and passes the click to it.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import id.co.quaremex.brinesia.joho.databinding.FragmentAboutBinding
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import app.eventloop.ViewUtils
import id.co.quaremex.brinesia.joho.databinding.IncludeHeaderGeneralBinding
import base.BaseFragment

class AboutFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField var binding : FragmentAboutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself. The cast to LinearLayout below requires the layout's root to be that type, or it
        // throws ClassCastException.
        val root = inflater.inflate(R.layout.fragment_about, container, false)

        // Each lookup fails at once with the resource name in the message, so a layout that lacks
        // an ID crashes here and not later at a null dereference.
        val includeHeaderGeneral  = root.findViewById<View>(R.id.includeHeaderGeneral)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.includeHeaderGeneral))
        // The header is an included layout, so it gets its own binding, which setHeader receives
        // in onViewCreated.
        val bindingHeader = IncludeHeaderGeneralBinding.bind(includeHeaderGeneral)
        val textViewCallCenter : TextView = root.findViewById<TextView>(R.id.textViewCallCenter)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textViewCallCenter))
        val textViewEmail : TextView = root.findViewById<TextView>(R.id.textViewEmail)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textViewEmail))
        val textViewHelp : TextView = root.findViewById<TextView>(R.id.textViewHelp)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textViewHelp))
        val textViewTelephone1 : TextView = root.findViewById<TextView>(R.id.textViewTelephone1)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textViewTelephone1))
        val textViewTelephone2 : TextView = root.findViewById<TextView>(R.id.textViewTelephone2)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textViewTelephone2))
        val textViewVersion : TextView = root.findViewById<TextView>(R.id.textViewVersion)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.textViewVersion))

        binding = FragmentAboutBinding(
            root as LinearLayout,
            bindingHeader,
            textViewCallCenter,
            textViewEmail,
            textViewHelp,
            textViewTelephone1,
            textViewTelephone2,
            textViewVersion,
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! from a late callback throws and never touches views that are
        // gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // mainActivity is a BaseFragment field, and this cast throws if any other activity hosts
        // the fragment.
        mainActivity = activity as MainActivity

        setHeader(
            R.string.LABEL_ABOUT_TITLE,
            R.string.LABEL_ABOUT_DESCRIPTION,
            binding!!.includeHeaderGeneral
        )

        val environmentString : String

        // The status is lowercased before the comparisons, so only an exact "production" or
        // "staging" picks those labels, and any other value falls through to the development
        // label.
        val developmentStatus = "production".lowercase()
        if (developmentStatus == "production") {
            environmentString = getString(R.string.LABEL_STATUS_PRODUCTION)
        }
        else if (developmentStatus == "staging") {
            environmentString = getString(R.string.LABEL_STATUS_STAGING)
        }
        else {
            environmentString = getString(R.string.LABEL_STATUS_DEVELOPMENT)
        }
        // The text is the fixed "1.0:14" prefix, a " | " separator and the resolved label, for
        // example "1.0:14 | " followed by the production label's string.
        val versionInformation = "1.0:14 | $environmentString"

        binding!!.textViewVersion.text = versionInformation

        binding!!.textViewCallCenter.setOnClickListener {
            // Each link hands its own index to ClickListener, which dials or opens the e-mail app.
            ClickListener(this, 4).onClick(it)
        }

        binding!!.textViewEmail.setOnClickListener {
            // The e-mail link passes index 3, help passes 0, and the two phone numbers pass 1 and
            // 2, so each view's index has to stay paired with it.
            ClickListener(this, 3).onClick(it)
        }

        binding!!.textViewHelp.setOnClickListener {
            ClickListener(this, 0).onClick(it)
        }

        binding!!.textViewTelephone1.setOnClickListener {
            ClickListener(this, 1).onClick(it)
        }

        binding!!.textViewTelephone2.setOnClickListener {
            ClickListener(this, 2).onClick(it)
        }

    }

}
