/*
 * Activity-result callback for the optic reimbursement screen, with kind choosing the result it
 * handles. Kinds 0 and 1 receive permission-result maps and pass them with a pair of
 * ReimbursementStep actions to PermissionResults.runIfAllGranted. Kind 2 receives the camera
 * capture result and launches a crop request. Kind 3 receives the crop result and stores the
 * cropped image as an attachment. Any other kind receives one or several picked documents and
 * stores each as a new OpticReimbursement. Stored files go under the app's external Pictures
 * directory in the pictureFileName folder. They are added to attachmentFiles and attachmentList,
 * and the attachment adapter is refreshed.
 */
package app.reimbursement;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import id.co.quaremex.brinesia.joho.R;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.base.AttachmentFile;
import app.claim.ClaimDocumentType;
import app.claim.StatusLevel;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;
import util.DateFormatter;
import app.model.MessageResult;
import app.model.OpticReimbursement;
import app.permission.PermissionResults;
import app.utils.AppUtils;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.extensions.ExtensionsKt;

public final class ReimbursementResultHandler implements ActivityResultCallback {
    // Selects which result this instance handles.
    public final int kind;
    public final ReimbursementOpticFragment fragment;

    public ReimbursementResultHandler(ReimbursementOpticFragment reimbursementOpticFragment, int i) {
        this.kind = i;
        this.fragment = reimbursementOpticFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The whole dispatch sits in one try so that checked exceptions from ContentResolver calls
        // can leave through sneakyThrow. Only the file-copy steps have their own catch that turns
        // failures into retry dialogs.
        try {
            Intent data;
            boolean hasCameraUri;
            // i serves two purposes: the crop branch's 0/1 success flag and the multi-select loop
            // index. It starts at 0 in both cases.
            int i = 0;
            ReimbursementOpticFragment fragment = this.fragment;
            switch (this.kind) {
                case 0:
                    {
                        Map map = (Map) obj;
                        int defaultCode = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        fragment.getBaseActivity();
                        Intrinsics.checkNotNullExpressionValue(map, "it");
                        // Kind 1 below does the same with ReimbursementStep 2 and 3 instead of 0
                        // and 1. Both kinds cast the result to Map, so another result type fails
                        // with ClassCastException.
                        PermissionResults.runIfAllGranted(map, new ReimbursementStep(fragment, 0), new ReimbursementStep(fragment, 1));
                        return;
                    }
                case 1:
                    {
                        Map map = (Map) obj;
                        int defaultCode = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        fragment.getBaseActivity();
                        Intrinsics.checkNotNullExpressionValue(map, "it");
                        PermissionResults.runIfAllGranted(map, new ReimbursementStep(fragment, 2), new ReimbursementStep(fragment, 3));
                        return;
                    }
                case 2:
                    {
                        ActivityResult result = (ActivityResult) obj;
                        int defaultCode = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        // -1 is Activity.RESULT_OK. Any other code, such as a cancelled capture,
                        // takes the else branch and only lowers pendingCount.
                        if (result.getResultCode() == -1) {
                            if (fragment.attachmentItem.getURIFileCamera() != null) {
                                hasCameraUri = true;
                            } else {
                                hasCameraUri = false;
                            }
                            // Without the camera URI recorded on attachmentItem there is nothing
                            // to crop, so a transmission-failure message is shown instead.
                            if (!hasCameraUri) {
                                MessageResult messageResult = new MessageResult();
                                messageResult.showTransmissionDataFail(fragment.requireContext());
                                fragment.getBaseActivity().showResponse(messageResult, OrdinalFunction.INSTANCE_2);
                            } else {
                                Uri cameraUri = fragment.attachmentItem.getURIFileCamera();
                                Intrinsics.checkNotNull(cameraUri);
                                // The crop options are built from the camera image URI and
                                // launched through pdfPickerLauncher.
                                CropImageContractOptions imageRequest = AppUtils.buildImageRequest(cameraUri);
                                fragment.pdfPickerLauncher.launch(imageRequest);
                            }
                        } else {
                            int count = fragment.pendingCount;
                            // pendingCount is lowered but never below zero: 2 becomes 1, and 0
                            // stays 0.
                            if (count != 0) {
                                fragment.pendingCount = count - 1;
                            }
                        }
                        return;
                    }
                case 3:
                    {
                        CropImageView.CropResult activityResultData = (CropImageView.CropResult) obj;
                        int defaultCode = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        // A crop that reports an error skips all file work and only lowers
                        // pendingCount, as a cancelled capture does.
                        if (activityResultData.getError() == null) {
                            Uri resultUri = activityResultData.getUriContent();
                            if (resultUri != null) {
                                // The crop URI is stored on attachmentItem even if the name checks
                                // below then fail.
                                fragment.attachmentItem.setURIFileCrop(resultUri);
                                String str = fragment.pictureFileName;
                                // The success flag is set only when the crop produced a URI and
                                // both pictureFileName and attachmentItem's file name are
                                // non-blank. For example, a null result URI, or a file name of
                                // only spaces, leaves i at 0 and shows a transmission-failure
                                // message.
                                if (str != null && !StringsKt.isBlank(str) && str.length() != 0) {
                                    String fileName = fragment.attachmentItem.getFileName();
                                    if (fileName != null && !StringsKt.isBlank(fileName) && fileName.length() != 0) {
                                        i = 1;
                                    }
                                }
                            }
                            if (i != 0) {
                                try {
                                    File file = new File(fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.pictureFileName, File.separator + fragment.attachmentItem.getFileName());
                                    Context context = fragment.requireContext();
                                    Uri cropUri = fragment.attachmentItem.getURIFileCrop();
                                    if (cropUri != null) {
                                        // The cropped content is copied into the file first, so
                                        // the kilobyte and byte sizes recorded next come from the
                                        // written file.
                                        AppUtils.copyUriToFile(context, cropUri, file);
                                        fragment.attachmentItem.setFileSize(ExtensionsKt.fileSizeInKilobytes(file));
                                        fragment.attachmentItem.setSize(ExtensionsKt.fileSizeInBytes(file));
                                        ArrayList listFile = fragment.attachmentFiles;
                                        // A null attachmentFiles throws
                                        // UninitializedPropertyAccessException, a
                                        // RuntimeException. It is caught below and shown as a
                                        // retry dialog like any copy failure.
                                        if (listFile == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                                            throw null;
                                        }
                                        listFile.add(file);
                                        fragment.isLoading = true;
                                        // The completed-file URI is set on attachmentItem before
                                        // the item joins attachmentList, so the refreshed list
                                        // shows the finished entry.
                                        fragment.attachmentItem.setURIFileComplete(Uri.fromFile(file));
                                        fragment.attachmentList.add(fragment.attachmentItem);
                                        RecyclerView.Adapter attachmentAdapter = fragment.attachmentAdapter;
                                        // A null adapter throws inside the same try and is also
                                        // turned into a retry dialog, after attachmentList has
                                        // already grown.
                                        if (attachmentAdapter != null) {
                                            attachmentAdapter.notifyDataSetChanged();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewOpticReimbursementAttachment");
                                            throw null;
                                        }
                                    }
                                } catch (Exception e) {
                                    MessageResult messageResult = new MessageResult();
                                    messageResult.setMessageTitle(fragment.getResources().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
                                    messageResult.setMessageContent(e.getLocalizedMessage());
                                    messageResult.setState(StatusLevel.Fail);
                                    fragment.getBaseActivity().showRetryDialog(messageResult, new ReimbursementStep(fragment, 4));
                                }
                            } else {
                                MessageResult messageResult = new MessageResult();
                                messageResult.showTransmissionDataFail(fragment.requireContext());
                                fragment.getBaseActivity().showResponse(messageResult, OrdinalFunction.INSTANCE_3);
                            }
                        } else {
                            int count = fragment.pendingCount;
                            if (count != 0) {
                                fragment.pendingCount = count - 1;
                            }
                        }
                        return;
                    }
                default:
                    {
                        ActivityResult result = (ActivityResult) obj;
                        int defaultCode = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        // Document picks are handled only for RESULT_OK with intent data. Anything
                        // else, including a cancel, does nothing and leaves pendingCount
                        // unchanged.
                        if (result.getResultCode() == -1 && (data = result.getData()) != null) {
                            ClipData clipData = data.getClipData();
                            ArrayList attachments = fragment.attachmentList;
                            // Multiple selections arrive as ClipData. A single pick has no
                            // ClipData and takes the intent's data URI path below.
                            if (clipData != null) {
                                int itemCount = clipData.getItemCount();
                                // An empty ClipData returns before the adapter refresh, so the
                                // list is left untouched.
                                if (itemCount <= 0) {
                                    return;
                                }
                                for (; i < itemCount; i++) {
                                    ClipData.Item itemAt = clipData.getItemAt(i);
                                    Intrinsics.checkNotNull(itemAt);
                                    Uri itemUri = itemAt.getUri();
                                    Intrinsics.checkNotNullExpressionValue(itemUri, "clipData.getItemAt(i)!!.uri");
                                    ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                                    // The extension comes from the resolver's MIME type. Either
                                    // value may be null for an unknown type, and both are stored
                                    // on the attachment as they are.
                                    String type = contentResolver.getType(itemUri);
                                    String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                                    // openInputStream is outside the inner try. An unreadable URI
                                    // therefore escapes through the outer rethrow instead of a
                                    // retry dialog, and items already handled earlier in this loop
                                    // keep their entries without an adapter refresh.
                                    InputStream stream = contentResolver.openInputStream(itemUri);
                                    AttachmentFile opticReimbursement = new OpticReimbursement(null, null);
                                    opticReimbursement.setType(ClaimDocumentType.OpticReimbursement);
                                    // The item is counted in pendingCount and added to
                                    // attachmentList before its file is written, so a copy failure
                                    // below leaves the entry in the list.
                                    fragment.pendingCount++;
                                    // The name is "_" + the optic label + "_" + the formatted
                                    // current time, as in _<label>_<time>.
                                    opticReimbursement.setName("_" + fragment.getString(R.string.LABEL_REIMBURSEMENT_OPTIC) + "_" + DateFormatter.formatTime(new Date()));
                                    opticReimbursement.setExtension(extensionFromMimeType);
                                    opticReimbursement.setFormat(type);
                                    opticReimbursement.buildFileName();
                                    attachments.add(opticReimbursement);
                                    fragment.isLoading = true;
                                    try {
                                        // The path has the same layout as in the crop branch:
                                        // <external Pictures dir>/<pictureFileName>/<built file
                                        // name>.
                                        File file = new File(fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.pictureFileName, File.separator + opticReimbursement.getFileName());
                                        // A null stream skips the stream copy. The file is still
                                        // listed, and copyUriToFile below writes it from the URI.
                                        if (stream != null) {
                                            String path = file.getPath();
                                            Intrinsics.checkNotNullExpressionValue(path, "filePathDestination.path");
                                            ExtensionsKt.copyToFile(stream, path);
                                        }
                                        ArrayList listFile = fragment.attachmentFiles;
                                        if (listFile == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                                            throw null;
                                        }
                                        listFile.add(file);
                                        // The sizes are read after the stream copy and before
                                        // copyUriToFile writes the same file again from the URI.
                                        opticReimbursement.setFileSize(ExtensionsKt.fileSizeInKilobytes(file));
                                        opticReimbursement.setSize(ExtensionsKt.fileSizeInBytes(file));
                                        AppUtils.copyUriToFile(fragment.requireContext(), itemUri, file);
                                    } catch (Exception e) {
                                        MessageResult messageResult = new MessageResult();
                                        messageResult.setMessageTitle(fragment.getResources().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
                                        messageResult.setMessageContent(e.getLocalizedMessage());
                                        messageResult.setState(StatusLevel.Fail);
                                        fragment.getBaseActivity().showRetryDialog(messageResult, new ReimbursementStep(fragment, 5));
                                    }
                                }
                                // The adapter is refreshed once after the whole loop, not once per
                                // item.
                                RecyclerView.Adapter attachmentAdapter = fragment.attachmentAdapter;
                                if (attachmentAdapter != null) {
                                    attachmentAdapter.notifyDataSetChanged();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewOpticReimbursementAttachment");
                                    throw null;
                                }
                            } else {
                                Uri dataUri = data.getData();
                                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                                // A RESULT_OK intent with neither ClipData nor a data URI fails
                                // here with NullPointerException, which leaves through the outer
                                // rethrow.
                                Intrinsics.checkNotNull(dataUri);
                                String type = contentResolver.getType(dataUri);
                                String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                                InputStream stream = contentResolver.openInputStream(dataUri);
                                AttachmentFile opticReimbursement = new OpticReimbursement(null, null);
                                opticReimbursement.setType(ClaimDocumentType.OpticReimbursement);
                                fragment.pendingCount++;
                                opticReimbursement.setName("_" + fragment.getString(R.string.LABEL_REIMBURSEMENT_OPTIC) + "_" + DateFormatter.formatTime(new Date()));
                                opticReimbursement.setExtension(extensionFromMimeType);
                                opticReimbursement.setFormat(type);
                                opticReimbursement.buildFileName();
                                attachments.add(opticReimbursement);
                                fragment.isLoading = true;
                                try {
                                    File file = new File(fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.pictureFileName, File.separator + opticReimbursement.getFileName());
                                    if (stream != null) {
                                        String path = file.getPath();
                                        Intrinsics.checkNotNullExpressionValue(path, "filePathDestination.path");
                                        ExtensionsKt.copyToFile(stream, path);
                                    }
                                    ArrayList listFile = fragment.attachmentFiles;
                                    if (listFile == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                                        throw null;
                                    }
                                    listFile.add(file);
                                    opticReimbursement.setFileSize(ExtensionsKt.fileSizeInKilobytes(file));
                                    opticReimbursement.setSize(ExtensionsKt.fileSizeInBytes(file));
                                    AppUtils.copyUriToFile(fragment.requireContext(), dataUri, file);
                                } catch (Exception e) {
                                    MessageResult messageResult = new MessageResult();
                                    messageResult.setMessageTitle(fragment.getResources().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
                                    messageResult.setMessageContent(e.getLocalizedMessage());
                                    messageResult.setState(StatusLevel.Fail);
                                    // This is the same handling as the multi-select path, but the
                                    // retry action is ReimbursementStep 6.
                                    fragment.getBaseActivity().showRetryDialog(messageResult, new ReimbursementStep(fragment, 6));
                                }
                                // The refresh happens even after a caught copy failure, because
                                // the entry was already added to attachmentList.
                                RecyclerView.Adapter attachmentAdapter = fragment.attachmentAdapter;
                                if (attachmentAdapter != null) {
                                    attachmentAdapter.notifyDataSetChanged();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewOpticReimbursementAttachment");
                                    throw null;
                                }
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions (e.g. from openInputStream) propagate unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
