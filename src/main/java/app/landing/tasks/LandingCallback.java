/*
 * Adapts LandingActivity handlers to a one-argument function whose behaviour is fixed by the
 * constructor's type: types 0 to 2 take a ClientRequest and pass it to the activity's handshake
 * handling, and any other type takes a MessageResult and shows it.
 */
package app.landing.tasks;

import kotlin.jvm.functions.Function1;

import app.model.ClientRequest;

import app.model.MessageResult;

import kotlin.jvm.internal.Intrinsics;

import id.co.quaremex.brinesia.joho.activities.LandingActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LandingCallback extends Lambda implements Function1
{
	/**
	 * Set once and final, so one instance always takes the same branch in invoke, handleRequest
	 * and handleResult.
	 */
	public final int type;
	public final LandingActivity activity;

	public LandingCallback(LandingActivity paramLandingActivity, int paramInt)
	{
		super(1);
		type = paramInt;
		activity = paramLandingActivity;
	}

	public final void handleRequest(ClientRequest paramRequest)
	{
		switch (type)
		{
			// Every type stores the request as activity.handshake before handling it, so
			// LandingStep type 4 can replay it later.
			case 0:
				Intrinsics.checkNotNullParameter(paramRequest, "it");
				activity.handshake = paramRequest;
				activity.handleHandshake(paramRequest);
				return;
			case 1:
				Intrinsics.checkNotNullParameter(paramRequest, "it");
				activity.handshake = paramRequest;
				activity.handleHandshake(paramRequest);
				return;
			default:
				Intrinsics.checkNotNullParameter(paramRequest, "it");
				activity.handshake = paramRequest;
				activity.handleHandshake(paramRequest);
				return;
		}
	}

	/**
	 * Follows the shown response with LandingStep 7 for type 3, 8 for type 4 and 9 for every other
	 * type, including type 5; each of those steps only hides the dialog.
	 */
	public final void handleResult(MessageResult paramResult)
	{
		switch (type)
		{
			case 3:
				Intrinsics.checkNotNullParameter(paramResult, "it");
				activity.showResponse(paramResult, new LandingStep(activity, 7));
				return;
			case 4:
				Intrinsics.checkNotNullParameter(paramResult, "it");
				activity.showResponse(paramResult, new LandingStep(activity, 8));
				return;
			default:
				Intrinsics.checkNotNullParameter(paramResult, "it");
				activity.showResponse(paramResult, new LandingStep(activity, 9));
				return;
		}
	}

	@Override
	public Object invoke(Object paramResult)
	{
		// The cast follows type, not the argument, so for example a type 2 instance given a
		// MessageResult throws ClassCastException.
		switch (type)
		{
			case 0:
			case 1:
			case 2:
				handleRequest(((ClientRequest)paramResult));
				return Unit.INSTANCE;
			default:
				handleResult(((MessageResult)paramResult));
				return Unit.INSTANCE;
		}
	}
}
