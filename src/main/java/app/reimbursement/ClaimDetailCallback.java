/*
 * Handles the server reply for two requests made by PersonalDataFragment, chosen by kind: 0 fills
 * the profile screen from a decoded UserModel, and any other value saves and opens a PDF carried
 * in the reply. Each ResponseCallback method switches on kind and passes the stored MessageResult
 * to dialogs on the fragment's activity. Only onResponse does more than show a dialog. It hides
 * the progress dialog first. A service code of "0" then takes the success path, and every other
 * code ends in showResponse with a no-op follow-up. The fragment's binding must be non-null when a
 * profile reply arrives.
 */
package app.reimbursement;

import android.content.Context;
import android.widget.ImageView;

import app.callback.ResponseCallback;
import app.claim.NumberWord;
import app.claim.Gender;
import util.DateFormatter;
import id.co.quaremex.brinesia.joho.databinding.FragmentProfileBinding;
import app.dialogs.BaseActivity;
import app.dialogs.BaseModelActivity;
import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.request.RequestOptions;
import app.model.Branch;
import app.model.CorporateBand;
import app.model.Division;
import app.model.EmployeeMutation;
import app.model.JobGrade;
import app.model.MediaFile;
import app.model.MessageResult;
import app.model.NamedCodeItem;
import app.model.Position2;
import app.model.Position3;
import app.model.StatusItem;
import app.model.UserModel;
import app.utils.AppUtils;
import app.landing.tasks.GenderSwitchMap;
import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;
import id.co.quaremex.brinesia.joho.R;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimDetailCallback implements ResponseCallback {
    /**
     * Selects the branch in every callback: 0 for the profile reply, any other value for the PDF
     * reply.
     */
    public final int kind;
    public final PersonalDataFragment fragment;
    /**
     * Reply whose code and data the callbacks read; the non-null checks in the dialog callbacks
     * throw if it is null.
     */
    public final MessageResult response;

    public ClaimDetailCallback(PersonalDataFragment personalDataFragment, MessageResult messageResult, int kind) {
        this.kind = kind;
        this.fragment = personalDataFragment;
        this.response = messageResult;
    }

    @Override // app.callbacks.ResponseCallback
    public final void onResponse() {
        BaseActivity activity;
        Function0 resultSupplier;
        int zero;
        switch (this.kind) {
            case 0:
                PersonalDataFragment personalDataFragment = this.fragment;
                MessageResult messageResult = this.response;
                zero = PersonalDataFragment.ZERO;
                // Progress is hidden before the code is checked, so the spinner goes away on both
                // the success and the failure path.
                ViewUtils.hideProgress(personalDataFragment.h0().getProgressDialog(), personalDataFragment.h0());
                // Intrinsics.areEqual is null-safe, so a null code fails this test and falls
                // through to showResponse.
                if (Intrinsics.areEqual(messageResult.getServiceResponseCode(), "0")) {
                    // Gson decodes the data into a UserModel. A null result skips every view
                    // update but still reaches the hide and return below, so no response dialog is
                    // shown.
                    UserModel userModel = (UserModel) personalDataFragment.h0().getGson().fromJson(messageResult.getData(), new DetailTypeToken().getType());
                    if (userModel != null) {
                        // The decoded model is stored on the fragment before any view is touched.
                        personalDataFragment.request = userModel;
                        FragmentProfileBinding detailBinding = personalDataFragment.binding;
                        // Throws NullPointerException when the binding is null; every view update
                        // below assumes it is set.
                        Intrinsics.checkNotNull(detailBinding);
                        // Stays -1 when gender is null, which the checks below treat like any
                        // unmapped index and answer with the generic profile icon.
                        int genderIndex = -1;
                        if (userModel.getListModelUserGallery() != null) {
                            List<MediaFile> listModelUserGallery = userModel.getListModelUserGallery();
                            Intrinsics.checkNotNull(listModelUserGallery);
                            boolean isEmpty = listModelUserGallery.isEmpty();
                            ImageView imageView = detailBinding.imageViewPhoto;
                            // An empty gallery gets a gender icon: index 1 shows the woman icon,
                            // index 2 the man icon, and anything else the generic profile icon.
                            if (isEmpty) {
                                Gender gender = userModel.getGender();
                                if (gender != null) {
                                    genderIndex = GenderSwitchMap.$SwitchMap$app$claim$Gender[gender.ordinal()];
                                }
                                if (genderIndex == 1) {
                                    imageView.setImageResource(R.drawable.icon_photo_woman);
                                } else if (genderIndex != 2) {
                                    imageView.setImageResource(R.drawable.icon_profile);
                                } else {
                                    imageView.setImageResource(R.drawable.icon_photo_man);
                                }
                            } else {
                                List<MediaFile> galleryToCheck = userModel.getListModelUserGallery();
                                Intrinsics.checkNotNull(galleryToCheck);
                                // Only the first gallery entry is used; whether its URL is null
                                // decides between loading the photo and falling back to the gender
                                // icon.
                                if (galleryToCheck.get(0).getURL() != null) {
                                    // 8 is View.GONE, which removes the placeholder so the loaded
                                    // photo shows in its place.
                                    detailBinding.photoPlaceholder.setVisibility(8);
                                    Intrinsics.checkNotNullExpressionValue(imageView, "imageViewPhoto");
                                    List<MediaFile> galleryToLoad = userModel.getListModelUserGallery();
                                    Intrinsics.checkNotNull(galleryToLoad);
                                    String url = galleryToLoad.get(0).getURL();
                                    Intrinsics.checkNotNull(url);
                                    // Every "../.." in the path is replaced, case-sensitively, by
                                    // the fixed server base. So "../../img/a.jpg" becomes the base
                                    // followed by "/img/a.jpg". Glide then loads it into the view
                                    // with the shared cacheOptions.
                                    Glide.with(imageView).load(StringsKt.replace(url, "../..", "https://user.api.example:443", false)).apply(personalDataFragment.h0().cacheOptions).into(imageView);
                                } else {
                                    Gender genderWithoutPhoto = userModel.getGender();
                                    if (genderWithoutPhoto != null) {
                                        genderIndex = GenderSwitchMap.$SwitchMap$app$claim$Gender[genderWithoutPhoto.ordinal()];
                                    }
                                    if (genderIndex == 1) {
                                        imageView.setImageResource(R.drawable.icon_photo_woman);
                                    } else if (genderIndex != 2) {
                                        imageView.setImageResource(R.drawable.icon_profile);
                                    } else {
                                        imageView.setImageResource(R.drawable.icon_photo_man);
                                    }
                                }
                            }
                        } else {
                            // A null gallery follows the same gender rule as an empty one.
                            Gender genderWithoutGallery = userModel.getGender();
                            if (genderWithoutGallery != null) {
                                genderIndex = GenderSwitchMap.$SwitchMap$app$claim$Gender[genderWithoutGallery.ordinal()];
                            }
                            if (genderIndex == 1) {
                                detailBinding.imageViewPhoto.setImageResource(R.drawable.icon_photo_woman);
                            } else if (genderIndex != 2) {
                                detailBinding.imageViewPhoto.setImageResource(R.drawable.icon_profile);
                            } else {
                                detailBinding.imageViewPhoto.setImageResource(R.drawable.icon_photo_man);
                            }
                        }
                        String displayName = userModel.buildDisplayName();
                        detailBinding.textViewName.setText(displayName);
                        String employeeNumber = userModel.getEmployeeNumber();
                        // Each text below falls back to the CONTENT_EMPTY string when its value,
                        // or any object on the path to it, is null.
                        if (employeeNumber == null) {
                            employeeNumber = personalDataFragment.t(R.string.CONTENT_EMPTY);
                        }
                        detailBinding.textViewEmployeeNumber.setText(employeeNumber);
                        // Division takes priority over branch. When both are null, the unit text
                        // is not set and keeps whatever it showed before.
                        if (userModel.getModelDivision() != null) {
                            Division modelDivision = userModel.getModelDivision();
                            Intrinsics.checkNotNull(modelDivision);
                            String name = modelDivision.getName();
                            if (name == null) {
                                name = personalDataFragment.t(R.string.CONTENT_EMPTY);
                            }
                            detailBinding.textViewUnit.setText(name);
                        } else if (userModel.getModelBranch() != null) {
                            Branch modelBranch = userModel.getModelBranch();
                            Intrinsics.checkNotNull(modelBranch);
                            String branchName = modelBranch.getName();
                            if (branchName == null) {
                                branchName = personalDataFragment.t(R.string.CONTENT_EMPTY);
                            }
                            detailBinding.textViewUnit.setText(branchName);
                        }
                        // Title and band are both reached through the position, so a missing
                        // position or title gives the empty text for both views.
                        Position2 modelPosition = userModel.getModelPosition();
                        JobGrade modelCorporateTitle = modelPosition != null ? modelPosition.getModelCorporateTitle() : null;
                        String corporateTitleName = modelCorporateTitle != null ? modelCorporateTitle.getName() : null;
                        if (corporateTitleName == null) {
                            corporateTitleName = personalDataFragment.t(R.string.CONTENT_EMPTY);
                        }
                        detailBinding.textViewCorporateTitle.setText(corporateTitleName);
                        Position2 positionForBand = userModel.getModelPosition();
                        JobGrade titleForBand = positionForBand != null ? positionForBand.getModelCorporateTitle() : null;
                        CorporateBand corporateBand = titleForBand == null ? null : titleForBand.getModelCorporateBand();
                        String corporateBandName = corporateBand != null ? corporateBand.getName() : null;
                        if (corporateBandName == null) {
                            corporateBandName = personalDataFragment.t(R.string.CONTENT_EMPTY);
                        }
                        detailBinding.textViewCorporateBand.setText(corporateBandName);
                        String email = userModel.getEmail();
                        if (email == null) {
                            email = personalDataFragment.t(R.string.CONTENT_EMPTY);
                        }
                        detailBinding.textViewEmail.setText(email);
                        // The formation name feeds two views, textViewFormation and
                        // textViewFormationName, with the same value.
                        Position3 modelFormation = userModel.getModelFormation();
                        String formationName = modelFormation == null ? null : modelFormation.getName();
                        if (formationName == null) {
                            formationName = personalDataFragment.t(R.string.CONTENT_EMPTY);
                        }
                        detailBinding.textViewFormation.setText(formationName);
                        Position3 formationForName = userModel.getModelFormation();
                        String formationLabel = formationForName != null ? formationForName.getName() : null;
                        if (formationLabel == null) {
                            formationLabel = personalDataFragment.t(R.string.CONTENT_EMPTY);
                        }
                        detailBinding.textViewFormationName.setText(formationLabel);
                        List<EmployeeMutation> listModelPositionHistory = userModel.getListModelPositionHistory();
                        // With no position history the current position's name is shown; otherwise
                        // the name from the first history entry, in list order.
                        if (listModelPositionHistory == null || listModelPositionHistory.isEmpty()) {
                            Position2 currentPosition = userModel.getModelPosition();
                            String positionName = currentPosition != null ? currentPosition.getName() : null;
                            if (positionName == null) {
                                positionName = personalDataFragment.t(R.string.CONTENT_EMPTY);
                            }
                            detailBinding.textViewPosition.setText(positionName);
                        } else {
                            List<EmployeeMutation> positionHistory = userModel.getListModelPositionHistory();
                            Intrinsics.checkNotNull(positionHistory);
                            String positionName = positionHistory.get(0).getPositionName();
                            if (positionName == null) {
                                positionName = personalDataFragment.t(R.string.CONTENT_EMPTY);
                            }
                            detailBinding.textViewPosition.setText(positionName);
                        }
                        Position2 positionForGrade = userModel.getModelPosition();
                        // Ordinals start at zero, so the first declared grade constant displays as
                        // "0".
                        NumberWord employmentGrade = positionForGrade != null ? positionForGrade.getEmploymentGrade() : null;
                        // the grade is shown as the enum's ordinal
                        detailBinding.textViewGrade.setText(employmentGrade != null ? String.valueOf(employmentGrade.ordinal()) : personalDataFragment.t(R.string.CONTENT_EMPTY));
                        StatusItem modelEmployeeStatus = userModel.getModelEmployeeStatus();
                        String statusName = modelEmployeeStatus == null ? null : modelEmployeeStatus.getName();
                        if (statusName == null) {
                            statusName = personalDataFragment.t(R.string.CONTENT_EMPTY);
                        }
                        detailBinding.textViewEmployeeStatus.setText(statusName);
                        Date joinDate = userModel.getJoinDate();
                        // Dates are formatted by DateFormatter; a null date shows the empty text
                        // instead.
                        String joinDateText = joinDate != null ? DateFormatter.format(joinDate) : personalDataFragment.t(R.string.CONTENT_EMPTY);
                        detailBinding.textViewJoinDate.setText(joinDateText);
                        Date resignDate = userModel.getResignDate();
                        String resignDateText = resignDate != null ? DateFormatter.format(resignDate) : personalDataFragment.t(R.string.CONTENT_EMPTY);
                        detailBinding.textViewResignDate.setText(resignDateText);
                        NamedCodeItem modelMutationType = userModel.getModelMutationType();
                        String mutationTypeName = modelMutationType == null ? null : modelMutationType.getName();
                        if (mutationTypeName == null) {
                            mutationTypeName = personalDataFragment.t(R.string.CONTENT_EMPTY);
                        }
                        detailBinding.textViewMutationType.setText(mutationTypeName);
                    }
                    // Hidden again before returning, because the success path never reaches the
                    // shared showResponse at the end.
                    ViewUtils.hideProgress(personalDataFragment.h0().getProgressDialog(), personalDataFragment.h0());
                    return;
                }
                // Any code other than "0" shows the reply through the activity with a no-op
                // follow-up.
                activity = personalDataFragment.h0();
                resultSupplier = EmptyAction.NOOP1;
                break;
            default:
                // Every kind other than 0 handles a PDF reply, with the same progress and code
                // checks as the profile path.
                PersonalDataFragment pdfFragment = this.fragment;
                MessageResult pdfResponse = this.response;
                zero = PersonalDataFragment.ZERO;
                ViewUtils.hideProgress(pdfFragment.h0().getProgressDialog(), pdfFragment.h0());
                if (Intrinsics.areEqual(pdfResponse.getServiceResponseCode(), "0")) {
                    // Decoded with the same type token as the profile reply; the PDF content and
                    // its file name come from this UserModel.
                    UserModel pdfModel = (UserModel) pdfFragment.h0().getGson().fromJson(pdfResponse.getData(), new DetailTypeToken().getType());
                    String pdfData = pdfModel == null ? null : pdfModel.getData();
                    // A null model, null data, or data failing the StringsKt.isBlank check all count as an
                    // empty PDF and are reported with PDF_EMPTY.
                    if (pdfData == null || StringsKt.isBlank(pdfData)) {
                        activity = pdfFragment.h0();
                        resultSupplier = EmptyAction.NOOP2;
                        break;
                    } else {
                        // requireContext throws if the fragment is no longer attached.
                        Context context = pdfFragment.requireContext();
                        Intrinsics.checkNotNull(pdfModel);
                        String data = pdfModel.getData();
                        Intrinsics.checkNotNull(data);
                        String fileName = pdfModel.getFileName();
                        // A null file name throws here even when the data is present. The name
                        // gets ".pdf" appended, so "slip" is saved as "slip.pdf".
                        Intrinsics.checkNotNull(fileName);
                        // Saves and opens the file, then returns without the shared showResponse.
                        AppUtils.savePdfAndOpen(context, data, fileName.concat(".pdf"), pdfFragment.h0());
                        return;
                    }
                } else {
                    activity = pdfFragment.h0();
                    resultSupplier = EmptyAction.NOOP0;
                    break;
                }
        }
        // Reached by every non-success branch, with NOOP0, NOOP1 or NOOP2 as the follow-up. Each
        // of these only returns Unit.
        activity.showResponse(this.response, resultSupplier);
    }

    @Override // app.callbacks.ResponseCallback
    public final void onAlternateRetry() {
        int zero;
        switch (this.kind) {
            case 0:
                PersonalDataFragment personalDataFragment = this.fragment;
                MessageResult messageResult = this.response;
                zero = PersonalDataFragment.ZERO;
                BaseActivity baseActivity = personalDataFragment.h0();
                // Throws if the stored reply is null, before any dialog is shown.
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                baseActivity.showInfoDialog(messageResult);
                return;
            default:
                PersonalDataFragment modelFragment = this.fragment;
                MessageResult modelResponse = this.response;
                zero = PersonalDataFragment.ZERO;
                BaseModelActivity modelActivity = modelFragment.h0();
                Intrinsics.checkNotNullExpressionValue(modelResponse, "modelResponse");
                modelActivity.showModelResponse(modelResponse);
                return;
        }
    }

    @Override // app.callbacks.ResponseCallback
    public final void onStatus() {
        BaseActivity activity;
        Function0 resultSupplier;
        int zero;
        switch (this.kind) {
            case 0:
                PersonalDataFragment personalDataFragment = this.fragment;
                MessageResult messageResult = this.response;
                zero = PersonalDataFragment.ZERO;
                activity = personalDataFragment.h0();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                resultSupplier = EmptyAction.NOOP3;
                break;
            default:
                PersonalDataFragment pdfFragment = this.fragment;
                MessageResult pdfResponse = this.response;
                zero = PersonalDataFragment.ZERO;
                activity = pdfFragment.h0();
                Intrinsics.checkNotNullExpressionValue(pdfResponse, "modelResponse");
                resultSupplier = EmptyAction.NOOP4;
                break;
        }
        activity.showResponse(this.response, resultSupplier);
    }

    @Override // app.callbacks.ResponseCallback
    public final void onError() {
        if (this.kind != 0) {
            PersonalDataFragment personalDataFragment = this.fragment;
            MessageResult messageResult = this.response;
            int zero = PersonalDataFragment.ZERO;
            BaseActivity baseActivity = personalDataFragment.h0();
            Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
            baseActivity.showUpgradeDialog(messageResult);
            return;
        }
        PersonalDataFragment personalDataFragment = this.fragment;
        MessageResult messageResult = this.response;
        int zero = PersonalDataFragment.ZERO;
        BaseActivity baseActivity = personalDataFragment.h0();
        Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
        baseActivity.showUpgradeDialog(messageResult);
    }

    @Override // app.callbacks.ResponseCallback
    public final void onRetry() {
        BaseActivity activity;
        int zero;
        switch (this.kind) {
            case 0:
                zero = PersonalDataFragment.ZERO;
                PersonalDataFragment personalDataFragment = this.fragment;
                MessageResult messageResult = this.response;
                activity = personalDataFragment.h0();
                Intrinsics.checkNotNullExpressionValue(messageResult, "modelResponse");
                activity.showRetryDialog(messageResult, new ReloadStep(personalDataFragment, 1));
                return;
            default:
                zero = PersonalDataFragment.ZERO;
                PersonalDataFragment pdfFragment = this.fragment;
                MessageResult pdfResponse = this.response;
                activity = pdfFragment.h0();
                Intrinsics.checkNotNullExpressionValue(pdfResponse, "modelResponse");
                activity.showRetryDialog(pdfResponse, new ReloadStep(pdfFragment, 2));
                return;
        }
    }
}
