package app.quatadex;

import android.content.Context;
import android.os.WorkSource;

import com.lorvaria.citizens.ui.galvedor.GalveDorViewModel;
import com.lorvaria.citizens.utility.Helper;
import com.google.android.gms.location.LocationRequest;

import app.account2.FlagSetterAction;

import java.util.ArrayList;

import t0.g1_2;
import t0.k3_2;
import v7.g0_2;

/**
 * Branches on the GPS and permission states to do one of three things: fetch a location, check
 * location settings, or request the fine permission.
 */
public final class GalveDorLocationLoader extends y9.i_2 implements fa.e_2 {
    public final g1_2 $coarseGranted$delegate;
    public final Context $context;
    public final g1_2 $fineGranted$delegate;
    public final g1_2 $gpsEnabled$delegate;
    public final g9.h_2 $locationListener;
    public final b.m_2 $permissionRequester;
    public final qa.z_2 $scope;
    public final GalveDorViewModel $viewModel;
    public final k3_2 $intervalFlow;

    public GalveDorLocationLoader(
            Context context, b.m_2 permissionRequester, g1_2 gpsEnabled, g1_2 fineGranted, g1_2 coarseGranted,
            qa.z_2 scope, GalveDorViewModel viewModel, g9.h_2 locationListener,
            k3_2 intervalFlow, w9.e_2 continuation) {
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
    public final w9.e_2 create(Object obj, w9.e_2 continuation) {
        // Copies the captured state into a fresh instance. The argument obj is ignored.
        g1_2 fineGranted = this.$fineGranted$delegate;
        g1_2 coarseGranted = this.$coarseGranted$delegate;
        return new GalveDorLocationLoader(this.$context, this.$permissionRequester, this.$gpsEnabled$delegate, fineGranted, coarseGranted, this.$scope, this.$viewModel, this.$locationListener, this.$intervalFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so it completes inside this call, and invoke always returns
        // Unit.
        GalveDorLocationLoader loader = (GalveDorLocationLoader) create((qa.z_2) obj, (w9.e_2) obj2);
        s9.k_2 unit = s9.k_2.a;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        g0_2.B0(obj);
        // Nothing happens while gpsEnabled is true.
        if (!((Boolean) this.$gpsEnabled$delegate.getValue()).booleanValue()) {
            boolean booleanValue = ((Boolean) this.$fineGranted$delegate.getValue()).booleanValue();
            c7.a_2 apiOptions = c7.b_2.b;
            // Both fine and coarse are granted: fetch the latest location and pass the result to
            // LocationResultHandler.
            if (booleanValue && ((Boolean) this.$coarseGranted$delegate.getValue()).booleanValue()) {
                Context context = this.$context;
                int ignored = y7.d_2.a;
                Helper.INSTANCE.getUserLatestLocation(
                        context, true, new w7.a_2(context, null, w7.a_2.k, apiOptions, c7.f_2.c),
                        new LocationResultHandler(this.$scope, this.$viewModel, this.$locationListener, this.$intervalFlow, this.$gpsEnabled$delegate), ApiStateLogger.INSTANCE,
                        new FlagSetterAction(this.$coarseGranted$delegate, 21)
                );
            } else if (((Boolean) this.$fineGranted$delegate.getValue()).booleanValue()) {
                // Permission is there but location is off: check the location settings.
                Context context2 = this.$context;
                // Always passes, since the interval is a constant 1000 ms.
                p.b_2.z("intervalMillis must be greater than or equal to 0", 1000L >= 0L);
                y7.l_2.z(100);
                // Priority 100 with a 1000 ms interval. Each "-1L == -1L" test is always true, so
                // both of those choices resolve to 1000 ms.
                LocationRequest request = new LocationRequest(100, 1000L, -1L == -1L ? 1000L : Math.min(-1L, 1000L),
                        Math.max(0L, 1000L), Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 0.0f, true,
                        -1L == -1L ? 1000L : -1L, 0, 0, false, new WorkSource(null), null);
                ArrayList list = new ArrayList();
                list.add(request);
                int ignored = y7.d_2.a;
                c7.g_2 locationClient = new w7.e_2(context2, null, w7.a_2.k, apiOptions, c7.f_2.c);
                y7.e_2 settings = new y7.e_2(list, false, false);
                d7.p_2 builder = new d7.p_2();
                builder.e = new d2.z_2(0, settings);
                builder.d = 2426;
                e8.l_2 settingsTask = locationClient.c(0, builder.a());
                // The success listener is built around coarseGranted. The failure listener
                // receives only the context.
                settingsTask.b(e8.h_2.a, new SuccessCallback(0, new e2.b1_2(this.$coarseGranted$delegate, 16)));
                settingsTask.a(new b.b_2(context2));
            } else {
                // Fine permission is not granted. Only fine is requested here, even if coarse is
                // missing.
                this.$permissionRequester.m0("android.permission.ACCESS_FINE_LOCATION");
            }
        }
        // Every branch ends here and returns Unit.
        return s9.k_2.a;
    }
}
