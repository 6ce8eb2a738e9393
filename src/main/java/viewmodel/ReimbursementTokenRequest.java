package viewmodel;

import app.api.OrgViewModel;
import app.api.UserRequestSuspend;
import app.model.Approval;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The claim letter request of the pre-maternity detail (UserRequestSuspend) under the name its
 * reply handler builds it by.
 */
public final class ReimbursementTokenRequest implements Function2<Object, Object, Object> {
    private final UserRequestSuspend request;

    public ReimbursementTokenRequest(ReimbursementPreMaternityViewModel viewModel, Approval approval, Continuation<?> completion) {
        this.request = new UserRequestSuspend((OrgViewModel) viewModel, approval, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ((Function2<Object, Object, Object>) (Object) request).invoke(scope, continuation);
    }
}
