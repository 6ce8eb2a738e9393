/*
 * Publishes a MessageResult that was computed before this coroutine ran into
 * ReportViewModel2.reportsData, and makes no request itself. create copies the captured view model
 * and result into a fresh instance bound to the given continuation. invoke runs create and then
 * invokeSuspend right away, so every call works on a new instance.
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
public final class AttendanceFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReportViewModel2 viewModel;

    public final MessageResult argument;

    public AttendanceFetchCoroutine(ReportViewModel2 viewModel,
                                      MessageResult argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new AttendanceFetchCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        // When entered through invoke the input is Unit.INSTANCE, so this check passes and does
        // not throw on that path.
        ResultKt.throwOnFailure(coroutine);

        viewModel.reportsData.postValue(argument);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        return ((AttendanceFetchCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
