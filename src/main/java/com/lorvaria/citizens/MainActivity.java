/*
 * Hosts the app's Compose user interface in a single activity. On creation it hooks a pre-draw
 * listener onto the content root and installs a splash-screen exit listener on Android 12 and
 * newer. It then wraps the activity in a content lambda and either reuses a ComposeView already
 * under the content root or creates a new one. For a new view, it first registers the activity as
 * the view tree's lifecycle, saved-state and view-model-store owner.
 */
package com.lorvaria.citizens;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import base.BaseActivity;
import base.PreDrawListener;
import base.SplashExitListener;

import kotlin.jvm.internal.Intrinsics;

import com.lorvaria.citizens.ui.account.AccountViewModel;
import com.lorvaria.citizens.ui.setting.SettingViewModel;

import composable.ContentLayoutDefinition;

import lambdas.ActivityContentLambda;

import layouts.ViewLayouts;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class MainActivity extends BaseActivity {

    public SettingViewModel settingViewModel;

    public AccountViewModel accountViewModel;

    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        final View content = findViewById(android.R.id.content);
        // Throws NullPointerException with that message if the content root is missing, so the
        // listener is never attached to a null view.
        Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
        content.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, content));

        // getSplashScreen exists only from API 31, so older devices skip the exit listener
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Set up an exit animation for the splash screen.
            this.getSplashScreen().setOnExitAnimationListener(new SplashExitListener());
        }

        final ActivityContentLambda activityContent = new ActivityContentLambda(14, this);
        // Composition group key for the activity content.
        final ContentLayoutDefinition composableContent = new ContentLayoutDefinition(
                -1687857532,
                activityContent,
                true);

        View decorView = getWindow().getDecorView();
        final ViewGroup viewGroup = decorView.findViewById(android.R.id.content);
        final View existingComposeView = viewGroup.getChildAt(0);

        // getChildAt returns null when the content root has no children, so the instanceof check
        // fails and the else branch builds a fresh view.
        ComposeView existingView = null;
        if (existingComposeView instanceof ComposeView) {
            existingView = (ComposeView) existingComposeView;
        }

        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableContent);
        } else {
            final ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableContent);

            // ComposeView needs these owners in its view tree once attached. Each is set only when
            // absent, so an owner already present is kept. All three are in place before
            // setContentView attaches the view.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }

            setContentView(composeView, ViewLayouts.DEFAULT_LAYOUT_PARAMS);
        }
    }
}
