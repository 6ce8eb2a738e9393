package com.bumptech.glide;

import android.view.View;

/**
 * The claim list binding (fragment_reimbursement_general) under the shrunk name the maternity
 * lists' helpers give it, with the two views they read: e is the year field (editTextDate), k the
 * pull-to-refresh layout (swipeRefreshLayout).
 */
public class l_2 {
    public final View e;
    public final View k;

    protected l_2(View e, View k) {
        this.e = e;
        this.k = k;
    }
}
