/*
 * Feeds one list of models to RecyclerView as rows of a single shape, fixed by viewType at
 * construction: 0 reward rows with a claim button, 1 approval records, 2 reimbursements, 3 decrees
 * with terms, and any other value user rows. onCreateViewHolder inflates that shape's layout,
 * checks its required child views and wraps them in the matching holder along with the shared
 * context and listener. onBindViewHolder then casts the holder and the item at the position to the
 * types of the same branch and fills the views. Both methods switch on the same field, so the
 * list's element type must match viewType or the casts throw ClassCastException.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import util.DateFormatter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.claim.ActivityStatus;
import app.claim.ReimbursementFilter;
import app.claim.ReimbursementStatus;
import kotlin.jvm.functions.Function1;
import app.landing.tasks.MaritalStatusClickListener;
import app.model.ApprovalRecord;
import app.model.PointReward;
import app.model.Position;
import app.model.ReimbursementDecree;
import app.model.ReimbursementModel;
import app.model.UserModel;
import app.model.Position2;
import id.co.quaremex.brinesia.joho.databinding.ItemStructurOrganisationBinding;
import app.session.SessionPreferences;
import app.format.CurrencyFormatter;
import com.bumptech.glide.f_2;
import com.google.android.material.datepicker.d_2;

import id.co.quaremex.brinesia.joho.databinding.ItemReimbursementApprovalBinding;

import id.co.quaremex.brinesia.joho.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;


import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.extensions.ExtensionsKt;

public final class ReimbursementListAdapter extends RecyclerView.Adapter {

    // this variable to make switch
    public final int viewType;
    /**
     * Handed to every holder, which reads resources and colours from it. Inflation uses the
     * parent's context instead.
     */
    public final Context context;
    /**
     * Rows are read by position and cast to the model type of the viewType branch. The list is
     * stored as given, not copied.
     */
    public final List items;
    /**
     * Passed unchanged to every holder that onCreateViewHolder builds. The adapter itself never
     * calls it.
     */
    public final Function1 listener;

    /**
     * Only the list is null-checked; context and the listener are stored unchecked. The label in
     * the NullPointerException message depends on viewType, with 0 and any value above 4 reporting
     * the point-reward label.
     */
    public ReimbursementListAdapter(Context context, ArrayList _listModelEmployeePointReward, Function1 _interfaceEmployeePointRewardList, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(_listModelEmployeePointReward, "_listModelReimbursementApproval");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(_listModelEmployeePointReward, "_listModelReimbursementGeneral");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(_listModelEmployeePointReward, "_listModelReimbursementTerm");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(_listModelEmployeePointReward, "_listModelUser");
                break;
            default:
                Intrinsics.checkNotNullParameter(_listModelEmployeePointReward, "_listModelEmployeePointReward");
                break;
        }
        this.context = context;
        this.items = _listModelEmployeePointReward;
        this.listener = _interfaceEmployeePointRewardList;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the row count does not depend on viewType.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // -1 means "no type". Branches 2 and 3 overwrite it only when the model has a type, so a
        // null type falls through to the default icon.
        int typeIndex = -1;
        // Rows at even positions keep THEME_LIST_EVEN. Branches 0 and 2 switch odd positions to
        // THEME_LIST_ODD, e.g. position 5 gives 5 % 2 = 1 and the odd colour, which stripes the
        // list.
        int colorRes = R.color.THEME_LIST_EVEN;
        switch (this.viewType) {
            case 0: {
                PointViewHolder pointViewHolder = (PointViewHolder) baseHolder;
                PointReward modelEmployeePointReward = (PointReward) this.items.get(position);
                // A new click listener is set on every bind, replacing the one left by whatever
                // model this reused holder showed before.
                Intrinsics.checkNotNullParameter(modelEmployeePointReward, "modelEmployeePointReward");
                SessionPreferences binding = pointViewHolder.model;
                ((Button) binding.preferences).setOnClickListener(new ReimbursementClickListener(pointViewHolder, modelEmployeePointReward, 0));
                // Further down, the claim button is enabled only when getClaimed() equals
                // Boolean.FALSE, so a null flag leaves it disabled. The point text is the point
                // value, a space and the localised label, e.g. 120 gives "120 " followed by that
                // label.
                Context context = pointViewHolder.context;
                if (position % 2 != 0) {
                    colorRes = R.color.THEME_LIST_ODD;
                }
                ((LinearLayout) binding.extra).setBackgroundColor(context.getResources().getColor(colorRes, context.getTheme()));
                ((Button) binding.preferences).setEnabled(Intrinsics.areEqual(modelEmployeePointReward.getClaimed(), Boolean.FALSE));
                ((TextView) binding.gson).setText(modelEmployeePointReward.getName());
                ((TextView) binding.crypto).setText(modelEmployeePointReward.getPoint() + " " + context.getString(R.string.LABEL_BRINSTEP_POINT));
                return;
            }
            case 1: {
                ClickableRowHolder clickableRowHolder = (ClickableRowHolder) baseHolder;
                ApprovalRecord modelReimbursementApproval = (ApprovalRecord) this.items.get(position);
                Intrinsics.checkNotNullParameter(modelReimbursementApproval, "modelReimbursementApproval");
                ItemReimbursementApprovalBinding binding = clickableRowHolder.binding;
                ((TextView) binding.textViewRole).setText(modelReimbursementApproval.getChecker());
                ((TextView) binding.textViewDate).setText(modelReimbursementApproval.getDate());
                ((TextView) binding.textViewName).setText(modelReimbursementApproval.getName());
                ((TextView) binding.textViewStatus).setText(modelReimbursementApproval.getApprovalStatus());
                // Only OnProgress and Rejected get their own icons. Every other status, including
                // null, shows the approve icon.
                if (modelReimbursementApproval.getStatus() == ReimbursementStatus.OnProgress) {
                    ((ImageView) binding.imageViewStatus).setImageResource(R.drawable.icon_status_progress);
                } else if (modelReimbursementApproval.getStatus() == ReimbursementStatus.Rejected) {
                    ((ImageView) binding.imageViewStatus).setImageResource(R.drawable.icon_status_reject);
                } else {
                    ((ImageView) binding.imageViewStatus).setImageResource(R.drawable.icon_status_approve);
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. Both branches set it because a
                // reused holder keeps the visibility from its previous record, so a row without a
                // note must hide the note views again.
                if (modelReimbursementApproval.getNote() != null) {
                    ((TextView) binding.textViewNoteLabel).setVisibility(0);
                    ((TextView) binding.textViewNote).setVisibility(0);
                    ((TextView) binding.textViewNote).setText(modelReimbursementApproval.getNote());
                    return;
                }
                ((TextView) binding.textViewNoteLabel).setVisibility(8);
                ((TextView) binding.textViewNote).setVisibility(8);
                return;
            }
            case 2: {
                DatePickerClickHolder datePickerClickHolder = (DatePickerClickHolder) baseHolder;
                ReimbursementModel modelReimbursementGeneral = (ReimbursementModel) this.items.get(position);
                Intrinsics.checkNotNullParameter(modelReimbursementGeneral, "modelReimbursementGeneral");
                d_2 binding = datePickerClickHolder.model;
                // The listener is built with kind 1, against 0 for reward rows and 2 for decree
                // rows, and carries this row's model.
                binding.c().setOnClickListener(new ReimbursementClickListener(datePickerClickHolder, modelReimbursementGeneral, 1));
                ((TextView) binding.h).setText(String.valueOf(modelReimbursementGeneral.getReferenceNumber()));
                // Progress reads as completed steps over approvals, e.g. 2 and 3 give "2 / 3".
                int step = modelReimbursementGeneral.countCompletedSteps();
                int approval = modelReimbursementGeneral.countApprovals();
                ((TextView) binding.g).setText(step + " / " + approval);
                Date createdOn = modelReimbursementGeneral.getCreatedOn();
                // A missing creation date sets null text, which empties the view instead of
                // leaving the previous row's date.
                binding.textViewReimbursementDate.setText(createdOn != null ? DateFormatter.format(createdOn) : null);
                // The total is formatted only when present. A null total reaches amountText as
                // null.
                Double coveredCostTotal = modelReimbursementGeneral.getCoveredCostTotal();
                ((TextView) binding.e).setText(ExtensionsKt.amountText(coveredCostTotal != null ? CurrencyFormatter.format(coveredCostTotal) : null));
                Context context = datePickerClickHolder.context;
                if (position % 2 != 0) {
                    colorRes = R.color.THEME_LIST_ODD;
                }
                ((LinearLayout) binding.d).setBackgroundColor(context.getResources().getColor(colorRes, context.getTheme()));
                ReimbursementFilter typeFilter = modelReimbursementGeneral.getType();
                if (typeFilter != null) {
                    // The type's ordinal is mapped through HandshakeModel's lookup table. Value 1
                    // shows icon_gigi, 2 shows icon_kacamata, and anything else, including -1 for
                    // no type, shows icon_pregnancy.
                    typeIndex = HandshakeModel.$SwitchMap$app$claim$ReimbursementFilter[typeFilter.ordinal()];
                }
                switch (typeIndex) {
                    case 1: {
                        ((ImageView) binding.c).setImageResource(R.drawable.icon_gigi);
                        break;
                    }
                    case 2: {
                        ((ImageView) binding.c).setImageResource(R.drawable.icon_kacamata);
                        break;
                    }
                    default: {
                        ((ImageView) binding.c).setImageResource(R.drawable.icon_pregnancy);
                    }
                }
                // The status comes as a string resource ID, so the setText(int) overload looks up
                // the localised text.
                int string = modelReimbursementGeneral.getStatusTextResId();
                ((TextView) binding.i).setText(string);
                return;
            }
            case 3: {
                TermViewHolder termViewHolder = (TermViewHolder) baseHolder;
                ReimbursementDecree modelReimbursementTerm = (ReimbursementDecree) this.items.get(position);
                Intrinsics.checkNotNullParameter(modelReimbursementTerm, "modelReimbursementTerm");
                Collection reimbursementTerms = modelReimbursementTerm.getReimbursementTerms();
                // A decree with an empty term list (the page leaves such decrees out) is not bound
                // at all: no text, click listener, tint or icon is set for it. One with no term
                // list is bound.
                if (reimbursementTerms == null || !reimbursementTerms.isEmpty()) {
                    List termList = modelReimbursementTerm.getReimbursementTerms();
                    if (!(termList != null && termList.size() == 0)) {
                        d_2 binding = termViewHolder.model;
                        // intName and the fallback LABEL_REIMBURSEMENT_TITLE are both string
                        // resource IDs, so setText(int) resolves them. A decree without a type
                        // shows the generic title.
                        ReimbursementFilter typeFilter = modelReimbursementTerm.getType();
                        ((TextView) binding.h).setText(typeFilter != null ? typeFilter.intName : R.string.LABEL_REIMBURSEMENT_TITLE);
                        ((TextView) binding.g).setText(String.valueOf(modelReimbursementTerm.getDecreeNumber()));
                        // A null status falls back to FIELD_STATUS. labelRes is likewise a
                        // resource ID.
                        ActivityStatus it = modelReimbursementTerm.getStatus();
                        ((TextView) binding.i).setText(it != null ? it.labelRes : R.string.FIELD_STATUS);
                        // The listener is built with kind 2 so the click carries this decree.
                        binding.c().setOnClickListener(new ReimbursementClickListener(termViewHolder, modelReimbursementTerm, 2));
                        ActivityStatus status = modelReimbursementTerm.getStatus();
                        // Lookup value 1 tints the status area with THEME_INDICATOR_SUCCESS and 2
                        // with THEME_INDICATOR_FAIL. Any other status, and -1 for none, clears the
                        // tint.
                        int statusIndex = status == null ? -1 : JobDescriptionModel.$SwitchMap$app$claim$ActivityStatus[status.ordinal()];
                        switch (statusIndex) {
                            case 1: {
                                binding.constraintLayoutStatus.setBackgroundTintList(ContextCompat.getColorStateList(termViewHolder.context, R.color.THEME_INDICATOR_SUCCESS));
                                break;
                            }
                            case 2: {
                                binding.constraintLayoutStatus.setBackgroundTintList(ContextCompat.getColorStateList(termViewHolder.context, R.color.THEME_INDICATOR_FAIL));
                                break;
                            }
                            default: {
                                binding.constraintLayoutStatus.setBackgroundTintList(null);
                            }
                        }
                        // Chooses the icon as the reimbursement branch does, but through
                        // JobDescriptionModel's table. typeIndex is still -1 here when the type is
                        // null, because the status lookup above used its own variable.
                        ReimbursementFilter iconType = modelReimbursementTerm.getType();
                        if (iconType != null) {
                            typeIndex = JobDescriptionModel.$SwitchMap$app$claim$ReimbursementFilter[iconType.ordinal()];
                        }
                        switch (typeIndex) {
                            case 1: {
                                ((ImageView) binding.e).setImageResource(R.drawable.icon_gigi);
                                break;
                            }
                            case 2: {
                                ((ImageView) binding.e).setImageResource(R.drawable.icon_kacamata);
                                break;
                            }
                            default: {
                                ((ImageView) binding.e).setImageResource(R.drawable.icon_pregnancy);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Any viewType other than 0 to 3 binds user rows.
                PeriodViewHolder periodViewHolder = (PeriodViewHolder) baseHolder;
                UserModel modelUser = (UserModel) this.items.get(position);
                Intrinsics.checkNotNullParameter(modelUser, "modelUser");
                // A user with no position gets null title text, which empties the view.
                Position2 modelPosition = modelUser.getModelPosition();
                ItemStructurOrganisationBinding binding = periodViewHolder.model;
                ((TextView) binding.textViewKadivName).setText(modelUser.getFullName());
                ((TextView) binding.textViewKadivTitle).setText(modelPosition != null ? modelPosition.getName() : null);
                // The listener receives the binding, the holder and the user. Setting it on
                // itemView replaces any listener from a previous bind.
                MaritalStatusClickListener clickListener = new MaritalStatusClickListener(binding, periodViewHolder, modelUser);
                periodViewHolder.itemView.setOnClickListener(clickListener);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The layout depends only on the adapter's viewType, so every holder this adapter creates
        // has the same class, which the casts in onBindViewHolder rely on.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                // Passing parent still lets the layout's root layout params apply.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brinsstep_reward, parent, false);
                // id always holds the ID of the view being looked up. When a lookup returns null,
                // control leaves the nested ifs and the exception names the first missing view,
                // e.g. a layout without textViewRewardName fails with that ID even though the
                // button check passed.
                int id = R.id.buttonClaimReward;
                Button button = (Button) f_2.p(R.id.buttonClaimReward, view);
                if (button != null) {
                    // The root itself is cast to LinearLayout, so a layout with another root type
                    // throws ClassCastException instead of the missing-view error.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.textViewRewardName;
                    TextView textView = (TextView) f_2.p(R.id.textViewRewardName, view);
                    if (textView != null) {
                        id = R.id.textViewRewardPoint;
                        TextView textView2 = (TextView) f_2.p(R.id.textViewRewardPoint, view);
                        if (textView2 != null) {
                            SessionPreferences binding = new SessionPreferences(linearLayout, button, linearLayout, textView, textView2, 15);
                            // Every holder built here gets the same adapter-wide context and
                            // listener.
                            return new PointViewHolder(this.context, binding, this.listener);
                        }
                    }
                }
                // Reached when any required lookup is null. The message joins a fixed prefix with
                // the full resource name of id, in the form package:id/name.
                String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(missingId);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reimbursement_approval, parent, false);
                int id = R.id.imageViewStatus;
                ImageView imageView = (ImageView) f_2.p(R.id.imageViewStatus, view);
                if (imageView != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.textViewDate;
                    TextView textView = (TextView) f_2.p(R.id.textViewDate, view);
                    if (textView != null) {
                        id = R.id.textViewName;
                        TextView textView2 = (TextView) f_2.p(R.id.textViewName, view);
                        if (textView2 != null) {
                            id = R.id.textViewNote;
                            TextView textView3 = (TextView) f_2.p(R.id.textViewNote, view);
                            if (textView3 != null) {
                                id = R.id.textViewNoteLabel;
                                TextView textView4 = (TextView) f_2.p(R.id.textViewNoteLabel, view);
                                if (textView4 != null) {
                                    id = R.id.textViewRole;
                                    TextView textView5 = (TextView) f_2.p(R.id.textViewRole, view);
                                    if (textView5 != null) {
                                        id = R.id.textViewStatus;
                                        TextView textView6 = (TextView) f_2.p(R.id.textViewStatus, view);
                                        if (textView6 != null) {
                                            // Once all seven required children are found, the
                                            // generated bind(view) builds the binding for
                                            // ClickableRowHolder.
                                            ItemReimbursementApprovalBinding approval = ItemReimbursementApprovalBinding.bind(view);
                                            return new ClickableRowHolder(this.context, approval, this.listener);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(missingId);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Reimbursement rows inflate item_reimbursement and need six child views before
                // DatePickerClickHolder is built.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reimbursement, parent, false);
                int id = R.id.imageViewReimbursementLogo;
                ImageView imageView = (ImageView) f_2.p(R.id.imageViewReimbursementLogo, view);
                if (imageView != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.textViewReimbursementCoveredCostTotal;
                    TextView textView = (TextView) f_2.p(R.id.textViewReimbursementCoveredCostTotal, view);
                    if (textView != null) {
                        id = R.id.textViewReimbursementDate;
                        TextView textView2 = (TextView) f_2.p(R.id.textViewReimbursementDate, view);
                        if (textView2 != null) {
                            id = R.id.textViewReimbursementProgress;
                            TextView textView3 = (TextView) f_2.p(R.id.textViewReimbursementProgress, view);
                            if (textView3 != null) {
                                id = R.id.textViewReimbursementReferenceNumber;
                                TextView textView4 = (TextView) f_2.p(R.id.textViewReimbursementReferenceNumber, view);
                                if (textView4 != null) {
                                    id = R.id.textViewReimbursementStatus;
                                    TextView textView5 = (TextView) f_2.p(R.id.textViewReimbursementStatus, view);
                                    if (textView5 != null) {
                                        d_2 obj = new d_2(linearLayout, imageView, linearLayout, textView, textView2, textView3, textView4, textView5, 6);
                                        return new DatePickerClickHolder(this.context, obj, this.listener);
                                    }
                                }
                            }
                        }
                    }
                }
                String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(missingId);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Decree rows need the status container and two image views besides the three
                // texts, matching the tint and icon that the decree bind step sets.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reimbursement_term, parent, false);
                int id = R.id.constraintLayoutStatus;
                ConstraintLayout constraintLayout = (ConstraintLayout) f_2.p(R.id.constraintLayoutStatus, view);
                if (constraintLayout != null) {
                    id = R.id.imageViewFileType;
                    ImageView imageView = (ImageView) f_2.p(R.id.imageViewFileType, view);
                    if (imageView != null) {
                        id = R.id.imageViewLogo;
                        ImageView imageView2 = (ImageView) f_2.p(R.id.imageViewLogo, view);
                        if (imageView2 != null) {
                            LinearLayout linearLayout = (LinearLayout) view;
                            id = R.id.textViewId;
                            TextView textView = (TextView) f_2.p(R.id.textViewId, view);
                            if (textView != null) {
                                id = R.id.textViewName;
                                TextView textView2 = (TextView) f_2.p(R.id.textViewName, view);
                                if (textView2 != null) {
                                    id = R.id.textViewStatus;
                                    TextView textView3 = (TextView) f_2.p(R.id.textViewStatus, view);
                                    if (textView3 != null) {
                                        d_2 obj = new d_2(linearLayout, constraintLayout, imageView, imageView2, linearLayout, textView, textView2, textView3, 7);
                                        return new TermViewHolder(this.context, obj, this.listener);
                                    }
                                }
                            }
                        }
                    }
                }
                String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(missingId);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // User rows inflate item_structur_organisation.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_structur_organisation, parent, false);
                int id = R.id.imageViewKadiv;
                ImageView imageView = (ImageView) f_2.p(R.id.imageViewKadiv, view);
                if (imageView != null) {
                    id = R.id.radioButtonStructureOrg;
                    RadioButton radioButton = (RadioButton) f_2.p(R.id.radioButtonStructureOrg, view);
                    if (radioButton != null) {
                        id = R.id.textViewKadivName;
                        TextView textView = (TextView) f_2.p(R.id.textViewKadivName, view);
                        if (textView != null) {
                            id = R.id.textViewKadivTitle;
                            TextView textView2 = (TextView) f_2.p(R.id.textViewKadivTitle, view);
                            if (textView2 != null) {
                                LinearLayout linearLayout = (LinearLayout) view;
                                // The four checked children go straight into the
                                // ItemStructurOrganisationBinding constructor, with the root cast
                                // to LinearLayout only after all checks pass.
                                ItemStructurOrganisationBinding obj = new ItemStructurOrganisationBinding(linearLayout, imageView, radioButton, textView, textView2);
                                return new PeriodViewHolder(this.context, obj, this.listener);
                            }
                        }
                    }
                }
                // As in the other branches, the message names the first child view whose lookup
                // returned null.
                String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(missingId);
            }
        }
    }
}
