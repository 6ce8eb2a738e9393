/*
 * Hands a MessageResult to DeptViewModel.headsData inside a coroutine. Fields are captured in the
 * constructor and carried into each copy that create makes; invoke runs such a copy with Unit, and
 * the body posts and returns Unit without suspending.
 */
package app.api;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TaskRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeptViewModel viewModel;
    public final MessageResult model;

    public TaskRefreshAction(DeptViewModel deptViewModel,
                             MessageResult messageResult,
                             Continuation continuation) {
        super(2, continuation);
        this.viewModel = deptViewModel;
        this.model = messageResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaskRefreshAction(this.viewModel,
                this.model,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine resumes with a failure, it is thrown here and headsData is left as it
        // was.
        ResultKt.throwOnFailure(obj);
        MutableLiveData mutableLiveData = this.viewModel.headsData;
        // postValue lets this run off the main thread.
        mutableLiveData.postValue(this.model);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Running a copy keeps this instance reusable.
        TaskRefreshAction refreshAction = (TaskRefreshAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshAction.invokeSuspend(unit);
        return unit;
    }
}
