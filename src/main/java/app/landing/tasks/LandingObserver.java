/*
 * Observes MessageResult values for LandingActivity and passes each one to its own
 * dispatchResponse, wrapped in a LandingTask whose variant follows this observer's type.
 */
package app.landing.tasks;

import androidx.lifecycle.Observer;

import app.model.MessageResult;

import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import id.co.quaremex.brinesia.joho.activities.LandingActivity;

public final class LandingObserver implements Observer
{
    public final int type;
    public final LandingActivity activity;

    public LandingObserver(LandingActivity paramLandingActivity, int paramInt)
    {
        type = paramInt;
        activity = paramLandingActivity;
    }

    @Override
    public void onChanged(Object paramObject)
    {
        MessageResult result = (MessageResult)paramObject;
        LandingActivity landing = activity;
        AppUtils appUtils = LandingActivity.Companion;
        // Throws if the observer was built without an activity, before any dispatch happens.
        Intrinsics.checkNotNullParameter(landing, "this$0");

        // The mapping is not one-to-one by number: type 0 uses the two-argument LandingTask
        // constructor, type 1 passes variant 0, type 2 passes 2, and every other type passes 1.
        switch (type)
        {
            case 0:
                result.dispatchResponse(new LandingTask(landing, result));
                return;
            case 1:
                result.dispatchResponse(new LandingTask(landing, result, 0));
                return;
            case 2:
                result.dispatchResponse(new LandingTask(landing, result, 2));
                return;
            default:
                result.dispatchResponse(new LandingTask(landing, result, 1));
                return;
        }
    }
}
