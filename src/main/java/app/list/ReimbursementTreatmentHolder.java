package app.list;

import android.content.Context;

import app.callback.AttachmentListener;
import app.databinding.QuaremexStepRewardBinding;

import u0.h1_2;

import w3.z3_2;

/**
 * Holds the row binding, whether the row may be edited, and the listener. Kind 0 of
 * ReimbursementClickListener2 casts that listener to AttachmentActions, so it must implement that
 * interface.
 */
public final class ReimbursementTreatmentHolder extends h1_2 {

    public static final int defaultValue = 0;
    public final QuaremexStepRewardBinding model;
    public final boolean editable;
    public final AttachmentListener listener;

    public ReimbursementTreatmentHolder(Context context, QuaremexStepRewardBinding binding, boolean editable, AttachmentListener listener) {
        super(binding.getRoot());
        z3_2.r(context, "_context");
        z3_2.r(listener, "_interfaceReimbursementTreatmentList");
        this.model = binding;
        this.editable = editable;
        this.listener = listener;
    }
}
