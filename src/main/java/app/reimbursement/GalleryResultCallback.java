/*
 * Receives the three activity results of AttendancePhotoFragment's photo flow, chosen by mode.
 * Mode 0 hands a permission map to BaseModelActivity.runIfAllGranted with AttendanceStep kinds 0
 * and 1. Mode 1 takes a camera result and, when it succeeded and the current AttachmentFile holds
 * a camera URI, launches cropping of that URI through permissionLauncher. Any other mode takes the
 * crop result, copies the cropped image into a file, adds it to the fragment's file list, previews
 * it and fills the photo labels. The state it reads and writes lives on the fragment:
 * currentModel, fileName, listModelAttendance and binding.
 */
package app.reimbursement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.bumptech.glide.Glide;
import app.utils.AppUtils;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropImageContractOptions;
import id.co.quaremex.brinesia.joho.R;
import app.landing.tasks.StageMarker;
import app.dialogs.BaseModelActivity;
import id.co.quaremex.brinesia.joho.databinding.FragmentAttendancePhotoBinding;
import app.claim.StatusLevel;
import kotlin.text.StringsKt;
import app.model.MessageResult;
import app.model.Position2;
import app.base.AttachmentFile;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public final class GalleryResultCallback implements ActivityResultCallback {
    /**
     * Picks the result type: 0 is a permission map, 1 a camera ActivityResult, and anything else a
     * CropImageView.CropResult; p0 is cast accordingly, so a mismatched value throws
     * ClassCastException.
     */
    public final int mode;
    public final AttendancePhotoFragment fragment;

    public GalleryResultCallback(AttendancePhotoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p0) {
        int m = this.mode;

        int i = AttendancePhotoFragment.REQUEST_CODE_UNUSED;
        // z is reused as the pass flag for each check in turn; it starts true so that a check only
        // has to clear it.
        boolean z = true;
        AttendancePhotoFragment attendancePhotoFragment2 = this.fragment;

        switch (m) {
            case 0:
                Map<String, Boolean> permissions = (Map) p0;
                Intrinsics.checkNotNullParameter(attendancePhotoFragment2, "this$0");
                attendancePhotoFragment2.getMainActivity();
                // The permission map must be non-null; a null map throws NullPointerException
                // here.
                Intrinsics.checkNotNullExpressionValue(permissions, "it");

                BaseModelActivity.runIfAllGranted(permissions, new AttendanceStep(attendancePhotoFragment2, 0), new AttendanceStep(attendancePhotoFragment2, 1));
                return;
            case 1:
                ActivityResult result = (ActivityResult) p0;
                Intrinsics.checkNotNullParameter(attendancePhotoFragment2, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled capture (result code 0) falls through and
                // nothing is shown.
                if (result.getResultCode() == -1) {
                    AttachmentFile attachmentFile = attendancePhotoFragment2.currentModel;
                    // currentModel must have been set before the capture was launched; otherwise
                    // the uninitialized-property exception is thrown.
                    if (attachmentFile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                        throw null;
                    }
                    if (attachmentFile.getURIFileCamera() == null) {
                        z = false;
                    }

                    if (z) {
                        AttachmentFile attachmentFile2 = attendancePhotoFragment2.currentModel;
                        if (attachmentFile2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                            throw null;
                        }
                        Uri uri = attachmentFile2.getURIFileCamera();
                        Intrinsics.checkNotNull(uri);
                        final CropImageContractOptions imageRequest = AppUtils.buildImageRequest(uri);

                        // Launching through an ActivityResultLauncher sends the crop outcome to
                        // the callback registered for permissionLauncher.
                        attendancePhotoFragment2.permissionLauncher.launch(imageRequest);
                    } else {
                        // A successful result with no camera URI is reported with the
                        // transmission-failure message under STAGE_17, which keeps it apart from
                        // crop failures reported under STAGE_18.
                        MessageResult error = new MessageResult();
                        error.showTransmissionDataFail(attendancePhotoFragment2.requireContext());
                        attendancePhotoFragment2.getMainActivity().showResponse(error, StageMarker.STAGE_17);
                    }
                }
                return;
            default:
                CropImageView.CropResult activityResult = (CropImageView.CropResult) p0;
                Intrinsics.checkNotNullParameter(attendancePhotoFragment2, "this$0");
                // The result is accepted only when it carries no error. Otherwise the whole branch
                // is skipped and no message is shown.
                if (activityResult.getError() != null) {
                    z = false;
                }
                if (z) {
                    // A crop without a content URI fails the check; a non-null URI is stored on
                    // currentModel as the crop URI.
                    Uri imageUri = activityResult.getUriContent();
                    if (imageUri != null) {
                        AttachmentFile attachmentFile3 = attendancePhotoFragment2.currentModel;
                        if (attachmentFile3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                            throw null;
                        }
                        // The crop URI is kept on currentModel until the copy step below reads it
                        // back.
                        attachmentFile3.setURIFileCrop(imageUri);
                        z = true;
                    } else {
                        z = false;
                    }

                    if (z) {
                        // Both the fragment's fileName, used as a folder, and the model's file
                        // name must be non-blank; for example, a fileName of three spaces fails
                        // here and ends in the STAGE_18 failure message.
                        String mFileName = attendancePhotoFragment2.fileName;
                        if (mFileName == null || StringsKt.isBlank(mFileName)) {
                            z = false;
                        } else {
                            String mFileName2 = attendancePhotoFragment2.fileName;
                            if (mFileName2 == null || mFileName2.length() == 0) {
                                z = false;
                            } else {
                                AttachmentFile attachmentFile4 = attendancePhotoFragment2.currentModel;
                                if (attachmentFile4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                                    throw null;
                                }
                                String fileName = attachmentFile4.getFileName();
                                if (fileName == null || StringsKt.isBlank(fileName)) {
                                    z = false;
                                } else {
                                    AttachmentFile attachmentFile5 = attendancePhotoFragment2.currentModel;
                                    if (attachmentFile5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                                        throw null;
                                    }
                                    String fileName2 = attachmentFile5.getFileName();
                                    if (fileName2 == null || fileName2.length() == 0) {
                                        z = false;
                                    }
                                }
                            }
                        }
                    }

                    if (z) {
                        // Everything in this try is caught below and turned into a retry dialog,
                        // including the uninitialized-property exceptions raised for currentModel
                        // or listModelAttendance.
                        try {
                            // The target path is the external pictures directory, then the
                            // fragment's fileName, then the model's file name: with pictures
                            // directory /p, fileName a and model name b.jpg, the file is
                            // /p/a/b.jpg.
                            String directory = String.valueOf(attendancePhotoFragment2.getMainActivity().getExternalFilesDir(
                                    Environment.DIRECTORY_PICTURES)) + File.separator + attendancePhotoFragment2.fileName;
                            AttachmentFile nameModel = attendancePhotoFragment2.currentModel;
                            if (nameModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                                throw null;
                            }
                            File file = new File(directory, File.separator + nameModel.getFileName());
                            Context requireContext = attendancePhotoFragment2.requireContext();

                            AttachmentFile attachmentFile6 = attendancePhotoFragment2.currentModel;
                            if (attachmentFile6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                                throw null;
                            }
                            Uri uriFileCrop = attachmentFile6.getURIFileCrop();

                            // If the crop URI is null here, nothing more happens and no message is
                            // shown.
                            if (uriFileCrop != null) {
                                // The copy runs before the file is recorded, so if it throws, the
                                // catch runs and the file is neither added to the list nor set as
                                // the complete URI.
                                AppUtils.copyUriToFile(requireContext, uriFileCrop, file);

                                ArrayList arrayList = attendancePhotoFragment2.listModelAttendance;
                                if (arrayList == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                                    throw null;
                                }
                                // listModelAttendance must be initialized; each handled crop
                                // appends one more file, so repeated crops grow the list rather
                                // than replacing an entry.
                                arrayList.add(file);

                                AttachmentFile attachmentFile7 = attendancePhotoFragment2.currentModel;
                                if (attachmentFile7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                                    throw null;
                                }
                                // The complete URI points at the local copy, not at the crop
                                // output, and it is what the preview loads.
                                attachmentFile7.setURIFileComplete(Uri.fromFile(file));

                                AttachmentFile attachmentFile8 = attendancePhotoFragment2.currentModel;
                                if (attachmentFile8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                                    throw null;
                                }

                                ImageView mImageView = attachmentFile8.getImageView();
                                // If the model has no ImageView, the preview, labels and submit
                                // listener are all skipped, even though the file was already added
                                // to the list.
                                if (mImageView != null) {
                                    AttachmentFile attachmentFile9 = attendancePhotoFragment2.currentModel;
                                    if (attachmentFile9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("_modelAttendanceGallery");
                                        throw null;
                                    }

                                    Uri uriFileComplete = attachmentFile9.getURIFileComplete();
                                    if (uriFileComplete != null) {
                                        RequestOptions imageLoadListener = (RequestOptions) attendancePhotoFragment2.getMainActivity().noCacheOptions;
                                        Intrinsics.checkNotNullParameter(imageLoadListener, "optionsRequest");
                                        // Glide loads the local file into the attachment's
                                        // ImageView with the shape_photo_default placeholder and
                                        // the activity's noCacheOptions; the checkNotNullParameter
                                        // above throws if those options are null.
                                        Glide.with(mImageView).as(Drawable.class).load(uriFileComplete).placeholder(R.drawable.shape_photo_default).apply(imageLoadListener).into(mImageView);

                                        // Each label is updated only when binding and the view
                                        // exist, so with a null binding the image still loads but
                                        // no text is set.
                                        FragmentAttendancePhotoBinding dateBinding = attendancePhotoFragment2.binding;
                                        TextView dateView;
                                        if (dateBinding != null) {
                                            dateView = (TextView) dateBinding.textDate;
                                        } else {
                                            dateView = null;
                                        }
                                        if (dateView != null) {
                                            // The date label shows the time this result is
                                            // handled, as day, full month name, year, hours and
                                            // minutes in the default locale.
                                            dateView.setText(new SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault()).format(new Date()));
                                        }

                                        FragmentAttendancePhotoBinding nameBinding = attendancePhotoFragment2.binding;
                                        TextView nameView;
                                        if (nameBinding != null) {
                                            nameView = (TextView) nameBinding.textName;
                                        } else {
                                            nameView = null;
                                        }
                                        if (nameView != null) {
                                            nameView.setText(attendancePhotoFragment2.getMainActivity().getUserModel().buildDisplayName());
                                        }

                                        TextView textView = null;
                                        FragmentAttendancePhotoBinding binding = attendancePhotoFragment2.binding;
                                        if (binding != null) {
                                            textView = (TextView) binding.textPosition;
                                        }
                                        if (textView != null) {
                                            Position2 position2 = attendancePhotoFragment2.getMainActivity().getUserModel().getModelPosition();
                                            String positionName;
                                            // A missing position or position name shows "--".
                                            if (position2 == null || (positionName = position2.getName()) == null) {
                                                positionName = "--";
                                            }
                                            textView.setText(positionName);
                                        }

                                        FragmentAttendancePhotoBinding buttonBinding = attendancePhotoFragment2.binding;
                                        if (buttonBinding != null) {
                                            View button = (Button) buttonBinding.buttonSubmit;
                                            if (button != null) {
                                                // The submit button is wired only after a photo has
                                                // been loaded; mode 0 of ActionClickListener only
                                                // shows a toast.
                                                button.setOnClickListener(new ActionClickListener(0, attendancePhotoFragment2));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // The exception's message becomes the title and its localized message
                            // the content, with Fail state; retrying runs AttendanceStep kind 2.
                            final MessageResult error = new MessageResult();
                            error.setMessageTitle(e.getMessage());
                            error.setMessageContent(e.getLocalizedMessage());
                            error.setState(StatusLevel.Fail);
                            attendancePhotoFragment2.getMainActivity().showRetryDialog(error, new AttendanceStep(attendancePhotoFragment2, 2));
                        }
                    } else {
                        // Reached when the crop URI is missing or either file name is blank; the
                        // transmission-failure message is shown under STAGE_18.
                        MessageResult error2 = new MessageResult();
                        error2.showTransmissionDataFail(attendancePhotoFragment2.requireContext());
                        attendancePhotoFragment2.getMainActivity().showResponse(
                                error2, StageMarker.STAGE_18);
                    }
                }
                return;
        }
    }

}
