package app.reimbursement

import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import app.callback.ResponseCallback
import app.claim.BirthType
import app.claim.ChildOrder
import app.claim.Gender
import app.claim.Month
import app.claim.UltrasoundType
import app.list.SpinnerAdapter
import app.model.KeyValue
import app.model.MaternityReimbursement4
import app.model.ReimbursementModel
import app.eventloop.ViewUtils

/*
 * The names the maternity claim screens and their helpers call things by, each joined to the
 * member or class that does it.
 */

/** Fills the spinner with enum entries: months keyed by their two-digit number, the rest by the entry, each labelled by its text. */
fun SpinnerAdapter.setEnumItems(list: List<*>) {
    items.clear()
    list.forEach {
        items.add(
            when (it) {
                is Month -> KeyValue(it.monthNumeric, context.getString(it.monthRes))
                is ChildOrder -> KeyValue(it, context.getString(it.labelRes))
                is BirthType -> KeyValue(it, context.getString(it.labelRes))
                is Gender -> KeyValue(it, context.getString(it.labelRes))
                is UltrasoundType -> KeyValue(it, context.getString(it.labelRes))
                else -> KeyValue(it, it.toString())
            }
        )
    }
    notifyDataSetChanged()
}

/** Fills the spinner with numbers (the days of a month). */
fun SpinnerAdapter.setNumberItems(list: List<Int>) {
    items.clear()
    list.forEach { items.add(KeyValue(it, it.toString())) }
    notifyDataSetChanged()
}

/** The number an entry stands for. */
fun SpinnerAdapter.getItemNumber(i: Int): Any? = getItemValue(i)

/** Shows the given entries in place of the current ones. */
fun SpinnerAdapter.refreshOptions(list: List<*>) = setEnumItems(list)

/** Shows the given entries in place of the current ones, so positions match the list. */
fun SpinnerAdapter.addItemsFromEnums(list: List<*>) = setEnumItems(list)

/** The child order's code, under the name the post-maternity form compares by. */
val ChildOrder.value: Int get() = code

/** The ultrasound type, under the spelling the pre-maternity reply handler uses. */
val MaternityReimbursement4.uSGType: UltrasoundType? get() = usgType

/**
 * A launcher the forms' Java helpers start with `a(input)`; it hands everything to [launcher].
 */
class ResultLauncher<I>(private val launcher: ActivityResultLauncher<I>) : ActivityResultLauncher<I>() {
    fun a(input: I) = launch(input)

    override fun launch(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()

    override val contract: ActivityResultContract<I, *>
        get() = launcher.contract
}

/** The maternity form's gender spinner: keeps the chosen gender. */
class GenderSelectionListener(private val fragment: ReimbursementMaternityFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.selectedGender = fragment.genders.getOrElse(position) { Gender.Female }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/*
 * The maternity form's follow-ups that ResponseDispatcher hands to the dialogs: the retries run the
 * request again, the ones after a saved claim go back to the list.
 */

/** Asks for the room plafond again. */
fun ActionGetCost(owner: ReimbursementMaternityFragment): Function0<Unit> = { owner.requestRoomPlafond() }

/** Loads the claim again. */
fun ActionGetClaim(owner: ReimbursementMaternityFragment) = MaternityStep(owner, 11)

/** Sends the new claim again. */
fun ActionSendClaim(owner: ReimbursementMaternityFragment) = MaternityStep(owner, 13)

/** Sends the revised claim again. */
fun ActionTemporarySave(owner: ReimbursementMaternityFragment) = MaternityStep(owner, 14)

/** Uploads the documents again. */
fun ActionUploadAttachment(owner: ReimbursementMaternityFragment) = MaternityStep(owner, 16)

/** After a revised claim is saved: back to the maternity list. */
fun ActionSaveClaim(owner: ReimbursementMaternityFragment) = MaternityStep(owner, 15)

/** After the documents are uploaded: back to the maternity list. */
fun ActionUploadDone(owner: ReimbursementMaternityFragment) = MaternityStep(owner, 17)

/** The pre-maternity form's steps, under the name its reply handler uses. */
typealias SubmitClaimAction = ReimbursementStepAction

/** The post-maternity form's steps, under the name the attachment chooser uses. */
typealias ReimbursementPostStep = ReimbursementSuspendLambda

/**
 * The slots of [ResponseCallback] under the names ResponseDispatcher (the maternity form's reply
 * handler) declares them by.
 */
interface MaternityFormResponseCallback : ResponseCallback {
    fun dispatchSuccess()
    fun dispatchFailure()
    fun dispatchWithCallback()
    fun dispatchError()
    fun handleResponse()

    override fun onAlternateRetry() = dispatchSuccess()
    override fun onError() = dispatchFailure()
    override fun onRetry() = dispatchWithCallback()
    override fun onStatus() = dispatchError()
    override fun onResponse() = handleResponse()
}

/**
 * The slots of [ResponseCallback] under the names ReimbursementResponseHandler (the pre-maternity
 * form's reply handler) declares them by.
 */
interface PreMaternityFormResponseCallback : ResponseCallback {
    fun forwardResponse()
    fun forwardFailure()
    fun requestWithCallback()
    fun submitWithCallback()
    fun bindResponse()

    override fun onAlternateRetry() = forwardResponse()
    override fun onError() = forwardFailure()
    override fun onRetry() = requestWithCallback()
    override fun onStatus() = submitWithCallback()
    override fun onResponse() = bindResponse()
}

/*
 * The names PerformanceHolder gives the maternity screens (14 maternity detail, 15 maternity list,
 * 18 post-maternity list, 19 pre-maternity list) and their reload actions and follow-ups.
 */

/** The pre-maternity list, as PerformanceHolder 19 names it. */
typealias ReimbursementTreatmentFragment = ReimbursementPreMaternityFragment2

/** Reloads the maternity detail. */
typealias MaternityDetailAction = ListRefreshTask

/** Reloads the maternity list (kind 0). */
typealias ReimbursementGeneralAction = MaternityReimbursementAction

/** Reloads the post-maternity list (kind 0). */
typealias PostMaternityAction = SwipeRefreshFunction

/** Reloads the pre-maternity list (kind 0); any other kind is the pull-to-refresh. */
class TreatmentAction(private val fragment: ReimbursementPreMaternityFragment2, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind != 0) {
            fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        }
        fragment.submitReimbursement(ReimbursementModel())
    }
}

/** The pre-maternity list's reload, under the other name PerformanceHolder imports. */
typealias PreMaternityAction = TreatmentAction

/**
 * Reloads the maternity list: kind 0 with an empty filter, any other kind for pull-to-refresh
 * (the spinner stops, the list empties, then it loads again).
 */
class MaternityReimbursementAction(private val fragment: MaternityReimbursementFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind != 0) {
            fragment.binding?.swipeRefreshLayout?.isRefreshing = false
            ViewUtils.showDialog(fragment.mainActivity.progressDialog, fragment.requireActivity())
            fragment.reimbursementList.clear()
            fragment._adapterRecyclerViewReimbursementGeneral.notifyDataSetChanged()
        }
        fragment.submitReimbursement(ReimbursementModel())
    }
}

/** Follow-ups of the maternity list's failure messages: no-ops. */
object ReimbursementErrorCallbacks {
    @JvmField val generalUnauthorized: Function0<*> = EmptyAction.NOOP28
}

/** Follow-ups of the post-maternity list's failure messages: no-ops. */
object PostMaternityErrorCallbacks {
    @JvmField val unauthorized: Function0<*> = EmptyAction.NOOP29
}

/** Follow-ups of the pre-maternity list's failure messages: no-ops. */
object TreatmentErrorCallbacks {
    @JvmField val unauthorized: Function0<*> = EmptyAction.NOOP29
}

/*
 * How the post-maternity form hands its Java result handler and the lists their refresh actions
 * to the AndroidX calls, which want typed callbacks.
 */

/** Registers [callback] (typed for any result) for [contract]. */
fun <I, O> androidx.fragment.app.Fragment.registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ResultHandler): ActivityResultLauncher<I> =
    registerForActivityResult(contract) { callback.onActivityResult(it) }

/** Registers [callback] for the crop, handing it the crop result as the handler reads it. */
fun androidx.fragment.app.Fragment.registerForActivityResult(contract: com.canhub.cropper.CropImageContract, callback: ResultHandler): ActivityResultLauncher<com.canhub.cropper.CropImageContractOptions> =
    registerForActivityResult(contract) { callback.onActivityResult(app.file.ActivityResultData(it)) }

/** Runs [action] on pull-to-refresh. */
fun androidx.swiperefreshlayout.widget.SwipeRefreshLayout.setOnRefreshListener(action: Function0<*>) =
    setOnRefreshListener(androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener { action.invoke() })
