/*
 * Runs one of eight screen actions, chosen by opcode, as a no-argument Kotlin function whose
 * invoke always returns Unit. The owner and payload fields are cast to different types in each
 * case. Case 0 reveals the main banner and wires its button. Case 1 ends a pull-to-refresh and
 * reloads the steps. Cases 2 to 5 share one attachment pattern: a valid file is added to the
 * fragment's file list, the session is flagged pending and the chooser is reopened, while an
 * invalid one shows camera info with a retry action. Case 6 continues sign-in with a byte payload
 * on the UI thread, and the default shows a message and then calls the payload.
 */
package app.landing.tasks;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.co.quaremex.brinesia.joho.activities.MainActivity;

import id.co.quaremex.brinesia.joho.databinding.FragmentBrinsstepHomeBinding;

import java.io.File;
import java.util.ArrayList;

import app.reimbursement.FingerprintClickListener2;
import app.reimbursement.MaternityStep;
import app.reimbursement.ReimbursementMaternityFragment;
import app.reimbursement.ReimbursementOpticFragment;
import app.reimbursement.ReimbursementPostMaternityFragment2;
import app.reimbursement.ReimbursementPreMaternityFragment;
import app.reimbursement.ReimbursementStep;
import app.reimbursement.ReimbursementStepAction;
import app.reimbursement.ReimbursementSuspendLambda;
import app.reimbursement.SignInEmailFragment;
import app.reimbursement.StepsHomeFragment;

import app.model.MessageResult;

import app.session.SessionPreferences;

import app.eventloop.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import id.co.quaremex.brinesia.joho.databinding.MainActivityBinding;

import ui.UiActionRunnable;

import kotlin.jvm.internal.Intrinsics;
import app.extensions.ExtensionsKt;

public final class DispatchAction extends Lambda implements Function0 {
    /**
     * Selects the branch of execute; any value outside 0 to 6 takes the default branch.
     */
    public final int opcode;
    /**
     * Their types depend on opcode, for example a MainActivityBinding and a MainActivity in case
     * 0, or a fragment and a File in cases 2 to 5; a mismatch throws ClassCastException in
     * execute.
     */
    public final Object owner, payload;

    public DispatchAction(int opcode, Object owner, Object payload) {
        super(0);
        this.opcode = opcode;
        this.owner = owner;
        this.payload = payload;
    }

    public final void execute() {
        int opcode = this.opcode;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (opcode) {
            case 0: {
                MainActivityBinding binding = (MainActivityBinding) owner;
                binding.bannerLayout.setVisibility(View.VISIBLE);
                MainActivity activity = (MainActivity) payload;
                NavigationMenuClickListener listener = new NavigationMenuClickListener(activity, 20);
                binding.bannerButton.setOnClickListener(listener);
                return;
            }
            case 1: {
                ((SwipeRefreshLayout) ((FragmentBrinsstepHomeBinding) owner).swipeRefreshLayout).setRefreshing(false);
                StepsHomeFragment fragment = (StepsHomeFragment)
                        payload;
                int requestNone = StepsHomeFragment.REQUEST_NONE;
                ViewUtils.showLoadingDialog(fragment.getMainActivity().getDialogManager(), fragment.requireContext());
                fragment.loadSteps();
                return;
            }
            case 2: {
                ReimbursementMaternityFragment fragment = (ReimbursementMaternityFragment)
                        owner;
                File file = (File) payload;
                // The assignment stores the validation result in the fragment's flag whichever
                // branch runs, so an invalid file leaves isCameraCapture false and goes to the
                // retry path.
                if (fragment.isCameraCapture = ExtensionsKt.isValidAttachment(file)) {
                    ArrayList list = fragment.fileList;
                    // A null list means the lateinit property was never set, and the Kotlin helper
                    // throws UninitializedPropertyAccessException naming _listFile; the throw null
                    // after it is never reached.
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                        throw null;
                    }
                    list.add(file);
                    // The pending flag is set only after the file is in the list, and then the
                    // attachment chooser reopens for the next file.
                    fragment.getMainActivity().getSessionState().setPending(true);
                    ReimbursementMaternityFragment.showAttachmentChooser(fragment);
                } else {
                    MessageResult messageResult = new MessageResult();
                    messageResult.showCameraInfo(fragment.getMainActivity());
                    // The retry dialog receives a MaternityStep bound to this fragment as the
                    // action to run when the user retries.
                    fragment.getMainActivity().showRetryDialog(messageResult, new MaternityStep(fragment, 19));
                }
                return;
            }
            // Same flow as case 2 for the optic form, using its isSaving flag and attachmentFiles
            // list, with a ReimbursementStep as the retry action.
            case 3: {
                ReimbursementOpticFragment fragment = (ReimbursementOpticFragment)
                        owner;
                File file = (File) payload;
                if (fragment.isSaving = ExtensionsKt.isValidAttachment(file)) {
                    ArrayList list = fragment.attachmentFiles;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                        throw null;
                    }
                    list.add(file);
                    fragment.getMainActivity().getSessionState().setPending(true);
                    ReimbursementOpticFragment.showAttachmentDialog(fragment);
                } else {
                    MessageResult messageResult = new MessageResult();
                    messageResult.showCameraInfo(fragment.getMainActivity());
                    fragment.getMainActivity().showRetryDialog(messageResult, new ReimbursementStep(fragment, 18));
                }
                return;
            }
            // Same flow as case 2 for ReimbursementPostMaternityFragment2, with isCameraFlow,
            // listFile and a ReimbursementSuspendLambda retry.
            case 4: {
                ReimbursementPostMaternityFragment2 fragment = (ReimbursementPostMaternityFragment2)
                        owner;
                File file = (File) payload;
                if (fragment.isCameraFlow = ExtensionsKt.isValidAttachment(file)) {
                    ArrayList list = fragment.listFile;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                        throw null;
                    }
                    list.add(file);
                    fragment.getMainActivity().getSessionState().setPending(true);
                    ReimbursementPostMaternityFragment2.showAttachmentDialog(fragment);
                } else {
                    MessageResult messageResult = new MessageResult();
                    messageResult.showCameraInfo(fragment.getMainActivity());
                    fragment.getMainActivity().showRetryDialog(messageResult, new ReimbursementSuspendLambda(fragment, 19));
                }
                return;
            }
            // Same flow as case 2 for the pre-maternity form, with pendingCapture, listFile and a
            // ReimbursementStepAction retry.
            case 5: {
                ReimbursementPreMaternityFragment fragment = (ReimbursementPreMaternityFragment)
                        owner;
                File file = (File) payload;
                if (fragment.pendingCapture = ExtensionsKt.isValidAttachment(file)) {
                    ArrayList list = fragment.listFile;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                        throw null;
                    }
                    list.add(file);
                    fragment.getMainActivity().getSessionState().setPending(true);
                    ReimbursementPreMaternityFragment.showAttachmentDialog(fragment);
                } else {
                    MessageResult messageResult = new MessageResult();
                    messageResult.showCameraInfo(fragment.getMainActivity());
                    fragment.getMainActivity().showRetryDialog(messageResult, new ReimbursementStepAction(fragment, 18));
                }
                return;
            }
            case 6: {
                SignInEmailFragment signIn = (SignInEmailFragment) owner;
                // Loading is switched on before the gson image button is rewired and the byte
                // payload is handed on.
                SignInEmailFragment.setLoading(signIn, true);
                SessionPreferences binding = signIn.binding;
                // checkNotNull throws if the fragment's binding is null.
                Intrinsics.checkNotNull(binding);
                ((ImageButton) binding.gson).setOnClickListener(new FingerprintClickListener2(signIn, 1));
                Activity activity = signIn._activitySignIn;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_activitySignIn");
                    throw null;
                }
                byte[] bytes = (byte[]) payload;
                // The follow-up runs through runOnUiThread, which executes it at once when already
                // on the main thread and posts it there otherwise.
                activity.runOnUiThread(new UiActionRunnable(15, signIn, bytes));
                return;
            }
            default: {
                MessageResult messageResult = new MessageResult();
                // Uses the application context taken from the owner activity, and the Kotlin
                // helper throws if it is null.
                Context applicationContext = ((Activity) owner).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                messageResult.showHarmfulAppSuccess(applicationContext);
                ((Function0) payload).invoke();
            }
        }
    }

    @Override // app.functions.ResultSupplier
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            case 0: execute(); return unit;
            case 1: execute(); return unit;
            case 2: execute(); return unit;
            case 3: execute(); return unit;
            case 4: execute(); return unit;
            case 5: execute(); return unit;
            case 6: execute(); return unit;
            default: execute(); return unit;
        }
    }
}
