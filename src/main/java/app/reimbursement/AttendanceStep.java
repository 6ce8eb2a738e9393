/*
 * Runs one of several AttendancePhotoFragment actions as a Kotlin no-argument function, picked by
 * an integer fixed at construction. invoke always delegates to dispatch and returns Unit, so any
 * caller that expects a Function0 can trigger photo capture, capture preparation or a camera
 * launch without knowing which one it gets. Step 1 and the default branch read the fragment's
 * currentModel when they run, so they act on whatever model the fragment holds at that moment.
 */
package app.reimbursement;

import android.content.Context;
import android.content.Intent;

import app.base.AttachmentFile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.Attendance;
import app.model.MessageResult;
import kotlin.Unit;
import app.eventloop.ViewUtils;
import app.utils.AppUtils;

/**
 * Callbacks of {@link AttendancePhotoFragment}; {@code step} selects the action.
 * Any step above 2 opens the camera for the current attendance model.
 */
public final class AttendanceStep extends Lambda implements Function0 {

    /**
     * Branch selector: 0, 1 and 2 have their own cases, and every other int, negatives included,
     * takes the camera branch.
     */
    public final int step;
    public final AttendancePhotoFragment presenter;

    public AttendanceStep(AttendancePhotoFragment presenter, int step) {
        super(0);
        this.step = step;
        this.presenter = presenter;
    }

    public final void dispatch() {
        AttendancePhotoFragment $this = presenter;
        switch (step) {
            case 0: {
                MessageResult result = new MessageResult();
                // Order: the camera message is built first, then the permission flags are stored,
                // then progress is dismissed.
                result.showCameraInfo($this.requireBaseActivity());

                $this.requireBaseActivity().updateStoragePermissions();
                ViewUtils.dismissDialog($this.requireBaseActivity().getProgressDialog(), $this.requireBaseActivity());
                break;
            }
            case 1: {
                // The permission is stored right after posting the capture, without waiting for
                // the posted task to run.
                Runnable uiTask = () -> $this.capturePhoto($this.currentModel);
                // The lambda reads currentModel when the UI thread runs it, not when it is posted,
                // so a model replaced in between is the one captured.
                $this.requireBaseActivity().runOnUiThread(uiTask);
                $this.requireBaseActivity().updateCameraPermission();
                break;
            }
            case 2: {
                Attendance model = $this.currentModel;
                // The helper always throws UninitializedPropertyAccessException, so the throw
                // after it is never reached and a null model stops the step before prepareCapture.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                    throw null;
                }
                AttendancePhotoFragment.prepareCapture($this, model);
                break;
            }
            default: {
                AttachmentFile file = $this.currentModel;
                if (file == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                    throw null;
                }
                // Attendance is used as an AttachmentFile here. When buildFileName returns false,
                // nothing is launched and no message is shown.
                boolean named = file.buildFileName();
                if (named) {
                    androidx.fragment.app.FragmentActivity host = $this.requireActivity();
                    Context ctx = $this.requireContext();
                    // currentModel is read and checked again instead of reusing file, so the
                    // intent is built from the field's value at this point.
                    Attendance model = $this.currentModel;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                        throw null;
                    }
                    Intent intent = AppUtils.createCameraIntent(host, ctx, model);
                    $this.pickerLauncher.launch(intent);
                }
                break;
            }
        }
    }

    /**
     * Every branch does the same thing, so the step value matters only inside dispatch.
     */
    @Override
    public final Object invoke() {
        switch (step) {
            case 0: dispatch(); return Unit.INSTANCE;
            case 1: dispatch(); return Unit.INSTANCE;
            case 2: dispatch(); return Unit.INSTANCE;
            default: dispatch(); return Unit.INSTANCE;
        }
    }
}
