/*
 * Feeds LiveData results to the fragment, activity or service that owns this observer, chosen by
 * the type fixed at construction. Every case except 20 casts the value to MessageResult and hands
 * it to dispatchResponse along with a PerformanceHolder that carries the owner and a case code.
 * Case 20 instead receives a list of users, splits it by employment grade and fills the three
 * lists of the organisation structure screen. Cases 6 to 8 also show or hide a no-data image after
 * dispatching, and case 0 re-enables the main menu before dispatching.
 */
package app.landing.tasks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import id.co.quaremex.brinesia.joho.activities.MainActivity;
import id.co.quaremex.brinesia.joho.services.StepCounterService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.claim.NumberWord;

import app.list.ReimbursementListAdapter;

import app.model.MessageResult;
import app.model.Position2;
import app.model.UserModel;

import app.reimbursement.AttendanceFragment;
import app.reimbursement.EmployeePerformanceFragment;
import app.reimbursement.EmployeePunishmentFragment;
import app.reimbursement.EmployeeRewardFragment;
import app.reimbursement.FingerprintFragment;
import app.reimbursement.ItemClickAction;
import app.reimbursement.JobDescriptionFragment;
import app.reimbursement.MaternityReimbursementFragment;
import app.reimbursement.PersonalDataFragment2;
import app.reimbursement.PositionHistoryFragment;
import app.reimbursement.ProfileAssignmentFragment;
import app.reimbursement.ProfileCertificationFragment;
import app.reimbursement.ProfileEducationFragment;
import app.reimbursement.ProfileFamilyFragment;
import app.reimbursement.ReimbursementGeneralFragment;
import app.reimbursement.ReimbursementMaternityDetailFragment;
import app.reimbursement.ReimbursementOpticDetailFragment;
import app.reimbursement.ReimbursementPostMaternityFragment3;
import app.reimbursement.ReimbursementPreMaternityFragment2;
import app.reimbursement.StructureOrganisationFragment;
import app.reimbursement.WorkExperienceFragment;

import id.co.quaremex.brinesia.joho.databinding.FragmentStructureOrganisationBinding;

import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeepunishmentBinding;
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeeperformanceBinding;
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileEmployeerewardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseObserver implements Observer {
    /**
     * Selects both the cast applied to owner and the value type expected: 20 expects a List of
     * UserModel, and every other type expects a MessageResult. Types outside 0 to 20 treat owner
     * as a StepCounterService.
     */
    public final int type;
    /**
     * Its class must match type, since each branch casts it directly and a mismatch throws
     * ClassCastException.
     */
    public final Object owner;

    public ResponseObserver(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        // 8 is View.GONE. The no-data images use 0, View.VISIBLE, for the shown state.
        int gone = 8;
        Object owner = this.owner;
        switch (type) {
            // Any type not listed lands here and passes code 20 to PerformanceHolder.
            default: {
                StepCounterService stepCounterService = (StepCounterService) owner;
                MessageResult response = (MessageResult) value;
                int state = StepCounterService.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(stepCounterService, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, stepCounterService, 20));
                return;
            }
            case 20: {
                StructureOrganisationFragment structureOrganisationFragment = (StructureOrganisationFragment) owner;
                // The same list is walked four times, once per grade, so it must be re-iterable.
                Iterable response = (List) value;
                int state = StructureOrganisationFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(structureOrganisationFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(response, "response");
                ArrayList gradeFourteen = new ArrayList<>();
                Iterator iterator = response.iterator();
                // A user with no position gets a null grade and so lands in none of the four
                // lists. Each user lands in at most one list, because its grade is a single value.
                // Order within each list follows the response.
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    Position2 position = ((UserModel) item).getModelPosition();
                    if ((position != null ? position.getEmploymentGrade() : null) == NumberWord.Fourteen) {
                        gradeFourteen.add(item);
                    }
                }
                // Same filter as above for grade Thirteen, and below for Twelve and Eleven; only
                // the compared NumberWord differs.
                ArrayList gradeThirteen = new ArrayList<>();
                for (Object item : response) {
                    Position2 position = ((UserModel) item).getModelPosition();
                    if ((position != null ? position.getEmploymentGrade() : null) == NumberWord.Thirteen) {
                        gradeThirteen.add(item);
                    }
                }
                ArrayList gradeTwelve = new ArrayList<>();
                for (Object item : response) {
                    Position2 position = ((UserModel) item).getModelPosition();
                    if ((position != null ? position.getEmploymentGrade() : null) == NumberWord.Twelve) {
                        gradeTwelve.add(item);
                    }
                }
                ArrayList gradeEleven = new ArrayList<>();
                for (Object item : response) {
                    Position2 position = ((UserModel) item).getModelPosition();
                    if ((position != null ? position.getEmploymentGrade() : null) == NumberWord.Eleven) {
                        gradeEleven.add(item);
                    }
                }
                // The associate list shows grade Fourteen users, or grade Thirteen users when
                // nobody has grade Fourteen. For example, with grades [13, 13, 12] the Fourteen
                // list is empty, so both grade 13 users are shown.
                structureOrganisationFragment.associateAdapter = new ReimbursementListAdapter(structureOrganisationFragment.getMainActivity(),
                        gradeFourteen.isEmpty() ? gradeThirteen : gradeFourteen,
                        new ItemClickAction(structureOrganisationFragment, 0), 4);
                // The EVP and head adapters are built the same way, each choosing between two
                // grade lists by its own condition. Each adapter gets its own ItemClickAction
                // index (0, 1 or 2), and the trailing 4 is passed to all three.
                structureOrganisationFragment.evpAdapter = new ReimbursementListAdapter(structureOrganisationFragment.getMainActivity(),
                        !gradeThirteen.isEmpty() || gradeThirteen.size() <= 1 ? gradeTwelve : gradeThirteen,
                        new ItemClickAction(structureOrganisationFragment, 1), 4);
                structureOrganisationFragment.headAdapter = new ReimbursementListAdapter(structureOrganisationFragment.getMainActivity(),
                        !gradeTwelve.isEmpty() || gradeTwelve.size() <= 1 ? gradeEleven : gradeTwelve,
                        new ItemClickAction(structureOrganisationFragment, 2), 4);
                FragmentStructureOrganisationBinding binding = structureOrganisationFragment.binding;
                // Throws if the fragment's binding is null, before any adapter is attached.
                Intrinsics.checkNotNull(binding);
                RecyclerView firstList = (RecyclerView) binding.recyclerViewAssociate;
                ReimbursementListAdapter associateAdapter = structureOrganisationFragment.associateAdapter;
                // Kotlin lateinit guard: throws UninitializedPropertyAccessException if the field
                // is null.
                if (associateAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewStructureOrganisation");
                    throw null;
                }
                // Adapters are attached in the order associate, EVP, head, each to its own
                // RecyclerView from the same binding.
                firstList.setAdapter(associateAdapter);
                RecyclerView secondList = (RecyclerView) binding.recyclerViewEVP;
                ReimbursementListAdapter evpAdapter = structureOrganisationFragment.evpAdapter;
                if (evpAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewStructureOrganisation2");
                    throw null;
                }
                secondList.setAdapter(evpAdapter);
                RecyclerView thirdList = (RecyclerView) binding.recyclerViewHead;
                ReimbursementListAdapter headAdapter = structureOrganisationFragment.headAdapter;
                if (headAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewStructureOrganisation3");
                    throw null;
                }
                thirdList.setAdapter(headAdapter);
                return;
            }
            // Cases 6 to 19 pass their own type number as the PerformanceHolder code; cases 3 to 5
            // below do not.
            case 19: {
                ReimbursementPreMaternityFragment2 reimbursementPreMaternityFragment2 = (ReimbursementPreMaternityFragment2) owner;
                MessageResult response = (MessageResult) value;
                int state = ReimbursementPreMaternityFragment2.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(reimbursementPreMaternityFragment2, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, reimbursementPreMaternityFragment2, 19));
                return;
            }
            case 18: {
                ReimbursementPostMaternityFragment3 reimbursementPostMaternityFragment3 = (ReimbursementPostMaternityFragment3) owner;
                MessageResult response = (MessageResult) value;
                int state = ReimbursementPostMaternityFragment3.ZERO;
                Intrinsics.checkNotNullParameter(reimbursementPostMaternityFragment3, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, reimbursementPostMaternityFragment3, 18));
                return;
            }
            case 17: {
                ReimbursementGeneralFragment reimbursementGeneralFragment = (ReimbursementGeneralFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = ReimbursementGeneralFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reimbursementGeneralFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, reimbursementGeneralFragment, 17));
                return;
            }
            case 16: {
                ReimbursementOpticDetailFragment reimbursementOpticDetailFragment = (ReimbursementOpticDetailFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = ReimbursementOpticDetailFragment.defaultTab;
                Intrinsics.checkNotNullParameter(reimbursementOpticDetailFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, reimbursementOpticDetailFragment, 16));
                return;
            }
            case 15: {
                MaternityReimbursementFragment maternityReimbursementFragment = (MaternityReimbursementFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = MaternityReimbursementFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(maternityReimbursementFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, maternityReimbursementFragment, 15));
                return;
            }
            case 14: {
                ReimbursementMaternityDetailFragment reimbursementMaternityDetailFragment = (ReimbursementMaternityDetailFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = ReimbursementMaternityDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(reimbursementMaternityDetailFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, reimbursementMaternityDetailFragment, 14));
                return;
            }
            case 13: {
                WorkExperienceFragment workExperienceFragment = (WorkExperienceFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = WorkExperienceFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(workExperienceFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, workExperienceFragment, 13));
                return;
            }
            case 12: {
                PositionHistoryFragment positionHistoryFragment = (PositionHistoryFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = PositionHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(positionHistoryFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, positionHistoryFragment, 12));
                return;
            }
            case 11: {
                PersonalDataFragment2 personalDataFragment2 = (PersonalDataFragment2) owner;
                MessageResult response = (MessageResult) value;
                int state = PersonalDataFragment2.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(personalDataFragment2, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, personalDataFragment2, 11));
                return;
            }
            case 10: {
                JobDescriptionFragment jobDescriptionFragment = (JobDescriptionFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = JobDescriptionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(jobDescriptionFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, jobDescriptionFragment, 10));
                return;
            }
            case 9: {
                ProfileFamilyFragment profileFamilyFragment = (ProfileFamilyFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = ProfileFamilyFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(profileFamilyFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, profileFamilyFragment, 9));
                return;
            }
            case 8: {
                EmployeeRewardFragment employeeRewardFragment = (EmployeeRewardFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = EmployeeRewardFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(employeeRewardFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, employeeRewardFragment, 8));
                FragmentProfileEmployeerewardBinding binding = employeeRewardFragment.binding;
                Intrinsics.checkNotNull(binding);
                View imageViewNoData = binding.imageViewNoData;
                Intrinsics.checkNotNullExpressionValue(imageViewNoData, "_getBindingFragmentProfi\u2026yeeReward.imageViewNoData");
                // Set after dispatchResponse returns, so it reflects rewardItems as that call left
                // it: an empty list shows the image (0, VISIBLE), and any other list hides it (8,
                // GONE).
                imageViewNoData.setVisibility(employeeRewardFragment.rewardItems.isEmpty() ? 0 : gone);
                return;
            }
            case 7: {
                EmployeePunishmentFragment employeePunishmentFragment = (EmployeePunishmentFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = EmployeePunishmentFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(employeePunishmentFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, employeePunishmentFragment, 7));
                FragmentProfileEmployeepunishmentBinding binding = employeePunishmentFragment.binding;
                Intrinsics.checkNotNull(binding);
                View imageViewNoData = binding.imageViewNoData;
                Intrinsics.checkNotNullExpressionValue(imageViewNoData, "_getBindingFragmentProfi\u2026unishment.imageViewNoData");
                // Same rule applied to the punishments list after dispatching.
                imageViewNoData.setVisibility(employeePunishmentFragment.punishments.isEmpty() ? 0 : gone);
                return;
            }
            case 6: {
                EmployeePerformanceFragment employeePerformanceFragment = (EmployeePerformanceFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = EmployeePerformanceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(employeePerformanceFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, employeePerformanceFragment, 6));
                FragmentProfileEmployeeperformanceBinding binding = employeePerformanceFragment.binding;
                Intrinsics.checkNotNull(binding);
                View imageViewNoData = binding.imageViewNoData;
                Intrinsics.checkNotNullExpressionValue(imageViewNoData, "_getBindingFragmentProfi\u2026rformance.imageViewNoData");
                // Same rule applied to the performance items after dispatching.
                imageViewNoData.setVisibility(employeePerformanceFragment.items.isEmpty() ? 0 : gone);
                return;
            }
            case 5: {
                ProfileEducationFragment profileEducationFragment = (ProfileEducationFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = ProfileEducationFragment.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(profileEducationFragment, "this$0");
                // Code 3 here, not 5: cases 3, 4 and 5 pass 4, 5 and 3 respectively, so the code
                // cannot be taken from the observer type.
                response.dispatchResponse(new PerformanceHolder(response, profileEducationFragment, 3));
                return;
            }
            case 4: {
                ProfileCertificationFragment profileCertificationFragment = (ProfileCertificationFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = ProfileCertificationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(profileCertificationFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, profileCertificationFragment, 5));
                return;
            }
            case 3: {
                ProfileAssignmentFragment profileAssignmentFragment = (ProfileAssignmentFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = ProfileAssignmentFragment.ZERO;
                Intrinsics.checkNotNullParameter(profileAssignmentFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, profileAssignmentFragment, 4));
                return;
            }
            case 2: {
                FingerprintFragment fingerprintFragment = (FingerprintFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = FingerprintFragment.REQUEST_CODE_FINGERPRINT;
                Intrinsics.checkNotNullParameter(fingerprintFragment, "this$0");
                response.dispatchResponse(new PerformanceHolder(response, fingerprintFragment, 2));
                return;
            }
            case 1: {
                AttendanceFragment attendanceFragment = (AttendanceFragment) owner;
                MessageResult response = (MessageResult) value;
                int state = AttendanceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attendanceFragment, "this$0");
                // The only case that uses the two-argument PerformanceHolder, with the fragment
                // first and no code.
                response.dispatchResponse(new PerformanceHolder(attendanceFragment, response));
                return;
            }
            // Type 0 leaves the switch through this empty case into the MainActivity handling
            // below.
            case 0:
        }
        MainActivity activity = (MainActivity) owner;
        MessageResult response = (MessageResult) value;
        int state = MainActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // layoutMenu is enabled again before the response is dispatched, whatever the response
        // contains.
        activity.getBinding().layoutMenu.setEnabled(true);
        response.dispatchResponse(new PerformanceHolder(response, activity, 0));
    }
}
