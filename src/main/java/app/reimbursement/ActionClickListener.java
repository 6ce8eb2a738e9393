/*
 * Click listener whose mode picks one action for the fragment it was built with, casting that
 * fragment to the type the mode expects. Mode 0 shows a long toast, mode 1 swaps in a
 * StepCountFragment, modes 2 to 12 post a back press to the UI thread, modes 13 and 14 post
 * ClaimScreenTask and UiActionRunnable tasks, mode 15 reloads reimbursement terms, and any other
 * value cancels a MonthYearPickerDialog. GalleryResultCallback wires mode 0 to the attendance
 * photo submit button.
 */
package app.reimbursement;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import app.claim.ReimbursementFilter;
import base.BaseFragment;
import app.model.ReimbursementDecree;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import app.datepicker.MonthYearPickerDialog;
import ui.UiActionRunnable;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; a mode whose expected fragment type differs from the
     * stored fragment fails with ClassCastException at the cast.
     */
    public final int mode;
    /**
     * Receives every action and must be non-null, since each branch passes it to
     * checkNotNullParameter, which throws NullPointerException on null.
     */
    public final Fragment fragment;

    public ActionClickListener(int mode, Fragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int m = this.mode;

        Fragment target = this.fragment;

        switch (m) {
            case 0: {
                int i = AttendancePhotoFragment.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // The third argument 1 is Toast.LENGTH_LONG; requireContext throws
                // IllegalStateException if the fragment is not attached.
                Toast.makeText(target.requireContext(), "Nunggu service mas anjay", 1).show();
                return;
            }
            case 1: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // false is passed as replaceFragment's second argument, and a new
                // StepCountFragment is created on each click.
                baseFragment.getMainActivity().replaceFragment(new StepCountFragment(), false);
                return;
            }
            case 2: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // The back press is posted through runOnUiThread rather than called directly;
                // modes 3 through 12 repeat this same action.
                baseFragment.getMainActivity().runOnUiThread(() -> baseFragment.getMainActivity().onBackPressed());
                return;
            }
            case 3: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getMainActivity().runOnUiThread(() -> baseFragment.getMainActivity().onBackPressed());
                return;
            }
            case 4: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getMainActivity().runOnUiThread(() -> baseFragment.getMainActivity().onBackPressed());
                return;
            }
            case 5: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getMainActivity().runOnUiThread(() -> baseFragment.getMainActivity().onBackPressed());
                return;
            }
            case 6: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getMainActivity().runOnUiThread(() -> baseFragment.getMainActivity().onBackPressed());
                return;
            }
            case 7: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getMainActivity().runOnUiThread(() -> baseFragment.getMainActivity().onBackPressed());
                return;
            }
            case 8: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getMainActivity().runOnUiThread(() -> baseFragment.getMainActivity().onBackPressed());
                return;
            }
            case 9: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getMainActivity().runOnUiThread(() -> baseFragment.getMainActivity().onBackPressed());
                return;
            }
            case 10: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getMainActivity().runOnUiThread(() -> baseFragment.getMainActivity().onBackPressed());
                return;
            }
            case 11: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getMainActivity().runOnUiThread(() -> baseFragment.getMainActivity().onBackPressed());
                return;
            }
            case 12: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getMainActivity().runOnUiThread(() -> baseFragment.getMainActivity().onBackPressed());
                return;
            }
            case 13: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // 23 is passed unchanged as ClaimScreenTask's first argument, and the task runs on
                // the UI thread.
                baseFragment.getMainActivity().runOnUiThread(new ClaimScreenTask(23, baseFragment));
                return;
            }
            case 14: {
                BaseFragment baseFragment = (BaseFragment) target;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // UiActionRunnable kind 0 receives the fragment and a newly created
                // ReimbursementGeneralFragment to act on.
                baseFragment.getMainActivity().runOnUiThread(new UiActionRunnable(0, baseFragment, new ReimbursementGeneralFragment()));
                return;
            }
            case 15: {
                ReimbursementTermFragment reimbursementTermFragment = (ReimbursementTermFragment) target;
                Intrinsics.checkNotNullParameter(reimbursementTermFragment, "this$0");
                // The request decree starts with the fragment's current filter type;
                // AllReimbursement is the one value replaced by null before the request.
                ReimbursementDecree reimbursementDecree = new ReimbursementDecree();
                reimbursementDecree.setType(reimbursementTermFragment.reimbursementType);
                if (reimbursementTermFragment.reimbursementType == ReimbursementFilter.AllReimbursement) {
                    reimbursementDecree.setType(null);
                }
                // Existing terms are removed and the adapter is notified before the new request,
                // so the RecyclerView does not keep showing rows whose items are gone.
                reimbursementTermFragment.items.clear();
                RecyclerView.Adapter recyclerAdapter = reimbursementTermFragment._adapterRecyclerViewReimbursementTerm;
                // A null adapter means the list was never set up; the uninitialized-property
                // exception is thrown and no request is made.
                if (recyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewReimbursementTerm");
                    throw null;
                }
                recyclerAdapter.notifyDataSetChanged();
                // The request is sent only after the list has been emptied and redrawn.
                reimbursementTermFragment.requestTerm(reimbursementDecree);
                return;
            }
            default: {
                // Reached by any mode outside 0 to 15, including negative values.
                MonthYearPickerDialog monthYearPickerDialog = (MonthYearPickerDialog) target;
                Intrinsics.checkNotNullParameter(monthYearPickerDialog, "this$0");
                Dialog dialog = monthYearPickerDialog.getDialog();
                // getDialog can return null, in which case nothing is cancelled and the click has
                // no effect.
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
        }
    }
}
