package app.reimbursement;

import androidx.fragment.app.Fragment;

/**
 * The claim screens' small UI-thread tasks: 28 empties the post-maternity list before it loads
 * again; 23, 25, 27 and 29 close a claim detail by going back.
 */
public final class ClaimScreenTask implements Runnable {
    public final int kind;
    public final Object owner;

    public ClaimScreenTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (kind == 28) {
            ReimbursementPostMaternityFragment3 list = (ReimbursementPostMaternityFragment3) owner;
            int size = list.items.size();
            list.items.clear();
            if (list.adapter != null) {
                list.adapter.notifyItemRangeRemoved(0, size);
            }
            return;
        }
        ((Fragment) owner).requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
