/*
 * Routes attachment-row callbacks to one of several reimbursement screens, chosen by the mode
 * fixed at construction. openAttachment acts only for modes 0, 2, 4 and 6. It turns the
 * attachment's URL into an absolute address and hands it to an external viewer, or shows a "can't
 * see picture" message when the URL is null. removeAttachment acts for modes 1, 3 and 5 and for
 * any value outside 0 to 6. It deletes the stored picture file, shrinks the screen's counter and
 * list, and refreshes that screen's adapter. The presenter is cast to the screen class that
 * matches the mode, so a mismatched pair fails with ClassCastException.
 */
package app.reimbursement;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;
import app.base.AttachmentFile;
import app.listener.AttachmentListener;
import app.model.MaternityReimbursement;
import app.model.MessageResult;
import app.model.OpticReimbursement;
import app.model.PostMaternityReimbursementAttachment;
import app.model.PreMaternityPhoto;
import base.BaseFragment;
import kotlin.text.StringsKt;

import id.co.quaremex.brinesia.joho.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentActions implements AttachmentListener {
	/**
	 * Selects the branch in both callbacks and so also decides which fragment class presenter is
	 * cast to.
	 */
	public final int mode;
	/**
	 * Held as the common base type and cast per mode, so it must be an instance of the fragment
	 * class that the mode expects.
	 */
	public final BaseFragment presenter;

	public AttachmentActions(BaseFragment context, int mode) {
		this.mode = mode;
		this.presenter = context;
	}

	@Override
	public void openAttachment(AttachmentFile attachmentFile) {
		// Modes other than 0, 2, 4 and 6 match no case and do nothing here.
		switch (mode) {
			case 0: {
				String attachmentFileURL = attachmentFile.getURL();
				if (attachmentFileURL != null) {
					// Every "../.." is replaced case-sensitively by the fixed server base, so
					// "../../files/a.jpg" becomes that base followed by "/files/a.jpg"; the VIEW
					// intent then lets the system pick an app for the absolute URL.
					attachmentFileURL = StringsKt.replace(attachmentFileURL, "../..", "https://user.api.example:443", false);
					((ReimbursementMaternityDetailFragment) this.presenter).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(attachmentFileURL)));
				} else {
					// A null URL leaves nothing to open, so the user gets a titled message
					// instead, passed to showResponse together with this screen's return action.
					MessageResult messageResult = new MessageResult();
					ReimbursementMaternityDetailFragment fragment = (ReimbursementMaternityDetailFragment) this.presenter;

					messageResult.setMessageTitle(fragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_TITLE));
					messageResult.setMessageContent(fragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_MESSAGE));
					fragment.getBaseActivity().showResponse(messageResult, MaternityReturnAction.RETURN_11);
				}
			}
			break;
			case 2: {
				String attachmentFileURL = attachmentFile.getURL();
				if (attachmentFileURL != null) {
					// Same rewrite as the maternity detail branch; only the cast target and the
					// return action given to showResponse differ.
					attachmentFileURL = StringsKt.replace(attachmentFileURL, "../..", "https://user.api.example:443", false);
					((ReimbursementOpticDetailFragment) this.presenter).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(attachmentFileURL)));
				} else {
					MessageResult messageResult = new MessageResult();
					ReimbursementOpticDetailFragment fragment = (ReimbursementOpticDetailFragment) this.presenter;

					messageResult.setMessageTitle(fragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_TITLE));
					messageResult.setMessageContent(fragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_MESSAGE));
					fragment.getBaseActivity().showResponse(messageResult, OrdinalFunction.DISMISS);
				}
			}
			break;
			case 4: {
				String attachmentFileURL = attachmentFile.getURL();
				if (attachmentFileURL != null) {
					// Same URL rewrite again, here for the post-maternity detail screen.
					attachmentFileURL = StringsKt.replace(attachmentFileURL, "../..", "https://user.api.example:443", false);
					((ReimbursementPostMaternityFragment) this.presenter).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(attachmentFileURL)));
				} else {
					MessageResult messageResult = new MessageResult();
					ReimbursementPostMaternityFragment fragment = (ReimbursementPostMaternityFragment) this.presenter;

					messageResult.setMessageTitle(fragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_TITLE));
					messageResult.setMessageContent(fragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_MESSAGE));
					fragment.getBaseActivity().showResponse(messageResult, ReturnAction.RETURN_3);
				}
			}
			break;
			case 6: {
				String attachmentFileURL = attachmentFile.getURL();
				if (attachmentFileURL != null) {
					attachmentFileURL = StringsKt.replace(attachmentFileURL, "../..", "https://user.api.example:443", false);
					((ReimbursementPreMaternityDetailFragment) this.presenter).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(attachmentFileURL)));
				} else {
					MessageResult messageResult = new MessageResult();
					ReimbursementPreMaternityDetailFragment fragment = (ReimbursementPreMaternityDetailFragment) this.presenter;

					messageResult.setMessageTitle(fragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_TITLE));
					messageResult.setMessageContent(fragment.getString(R.string.CONTENT_CANT_SEE_PICTURE_MESSAGE));
					fragment.getBaseActivity().showResponse(messageResult, UnitAction.ACTION_2);
				}
			}
			break;
		}
	}

	@Override
	public void removeAttachment(int position) {
		// The detail modes take no part in removal; any mode not listed, including values above 6,
		// reaches the default branch.
		switch (this.mode) {
			case 0:
			case 4:
			case 2:
			case 6:
				break;

			case 1: {
				int flagNone = ReimbursementMaternityFragment.FLAG_NONE;
				ReimbursementMaternityFragment fragment = (ReimbursementMaternityFragment) this.presenter;

				// The external pictures folder plus the fragment's photoFileName name the
				// directory that holds this screen's attachment files.
				String photoPath = fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.photoFileName;
				File directoryFile = new File(photoPath);
				ArrayList attachmentList = fragment.attachmentList;
				// The name is read before the entry is removed, because position indexes both; an
				// out-of-range position throws here, before any file is touched.
				String oldFileName = ((MaternityReimbursement) attachmentList.get(position)).getFileName();
				File targetFile = null;
				// A null file name skips the deletion, but the list entry is still removed.
				if (oldFileName != null) {
					targetFile = new File(directoryFile, oldFileName);
				}
				if (targetFile != null) {
					// The boolean from delete() is ignored, so a file that is already gone does
					// not stop the removal.
					targetFile.delete();
				}
				// The counter is clamped at zero: 3 becomes 2, and 0 stays 0 instead of going to
				// -1.
				fragment.attachmentCount = fragment.attachmentCount != 0 ? fragment.attachmentCount - 1 : 0;
				attachmentList.remove(position);
				AttachmentAdapter adapterAttachment = fragment.adapterAttachment;
				// A null adapter means the list view was never set up; the helper throws, so the
				// throw null after it is never reached.
				if (adapterAttachment == null) {
					Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewMaternityReimbursementAttachment");
					throw null;
				}
				// The whole list is refreshed because every row after the removed one shifts down
				// by one.
				adapterAttachment.notifyDataSetChanged();
				break;
			}

			case 3: {
				ReimbursementOpticFragment fragment = (ReimbursementOpticFragment) this.presenter;
				int defaultRequestCode = ReimbursementOpticFragment.DEFAULT_REQUEST_CODE;
				String photoFileName = fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.pictureFileName;
				File directory = new File(photoFileName);
				ArrayList attachmentList = fragment.attachmentList;
				String fileName = ((OpticReimbursement) attachmentList.get(position)).getFileName();
				File targetFile = null;
				if (fileName != null) {
					targetFile = new File(directory, fileName);
				}
				if (targetFile != null) {
					targetFile.delete();
				}
				// Same clamp-at-zero decrement as in the maternity branch, applied to
				// pendingCount.
				fragment.pendingCount = fragment.pendingCount != 0 ? fragment.pendingCount - 1 : 0;
				attachmentList.remove(position);
				// A plain RecyclerView.Adapter is enough here, since only notifyDataSetChanged is
				// called on it.
				RecyclerView.Adapter attachmentAdapter = fragment._adapterRecyclerViewOpticReimbursementAttachment;
				if (attachmentAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewOpticReimbursementAttachment");
					throw null;
				}
				attachmentAdapter.notifyDataSetChanged();
				break;
			}

			case 5: {
				ReimbursementPostMaternityFragment2 fragment = (ReimbursementPostMaternityFragment2) this.presenter;
				int defaultInt = ReimbursementPostMaternityFragment2.DEFAULT_INT;
				String photoFileName = fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.fileName;
				File directory = new File(photoFileName);
				ArrayList attachmentList = fragment.attachments;
				String fileName = ((PostMaternityReimbursementAttachment) attachmentList.get(position)).getFileName();
				File targetFile = null;
				if (fileName != null) {
					targetFile = new File(directory, fileName);
				}
				if (targetFile != null) {
					targetFile.delete();
				}
				// Clamp-at-zero decrement, here of requestCount.
				fragment.requestCount = fragment.requestCount != 0 ? fragment.requestCount - 1 : 0;
				attachmentList.remove(position);
				AttachmentAdapter adapterRecyclerViewAttachment = fragment.adapterRecyclerViewAttachment;
				if (adapterRecyclerViewAttachment == null) {
					Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewPostMaternityReimbursementAttachment");
					throw null;
				}
				adapterRecyclerViewAttachment.notifyDataSetChanged();
				break;
			}

			default: {
				// Every mode not matched above, 7 and beyond included, lands here and expects the
				// pre-maternity form.
				ReimbursementPreMaternityFragment fragment = (ReimbursementPreMaternityFragment) this.presenter;
				int defaultState = ReimbursementPreMaternityFragment.DEFAULT_STATE;
				String photoFileName = fragment.getBaseActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + fragment.photoFileName;
				File directory = new File(photoFileName);
				ArrayList attachmentList = fragment.attachmentList;
				String fileName = ((PreMaternityPhoto) attachmentList.get(position)).getFileName();
				File targetFile = null;
				if (fileName != null) {
					targetFile = new File(directory, fileName);
				}
				if (targetFile != null) {
					targetFile.delete();
				}
				fragment.attachmentCount = fragment.attachmentCount != 0 ? fragment.attachmentCount - 1 : 0;
				attachmentList.remove(position);
				AttachmentAdapter adapterAttachment = fragment.adapterAttachment;
				if (adapterAttachment == null) {
					Intrinsics.throwUninitializedPropertyAccessException("_adapterRecyclerViewPreMaternityReimbursementAttachment");
					throw null;
				}
				adapterAttachment.notifyDataSetChanged();
				break;
			}
		}
	}

	/** The row click handlers' name for removeAttachment. */
	public void onPositionClicked(int position) {
		removeAttachment(position);
	}
}
