/*
 * Collects a six-box email verification code during sign-in and reports the result to the host
 * SignInActivity. onCreateView builds the binding, requiring every box and button. onViewCreated
 * gathers the boxes in order, attaches one TextWatcherHolder per box with its index and sets the
 * back button, while onResume sets the resend button. processToken joins the boxes into a
 * UserModel through buildToken, validates it and reports success or failure to the activity,
 * turning any exception into an error message. onDestroyView removes the watchers by the same
 * index before dropping the binding.
 */
package app.reimbursement

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import id.co.quaremex.brinesia.joho.activities.SignInActivity
import id.co.quaremex.brinesia.joho.R
import app.model.UserModel
import app.claim.StatusLevel
import app.model.MessageResult
import app.eventloop.ViewUtils
import id.co.quaremex.brinesia.joho.databinding.FragmentSigninemailverifyBinding
import app.extensions.nullIfEmpty
import id.co.quaremex.brinesia.joho.functions.UnitSupplier

class SignInEmailVerifyFragment : Fragment() {
    /**
     * Boxes in display order, first to sixth; an index here matches the watcher index in
     * _listTextWatcher and the order in which buildToken joins their text.
     */
    lateinit var _listEditTextToken: MutableList<EditText>
        private set
    /**
     * Parallel to _listEditTextToken: entry i is the watcher attached to box i, kept so
     * onDestroyView can remove the very same instances.
     */
    private lateinit var _listTextWatcher: ArrayList<TextWatcher>
    private var inputMethodManager: InputMethodManager? = null
    private lateinit var _activitySignIn: SignInActivity
    private var binding: FragmentSigninemailverifyBinding?= null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_signinemailverify, container, false)

        // Look up each required view in order and report the first one that is missing
        var missingId = R.id.buttonBack
        // The nullable cast sends a missing view to the throw below, with missingId still naming
        // it.
        val buttonBack = view.findViewById<View>(R.id.buttonBack) as Button?
        if (buttonBack != null) {
            missingId = R.id.buttonResend
            val buttonResend = view.findViewById<View>(R.id.buttonResend) as Button?
            if (buttonResend != null) {
                missingId = R.id.editTextToken1
                val editTextToken1 = view.findViewById<View>(R.id.editTextToken1) as EditText?
                if (editTextToken1 != null) {
                    missingId = R.id.editTextToken2
                    val editTextToken2 = view.findViewById<View>(R.id.editTextToken2) as EditText?
                    if (editTextToken2 != null) {
                        missingId = R.id.editTextToken3
                        val editTextToken3 = view.findViewById<View>(R.id.editTextToken3) as EditText?
                        if (editTextToken3 != null) {
                            missingId = R.id.editTextToken4
                            val editTextToken4 = view.findViewById<View>(R.id.editTextToken4) as EditText?
                            if (editTextToken4 != null) {
                                missingId = R.id.editTextToken5
                                val editTextToken5 = view.findViewById<View>(R.id.editTextToken5) as EditText?
                                if (editTextToken5 != null) {
                                    missingId = R.id.editTextToken6
                                    val editTextToken6 = view.findViewById<View>(R.id.editTextToken6) as EditText?
                                    if (editTextToken6 != null) {
                                        missingId = R.id.textViewInformation
                                        val textViewInformation = view.findViewById<View>(R.id.textViewInformation) as TextView?
                                        if (textViewInformation != null) {
                                            // The root must be a LinearLayout; any other top
                                            // element makes this cast throw.
                                            binding = FragmentSigninemailverifyBinding(view as LinearLayout, buttonBack, buttonResend, editTextToken1, editTextToken2, editTextToken3, editTextToken4, editTextToken5, editTextToken6, textViewInformation)
                                            return binding!!.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if hosted by any other activity; processToken, buildToken and getPageStatus all
        // read from this field.
        _activitySignIn = activity as SignInActivity

        // The order of these adds fixes each box's index and thus its place in the joined code.
        _listEditTextToken = ArrayList()
        _listEditTextToken.add(binding!!.editTextToken1)
        _listEditTextToken.add(binding!!.editTextToken2)
        _listEditTextToken.add(binding!!.editTextToken3)
        _listEditTextToken.add(binding!!.editTextToken4)
        _listEditTextToken.add(binding!!.editTextToken5)
        _listEditTextToken.add(binding!!.editTextToken6)

        // The cast to a non-null type throws if context is null when this runs.
        inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // One listener class serves both buttons with a different integer; the resend button is
        // wired in onResume instead.
        binding!!.buttonBack.setOnClickListener(SignInEmailVerifyClickListener(this, 0))
        _listTextWatcher = ArrayList<TextWatcher>()
        // i gives each watcher its box's index and keeps it in step with its slot in
        // _listTextWatcher.
        var i = 0
        for(it in _listEditTextToken){
            val textWatcher = TextWatcherHolder(i, it, this)
            _listTextWatcher.add(textWatcher)
            // Attaching the stored entry keeps _listTextWatcher the record of exactly what each
            // box received.
            it.addTextChangedListener(_listTextWatcher[i])
            i++
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        var i = 0
        for(it in _listEditTextToken){
            // removeTextChangedListener is declared on TextView, and EditText is a subclass, so
            // this cast always succeeds.
            it as TextView
            // Removal only works with the same instance that was added, which is why the watchers
            // were kept.
            it.removeTextChangedListener(_listTextWatcher[i])
            i++
        }

        // Cleared only after the loop, which works from the lists rather than the binding.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume; a view keeps a single click listener, so each call replaces the
        // previous one.
        binding!!.buttonResend.setOnClickListener(SignInEmailVerifyClickListener(this, 1))
    }

    /**
     * Read-only access for other classes; null outside the view's lifetime.
     */
    val verifyBinding: FragmentSigninemailverifyBinding?
        get() = binding

    fun processToken(){
        ViewUtils.showDialog(_activitySignIn.progressDialog, requireActivity())

        ViewUtils.showDialog(_activitySignIn.progressDialog, requireActivity())
        try {
            // Any exception from building or validating, such as a null userModel in buildToken,
            // ends in the catch below.
            val user = buildToken()

            // Only StatusLevel.Success counts as valid; every other state takes the failure
            // branch.
            if(user.validateEmailToken(requireContext()).state == StatusLevel.Success){
                _activitySignIn.onSuccess(user)
            }else{
                // The typed code is cleared before the failure is reported, so the activity gets
                // the user without a token.
                user.emailToken = null
                _activitySignIn.onFailure(user)
            }
        }catch (e:Exception){
            // The result is given the context and the exception, and is then passed to the
            // activity's showError.
            val msgResult = MessageResult()
                msgResult.showExceptionFail(requireContext(), e)

            _activitySignIn.showError(msgResult, UnitSupplier.ZERO)
        }
    }
    fun buildToken():UserModel{
        val user = UserModel(null, null, -1, -1)
        user.email = _activitySignIn.userModel!!.email
        // Starts as a string rather than null so the loop can append; on a null String?, += would
        // first produce the text null.
        user.emailToken = ""

        for(it:EditText in _listEditTextToken){
            // Boxes are appended in list order, so box one's text comes first; a box for which
            // nullIfEmpty returns null adds nothing.
            user.emailToken += nullIfEmpty(it.text.toString()) ?: ""
        }
        return user
    }

    /** The sign-in steps read the code boxes and the typed code under these names. */
    fun getPages(): List<EditText> = _listEditTextToken

    /** The code this page last sent; a retry sends it again after the boxes were cleared. */
    fun getPageStatus(): UserModel = _activitySignIn.sentCode!!

}
