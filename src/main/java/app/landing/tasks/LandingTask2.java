package app.landing.tasks;

import api.LifecycleFragment;

import api.RequestQueue;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import app.model.Attendance;

import app.model.ClientRequest;

import app.model.MessageResult;

import app.parcel.ParcelResult;

import app.reimbursement.AttendancePhotoFragment;

import app.reimbursement.FingerprintLambda;

import app.reimbursement.PresenterStep;

import app.utils.AppUtils;

import callbacks.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import client.ApiClient;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import helpers.AttendanceHelper;

import id.co.quaremex.brinesia.joho.activities.LandingActivity;

import id.co.quaremex.brinesia.joho.activities.MainActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Lambda;

import c5.RefreshListener;
import mapping.Mapper;

import mapping.TaskHandle;

import payload.PayloadRequest;

import requests.CompletionTask;

import kotlin.Unit;

import tasks.FailureListener;
import tasks.SendCallback;
import tasks.StopCallback;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskListener;
import tasks.Tasks;

import text.Charsets;
import app.extensions.ExtensionsKt;

/**
 * Deferred action whose fields change meaning with type. For 0: model is a ClientRequest and
 * activity the token string. For 1: activity, handshake and callback. For 2: fragment, file and
 * attendance. Default: MainActivity, a string and a BinaryAction.
 */
public final class LandingTask2 extends Lambda implements Function0
{
    public final int type;
    public final Object activity;
    public final Object model;
    public final Object callback;

    /**
     * Shortcut constructor that always selects type 1, the handshake verification flow.
     */
    public LandingTask2(LandingActivity paramLandingActivity, ClientRequest paramModel, LandingCallback paramLandingCallback)
    {
        super(0);
        type = 1;
        activity = paramLandingActivity;
        model = paramModel;
        callback = paramLandingCallback;
    }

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
                // The token is set before the callback runs, so the callback receives a request
                // that already carries it.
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

                ApiClient client = new AttendanceHelper(activity, 1);
                // checkNotNull throws on a missing nonce before any request is queued.
                String nonce = modelHandshake.getNonce();
                Intrinsics.checkNotNull(nonce);

                // The nonce is sent as UTF-8 bytes, so a different charset would change the
                // payload for non-ASCII nonces.
                byte[] bytes = nonce.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                PayloadRequest request = new PayloadRequest(client.transport, bytes);
                RequestQueue requestQueue = client.transport;
                requestQueue.add(request);

                ParcelResult parcelResult = new ParcelResult();
                Mapper mapper = new Mapper(7, parcelResult);
                // sendCallback exposes the task that the listeners below are attached to.
                SendCallback sendCallback = new SendCallback();
                request.enqueue(new CompletionTask(request, sendCallback, mapper));

                Task task = sendCallback.task;

                Executor executor = Tasks.executor;
                // The success listener wraps the TokenVerifier built above, which continues the
                // flow with the original callback.
                TaskListener taskListener = new TaskListener(executor, (SuccessListener) new RefreshListener(17, localTokenVerifier));
                TaskHandle taskHandle = task.listeners;
                taskHandle.addListener(taskListener);

                // Keep a weak reference so the listener is dropped when the activity stops.
                LifecycleFragment lifecycleFragment = LifecycleCallback.b(activity);
                // Reuses the stop callback already registered under this tag when one exists, so
                // listeners share one list per lifecycle.
                StopCallback stopCallback = (StopCallback) lifecycleFragment.getCallback(StopCallback.class, "TaskOnStopCallback");
                if (stopCallback == null) stopCallback = new StopCallback(lifecycleFragment);

                // Additions lock the list itself; keep this lock wherever the list is touched.
                synchronized (stopCallback.callbacks)
                {
                    stopCallback.callbacks.add(new WeakReference(taskListener));
                }
                task.start();
                // Failures reach LandingCallback type 5, which shows the response and closes with
                // LandingStep 9.
                ResultCallback resultCallback = new ResultCallback(7, activity, failureCallback);
                TaskListener taskListener2 = new TaskListener(executor, (FailureListener) resultCallback);
                taskHandle.addListener(taskListener2);
                LifecycleFragment lifecycleFragment2 = LifecycleCallback.b(activity);

                // The failure listener is registered under the same tag as the success listener
                // and is also held only weakly.
                StopCallback stopCallback2 = (StopCallback) lifecycleFragment2.getCallback(StopCallback.class, "TaskOnStopCallback");
                if (stopCallback2 == null) stopCallback2 = new StopCallback(lifecycleFragment2);

                synchronized (stopCallback2.callbacks)
                {
                    stopCallback2.callbacks.add(new WeakReference(taskListener2));
                }
                task.start();
                return;
            }
            case 2:
            {
                AttendancePhotoFragment fragment = (AttendancePhotoFragment) model;
                File file = (File) activity;
                // The assignment both records validity on the fragment and picks the branch, so
                // fileValid is false on the error path.
                if (fragment.fileValid = ExtensionsKt.isValidAttachment(file))
                {
                    ArrayList listFile = fragment._listFile;
                    if (listFile == null)
                    {
                        // _listFile must be initialized before this step runs, otherwise the
                        // helper throws.
                        Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                        throw null;
                    }
                    listFile.add(file);
                    // The file is added and the host status set active before applyAttendance
                    // runs.
                    fragment.getHostActivity().getStatus().setActive(true);
                    AttendancePhotoFragment.applyAttendance(fragment, (Attendance) callback);
                }
                else
                {
                    MessageResult messageResult = new MessageResult();
                    messageResult.setFileError(fragment.getHostActivity());
                    // PresenterStep type 0 receives the same fragment and attendance and runs
                    // after the file error is shown.
                    fragment.getHostActivity().showResponse(messageResult, new PresenterStep(fragment, (Attendance) callback, 0));
                }
                return;
            }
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
