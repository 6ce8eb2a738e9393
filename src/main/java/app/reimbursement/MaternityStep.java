/*
 * Runs one of the numbered actions of a ReimbursementMaternityFragment as a Kotlin no-argument
 * function, so the fragment can hand out callbacks for permissions, pickers, dialogs, saving and
 * navigation. Several steps build further MaternityStep instances and pass them on as callbacks,
 * which forms chains. Step 1 asks for camera permission and continues with step 7. Step 3 asks
 * through the gallery launcher and passes on steps 9 and 10. Step 9 shows a denial message before
 * step 8 opens the file picker. invoke always delegates to dispatch and returns Unit.
 */
package app.reimbursement;

import android.content.Intent;

import util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.claim.ClaimDocumentType;
import kotlin.jvm.functions.Function0;
import id.co.quaremex.brinesia.joho.R;
import kotlin.jvm.internal.Lambda;
import app.model.MaternityReimbursement;
import app.model.MessageResult;
import app.model.ReimbursementModel;
import kotlin.Unit;
import app.utils.AppUtils;

import java.util.Date;

/**
 * Callbacks of {@link ReimbursementMaternityFragment}; {@code step} selects the action.
 * Any step above 21 creates a new maternity attachment and opens the camera for it.
 */
public final class MaternityStep extends Lambda implements Function0 {

    /**
     * 0 to 21 have their own cases. Any other value, negatives included, creates a new camera
     * attachment.
     */
    public final int step;
    public final ReimbursementMaternityFragment owner;

    public MaternityStep(ReimbursementMaternityFragment owner, int step) {
        super(0);
        this.step = step;
        this.owner = owner;
    }

    public final void dispatch() {
        ReimbursementMaternityFragment $this = owner;
        switch (step) {
            case 0: {
                int _unused = ReimbursementMaternityFragment.FLAG_NONE;
                $this.requireBaseActivity().outputJson();
                return;
            }
            case 1: {
                int _unused = ReimbursementMaternityFragment.FLAG_NONE;
                $this.requireBaseActivity().isSelfApprovable();
                // Step 7 is handed over as the callback of the camera permission request, and it
                // starts the capture.
                MaternityStep onCamera = new MaternityStep($this, 7);
                $this.requestPermission($this.cameraLauncher, onCamera);
                return;
            }
            case 2: {
                int _unused = ReimbursementMaternityFragment.FLAG_NONE;
                $this.requireBaseActivity().collectFormData();
                return;
            }
            case 3: {
                int _unused = ReimbursementMaternityFragment.FLAG_NONE;
                $this.requireBaseActivity().preparePermissionRequest();
                // Which of the two callbacks runs is decided inside requestPermissions. This code
                // only fixes that step 9 is passed first and step 10 second.
                MaternityStep askAgainStep = new MaternityStep($this, 9);
                MaternityStep grantedStep = new MaternityStep($this, 10);
                $this.requestPermissions($this.galleryLauncher, askAgainStep, grantedStep);
                return;
            }
            case 4: {
                ReimbursementMaternityFragment.showAttachmentChooser($this);
                return;
            }
            case 5: {
                ReimbursementMaternityFragment.openFilePicker($this);
                return;
            }
            case 6: {
                ReimbursementMaternityFragment.openFilePicker($this);
                return;
            }
            case 7: {
                int _unused = ReimbursementMaternityFragment.FLAG_NONE;
                $this.startCameraCapture();
                return;
            }
            case 8: {
                ReimbursementMaternityFragment.openFilePicker($this);
                return;
            }
            case 9: {
                // Shows the message first, then continues with the file picker.
                MessageResult error = new MessageResult();
                int _unused = ReimbursementMaternityFragment.FLAG_NONE;
                error.setPermissionDenied($this.requireBaseActivity());
                MaternityStep thenOpenPicker = new MaternityStep($this, 8);
                // showResult receives step 8 as its continuation, so the picker opens only if
                // showResult calls it.
                $this.requireBaseActivity().showResult(error, thenOpenPicker);
                return;
            }
            case 10: {
                ReimbursementMaternityFragment.openFilePicker($this);
                return;
            }
            case 11: {
                $this.saveDraft();
                return;
            }
            case 12: {
                $this.saveDraft();
                return;
            }
            case 13: {
                // collectFormData here is the fragment's own method, unlike step 2, which calls
                // the activity's.
                $this.submitClaim($this.collectFormData());
                return;
            }
            case 14: {
                $this.updateClaim($this.collectFormData());
                return;
            }
            case 15: {
                int _unused = ReimbursementMaternityFragment.FLAG_NONE;
                // Steps 15 and 17 differ only in the index, 1 or 2, given to NavigateRunnable.
                // Both run it on the UI thread.
                NavigateRunnable nav = new NavigateRunnable($this, 1);
                $this.requireBaseActivity().runOnUiThread(nav);
                return;
            }
            case 16: {
                ReimbursementModel model = $this.claimData;
                // claimData must be set by now. A null value throws before
                // saveClaimWithAttachments runs.
                Intrinsics.checkNotNull(model);
                $this.saveClaimWithAttachments(model);
                return;
            }
            case 17: {
                int _unused = ReimbursementMaternityFragment.FLAG_NONE;
                NavigateRunnable nav = new NavigateRunnable($this, 2);
                $this.requireBaseActivity().runOnUiThread(nav);
                return;
            }
            case 18: {
                ReimbursementMaternityFragment.openFilePicker($this);
                return;
            }
            case 19: {
                int _unused = ReimbursementMaternityFragment.FLAG_NONE;
                $this.startCameraCapture();
                return;
            }
            case 20: {
                int _unused = ReimbursementMaternityFragment.FLAG_NONE;
                $this.startCameraCapture();
                return;
            }
            case 21: {
                ReimbursementMaternityFragment.showAttachmentChooser($this);
                return;
            }
            default: {
                MaternityReimbursement reimbursement = new MaternityReimbursement(null, null);
                reimbursement.setDocumentType(ClaimDocumentType.MaternityReimbursement);
                // The counter rises on every attempt, even when buildFileName later returns false,
                // and its value is not part of the name.
                $this.attachmentCounter++;
                // The name is an underscore, the localized maternity label, another underscore and
                // the current time as formatted by DateFormatter.
                reimbursement.setName("_"
                        + $this.t(R.string.LABEL_REIMBURSEMENT_MATERNITY) + "_"
                        + DateFormatter.formatTime(new Date()));
                reimbursement.setExtension("jpg");
                reimbursement.setMimeType("image/jpg");
                // The item is stored before buildFileName runs, so the fragment holds it even when
                // no camera is launched. The intent below is built from this field.
                $this.attachmentItem = reimbursement;
                // When buildFileName returns false, no intent is sent and nothing is shown.
                if (reimbursement.buildFileName()) {
                    Intent captureIntent = AppUtils.createCameraIntent($this.requireActivity(), $this.requireContext(), $this.attachmentItem);
                    $this.filePickerLauncher.a(captureIntent);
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
            case 21: { dispatch(); return Unit.INSTANCE; }
            default: { dispatch(); return Unit.INSTANCE; }
        }
    }
}
