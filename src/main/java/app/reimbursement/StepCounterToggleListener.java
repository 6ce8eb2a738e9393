/*
 * Handles clicks on the step-counter screen, and index picks the action. Index 0 and any index
 * above 1 go to StepsHomeFragment. Index 1 starts or stops StepCounterService and sets the button
 * label to match.
 */
package app.reimbursement;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;

import apicompat.ServiceStarter;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.services.StepCounterService;
import kotlin.jvm.internal.Intrinsics;

public final class StepCounterToggleListener implements View.OnClickListener {
    public final int index;
    public final StepCountFragment fragment;

    public StepCounterToggleListener(StepCountFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBaseActivity().replaceFragment(new StepsHomeFragment(), false);
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The toggle follows the running state reported by isStepCountRunning, so the
                // service is stopped if it is running and started otherwise.
                if (fragment.isStepCountRunning(fragment.requireContext())) {
                    var serviceIntent = new Intent(fragment.requireContext(), StepCounterService.class);
                    // The service is stopped through an explicit Intent for StepCounterService,
                    // and the label then changes to BUTTON_START so that the next click starts it
                    // again.
                    fragment.getBaseActivity().stopService(serviceIntent);
                    Intrinsics.checkNotNull(fragment.binding);
                    ((Button) fragment.binding.buttonStartStopStep).setText(fragment.getString(R.string.BUTTON_START));
                } else {
                    var serviceIntent = new Intent(fragment.requireContext(), StepCounterService.class);
                    // The start uses the application context, and the label changes to BUTTON_STOP
                    // after the start call, whichever API path was taken.
                    Context ctx = fragment.getBaseActivity().getApplicationContext();
                    // Foreground services can only be started this way from API 26 on
                    if (Build.VERSION.SDK_INT >= 26) {
                        ServiceStarter.startForegroundService(ctx, serviceIntent);
                    } else {
                        ctx.startService(serviceIntent);
                    }
                    Intrinsics.checkNotNull(fragment.binding);
                    ((Button) fragment.binding.buttonStartStopStep).setText(fragment.getString(R.string.BUTTON_STOP));
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBaseActivity().replaceFragment(new StepsHomeFragment(), false);
            }
        }
    }
}
