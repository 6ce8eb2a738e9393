/*
 * Moves a MessageResult computed elsewhere into TimelineViewModel.milestonesData, and this
 * coroutine performs no request. create builds a new instance from the captured view model and
 * result plus the supplied continuation. invoke runs create and then invokeSuspend, so the post
 * completes inside the invoke call and Unit.INSTANCE is returned.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.MessageResult;
import kotlin.ResultKt;

/** @noinspection rawtypes, unchecked */
public final class ReceiptFetchOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TimelineViewModel viewModel;

    public final MessageResult argument;

    public ReceiptFetchOneCoroutine(TimelineViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new ReceiptFetchOneCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        ResultKt.throwOnFailure(coroutine);

        // postValue can be called from a background thread, and delivery to observers happens
        // later on the main thread.
        viewModel.milestonesData.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((ReceiptFetchOneCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
