/*
 * Shows an employee's punishment records in a list hosted inside a ProfileDetailFragment.
 * onCreateView inflates the layout and builds the binding, failing fast if any required view is
 * absent. onViewCreated then wires the view model observer, pull-to-refresh, the list adapter and
 * the close button. Every onStart calls loadVerification, which shows the activity's progress
 * dialog and hands a request to the view model's scope. Anything posted to tasksData reaches the
 * observer registered in onViewCreated, and code using binding!! must run between onCreateView and
 * onDestroyView.
 */
package app.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.api.EmployeePunishmentSelector
import app.api.TasksViewModel
import base.BaseFragment
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeepunishmentBinding
import app.landing.tasks.ResponseObserver
import app.list.ProfileListAdapter
import app.model.EmployeePunishment
import c5.RefreshListener
import app.util.Utils
import com.bumptech.glide.f_2
import androidx.lifecycle.ViewModelProvider
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.activities.MainActivity
import androidx.lifecycle.viewModelScope

class EmployeePunishmentFragment : BaseFragment() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not hold the view tree
     * after it is torn down; it is null outside that window.
     */
    @JvmField var binding: FragmentProfileEmployeepunishmentBinding? = null
    lateinit var _viewModelEmployeePunishment: TasksViewModel
    /**
     * Passed to the adapter in onViewCreated; as a val, the fragment's reference to it never
     * changes.
     */
    @JvmField val punishments = ArrayList<Any>()
    lateinit var _adapterRecyclerViewProfilePunishment: ProfileListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_profile_employeepunishment, container,false)

        // Look up each required view in order and report the first one that is missing
        var missingId = R.id.buttonClose
        // The nullable cast lets a null lookup fall through to the throw below, with missingId
        // still naming this view.
        val buttonClose = f_2.p(R.id.buttonClose, view) as Button?
        if (buttonClose != null) {
            missingId = R.id.imageViewNoData
            val imageViewNoData = f_2.p(R.id.imageViewNoData, view) as ImageView?
            if (imageViewNoData != null) {
                missingId = R.id.recyclerViewEmployeePunishment
                val recyclerView = f_2.p(R.id.recyclerViewEmployeePunishment, view) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.swipeRefreshLayout
                    val swipeRefreshLayout = f_2.p(R.id.swipeRefreshLayout, view) as SwipeRefreshLayout?
                    if (swipeRefreshLayout != null) {
                        // The root is cast to LinearLayout, so the layout's top element must be
                        // one or this line throws ClassCastException.
                        binding = FragmentProfileEmployeepunishmentBinding(view as LinearLayout, buttonClose, imageViewNoData, recyclerView, swipeRefreshLayout)
                        return binding!!.root
                    }
                }
            }
        }
        // Reached only when a lookup gave null; getResourceName turns the remembered ID into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on every start, including a return from the background, so the list is requested again
     * each time the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()

        //Load verification
        loadVerification()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // loadVerification reads _activityMain; onViewCreated runs before onStart, so it is set
        // before the first load.
        _activityMain = activity as MainActivity
        // The cast requires a ProfileDetailFragment parent and throws ClassCastException
        // otherwise.
        val fragmentDetail = parentFragment as ProfileDetailFragment

        // Scoped to this fragment, so the view model survives configuration changes and is cleared
        // when the fragment is destroyed.
        _viewModelEmployeePunishment = ViewModelProvider(this).get(TasksViewModel::class.java)
        // Bound to viewLifecycleOwner, so delivery stops once the view is destroyed and binding
        // has been nulled.
        _viewModelEmployeePunishment.tasksData.observe(viewLifecycleOwner, ResponseObserver(7, this))
        binding!!.swipeRefreshLayout.setOnRefreshListener(RefreshListener(18, UserGalleryModel(this, 1)))

        _adapterRecyclerViewProfilePunishment = ProfileListAdapter(8, requireContext(), punishments)
        binding!!.recyclerViewEmployeePunishment.adapter = _adapterRecyclerViewProfilePunishment
        binding!!.recyclerViewEmployeePunishment.layoutManager = LinearLayoutManager(requireContext())

        binding!!.buttonClose.setOnClickListener( ActionClickListener(6, this))
    }

    fun loadVerification(){
        Utils.showProgress(_activityMain.progressDialog, _activityMain)

        // The request is built anew on every call with all fifteen fields null.
        val challenge = EmployeePunishment(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        // Utils.launch receives the view model's own scope and dispatcher together with the
        // selector, which holds both the view model and the request.
        Utils.launch(_viewModelEmployeePunishment.viewModelScope, _viewModelEmployeePunishment
            .dispatcher, EmployeePunishmentSelector(_viewModelEmployeePunishment, challenge, null)
        )
    }

    /** Another name the swipe action uses for [loadVerification]. */
    fun fetchPunishments() = loadVerification()
}
