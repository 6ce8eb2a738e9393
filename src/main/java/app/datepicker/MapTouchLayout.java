/*
 * Wraps child views in a FrameLayout that, on each press or release, calls disallowParentIntercept
 * on the map view's mapContainer and then dispatches the touch as usual.
 */
package app.datepicker;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import android.content.Context;

import id.co.quaremex.brinesia.joho.widgets.CustomMapView;

import app.reimbursement.ParentScrollLock;

import kotlin.jvm.internal.Intrinsics;

public final class MapTouchLayout extends FrameLayout {
    public final CustomMapView mapView;

    public MapTouchLayout(CustomMapView mapView, Context context) {
        super(context);
        this.mapView = mapView;
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int actionPerformed = event.getAction();
        // Only ACTION_DOWN and ACTION_UP trigger the call, so moves and cancels pass straight
        // through.
        if (actionPerformed == MotionEvent.ACTION_DOWN
                || actionPerformed == MotionEvent.ACTION_UP) {
            ParentScrollLock scrollLock = this.mapView.mapContainer;
            // Throws if the map view has no mapContainer.
            Intrinsics.checkNotNull(scrollLock);
            scrollLock.disallowParentIntercept();
        }
        return super.dispatchTouchEvent(event);
    }
}
