package f2;

import android.net.Uri;

import com.canhub.cropper.CropImageView;

/**
 * A crop result under the shrunk names the maternity form's result handler reads: n is
 * CropResult.getUriContent(), o is CropResult.getError().
 */
public final class s_2 {
    public final Uri n;
    public final Exception o;

    public s_2(CropImageView.CropResult result) {
        this.n = result.getUriContent();
        this.o = result.getError();
    }
}
