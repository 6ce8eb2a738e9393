/*
 * Carries a MessageResult into ProjectViewModel.projectsData from coroutine code. The two fields
 * are fixed at construction and passed unchanged to every copy create makes; invokeSuspend never
 * suspends, so a single invoke finishes the work.
 */
package app.api;

import kotlin.Unit;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ChartRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProjectViewModel viewModel;
    public final MessageResult model;

    public ChartRefreshAction(ProjectViewModel projectViewModel,
                              MessageResult messageResult,
                              Continuation continuation) {
        super(2, continuation);
        this.viewModel = projectViewModel;
        this.model = messageResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChartRefreshAction(this.viewModel,
                this.model,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only a failed resume value throws here; invoke always resumes with Unit, which passes.
        ResultKt.throwOnFailure(obj);
        // postValue may be called off the main thread, where setValue would require the main
        // thread.
        viewModel.projectsData.postValue(model);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChartRefreshAction refreshAction = (ChartRefreshAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshAction.invokeSuspend(unit);
        return unit;
    }
}
