/*
 * No-argument callback for EmployeePerformanceFragment; invoke runs refreshContent and returns
 * Unit. Both kinds end by reloading performance data, and non-zero kinds first stop the swipe
 * refresh indicator and hide the loading dialog.
 */
package app.reimbursement;

import kotlin.Unit;
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeeperformanceBinding;
import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction6 extends Lambda implements Function0 {
  // 0: reload only, otherwise: stop the refresh indicator first
  public final int kind;
  public final EmployeePerformanceFragment owner;

  public RefreshAction6(EmployeePerformanceFragment employeePerformanceFragment, int i10) {
    super(0);
    this.kind = i10;
    this.owner = employeePerformanceFragment;
  }

  public final void refreshContent() {
    int i10 = this.kind;
    EmployeePerformanceFragment employeePerformanceFragment = this.owner;
    switch (i10) {
      case 0:
        employeePerformanceFragment.loadPerformance();
        return;
      default:
        FragmentProfileEmployeeperformanceBinding fragmentEmployeePerformanceBinding = employeePerformanceFragment.binding;
        // Both loading indicators are turned off here before the reload starts, whereas kind 0
        // leaves them as they are.
        fragmentEmployeePerformanceBinding.swipeRefreshLayout.setRefreshing(false);
        ViewUtils.hideLoadingDialog(employeePerformanceFragment.getBaseActivity().getProgressDialog(), employeePerformanceFragment.requireActivity());
        employeePerformanceFragment.loadPerformance();
        return;
    }
  }

  @Override
  public final Object invoke() {
    // Both switch arms do the same thing; the kind only matters inside refreshContent.
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        refreshContent();
        return unit;
      default:
        refreshContent();
        return unit;
    }
  }
}
