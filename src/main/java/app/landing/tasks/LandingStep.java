/*
 * Runs one no-argument step of the LandingActivity flow chosen by type: starting key exchange, one
 * of two handshake sends, replaying the stored handshake, hiding the dialog, or, for an unknown
 * type, showing a default error. Steps are passed to showResponse together with a result, and the
 * default case chains to type 10.
 */
package app.landing.tasks;

import kotlin.jvm.functions.Function0;

import app.model.ClientRequest;

import app.model.MessageResult;

import kotlin.jvm.internal.Intrinsics;

import id.co.quaremex.brinesia.joho.activities.LandingActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LandingStep extends Lambda implements Function0
{
    public final int type;
    public final LandingActivity activity;

    public LandingStep(LandingActivity paramLandingActivity, int paramInt)
    {
        super(0);
        type = paramInt;
        activity = paramLandingActivity;
    }

    public final void runStep()
    {
        switch (type)
        {
            case 0:
                activity.hideDialogAsync();
                return;
            case 1:
                activity.exchangeKeys();
                return;
            case 2:
                activity.sendModelHandshake();
                return;
            case 3:
                activity.sendFallbackHandshake();
                return;
            // Replays the request that LandingCallback types 0 to 2 saved; if none was saved yet,
            // checkNotNull throws instead of sending anything.
            case 4:
            {
                ClientRequest handshake = activity.handshake;
                Intrinsics.checkNotNull(handshake);
                activity.handleHandshake(handshake);
                return;
            }
            case 5:
                activity.hideDialogAsync();
                return;
            case 6:
                activity.hideDialogAsync();
                return;
            case 7:
                activity.hideDialogAsync();
                return;
            case 8:
                activity.hideDialogAsync();
                return;
            case 9:
                activity.hideDialogAsync();
                return;
            case 10:
                activity.hideDialogAsync();
                return;
            // Reached for types above 10 or below 0; the error it shows is paired with step 10,
            // which hides the dialog, so it does not lead back here.
            default:
            {
                MessageResult messageResult = new MessageResult();
                messageResult.setDefaultError(activity);
                activity.showResponse(messageResult, new LandingStep(activity, 10));
                return;
            }
        }
    }

    @Override
    public Object invoke()
    {
        runStep();
        return Unit.INSTANCE;
    }
}
