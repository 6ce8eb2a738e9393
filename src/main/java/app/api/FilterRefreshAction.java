/*
 * Puts a MessageResult into DeptViewModel.deptsData as a two-argument suspend lambda. invoke
 * ignores its first argument except to pass it to create, runs the resulting copy with Unit and
 * returns Unit.
 */
package app.api;

import kotlin.Unit;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FilterRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeptViewModel viewModel;
    public final MessageResult model;

    public FilterRefreshAction(DeptViewModel deptViewModel,
                               MessageResult messageResult,
                               Continuation continuation) {
        super(2, continuation);
        this.viewModel = deptViewModel;
        this.model = messageResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterRefreshAction(this.viewModel,
                this.model,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume; with invoke's Unit it carries on to the post.
        ResultKt.throwOnFailure(obj);
        // Works from any thread, since postValue defers the update to the main thread.
        viewModel.deptsData.postValue(model);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a FilterRefreshAction, so this cast cannot fail.
        FilterRefreshAction refreshAction = (FilterRefreshAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshAction.invokeSuspend(unit);
        return unit;
    }
}
