/*
 * Processes the results that come back to ReimbursementPreMaternityFragment from its launchers,
 * and index decides how the raw result is cast and handled. Indices 0 and 1 take a permission map
 * and pass it to BaseModelActivity.runIfAllGranted together with a pair of ReimbursementStepAction
 * steps. Index 2 takes a camera result and hands the captured URI to the fragment's crop launcher.
 * Index 3 takes a crop result and copies the cropped image into the app's pictures folder. Any
 * other index takes picked documents, one or several, and copies each one in. The copy paths
 * append to fragment._listFile and fragment.attachmentList, set isEditMode and refresh the
 * adapter, and a failure opens a retry dialog tied to a step number.
 */
package app.reimbursement;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.claim.ClaimDocumentType;
import app.claim.StatusLevel;
import app.dialogs.BaseModelActivity;
import app.model.MessageResult;
import app.model.PreMaternityPhoto;
import app.utils.AppUtils;
import cropper.ActivityResultData;
import com.canhub.cropper.CropImageContractOptions;
import id.co.quaremex.brinesia.joho.R;
import kotlin.text.StringsKt;
import util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.InputStream;
import java.util.Date;
import java.util.Map;
import app.extensions.ExtensionsKt;

public final class AttachmentResultCallback implements ActivityResultCallback {
    /**
     * Picks the branch in onActivityResult, and with it the runtime type the result must have; a
     * result of the wrong type fails at the cast with ClassCastException.
     */
    public final int index;
    /**
     * Its fields (userFilter, photoFileName, attachmentList, _listFile, attachmentCount,
     * cropLauncher, the adapter) are read and changed directly by every branch.
     */
    public final ReimbursementPreMaternityFragment fragment;

    public AttachmentResultCallback(ReimbursementPreMaternityFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // All branches run inside one try, so any Throwable, checked ones included, leaves through
        // rethrowUnchecked without being wrapped.
        try {
            switch (index) {
                case 3: {
                    ActivityResultData resultData = (ActivityResultData) result;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null errorMessage is taken as a successful crop; a non-null one skips all
                    // work and only lowers attachmentCount, never below zero.
                    boolean e = resultData.errorMessage == null;//Digunakan untuk mengetahui error atau tidak
                    if (e) {
                        boolean goCrop;
                        var uriCrop = resultData.uri;
                        goCrop = uriCrop != null;
                        if (goCrop) {
                            // The crop URI is stored on userFilter here because the copy step
                            // below reads it back through getURIFileCrop.
                            fragment.userFilter.setURIFileCrop(uriCrop);
                            goCrop = true;
                            //Digunakan untuk melakukan crop
                        }
                        if (goCrop) {
                            goCrop = false;
                            // The copy goes ahead only when the folder name photoFileName and
                            // userFilter's file name are both non-null and non-blank; a name of
                            // only spaces fails the isBlank test.
                            if (!(fragment.photoFileName == null || StringsKt.isBlank(fragment.photoFileName))) {
                                if (!(fragment.photoFileName == null || fragment.photoFileName.length() == 0)) {
                                    String file1 = fragment.userFilter.getFileName();
                                    if (!(file1 == null || StringsKt.isBlank(file1))) {
                                        String file2 = fragment.userFilter.getFileName();
                                        if (!(file2 == null || file2.length() == 0)) {
                                            goCrop = true;
                                            //Digunakan untuk memastikan jika cropFileName tidak null
                                        }
                                    }
                                }
                            }
                        }
                        if (goCrop) {
                            try {
                                var filepath = fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                var filePathDestination = new File(filepath + File.separator + fragment.photoFileName, File.separator + fragment.userFilter.getFileName());
                                var ctx = fragment.requireContext();
                                var uriCrop2 = fragment.userFilter.getURIFileCrop();
                                // Reads back the URI stored above; checkNotNull throws if it is
                                // null, and the catch below turns that into a retry dialog.
                                Intrinsics.checkNotNull(uriCrop2);
                                AppUtils.copyUriToFile(ctx, uriCrop2, filePathDestination);
                                var fileCrop = filePathDestination;
                                // Sizes are measured after the copy, so they describe the file on
                                // disk: kilobytes go into fileSize and bytes into size.
                                fragment.userFilter.setFileSize(ExtensionsKt.fileSizeInKilobytes(fileCrop));
                                fragment.userFilter.setSize(ExtensionsKt.fileSizeInBytes(fileCrop));
                                boolean add = fragment._listFile.add(fileCrop);
                                fragment.isEditMode = true;
                                Uri fromFile = Uri.fromFile(fileCrop);
                                // Once the copy succeeds, the file URI of the local copy becomes
                                // the attachment's complete URI, and userFilter is appended as the
                                // new entry.
                                fragment.userFilter.setURIFileComplete(fromFile);
                                fragment.attachmentList.add(fragment.userFilter);
                                fragment._adapterRecyclerViewPreMaternityReimbursementAttachment.notifyDataSetChanged();
                            } catch (Exception e1) {
                                MessageResult msg = new MessageResult();
                                msg.setMessageTitle(fragment.getResources().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
                                msg.setMessageContent(e1.getLocalizedMessage());
                                msg.setState(StatusLevel.Fail);
                                // A copy or sizing failure shows the exception text in a
                                // Fail-level dialog, and retry is wired to step 4.
                                fragment.getBaseActivity().showRetryDialog(msg, new ReimbursementStepAction(fragment, 4));
                            }
                        } else {
                            // Reached when the crop URI is null or either name is missing; shows
                            // the generic transmission-failure message with UnitAction.ACTION_5.
                            MessageResult msg = new MessageResult();
                            msg.showTransmissionDataFail(fragment.requireContext());
                            fragment.getBaseActivity().showResponse(msg, UnitAction.ACTION_5);
                        }
                    } else if (fragment.attachmentCount != 0) {
                        // The count is lowered only when it is above zero, so a cancelled or
                        // failed crop can never make it negative.
                        fragment.attachmentCount -= 1;
                    }
                    return;
                }
                case 2: {
                    ActivityResult result2 = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // -1 is Activity.RESULT_OK; any other code counts as a cancel and lowers
                    // attachmentCount when it is above zero.
                    if (result2.getResultCode() == -1) {
                        // The capture URI must already be set on userFilter; if it is missing, the
                        // failure message with UnitAction.ACTION_4 is shown instead.
                        boolean filesOk = fragment.userFilter.getURIFileCamera() != null;
                        if (filesOk) {
                            Uri uri = fragment.userFilter.getURIFileCamera();
                            Intrinsics.checkNotNull(uri);
                            // Builds crop options from the captured URI and launches the crop
                            // launcher; this branch does not add an attachment itself.
                            CropImageContractOptions requst = AppUtils.buildImageRequest(uri);
                            fragment.cropLauncher.launch(requst);
                        } else {
                            MessageResult msg = new MessageResult();
                            msg.showTransmissionDataFail(fragment.requireContext());
                            fragment.getBaseActivity().showResponse(msg, UnitAction.ACTION_4);
                        }
                    } else if (fragment.attachmentCount != 0) {
                        fragment.attachmentCount -= 1;
                    }
                    return;
                }
                case 1: {
                    Map<String, Boolean> result1 = (Map<String, Boolean>) result;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getBaseActivity();
                    Intrinsics.checkNotNullParameter(result1, "it");
                    // Step 2 is passed as the all-granted action and step 3 as the fallback for
                    // this permission map.
                    var success = new ReimbursementStepAction(fragment, 2);
                    var failure = new ReimbursementStepAction(fragment, 3);
                    BaseModelActivity.runIfAllGranted(result1, success, failure);
                    return;
                }
                case 0: {
                    Map<String, Boolean> result2 = (Map<String, Boolean>) result;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getBaseActivity();
                    Intrinsics.checkNotNullParameter(result2, "it");
                    // Same pattern as index 1, but with steps 0 and 1 as the two outcomes.
                    var ok = new ReimbursementStepAction(fragment, 0);
                    var fail = new ReimbursementStepAction(fragment, 1);
                    BaseModelActivity.runIfAllGranted(result2, ok, fail);
                    return;
                }
                default: {
                    ActivityResult result3 = (ActivityResult) result;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Runs only for RESULT_OK with a non-null Intent. A cancel here does nothing
                    // to attachmentCount, unlike indices 2 and 3.
                    if (result3.getResultCode() == -1) {
                        Intent data = result3.getData();
                        if (data != null) {
                            int num;
                            // ClipData is present when several items are returned; otherwise the
                            // single URI from getData is used.
                            boolean isMultiple = (data.getClipData() != null) ? true : false;
                            if (isMultiple) {
                                var clipData = data.getClipData();
                                num = clipData.getItemCount();
                                var idx = 0;
                                // With zero items the method returns early, so the adapter is not
                                // refreshed.
                                if (num <= 0) {
                                    return;
                                }
                                while (idx < num) {
                                    Context ctx = fragment.requireContext();
                                    ContentResolver cstream = ctx.getContentResolver();
                                    var item = clipData.getItemAt(idx);
                                    Intrinsics.checkNotNull(item);
                                    var imageUri = item.getUri();
                                    Intrinsics.checkNotNullExpressionValue(imageUri, "clipData.getItemAt(i)!!.uri");
                                    var typeImage = cstream.getType(imageUri);
                                    var mime = MimeTypeMap.getSingleton();
                                    // The MIME type from the ContentResolver is mapped to a file
                                    // extension, for example image/jpeg to jpg; a type the map
                                    // does not know gives null.
                                    var extension = mime.getExtensionFromMimeType(typeImage);
                                    // This stream is opened outside the inner try, so if opening
                                    // fails the loop stops and the error leaves through the outer
                                    // rethrow.
                                    InputStream inputStream = cstream.openInputStream(imageUri);
                                    var imageItem = new PreMaternityPhoto(null, null);
                                    imageItem.setType(ClaimDocumentType.PreMaternityReimbursement);
                                    // The count grows by one per item before any copying, so it
                                    // counts every item that reaches this point, whether or not
                                    // its copy succeeds.
                                    fragment.attachmentCount += 1;
                                    // Names follow "_" + label + "_" + the current time formatted
                                    // by DateFormatter, and buildFileName derives the file name
                                    // from them.
                                    var imgName = "_" + fragment.getString(R.string.LABEL_REIMBURSEMENT_PREMATERNITY) + "_" + DateFormatter.formatTime(new Date());
                                    imageItem.setName(imgName);
                                    imageItem.setExtension(extension);
                                    imageItem.setFormat(typeImage);
                                    imageItem.buildFileName();
                                    // The entry joins attachmentList, and the form is marked as
                                    // edited, before the copy is attempted.
                                    fragment.attachmentList.add(imageItem);
                                    fragment.isEditMode = true;
                                    try {
                                        var filepath = fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                        // Same path rule as the crop branch, but it uses the file
                                        // name that buildFileName produced for this item.
                                        var filePathDestination = new File(filepath + File.separator + fragment.photoFileName, File.separator + imageItem.getFileName());
                                        if (inputStream != null) {
                                            // A null stream skips this copy, but the destination
                                            // is still added to _listFile.
                                            ExtensionsKt.copyToFile(inputStream, filePathDestination.getPath());
                                        }
                                        boolean add1 = fragment._listFile.add(filePathDestination);
                                        imageItem.setFileSize(ExtensionsKt.fileSizeInKilobytes(filePathDestination));
                                        imageItem.setSize(ExtensionsKt.fileSizeInBytes(filePathDestination));
                                        // After the sizes are read from the file that copyToFile
                                        // wrote, the same URI is copied to the same path again.
                                        AppUtils.copyUriToFile(fragment.requireContext(), imageUri, filePathDestination);
                                    } catch (Exception e1) {
                                        MessageResult msg = new MessageResult();
                                        msg.setMessageTitle(fragment.getResources().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
                                        msg.setMessageContent(e1.getLocalizedMessage());
                                        msg.setState(StatusLevel.Fail);
                                        // The retry is wired to step 5 for a failure in the
                                        // multi-item loop; the loop then goes on to the next item.
                                        fragment.getBaseActivity().showRetryDialog(msg, new ReimbursementStepAction(fragment, 5));
                                    }
                                    idx += 1;
                                }
                                // A single refresh after the loop covers every item added.
                                fragment._adapterRecyclerViewPreMaternityReimbursementAttachment.notifyDataSetChanged();
                            } else {
                                Uri imageUri = data.getData();
                                Context ctx = fragment.requireContext();
                                ContentResolver cstream = ctx.getContentResolver();
                                // getData must be non-null here; otherwise checkNotNull throws,
                                // and the outer catch rethrows the error.
                                Intrinsics.checkNotNull(imageUri);
                                var typeImage = cstream.getType(imageUri);
                                var mime = MimeTypeMap.getSingleton();
                                var extension = mime.getExtensionFromMimeType(typeImage);
                                InputStream inputStream = cstream.openInputStream(imageUri);
                                var imageItem = new PreMaternityPhoto(null, null);
                                imageItem.setType(ClaimDocumentType.PreMaternityReimbursement);
                                fragment.attachmentCount += 1;
                                var imgName = "_" + fragment.getString(R.string.LABEL_REIMBURSEMENT_PREMATERNITY) + "_" + DateFormatter.formatTime(new Date());
                                imageItem.setName(imgName);
                                imageItem.setExtension(extension);
                                imageItem.setFormat(typeImage);
                                imageItem.buildFileName();
                                fragment.attachmentList.add(imageItem);
                                fragment.isEditMode = true;
                                try {
                                    var filepath = fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                    var filePathDestination = new File(filepath + File.separator + fragment.photoFileName, File.separator + imageItem.getFileName());
                                    if (inputStream != null) {
                                        ExtensionsKt.copyToFile(inputStream, filePathDestination.getPath());
                                    }
                                    boolean add1 = fragment._listFile.add(filePathDestination);
                                    imageItem.setFileSize(ExtensionsKt.fileSizeInKilobytes(filePathDestination));
                                    imageItem.setSize(ExtensionsKt.fileSizeInBytes(filePathDestination));
                                    AppUtils.copyUriToFile(fragment.requireContext(), imageUri, filePathDestination);
                                } catch (Exception e1) {
                                    MessageResult msg = new MessageResult();
                                    msg.setMessageTitle(fragment.getResources().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
                                    msg.setMessageContent(e1.getLocalizedMessage());
                                    msg.setState(StatusLevel.Fail);
                                    // The single-item path wires its retry to step 6.
                                    fragment.getBaseActivity().showRetryDialog(msg, new ReimbursementStepAction(fragment, 6));
                                }
                                fragment._adapterRecyclerViewPreMaternityReimbursementAttachment.notifyDataSetChanged();
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The original Throwable is rethrown unchanged; the RuntimeException return type only
            // lets the call sit in a throw statement, so the compiler sees that the method ends
            // here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions (e.g. from openInputStream) pass without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check takes place and the original exception
        // object is thrown as it is.
        throw (T) thrown;
    }
}
