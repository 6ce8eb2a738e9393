/*
 * Posts a ready MessageResult into InventoryViewModel.resultThree, the slot that view model names
 * as the reply target of insertMaternityReimbursement. This coroutine only publishes and makes no
 * request. create rebuilds it with the same view model and result on a new continuation, and
 * invoke runs that copy immediately.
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
public final class InventoryFetchOneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InventoryViewModel viewModel;

    public final MessageResult argument;

    public InventoryFetchOneCoroutine(InventoryViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new InventoryFetchOneCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        ResultKt.throwOnFailure(coroutine);

        // If several values are posted before the main thread runs, observers see only the last
        // one.
        viewModel.resultThree.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((InventoryFetchOneCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
