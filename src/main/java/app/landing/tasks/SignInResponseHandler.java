/*
 * Routes the outcome of one sign-in request back into SignInActivity. The kind value sets which
 * flow the handler serves: 0, 1, or any other value. Each ResponseCallback method turns the stored
 * MessageResult into a dialog, a stage marker, or a SignInStepAction or SignInResultAction to run
 * next. The response and activity are captured at construction and read on every callback. Only
 * onResponse inspects the service response code.
 */
package app.landing.tasks;

import id.co.quaremex.brinesia.joho.activities.SignInActivity;

import app.callback.ResponseCallback;
import app.dialogs.BaseActivity;
import kotlin.jvm.functions.Function0;
import app.model.MessageResult;
import app.model.UserModel;
import kotlin.jvm.internal.Intrinsics;

public final class SignInResponseHandler implements ResponseCallback {
    public final int kind ;
    public final MessageResult response;
    public final SignInActivity activity;
    public SignInResponseHandler(MessageResult response, SignInActivity activity, int kind) {
        this.kind = kind;
        this.response = response;
        this.activity = activity;
    }
@Override
public void onAlternateRetry() {
        int kind = this.kind;
        BaseActivity activity = this.activity;
        MessageResult response = this.response;
        switch (kind) {
    case 0:
      // The three kinds act alike here. A null response fails fast with an exception naming
      // modelResponse, and each callback except onResponse repeats this guard.
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      activity.showInfoDialog(response);
    return;
    case 1:
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      activity.showInfoDialog(response);
    return;
    default:
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      activity.showInfoDialog(response);
    return;
}

}

@Override
public void onError() {
        int kind = this.kind;
        BaseActivity activity = this.activity;
        MessageResult response = this.response;
        switch (kind) {
    case 0:
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      // Every kind shows the upgrade dialog for the same response.
      activity.showUpgradeDialog(response);
    break;
    case 1:
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      activity.showUpgradeDialog(response);
    return;
    default:
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      activity.showUpgradeDialog(response);
    return;
}

}

@Override
public void onRetry() {
        int kind = this.kind;
        SignInActivity activity = this.activity;
        MessageResult response = this.response;
        switch (kind) {
    case 0:
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      // Retry hands over a step to rerun. Step 0 (kind 0) calls showEmailPages, step 5 (kind 1)
      // calls showVerifyPages and showVerifyStatus, and step 10 (other kinds) calls
      // showEmailError.
      activity.showRetryDialog(response, new SignInStepAction(activity, 0));
    break;
    case 1:
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      activity.showRetryDialog(response, new SignInStepAction(activity, 5));
    return;
    default:
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      activity.showRetryDialog(response, new SignInStepAction(activity, 10));
    return;
}

}

@Override
public void onStatus() {
        int kind = this.kind;
        BaseActivity activity = this.activity;
        MessageResult response = this.response;
        switch (kind) {
    case 0:
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      // The stage marker depends only on kind: STAGE_11, STAGE_13 or STAGE_14.
      activity.showResponse(response, StageMarker.STAGE_11);
    return;
    case 1:
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      activity.showResponse(response, StageMarker.STAGE_13);
    return;
    default:
      Intrinsics.checkNotNullExpressionValue(response, "modelResponse");
      activity.showResponse(response, StageMarker.STAGE_14);
    return;
}

}

@Override
public void onResponse() {
        int kind = this.kind;
        SignInActivity activity = this.activity;
        MessageResult response = this.response;
        switch (kind) {
    case 0: {
      Function0 action;
      // Intrinsics.areEqual tolerates a null code, so a missing code drops through to STAGE_12.
      // Code "0" picks step 1 when no userModel is loaded. Otherwise it copies the email page's
      // address into the userModel and picks step 2.
      if (Intrinsics.areEqual(response.getServiceResponseCode(), "0")) {
        UserModel user = activity.userModel;
        if (user == null) {
          action = new SignInStepAction(activity, 1);
        } else {
          user.setEmail(activity.emailFragment().getPages().getEmail());
          action = new SignInStepAction(activity, 2);
        }
      } else if (Intrinsics.areEqual(response.getServiceResponseCode(), "090136")) {
        // "090136" leads to step 3, which only calls prepareSignIn. "090135" leads to step 4,
        // which starts the resend countdown.
        action = new SignInStepAction(activity, 3);
      } else if (Intrinsics.areEqual(response.getServiceResponseCode(), "090135")) {
        action = new SignInStepAction(activity, 4);
      } else {
        action = StageMarker.STAGE_12;
      }
      activity.showResponse(response, action);
    return;
}
    case 1: {
      String serviceCode = response.getServiceResponseCode();
      SignInStepAction action;
      // The code is matched by hashCode first and then confirmed with equals. A matching hash on a
      // different string therefore falls through to step 9, as does a null code.
      if (serviceCode != null) {
        int hashCode = serviceCode.hashCode();
        if (hashCode != 48) {
          if (hashCode != 1428318547) {
            if (hashCode != 1428318569) {
              if (hashCode == 1428318636 && serviceCode.equals("090135")) {
                action = new SignInStepAction(activity, 8);
                activity.showResponse(response, action);
                return;
              }
            } else if (serviceCode.equals("090110")) {
              action = new SignInStepAction(activity, 6);
              activity.showResponse(response, action);
              return;
            }
          } else if (serviceCode.equals("090109")) {
            action = new SignInStepAction(activity, 7);
            activity.showResponse(response, action);
            return;
          }
        } else if (serviceCode.equals("0")) {
          // Success hands the user to SignInResultAction index 0, which clears stored fingerprint
          // data before saving.
          activity.dispatchResult(response, new SignInResultAction(activity, 0));
          return;
        }
      }
      // Any unmatched or null code shows the response with step 9, which calls showVerifyPages.
      action = new SignInStepAction(activity, 9);
      activity.showResponse(response, action);
    return;
}
    default:
      if (Intrinsics.areEqual(response.getServiceResponseCode(), "0")) {
        // Other kinds treat "0" as success and use SignInResultAction index 1, which only saves
        // the user. Any other code, null included, uses step 11, which runStep handles in its
        // default branch.
        activity.dispatchResult(response, new SignInResultAction(activity, 1));
      } else {
        SignInStepAction action = new SignInStepAction(activity, 11);
        activity.showResponse(response, action);
      }
    return;
}

}
}
