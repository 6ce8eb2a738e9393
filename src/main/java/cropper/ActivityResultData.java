package cropper;

import android.net.Uri;

import com.canhub.cropper.CropImageView;

/**
 * A crop result under the names the pre-maternity form's result handler reads: uri is
 * CropResult.getUriContent(), errorMessage is CropResult.getError().
 */
public final class ActivityResultData {
    public final Uri uri;
    public final Exception errorMessage;

    public ActivityResultData(CropImageView.CropResult result) {
        this.uri = result.getUriContent();
        this.errorMessage = result.getError();
    }
}
