package com.lorvaria.citizens;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;

import base.BaseActivity;
import base.PreDrawListener;
import base.SplashExitListener;

import checks.NullChecks;

import com.lorvaria.citizens.ui.account.AccountViewModel;
import com.lorvaria.citizens.ui.setting.SettingViewModel;

import composable.ComposableLambdaFactory;
import composable.ContentLayoutDefinition;

import lambdas.ActivityContentLambda;

import layouts.ViewLayouts;

import owners.ComposeEntryPoints;

import views.ButtonComposables;

public final class MainActivity extends BaseActivity {

    public SettingViewModel settingViewModel;

    public AccountViewModel accountViewModel;

    public static final int NO_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // By now super.onCreate has run, so the content frame can be looked up and the pre-draw
        // listener attached before any content is set.
        final View content = findViewById(android.R.id.content);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", content);
        content.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, content));

        // getSplashScreen exists only from API 31, so older releases skip the exit listener.
        if (Build.VERSION.SDK_INT >= 31) {
            // Set up an exit animation for the splash screen.
            this.getSplashScreen().setOnExitAnimationListener(new SplashExitListener());
        }

        final ActivityContentLambda activityContent = new ActivityContentLambda(14, this);
        final Object lambdaInstance = ComposableLambdaFactory.INSTANCE;
        // Composition group key for the activity content.
        final ContentLayoutDefinition composableContent = new ContentLayoutDefinition(
                -1687857532,
                activityContent,
                true);

        final ViewGroup.LayoutParams layoutParams = ViewLayouts.DEFAULT_LAYOUT_PARAMS;
        Window window = getWindow();
        View decorView = window.getDecorView();
        final ViewGroup viewGroup = (ViewGroup) decorView.findViewById(android.R.id.content);
        final View existingComposeView = viewGroup.getChildAt(0);

        // A ComposeView already first in the content frame is reused and given the new content, so
        // no second one is stacked on top.
        ComposeView existingView = null;
        if (existingComposeView instanceof ComposeView) {
            existingView = (ComposeView) existingComposeView;
        }

        if (existingView != null) {
            // A null parent context makes this a root composition for the window.
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableContent);
        } else {
            final ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableContent);

            window = getWindow();

            View decorView2 = window.getDecorView();
            final MainActivity activity = this;
            // Compose looks up its owners on the view tree when the view attaches, so all three
            // are set before setContentView, each only when absent so earlier owners are kept.
            if (ButtonComposables.getOwner(decorView2) == null) {
                ButtonComposables.setOwner(decorView2, activity);
            }
            if (ComposeEntryPoints.getSavedStateOwner(decorView2) == null) {
                ComposeEntryPoints.setSavedStateOwner(decorView2, activity);
            }
            if (ComposeEntryPoints.getViewModelStoreOwner(decorView2) == null) {
                ComposeEntryPoints.setViewModelStoreOwner(decorView2, activity);
            }

            setContentView(composeView, ViewLayouts.DEFAULT_LAYOUT_PARAMS);
        }
    }
}
