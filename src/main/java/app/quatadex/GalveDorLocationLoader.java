/*
 * Coroutine block that acts only while the gpsEnabled state is false, choosing its action from the
 * permission states. With both fine and coarse granted, it asks Helper for the latest location and
 * routes the result to a LocationResultHandler. With only fine granted, it checks the location
 * settings and, on success, sets the coarseGranted state to true. When fine is not granted, it
 * launches the fine location permission request. create copies every held value into a new
 * instance, and invoke runs the body at once and returns Unit.
 */
package app.quatadex;

import android.content.Context;
import android.util.Log;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel;
import com.lorvaria.citizens.utility.Helper;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.compose.CameraPositionState;

import app.account2.FlagSetterAction;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GalveDorLocationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $coarseGranted$delegate;
    public final Context $context;
    public final MutableState $fineGranted$delegate;
    public final MutableState $gpsEnabled$delegate;
    public final CameraPositionState $locationListener;
    public final ManagedActivityResultLauncher $permissionRequester;
    public final CoroutineScope $scope;
    public final GalveDorViewModel $viewModel;
    public final State $intervalFlow;

    /**
     * The nine fields hold the values the block works on, and create passes all of them on
     * unchanged. The three MutableState fields are read as Boolean.
     */
    public GalveDorLocationLoader(
            Context context, ManagedActivityResultLauncher permissionRequester, MutableState gpsEnabled, MutableState fineGranted,
            MutableState coarseGranted, CoroutineScope scope, GalveDorViewModel viewModel, CameraPositionState locationListener,
            State intervalFlow, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$permissionRequester = permissionRequester;
        this.$gpsEnabled$delegate = gpsEnabled;
        this.$fineGranted$delegate = fineGranted;
        this.$coarseGranted$delegate = coarseGranted;
        this.$scope = scope;
        this.$viewModel = viewModel;
        this.$locationListener = locationListener;
        this.$intervalFlow = intervalFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GalveDorLocationLoader(this.$context, this.$permissionRequester, this.$gpsEnabled$delegate, this.$fineGranted$delegate, this.$coarseGranted$delegate, this.$scope, this.$viewModel, this.$locationListener, this.$intervalFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GalveDorLocationLoader loader = (GalveDorLocationLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends and always returns Unit, so invoke returns Unit directly.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // When gpsEnabled is true, the whole body is skipped and Unit is returned.
        if (!((Boolean) this.$gpsEnabled$delegate.getValue()).booleanValue()) {
            if (((Boolean) this.$fineGranted$delegate.getValue()).booleanValue() && ((Boolean) this.$coarseGranted$delegate.getValue()).booleanValue()) {
                Context context = this.$context;
                // The fused location client comes from the same context passed to Helper.
                // LocationResultHandler also receives the gpsEnabled state, along with the scope,
                // view model, listener and interval state.
                Helper.INSTANCE.getUserLatestLocation(
                        context, true, LocationServices.getFusedLocationProviderClient(context),
                        new LocationResultHandler(this.$scope, this.$viewModel, this.$locationListener, this.$intervalFlow, this.$gpsEnabled$delegate), ApiStateLogger.INSTANCE,
                        new FlagSetterAction(this.$coarseGranted$delegate, 21)
                );
            } else if (((Boolean) this.$fineGranted$delegate.getValue()).booleanValue()) {
                // Permission is there but location is off: check the location settings.
                // Priority 100 with a 1000 ms interval.
                LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build();
                // addAllLocationRequests takes a collection, so the single request is wrapped in a
                // list.
                ArrayList<LocationRequest> list = new ArrayList<>();
                list.add(request);
                SettingsClient locationClient = LocationServices.getSettingsClient(this.$context);
                LocationSettingsRequest settings = new LocationSettingsRequest.Builder().addAllLocationRequests(list).build();
                Task<LocationSettingsResponse> settingsTask = locationClient.checkLocationSettings(settings);
                // The success listener is built around coarseGranted. The failure listener
                // receives only the exception.
                final MutableState locationOn = this.$coarseGranted$delegate;
                // Once coarseGranted is true, a later run with gpsEnabled still false and fine
                // still granted takes the first branch and requests the location.
                settingsTask.addOnSuccessListener(new SuccessCallback(0, response -> {
                    locationOn.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }));
                // Failure only logs a warning with the exception and changes no state. A later run
                // with the same states therefore repeats the settings check.
                settingsTask.addOnFailureListener(e -> Log.w("GalveDorLocation", "Location is off", e));
            } else {
                // This branch is reached whenever fine is not granted, whatever coarse holds; only
                // the fine location permission is requested.
                this.$permissionRequester.launch("android.permission.ACCESS_FINE_LOCATION");
            }
        }
        return Unit.INSTANCE;
    }
}
