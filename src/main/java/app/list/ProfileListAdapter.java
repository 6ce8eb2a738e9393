/*
 * Binds one of eleven list kinds (0 through 10) to a RecyclerView. The integer kind is fixed when
 * the adapter is built, and it picks both the row layout and the model type for every row. The
 * constructor keeps the caller's list and context. onCreateViewHolder inflates the kind's layout,
 * looks up each required TextView and wraps them in a binding and a kind-specific holder.
 * onBindViewHolder casts that holder and the list element back to the types the same kind implies,
 * then writes the model's values into the views. Many values fall back to the CONTENT_EMPTY string
 * resource when null or blank, while others just leave the view empty, so onCreateViewHolder and
 * onBindViewHolder must keep a matching branch for each kind.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.databinding.ItemProfileEducationBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.claim.EducationLevel;
import app.claim.EducationType;
import app.claim.FamilyRelation;
import app.claim.Gender;
import app.model.Branch;
import app.model.Certification;
import app.model.DashboardStepDetail;
import app.model.Decree;
import app.model.Division;
import app.model.Education;
import app.model.EmployeeAssessment;
import app.model.EmployeeLog;
import app.model.EmployeeMutation;
import app.model.EmployeePunishment;
import app.model.FamilyMember;
import app.model.JobDescription;
import app.model.Position3;
import app.model.WorkExperience;


import util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import app.steps.StepHistoryBinding;
import id.co.quaremex.brinesia.joho.databinding.ItemProfileRewardBinding;
import app.rows.CompactRowBinding;
import app.rows.DetailRowBinding;
import app.rows.PositionHistoryBinding;
import app.rows.SevenFieldBinding;

/**
 * One adapter for several list screens; {@code kind} selects the list model and the row layout.
 */
public final class ProfileListAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's lifetime and read by every switch below, so all rows of one adapter
     * share one layout and one model type. Kind 0 is the step-history row and kinds 1 to 9 each
     * have their own row. Kind 10, like any value that matches no case in onCreateViewHolder and
     * onBindViewHolder, reaches the work-experience branches.
     */
    public final int kind;
    /**
     * Handed to each holder built in onCreateViewHolder; the holders use it while binding to
     * resolve strings and colors, such as the CONTENT_EMPTY placeholder and the alternating row
     * colors.
     */
    public final Context context;
    /**
     * Raw list holding the model objects for this kind. The element type is not checked here, so a
     * list of the wrong model type fails with a ClassCastException at the cast in
     * onBindViewHolder, not at construction. The field refers to the very list object the caller
     * passed, so later changes to it are seen on the next count or bind.
     */
    public final List items;

    /**
     * Every branch does the same work and differs only in the name given to the null check; that
     * name appears in the message of the NullPointerException thrown when arrayList is null. The
     * context is stored without any check.
     */
    public ProfileListAdapter(int i, Context context, ArrayList arrayList) {
        this.kind = i;
        // Kind 0 has no case here and takes the default branch, whose check label names the
        // step-detail list; kinds 1 to 10 each have their own case.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(arrayList, "_listModelEducation");
                this.context = context;
                this.items = arrayList;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(arrayList, "_listModelEmployeeAssignment");
                this.context = context;
                this.items = arrayList;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(arrayList, "_listModelEmployeeCertification");
                this.context = context;
                this.items = arrayList;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(arrayList, "_listModelEmployeePerformance");
                this.context = context;
                this.items = arrayList;
                break;
            case 5:
                Intrinsics.checkNotNullParameter(arrayList, "_listModelFamily");
                this.context = context;
                this.items = arrayList;
                break;
            case 6:
                Intrinsics.checkNotNullParameter(arrayList, "_listModelJobDescription");
                this.context = context;
                this.items = arrayList;
                break;
            case 7:
                Intrinsics.checkNotNullParameter(arrayList, "_listModelPositionHistory");
                this.context = context;
                this.items = arrayList;
                break;
            case 8:
                Intrinsics.checkNotNullParameter(arrayList, "_listModelEmployeePunishment");
                this.context = context;
                this.items = arrayList;
                break;
            case 9:
                Intrinsics.checkNotNullParameter(arrayList, "_listModelEmployeeReward");
                this.context = context;
                this.items = arrayList;
                break;
            case 10:
                Intrinsics.checkNotNullParameter(arrayList, "_listModelWorkExperience");
                this.context = context;
                this.items = arrayList;
                break;
            default:
                Intrinsics.checkNotNullParameter(arrayList, "_listModelDashboardStepDetail");
                this.context = context;
                this.items = arrayList;
                break;
        }
    }

    /**
     * Builds one holder per call for this adapter's kind. viewType is ignored, which works because
     * every row in one adapter uses the same layout. Each branch inflates its layout, looks up the
     * required TextViews in a fixed order, passes them to a binding and wraps that binding in the
     * holder type that onBindViewHolder will cast back to for the same kind.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The adapter's context, not the parent's, goes to each holder; the parent's context is
        // used only for inflation.
        Context context = this.context;
        // Each case checks parent before inflating, so a null parent fails with a
        // NullPointerException naming parent before any layout work happens.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // attachToRoot is false so the row takes layout params from the RecyclerView
                // without being added to it; RecyclerView attaches the row itself, and attaching
                // here would leave the view already holding a parent.
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_brinsstep_historyactivities, recyclerView, false);
                // The root of each row layout is cast to LinearLayout, so replacing a layout's
                // root with another view group would fail with a ClassCastException at this cast.
                LinearLayout layout = (LinearLayout) itemView;
                int viewId = R.id.textViewHistoryMonth;
                // viewId is reassigned before every lookup and each result is tested for null
                // before the next one. When the chain stops early, viewId therefore still holds
                // the ID of the first view that came back null, and the throw after the chain
                // names it. The same pattern repeats in every branch below.
                TextView historyMonth = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                if (historyMonth != null) {
                    viewId = R.id.textViewMonthName;
                    TextView monthName = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                    if (monthName != null) {
                        viewId = R.id.textViewPointMonthly;
                        TextView pointMonthly = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                        if (pointMonthly != null) {
                            viewId = R.id.textViewStepsMonthly;
                            TextView stepsMonthly = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                            if (stepsMonthly != null) {
                                // The root LinearLayout is passed twice to StepHistoryBinding; the
                                // bind step later reads the binding's container to set the row
                                // background color.
                                return new ItemViewHolder(context, new StepHistoryBinding(layout, layout, historyMonth, monthName, pointMonthly, stepsMonthly, 7));
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the stored ID
                // into its package:type/entry name, so a row layout lacking textViewMonthName
                // reports that entry in the exception message.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // An education row requires nine views. textViewFieldIPK must exist in the layout
                // even though onBindViewHolder fills it only with the CONTENT_EMPTY placeholder.
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile_education, recyclerView, false);
                int viewId = R.id.textViewEducationLevel;
                TextView educationLevel = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                if (educationLevel != null) {
                    viewId = R.id.textViewEducationType;
                    TextView educationType = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                    if (educationType != null) {
                        viewId = R.id.textViewFieldIPK;
                        TextView fieldIpk = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                        if (fieldIpk != null) {
                            viewId = R.id.textViewFieldOfStudy;
                            TextView fieldOfStudy = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                            if (fieldOfStudy != null) {
                                viewId = R.id.textViewGraduationYear;
                                TextView graduationYear = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                if (graduationYear != null) {
                                    viewId = R.id.textViewInstitutionName;
                                    TextView institutionName = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                    if (institutionName != null) {
                                        viewId = R.id.textViewJoinYear;
                                        TextView joinYear = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                        if (joinYear != null) {
                                            viewId = R.id.textViewLocation;
                                            TextView location = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                            if (location != null) {
                                                viewId = R.id.textViewTitleName;
                                                TextView titleName = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                                if (titleName != null) {
                                                    // The binding is held by GlideViewHolder, and
                                                    // onBindViewHolder reads it back through the
                                                    // holder's requestManager field.
                                                    return new GlideViewHolder(context, new ItemProfileEducationBinding((LinearLayout) itemView, educationLevel, educationType, fieldIpk, fieldOfStudy, graduationYear, institutionName, joinYear, location, titleName));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile_employee_assignment, recyclerView, false);
                int viewId = R.id.textViewDecreeNumber;
                TextView decreeNumber = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                if (decreeNumber != null) {
                    viewId = R.id.textViewDecreeTitle;
                    TextView decreeTitle = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                    if (decreeTitle != null) {
                        viewId = R.id.textViewDescription;
                        TextView description = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                        if (description != null) {
                            viewId = R.id.textViewEndDate;
                            TextView endDate = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                            if (endDate != null) {
                                viewId = R.id.textViewStartDate;
                                TextView startDate = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                if (startDate != null) {
                                    // DetailRowBinding is shared with the work-experience branch,
                                    // which passes a different trailing argument. onBindViewHolder
                                    // writes the start date to fifth and the end date to fourth,
                                    // matching the positions of startDate and endDate in this
                                    // call, so reordering these arguments means changing the bind
                                    // step too.
                                    return new DetailEntryHolder(context, new DetailRowBinding((LinearLayout) itemView, decreeNumber, decreeTitle, description, endDate, startDate, 0));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile_employee_certification, recyclerView, false);
                int viewId = R.id.textViewCertificationCode;
                TextView certificationCode = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                if (certificationCode != null) {
                    viewId = R.id.textViewCertificationDescription;
                    TextView certificationDescription = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                    if (certificationDescription != null) {
                        viewId = R.id.textViewCertificationEndDate;
                        TextView certificationEndDate = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                        if (certificationEndDate != null) {
                            viewId = R.id.textViewCertificationStartDate;
                            TextView certificationStartDate = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                            if (certificationStartDate != null) {
                                // Certification rows use CompactRowBinding with a trailing 0
                                // inside CompactEntryHolder. The performance branch builds the
                                // same binding type with a trailing 1 but a different holder
                                // class, and onBindViewHolder casts to the holder class, so the
                                // two must not be swapped.
                                return new CompactEntryHolder(context, new CompactRowBinding((LinearLayout) itemView, certificationCode, certificationDescription, certificationEndDate, certificationStartDate, 0));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 4: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile_employeeperformance, recyclerView, false);
                int viewId = R.id.textViewEmployeePerformanceDescription;
                TextView performanceDescription = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                if (performanceDescription != null) {
                    viewId = R.id.textViewEmployeePerformanceResult;
                    TextView performanceResult = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                    if (performanceResult != null) {
                        viewId = R.id.textViewEmployeePerformanceScore;
                        TextView performanceScore = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                        if (performanceScore != null) {
                            viewId = R.id.textViewEmployeePerformanceYear;
                            TextView performanceYear = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                            if (performanceYear != null) {
                                // The description, result, score and year views are passed in that
                                // order. The bind step writes the description to first, the result
                                // to second, the score to third and the year to fourth.
                                return new CompactRowHolder(context, new CompactRowBinding((LinearLayout) itemView, performanceDescription, performanceResult, performanceScore, performanceYear, 1));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile_family, recyclerView, false);
                int viewId = R.id.textViewFamilyBirthDate;
                TextView familyBirthDate = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                if (familyBirthDate != null) {
                    viewId = R.id.textViewFamilyGender;
                    TextView familyGender = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                    if (familyGender != null) {
                        viewId = R.id.textViewFamilyIdentificationNumber;
                        TextView familyIdentificationNumber = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                        if (familyIdentificationNumber != null) {
                            viewId = R.id.textViewFamilyName;
                            TextView familyName = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                            if (familyName != null) {
                                viewId = R.id.textViewFamilyPhoneNumber;
                                TextView familyPhoneNumber = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                if (familyPhoneNumber != null) {
                                    viewId = R.id.textViewFamilyStatus;
                                    TextView familyStatus = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                    if (familyStatus != null) {
                                        // Family rows require six views. In onBindViewHolder the
                                        // birth date goes to first, gender to second,
                                        // identification number to third, name to fourth, phone
                                        // number to fifth and relation to sixth, matching the
                                        // argument order here.
                                        return new SevenFieldRowHolder(context, new SevenFieldBinding((LinearLayout) itemView, familyBirthDate, familyGender, familyIdentificationNumber, familyName, familyPhoneNumber, familyStatus, 0));
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 6: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile_job_description, recyclerView, false);
                int viewId = R.id.textViewAuthority;
                TextView authority = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                if (authority != null) {
                    viewId = R.id.textViewControlling;
                    TextView controlling = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                    if (controlling != null) {
                        viewId = R.id.textViewNote;
                        TextView note = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                        if (note != null) {
                            viewId = R.id.textViewPositionGoal;
                            TextView positionGoal = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                            if (positionGoal != null) {
                                viewId = R.id.textViewPositionRequirement;
                                TextView positionRequirement = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                if (positionRequirement != null) {
                                    viewId = R.id.textViewResponsibility;
                                    TextView responsibility = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                    if (responsibility != null) {
                                        viewId = R.id.textViewWorkRelationship;
                                        TextView workRelationship = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                        if (workRelationship != null) {
                                            // The seven job-description views are passed, in
                                            // alphabetical order of their IDs, to the d_2 binding
                                            // that DatePickerViewHolder keeps in its picker field;
                                            // onBindViewHolder writes to that binding's
                                            // single-letter fields.
                                            return new DatePickerViewHolder(context, new com.google.android.material.datepicker.d_2((LinearLayout) itemView, authority, controlling, note, positionGoal, positionRequirement, responsibility, workRelationship, 5));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 7: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile_position_history, recyclerView, false);
                // Position-history rows are the largest, with twelve required views looked up in
                // alphabetical order of ID; viewId follows each lookup so the throw below can name
                // whichever view is missing.
                int viewId = R.id.textViewCorporateBand;
                TextView corporateBand = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                if (corporateBand != null) {
                    viewId = R.id.textViewCorporateTitle;
                    TextView corporateTitle = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                    if (corporateTitle != null) {
                        viewId = R.id.textViewDecreeNumber;
                        TextView decreeNumber = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                        if (decreeNumber != null) {
                            viewId = R.id.textViewDecreeTitle;
                            TextView decreeTitle = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                            if (decreeTitle != null) {
                                viewId = R.id.textViewDescription;
                                TextView description = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                if (description != null) {
                                    viewId = R.id.textViewDivision;
                                    TextView division = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                    if (division != null) {
                                        viewId = R.id.textViewEffectiveDate;
                                        TextView effectiveDate = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                        if (effectiveDate != null) {
                                            viewId = R.id.textViewEmployeeStatus;
                                            TextView employeeStatus = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                            if (employeeStatus != null) {
                                                viewId = R.id.textViewLastDateOfContract;
                                                TextView lastDateOfContract = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                                if (lastDateOfContract != null) {
                                                    viewId = R.id.textViewMutationType;
                                                    TextView mutationType = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                                    if (mutationType != null) {
                                                        viewId = R.id.textViewPosition;
                                                        TextView position = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                                        if (position != null) {
                                                            viewId = R.id.textViewWorkUnit;
                                                            TextView workUnit = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                                            if (workUnit != null) {
                                                                // PositionHistoryBinding exposes its views as named
                                                                // fields, and onBindViewHolder uses those names
                                                                // instead of positional fields.
                                                                return new PositionHistoryHolder(context, new PositionHistoryBinding((LinearLayout) itemView, corporateBand, corporateTitle, decreeNumber, decreeTitle, description, division, effectiveDate, employeeStatus, lastDateOfContract, mutationType, position, workUnit));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 8: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile_punishment, recyclerView, false);
                int viewId = R.id.textViewPunishmentDate;
                TextView punishmentDate = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                if (punishmentDate != null) {
                    viewId = R.id.textViewPunishmentDescription;
                    TextView punishmentDescription = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                    if (punishmentDescription != null) {
                        viewId = R.id.textViewPunishmentForm;
                        TextView punishmentForm = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                        if (punishmentForm != null) {
                            viewId = R.id.textViewPunishmentSKNumber;
                            TextView punishmentSkNumber = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                            if (punishmentSkNumber != null) {
                                viewId = R.id.textViewPunishmentSKTitle;
                                TextView punishmentSkTitle = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                if (punishmentSkTitle != null) {
                                    viewId = R.id.textViewPunishmentSanction;
                                    TextView punishmentSanction = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                    if (punishmentSanction != null) {
                                        // Punishment rows reuse SevenFieldBinding with a trailing
                                        // 1, where the family row uses 0, inside
                                        // SevenFieldEntryHolder. The bind step writes the date to
                                        // first, description to second, form to third, SK number
                                        // to fourth, SK title to fifth and sanction to sixth.
                                        return new SevenFieldEntryHolder(context, new SevenFieldBinding((LinearLayout) itemView, punishmentDate, punishmentDescription, punishmentForm, punishmentSkNumber, punishmentSkTitle, punishmentSanction, 1));
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            case 9: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile_reward, recyclerView, false);
                int viewId = R.id.textViewRewardDate;
                TextView rewardDate = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                if (rewardDate != null) {
                    viewId = R.id.textViewRewardDescription;
                    TextView rewardDescription = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                    if (rewardDescription != null) {
                        viewId = R.id.textViewRewardType;
                        TextView rewardType = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                        if (rewardType != null) {
                            // Reward rows require only three views; the binding is held by
                            // HeaderHolder and read back through its item field.
                            return new HeaderHolder(context, new ItemProfileRewardBinding((LinearLayout) itemView, rewardDate, rewardDescription, rewardType));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
            // Kind 10, and any other kind not matched above, builds a work-experience row.
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_profile_work_experience, recyclerView, false);
                int viewId = R.id.textViewCompanyName;
                TextView companyName = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                if (companyName != null) {
                    viewId = R.id.textViewDescription;
                    TextView description = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                    if (description != null) {
                        viewId = R.id.textViewLastPosition;
                        TextView lastPosition = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                        if (lastPosition != null) {
                            viewId = R.id.textViewYearJoin;
                            TextView yearJoin = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                            if (yearJoin != null) {
                                viewId = R.id.textViewYearOut;
                                TextView yearOut = (TextView) com.bumptech.glide.f_2.p(viewId, itemView);
                                if (yearOut != null) {
                                    // Company name, description, last position, join year and out
                                    // year are passed in that order; the bind step writes them to
                                    // first, second, third, fourth and fifth respectively.
                                    return new DetailRowHolder(context, new DetailRowBinding((LinearLayout) itemView, companyName, description, lastPosition, yearJoin, yearOut, 1));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            }
        }
    }

    /**
     * Fills the holder at position i from the list element at the same index. Both casts rely on
     * the holder having come from onCreateViewHolder for this same kind and on items holding that
     * kind's model type. Because RecyclerView reuses holders, each branch writes every view of its
     * row on each bind, with the model's value, a placeholder or null, so no text is left over
     * from an earlier row.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int i) {
        List list = this.items;
        // The branch is chosen by kind, not by the holder's class or by viewType, so a holder
        // built under another kind would fail its cast here.
        switch (this.kind) {
            case 0: {
                ItemViewHolder itemViewHolder = (ItemViewHolder) baseHolder;
                // A null element fails the check below with a NullPointerException naming
                // modelDashboardStepDetail; each branch checks its element the same way.
                DashboardStepDetail dashboardStepDetail = (DashboardStepDetail) list.get(i);
                Intrinsics.checkNotNullParameter(dashboardStepDetail, "modelDashboardStepDetail");
                // Short month label: the first three characters of the month name, or the whole
                // name when it is shorter, since Math.min keeps substring from running past the
                // end. For example "January" gives "Jan", while a two-letter name is kept whole.
                String substring = dashboardStepDetail.getMonthName().substring(0, Math.min(3, dashboardStepDetail.getMonthName().length()));
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                Context holderContext = itemViewHolder.context;
                // Rows alternate colors by adapter position: positions 0, 2 and 4 get
                // THEME_LIST_EVEN and 1, 3 and 5 get THEME_LIST_ODD. Both branches set a color
                // because a reused row would otherwise keep the color of the position it last
                // showed.
                if (i % 2 == 0) {
                    ((LinearLayout) itemViewHolder.model.container).setBackgroundColor(holderContext.getResources().getColor(R.color.THEME_LIST_EVEN, holderContext.getTheme()));
                } else {
                    ((LinearLayout) itemViewHolder.model.container).setBackgroundColor(holderContext.getResources().getColor(R.color.THEME_LIST_ODD, holderContext.getTheme()));
                }
                ((TextView) itemViewHolder.model.historyMonth).setText(substring);
                ((TextView) itemViewHolder.model.stepsMonthly).setText(String.valueOf(dashboardStepDetail.getSteps()));
                ((TextView) itemViewHolder.model.monthName).setText(dashboardStepDetail.getMonthName());
                ((TextView) itemViewHolder.model.pointMonthly).setText(dashboardStepDetail.getPoints() + " " + itemViewHolder.context.getString(R.string.LABEL_BRINSTEP_POINT));
                return;
            }
            case 1: {
                GlideViewHolder glideViewHolder = (GlideViewHolder) baseHolder;
                Education education = (Education) list.get(i);
                Intrinsics.checkNotNullParameter(education, "modelEducation");
                // The education binding lives in the holder's requestManager field, and every
                // education view below is reached through it.
                ItemProfileEducationBinding binding = glideViewHolder.requestManager;
                TextView educationTypeView = (TextView) binding.textViewEducationType;
                EducationType educationType = education.getEducationType();
                // labelRes goes to the int overload of setText, so it is a string resource ID. A
                // null education type or level shows the CONTENT_EMPTY resource instead.
                educationTypeView.setText(educationType != null ? educationType.labelRes : R.string.CONTENT_EMPTY);
                TextView educationLevelView = (TextView) binding.textViewEducationLevel;
                EducationLevel educationLevel = education.getEducationLevel();
                educationLevelView.setText(educationLevel != null ? educationLevel.labelRes : R.string.CONTENT_EMPTY);
                ((TextView) binding.textViewFieldIPK).setText(glideViewHolder.context.getString(R.string.CONTENT_EMPTY));
                TextView institutionView = (TextView) binding.textViewInstitutionName;
                String institutionName = education.getInstitutionName();
                // These text fields fall back to CONTENT_EMPTY when null or blank. isBlank is true
                // for an empty string and for whitespace only, so an institution name of "  "
                // shows the placeholder, while " A " is shown unchanged.
                institutionView.setText(institutionName == null || StringsKt.isBlank(institutionName) ? glideViewHolder.context.getString(R.string.CONTENT_EMPTY) : education.getInstitutionName());
                TextView fieldOfStudyView = (TextView) binding.textViewFieldOfStudy;
                String fieldOfStudy = education.getFieldOfStudy();
                fieldOfStudyView.setText(fieldOfStudy == null || StringsKt.isBlank(fieldOfStudy) ? glideViewHolder.context.getString(R.string.CONTENT_EMPTY) : education.getFieldOfStudy());
                TextView titleNameView = (TextView) binding.textViewTitleName;
                String titleName = education.getTitleName();
                titleNameView.setText(titleName == null || StringsKt.isBlank(titleName) ? glideViewHolder.context.getString(R.string.CONTENT_EMPTY) : education.getTitleName());
                TextView locationView = (TextView) binding.textViewLocation;
                String location = education.getLocation();
                locationView.setText(location == null || StringsKt.isBlank(location) ? glideViewHolder.context.getString(R.string.CONTENT_EMPTY) : education.getLocation());
                String joinYear;
                TextView joinYearView;
                // Only the year of the join date is shown. Calendar.getInstance uses the device's
                // default time zone, so a date close to a year boundary can yield a different year
                // depending on that zone.
                if (education.getJoinDate() != null) {
                    Calendar instance = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                    Date joinDate = education.getJoinDate();
                    Intrinsics.checkNotNull(joinDate);
                    instance.setTime(joinDate);
                    // get(1) reads field 1, Calendar.YEAR, and String.valueOf turns the number
                    // into text, so a year value of 2014 becomes "2014".
                    joinYear = String.valueOf(instance.get(1));
                    joinYearView = (TextView) binding.textViewJoinYear;
                } else {
                    joinYearView = (TextView) binding.textViewJoinYear;
                    joinYear = glideViewHolder.context.getString(R.string.CONTENT_EMPTY);
                }
                joinYearView.setText(joinYear);
                String graduationYear;
                TextView graduationYearView;
                // The graduation year follows the same rules as the join year. The two are
                // independent, so a row may show a join year next to a placeholder graduation
                // year.
                if (education.getGraduationDate() != null) {
                    Calendar instance2 = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance2, "getInstance()");
                    Date graduationDate = education.getGraduationDate();
                    Intrinsics.checkNotNull(graduationDate);
                    instance2.setTime(graduationDate);
                    graduationYear = String.valueOf(instance2.get(1));
                    graduationYearView = (TextView) binding.textViewGraduationYear;
                } else {
                    graduationYearView = (TextView) binding.textViewGraduationYear;
                    graduationYear = glideViewHolder.context.getString(R.string.CONTENT_EMPTY);
                }
                graduationYearView.setText(graduationYear);
                return;
            }
            case 2: {
                DetailEntryHolder employeeAssignmentHolder = (DetailEntryHolder) baseHolder;
                Decree decree = (Decree) list.get(i);
                Intrinsics.checkNotNullParameter(decree, "modelEmployeeAssignment");
                // Decree rows fall back to CONTENT_EMPTY only for null values; an empty or blank
                // string is shown as is, unlike the education branch, which also treats blank text
                // as missing.
                DetailRowBinding detailRowBinding = employeeAssignmentHolder.item;
                TextView decreeNumberView = detailRowBinding.first;
                String decreeNumber = decree.getDecreeNumber();
                Context holderContext = employeeAssignmentHolder.context;
                if (decreeNumber == null) {
                    decreeNumber = holderContext.getString(R.string.CONTENT_EMPTY);
                }
                decreeNumberView.setText(decreeNumber);
                String decreeTitle = decree.getDecreeTitle();
                if (decreeTitle == null) {
                    decreeTitle = holderContext.getString(R.string.CONTENT_EMPTY);
                }
                detailRowBinding.second.setText(decreeTitle);
                Date startDate = decree.getStartDate();
                // Dates are formatted by DateFormatter when present and replaced by the
                // placeholder otherwise. Start goes to fifth and end to fourth, the positions
                // startDate and endDate were given in onCreateViewHolder.
                String startText = startDate != null ? DateFormatter.format(startDate) : holderContext.getString(R.string.CONTENT_EMPTY);
                TextView startDateView = detailRowBinding.fifth;
                startDateView.setText(startText);
                Date endDate = decree.getEndDate();
                String endText = endDate != null ? DateFormatter.format(endDate) : holderContext.getString(R.string.CONTENT_EMPTY);
                TextView endDateView = detailRowBinding.fourth;
                endDateView.setText(endText);
                String description = decree.getDescription();
                if (description == null) {
                    description = holderContext.getString(R.string.CONTENT_EMPTY);
                }
                TextView descriptionView = detailRowBinding.third;
                descriptionView.setText(description);
                return;
            }
            case 3: {
                CompactEntryHolder certificationHolder = (CompactEntryHolder) baseHolder;
                Certification certification = (Certification) list.get(i);
                Intrinsics.checkNotNullParameter(certification, "modelEmployeeCertification");
                CompactRowBinding compactRowBinding = certificationHolder.item;
                // Certification rows have no placeholder: a null code, description or date passes
                // null to setText, which leaves that view empty.
                compactRowBinding.first.setText(certification.getCode());
                compactRowBinding.second.setText(certification.getDescription());
                Date startDate = certification.getStartDate();
                String startText = startDate != null ? DateFormatter.format(startDate) : null;
                TextView startDateView = compactRowBinding.fourth;
                startDateView.setText(startText);
                Date endDate = certification.getEndDate();
                String endText = endDate != null ? DateFormatter.format(endDate) : null;
                TextView endDateView = compactRowBinding.third;
                endDateView.setText(endText);
                return;
            }
            case 4: {
                CompactRowHolder performanceHolder = (CompactRowHolder) baseHolder;
                EmployeeAssessment employeeAssessment = (EmployeeAssessment) list.get(i);
                Intrinsics.checkNotNullParameter(employeeAssessment, "modelEmployeePerformance");
                CompactRowBinding compactRowBinding = performanceHolder.item;
                // Year and result are written straight from the model with no fallback. The score
                // goes through String.valueOf, so a score of 85 shows as "85".
                compactRowBinding.fourth.setText(employeeAssessment.getYear());
                String score = String.valueOf(employeeAssessment.getScore());
                compactRowBinding.third.setText(score);
                compactRowBinding.second.setText(employeeAssessment.getResult());
                compactRowBinding.first.setText(employeeAssessment.getDescription());
                return;
            }
            case 5: {
                SevenFieldRowHolder familyHolder = (SevenFieldRowHolder) baseHolder;
                FamilyMember familyMember = (FamilyMember) list.get(i);
                Intrinsics.checkNotNullParameter(familyMember, "modelFamily");
                SevenFieldBinding sevenFieldBinding = familyHolder.item;
                TextView nameView = sevenFieldBinding.fourth;
                CharSequence name = familyMember.getName();
                Context holderContext = familyHolder.context;
                // The name fallback uses getText, which returns the resource as a CharSequence
                // with any styling kept, while the other fallbacks here use getString. Both
                // resolve CONTENT_EMPTY for a null value.
                if (name == null) {
                    name = holderContext.getText(R.string.CONTENT_EMPTY);
                }
                nameView.setText(name);
                FamilyRelation relation = familyMember.getRelation();
                // Relation and gender show their own label resource, or CONTENT_EMPTY when the
                // model has none.
                int relationRes = relation != null ? relation.labelRes : R.string.CONTENT_EMPTY;
                TextView relationView = sevenFieldBinding.sixth;
                relationView.setText(relationRes);
                Gender gender = familyMember.getGender();
                int genderRes = gender != null ? gender.labelRes : R.string.CONTENT_EMPTY;
                TextView genderView = sevenFieldBinding.second;
                genderView.setText(genderRes);
                String identificationNumber = familyMember.getIdentificationNumber();
                // The identification number is replaced only when null, so an empty string leaves
                // the view blank. The phone number below also treats blank text as missing, so "
                // " shows the placeholder.
                if (identificationNumber == null) {
                    identificationNumber = holderContext.getString(R.string.CONTENT_EMPTY);
                }
                TextView identificationNumberView = sevenFieldBinding.third;
                identificationNumberView.setText(identificationNumber);
                Date birthDate = familyMember.getBirthDate();
                String birthText = birthDate != null ? DateFormatter.format(birthDate) : holderContext.getString(R.string.CONTENT_EMPTY);
                TextView birthDateView = sevenFieldBinding.first;
                birthDateView.setText(birthText);
                String phoneNumber = familyMember.getPhoneNumber();
                String phoneText = (phoneNumber == null || StringsKt.isBlank(phoneNumber)) ? holderContext.getString(R.string.CONTENT_EMPTY) : familyMember.getPhoneNumber();
                TextView phoneNumberView = sevenFieldBinding.fifth;
                phoneNumberView.setText(phoneText);
                return;
            }
            case 6: {
                // Job-description text is written from the model without null fallbacks. Each
                // getter's result goes into one of the binding fields filled from the seven
                // TextViews in onCreateViewHolder, so a null value clears its view.
                DatePickerViewHolder datePickerViewHolder = (DatePickerViewHolder) baseHolder;
                JobDescription jobDescription = (JobDescription) list.get(i);
                Intrinsics.checkNotNullParameter(jobDescription, "modelJobDescription");
                com.google.android.material.datepicker.d_2 picker = datePickerViewHolder.picker;
                ((TextView) picker.g).setText(jobDescription.getPositionRequirement());
                ((TextView) picker.f).setText(jobDescription.getPositionGoal());
                ((TextView) picker.h).setText(jobDescription.getResponsibility());
                ((TextView) picker.c).setText(jobDescription.getAuthority());
                ((TextView) picker.i).setText(jobDescription.getWorkRelationship());
                ((TextView) picker.d).setText(jobDescription.getControlling());
                ((TextView) picker.e).setText(jobDescription.getNote());
                return;
            }
            case 7: {
                PositionHistoryHolder positionHistoryHolder = (PositionHistoryHolder) baseHolder;
                EmployeeMutation employeeMutation = (EmployeeMutation) list.get(i);
                Intrinsics.checkNotNullParameter(employeeMutation, "modelPositionHistory");
                PositionHistoryBinding positionHistoryBinding = positionHistoryHolder.item;
                // Decree number, title, position name, mutation type and description are written
                // without any fallback, so a null value clears the view.
                positionHistoryBinding.decreeNumber.setText(employeeMutation.getDecreeNumber());
                positionHistoryBinding.decreeTitle.setText(employeeMutation.getDecreeTitle());
                positionHistoryBinding.position.setText(employeeMutation.getPositionName());
                // The effective date and the last contract date are formatted by DateFormatter
                // when present and cleared with null otherwise.
                Date effectiveDate = employeeMutation.getEffectiveDate();
                String effectiveText = effectiveDate != null ? DateFormatter.format(effectiveDate) : null;
                positionHistoryBinding.effectiveDate.setText(effectiveText);
                Date lastDateOfContract = employeeMutation.getLastDateOfContract();
                String lastDateText = lastDateOfContract != null ? DateFormatter.format(lastDateOfContract) : null;
                positionHistoryBinding.lastDateOfContract.setText(lastDateText);
                positionHistoryBinding.mutationType.setText(employeeMutation.getMutationType());
                // Among this row's text fields, only corporate band and corporate title fall back
                // to CONTENT_EMPTY when null.
                String corporateBand = employeeMutation.getCorporateBand();
                Context holderContext = positionHistoryHolder.context;
                if (corporateBand == null) {
                    corporateBand = holderContext.getString(R.string.CONTENT_EMPTY);
                }
                positionHistoryBinding.corporateBand.setText(corporateBand);
                String corporateTitle = employeeMutation.getCorporateTitle();
                if (corporateTitle == null) {
                    corporateTitle = holderContext.getString(R.string.CONTENT_EMPTY);
                }
                positionHistoryBinding.corporateTitle.setText(corporateTitle);
                String workUnitName = employeeMutation.getWorkUnitName();
                // Work unit and division first show the mutation's plain names. The views are kept
                // in locals so the block below can overwrite one of them.
                TextView workUnitView = positionHistoryBinding.workUnit;
                workUnitView.setText(workUnitName);
                String divisionName = employeeMutation.getDivisionName();
                TextView divisionView = positionHistoryBinding.division;
                divisionView.setText(divisionName);
                // The first linked organisation object present overrides the plain text set above
                if (employeeMutation.getDivision() != null) {
                    // With a Division present, its name replaces the work-unit text, not the
                    // division text, and any Branch or Position on the same mutation is ignored.
                    Division division = employeeMutation.getDivision();
                    Intrinsics.checkNotNull(division);
                    workUnitView.setText(division.getName());
                } else if (employeeMutation.getBranch() != null) {
                    // Reached only when there is no Division: the branch name replaces the
                    // division text and the work unit keeps getWorkUnitName.
                    Branch branch = employeeMutation.getBranch();
                    Intrinsics.checkNotNull(branch);
                    divisionView.setText(branch.getName());
                } else if (employeeMutation.getPosition() != null) {
                    // Used only when neither Division nor Branch is set; the position's name also
                    // goes to the division view. With all three null, both views keep the plain
                    // names set above.
                    Position3 position = employeeMutation.getPosition();
                    Intrinsics.checkNotNull(position);
                    divisionView.setText(position.getName());
                }
                // A null status is cleared explicitly, so the view shows no status for this
                // mutation.
                if (employeeMutation.getEmployeeStatus() != null) {
                    positionHistoryBinding.employeeStatus.setText(employeeMutation.getEmployeeStatus());
                } else {
                    positionHistoryBinding.employeeStatus.setText(null);
                }
                positionHistoryBinding.description.setText(employeeMutation.getDescription());
                return;
            }
            case 8: {
                SevenFieldEntryHolder punishmentHolder = (SevenFieldEntryHolder) baseHolder;
                EmployeePunishment employeePunishment = (EmployeePunishment) list.get(i);
                Intrinsics.checkNotNullParameter(employeePunishment, "modelEmployeePunishment");
                SevenFieldBinding sevenFieldBinding = punishmentHolder.item;
                // Punishment values are written straight from the model. A null value, including a
                // missing date, clears its view rather than showing a placeholder.
                sevenFieldBinding.fourth.setText(employeePunishment.getSkNumber());
                sevenFieldBinding.fifth.setText(employeePunishment.getSkTitle());
                sevenFieldBinding.sixth.setText(employeePunishment.getSanction());
                sevenFieldBinding.third.setText(employeePunishment.getForm());
                Date punishmentDate = employeePunishment.getDate();
                String dateText = punishmentDate != null ? DateFormatter.format(punishmentDate) : null;
                TextView dateView = sevenFieldBinding.first;
                dateView.setText(dateText);
                sevenFieldBinding.second.setText(employeePunishment.getDescription());
                return;
            }
            case 9: {
                HeaderHolder rewardHolder = (HeaderHolder) baseHolder;
                EmployeeLog employeeLog = (EmployeeLog) list.get(i);
                Intrinsics.checkNotNullParameter(employeeLog, "modelEmployeeReward");
                // The reward binding is read from the holder's item field. Type and description
                // are set without any fallback.
                ItemProfileRewardBinding includeHeaderGeneralBinding = rewardHolder.item;
                ((TextView) includeHeaderGeneralBinding.textViewRewardType).setText(employeeLog.getRewardType());
                TextView rewardDateView = (TextView) includeHeaderGeneralBinding.textViewRewardDate;
                Date rewardDate = employeeLog.getRewardDate();
                // DateFormatter runs only on a non-null date; otherwise null goes to setText and
                // the date view is cleared.
                rewardDateView.setText(rewardDate != null ? DateFormatter.format(rewardDate) : null);
                ((TextView) includeHeaderGeneralBinding.textViewRewardDescription).setText(employeeLog.getDescription());
                return;
            }
            default: {
                DetailRowHolder workExperienceHolder = (DetailRowHolder) baseHolder;
                WorkExperience workExperience = (WorkExperience) list.get(i);
                Intrinsics.checkNotNullParameter(workExperience, "modelWorkExperience");
                DetailRowBinding detailRowBinding = workExperienceHolder.item;
                // Company name and last position fall back to CONTENT_EMPTY only when null; an
                // empty string is shown as is.
                TextView companyNameView = detailRowBinding.first;
                String companyName = workExperience.getCompanyName();
                Context holderContext = workExperienceHolder.context;
                if (companyName == null) {
                    companyName = holderContext.getString(R.string.CONTENT_EMPTY);
                }
                companyNameView.setText(companyName);
                String lastPosition = workExperience.getLastPosition();
                if (lastPosition == null) {
                    lastPosition = holderContext.getString(R.string.CONTENT_EMPTY);
                }
                TextView lastPositionView = detailRowBinding.third;
                lastPositionView.setText(lastPosition);
                String yearText;
                // Join and out dates are reduced to their year through Calendar.YEAR in the
                // default time zone, and a missing date shows the placeholder. For a job still
                // held, with a join year of 2015 and no out date, fourth shows "2015" and fifth
                // shows the placeholder.
                if (workExperience.getJoinDate() != null) {
                    Calendar instance = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                    Date joinDate = workExperience.getJoinDate();
                    Intrinsics.checkNotNull(joinDate);
                    instance.setTime(joinDate);
                    yearText = String.valueOf(instance.get(1));
                } else {
                    yearText = holderContext.getString(R.string.CONTENT_EMPTY);
                }
                TextView yearView = detailRowBinding.fourth;
                yearView.setText(yearText);
                // yearView and yearText are reused for the out year: both are reassigned, to fifth
                // and to the new text, before the single setText call after this block.
                if (workExperience.getOutDate() != null) {
                    Calendar instance2 = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance2, "getInstance()");
                    Date outDate = workExperience.getOutDate();
                    Intrinsics.checkNotNull(outDate);
                    instance2.setTime(outDate);
                    String valueOf = String.valueOf(instance2.get(1));
                    yearView = detailRowBinding.fifth;
                    yearText = valueOf;
                } else {
                    yearText = holderContext.getString(R.string.CONTENT_EMPTY);
                    yearView = detailRowBinding.fifth;
                }
                yearView.setText(yearText);
                String description = workExperience.getDescription();
                // The description is replaced by the placeholder when null or blank, so
                // whitespace-only text never reaches the view.
                String descriptionText = (description == null || StringsKt.isBlank(description)) ? holderContext.getString(R.string.CONTENT_EMPTY) : workExperience.getDescription();
                TextView descriptionView = detailRowBinding.second;
                descriptionView.setText(descriptionText);
                return;
            }
        }
    }

    /**
     * Every case returns the list's size, so an empty list gives zero rows and onBindViewHolder is
     * asked for positions 0 through size minus 1.
     */
    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            case 8:
                return this.items.size();
            case 9:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
