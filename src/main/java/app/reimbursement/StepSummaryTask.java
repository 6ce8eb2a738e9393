/*
 * Response callback for the step home screen that holds one server reply and the fragment, and
 * routes each outcome to the fragment's activity or views. The four non-success callbacks hand the
 * stored MessageResult to an activity dialog; only the retry and status markers differ by kind. On
 * success, kind 0 fills the monthly summary, points and history list, then requests today's
 * activity through the view model. The other kind syncs the stored step count with the server,
 * restarts the step counter service and closes the progress dialog.
 */
package app.reimbursement;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.EmployeeStepSummaryViewModel;
import app.api.SelectSummaryByDateRequest;
import base.BaseFragment;
import app.callback.ResponseCallback;
import app.compat.ForegroundServiceStarter;
import app.dialogs.BaseActivity;
import app.dialogs.BaseModelActivity;
import kotlinx.coroutines.CoroutineScope;
import app.eventloop.ViewUtils;
import app.landing.tasks.StageMarker;
import app.list.ProfileListAdapter;
import app.model.DashboardStep;
import app.model.DashboardStepDetail;
import app.model.MessageResult;
import app.model.MonthlyActivity;
import app.util.ParcelWriter;
import app.session.SessionPreferences;
import kotlin.text.StringsKt;
import app.util.Checks;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import id.co.quaremex.brinesia.joho.databinding.FragmentBrinsstepHomeBinding;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.functions.UnitSupplier;
import id.co.quaremex.brinesia.joho.services.StepCounterService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class StepSummaryTask implements ResponseCallback {
  // 0: step summary response, otherwise: monthly step activity response
  public final int kind;
  /**
   * The reply this callback reports on; every method reads it, and it is fixed at construction.
   */
  public final MessageResult modelResponse;
  public final StepsHomeFragment owner;

  public StepSummaryTask(MessageResult messageResult, StepsHomeFragment stepsHomeFragment, int i10) {
    this.kind = i10;
    this.modelResponse = messageResult;
    this.owner = stepsHomeFragment;
  }

  @Override
  public final void onAlternateRetry() {
    int i10 = this.kind;
    MessageResult messageResult = this.modelResponse;
    BaseFragment baseFragment = this.owner;
    switch (i10) {
      case 0:
        BaseActivity baseActivity = baseFragment.getBaseActivity();
        baseActivity.showModelResponse(messageResult);
        return;
      default:
        BaseActivity baseActivity2 = baseFragment.getBaseActivity();
        baseActivity2.showModelResponse(messageResult);
        return;
    }
  }

  @Override
  public final void onError() {
    int i10 = this.kind;
    MessageResult messageResult = this.modelResponse;
    BaseFragment baseFragment = this.owner;
    switch (i10) {
      case 0:
        BaseModelActivity baseActivity = baseFragment.getBaseActivity();
        baseActivity.showUpgradeDialog(messageResult);
        return;
      default:
        BaseModelActivity baseActivity2 = baseFragment.getBaseActivity();
        baseActivity2.showUpgradeDialog(messageResult);
        return;
    }
  }

  @Override
  public final void onRetry() {
    int i10 = this.kind;
    MessageResult messageResult = this.modelResponse;
    BaseFragment baseFragment = this.owner;
    switch (i10) {
      case 0:
        BaseModelActivity baseActivity = baseFragment.getBaseActivity();
        baseActivity.showRetryDialog(messageResult, StageMarker.STAGE_26);
        return;
      default:
        BaseModelActivity baseActivity2 = baseFragment.getBaseActivity();
        baseActivity2.showRetryDialog(messageResult, UnitSupplier.ONE);
        return;
    }
  }

  @Override
  public final void onStatus() {
    int i10 = this.kind;
    MessageResult messageResult = this.modelResponse;
    BaseFragment baseFragment = this.owner;
    switch (i10) {
      case 0:
        BaseModelActivity baseActivity = baseFragment.getBaseActivity();
        baseActivity.showResponse(messageResult, StageMarker.STAGE_27);
        return;
      default:
        BaseModelActivity baseActivity2 = baseFragment.getBaseActivity();
        baseActivity2.showResponse(messageResult, StageMarker.STAGE_28);
        return;
    }
  }

  @Override
  public final void onResponse() {
    int i10 = this.kind;
    StepsHomeFragment stepsHomeFragment = this.owner;
    MessageResult messageResult = this.modelResponse;
    switch (i10) {
      case 0:
        // A reply without data leaves the screen untouched and sends no follow-up request.
        if (messageResult.getData() != null) {
          DashboardStep dashboardStep = (DashboardStep) ParcelWriter.fromJson(messageResult, stepsHomeFragment.getBaseActivity().getGson(), DashboardStep.class,
              "_activityMain._GSON.from\u2026SummaryModel::class.java)");
          // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 for the month lookup; in the
          // third month this becomes 3.
          int i13 = Calendar.getInstance().get(2) + 1;
          List<DashboardStepDetail> listModelDashboardStepDetail = dashboardStep.getListModelDashboardStepDetail();
          DashboardStepDetail dashboardStepDetail = listModelDashboardStepDetail != null ? (DashboardStepDetail) ViewUtils.findDetailByMonth(listModelDashboardStepDetail, i13) : null;
          DashboardStepDetail dashboardStepDetail2;
          // Counts down from 90000 using the current month's steps, or 0 when the list or the
          // month entry is missing. For example, 30000 steps this month gives 60000, and no entry
          // gives 90000.
          int step = 90000 - ((listModelDashboardStepDetail == null || (dashboardStepDetail2 = (DashboardStepDetail) ViewUtils.findDetailByMonth(listModelDashboardStepDetail, i13)) == null) ? 0 : dashboardStepDetail2.getStep());
          // The adapter gets a copy of the list. When the list is null, the previously set adapter
          // is reused, and if none exists the check below throws.
          if (listModelDashboardStepDetail != null) {
            Context context = stepsHomeFragment.requireContext();
            stepsHomeFragment.adapter = new ProfileListAdapter(0, context, new ArrayList<>(listModelDashboardStepDetail));
          }
          FragmentBrinsstepHomeBinding fragmentBrinsstepHomeBinding = stepsHomeFragment.binding;
          ((TextView) fragmentBrinsstepHomeBinding.pointText).setText(String.valueOf(dashboardStep.getPoint()));
          // The month step text and the progress bar both read the current month entry; the bar
          // falls back to 0 when the entry is absent.
          TextView textView = (TextView) fragmentBrinsstepHomeBinding.monthStepsText;
          textView.setText(String.valueOf(dashboardStepDetail != null ? Integer.valueOf(dashboardStepDetail.getStep()) : null));
          ((ProgressBar) fragmentBrinsstepHomeBinding.progressBar).setProgress(dashboardStepDetail != null ? dashboardStepDetail.getStep() : 0);
          ((TextView) fragmentBrinsstepHomeBinding.descriptionText).setText(stepsHomeFragment.requireContext().getString(R.string.LABEL_BRINSTEP_ACTIVITYMONTH_DESCRIPTION, new Object[]{String.valueOf(step)}));
          RecyclerView recyclerView = (RecyclerView) fragmentBrinsstepHomeBinding.historyList;
          ProfileListAdapter profileListAdapter = stepsHomeFragment.adapter;
          if (profileListAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("_adapterRecyclerViewQuaremexStepHistoryActivities");
            throw null;
          }
          // The history list gets its adapter, a vertical LinearLayoutManager and clipping to its
          // outline shape.
          recyclerView.setAdapter(profileListAdapter);
          RecyclerView recyclerView2 = (RecyclerView) fragmentBrinsstepHomeBinding.historyList;
          recyclerView2.setLayoutManager(new LinearLayoutManager(stepsHomeFragment.requireContext()));
          ((RecyclerView) fragmentBrinsstepHomeBinding.historyList).setClipToOutline(true);
          // Once the summary is shown, a second request for today's date is launched in the view
          // model's coroutine scope on its dispatcher. A missing view model raises the
          // uninitialized-property error instead.
          MonthlyActivity monthlyActivity = new MonthlyActivity();
          monthlyActivity.setDate(new Date());
          EmployeeStepSummaryViewModel employeeStepSummaryViewModel = stepsHomeFragment._viewModelEmployeeStepSummaryActivity;
          if (employeeStepSummaryViewModel != null) {
            CoroutineScope ofThis = ViewModelKt.getViewModelScope(employeeStepSummaryViewModel);
            ViewUtils.launch(ofThis, employeeStepSummaryViewModel.dispatcher, new SelectSummaryByDateRequest(employeeStepSummaryViewModel, monthlyActivity, null));
            return;
          }
          Checks.throwUninitializedPropertyAccessException("_viewModelEmployeeStepSummaryActivity");
          throw null;
        }
        return;
      default:
        // Only a response code of "0" with non-blank data is applied; any other reply goes
        // straight to closing the progress dialog.
        if (Checks.areEqual(messageResult.getServiceResponseCode(), "0")) {
          String data = messageResult.getData();
          if (!(data == null || StringsKt.isBlank(data))) {
            MonthlyActivity monthlyActivity2 = (MonthlyActivity) ParcelWriter.fromJson(messageResult, stepsHomeFragment.getBaseActivity().getGson(), MonthlyActivity.class,
                "_activityMain._GSON.from\u2026ctivityModel::class.java)");
            // The stored count is cut to int for the comparison, and the server figure replaces it
            // only when larger, so the saved count never goes down here. Local 1200 against server
            // 3400 stores 3400; against server 800 it keeps 1200.
            int todayStepsCount = (int) stepsHomeFragment.getBaseActivity().getFunctionSharedPreferences().getTodayStepsCount();
            Integer step2 = monthlyActivity2.getStep();
            if (todayStepsCount < (step2 != null ? step2.intValue() : 0)) {
              SessionPreferences functionSharedPreferences = stepsHomeFragment.getBaseActivity().getFunctionSharedPreferences();
              Integer step3 = monthlyActivity2.getStep();
              functionSharedPreferences.setTodayStepsCount(step3 != null ? step3.intValue() : 0.0f);
            }
            // Restart the step counter so it picks up the synced count
            if (Checks.isActivityRecognitionGranted(stepsHomeFragment.requireContext())) {
              Context context2 = stepsHomeFragment.requireContext();
              // Without the activity recognition permission the service is left as it is. With it,
              // the stop comes first so the following start launches it anew with the same intent.
              Intent intent = new Intent(context2, StepCounterService.class);
              stepsHomeFragment.getBaseActivity().stopService(intent);
              Context applicationContext = stepsHomeFragment.getBaseActivity().getApplicationContext();
              // From API 26 the start goes through ForegroundServiceStarter; older releases use
              // plain startService on the application context.
              if (Build.VERSION.SDK_INT >= 26) {
                ForegroundServiceStarter.start(applicationContext, intent);
              } else {
                applicationContext.startService(intent);
              }
            }
          }
        }
        // Reached for every kind-1 reply, including rejected codes and blank data, so the progress
        // dialog is always closed.
        ViewUtils.hideProgressDialog(stepsHomeFragment.getBaseActivity().getProgressDialog(), stepsHomeFragment.getBaseActivity());
        return;
    }
  }
}
