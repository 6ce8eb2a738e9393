/*
 * Shows month names in a list and highlights at most one selected row. A tap goes through a
 * ClickHandler of kind 0, which updates selectedPosition, calls the listener with the index and
 * asks for a redraw, so getView repaints the highlight.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import id.co.quaremex.brinesia.joho.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.reimbursement.BiometricCipherAction;

public final class MonthPickerAdapter extends ArrayAdapter<String> {
    public final List<String> items;
    public final Function1 listener;
    public int selectedPosition;

    public MonthPickerAdapter(Context context, ArrayList<String> months, BiometricCipherAction listener) {
        // Resource id 0 is passed because getView inflates its own layout; items and the
        // superclass refer to the same list, so the row count matches items.
        super(context, 0, months);
        Intrinsics.checkNotNull(months, "items");

        this.items = months;
        this.listener = listener;
        // -1 matches no position, so no row is highlighted until the first tap.
        this.selectedPosition = -1;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNull(parent, "parent");
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_month_picker, parent, false);
        }
        View findViewById = view.findViewById(R.id.textViewMonth);
        TextView textView = (TextView) findViewById;
        textView.setText(this.items.get(position));
        // Both branches set text colour and background because a recycled view keeps whatever the
        // previous row gave it.
        if (position == this.selectedPosition) {
            textView.setTextColor(getContext().getColor(android.R.color.white));
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_background_selected));
        } else {
            textView.setTextColor(getContext().getColor(android.R.color.black));
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_background_unselected));
        }
        // A new handler on each call binds the listener to this row's position and replaces the
        // one a recycled view carried.
        view.setOnClickListener(new ClickHandler(position, 0, this));
        return view;
    }
}
