/*
 * Shows a vertical, divided list of tutorials loaded through TutorialsViewModel, with a banner, a
 * toolbar navigation listener and pull-to-refresh. The constructor sets up three lazies. The first
 * is the view model from Koin, built through ViewModelFactory and ViewModelStoreProvider. The
 * others are the binding and the adapter, whose row clicks go to TutorialsItemClick. onCreate
 * configures the views, starts collecting tutorialResponse into TutorialsCollector on the
 * lifecycle scope, and then signals trigger.
 */
package com.jalvazo.studio.key.connect.ui.tutorials;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.actions.DialogActionClickListener;

import ads.BannerAdLoader;

import base.BaseActivity;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.keyconnect.carremote.R;

import config.AppConfig;

import com.keyconnect.carremote.databinding.ActivityTutorialsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.ui.tutorials.TutorialAdapter;

import tutorials.TutorialsCollector;
import tutorials.TutorialsRefreshListener;
import tutorials.TutorialsViewModel;

import views.ViewLookup;

public final class TutorialsActivity extends BaseActivity<ActivityTutorialsBinding> {

    public static final int DEFAULT_POSITION;
    /**
     * Resolved on first getValue using the store from ViewModelStoreProvider and the factory from
     * ViewModelFactory, so a view model already held in this activity's store is reused.
     */
    public final ViewModelLazy viewModel;
    public final Lazy bindingLazy;
    public final Lazy adapter;

    static {
        DEFAULT_POSITION = 0;
    }

    public TutorialsActivity() {
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactory viewModelFactory = new ViewModelFactory(this, scope);
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(TutorialsViewModel.class),
                new ViewModelStoreProvider(this),
                viewModelFactory
        );
        // Checks each required child in the same order it builds the binding; id tracks the view
        // being looked up, so the exception names the first missing one. tvTitle must exist but is
        // not kept.
        final class BindingInflater extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View view = TutorialsActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_tutorials, null, false);
                int id = R.id.adsBanner;
                FrameLayout adsBanner = (FrameLayout) ViewLookup.findChildViewById(R.id.adsBanner, view);
                if (adsBanner != null) {
                    id = R.id.rvTutorials;
                    RecyclerView rvTutorials = (RecyclerView) ViewLookup.findChildViewById(R.id.rvTutorials, view);
                    if (rvTutorials != null) {
                        id = R.id.srlTutorial;
                        SwipeRefreshLayout srlTutorial = (SwipeRefreshLayout) ViewLookup.findChildViewById(R.id.srlTutorial,
                                view);
                        if (srlTutorial != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(R.id.toolbar, view);
                            if (toolbar != null) {
                                id = R.id.tvTitle;
                                if ((TextView) ViewLookup.findChildViewById(R.id.tvTitle, view) != null) {
                                    return new ActivityTutorialsBinding((ConstraintLayout) view, adsBanner, rvTutorials,
                                            srlTutorial, toolbar);
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingInflater() {
                super(0);
            }
        }
        BindingInflater bindingInflater = new BindingInflater();
        bindingLazy = LazyKt.lazy(bindingInflater);
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new TutorialAdapter(new TutorialsItemClick(TutorialsActivity.this));
            }
        }
        AdapterFactory adapterFactory = new AdapterFactory();
        adapter = LazyKt.lazy(adapterFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecyclerView rvTutorials = getBinding().rvTutorials;
        rvTutorials.setLayoutManager(new LinearLayoutManager(this));
        rvTutorials.setAdapter((TutorialAdapter) adapter.getValue());
        // Draws a divider between vertical rows, using the application context.
        rvTutorials.addItemDecoration(new DividerItemDecoration(getApplicationContext(), RecyclerView.VERTICAL));

        FrameLayout adsBanner = getBinding().adsBanner;
        Intrinsics.checkNotNullExpressionValue(adsBanner, "adsBanner");
        AppConfig appConfig = AppConfig.INSTANCE;
        // Hidden for premium users according to BillingPref, and shown otherwise.
        adsBanner.setVisibility(BillingPref.instance.isPremium() ? View.GONE : View.VISIBLE);
        FrameLayout bannerContainer = getBinding().adsBanner;
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "adsBanner");
        BannerAdLoader.loadBanner(
                this,
                bannerContainer,
                R.string.admob_banner_id,
                null
        );

        getBinding().toolbar.setNavigationOnClickListener(
                new DialogActionClickListener(2, this)
        );
        // A pull-to-refresh gesture is handled by TutorialsRefreshListener, bound to this
        // activity.
        getBinding().srlTutorial.setOnRefreshListener(
                new TutorialsRefreshListener(this)
        );

        TutorialsViewModel tutorialsViewModel = (TutorialsViewModel) viewModel.getValue();
        // TutorialsCollector gets the binding to update views for each response. launchIn on
        // lifecycleScope ties the collection to this activity and cancels it when the activity is
        // destroyed.
        FlowKt.launchIn(
                FlowKt.onEach(
                        tutorialsViewModel.tutorialResponse,
                        new TutorialsCollector(this, getBinding(), null)
                ), LifecycleOwnerKt.getLifecycleScope(this)
        );
        // Signals trigger once, after collection has been launched; tryEmit does not suspend, so
        // onCreate does not wait here.
        tutorialsViewModel.trigger.tryEmit(Unit.INSTANCE);
    }

    @Override
    public final ActivityTutorialsBinding getBinding() {
        return (ActivityTutorialsBinding) bindingLazy.getValue();
    }

}
