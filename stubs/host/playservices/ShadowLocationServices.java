/*
 * Hands the app a fused location client that gets its positions from the host's GPS provider
 * through LocationManager instead of Play services. Only the callback-based update calls and the
 * last-location reads work.
 */
package playservices;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Google Play services' fused location provider (LocationServices'
 * FusedLocationProviderClient), whose client binds to the Play services app of a Google device and
 * so never delivers a position under Robolectric. Like the fused provider, which draws on the
 * platform's providers, this client takes its positions from the host's LocationManager (GPS
 * provider): each position a test gives with Robolectric's
 * {@code shadowOf(locationManager).simulateLocation(location)} reaches the app's LocationCallback
 * as a LocationResult, on the looper the app asked for. removeLocationUpdates stops that, and
 * getLastLocation answers the host's last known GPS position. The other calls the app never makes
 * fail their task.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new HostFusedLocationClient(context);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new HostFusedLocationClient(activity);
    }

    /** A fused location client fed by the host's GPS provider. */
    public static final class HostFusedLocationClient implements FusedLocationProviderClient {
        private final LocationManager locationManager;
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        HostFusedLocationClient(Context context) {
            locationManager = context.getApplicationContext().getSystemService(LocationManager.class);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            removeLocationUpdates(callback);
            LocationListener listener = location ->
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            listeners.put(callback, listener);
            // Only the request's interval reaches the GPS provider, with a minimum distance of
            // zero. The request's priority and minimum update distance are ignored, although the
            // real fused client honours them.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    request.getIntervalMillis(), 0f, listener, looper != null ? looper : Looper.getMainLooper());
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
            removeLocationUpdates(callback);
            LocationListener listener = location -> executor.execute(() ->
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location))));
            listeners.put(callback, listener);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    request.getIntervalMillis(), 0f, listener, Looper.getMainLooper());
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                locationManager.removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Location> getLastLocation() {
            return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }

        @Override
        public Task<Location> getLastLocation(LastLocationRequest request) {
            // The request's limits, such as its maximum age, are ignored here, whereas the real
            // client applies them.
            return getLastLocation();
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            // This stub returns null, whereas the real client returns its API key.
            return null;
        }

        /**
         * Each call routed here gives a failed task, whereas the real client carries out the
         * operation.
         */
        private static <T> Task<T> unsupported() {
            return Tasks.forException(new UnsupportedOperationException("not used by the app"));
        }

        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
            return unsupported();
        }

        @Override
        public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
            return unsupported();
        }

        @Override
        public Task<LocationAvailability> getLocationAvailability() {
            return unsupported();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor,
                com.google.android.gms.location.LocationListener listener) {
            return unsupported();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request,
                com.google.android.gms.location.LocationListener listener, Looper looper) {
            return unsupported();
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
            return unsupported();
        }

        @Override
        public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener listener) {
            return unsupported();
        }

        @Override
        public Task<Void> removeLocationUpdates(PendingIntent intent) {
            return unsupported();
        }

        @Override
        public Task<Void> flushLocations() {
            return unsupported();
        }

        @Override
        public Task<Void> setMockMode(boolean mockMode) {
            return unsupported();
        }

        @Override
        public Task<Void> setMockLocation(Location location) {
            return unsupported();
        }

        @Override
        public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor,
                DeviceOrientationListener listener) {
            return unsupported();
        }

        @Override
        public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request,
                DeviceOrientationListener listener, Looper looper) {
            return unsupported();
        }

        @Override
        public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) {
            return unsupported();
        }
    }
}
