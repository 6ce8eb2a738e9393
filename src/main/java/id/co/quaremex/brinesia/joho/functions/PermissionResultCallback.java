package id.co.quaremex.brinesia.joho.functions;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import apiclient.ApiClientBase;

import apicore.ApiCore;

import attendance.AttendanceHelper;

import claims.ClaimFormFragment;

import com.google.android.gms.common.api.Status;

import converters.ResultConverter;

import databinding.IncludeHeaderGeneralBinding;

import executors.TaskExecutor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;

import mapping.CursorMapper;

import app.model.MessageResult;

import persistence.DatabaseFunction;
import persistence.SqliteStore;

import results.ApiResponse;

import tasks.CompleteListenerEntry;
import tasks.DefaultExecutors;
import tasks.PendingTask;
import tasks.TaskCompleteListener;
import tasks.TaskImpl;
import tasks.TaskSource;

import verify.VerifyAppsResult;
import verify.VerifyCall;

/**
 * One class has two roles. As a task listener it handles verification results: mode 0 is the first
 * check and other modes are the follow-up. As a database function it reuses the same four fields
 * as query inputs.
 */
public final class PermissionResultCallback implements TaskCompleteListener, DatabaseFunction {

    public final int mode;
    public final Object activity;
    public final Object deniedAction;
    public final Object failAction;
    public final Object successAction;

    public PermissionResultCallback(Function0 successAction, Activity activity, Function1 failAction, Function1 deniedAction, int i){
        mode = i;
        this.successAction = successAction;
        this.activity = activity;
        this.failAction = failAction;
        this.deniedAction = deniedAction;
    }

    // As a database function the fields hold the store, the query text, a map and a binding
    @Override
    public final Object apply(Object object) {
       SqliteStore this$0 = (SqliteStore)successAction;
       String sql = (String)activity;
       Map lipiList = (Map)failAction;
       IncludeHeaderGeneralBinding sd = (IncludeHeaderGeneralBinding)deniedAction;
        SQLiteDatabase db = (SQLiteDatabase) object;
        CursorMapper mapper = new CursorMapper(this$0, lipiList, sd,3);
        // No bind arguments are passed, so sql must be the complete query text.
        return SqliteStore.mapCursor(db.rawQuery(sql, new String[0]), mapper);
    }

    @Override
    public final void onComplete(PendingTask taskVerify){
        int mode  = this.mode;
        Object failAction = this.failAction;
        Object activity = this.activity;
        Object successAction = this.successAction;
        Object deniedAction = this.deniedAction;
        switch (mode){
            case 0:
                if (taskVerify.isSuccessful()){
                    VerifyAppsResult results = (VerifyAppsResult) ((ApiResponse) taskVerify.getResult()).result;
                    Status status = results.status;
                    boolean b;
                    if (status != null){
                        int i;
                        // The check passes only when the status is present, its n is zero or
                        // below, and enabled is set. A null status counts as not passed.
                        if (status.n <= 0){
                            i = 1;
                        }else{
                            i = 0;
                        }
                        b = i != 0 ? results.enabled : false;
                    }else{
                        b = false;
                    }

                    if (b){
                        ((Function0) successAction).invoke();
                    } else {
                        // request enabling; the answer is handled by a mode 1 callback
                        ApiClientBase client = new AttendanceHelper((Activity) activity, 1);
                        ApiCore core;
                        VerifyCall call = new VerifyCall(core = client.core);
                        core.execute(call);
                        ApiResponse response = new ApiResponse();
                        ResultConverter converter = new ResultConverter(7, response);
                        TaskSource source = new TaskSource();
                        call.addStatusListener(new ClaimFormFragment(call, source, converter));
                        // The fail and denied actions are passed in swapped positions. The mode 1
                        // branch relies on this swap, so both must change together.
                        PermissionResultCallback callback = new PermissionResultCallback((Function0) successAction, (Activity) activity, (Function1) deniedAction, (Function1) failAction,1);
                        TaskImpl task = source.task;
                        TaskExecutor executor = DefaultExecutors.DEFAULT;
                        CompleteListenerEntry entry = new CompleteListenerEntry(executor, callback);
                        task.listeners.add(entry);
                        // The flush runs after the entry is added, so the new listener is part of
                        // it.
                        task.flushListeners();
                    }
                }else{
                    // A failed task sends the generic failure message to failAction, and no
                    // follow-up request is made.
                    MessageResult patch = new MessageResult();
                    Context context = ((Activity) activity).getApplicationContext();
                    patch.showHarmfulAppFail(context);
                    ((Function1) failAction).invoke(patch);
                }
                break;
            default:
                // in this mode failAction holds the denied callback and deniedAction the fail callback
                if (taskVerify.isSuccessful()){
                    VerifyAppsResult results = (VerifyAppsResult) ((ApiResponse) taskVerify.getResult()).result;
                    Status status = results.status;
                    boolean b;
                    if (status != null){
                        int i;
                        if (status.n <= 0){
                            i = 1;
                        }else{
                            i = 0;
                        }
                        b = i != 0 ? results.enabled : false;
                    }else{
                        b = false;
                    }
                    if (b){
                        ((Function0) successAction).invoke();
                    } else {
                        // Still not passing after the follow-up, so the denied message goes to the
                        // original denied callback.
                        MessageResult patch2 = new MessageResult();
                        Context context = ((Activity) activity).getApplicationContext();
                        patch2.showHarmfulAppDeniedFail(context);
                        ((Function1) failAction).invoke(patch2);
                    }
                }else{
                    // A failed follow-up task goes to the original fail callback.
                    MessageResult patch = new MessageResult();
                    Context context = ((Activity) activity).getApplicationContext();
                    patch.showHarmfulAppFail(context);
                    ((Function1) deniedAction).invoke(patch);
                }
                break;
        }
    }

}
