/*
 * Binds the fragment_attendance_photo layout. inflate builds the views and calls bind, which looks
 * up the submit button, the image, three text views and the included header, then feeds them to
 * the private constructor. Because that constructor is private, inflate and bind are the only ways
 * to obtain an instance.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_attendance_photo: the attendance photo and who took it. */
public final class FragmentAttendancePhotoBinding {
    private final LinearLayout rootView;
    public final Button buttonSubmit;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    /**
     * findViewById returns null when an id is absent from the tree, so this field and the other
     * looked-up ones are null if the layout lacks their id.
     */
    public final ImageView imageViewAttendancePhoto;
    public final TextView textDate;
    public final TextView textName;
    public final TextView textPosition;

    private FragmentAttendancePhotoBinding(LinearLayout rootView, Button buttonSubmit, IncludeHeaderGeneralBinding includeHeaderGeneral, ImageView imageViewAttendancePhoto, TextView textDate, TextView textName, TextView textPosition) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.imageViewAttendancePhoto = imageViewAttendancePhoto;
        this.textDate = textDate;
        this.textName = textName;
        this.textPosition = textPosition;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAttendancePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_attendance_photo, parent, false);
        // With attachToParent true and a null parent, this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAttendancePhotoBinding bind(View rootView) {
        // The three TextView arguments are matched to textDate, textName and textPosition by
        // position only; the compiler cannot catch a swap between them.
        return new FragmentAttendancePhotoBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonSubmit),
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.imageViewAttendancePhoto),
                rootView.findViewById(R.id.textDate),
                rootView.findViewById(R.id.textName),
                rootView.findViewById(R.id.textPosition));
    }
}
