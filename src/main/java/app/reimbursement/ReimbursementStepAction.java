/*
 * Zero-argument Kotlin function that runs one of twenty-two steps on the pre-maternity
 * reimbursement screen, chosen by kind. This lets a single class act as the callback passed to
 * permission launchers, response dialogs and other instances of itself. invoke calls performStep
 * and returns Unit whatever the kind. Several steps chain to others: kind 1 requests a permission
 * with kind 7 (open camera) as its follow-up; kind 3 launches the image picker with kinds 9 and
 * 10; kind 9 shows storage info and then kind 8 (open file picker). Any kind outside 0 to 20
 * prepares a JPEG photo attachment and launches camera capture.
 */
package app.reimbursement;

import android.content.Intent;

import id.co.quaremex.brinesia.joho.R;

import java.util.Date;

import app.claim.ClaimDocumentType;
import util.DateFormatter;
import app.model.MessageResult;
import app.model.PreMaternityPhoto;
import app.model.ReimbursementModel;
import app.utils.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReimbursementStepAction extends Lambda implements Function0 {
    // Selects which step this instance performs.
    public final int kind;
    public final ReimbursementPreMaternityFragment fragment;

    public ReimbursementStepAction(ReimbursementPreMaternityFragment reimbursementPreMaternityFragment, int i) {
        // Arity 0 for the Kotlin Lambda base, matching the no-argument invoke.
        super(0);
        this.kind = i;
        this.fragment = reimbursementPreMaternityFragment;
    }

    public final void performStep() {
        ReimbursementPreMaternityFragment fragment = this.fragment;
        // Several kinds share behaviour: 4 and 20 show the attachment dialog; 5, 6, 8, 10 and 17
        // open the file picker; 7, 18 and 19 open the camera.
        switch (this.kind) {
            case 0:
                {
                    int i = ReimbursementPreMaternityFragment.DEFAULT_STATE;
                    fragment.getBaseActivity().updateStoragePermissions();
                    return;
                }
            case 1:
                {
                    int i = ReimbursementPreMaternityFragment.DEFAULT_STATE;
                    fragment.getBaseActivity().updateCameraPermission();
                    // After the camera permission state is refreshed, the permission request is
                    // launched with kind 7 as its action, which opens the camera.
                    ReimbursementStepAction reimbursementStepAction = new ReimbursementStepAction(fragment, 7);
                    fragment.launchPermissionRequest(fragment.requestPermissionLauncher, reimbursementStepAction);
                    return;
                }
            case 2:
                {
                    int i = ReimbursementPreMaternityFragment.DEFAULT_STATE;
                    fragment.getBaseActivity().updateSmsPermissions();
                    return;
                }
            case 3:
                {
                    int i = ReimbursementPreMaternityFragment.DEFAULT_STATE;
                    fragment.getBaseActivity().updatePhonePermissions();
                    // Kinds 9 and 10 are handed to launchWithCallbacks together with
                    // pickImageLauncher. Kind 9 shows the storage notice before the picker, and
                    // kind 10 opens the picker directly.
                    ReimbursementStepAction reimbursementStepAction2 = new ReimbursementStepAction(fragment, 9);
                    ReimbursementStepAction reimbursementStepAction3 = new ReimbursementStepAction(fragment, 10);
                    fragment.launchWithCallbacks(fragment.pickImageLauncher, reimbursementStepAction2, reimbursementStepAction3);
                    return;
                }
            case 4:
                ReimbursementPreMaternityFragment.showAttachmentDialog(fragment);
                return;
            case 5:
                ReimbursementPreMaternityFragment.openFilePicker(fragment);
                return;
            case 6:
                ReimbursementPreMaternityFragment.openFilePicker(fragment);
                return;
            case 7:
                {
                    int i = ReimbursementPreMaternityFragment.DEFAULT_STATE;
                    fragment.openCamera();
                    return;
                }
            case 8:
                ReimbursementPreMaternityFragment.openFilePicker(fragment);
                return;
            case 9:
                {
                    MessageResult messageResult = new MessageResult();
                    int i = ReimbursementPreMaternityFragment.DEFAULT_STATE;
                    messageResult.showStoragePermissionInfo(fragment.getBaseActivity());
                    // Dismissing the storage-permission notice runs kind 8, which opens the file
                    // picker.
                    fragment.getBaseActivity().showResponse(messageResult, new ReimbursementStepAction(fragment, 8));
                    return;
                }
            case 10:
                ReimbursementPreMaternityFragment.openFilePicker(fragment);
                return;
            case 11:
                fragment.duplicateClaim();
                return;
            case 12:
                // Kinds 12 and 13 each build a new claim from the form at call time and differ
                // only in the submit method.
                fragment.submitClaim(fragment.buildClaim());
                return;
            case 13:
                fragment.submitClaimWithRevision(fragment.buildClaim());
                return;
            case 14:
                {
                    int i = ReimbursementPreMaternityFragment.DEFAULT_STATE;
                    // Kinds 14 and 16 post a DelayedNavigationTask in modes 1 and 2. runOnUiThread
                    // runs it at once if already on the UI thread.
                    fragment.getBaseActivity().runOnUiThread(new DelayedNavigationTask(fragment, 1));
                    return;
                }
            case 15:
                {
                    // claimForm must be set before kind 15 runs, or checkNotNull throws
                    // NullPointerException.
                    ReimbursementModel reimbursementModel = fragment.claimForm;
                    Intrinsics.checkNotNull(reimbursementModel);
                    fragment.saveAttachments(reimbursementModel);
                    return;
                }
            case 16:
                {
                    int i = ReimbursementPreMaternityFragment.DEFAULT_STATE;
                    fragment.getBaseActivity().runOnUiThread(new DelayedNavigationTask(fragment, 2));
                    return;
                }
            case 17:
                ReimbursementPreMaternityFragment.openFilePicker(fragment);
                return;
            case 18:
                {
                    int i = ReimbursementPreMaternityFragment.DEFAULT_STATE;
                    fragment.openCamera();
                    return;
                }
            case 19:
                {
                    int i = ReimbursementPreMaternityFragment.DEFAULT_STATE;
                    fragment.openCamera();
                    return;
                }
            case 20:
                ReimbursementPreMaternityFragment.showAttachmentDialog(fragment);
                return;
            default:
                {
                    // The new photo attachment is always typed as a pre-maternity reimbursement
                    // and fixed to the jpg extension and image/jpg format.
                    final PreMaternityPhoto preMaternityPhoto = new PreMaternityPhoto(null, null);
                    preMaternityPhoto.setType(ClaimDocumentType.PreMaternityReimbursement);
                    // attachmentCount rises before buildFileName is checked, so it counts the
                    // attempt even when no camera is launched.
                    fragment.attachmentCount++;
                    preMaternityPhoto.setName("_" + fragment.getString(R.string.LABEL_REIMBURSEMENT_PREMATERNITY) + "_" + DateFormatter.formatTime(new Date()));
                    preMaternityPhoto.setExtension("jpg");
                    preMaternityPhoto.setFormat("image/jpg");
                    // userFilter is set before the intent is built because createCameraIntent
                    // reads fragment.userFilter rather than the local object.
                    fragment.userFilter = preMaternityPhoto;
                    // When buildFileName returns false, no camera intent is created and nothing is
                    // launched.
                    if (preMaternityPhoto.buildFileName()) {
                        Intent intentCreateCameraIntent = AppUtils.createCameraIntent(fragment.requireActivity(), fragment.requireContext(), fragment.userFilter);
                        fragment.captureLauncher.launch(intentCreateCameraIntent);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch is identical. All dispatching on kind happens inside performStep, and the
        // return value is always Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                performStep();
                return Unit.INSTANCE;
            case 1:
                performStep();
                return Unit.INSTANCE;
            case 2:
                performStep();
                return Unit.INSTANCE;
            case 3:
                performStep();
                return Unit.INSTANCE;
            case 4:
                performStep();
                return Unit.INSTANCE;
            case 5:
                performStep();
                return Unit.INSTANCE;
            case 6:
                performStep();
                return Unit.INSTANCE;
            case 7:
                performStep();
                return Unit.INSTANCE;
            case 8:
                performStep();
                return Unit.INSTANCE;
            case 9:
                performStep();
                return Unit.INSTANCE;
            case 10:
                performStep();
                return Unit.INSTANCE;
            case 11:
                performStep();
                return Unit.INSTANCE;
            case 12:
                performStep();
                return Unit.INSTANCE;
            case 13:
                performStep();
                return Unit.INSTANCE;
            case 14:
                performStep();
                return Unit.INSTANCE;
            case 15:
                performStep();
                return Unit.INSTANCE;
            case 16:
                performStep();
                return Unit.INSTANCE;
            case 17:
                performStep();
                return Unit.INSTANCE;
            case 18:
                performStep();
                return Unit.INSTANCE;
            case 19:
                performStep();
                return Unit.INSTANCE;
            case 20:
                performStep();
                return Unit.INSTANCE;
            default:
                performStep();
                return Unit.INSTANCE;
        }
    }
}
