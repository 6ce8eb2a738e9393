/*
 * Receives activity results for the post-maternity reimbursement form, and the mode chosen at
 * construction decides how the result object is read. Modes 0 and 1 take permission maps and pass
 * them to handlePermissions, each with its own pair of callbacks. Mode 2 takes a camera result and
 * launches the cropper on the captured image, and mode 3 copies the cropper's output into the
 * form's folder as a new attachment. Every other mode takes a picker result that holds one or many
 * documents. Successful paths add files to the fragment's listFile and attachments and then
 * refresh its adapter, while a cancelled camera or crop result takes one back from requestCount.
 */
package app.reimbursement;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.adapter.AttachmentAdapter;
import app.base.AttachmentFile;
import app.claim.ClaimDocumentType;
import app.claim.StatusLevel;
import app.dialogs.BaseModelActivity;
import app.file.ActivityResultData;
import com.canhub.cropper.CropImageContractOptions;
import app.model.MessageResult;
import app.model.PostMaternityReimbursementAttachment;
import app.utils.AppUtils;
import util.DateFormatter;
import kotlin.text.StringsKt;

import com.bumptech.glide.FileHelper;

import id.co.quaremex.brinesia.joho.R;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ResultHandler implements ActivityResultCallback {
	/**
	 * Fixes which result contract this callback serves; the result is cast according to it, so
	 * pairing it with the wrong contract throws ClassCastException.
	 */
	public final int mode;
	public final ReimbursementPostMaternityFragment2 fragment;

	public ResultHandler(ReimbursementPostMaternityFragment2 fragment, int index) {
		this.mode = index;
		this.fragment = fragment;
	}

	@Override
	public final void onActivityResult(Object result) {
		try {
			switch (mode) {
				case 0: {
					// Permission results arrive as a Map, as multi-permission requests produce.
					Map result2 = (Map) result;
					int defaultInt = ReimbursementPostMaternityFragment2.DEFAULT_INT;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// The returned activity is not used in this branch.
					fragment.getBaseActivity();
					Intrinsics.checkNotNullExpressionValue(result2, "it");
					// This branch passes callback modes 0 and 1, and the next one passes 2 and 3,
					// so each permission request has its own pair.
					BaseModelActivity.handlePermissions(result2, new ReimbursementSuspendLambda(fragment, 0), new ReimbursementSuspendLambda(fragment, 1));
				}
				break;
				case 1: {
					Map result2 = (Map) result;
					int defaultInt = ReimbursementPostMaternityFragment2.DEFAULT_INT;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					fragment.getBaseActivity();
					Intrinsics.checkNotNullExpressionValue(result2, "it");
					BaseModelActivity.handlePermissions(result2, new ReimbursementSuspendLambda(fragment, 2), new ReimbursementSuspendLambda(fragment, 3));
				}
				break;
				case 2: {
					ActivityResult result2 = (ActivityResult) result;
					int defaultInt = ReimbursementPostMaternityFragment2.DEFAULT_INT;
					ReimbursementPostMaternityFragment2 fragment = this.fragment;
					Intrinsics.checkNotNullParameter(fragment, "this$0");

					// -1 is Activity.RESULT_OK; any other code is treated as a cancelled capture.
					if (result2.getResultCode() == -1) {
						// The camera URI has to be on currentAttachment already; without it there
						// is no image to crop, and a generic message is shown instead.
						boolean isNotNull = fragment.currentAttachment.getURIFileCamera() != null;

						if (isNotNull) {
							Uri cameraUri = fragment.currentAttachment.getURIFileCamera();
							Intrinsics.checkNotNull(cameraUri);

							// The cropper is launched with options built from the captured image.
							CropImageContractOptions fileRecord = AppUtils.buildImageRequest(cameraUri);
							ActivityResultLauncher cropLauncher = fragment.cropLauncher;
							cropLauncher.launch(fileRecord);
						} else {
							MessageResult messageResult = new MessageResult();
							messageResult.setDefaultMessage(fragment.requireContext());
							fragment.getBaseActivity().showResponse(messageResult, ReturnAction.RETURN_6);
						}
					} else {
						// A cancelled capture takes back one pending request, never going below
						// zero: 1 becomes 0, and 0 stays 0.
						int requestCount = fragment.requestCount;
						if (requestCount != 0) {
							fragment.requestCount = requestCount - 1;
						}
					}
				}
				break;
				case 3: {
					ActivityResultData result4 = (ActivityResultData) result;
					int defaultInt = ReimbursementPostMaternityFragment2.DEFAULT_INT;
					ReimbursementPostMaternityFragment2 fragment = this.fragment;
					Intrinsics.checkNotNullParameter(fragment, "this$0");

					// A null error means the crop succeeded, but the URI can still be null, which
					// then counts as invalid.
					boolean isSuccess = result4.error == null;

					if (isSuccess) {
						Uri result3 = result4.uri;
						boolean haveFileUri = false;
						if (result3 != null) {
							fragment.currentAttachment.setURIFileCrop(result3);
							haveFileUri = true;
						}

						// Both the folder name and the attachment file name must be non-blank.
						if (haveFileUri) {
							boolean isValid = false;
							String folderName = fragment.fileName;
							if (folderName != null && !StringsKt.isBlank(folderName)) {
								folderName = fragment.fileName;
								if (folderName != null && folderName.length() != 0) {
									String attachmentName = fragment.currentAttachment.getFileName();
									if (attachmentName != null && !StringsKt.isBlank(attachmentName)) {
										attachmentName = fragment.currentAttachment.getFileName();
										if (attachmentName != null && attachmentName.length() != 0) {
											isValid = true;
										}
									}
								}
							}
							// From here on, haveFileUri means a crop URI exists and both names are
							// usable.
							haveFileUri = isValid;
						}

						if (haveFileUri) {
							try {
								// The target is the pictures folder, then fileName, then the
								// attachment's file name; for example, folder "claim" and name
								// "a.jpg" give .../Pictures/claim/a.jpg.
								File file = new File(fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.fileName, File.separator + fragment.currentAttachment.getFileName());

								Context context = fragment.requireContext();
								Uri cropUri = fragment.currentAttachment.getURIFileCrop();
								Intrinsics.checkNotNull(cropUri);
								// The cropped content is copied first, because both size fields
								// below are read from the file on disk.
								AppUtils.copyToFile(context, cropUri, file);

								fragment.currentAttachment.setFileSize(FileHelper.getFileSize(file));
								fragment.currentAttachment.setSize(FileHelper.getSize(file));

								ArrayList listFile = fragment.listFile;
								if (listFile == null) {
									Intrinsics.throwUninitializedPropertyAccessException("_listFile");
									throw null;
								}
								// listFile and attachments grow together on success, keeping the
								// on-disk files in step with the shown list.
								listFile.add(file);
								fragment.isEditing = true;
								fragment.currentAttachment.setURIFileComplete(Uri.fromFile(file));

								// The attachment object itself is added to the list, not a copy of
								// it.
								fragment.attachments.add(fragment.currentAttachment);
								AttachmentAdapter adapterRecyclerViewAttachment = fragment.adapterRecyclerViewAttachment;
								if (adapterRecyclerViewAttachment == null) {
									Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewPostMaternityReimbursementAttachment");
									throw null;
								}
								adapterRecyclerViewAttachment.notifyDataSetChanged();
							} catch (Exception exception) {
								MessageResult messageResult = new MessageResult();
								messageResult.setMessageTitle(fragment.getResources().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
								messageResult.setMessageContent(exception.getLocalizedMessage());
								messageResult.setStatus(StatusLevel.Fail);
								fragment.getBaseActivity().showRetryDialog(messageResult, new ReimbursementSuspendLambda(fragment, 4));
							}
						} else {
							// A missing crop URI or a blank name ends in a generic message rather
							// than in a new attachment.
							MessageResult messageResult = new MessageResult();
							messageResult.setDefaultMessage(fragment.requireContext());
							fragment.getBaseActivity().showResponse(messageResult, ReturnAction.RETURN_7);
						}
					} else {
						// Same clamp-at-zero undo as for a cancelled capture.
						int requestCount = fragment.requestCount;
						if (requestCount != 0) {
							fragment.requestCount = requestCount - 1;
						}
					}
				}
				break;
				default: {
					ActivityResult result7 = (ActivityResult) result;
					int defaultInt = ReimbursementPostMaternityFragment2.DEFAULT_INT;
					ReimbursementPostMaternityFragment2 fragment = this.fragment;
					Intrinsics.checkNotNullParameter(fragment, "this$0");

					// Unlike the camera and crop branches, a cancelled pick leaves requestCount
					// unchanged.
					boolean isOk = result7.getResultCode() == -1;
					if (isOk) {
						Intent intent = result7.getData();
						if (intent != null) {
							ClipData clipData = intent.getClipData();
							ArrayList attachments = fragment.attachments;
							AttachmentAdapter adapterRecyclerViewAttachment2;
							// A multiple selection arrives in ClipData; a single pick leaves it
							// null and the document comes from getData instead.
							if (clipData != null) {
								int count = clipData.getItemCount();
								// An empty ClipData returns at once, so the adapter is not
								// refreshed.
								if (count <= 0) {
									return;
								}

								for (int i = 0; i < count; ++i) {
									ClipData.Item clipItem = clipData.getItemAt(i);
									Intrinsics.checkNotNull(clipItem);

									Uri uri = clipItem.getUri();
									Intrinsics.checkNotNullExpressionValue(uri, "clipData.getItemAt(i)!!.uri");
									ContentResolver contentResolver = fragment.requireContext().getContentResolver();
									// The MIME type gives the extension, so "application/pdf"
									// becomes "pdf"; an unknown type gives null for both.
									String mimeType = contentResolver.getType(uri);

									MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
									String extension = mimeTypeMap.getExtensionFromMimeType(mimeType);

									// The stream is opened outside the inner try, so a failure to
									// open it escapes through the outer catch and rethrow, not
									// through the retry dialog.
									InputStream inputStream = contentResolver.openInputStream(uri);

									AttachmentFile attachment = new PostMaternityReimbursementAttachment(null, null);
									attachment.setType(ClaimDocumentType.PostMaternityReimbursement);
									// Each picked document raises requestCount by one before its
									// copy is attempted.
									++fragment.requestCount;

									// The name has the form "_<post-maternity label>_<formatted
									// current time>".
									String fileName = "_" + fragment.getString(R.string.LABEL_REIMBURSEMENT_POSTMATERNITY) + "_" + DateFormatter.formatTime(new Date());
									attachment.setName(fileName);
									attachment.setExtension(extension);
									attachment.setFormat(mimeType);
									attachment.buildFileName();

									// The entry is added before the copy, so it stays in the list
									// even if the copy below fails.
									attachments.add(attachment);
									fragment.isEditing = true;

									try {
										// The destination folder is the same
										// pictures-plus-fileName path that the crop branch uses.
										String fileNameString = fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.fileName;
										File filePath = new File(fileNameString, File.separator + attachment.getFileName());

										// The stream is written to the target only when the
										// resolver actually opened one.
										if (inputStream != null) {
											String targetFilePath = filePath.getPath();
											Intrinsics.checkNotNullExpressionValue(targetFilePath, "filePathDestination.path");
											FileHelper.writeStream(inputStream, targetFilePath);
										}

										ArrayList listFile = fragment.listFile;
										if (listFile == null) {
											Intrinsics.throwUninitializedPropertyAccessException("_listFile");
											throw null;
										}
										listFile.add(filePath);

										attachment.setFileSize(FileHelper.getFileSize(filePath));
										attachment.setSize(FileHelper.getSize(filePath));
										AppUtils.copyToFile(fragment.requireContext(), uri, filePath);
									} catch (Exception exception) {
										MessageResult messageResult = new MessageResult();
										messageResult.setMessageTitle(fragment.getResources().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
										messageResult.setMessageContent(exception.getLocalizedMessage());
										messageResult.setStatus(StatusLevel.Fail);

										fragment.getBaseActivity().showRetryDialog(messageResult, new ReimbursementSuspendLambda(fragment, 5));
									}
								}

								// The adapter is fetched once after the loop, so one refresh
								// covers every document picked.
								adapterRecyclerViewAttachment2 = fragment.adapterRecyclerViewAttachment;
								if (adapterRecyclerViewAttachment2 == null) {
									Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewPostMaternityReimbursementAttachment");
									throw null;
								}
							} else {
								Uri uri = intent.getData();
								ContentResolver contentResolver = fragment.requireContext().getContentResolver();
								// A single pick must carry a data URI, or checkNotNull throws.
								Intrinsics.checkNotNull(uri);
								String mimeType = contentResolver.getType(uri);
								MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
								String extension = mimeTypeMap.getExtensionFromMimeType(mimeType);
								InputStream inputStream = contentResolver.openInputStream(uri);

								AttachmentFile attachment = new PostMaternityReimbursementAttachment(null, null);
								attachment.setType(ClaimDocumentType.PostMaternityReimbursement);
								++fragment.requestCount;
								String fileName = "_" + fragment.getString(R.string.LABEL_REIMBURSEMENT_POSTMATERNITY) + "_" + DateFormatter.formatTime(new Date());
								attachment.setName(fileName);
								attachment.setExtension(extension);
								attachment.setFormat(mimeType);
								attachment.buildFileName();

								attachments.add(attachment);
								fragment.isEditing = true;
								try {
									String fileNameString = fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.fileName;
									File filePath = new File(fileNameString, File.separator + attachment.getFileName());
									if (inputStream != null) {
										String targetFilePath = filePath.getPath();
										Intrinsics.checkNotNullExpressionValue(targetFilePath, "filePathDestination.path");
										FileHelper.writeStream(inputStream, targetFilePath);
									}
									ArrayList listFile = fragment.listFile;
									if (listFile == null) {
										Intrinsics.throwUninitializedPropertyAccessException("_listFile");
										throw null;
									}
									listFile.add(filePath);
									attachment.setFileSize(FileHelper.getFileSize(filePath));
									attachment.setSize(FileHelper.getSize(filePath));

									AppUtils.copyToFile(fragment.requireContext(), uri, filePath);
								} catch (Exception exception) {
									MessageResult messageResult = new MessageResult();
									messageResult.setMessageTitle(fragment.getResources().getString(R.string.LABEL_REIMBURSEMENT_TITLE));
									messageResult.setMessageContent(exception.getLocalizedMessage());
									messageResult.setStatus(StatusLevel.Fail);
									// The single-pick failure path uses retry callback mode 6.
									fragment.getBaseActivity().showRetryDialog(messageResult, new ReimbursementSuspendLambda(fragment, 6));
								}
								adapterRecyclerViewAttachment2 = fragment.adapterRecyclerViewAttachment;
								if (adapterRecyclerViewAttachment2 == null) {
									Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewPostMaternityReimbursementAttachment");
									throw null;
								}
							}
							// Both branches reach this point, and one refresh shows all the
							// attachments just added.
							adapterRecyclerViewAttachment2.notifyDataSetChanged();
						}
					}
				}
			}
		} catch (Throwable throwable) {
			// The outer catch handles nothing; it only passes each throwable on, unwrapped.
			throw rethrow(throwable);
		}
	}

	// Rethrows checked exceptions (e.g. from openInputStream) without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
