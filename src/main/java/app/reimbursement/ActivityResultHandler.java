/*
 * Handles the results that come back to the maternity reimbursement fragment. One class serves
 * every launcher, and the action code given to the constructor picks the branch. Actions 0 and 1
 * pass permission-result maps to BaseModelActivity.onPermissionResult. Action 2 takes a camera
 * result and sends the camera URI on as an image request, and action 3 takes a crop result, copies
 * the crop into a file and adds the attachment. Any other code takes a picked-content result and
 * copies one or several URIs into files, with every branch working on the fragment's
 * attachmentData, attachmentList, fileList, attachmentCount, isGalleryMode and attachmentAdapter.
 */
package app.reimbursement;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import com.canhub.cropper.CropImageView;
import androidx.activity.result.ActivityResultCallback;

import id.co.quaremex.brinesia.joho.R;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import app.dialogs.BaseModelActivity;
import app.claim.ClaimDocumentType;
import app.claim.StatusLevel;
import app.utils.AppUtils;
import app.model.MaternityReimbursement;
import app.model.MessageResult;
import recycler.AttachmentAdapter;
import util.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.extensions.ExtensionsKt;
import kotlin.text.StringsKt;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Set by the creator and never changed. Values 0 to 3 each pick their own branch, and every
     * other value takes the picked-content branch.
     */
    public final int action;
    /**
     * The fragment whose fields each branch reads and writes in place. The handler keeps no state
     * of its own.
     */
    public final ReimbursementMaternityFragment fragment;

    public ActivityResultHandler(ReimbursementMaternityFragment reimbursementMaternityFragment, int action) {
        this.action = action;
        this.fragment = reimbursementMaternityFragment;
    }

    /**
     * Casts obj to the type the chosen action expects: a Map, an ActivityResult or a CropResult. A
     * value of another type fails with ClassCastException, which is rethrown unchanged.
     */
    @Override // androidx.activity.result.c_2
    public final void onActivityResult(Object obj) {
        // The whole switch sits inside this try, so anything thrown, checked or not, leaves
        // through sneakyThrow with its original type.
        try {
            ReimbursementMaternityFragment fragment = this.fragment;
            switch (action) {
                case 0: {
                    Map map = (Map) obj;
                    int init = ReimbursementMaternityFragment.INIT_MARKER;
                    // Fails at once if the handler was built with a null fragment.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.baseActivity();
                    Intrinsics.checkNotNullExpressionValue(map, "it");
                    // Callbacks 0 and 1 go to onPermissionResult together with the map of
                    // permission to grant result. Which of the two runs is decided there.
                    BaseModelActivity.onPermissionResult(map, new MaternityFragmentCallback(fragment, 0), new MaternityFragmentCallback(fragment, 1));
                    break;
                }
                case 1: {
                    Map map = (Map) obj;
                    int init = ReimbursementMaternityFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.baseActivity();
                    Intrinsics.checkNotNullExpressionValue(map, "it");
                    // Same flow as action 0, but with callbacks 2 and 3.
                    BaseModelActivity.onPermissionResult(map, new MaternityFragmentCallback(fragment, 2), new MaternityFragmentCallback(fragment, 3));
                    break;
                }
                case 2: {
                    final ActivityResult activityResult = (ActivityResult) obj;
                    int init = ReimbursementMaternityFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only RESULT_OK goes on to cropping. Any other value takes back one
                    // attachmentCount increment.
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        // A null camera URI means there is no file to hand on. In that case the
                        // user gets the data-failure message, with NOOP12 as the follow-up action.
                        if (fragment.attachmentData.getURIFileCamera() != null) {
                            Uri cameraUri = fragment.attachmentData.getURIFileCamera();
                            Intrinsics.checkNotNull(cameraUri);
                            // The request built from the camera URI is launched through the
                            // fragment's permissionLauncher. This path leaves attachmentCount
                            // unchanged.
                            fragment.permissionLauncher.a(AppUtils.buildImageRequest(cameraUri));
                        } else {
                            MessageResult messageResult = new MessageResult();
                            messageResult.showTransmissionDataFail(fragment.requireContext());
                            fragment.baseActivity().showResponse(messageResult, EmptyAction.NOOP12);
                        }
                    } else {
                        int attachmentCount = fragment.attachmentCount;
                        // The check keeps the count from going negative: 2 becomes 1, while 0
                        // stays 0.
                        if (attachmentCount != 0) {
                            fragment.attachmentCount = attachmentCount - 1;
                        }
                    }
                    break;
                }
                case 3: {
                    final CropImageView.CropResult cropResult = (CropImageView.CropResult) obj;
                    int init = ReimbursementMaternityFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // When the crop has an error, nothing is saved and attachmentCount drops by one, with a
                    // floor of zero.
                    if (cropResult.getError() == null) {
                        Uri uriContent = cropResult.getUriContent();
                        // Proceed only when the crop produced a URI and both names are set
                        boolean valid = false;
                        if (uriContent != null) {
                            // The crop URI is stored on attachmentData before the names are
                            // checked, so it stays set even when the save below is skipped.
                            fragment.attachmentData.setURIFileCrop(uriContent);
                            String photoFileName = fragment.photoFileName;
                            // Each name is checked twice, with StringsKt.isBlank and then for null or
                            // empty. valid becomes true only if both names pass both checks.
                            if (photoFileName != null && !StringsKt.isBlank(photoFileName)) {
                                String photoFileName2 = fragment.photoFileName;
                                if (photoFileName2 != null && photoFileName2.length() != 0) {
                                    String fileName = fragment.attachmentData.getFileName();
                                    if (fileName != null && !StringsKt.isBlank(fileName)) {
                                        String fileName2 = fragment.attachmentData.getFileName();
                                        if (fileName2 != null && fileName2.length() != 0) {
                                            valid = true;
                                        }
                                    }
                                }
                            }
                        }
                        if (valid) {
                            try {
                                // The parent is the pictures directory plus photoFileName, and the
                                // child starts with a separator. With pictures dir /d,
                                // photoFileName p and file name a.jpg, this resolves to
                                // /d/p/a.jpg.
                                File file = new File(fragment.baseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.photoFileName, File.separator + fragment.attachmentData.getFileName());
                                Context context = fragment.requireContext();
                                Uri cropUri = fragment.attachmentData.getURIFileCrop();
                                Intrinsics.checkNotNull(cropUri);
                                // The two size setters below take their values from this file, so
                                // they must run after the copy.
                                AppUtils.copyUriToFile(context, cropUri, file);
                                fragment.attachmentData.setFileSize(ExtensionsKt.fileSizeInKilobytes(file));
                                fragment.attachmentData.setSize(ExtensionsKt.fileSizeInBytes(file));
                                // A null fileList or adapter throws
                                // UninitializedPropertyAccessException, a RuntimeException, inside
                                // this try. It therefore lands in the catch below and shows up as
                                // a retry dialog.
                                ArrayList fileList = fragment.fileList;
                                if (fileList != null) {
                                    fileList.add(file);
                                    fragment.isGalleryMode = true;
                                    fragment.attachmentData.setURIFileComplete(Uri.fromFile(file));
                                    // The list holds the same attachmentData object. It is added
                                    // only after its crop URI, sizes and complete URI are set.
                                    fragment.attachmentList.add(fragment.attachmentData);
                                    AttachmentAdapter attachmentAdapter = fragment.attachmentAdapter;
                                    if (attachmentAdapter != null) {
                                        attachmentAdapter.c();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewMaternityReimbursementAttachment");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                                    throw null;
                                }
                            } catch (Exception e) {
                                // If the copy fails, nothing is added to fileList or
                                // attachmentList. attachmentCount is left as it is in every case
                                // that reaches here.
                                MessageResult messageResult = new MessageResult();
                                messageResult.setMessageTitle(fragment.q().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
                                messageResult.setMessageContent(e.getLocalizedMessage());
                                messageResult.setState(StatusLevel.Fail);
                                // Callback 4 is the follow-up offered for retrying the crop save.
                                fragment.baseActivity().showRetryDialog(messageResult, new MaternityFragmentCallback(fragment, 4));
                            }
                        } else {
                            MessageResult messageResult = new MessageResult();
                            messageResult.showTransmissionDataFail(fragment.requireContext());
                            // Reached when the crop gave no URI, or when either name is null,
                            // empty or blank. The data-failure message is shown with
                            // CROP_FAIL_ACTION.
                            fragment.baseActivity().showResponse(messageResult, EmptyAction.CROP_FAIL_ACTION);
                        }
                    } else {
                        int attachmentCount = fragment.attachmentCount;
                        if (attachmentCount != 0) {
                            fragment.attachmentCount = attachmentCount - 1;
                        }
                    }
                    break;
                }
                default: {
                    // Any action code other than 0 to 3 ends up here.
                    final ActivityResult activityResult = (ActivityResult) obj;
                    int init = ReimbursementMaternityFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only RESULT_OK with a non-null intent changes anything. Unlike actions 2 and
                    // 3, any other result leaves attachmentCount unchanged.
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            // A result with ClipData is read item by item. Without ClipData, the
                            // single URI from getData is used.
                            ClipData clipData = intent.getClipData();
                            ArrayList attachmentList = fragment.attachmentList;
                            if (clipData != null) {
                                int itemCount = clipData.getItemCount();
                                // With zero items, both the loop and the adapter.c() call are
                                // skipped, so nothing changes.
                                if (itemCount > 0) {
                                    for (int i = 0; i < itemCount; i++) {
                                        ClipData.Item itemAt = clipData.getItemAt(i);
                                        Intrinsics.checkNotNull(itemAt);
                                        Uri uri = itemAt.getUri();
                                        Intrinsics.checkNotNullExpressionValue(uri, "clipData.getItemAt(i)!!.uri");
                                        ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                                        String type = contentResolver.getType(uri);
                                        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                                        // openInputStream runs outside the inner try. A URI that
                                        // cannot be opened throws to the outer handler and stops
                                        // the loop, and items already handled stay in the lists.
                                        InputStream stream = contentResolver.openInputStream(uri);
                                        MaternityReimbursement maternityReimbursement = new MaternityReimbursement(null, null);
                                        maternityReimbursement.setType(ClaimDocumentType.MaternityReimbursement);
                                        // The count and the list entry are added before the copy
                                        // is tried. An item whose copy fails therefore still
                                        // counts and stays in attachmentList.
                                        fragment.attachmentCount++;
                                        // The name is an underscore, the maternity label, another
                                        // underscore, then the current time from
                                        // DateFormatter.formatTime. Label L and time T give _L_T.
                                        maternityReimbursement.setName("_" + fragment.t(R.string.LABEL_REIMBURSEMENT_MATERNITY) + "_" + DateFormatter.formatTime(new Date()));
                                        maternityReimbursement.setExtension(extension);
                                        maternityReimbursement.setFormat(type);
                                        // buildFileName runs only after name, extension and format
                                        // are set. The target path below uses getFileName.
                                        maternityReimbursement.buildFileName();
                                        attachmentList.add(maternityReimbursement);
                                        fragment.isGalleryMode = true;
                                        try {
                                            // Same path rule as the crop branch: pictures
                                            // directory, then photoFileName, then the item's file
                                            // name.
                                            File file = new File(fragment.baseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.photoFileName, File.separator + maternityReimbursement.getFileName());
                                            // A null stream skips this copy. The file then gets
                                            // its content only from copyUriToFile further down.
                                            if (stream != null) {
                                                String path = file.getPath();
                                                Intrinsics.checkNotNullExpressionValue(path, "filePathDestination.path");
                                                ExtensionsKt.copyToFile(stream, path);
                                            }
                                            ArrayList fileList = fragment.fileList;
                                            if (fileList != null) {
                                                // As in the crop branch, a null fileList is thrown
                                                // inside this try and caught below, so the loop goes
                                                // on with the next item.
                                                fileList.add(file);
                                                maternityReimbursement.setFileSize(ExtensionsKt.fileSizeInKilobytes(file));
                                                maternityReimbursement.setSize(ExtensionsKt.fileSizeInBytes(file));
                                                AppUtils.copyUriToFile(fragment.requireContext(), uri, file);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                                                throw null;
                                            }
                                        } catch (Exception e) {
                                            MessageResult messageResult = new MessageResult();
                                            messageResult.setMessageTitle(fragment.q().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
                                            messageResult.setMessageContent(e.getLocalizedMessage());
                                            messageResult.setState(StatusLevel.Fail);
                                            // Each failing item opens its own retry dialog with
                                            // callback 5, and the loop carries on.
                                            fragment.baseActivity().showRetryDialog(messageResult, new MaternityFragmentCallback(fragment, 5));
                                        }
                                    }
                                    // adapter.c() is called once after all items, not once per
                                    // item.
                                    AttachmentAdapter attachmentAdapter = fragment.attachmentAdapter;
                                    if (attachmentAdapter != null) {
                                        attachmentAdapter.c();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewMaternityReimbursementAttachment");
                                        throw null;
                                    }
                                }
                            } else {
                                // Single-URI result. A result with neither ClipData nor data fails
                                // at checkNotNull and is rethrown by the outer handler.
                                Uri data = intent.getData();
                                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                                Intrinsics.checkNotNull(data);
                                String type = contentResolver.getType(data);
                                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                                // As in the loop, the stream is opened outside the inner try, so
                                // an open failure skips the retry dialog.
                                InputStream stream = contentResolver.openInputStream(data);
                                MaternityReimbursement maternityReimbursement = new MaternityReimbursement(null, null);
                                maternityReimbursement.setType(ClaimDocumentType.MaternityReimbursement);
                                fragment.attachmentCount++;
                                maternityReimbursement.setName("_" + fragment.t(R.string.LABEL_REIMBURSEMENT_MATERNITY) + "_" + DateFormatter.formatTime(new Date()));
                                maternityReimbursement.setExtension(extension);
                                maternityReimbursement.setFormat(type);
                                maternityReimbursement.buildFileName();
                                attachmentList.add(maternityReimbursement);
                                fragment.isGalleryMode = true;
                                try {
                                    File file = new File(fragment.baseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.photoFileName, File.separator + maternityReimbursement.getFileName());
                                    if (stream != null) {
                                        String path = file.getPath();
                                        Intrinsics.checkNotNullExpressionValue(path, "filePathDestination.path");
                                        ExtensionsKt.copyToFile(stream, path);
                                    }
                                    ArrayList fileList = fragment.fileList;
                                    if (fileList != null) {
                                        fileList.add(file);
                                        maternityReimbursement.setFileSize(ExtensionsKt.fileSizeInKilobytes(file));
                                        maternityReimbursement.setSize(ExtensionsKt.fileSizeInBytes(file));
                                        AppUtils.copyUriToFile(fragment.requireContext(), data, file);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                                        throw null;
                                    }
                                } catch (Exception e) {
                                    MessageResult messageResult = new MessageResult();
                                    messageResult.setMessageTitle(fragment.q().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
                                    messageResult.setMessageContent(e.getLocalizedMessage());
                                    messageResult.setState(StatusLevel.Fail);
                                    // Callback 6 sets this single-item retry apart from the loop's
                                    // callback 5.
                                    fragment.baseActivity().showRetryDialog(messageResult, new MaternityFragmentCallback(fragment, 6));
                                }
                                // Reached whether or not the copy failed, since the catch does not
                                // return.
                                AttachmentAdapter attachmentAdapter = fragment.attachmentAdapter;
                                if (attachmentAdapter != null) {
                                    attachmentAdapter.c();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewMaternityReimbursementAttachment");
                                    throw null;
                                }
                            }
                        }
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword is there only so the catch
            // block ends for Java's reachability rules.
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions from the content resolver pass through unchecked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so no cast happens at run time and the original Throwable is thrown as it
        // is.
        throw (T) thrown;
    }
}
