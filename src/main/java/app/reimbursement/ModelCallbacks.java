/*
 * Handles one reply on the rewards page, and variant picks which request it answers. The failure
 * slots hand the reply to the main activity's dialogs, while onResponse updates the page. A
 * successful claim calls loadDashboard, and the dashboard branch calls loadRewardPoints after
 * showing the points. Only the failed-claim branch and the rewards-list branch dismiss the
 * progress dialog, so it stays up through the claim, dashboard and rewards chain.
 */
package app.reimbursement;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.callback.ResponseCallback;
import app.eventloop.ViewUtils;
import app.landing.tasks.StageMarker;
import app.model.DashboardStep;
import app.model.MessageResult;
import app.model.PointReward;
import id.co.quaremex.brinesia.joho.activities.MainActivity;
import id.co.quaremex.brinesia.joho.databinding.FragmentBrinsstepRewardBinding;

/**
 * Replies of the rewards page. Variant 0 is the reward claim, 1 the dashboard (the points) and 2
 * the list of active rewards.
 */
public final class ModelCallbacks implements ResponseCallback {
    public final MessageResult response;
    public final QuaremexStepRewardFragment fragment;
    public final int variant;

    public ModelCallbacks(MessageResult response, QuaremexStepRewardFragment fragment, int variant) {
        this.response = response;
        this.fragment = fragment;
        this.variant = variant;
    }

    /** A retry reloads the points, or the rewards list for variant 2. */
    @Override
    public void onRetry() {
        // Variants 0 and 1 both map to RefreshTask kind 0, and variant 2 maps to kind 1.
        fragment.getMainActivity().showRetryDialog(response, new RefreshTask(variant == 2 ? 1 : 0, fragment));
    }

    @Override
    public void onAlternateRetry() {
        fragment.getMainActivity().showModelResponse(response);
    }

    @Override
    public void onError() {
        fragment.getMainActivity().showUpgradeDialog(response);
    }

    @Override
    public void onStatus() {
        fragment.getMainActivity().showResponse(response, StageMarker.NO_OP_0);
    }

    @Override
    public void onResponse() {
        MainActivity activity = fragment.getMainActivity();
        FragmentBrinsstepRewardBinding binding = fragment.binding;
        switch (variant) {
            case 0:
                // The server's message says how the claim went; a claim that went through changes
                // the points and the rewards, so both are loaded again.
                activity.showResponse(response, StageMarker.NO_OP_0);
                // Comparing from the literal side makes a null response code count as failure
                // instead of throwing.
                if ("0".equals(response.getServiceResponseCode())) {
                    fragment.loadDashboard();
                } else {
                    // On success the dialog is left open for the dashboard load; it is dismissed
                    // here only because no further load starts.
                    ViewUtils.dismissDialog(activity.getProgressDialog(), activity);
                }
                return;
            case 1:
                // If data is null or the view binding is gone, the points text is skipped, but
                // loadRewardPoints still runs.
                if (response.getData() != null && binding != null) {
                    DashboardStep dashboardStep = activity.getGson().fromJson(response.getData(), DashboardStep.class);
                    binding.textViewPoint.setText(String.valueOf(dashboardStep.getPoint()));
                }
                QuaremexStepRewardFragment.loadRewardPoints(fragment);
                return;
            default:
                if (binding != null) {
                    // Null data yields a null list; the anonymous TypeToken keeps the
                    // List<PointReward> element type for Gson.
                    List<PointReward> list = response.getData() == null ? null
                            : activity.getGson().fromJson(response.getData(), new TypeToken<List<PointReward>>() {}.getType());
                    // The old rewards are cleared even when the new list is null, so a reply
                    // without data leaves an empty list.
                    fragment.rewards.clear();
                    if (list != null) {
                        fragment.rewards.addAll(list);
                    }
                    // Adapter and layout manager are set again on every rewards reply, not just
                    // the first.
                    binding.recyclerViewQuaremexStepReward.setAdapter(fragment.pointsAdapter);
                    binding.recyclerViewQuaremexStepReward.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                    fragment.pointsAdapter.notifyDataSetChanged();
                    binding.imageViewNoData.setVisibility(fragment.rewards.isEmpty() ? View.VISIBLE : View.GONE);
                }
                // Dismissed even when binding is null, so the dialog from the chain always closes
                // here.
                ViewUtils.dismissDialog(activity.getProgressDialog(), activity);
        }
    }
}
