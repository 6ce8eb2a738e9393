/*
 * Turns a UserModel into JSON with the client's Gson, sends it to the branch-by-work-unit endpoint
 * and posts the returned MessageResult to BranchViewModel.resultOne. The view model's dataSource
 * is used as the WebServiceClient, so it supplies both the serializer and the request call. All
 * steps run in sequence inside invokeSuspend, and if any of them throws, nothing is posted.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.model.MessageResult;
import app.model.UserModel;
import app.service.WebServiceClient;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection rawtypes, unchecked */
public final class BranchByWorkUnitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BranchViewModel viewModel;

    public final UserModel argument;

    public BranchByWorkUnitCoroutine(BranchViewModel viewModel,
                                      UserModel argument,
                                      Continuation p2) {
        super(2, p2);
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new BranchByWorkUnitCoroutine(viewModel,
                argument,
                p2);
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        ResultKt.throwOnFailure(coroutine);

        // Sends the user as JSON and publishes the server's reply
        WebServiceClient client = viewModel.dataSource;
        // A null user throws here, before any JSON is built or any request goes out.
        Intrinsics.checkNotNullParameter(argument, "modelUser");
        String json = client.gson.toJson(argument);
        Intrinsics.checkNotNullExpressionValue(json, "_GSON.toJson(modelUser)");
        MessageResult result = client.request(json, "https://user.api.example:443/Branch/selectBranchByWorkUnitForEmployee");
        viewModel.resultOne.postValue(result);

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object cursor) {
        // create ignores the scope argument, and only the continuation is carried into the new
        // instance.
        return ((BranchByWorkUnitCoroutine) this.create((CoroutineScope) scope, (Continuation) cursor)).invokeSuspend(Unit.INSTANCE);
    }
}
