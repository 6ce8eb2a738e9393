/*
 * Hands an already-obtained MessageResult to InventoryViewModel.resultFour, which that view model
 * documents as the reply slot of updateMaternityReimbursement. Each invoke call builds a fresh
 * copy through create, carrying over the captured view model and result. It then runs the copy's
 * body to completion without suspending.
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
public final class InventoryFetchTwoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InventoryViewModel viewModel;

    public final MessageResult argument;

    public InventoryFetchTwoCoroutine(InventoryViewModel viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new InventoryFetchTwoCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // Entered through invoke, the input is Unit.INSTANCE, so this does not throw on that path.
        ResultKt.throwOnFailure(coroutine);

        viewModel.resultFour.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((InventoryFetchTwoCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
