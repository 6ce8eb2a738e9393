package com.google.android.material.datepicker;

import android.view.View;
import android.widget.TextView;

/**
 * The row binding the claim list adapter builds under its shrunk name, shared by two rows. For a
 * claim row (kind 6, item_reimbursement): c logo, d the row, e covered total, f date, g progress,
 * h reference number, i status. For a decree row (kind 7, item_reimbursement_term): c status box,
 * d file-type icon, e logo, f the row, g decree number, h type, i status. c() is the row's root.
 */
public final class d_2 {
    private final View root;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    /** The claim row's date (f) and the decree row's status box (c), under the names the adapter also reads. */
    public final TextView textViewReimbursementDate;
    public final View constraintLayoutStatus;

    public d_2(View root, View c, View d, View e, View f, View g, View h, View i, int kind) {
        this.root = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.textViewReimbursementDate = kind == 6 ? (TextView) f : null;
        this.constraintLayoutStatus = c;
    }

    public View c() {
        return root;
    }
}
