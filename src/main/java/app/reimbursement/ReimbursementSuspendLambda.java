/*
 * Wraps the post-maternity fragment's follow-up actions as no-argument functions that other code
 * can hold and run later. invoke sends every action code to dispatch and returns Unit, and
 * dispatch maps each code to a fragment call. Several codes build further instances. Code 1
 * requests camera permission with 7, which starts camera capture. Code 3 requests storage
 * permissions with 9 and 10: 9 shows a storage notice whose follow-up is 8, and 10 opens the file
 * picker. Codes above 21 create a new JPEG attachment and start the camera with it.
 */
package app.reimbursement;

import android.content.Intent;

import id.co.quaremex.brinesia.joho.R;

import java.util.Date;

import app.claim.ClaimDocumentType;
import app.utils.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.MessageResult;
import app.model.PostMaternityReimbursementAttachment;
import app.model.ReimbursementModel;
import util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Each instance is bound to one fragment and one action code for its whole life, so the same
 * instance always does the same thing.
 */
public final class ReimbursementSuspendLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in dispatch. Codes above 21 take the default camera branch.
     */
    public final int action;
    public final ReimbursementPostMaternityFragment2 fragment;

    public ReimbursementSuspendLambda(ReimbursementPostMaternityFragment2 reimbursementPostMaternityFragment, int action) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.action = action;
        this.fragment = reimbursementPostMaternityFragment;
    }

    /**
     * Every case does the same thing, so the action code matters only inside dispatch. The Unit
     * return is what Function0 callers get back.
     */
    @Override // j7.a_2
    public final Object invoke() {
        switch (action) {
            case 0: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 1: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 2: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 3: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 4: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 5: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 6: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 7: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 8: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 9: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 10: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 11: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 12: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 13: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 14: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 15: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 16: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 17: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 18: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 19: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 20: {
                dispatch();
                return Unit.INSTANCE;
            }
            case 21: {
                dispatch();
                return Unit.INSTANCE;
            }
            default: {
                dispatch();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Each branch returns right after its call. Nothing here catches exceptions, so a failure goes
     * to whoever invoked the lambda.
     */
    public final void dispatch() {
        int action = this.action;
        ReimbursementPostMaternityFragment2 reimbursementPostMaternityFragment = this.fragment;
        switch (action) {
            case 0: {
                int init = ReimbursementPostMaternityFragment.INIT_MARKER;
                reimbursementPostMaternityFragment.baseActivity().updateStoragePermissions();
                return;
            }
            case 1: {
                int init = ReimbursementPostMaternityFragment.INIT_MARKER;
                reimbursementPostMaternityFragment.baseActivity().updateCameraPermission();
                // Lambda 7 is handed to requestPermission. Its own dispatch calls
                // launchCameraCapture.
                reimbursementPostMaternityFragment.requestPermission(reimbursementPostMaternityFragment.cameraPermissionLauncher, new ReimbursementSuspendLambda(reimbursementPostMaternityFragment, 7));
                return;
            }
            case 2: {
                int init = ReimbursementPostMaternityFragment.INIT_MARKER;
                reimbursementPostMaternityFragment.baseActivity().updateSmsPermissions();
                return;
            }
            case 3: {
                int init = ReimbursementPostMaternityFragment.INIT_MARKER;
                reimbursementPostMaternityFragment.baseActivity().updatePhonePermissions();
                // Two follow-ups go with the storage request. 9 shows a storage-permission notice
                // and then runs 8, while 10 opens the file picker straight away.
                reimbursementPostMaternityFragment.requestPermissions(reimbursementPostMaternityFragment.storagePermissionLauncher, new ReimbursementSuspendLambda(reimbursementPostMaternityFragment, 9), new ReimbursementSuspendLambda(reimbursementPostMaternityFragment, 10));
                return;
            }
            case 4: {
                // Codes 4 and 21 both open the attachment dialog. Codes 5, 6, 8, 10 and 18 all
                // open the file picker.
                ReimbursementPostMaternityFragment2.showAttachmentDialog(reimbursementPostMaternityFragment);
                return;
            }
            case 5: {
                ReimbursementPostMaternityFragment2.openFilePicker(reimbursementPostMaternityFragment);
                return;
            }
            case 6: {
                ReimbursementPostMaternityFragment2.openFilePicker(reimbursementPostMaternityFragment);
                return;
            }
            case 7: {
                int init = ReimbursementPostMaternityFragment.INIT_MARKER;
                // Codes 7, 19 and 20 all start camera capture.
                reimbursementPostMaternityFragment.launchCameraCapture();
                return;
            }
            case 8: {
                ReimbursementPostMaternityFragment2.openFilePicker(reimbursementPostMaternityFragment);
                return;
            }
            case 9: {
                MessageResult messageResult = new MessageResult();
                int init = ReimbursementPostMaternityFragment.INIT_MARKER;
                // The message is filled by showStoragePermissionInfo before showResponse displays
                // it. Lambda 8, the follow-up, opens the file picker.
                messageResult.showStoragePermissionInfo(reimbursementPostMaternityFragment.baseActivity());
                reimbursementPostMaternityFragment.baseActivity().showResponse(messageResult, new ReimbursementSuspendLambda(reimbursementPostMaternityFragment, 8));
                return;
            }
            case 10: {
                ReimbursementPostMaternityFragment2.openFilePicker(reimbursementPostMaternityFragment);
                return;
            }
            case 11: {
                // Codes 11 and 12 both re-fetch the reimbursement.
                reimbursementPostMaternityFragment.fetchReimbursement();
                return;
            }
            case 12: {
                reimbursementPostMaternityFragment.fetchReimbursement();
                return;
            }
            case 13: {
                // collectFormData runs first and its result goes to submitCreate. Code 14 does the
                // same with submitUpdate.
                reimbursementPostMaternityFragment.submitCreate(reimbursementPostMaternityFragment.collectFormData());
                return;
            }
            case 14: {
                reimbursementPostMaternityFragment.submitUpdate(reimbursementPostMaternityFragment.collectFormData());
                return;
            }
            case 15: {
                int init = ReimbursementPostMaternityFragment.INIT_MARKER;
                // DelayedNavigationTask2 is posted with code 1 here. Code 17 posts the same task
                // type with code 2.
                reimbursementPostMaternityFragment.baseActivity().runOnUiThread(new DelayedNavigationTask2(reimbursementPostMaternityFragment, 1));
                return;
            }
            case 16: {
                ReimbursementModel reimbursementModel = reimbursementPostMaternityFragment.reimbursement;
                // Action 16 expects reimbursement to be set. It goes through Intrinsics.checkNotNull before being
                // saved with its files.
                Intrinsics.checkNotNull(reimbursementModel);
                reimbursementPostMaternityFragment.saveReimbursementWithFiles(reimbursementModel);
                return;
            }
            case 17: {
                int init = ReimbursementPostMaternityFragment.INIT_MARKER;
                reimbursementPostMaternityFragment.baseActivity().runOnUiThread(new DelayedNavigationTask2(reimbursementPostMaternityFragment, 2));
                return;
            }
            case 18: {
                ReimbursementPostMaternityFragment2.openFilePicker(reimbursementPostMaternityFragment);
                return;
            }
            case 19: {
                int init = ReimbursementPostMaternityFragment.INIT_MARKER;
                reimbursementPostMaternityFragment.launchCameraCapture();
                return;
            }
            case 20: {
                int init = ReimbursementPostMaternityFragment.INIT_MARKER;
                reimbursementPostMaternityFragment.launchCameraCapture();
                return;
            }
            case 21: {
                ReimbursementPostMaternityFragment2.showAttachmentDialog(reimbursementPostMaternityFragment);
                return;
            }
            default: {
                PostMaternityReimbursementAttachment postMaternityReimbursementAttachment = new PostMaternityReimbursementAttachment(null, null);
                postMaternityReimbursementAttachment.setType(ClaimDocumentType.PostMaternityReimbursement);
                // requestCount goes up before buildFileName is checked, so it rises even when no
                // camera is started.
                reimbursementPostMaternityFragment.requestCount++;
                // The name joins an underscore, the post-maternity label, another underscore and
                // the current time. Label L and time T give _L_T.
                postMaternityReimbursementAttachment.setName("_" + reimbursementPostMaternityFragment.getString(R.string.LABEL_REIMBURSEMENT_POSTMATERNITY) + "_" + DateFormatter.formatTime(new Date()));
                postMaternityReimbursementAttachment.setExtension("jpg");
                postMaternityReimbursementAttachment.setFormat("image/jpg");
                // Stored on the fragment first, because the intent below is built from the
                // fragment's currentAttachment.
                reimbursementPostMaternityFragment.currentAttachment = postMaternityReimbursementAttachment;
                // Only a true result from buildFileName leads to the camera. A false result ends
                // the action with the attachment still stored as currentAttachment.
                if (postMaternityReimbursementAttachment.buildFileName()) {
                    Intent cameraIntent = AppUtils.createCameraIntent(reimbursementPostMaternityFragment.requireActivity(), reimbursementPostMaternityFragment.requireContext(), reimbursementPostMaternityFragment.currentAttachment);
                    reimbursementPostMaternityFragment.cameraLauncher.launch(cameraIntent);
                    return;
                }
                return;
            }
        }
    }
}
