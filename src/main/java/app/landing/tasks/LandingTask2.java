/*
 * Runs one of four no-argument actions selected by type, each reading the three Object fields as
 * different types. Type 0 puts a token on a ClientRequest and passes it on; type 1 starts a
 * SafetyNet attestation over the request's nonce and, on success, hands the token to
 * TokenVerifier, which may build a type 0 task; type 2 checks a photo file for an attendance
 * fragment; any other type hands a string to AppUtils.process for a MainActivity.
 */
package app.landing.tasks;



import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import app.model.Attendance;

import app.model.ClientRequest;

import app.model.MessageResult;


import app.reimbursement.AttendancePhotoFragment;

import app.reimbursement.FingerprintLambda;

import app.reimbursement.PresenterStep;

import app.utils.AppUtils;


import kotlin.jvm.internal.Intrinsics;




import id.co.quaremex.brinesia.joho.activities.LandingActivity;

import id.co.quaremex.brinesia.joho.activities.MainActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;





import kotlin.Unit;


import kotlin.text.Charsets;
import com.google.android.gms.safetynet.SafetyNet;
import app.extensions.ExtensionsKt;

public final class LandingTask2 extends Lambda implements Function0
{
    /**
     * Decides how activity, model and callback are cast in runStep; a task built with fields of
     * the wrong kinds for its type fails with ClassCastException when run.
     */
    public final int type;
    public final Object activity;
    public final Object model;
    public final Object callback;

    public LandingTask2(LandingActivity paramLandingActivity, ClientRequest paramModel, LandingCallback paramLandingCallback)
    {
        super(0);
        type = 1;
        activity = paramLandingActivity;
        model = paramModel;
        callback = paramLandingCallback;
    }

    /**
     * Takes model before activity, the reverse of the field order, so TokenVerifier passes
     * (request, token, callback, 0) and the token ends up in the activity field.
     */
    public LandingTask2(Object paramModel, Object paramActivity, Object paramCallback, int paramInt)
    {
        super(0);
        type = paramInt;
        model = paramModel;
        activity = paramActivity;
        callback = paramCallback;
    }

    public final void runStep()
    {
        switch (type)
        {
            case 0:
            {
                ClientRequest request = (ClientRequest) model;
                request.setToken((String) activity);
                ((Function1) callback).invoke(request);
                return;
            }
            case 1:
            {
                LandingActivity activity = (LandingActivity) this.activity;
                ClientRequest modelHandshake = (ClientRequest) model;
                TokenVerifier localTokenVerifier = new TokenVerifier(activity, modelHandshake, (Function1) callback);
                LandingCallback failureCallback = new LandingCallback(activity, 5);
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(modelHandshake, "modelHandshake");

                // The nonce must already be set on the request; a null nonce throws before
                // attestation starts. It is sent as its UTF-8 bytes.
                String nonce = modelHandshake.getNonce();
                Intrinsics.checkNotNull(nonce);
                byte[] bytes = nonce.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                // The attestation's token goes to the TokenVerifier built above, which continues
                // the flow with the original callback. Failures reach LandingCallback type 5, which
                // shows the response and closes with LandingStep 9. Both listeners are dropped when
                // the activity stops.
                SafetyNet.getClient(activity).attest(bytes, null)
                        .addOnSuccessListener(activity, response -> localTokenVerifier.invoke(response.getJwsResult()))
                        .addOnFailureListener(activity, exception -> {
                            MessageResult result = new MessageResult();
                            result.showExceptionFail(activity, exception);
                            failureCallback.invoke(result);
                        });
                return;
            }
            case 2:
            {
                AttendancePhotoFragment fragment = (AttendancePhotoFragment) model;
                File file = (File) activity;
                // The validity check is assigned to fragment.fileValid and also picks the branch,
                // so the flag records a rejected file too.
                if (fragment.fileValid = ExtensionsKt.isValidAttachment(file))
                {
                    ArrayList listFile = fragment.listModelAttendance;
                    // The fragment's list must have been initialised first; otherwise an
                    // uninitialised-property exception is thrown and the file is not added.
                    if (listFile == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                        throw null;
                    }
                    listFile.add(file);
                    // The file is added and the granted camera permission recorded before
                    // applyAttendance runs.
                    fragment.getMainActivity().updateCameraPermission();
                    AttendancePhotoFragment.applyAttendance(fragment, (Attendance) callback);
                }
                else
                {
                    // On an invalid file, a file error is shown together with PresenterStep 0 for
                    // the same attendance, and nothing is added to the list.
                    MessageResult messageResult = new MessageResult();
                    messageResult.setFileError(fragment.getHostActivity());
                    fragment.getHostActivity().showResponse(messageResult, new PresenterStep(fragment, (Attendance) callback, 0));
                }
                return;
            }
            // Here model is a MainActivity, activity a string and callback a two-argument function
            // wrapped in FingerprintLambda 2.
            default:
                AppUtils.process((MainActivity) model, (String) activity, new FingerprintLambda(2, (Function2) callback));
                return;
        }
    }

    @Override
    public Object invoke()
    {
        runStep();
        return Unit.INSTANCE;
    }
}
