package maps;

import android.content.Context;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Stand-in for the Google Maps renderer: the module that Play services loads into the app at run
 * time (DynamiteModule "com.google.android.gms.maps_dynamite") and that draws the map. A Robolectric
 * host has no such module, so the served maps classes (SupportMapFragment, GoogleMap, Circle, Marker,
 * CameraUpdateFactory, BitmapDescriptorFactory, MapsInitializer) run as they are, and their calls to
 * the renderer's interfaces land here. It draws nothing (the map view is a blank frame); it answers
 * getMapAsync once the main looper runs, keeps what the app puts on the map (circles, markers, the
 * camera) for the tests to read, and forgets the shapes on clear().
 *
 * {@link Loader} shadows the maps library's loader of the renderer module (zzcc in maps 19.0.0) and
 * hands out this renderer's creator instead.
 */
public final class StandInMapRenderer {

    /** Shadow of the maps library's loader of the renderer module (its creator interface is zzf). */
    @Implements(className = "com.google.android.gms.maps.internal.zzcc", isInAndroidSdk = false)
    public static class Loader {
        @Implementation
        protected static zzf zza(Context context, MapsInitializer.Renderer renderer) {
            return proxy(zzf.class, StandInMapRenderer::creator);
        }
    }

    /** What the app has put on one map. */
    public static final class RenderedMap {
        public final List<CircleOptions> circles = new ArrayList<>();
        public final List<MarkerOptions> markers = new ArrayList<>();
        public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0, 0, 0);

        /** The marker with this title added last (the app draws over the map again), or null. */
        public MarkerOptions marker(String title) {
            for (int i = markers.size() - 1; i >= 0; i--) {
                if (title.equals(markers.get(i).getTitle())) {
                    return markers.get(i);
                }
            }
            return null;
        }
    }

    private static RenderedMap last;

    /** The map of the map fragment made last. */
    public static RenderedMap lastMap() {
        return last;
    }

    private StandInMapRenderer() {
    }

    /** The renderer's entry point: factories for camera updates, bitmaps and map fragments. */
    private static Object creator(Method m, Object[] args) {
        Class<?> type = m.getReturnType();
        if (type == ICameraUpdateFactoryDelegate.class) {
            return proxy(ICameraUpdateFactoryDelegate.class, StandInMapRenderer::cameraUpdate);
        } else if (type == IMapFragmentDelegate.class) {
            RenderedMap map = new RenderedMap();
            last = map;
            IGoogleMapDelegate delegate = proxy(IGoogleMapDelegate.class, (mm, a) -> mapCall(map, mm, a));
            return proxy(IMapFragmentDelegate.class, (mm, a) -> fragmentCall(delegate, mm, a));
        } else if (type == com.google.android.gms.internal.maps.zzi.class) {
            // The bitmap descriptor factory: a descriptor wraps what it was made from.
            return proxy(type, (mm, a) -> ObjectWrapper.wrap(a == null || a.length == 0 ? "default marker" : a[0]));
        } else if (type == int.class) {
            return 1; // the legacy renderer
        }
        return DEFAULT;
    }

    /** A camera update is the change it makes to the camera position. */
    private static Object cameraUpdate(Method m, Object[] a) {
        UnaryOperator<CameraPosition> update;
        switch (m.getName()) {
            case "newCameraPosition":
                update = c -> (CameraPosition) a[0];
                break;
            case "newLatLng":
                update = c -> new CameraPosition((LatLng) a[0], c.zoom, c.tilt, c.bearing);
                break;
            case "newLatLngZoom":
                update = c -> new CameraPosition((LatLng) a[0], (Float) a[1], c.tilt, c.bearing);
                break;
            case "zoomTo":
                update = c -> new CameraPosition(c.target, (Float) a[0], c.tilt, c.bearing);
                break;
            case "zoomIn":
                update = c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing);
                break;
            case "zoomOut":
                update = c -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing);
                break;
            default:
                update = c -> c;
        }
        return ObjectWrapper.wrap(update);
    }

    private static Object fragmentCall(IGoogleMapDelegate map, Method m, Object[] a) throws RemoteException {
        switch (m.getName()) {
            case "onCreateView":
                LayoutInflater inflater = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                return ObjectWrapper.wrap(new FrameLayout(inflater.getContext()));
            case "getMapAsync":
                zzat callback = (zzat) a[0];
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        callback.zzb(map);
                    } catch (RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                });
                return null;
            case "getMap":
                return map;
            case "isReady":
                return true;
            default:
                return DEFAULT;
        }
    }

    @SuppressWarnings("unchecked")
    private static Object mapCall(RenderedMap map, Method m, Object[] a) {
        switch (m.getName()) {
            case "addCircle": {
                CircleOptions options = (CircleOptions) a[0];
                map.circles.add(options);
                // Circle reads back its centre (LatLng) and radius (double).
                return proxy(m.getReturnType(), (mm, x) -> mm.getReturnType() == LatLng.class ? options.getCenter()
                        : mm.getReturnType() == double.class ? (Object) options.getRadius() : DEFAULT);
            }
            case "addMarker": {
                MarkerOptions options = (MarkerOptions) a[0];
                map.markers.add(options);
                return proxy(m.getReturnType(), (mm, x) -> mm.getReturnType() == LatLng.class ? options.getPosition() : DEFAULT);
            }
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                map.camera = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) a[0])).apply(map.camera);
                return null;
            case "getCameraPosition":
                return map.camera;
            case "clear":
                map.circles.clear();
                map.markers.clear();
                return null;
            default:
                return DEFAULT;
        }
    }

    /** Answer for calls the renderer ignores: nothing, zero or false. */
    private static final Object DEFAULT = new Object();

    private interface Call {
        Object answer(Method m, Object[] args) throws Exception;
    }

    private static <T> T proxy(Class<T> type, Call call) {
        Binder binder = new Binder();
        InvocationHandler handler = (self, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return self == args[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return "StandInMapRenderer." + type.getSimpleName();
                }
            }
            if (m.getName().equals("asBinder")) {
                return binder;
            }
            Object answer = call.answer(m, args);
            if (answer != DEFAULT) {
                return answer;
            }
            Class<?> r = m.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            return null;
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }
}
