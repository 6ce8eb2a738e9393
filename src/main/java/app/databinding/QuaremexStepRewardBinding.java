package app.databinding;

import android.view.View;

/** An attachment gallery row binding (GalleryItemBinding) under the name the maternity gallery row holds it by. */
public abstract class QuaremexStepRewardBinding {
    public abstract View getRoot();
}
