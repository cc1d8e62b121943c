/*
 * Hosts the main screen: a ViewPager2 whose pages come from MainPagerAdapter, a bottom navigation
 * bar and an ad banner area. onCreate first reconnects any exit dialog restored from saved state.
 * It then sets up the pager and navigation and starts a consent information request through the
 * User Messaging Platform. Pressing back hands the shared AdmobManager's interstitial a callback
 * that opens ExitAppDialog, whose onExit action runs the parent onBackPressed. The static
 * callSuperOnBackPressed bridge lets those callback classes reach the private superOnBackPressed
 * method.
 */
package com.jalvazo.studio.key.connect.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdmobManager;
import ads.ConsentErrorListener;
import ads.ConsentSuccessListener;

import views.ViewLookup;

import base.BaseActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import com.keyconnect.carremote.databinding.ActivityMainBinding;

import dialog.ExitAppDialog;

import home.BottomNavListener;
import home.MainPagerAdapter;
import home.MainViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

public final class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Null until the first back press, then kept so later back presses reuse the same dialog
     * instead of creating another.
     */
    public ExitAppDialog exitAppDialog;
    /**
     * Inflated on the first getBinding call, for the same reason as in the garage screen: the
     * layout inflater needs an attached activity.
     */
    public final Lazy binding;
    /**
     * MainPagerAdapter is created on first access in onCreate, with this activity as its host.
     */
    public final Lazy pagerAdapter;

    public MainActivity() {
        AndroidKoinScopeExtKt.getKoinScope(this);
        Reflection.getOrCreateKotlinClass(MainViewModel.class);
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View view = MainActivity.this.getLayoutInflater()
                        .inflate(com.keyconnect.carremote.R.layout.activity_main, null, false);
                // id follows each lookup in turn, so the exception below names whichever required
                // view is missing.
                int id = com.keyconnect.carremote.R.id.adsBanner;
                FrameLayout adsBanner = (FrameLayout) ViewLookup.findChildViewById(com.keyconnect.carremote.R.id.adsBanner, view);
                if (adsBanner != null) {
                    id = com.keyconnect.carremote.R.id.bottomNav;
                    BottomNavigationView bottomNav = (BottomNavigationView) ViewLookup.findChildViewById(com.keyconnect.carremote.R.id.bottomNav,
                            view);
                    if (bottomNav != null) {
                        id = com.keyconnect.carremote.R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewLookup.findChildViewById(com.keyconnect.carremote.R.id.viewPager, view);
                        if (viewPager != null) {
                            return new ActivityMainBinding((ConstraintLayout) view, adsBanner, bottomNav, viewPager);
                        }
                    }
                }
                // Reached only when one of the three required views is absent from the inflated
                // layout.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        BindingInflater bindingInflater = new BindingInflater();
        binding = LazyKt.lazy(bindingInflater);
        final class PagerAdapterFactory extends Lambda implements Function0 {
            public PagerAdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new MainPagerAdapter(MainActivity.this);
            }
        }
        pagerAdapter = LazyKt.lazy(new PagerAdapterFactory());
    }

    @Override
    public final void onBackPressed() {
        // Creates the shared AdmobManager on demand if none exists yet, so the interstitial call
        // below always has an instance.
        if (AdmobManager.instance == null) {
            AdmobManager.instance = new AdmobManager();
        }
        AdmobManager adManager = AdmobManager.instance;
        Intrinsics.checkNotNull(adManager);
        final class ExitDialogAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MainActivity activity = MainActivity.this;
                if (activity.exitAppDialog == null) {
                    activity.exitAppDialog = new ExitAppDialog();
                }
                ExitAppDialog dialog = activity.exitAppDialog;
                if (dialog != null) {
                    // onExit is set again on every show, so the dialog always calls back into this
                    // activity's parent back handling.
                    dialog.onExit = new SuperBackPressAction(activity);
                }
                if (dialog != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // This tag matches the one onCreate looks up after recreation.
                    dialog.show(fragmentManager, "ExitAppDialog");
                }
                return Unit.INSTANCE;
            }

            public ExitDialogAction() {
                super(0);
            }
        }
        // The default back behavior is not run here. It runs only through the dialog's onExit
        // action, which ExitDialogAction sets when the interstitial's show call invokes it.
        adManager.getInterstitialAd().show(this, new ExitDialogAction());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // Reattach the exit callback to a dialog restored after recreation
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("ExitAppDialog");
            ExitAppDialog restoredDialog;
            // A fragment restored from saved state is rebuilt without its onExit field, so without
            // this step the restored dialog would have no exit action.
            if (fragment instanceof ExitAppDialog) {
                restoredDialog = (ExitAppDialog) fragment;
            } else {
                restoredDialog = null;
            }
            if (restoredDialog != null) {
                final class ExitCallback extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        // Uses the static bridge because the parent onBackPressed is reached only
                        // through superOnBackPressed.
                        MainActivity.callSuperOnBackPressed(MainActivity.this);
                        return Unit.INSTANCE;
                    }

                    public ExitCallback() {
                        super(0);
                    }
                }
                restoredDialog.onExit = new ExitCallback();
            }
        }
        ActivityMainBinding mainBinding = getBinding();
        ViewPager2 viewPager = mainBinding.viewPager;
        viewPager.setAdapter((MainPagerAdapter) pagerAdapter.getValue());
        // Keeps up to 4 pages on each side of the current one created, so nearby pages stay alive
        // when switching.
        viewPager.setOffscreenPageLimit(4);
        // Swiping is turned off, so pages change only programmatically.
        viewPager.setUserInputEnabled(false);
        // A null tint list makes the menu icons draw in their own colours instead of the
        // navigation view's tint.
        mainBinding.bottomNav.setItemIconTintList(null);
        getBinding().bottomNav.setOnItemSelectedListener(new BottomNavListener(this));
        ConsentRequestParameters.Builder parametersBuilder = new ConsentRequestParameters.Builder();
        // Marks the consent request as not being for a user under the age of consent.
        parametersBuilder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters parameters = parametersBuilder.build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentSuccessListener successListener = new ConsentSuccessListener(this, consentInformation);
        ConsentErrorListener errorListener = new ConsentErrorListener();
        // The outcome of the consent update goes to the two listeners, and the success listener
        // also receives this activity and the consent information object.
        consentInformation.requestConsentInfoUpdate(this, parameters, successListener, errorListener);
    }

    /**
     * Public static entry point to the private superOnBackPressed, used by ExitCallback and by
     * SuperBackPressAction, which is a separate class.
     */
    public static final void callSuperOnBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) binding.getValue();
    }

    private void superOnBackPressed() {
        // Runs the parent class's back handling and skips the overridden onBackPressed above,
        // which would show the interstitial again.
        super.onBackPressed();
    }
}
