/*
 * Delivers one MessageResult to DetailViewModel.profileData from within a coroutine. The view
 * model and result are captured once; create reuses them for each fresh continuation, and invoke
 * runs such a copy immediately with Unit.
 */
package app.api;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import app.model.MessageResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class CommentRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailViewModel viewModel;
    public final MessageResult model;

    public CommentRefreshAction(DetailViewModel detailViewModel,
                                MessageResult messageResult,
                                Continuation continuation) {
        super(2, continuation);
        this.viewModel = detailViewModel;
        this.model = messageResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentRefreshAction(this.viewModel,
                this.model,
                continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws the stored exception when resumed with a failure, instead of posting.
        ResultKt.throwOnFailure(obj);
        MutableLiveData mutableLiveData = this.viewModel.profileData;
        // postValue queues the set for the main thread; back-to-back posts keep only the newest
        // value.
        mutableLiveData.postValue(this.model);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy runs, not this instance, so the instance itself is never resumed.
        CommentRefreshAction refreshAction = (CommentRefreshAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshAction.invokeSuspend(unit);
        return unit;
    }
}
