/*
 * The main screen after sign-in. onCreate reads two session models from the application object,
 * and only when both are present does it pick the start page, size a sliding navigation panel,
 * fill the panel's profile header and give each menu button a listener that carries an action
 * code; without them it posts a missing-session message instead. showFragment is the one path that
 * swaps the pager's single page, and back presses, menu listeners and the alias members near the
 * end lead into it or into dialogs from the base class. onResume clears Glide's caches at most
 * once per calendar month, using a timestamp kept as JSON in shared preferences.
 */
package id.co.quaremex.brinesia.joho.activities

import app.list.PagerFragmentAdapter
import android.content.res.Resources
import android.app.Dialog
import android.os.Bundle
import androidx.activity.addCallback
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import id.co.quaremex.brinesia.joho.databinding.MainActivityBinding
import app.base.AuditableEntity
import app.claim.FamilyRelation
import app.claim.Gender
import app.reimbursement.DashboardFragment
import app.reimbursement.RefreshTask
import app.reimbursement.StepCountFragment
import app.utils.AppHelpers
import id.co.quaremex.brinesia.joho.R
import id.co.quaremex.brinesia.joho.applications.GeneralApplication
import imaging.ImageLoader
import app.landing.tasks.DispatchAction
import app.landing.tasks.MainNavAction
import app.landing.tasks.MaritalStatusClickListener
import app.landing.tasks.NavigationMenuClickListener
import app.landing.tasks.NavigationPanelToggleListener
import app.landing.tasks.ReimbursementCallback
import app.landing.tasks.ResponseObserver
import app.landing.tasks.StageMarker
import app.landing.tasks.VisibilityToggleListener
import app.model.MessageResult
import app.model.UserModel
import transformers.PermissionResultCallback
import app.dialogs.MainBaseActivity
import app.eventloop.ViewUtils
import app.api.OrderViewModel
import java.util.Calendar
import java.util.Date

/**
 * Uses the session models, page list, progress dialog, preferences and dialogs from its base
 * class; most one-line members near the end only give those, or methods here, further names for
 * other classes to call.
 */
class MainActivity : MainBaseActivity() {

    /**
     * Assigned only on the session-ready path of onCreate, so signOut and the response observer
     * belong to that path alone; reading it earlier throws, as with any lateinit property.
     */
    lateinit var _viewModelEmployee: OrderViewModel
    lateinit var _bindingActivityMain: MainActivityBinding

    @JvmField var navigationExpanded = false
    @JvmField var stepMenuExpanded = false
    @JvmField var opticReimbursementExpanded = false
    @JvmField var languageExpanded = false
    /**
     * Set from the launch intent in onCreate; when true the first page is StepCountFragment
     * instead of the dashboard.
     */
    var openBrinStepNavigation = false

    /**
     * Read-only view of the lateinit binding, so any use before onCreate inflates the layout
     * throws.
     */
    val bindingActivityMain: MainActivityBinding
        get() = _bindingActivityMain

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before anything else reads it, since every view access below
        // goes through bindingActivityMain.
        _bindingActivityMain = MainActivityBinding.inflate(layoutInflater)
        setContentView(bindingActivityMain.root)
        // The pages' Close goes through the dispatcher: it goes back as the device's back does.
        onBackPressedDispatcher.addCallback(this) { onBackPressed() }

        // A missing extra reads as false, so an ordinary launch opens the dashboard.
        openBrinStepNavigation = intent.getBooleanExtra("NotificationBRINStepNavigation", false)
        val generalApplication = application as GeneralApplication
        val employeeModel = generalApplication.userProfile
        val userModel = generalApplication.sessionStore
        // The user model is taken over first; both session models are required to continue
        var isSessionReady = false
        // When userModel is null the employee model is neither checked nor copied, and the session
        // counts as not ready.
        if (userModel != null) {
            this.userModel = userModel
            if (employeeModel != null) {
                this.employeeModel = employeeModel
                isSessionReady = true
            }
        }
        if (isSessionReady) {
            _viewModelEmployee = ViewModelProvider(this).get(OrderViewModel::class.java)
            // showFragment is called with clickTab true, so after placing the page it also clicks
            // the navigation button once.
            val fragmentBase = if (openBrinStepNavigation) StepCountFragment() else DashboardFragment()
            showFragment(fragmentBase, true)
            // Both widths convert dp to pixels with the system density. Example: screenWidthDp 360
            // at density 3 gives maxWidth 1080, scaledWidth 720 (the panel's 240 dp) and halfWidth
            // 540.
            val maxWidth = (resources.configuration.screenWidthDp * Resources.getSystem().displayMetrics.density).toInt()
            val scaledWidth = (240 * Resources.getSystem().displayMetrics.density).toInt()
            val halfWidth = (maxWidth * 0.5).toFloat()

            // The background and foreground are wider than the screen and shifted left, so the navigation panel can slide in
            bindingActivityMain.relativeLayoutMainBackground.layoutParams.width = (maxWidth + halfWidth).toInt()
            // With the numbers above the foreground is 1800 px wide: the 1080 px pager plus the
            // 720 px panel, and the background is 1620 px.
            bindingActivityMain.relativeLayoutMainForeground.layoutParams.width = maxWidth + scaledWidth
            bindingActivityMain.viewPagerMain.layoutParams.width = maxWidth
            bindingActivityMain.relativeLayoutNavigation.layoutParams.width = scaledWidth

            (bindingActivityMain.relativeLayoutMainForeground.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = -scaledWidth
            (bindingActivityMain.relativeLayoutMainBackground.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = -halfWidth.toInt()

            bindingActivityMain.textViewNavigationName.text = this.userModel.buildDisplayName()

            // A null employee number shows the CONTENT_EMPTY string instead.
            bindingActivityMain.textviewNavigationNIP.text = this.userModel.employeeNumber ?: getString(R.string.CONTENT_EMPTY)

            // The position line prefers the division name, then the branch name, and shows the
            // generic employee label only when both are null.
            bindingActivityMain.textviewNavigationPosition.text = if (this.userModel.modelDivision != null) {
                this.userModel.modelDivision!!.name.toString()
            } else if (this.userModel.modelBranch == null) {
                getString(R.string.LABEL_EMPLOYEE)
            } else {
                this.userModel.modelBranch!!.name.toString()
            }

            // Unlike the position line, the branch line is read from employeeModel, and the view
            // is hidden whenever that branch or its name is null or blank.
            if (this.employeeModel.modelBranch != null
                && !this.employeeModel.modelBranch!!.name.isNullOrBlank()
                && !this.employeeModel.modelBranch!!.name.isNullOrEmpty()
            ) {
                bindingActivityMain.textviewNavigationBranch.isVisible = true
                bindingActivityMain.textviewNavigationBranch.text = this.employeeModel.modelBranch!!.name
            } else {
                bindingActivityMain.textviewNavigationBranch.isVisible = false
            }

            // Only the first gallery entry is used. A null list, an empty list or a null path all
            // fall back to the gender icon, and only a loaded photo hides the name-initial text.
            val listModelEmployeeGallery = this.userModel.listModelEmployeeGallery
            if (listModelEmployeeGallery != null) {
                if (this.userModel.listModelEmployeeGallery!!.isEmpty()) {
                    setDefaultPhoto()
                } else if (this.userModel.listModelEmployeeGallery!![0].pathOriginalImage != null) {
                    bindingActivityMain.textViewNavigationNameInitial.isVisible = false
                    val imageView = bindingActivityMain.imageViewNavigationPhoto
                    val path = this.userModel.listModelEmployeeGallery!![0].pathOriginalImage!!
                    // Relative image paths are resolved against the API host
                    ImageLoader.loadImage(
                        imageView,
                        path.replace("../..", "https://user.api.example:443", false),
                        imageLoadListener
                    )
                } else {
                    setDefaultPhoto()
                }
            } else {
                setDefaultPhoto()
            }

            // The numeric codes are interpreted by NavigationMenuClickListener; this class only
            // assigns one per button.
            bindingActivityMain.buttonSignOut.setOnClickListener(NavigationMenuClickListener(this, 0))
            // The toggle gets the same halfWidth and scaledWidth that set the margins above, so
            // its slide distances match the layout.
            bindingActivityMain.imageButtonNavigation.setOnClickListener(NavigationPanelToggleListener(this, halfWidth, scaledWidth))

            val userModel2 = this.userModel
            val binding = bindingActivityMain
            // The action codes of the optic and maternity buttons depend on the employee status
            // and, for statuses 2, 5 and 7, on whether a spouse is listed.
            if (userModel2.employeeStatusID != 2 && userModel2.employeeStatusID != 5 && userModel2.employeeStatusID != 7) {
                // Example: status 3 takes this branch and gets codes 17, 18, 19 and 2; status 5
                // takes the else branch.
                binding.buttonNavigationOpticReimbursement.setOnClickListener(NavigationMenuClickListener(this, 17))
                binding.buttonNavigationPreMaternityReimbursement.setOnClickListener(NavigationMenuClickListener(this, 18))
                binding.buttonNavigationMaternityReimbursement.setOnClickListener(NavigationMenuClickListener(this, 19))
                binding.buttonNavigationPostMaternityReimbursement.setOnClickListener(NavigationMenuClickListener(this, 2))
            } else {
                // The optic button's code 1 does not depend on whether a spouse is listed.
                binding.buttonNavigationOpticReimbursement.setOnClickListener(NavigationMenuClickListener(this, 1))

                // A spouse in the family list means the marital status still has to be updated
                val hasSpouse = userModel2.listModelFamily?.any { modelFamily ->
                    modelFamily.relation == FamilyRelation.Wife || modelFamily.relation == FamilyRelation.Husband
                } ?: false
                // A null family list counts as no spouse, through the ?: false fallback.
                if (hasSpouse) {
                    // One MessageResult is shared by the three maternity buttons; the last
                    // argument, 0, 1 or 2, tells pre-maternity, maternity and post-maternity
                    // apart.
                    val messageResult = MessageResult()
                    messageResult.messageTitle = getString(R.string.LABEL_REIMBURSEMENT_TITLE)
                    messageResult.messageContent = getString(R.string.CONTENT_REIMBURSEMENT_DIALOG_MARITALSTATUSNOTUPDATE)
                    binding.buttonNavigationPreMaternityReimbursement.setOnClickListener(MaritalStatusClickListener(userModel2, this, messageResult, 0))
                    binding.buttonNavigationMaternityReimbursement.setOnClickListener(MaritalStatusClickListener(userModel2, this, messageResult, 1))
                    binding.buttonNavigationPostMaternityReimbursement.setOnClickListener(MaritalStatusClickListener(userModel2, this, messageResult, 2))
                } else {
                    binding.buttonNavigationPreMaternityReimbursement.setOnClickListener(NavigationMenuClickListener(this, 14))
                    binding.buttonNavigationMaternityReimbursement.setOnClickListener(NavigationMenuClickListener(this, 15))
                    binding.buttonNavigationPostMaternityReimbursement.setOnClickListener(NavigationMenuClickListener(this, 16))
                }
            }

            binding.buttonNavigationDashboard.setOnClickListener(NavigationMenuClickListener(this, 3))

            // Indexes 0, 1 and 2 select the step, reimbursement and configuration sections that
            // the title buttons expand or collapse.
            binding.buttonNavigationQUAREMEXStepTitle.setOnClickListener(VisibilityToggleListener(this, binding, 0))
            binding.buttonNavigationQUAREMEXStepHome.setOnClickListener(NavigationMenuClickListener(this, 4))
            binding.buttonNavigationQUAREMEXStepActivity.setOnClickListener(NavigationMenuClickListener(this, 5))
            binding.buttonNavigationQUAREMEXStepReward.setOnClickListener(NavigationMenuClickListener(this, 6))

            binding.buttonNavigationStrukturOrganisasi.setOnClickListener(NavigationMenuClickListener(this, 7))
            binding.buttonNavigationAbsen.setOnClickListener(NavigationMenuClickListener(this, 8))

            binding.buttonNavigationReimbursement.setOnClickListener(VisibilityToggleListener(this, binding, 1))
            binding.buttonNavigationProvisionAndPlafond.setOnClickListener(NavigationMenuClickListener(this, 9))
            binding.buttonNavigationAbout.setOnClickListener(NavigationMenuClickListener(this, 10))
            binding.buttonNavigationHealth.setOnClickListener(NavigationMenuClickListener(this, 11))
            binding.buttonProfile.setOnClickListener(NavigationMenuClickListener(this, 12))

            binding.buttonNavigationLanguage.setOnClickListener(NavigationMenuClickListener(this, 13))

            // reload() repeats this exact registration, so the two calls must be kept in step when
            // the arguments change.
            AppHelpers.registerCallbacks(this, DispatchAction(0, binding, this), ReimbursementCallback(0, binding), RefreshTask(2, binding))

            binding.buttonNavigationConfiguration.setOnClickListener(VisibilityToggleListener(this, binding, 2))

            // Observing with the activity as lifecycle owner delivers responses, such as the
            // result of signOut, only while the activity is active, and removes the observer when
            // it is destroyed.
            _viewModelEmployee.response.observe(this, ResponseObserver(0, this))
        } else {
            // On this path nothing is initialised: no view model, no page and no listeners, only
            // the posted message.
            val messageResult4 = MessageResult()
            messageResult4.setupForMissingSession(this)
            showSessionMessageDialog(messageResult4)
        }
    }

    /**
     * Fallback avatar: the gender picks the woman or man icon, and any other value shows the
     * generic profile icon.
     */
    private fun setDefaultPhoto() {
        val i = when (this.userModel.gender) {
            Gender.Female -> R.drawable.icon_photo_woman
            Gender.Male -> R.drawable.icon_photo_man
            else -> R.drawable.icon_profile
        }
        bindingActivityMain.imageViewNavigationPhoto.setImageResource(i)
    }

    /**
     * The timestamp of the last cache clear is kept as JSON under ClearCacheMonthly in the session
     * preferences.
     */
    override fun onResume() {
        super.onResume()
        val builder = sessionPreferences
        val storedValue = builder.sharedPreferences.getString("ClearCacheMonthly", null)
        // A missing or blank value is treated like a first run: now is stored and the cache is
        // cleared.
        var auditableEntity: AuditableEntity? = if (storedValue.isNullOrBlank() || storedValue.isNullOrEmpty()) {
            null
        } else {
            (builder.gson as Gson).fromJson(storedValue, AuditableEntity::class.java)
        }
        if (auditableEntity == null) {
            auditableEntity = AuditableEntity()
            auditableEntity.createdOn = Date()
            sessionPreferences.saveClearCacheMonthly(auditableEntity)
        } else {
            // Example: a stored month of December (Calendar month 11) in year Y gives Y*12+11, and
            // January of Y+1 gives Y*12+12, so the cache is cleared; two dates in the same month
            // give equal values.
            if (auditableEntity.createdOn != null) {
                val currentDate1 = Calendar.getInstance()
                currentDate1.time = auditableEntity.createdOn!!
                val currentDate2 = Calendar.getInstance()
                currentDate2.time = Date()
                // The cache is cleared once per calendar month; the year counts so that January follows December
                if (currentDate1[Calendar.YEAR] * 12 + currentDate1[Calendar.MONTH]
                    < currentDate2[Calendar.YEAR] * 12 + currentDate2[Calendar.MONTH]
                ) {
                    auditableEntity.createdOn = Date()
                    sessionPreferences.saveClearCacheMonthly(auditableEntity)
                } else {
                    // Within the same month onResume returns early and clearCache is not reached.
                    return
                }
            } else {
                // A stored entity without a date is handled like a first run.
                auditableEntity.createdOn = Date()
                sessionPreferences.saveClearCacheMonthly(auditableEntity)
            }
        }
        clearCache()
    }

    /**
     * Glide's clearMemory must run on the main thread and clearDiskCache off it, hence the new
     * thread for the disk part only.
     */
    fun clearCache() {
        Glide.get(this).clearMemory()
        Thread { Glide.get(this).clearDiskCache() }.start()
    }

    /**
     * The button is disabled so a second tap cannot send another request; the outcome comes back
     * through the ResponseObserver registered in onCreate.
     */
    fun signOut() {
        progressDialog.show()
        _viewModelEmployee.signOut()
        bindingActivityMain.buttonSignOut.isEnabled = false
    }

    /**
     * Dismisses the progress dialog first, then replaces the single page only when the requested
     * fragment's class differs from the current one; otherwise it just clicks the navigation
     * button.
     */
    fun showFragment(fragment: BaseFragment, clickTab: Boolean) {
        ViewUtils.dismissDialog(progressDialog, this)
        // Classes are compared, not instances, so choosing the page already shown does not rebuild
        // it. An empty list always leads to a replacement.
        if (items.isNullOrEmpty() || items[bindingActivityMain.viewPagerMain.currentItem]::class != fragment::class) {
            items.clear()
            items.add(fragment)

            val pager = bindingActivityMain.viewPagerMain
            if (items.isNullOrEmpty()) {
                items = ArrayList()
            }
            // A new adapter is built on every replacement; the offscreen limit equals its item
            // count, one page here.
            _viewPagerAuthorizedAdapter = PagerFragmentAdapter(this, items, 1)
            pager.adapter = _viewPagerAuthorizedAdapter
            pager.offscreenPageLimit = _viewPagerAuthorizedAdapter.itemCount

            pager.setPageTransformer(PermissionResultCallback())
            // The navigation button is clicked only when clickTab is true.
            if (clickTab) {
                bindingActivityMain.imageButtonNavigation.callOnClick()
            }
        } else {
            bindingActivityMain.imageButtonNavigation.callOnClick()
        }
    }

    /**
     * The employee-status message with STAGE_6 as the OK action.
     */
    fun showEmployeeStatusDialog() {
        val messageResult = MessageResult()
        messageResult.messageTitle = getString(R.string.LABEL_REIMBURSEMENT_TITLE)
        messageResult.messageContent = getString(R.string.CONTENT_REIMBURSEMENT_DIALOG_EMPLOYEESTATUS)
        showMessageDialog(messageResult, StageMarker.STAGE_6)
    }

    /**
     * The single-status message with STAGE_7 as the OK action.
     */
    fun showSingleDialog() {
        val messageResult = MessageResult()
        messageResult.messageTitle = getString(R.string.LABEL_REIMBURSEMENT_TITLE)
        messageResult.messageContent = getString(R.string.CONTENT_REIMBURSEMENT_DIALOG_SINGLE)
        showMessageDialog(messageResult, StageMarker.STAGE_7)
    }

    /** The claim checks' message: an OK and Cancel dialog whose OK runs the action (nothing, for the markers). */
    fun showMessageDialog(messageResult: MessageResult, action: StageMarker) =
        showMessageDialog(messageResult.messageTitle!!, messageResult.messageContent!!, action, StageMarker.NO_OP_0)

    /** The marital-status message of the maternity buttons: its OK still opens the claim page. */
    fun showMessageDialog(messageResult: MessageResult, action: MainNavAction) =
        showMessageDialog(messageResult.messageTitle!!, messageResult.messageContent!!, action, StageMarker.NO_OP_0)

    // Any page other than the dashboard goes back to the dashboard first
    override fun onBackPressed() {
        // An empty page list runs MainNavAction code 3 and the dashboard runs code 4, both through
        // showError; any other page is replaced by the dashboard.
        if (items.isNullOrEmpty()) {
            showError(MainNavAction(this, 3))
        } else if (items[bindingActivityMain.viewPagerMain.currentItem]::class != DashboardFragment::class) {
            showFragment(DashboardFragment(), true)
        } else {
            showError(MainNavAction(this, 4))
        }
    }

    // Other names the panel, the pages and this class use for members of the main screen.

    val sessionPreferences get() = functionSharedPreferences

    /**
     * Passed as the listener in ImageLoader.loadImage when the profile photo is loaded.
     */
    val imageLoadListener get() = cacheOptions

    /**
     * Backed by the base class's viewModel property; showFragment writes it each time it builds an
     * adapter.
     */
    var _viewPagerAuthorizedAdapter: PagerFragmentAdapter
        get() = viewModel
        set(value) {
            viewModel = value
        }

    fun getBinding(): MainActivityBinding = bindingActivityMain

    fun userModel() = userModel

    /**
     * Read and write name for the same userModel that onCreate assigns.
     */
    var modelUser: UserModel
        get() = userModel
        set(value) {
            userModel = value
        }

    val _GSON get() = gson

    val functionSharedPreference get() = functionSharedPreferences

    fun getCredentialStore() = functionSharedPreferences

    /** The panel, reloaded when the fingerprint state changed. */
    fun navigationMenu() = this

    /** Checks again whether the fingerprint banner is offered. */
    fun reload() = AppHelpers.registerCallbacks(this, DispatchAction(0, bindingActivityMain, this), ReimbursementCallback(0, bindingActivityMain), RefreshTask(2, bindingActivityMain))

    /** Shows the panel's current state; the check above already updates the banner. */
    fun refresh() = bindingActivityMain.relativeLayoutNavigation.invalidate()

    /**
     * u, loadingView and getDialogManager all return the same progressDialog.
     */
    fun u(): Dialog = progressDialog

    fun loadingView(): Dialog = progressDialog

    fun getDialogManager(): Dialog = progressDialog

    /** Shows the progress dialog for View.VISIBLE and hides it otherwise. */
    fun toggleProgressBar(visibility: Int) = if (visibility == android.view.View.VISIBLE) ViewUtils.showDialog(progressDialog, this) else ViewUtils.dismissDialog(progressDialog, this)

    /**
     * Same behaviour as showFragment, including the dismissed progress dialog and the panel click.
     */
    fun replaceFragment(fragment: BaseFragment, clickTab: Boolean) = showFragment(fragment, clickTab)

    /**
     * Runs signOut: shows the progress dialog, sends the request and disables the sign-out button.
     */
    fun openHome() = signOut()

    /**
     * Shows the employee-status dialog.
     */
    fun openPrimarySection() = showEmployeeStatusDialog()

    /**
     * Shows the single-status dialog.
     */
    fun openSecondarySection() = showSingleDialog()

    /**
     * Called from onCreate: posted, so that it shows after onResume, which hides any alert left
     * over from before.
     */
    fun showSessionMessageDialog(messageResult: MessageResult) = window.decorView.post { showInfoDialog(messageResult) }

    /**
     * Each of these forwards unchanged to a dialog method of the base class: info, upgrade, retry
     * and response.
     */
    fun showSuccessResponse(messageResult: MessageResult) = showInfoDialog(messageResult)

    fun showFailureResponse(messageResult: MessageResult) = showUpgradeDialog(messageResult)

    fun showRetryResponse(messageResult: MessageResult, action: Function0<*>) = showRetryDialog(messageResult, action)

    fun showErrorResponse(messageResult: MessageResult, action: Function0<*>) = showResponse(messageResult, action)

    /** Leaves the app (the exit prompt's action). */
    fun navigateUp() = finish()

    /** Back to the start page. */
    fun navigateHome() = showFragment(DashboardFragment(), true)

    // The maternity form's step names for the stored permission flags (see MaternityStep 0 to 3).

    /** After a denied camera request: stores whether the camera permissions are granted. */
    fun outputJson() = updateStoragePermissions()

    /** After a granted camera request. */
    fun isSelfApprovable() = updateCameraPermission()

    /** After a denied storage request: stores whether the storage permissions are granted. */
    fun collectFormData() = updateSmsPermissions()

    /** After a granted storage request. */
    fun preparePermissionRequest() = updatePhonePermissions()

    /** The claim forms mark a photo capture under way here. */
    val sessionState = app.session.SessionState()

    /** The pre-maternity list's name for showFragment. */
    fun openFragment(fragment: BaseFragment, clickTab: Boolean) = showFragment(fragment, clickTab)

    /** The maternity form's name for showResponse. */
    fun showResult(messageResult: MessageResult, action: Function0<*>) = showResponse(messageResult, action)

    /**
     * All three constants are 0; DEFAULT_STATE and INITIAL_STATE are defined through
     * INITIAL_VALUE.
     */
    companion object {
        const val INITIAL_VALUE = 0
        const val DEFAULT_STATE = INITIAL_VALUE
        const val INITIAL_STATE = INITIAL_VALUE
    }
}
