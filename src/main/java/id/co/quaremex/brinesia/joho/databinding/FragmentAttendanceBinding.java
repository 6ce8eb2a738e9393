/*
 * Wraps the fragment_attendance layout: inflate creates the tree, and bind finds the two buttons
 * and the header by id and passes them, with the root, to the constructor. linearLayoutAttendance
 * is not looked up; bind passes the root itself, so that field and getRoot return the same
 * LinearLayout.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_attendance: the attendance map and its buttons. */
public final class FragmentAttendanceBinding {
    private final LinearLayout rootView;
    public final Button buttonAttendanceConfirmLocation;
    public final Button buttonAttendanceRefresh;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final LinearLayout linearLayoutAttendance;

    public FragmentAttendanceBinding(LinearLayout rootView, Button buttonAttendanceConfirmLocation, Button buttonAttendanceRefresh, IncludeHeaderGeneralBinding includeHeaderGeneral, LinearLayout linearLayoutAttendance) {
        this.rootView = rootView;
        this.buttonAttendanceConfirmLocation = buttonAttendanceConfirmLocation;
        this.buttonAttendanceRefresh = buttonAttendanceRefresh;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.linearLayoutAttendance = linearLayoutAttendance;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAttendanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than parent.
        View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAttendanceBinding bind(View rootView) {
        // Arguments must follow the constructor order. The two Button parameters sit side by side,
        // so swapping their lookups would still compile but bind each button to the other's view.
        return new FragmentAttendanceBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.buttonAttendanceConfirmLocation),
                rootView.findViewById(R.id.buttonAttendanceRefresh),
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                (LinearLayout) rootView);
    }
}
