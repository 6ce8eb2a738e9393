package app.rows;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of five text views (assignment kind 0, work experience kind 1), holding the
 * views in the order the adapter passes them; the trailing number tells the row layouts apart.
 */
public final class DetailRowBinding {
    public final LinearLayout root;
    public final TextView first;
    public final TextView second;
    public final TextView third;
    public final TextView fourth;
    public final TextView fifth;
    public final int layoutKind;

    public DetailRowBinding(LinearLayout root, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, int layoutKind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.layoutKind = layoutKind;
    }
}
