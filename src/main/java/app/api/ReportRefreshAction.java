/*
 * Posts a MessageResult into WorkspaceViewModel.pagesData as a coroutine body. invoke creates a
 * copy bound to the given continuation, resumes it with Unit, and hands back Unit; invokeSuspend
 * posts the value and finishes in one pass.
 */
package app.api;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReportRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkspaceViewModel viewModel;
    public final MessageResult model;

    public ReportRefreshAction(WorkspaceViewModel workspaceViewModel,
                               MessageResult messageResult,
                               Continuation continuation) {
        // The super call records arity 2 and the continuation that receives completion.
        super(2, continuation);
        this.viewModel = workspaceViewModel;
        this.model = messageResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportRefreshAction(this.viewModel,
                this.model,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume throws before the post happens.
        ResultKt.throwOnFailure(obj);
        MutableLiveData mutableLiveData = this.viewModel.pagesData;
        // Observers of pagesData see it on the main thread, later than this call.
        mutableLiveData.postValue(this.model);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportRefreshAction refreshAction = (ReportRefreshAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshAction.invokeSuspend(unit);
        return unit;
    }
}
