/*
 * Acts on a click in a dialog, choosing the action by the mode given at construction and treating
 * obj as the object that mode expects. Mode 0 ends the session and restarts at the landing screen.
 * Modes 1 to 4 pass the clicked index to one of four reimbursement fragments, and any other mode
 * cancels a year picker's dialog. Each fragment handler builds step objects bound to its fragment
 * and hands them, with one of that fragment's launchers, to the fragment's request method.
 */
package app.dialogs

import android.content.DialogInterface
import app.datepicker.YearPickerDialog
import app.eventloop.ViewUtils
import app.reimbursement.MaternityStep
import app.reimbursement.ReimbursementMaternityFragment
import app.reimbursement.ReimbursementOpticFragment
import app.reimbursement.ReimbursementPostMaternityFragment2
import app.reimbursement.ReimbursementPostStep
import app.reimbursement.ReimbursementPreMaternityFragment
import app.reimbursement.ReimbursementStep
import app.reimbursement.ReimbursementStepAction
import id.co.quaremex.brinesia.joho.activities.LandingActivity
import id.co.quaremex.brinesia.joho.applications.GeneralApplication

/**
 * obj must match mode: for example, a mode-1 listener given anything other than a
 * ReimbursementMaternityFragment throws ClassCastException when clicked, and the same holds for
 * the other modes.
 */
class DialogClickListener2(
    val mode: Int,
    val obj: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Mode 0 and the fallback branch ignore the which index. Every mode outside 0 to 4,
        // negative ones included, lands in the year-picker branch.
        when (this.mode) {
            0 -> {
                val activity = this.obj as BaseModelActivity
                // The clicked dialog is dismissed first. The progress indicator then covers the
                // activity while the application's session is cleared and the activity restarts
                // with the landing intent.
                dialog.dismiss()
                ViewUtils.showProgressDialog(activity.progressDialog, activity)
                val application = activity.application as GeneralApplication
                application.clearSession()
                activity.restartWithIntent(LandingActivity.Companion.createActivityIntent(activity))
            }
            1 -> {
                this.handleMaternityStep(which)
            }
            2 -> {
                this.handleOpticStep(which)
            }
            3 -> {
                this.handlePostMaternityStep(which)
            }
            4 -> {
                this.handlePreMaternityStep(which)
            }
            else -> {
                this.handleYearPicker()
            }
        }
    }

    private fun handleMaternityStep(which: Int) {
        val activity = this.obj as ReimbursementMaternityFragment
        val flag = ReimbursementMaternityFragment.FLAG_NONE
        // Index 0 takes the camera path and index 1 the gallery path; any other index leaves the
        // click without effect.
        when (which) {
            0 -> {
                // The camera path requests access with one step. The gallery path also passes a
                // step for when access was refused before.
                val granted = MaternityStep(activity, 22)
                activity.requestAccess(activity.cameraLauncher, granted)
            }
            1 -> {
                val askAgain = MaternityStep(activity, 9)
                val granted = MaternityStep(activity, 10)
                activity.requestAccessWithFallback(activity.galleryLauncher, askAgain, granted)
            }
        }
    }

    private fun handleOpticStep(which: Int) {
        val activity = this.obj as ReimbursementOpticFragment
        val flag = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE
        // Index 0 uses step 21 with permissionLauncher, and index 1 uses steps 9 and 10 with
        // filePickerLauncher; other indices do nothing.
        when (which) {
            0 -> {
                val granted = ReimbursementStep(activity, 21)
                activity.launch(activity.permissionLauncher, granted)
            }
            1 -> {
                val askAgain = ReimbursementStep(activity, 9)
                val granted = ReimbursementStep(activity, 10)
                activity.launchStoragePermissionRequest(activity.filePickerLauncher, askAgain, granted)
            }
        }
    }

    private fun handlePostMaternityStep(which: Int) {
        val fr = this.obj as ReimbursementPostMaternityFragment2
        val flag = ReimbursementPostMaternityFragment2.DEFAULT_INT
        // Follows handleMaternityStep, using the fragment's cameraPermissionLauncher and
        // storagePermissionLauncher; other indices do nothing.
        when (which) {
            0 -> {
                val granted = ReimbursementPostStep(fr, 22)
                fr.requestAccess(fr.cameraPermissionLauncher, granted)
            }
            1 -> {
                val askAgain = ReimbursementPostStep(fr, 9)
                val granted = ReimbursementPostStep(fr, 10)
                fr.requestAccessWithFallback(fr.storagePermissionLauncher, askAgain, granted)
            }
        }
    }

    private fun handlePreMaternityStep(which: Int) {
        val fr = this.obj as ReimbursementPreMaternityFragment
        val flag = ReimbursementPreMaternityFragment.DEFAULT_STATE
        // Index 0 builds its step with 21, as handleOpticStep does, where handleMaternityStep and
        // handlePostMaternityStep use 22. Index 1 uses 9 and 10 in all four handlers.
        when (which) {
            0 -> {
                val granted = ReimbursementStepAction(fr, 21)
                fr.requestAccess(fr.requestPermissionLauncher, granted)
            }
            1 -> {
                val askAgain = ReimbursementStepAction(fr, 9)
                val granted = ReimbursementStepAction(fr, 10)
                fr.requestAccessWithFallback(fr.pickImageLauncher, askAgain, granted)
            }
        }
    }

    private fun handleYearPicker() {
        val picker = this.obj as YearPickerDialog
        val check = YearPickerDialog.UNSET
        val dialog = picker.dialog
        // dialog may be null; the ?. call then skips cancel and the click has no effect.
        dialog?.cancel()
    }

}
