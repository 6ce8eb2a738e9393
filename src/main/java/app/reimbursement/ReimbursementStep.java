/*
 * Runs one of the numbered actions of a ReimbursementOpticFragment as a Kotlin no-argument
 * function, covering permission bookkeeping, pickers, dialogs, saving and navigation. Some steps
 * create further ReimbursementStep instances as callbacks. Step 1 requests a permission through
 * permissionLauncher and continues with step 7, which opens the camera. Step 3 passes steps 9 and
 * 10 to launchStoragePermissionRequest along with filePickerLauncher. Step 9 shows a denial
 * message and hands step 8, the file picker, to showResponse. invoke always delegates to dispatch
 * and returns Unit.
 */
package app.reimbursement;

import android.content.Intent;

import util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.claim.ClaimDocumentType;
import kotlin.jvm.functions.Function0;
import id.co.quaremex.brinesia.joho.R;
import kotlin.jvm.internal.Lambda;
import app.model.MessageResult;
import app.model.OpticReimbursement;
import app.model.ReimbursementModel;
import kotlin.Unit;
import app.utils.AppUtils;

import java.util.Date;

/**
 * Callbacks of {@link ReimbursementOpticFragment}; {@code step} selects the action.
 * Any step above 20 creates a new optic attachment and opens the camera for it.
 */
public final class ReimbursementStep extends Lambda implements Function0 {

    /**
     * 0 to 20 have their own cases. Any other value, negatives included, creates a new optic
     * camera attachment.
     */
    public final int step;
    public final ReimbursementOpticFragment owner;

    public ReimbursementStep(ReimbursementOpticFragment owner, int step) {
        super(0);
        this.step = step;
        this.owner = owner;
    }

    public final void dispatch() {
        ReimbursementOpticFragment $this = owner;
        switch (step) {
            case 0: {
                int _unused = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                // Steps 0 and 2 only update the activity's stored permission state and start
                // nothing else.
                $this.requireBaseActivity().updateStoragePermissions();
                return;
            }
            case 1: {
                int _unused = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                $this.requireBaseActivity().updateCameraPermission();
                ReimbursementStep cameraSuccess = new ReimbursementStep($this, 7);
                $this.requestPermission($this.permissionLauncher, cameraSuccess);
                return;
            }
            case 2: {
                int _unused = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                $this.requireBaseActivity().updateSmsPermissions();
                return;
            }
            case 3: {
                int _unused = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                $this.requireBaseActivity().updatePhonePermissions();
                ReimbursementStep askAgainStep = new ReimbursementStep($this, 9);
                ReimbursementStep grantedStep = new ReimbursementStep($this, 10);
                // Which callback runs is decided inside launchStoragePermissionRequest. Step 9 is
                // passed first and step 10 second.
                $this.launchStoragePermissionRequest($this.filePickerLauncher, askAgainStep, grantedStep);
                return;
            }
            case 4: {
                ReimbursementOpticFragment.showAttachmentDialog($this);
                return;
            }
            case 5: {
                ReimbursementOpticFragment.launchFilePicker($this);
                return;
            }
            case 6: {
                ReimbursementOpticFragment.launchFilePicker($this);
                return;
            }
            case 7: {
                int _unused = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                $this.openCamera();
                return;
            }
            case 8: {
                ReimbursementOpticFragment.launchFilePicker($this);
                return;
            }
            case 9: {
                // Shows the message first, then continues with the file picker.
                MessageResult permissionMessage = new MessageResult();
                int _unused = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                permissionMessage.setPermissionDenied($this.requireBaseActivity());
                ReimbursementStep thenOpenPicker = new ReimbursementStep($this, 8);
                // showResponse receives step 8 as its continuation, so the picker opens only if
                // that continuation is called.
                $this.requireBaseActivity().showResponse(permissionMessage, thenOpenPicker);
                return;
            }
            case 10: {
                ReimbursementOpticFragment.launchFilePicker($this);
                return;
            }
            case 11: {
                $this.saveDraft();
                return;
            }
            case 12: {
                // Steps 12 and 13 both read the form through the fragment's collectFormData. Step
                // 12 submits a new claim and step 13 updates an existing one.
                $this.submitClaim($this.collectFormData());
                return;
            }
            case 13: {
                $this.updateClaim($this.collectFormData());
                return;
            }
            case 14: {
                int _unused = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                DelayedNavigation nav = new DelayedNavigation($this, 1);
                // Steps 14 and 16 differ only in the index, 1 or 2, given to DelayedNavigation.
                // Both run it on the UI thread.
                $this.requireBaseActivity().runOnUiThread(nav);
                return;
            }
            case 15: {
                ReimbursementModel model = $this.reimbursement;
                // reimbursement must be set by now. A null value throws before saveAttachments
                // runs.
                Intrinsics.checkNotNull(model);
                $this.saveAttachments(model);
                return;
            }
            case 16: {
                int _unused = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                DelayedNavigation nav = new DelayedNavigation($this, 2);
                $this.requireBaseActivity().runOnUiThread(nav);
                return;
            }
            case 17: {
                ReimbursementOpticFragment.launchFilePicker($this);
                return;
            }
            case 18: {
                int _unused = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                $this.openCamera();
                return;
            }
            case 19: {
                int _unused = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                $this.openCamera();
                return;
            }
            case 20: {
                ReimbursementOpticFragment.showAttachmentDialog($this);
                return;
            }
            default: {
                OpticReimbursement reimbursement = new OpticReimbursement(null, null);
                reimbursement.setDocumentType(ClaimDocumentType.OpticReimbursement);
                // pendingCount rises on every attempt, even when buildFileName returns false, and
                // it is not used in the name.
                $this.pendingCount++;
                // The name joins an underscore, the localized optic label, another underscore and
                // DateFormatter's rendering of the current time.
                reimbursement.setName("_"
                        + $this.t(R.string.LABEL_REIMBURSEMENT_OPTIC) + "_"
                        + DateFormatter.formatTime(new Date()));
                reimbursement.setExtension("jpg");
                reimbursement.setMimeType("image/jpg");
                // The item is stored before buildFileName runs, so attachmentItem holds it even
                // when no camera is launched. The intent is built from this field.
                $this.attachmentItem = reimbursement;
                boolean ok = reimbursement.buildFileName();
                // When buildFileName returns false, nothing is launched and no message is shown.
                if (ok) {
                    Intent captureIntent = AppUtils.createCameraIntent($this.requireActivity(), $this.requireContext(), $this.attachmentItem);
                    $this.cameraLauncher.launch(captureIntent);
                }
                return;
            }
        }
    }

    /**
     * Every case is identical, so the step value matters only inside dispatch.
     */
    @Override
    public final Object invoke() {
        switch (step) {
            case 0: { dispatch(); return Unit.INSTANCE; }
            case 1: { dispatch(); return Unit.INSTANCE; }
            case 2: { dispatch(); return Unit.INSTANCE; }
            case 3: { dispatch(); return Unit.INSTANCE; }
            case 4: { dispatch(); return Unit.INSTANCE; }
            case 5: { dispatch(); return Unit.INSTANCE; }
            case 6: { dispatch(); return Unit.INSTANCE; }
            case 7: { dispatch(); return Unit.INSTANCE; }
            case 8: { dispatch(); return Unit.INSTANCE; }
            case 9: { dispatch(); return Unit.INSTANCE; }
            case 10: { dispatch(); return Unit.INSTANCE; }
            case 11: { dispatch(); return Unit.INSTANCE; }
            case 12: { dispatch(); return Unit.INSTANCE; }
            case 13: { dispatch(); return Unit.INSTANCE; }
            case 14: { dispatch(); return Unit.INSTANCE; }
            case 15: { dispatch(); return Unit.INSTANCE; }
            case 16: { dispatch(); return Unit.INSTANCE; }
            case 17: { dispatch(); return Unit.INSTANCE; }
            case 18: { dispatch(); return Unit.INSTANCE; }
            case 19: { dispatch(); return Unit.INSTANCE; }
            case 20: { dispatch(); return Unit.INSTANCE; }
            default: { dispatch(); return Unit.INSTANCE; }
        }
    }
}
