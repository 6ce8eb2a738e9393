/*
 * Empties the row list of a reimbursement fragment and tells its RecyclerView adapter the rows
 * were removed, with the index choosing the fragment type. Each branch reads the list size before
 * clearing, so notifyItemRangeRemoved(0, size) reports the old count. For example, 5 rows lead to
 * a removal of positions 0 to 4. owner must be of the type the index expects, or the cast throws
 * ClassCastException.
 */
package app.reimbursement;

import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Clears a reimbursement list and notifies its adapter:
 *
 * <ul>
 *   <li>index 0 → list of {@link ReimbursementPreMaternityFragment2}</li>
 *   <li>other   → list of {@link ReimbursementTermFragment}</li>
 * </ul>
 */
public final class ClearListTask implements Runnable {

    /**
     * 0 selects ReimbursementPreMaternityFragment2, 2 selects ReimbursementGeneralFragment, and
     * any other value selects ReimbursementTermFragment.
     */
    public final int index;
    public final BaseFragment owner;

    public ClearListTask(BaseFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                final ReimbursementPreMaternityFragment2 $this = (ReimbursementPreMaternityFragment2) owner;
                int _unused = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter($this, "this$0");

                ArrayList arraySize = $this.listItems;
                // The size is taken before clear. Read afterwards it would be 0, and the adapter
                // would be told that nothing was removed.
                int size = arraySize.size();
                arraySize.clear();
                RecyclerView.Adapter adapter = $this.adapterRecyclerViewGeneral;
                // The list is already cleared by the time this check can throw.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewReimbursementGeneral");
                    throw null;
                }
                adapter.notifyItemRangeRemoved(0, size);
                return;
            }
            case 2: {
                // The optic list: its rows go and the adapter is told they were removed.
                final ReimbursementGeneralFragment $this = (ReimbursementGeneralFragment) owner;
                ArrayList items = $this.items;
                int size = items.size();
                items.clear();
                $this._adapterRecyclerViewReimbursementGeneral.notifyItemRangeRemoved(0, size);
                return;
            }
            default: {
                final ReimbursementTermFragment $this = (ReimbursementTermFragment) owner;
                int _unused = ReimbursementTermFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter($this, "this$0");

                ArrayList termSize = $this.items;
                int size = termSize.size();
                termSize.clear();
                RecyclerView.Adapter adapter = $this._adapterRecyclerViewReimbursementTerm;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewReimbursementTerm");
                    throw null;
                }
                // With an empty list, size is 0 and the call reports no removed rows.
                adapter.notifyItemRangeRemoved(0, size);
                return;
            }
        }
    }
}
