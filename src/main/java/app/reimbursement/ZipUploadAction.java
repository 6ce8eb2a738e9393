/*
 * Provides a Function2 that takes the path of a built zip and of its source folder and submits a
 * reimbursement upload for one of four form fragments. Kind selects the form: 0 maternity, 1
 * optic, 2 post-maternity, and any other value pre-maternity. uploadZip casts the stored fragment
 * to that type and appends the zip, the folder and the image to the fragment's file list. It then
 * launches the matching upload coroutine on the fragment's view model, with a zip name built from
 * the request token. invoke only casts its two arguments to String and forwards them.
 */
package app.reimbursement;

import android.widget.Button;

import app.api.InventoryViewModel;
import app.api.OpticReimbursementUploader;
import app.api.OrgViewModel;
import app.api.PreMaternityReimbursementUpload;
import app.api.TaskViewModel;
import app.api.TimelineViewModel;
import app.api.UploadMaternityReimbursementSuspend;
import app.api.UploadPostMaternityReimbursementSuspend;
import base.BaseFragment;
import app.databinding.FormBinding2;
import app.databinding.FormBinding3;
import id.co.quaremex.brinesia.joho.databinding.FragmentReimbursementOpticFormBinding;
import app.eventloop.ViewUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.model.ReimbursementModel;

import java.io.File;
import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import app.extensions.ExtensionsKt;

public final class ZipUploadAction extends Lambda implements Function2 {
    /**
     * Must match the concrete type of the fragment, or the cast in uploadZip throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseFragment fragment;
    /**
     * Added to the fragment's file list as the third entry, after the zip and the folder.
     */
    public final File fileImage;
    /**
     * Sent with the upload; its token must be non-null because it names the zip.
     */
    public final ReimbursementModel request;

    public ZipUploadAction(BaseFragment fragment, File fileImage, ReimbursementModel request, int kind) {
        // super(2) sets the lambda arity to two, matching Function2.
        super(2);
        this.kind = kind;
        this.fragment = fragment;
        this.fileImage = fileImage;
        this.request = request;
    }

    /**
     * Both paths must be non-null. The same zip path becomes two File objects: one recorded in the
     * list and one uploaded.
     */
    public final void uploadZip(String stringFileZip, String stringFolder) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(stringFileZip, "stringFileZip");
                Intrinsics.checkNotNullParameter(stringFolder, "stringFolder");
                File zipFile = new File(stringFileZip);
                ReimbursementMaternityFragment reimbursementFormFragment = (ReimbursementMaternityFragment) this.fragment;
                ArrayList zipTarget = reimbursementFormFragment.fileList;
                // An unset list throws UninitializedPropertyAccessException. The check repeats
                // before each add, and every add appends, so a second call records the same three
                // files again.
                if (zipTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                zipTarget.add(zipFile);
                ArrayList folderTarget = reimbursementFormFragment.fileList;
                if (folderTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                folderTarget.add(new File(stringFolder));
                ArrayList imageTarget = reimbursementFormFragment.fileList;
                if (imageTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                imageTarget.add(this.fileImage);
                // The view model must be initialized too. If this throws, the three files are
                // already in the list.
                InventoryViewModel inventoryViewModel = reimbursementFormFragment.maternityViewModel;
                if (inventoryViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModelReimbursementMaternity");
                    throw null;
                }
                String token = this.request.getToken();
                // A null token throws NullPointerException; otherwise ExtensionsKt.archiveName
                // turns it into the zip name.
                Intrinsics.checkNotNull(token);
                String zipName = ExtensionsKt.archiveName(token);
                File uploadFile = new File(stringFileZip);
                Intrinsics.checkNotNullParameter(zipName, "stringZipName");
                // The upload coroutine runs in the view model's scope, so it is cancelled when
                // that view model is cleared, and it uses the view model's own dispatcher.
                ViewUtils.launch(ViewModelKt.getViewModelScope(inventoryViewModel), inventoryViewModel.dispatcher, new UploadMaternityReimbursementSuspend(inventoryViewModel, this.request, zipName, uploadFile, null));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(stringFileZip, "stringFileZip");
                Intrinsics.checkNotNullParameter(stringFolder, "stringFolder");
                File zipFile = new File(stringFileZip);
                // Optic form: same file bookkeeping as kind 0, using the fragment's
                // attachmentFiles list.
                ReimbursementOpticFragment opticReimbursementFragment = (ReimbursementOpticFragment) this.fragment;
                ArrayList zipTarget = opticReimbursementFragment.attachmentFiles;
                if (zipTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                zipTarget.add(zipFile);
                ArrayList folderTarget = opticReimbursementFragment.attachmentFiles;
                if (folderTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                folderTarget.add(new File(stringFolder));
                ArrayList imageTarget = opticReimbursementFragment.attachmentFiles;
                if (imageTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                imageTarget.add(this.fileImage);
                FragmentReimbursementOpticFormBinding opticBinding = opticReimbursementFragment._binding;
                Intrinsics.checkNotNull(opticBinding);
                ((Button) opticBinding.actionButton).setEnabled(false);
                TimelineViewModel timelineViewModel = opticReimbursementFragment.opticViewModel;
                if (timelineViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModelReimbursementOptic");
                    throw null;
                }
                String token = this.request.getToken();
                Intrinsics.checkNotNull(token);
                String zipName = ExtensionsKt.archiveName(token);
                File uploadFile = new File(stringFileZip);
                Intrinsics.checkNotNullParameter(zipName, "stringZipName");
                // Same launch pattern as kind 0, with the optic view model and uploader.
                ViewUtils.launch(ViewModelKt.getViewModelScope(timelineViewModel), timelineViewModel.dispatcher, new OpticReimbursementUploader(timelineViewModel, this.request, zipName, uploadFile, null));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(stringFileZip, "stringFileZip");
                Intrinsics.checkNotNullParameter(stringFolder, "stringFolder");
                File zipFile = new File(stringFileZip);
                // Post-maternity form, recording files in its listFile.
                ReimbursementPostMaternityFragment2 reimbursementListFragment2 = (ReimbursementPostMaternityFragment2) this.fragment;
                ArrayList zipTarget = reimbursementListFragment2.listFile;
                if (zipTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                zipTarget.add(zipFile);
                ArrayList folderTarget = reimbursementListFragment2.listFile;
                if (folderTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                folderTarget.add(new File(stringFolder));
                ArrayList imageTarget = reimbursementListFragment2.listFile;
                if (imageTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                imageTarget.add(this.fileImage);
                FormBinding2 formBinding2 = reimbursementListFragment2.binding;
                Intrinsics.checkNotNull(formBinding2);
                // The submit button is disabled before launch, as in the optic form.
                formBinding2.buttonSubmit.setEnabled(false);
                TaskViewModel taskViewModel = reimbursementListFragment2.viewModelReimbursementPostMaternity;
                if (taskViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModelReimbursementPostMaternity");
                    throw null;
                }
                String token = this.request.getToken();
                Intrinsics.checkNotNull(token);
                String zipName = ExtensionsKt.archiveName(token);
                File uploadFile = new File(stringFileZip);
                Intrinsics.checkNotNullParameter(zipName, "stringZipName");
                ViewUtils.launch(ViewModelKt.getViewModelScope(taskViewModel), taskViewModel.dispatcher, new UploadPostMaternityReimbursementSuspend(taskViewModel, this.request, zipName, uploadFile, null));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(stringFileZip, "stringFileZip");
                Intrinsics.checkNotNullParameter(stringFolder, "stringFolder");
                File zipFile = new File(stringFileZip);
                // Covers every kind other than 0 to 2, including negative values, and treats the
                // fragment as the pre-maternity form.
                ReimbursementPreMaternityFragment reimbursementFragment = (ReimbursementPreMaternityFragment) this.fragment;
                ArrayList zipTarget = reimbursementFragment.listFile;
                if (zipTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                zipTarget.add(zipFile);
                ArrayList folderTarget = reimbursementFragment.listFile;
                if (folderTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                folderTarget.add(new File(stringFolder));
                ArrayList imageTarget = reimbursementFragment.listFile;
                if (imageTarget == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_listFile");
                    throw null;
                }
                imageTarget.add(this.fileImage);
                FormBinding3 formBinding3 = reimbursementFragment.binding;
                Intrinsics.checkNotNull(formBinding3);
                // The submit button is disabled before launch, as in kinds 1 and 2.
                formBinding3.buttonSubmit.setEnabled(false);
                OrgViewModel orgViewModel = reimbursementFragment.viewModelReimbursement;
                if (orgViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("_viewModelReimbursementPreMaternity");
                    throw null;
                }
                String token = this.request.getToken();
                Intrinsics.checkNotNull(token);
                String zipName = ExtensionsKt.archiveName(token);
                File uploadFile = new File(stringFileZip);
                Intrinsics.checkNotNullParameter(zipName, "stringZipName");
                // Uploads through the pre-maternity view model in its own scope and on its own
                // dispatcher.
                ViewUtils.launch(ViewModelKt.getViewModelScope(orgViewModel), orgViewModel.dispatcher, new PreMaternityReimbursementUpload(orgViewModel, this.request, zipName, uploadFile, null));
                return;
            }
        }
    }

    @Override // app.functions.BinaryAction
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                uploadZip((String) first, (String) second);
                return unit;
            case 1:
                uploadZip((String) first, (String) second);
                return unit;
            case 2:
                uploadZip((String) first, (String) second);
                return unit;
            default:
                uploadZip((String) first, (String) second);
                return unit;
        }
    }
}
