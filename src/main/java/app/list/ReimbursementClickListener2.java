/*
 * Handles a click on an attachment row by handing the row's model to the row holder's listener
 * through openAttachment. The kind given at construction decides which holder and model classes
 * the stored holder and model are cast to. Kind 0 pairs ReimbursementTreatmentHolder with
 * MaternityReimbursement, 1 pairs OpticViewHolder with OpticReimbursement, 2 pairs
 * PostMaternityViewHolder with PostMaternityReimbursementAttachment, and any other value pairs
 * PreMaternityViewHolder with PreMaternityPhoto. Kind, holder and model are final, so one instance
 * always opens the same item.
 */
package app.list;

import android.view.View;

import app.base.AttachmentFile;
import app.model.MaternityReimbursement;
import app.model.OpticReimbursement;
import app.model.PostMaternityReimbursementAttachment;
import app.model.PreMaternityPhoto;
import app.reimbursement.AttachmentActions;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ReimbursementClickListener2 implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final AttachmentFile model;

    public ReimbursementClickListener2(RecyclerView.ViewHolder referer, AttachmentFile reimbursement, int indexType, int kind) {
        this.kind = kind;
        this.holder = referer;
        this.model = reimbursement;
    }

    @Override
    public final void onClick(View view) {
        AttachmentFile model = this.model;
        RecyclerView.ViewHolder holder = this.holder;
        // A kind that does not match the real holder and model classes throws ClassCastException
        // at these casts. Each holder's listener or callback field must also implement
        // AttachmentActions, or the cast before openAttachment throws.
        switch (this.kind) {
            case 0: {
                ReimbursementTreatmentHolder treatmentHolder = (ReimbursementTreatmentHolder) holder;
                MaternityReimbursement maternityGallery = (MaternityReimbursement) model;
                // Kotlin's checkNotNullParameter throws NullPointerException naming the given
                // label when the value is null, so a missing holder or model fails here rather
                // than inside openAttachment.
                Intrinsics.checkNotNullParameter(treatmentHolder, "this$0");
                Intrinsics.checkNotNullParameter(maternityGallery, "$modelMaternityReimbursementGallery");
                ((AttachmentActions) treatmentHolder.listener).openAttachment(maternityGallery);
                return;
            }
            case 1: {
                OpticViewHolder opticHolder = (OpticViewHolder) holder;
                OpticReimbursement opticGallery = (OpticReimbursement) model;
                int defaultValue = OpticViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(opticHolder, "this$0");
                Intrinsics.checkNotNullParameter(opticGallery, "$modelOpticReimbursementGallery");
                ((AttachmentActions) opticHolder.callback).openAttachment(opticGallery);
                return;
            }
            case 2: {
                PostMaternityViewHolder postMaternityHolder = (PostMaternityViewHolder) holder;
                PostMaternityReimbursementAttachment postMaternityGallery = (PostMaternityReimbursementAttachment) model;
                int defaultValue = PostMaternityViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(postMaternityHolder, "this$0");
                Intrinsics.checkNotNullParameter(postMaternityGallery, "$modelPostMaternityReimbursementGallery");
                ((AttachmentActions) postMaternityHolder.callback).openAttachment(postMaternityGallery);
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, so an unexpected kind is treated as a
            // pre-maternity row.
            default: {
                PreMaternityViewHolder preMaternityHolder = (PreMaternityViewHolder) holder;
                PreMaternityPhoto preMaternityGallery = (PreMaternityPhoto) model;
                int defaultValue = PreMaternityViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(preMaternityHolder, "this$0");
                Intrinsics.checkNotNullParameter(preMaternityGallery, "$modelPreMaternityReimbursementGallery");
                ((AttachmentActions) preMaternityHolder.callback).openAttachment(preMaternityGallery);
                return;
            }
        }
    }
}
