/*
 * Serializes a DashboardStep with the client's Gson, sends it to the dashboard step summary
 * endpoint and hands the MessageResult it gets back to DashboardViewModel.resultOne. The view
 * model's dataSource serves as the WebServiceClient, so the JSON format and the transport both
 * come from it. The null check, serialization, request and post run strictly in that order, and an
 * exception at any step leaves resultOne untouched.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.DashboardStep;
import app.model.MessageResult;
import app.service.WebServiceClient;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection rawtypes, unchecked */
public final class DashboardStepSummaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DashboardViewModel viewModel;

    public final DashboardStep argument;

    public DashboardStepSummaryCoroutine(DashboardViewModel viewModel,
                                      DashboardStep argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new DashboardStepSummaryCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        ResultKt.throwOnFailure(coroutine);

        // Sends the step summary request as JSON and publishes the server's reply
        WebServiceClient client = viewModel.dataSource;
        // Rejects a null step before serialization, so no request body is ever built from null.
        Intrinsics.checkNotNullParameter(argument, "modelDashboardStepSummary");
        String json = client.gson.toJson(argument);
        Intrinsics.checkNotNullExpressionValue(json, "_GSON.toJson(modelDashboardStepSummary)");
        MessageResult result = client.request(json, "https://user.api.example:443/Dashboard/selectDashboardStepSummary");
        viewModel.resultOne.postValue(result);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // The scope passed here is cast but dropped by create, and the continuation alone goes
        // into the new instance.
        return ((DashboardStepSummaryCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
