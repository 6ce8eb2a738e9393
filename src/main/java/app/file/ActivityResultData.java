package app.file;

import android.net.Uri;

import com.canhub.cropper.CropImageView;

/**
 * A crop result under the names the post-maternity form's result handler reads: uri is
 * CropResult.getUriContent(), error is CropResult.getError().
 */
public final class ActivityResultData {
    public final Uri uri;
    public final Exception error;

    public ActivityResultData(CropImageView.CropResult result) {
        this.uri = result.getUriContent();
        this.error = result.getError();
    }
}
