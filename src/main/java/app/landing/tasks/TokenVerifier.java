/*
 * Receives the attestation token string and decides whether the landing flow may continue. A
 * non-blank token leads to a SafetyNet device check whose completion is handled by
 * PermissionResultCallback, carrying a LandingTask2 of type 0 that stamps the token on the request
 * and passes it to the original callback; a missing token shows a device-integrity error instead.
 */
package app.landing.tasks;


import kotlin.jvm.functions.Function1;
import com.google.android.gms.safetynet.SafetyNet;

import app.model.ClientRequest;

import app.model.MessageResult;

import kotlin.jvm.internal.Intrinsics;




import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.LandingActivity;
import id.co.quaremex.brinesia.joho.functions.PermissionResultCallback;
import id.co.quaremex.brinesia.joho.functions.ResultForwarder;


import kotlin.jvm.internal.Lambda;


import kotlin.Unit;


import kotlin.text.StringsKt;

public final class TokenVerifier extends Lambda implements Function1
{
	public final LandingActivity activity;
	public final ClientRequest model;
	public final Function1 callback;

	public TokenVerifier(LandingActivity paramLandingActivity, ClientRequest paramClientRequest, Function1 paramUnaryFunction)
	{
		super(1);
		activity = paramLandingActivity;
		model = paramClientRequest;
		callback = paramUnaryFunction;
	}

	public void handleJwt(String paramString)
	{
		// Null, empty and whitespace-only tokens, for example two spaces, all take the error
		// branch below.
		if (paramString != null && paramString.length() != 0 && !StringsKt.isBlank(paramString))
		{
			// Types 3 and 4 are wrapped by ResultForwarder with flags 0 and 1; either outcome ends
			// with a LandingStep that hides the dialog.
			LandingCallback	localLandingCallback1 = new LandingCallback(activity, 3);
			LandingTask2 landingTask = new LandingTask2(model, paramString, callback, 0);
			LandingCallback	localLandingCallback2 = new LandingCallback(activity, 4);
			Intrinsics.checkNotNullParameter(activity, "activity");
			ResultForwarder successForwarder = new ResultForwarder(localLandingCallback1, 0);
			DispatchAction landingAction = new DispatchAction(7, activity, landingTask);
			ResultForwarder failureForwarder = new ResultForwarder(localLandingCallback2, 1);
			// The verify-apps state is asked once; PermissionResultCallback asks to turn it on when
			// it is off.
			SafetyNet.getClient(activity).isVerifyAppsEnabled().addOnCompleteListener(activity,
				new PermissionResultCallback(landingAction, activity, successForwarder, failureForwarder, 0));
		}
		else
		{
			MessageResult messageResult1 = new MessageResult();
			String str = activity.getString(R.string.CONTENT_DEVICEINTEGRITY_JWTNULL);
			Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.CONTE…_DEVICEINTEGRITY_JWTNULL)");
			messageResult1.showDeviceIntegrityFail(activity, str);
			// Step 6 only hides the dialog after the error, and no retry is scheduled here.
			activity.showResponse(messageResult1, new LandingStep(activity, 6));
		}
	}

	@Override
	public Object invoke(Object paramJwt)
	{
		handleJwt(((String)paramJwt));
		return Unit.INSTANCE;
	}
}
