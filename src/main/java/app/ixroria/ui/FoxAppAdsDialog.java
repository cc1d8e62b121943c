/*
 * Shows a promoted app in a dialog fragment: title, description, rating, a banner of screenshots,
 * the logo and a background image. Launcher.show puts the app in the arguments and sets onClose;
 * onCreateDialog reads the app back, builds a non-cancelable BackPressDialog, and dismisses at
 * once when no app was given. onCreateView then binds the layout, and onViewCreated fills it, logs
 * event 1 and wires the close and install buttons to SelectionClickListener and
 * ActionClickListener. The flag showFoxAppIfNullAdId on the shared interstitial ad is set true by
 * show and back to false when the app is missing.
 */
package app.ixroria.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ads.AdmobManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.keyconnect.carremote.R;
import com.youth.banner.Banner;

import com.keyconnect.carremote.databinding.FoxAdsDialogBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.model.FoxApp;

import util.ActionRunnable;

import views.ViewLookup;

public final class FoxAppAdsDialog extends DialogFragment {

    /**
     * Set in onCreateView once every required view is found; onViewCreated reads it without a null
     * check.
     */
    public FoxAdsDialogBinding binding;

    public static final int DEFAULT_MODE = 0;

    /**
     * Run when the dialog closes through Back, the close button or the install button; it lives on
     * the instance, not in the arguments, so a dialog recreated by the framework has none.
     */
    public Function0<Unit> onClose;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fox_ads, container, false);
        // bind the views of the layout, failing on the first one that is missing
        int missingId = R.id.banner;
        Banner banner = (Banner) ViewLookup.findChildViewById(R.id.banner, view);
        if (banner != null) {
            missingId = R.id.btn_close;
            ImageButton btnClose = (ImageButton) ViewLookup.findChildViewById(R.id.btn_close, view);
            if (btnClose != null) {
                missingId = R.id.cardViewImage;
                // cardViewImage, cl_app and tv_ad are only checked for presence; the binding keeps
                // no reference to them.
                if (ViewLookup.findChildViewById(R.id.cardViewImage, view) != null) {
                    missingId = R.id.cl_app;
                    if (ViewLookup.findChildViewById(R.id.cl_app, view) != null) {
                        missingId = R.id.imgLogoApp;
                        ImageView imgLogoApp = (ImageView) ViewLookup.findChildViewById(R.id.imgLogoApp, view);
                        if (imgLogoApp != null) {
                            missingId = R.id.iv_blur;
                            AppCompatImageView ivBlur = (AppCompatImageView) ViewLookup.findChildViewById(R.id.iv_blur,
                                    view);
                            if (ivBlur != null) {
                                missingId = R.id.ratingBar;
                                AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewLookup.findChildViewById(R.id.ratingBar,
                                        view);
                                if (ratingBar != null) {
                                    // The root of the inflated layout must be a LinearLayout, or
                                    // this cast throws.
                                    LinearLayout rootLayout = (LinearLayout) view;
                                    missingId = R.id.tv_ad;
                                    if (ViewLookup.findChildViewById(R.id.tv_ad, view) != null) {
                                        missingId = R.id.tv_description;
                                        TextView tvDescription = (TextView) ViewLookup.findChildViewById(R.id.tv_description,
                                                view);
                                        if (tvDescription != null) {
                                            missingId = R.id.tv_install;
                                            TextView tvInstall = (TextView) ViewLookup.findChildViewById(R.id.tv_install,
                                                    view);
                                            if (tvInstall != null) {
                                                missingId = R.id.tv_title;
                                                TextView tvTitle = (TextView) ViewLookup.findChildViewById(R.id.tv_title,
                                                        view);
                                                if (tvTitle != null) {
                                                    binding = new FoxAdsDialogBinding(rootLayout, banner, btnClose,
                                                            imgLogoApp, ivBlur, ratingBar, tvDescription, tvInstall,
                                                            tvTitle);
                                                    // The dialog is used without a null check, so it must
                                                    // already exist at this point.
                                                    Dialog dialog = getDialog();
                                                    dialog.setCancelable(false);
                                                    Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        window.setGravity(Gravity.CENTER);
                                                    }
                                                    WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                                                    if (window != null) {
                                                        window.setAttributes(attributes);
                                                    }
                                                    if (window != null) {
                                                        // Transparent, so the window adds no background of
                                                        // its own around the layout.
                                                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    }
                                                    return binding.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed, with missingId holding the ID that came back null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The promoted app, read from the arguments in onCreateDialog; null means none was passed.
     */
    public FoxApp foxApp;

    /**
     * Fills the views from foxApp, schedules ActionRunnable(1, this) after 3 s, wires the close
     * and install buttons, and logs event 1 for the shown app.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // With no app the dialog is already being dismissed (onCreateDialog), so nothing is shown.
        if (this.foxApp == null) {
            return;
        }
        FoxAdsDialogBinding binding = this.binding;

        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);

        // The handler is bound to the main looper, so ActionRunnable(1, this) runs on the UI
        // thread once the delay has passed.
        Runnable runnable = new ActionRunnable(1, this);

        // Thời gian delay 3s (3000ms)
        long delayMs = 3000;

        // Đặt lệnh thực hiện sau một khoảng delayMs
        handler.postDelayed(runnable, delayMs);


        FoxApp currentApp = this.foxApp;

        binding.tvTitle.setText(currentApp.title);
        binding.tvDescription.setText(currentApp.description);

        List<String> screenshots = currentApp.screenshots;
        String icon = currentApp.image;

        // When screenshots is null the banner shows the icon alone, as a one-item list; a non-null
        // empty list is passed through as it is, giving an empty banner.
        List<String> mark = screenshots == null ? CollectionsKt.listOf(icon) : screenshots;

        // Banner
        Banner banner = binding.banner;
        FoxAppBannerAdapter foxAppBannerAdapter = new FoxAppBannerAdapter(mark);
        banner.setAdapter(foxAppBannerAdapter);
        banner.start();

        // RateBar
        float rating = (float) currentApp.rating;

        binding.ratingBar.setRating(rating);

        // Images are loaded only while getActivity() is non-null. Text, rating and listeners are set
        // either way.
        if (getActivity() != null) {
            // Load logo
            FragmentActivity contextIcon = requireActivity();
            // Glide is bound to the activity, so these loads follow that activity's lifecycle.
            RequestManager requestManager = Glide.get(contextIcon).getRequestManagerRetriever()
                    .get(contextIcon);
            requestManager
                    .asDrawable()
                    .load(icon).into(binding.imgLogoApp);

            // Load blur
            FragmentActivity contextBlur = requireActivity();
            RequestManager requestManagerBlur = Glide.get(contextBlur).getRequestManagerRetriever()
                    .get(contextBlur);
            requestManagerBlur
                    .asDrawable()
                    .load((screenshots != null && !screenshots.isEmpty()) ? screenshots.get(0) : icon)
                    .into(binding.ivBlur);
        }

        // Close dismisses the dialog and runs onClose; install also logs event 2, records the app
        // and opens its store page.
        binding.btnClose.setOnClickListener(
              new SelectionClickListener(0, this));

        binding.tvInstall.setOnClickListener(
                new ActionClickListener(0, this));


        Context context = getContext();
        // Same lazy creation as in ActionClickListener: the tracker is built from this fragment's
        // context when absent.
        if (IxroRiaTracker.instance == null && context != null) {
            IxroRiaTracker.instance = new IxroRiaTracker(context);
        }
        IxroRiaTracker ixroRiaTracker = IxroRiaTracker.instance;
        // Logged on each call of onViewCreated, so a new view for the same dialog logs again.
        ixroRiaTracker.logEvent(this.foxApp.storeAppId,1);
    }

    public static final class Launcher {
        /**
         * Entry point for callers; the callback becomes onClose.
         */
        public static void show(FragmentManager fragmentManager, FoxApp foxApp, Function0 callback) {
            FoxAppAdsDialog dialog = new FoxAppAdsDialog();
            Bundle bundle = new Bundle();
            // foxApp goes into a Bundle under KEY_FOX_APP, the key onCreateDialog reads back. onClose is set
            // directly on the instance.
            bundle.putParcelable("KEY_FOX_APP", foxApp);
            dialog.setArguments(bundle);
            dialog.onClose = callback;
            // The override of show below discards this tag and uses the same fixed one.
            dialog.show(fragmentManager, "FoxAppAdsDialog");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Missing arguments or a missing key both give null here.
        FoxApp foxApp = bundle != null ? (FoxApp) bundle.getParcelable("KEY_FOX_APP") : null;
        this.foxApp = foxApp;

        if (foxApp == null) {
            // dismiss() is called while the dialog is still being created; the dialog below is
            // still built and returned, so this method never returns null.
            dismiss();
            if (AdmobManager.instance == null) {
                AdmobManager.instance = new AdmobManager();
            }
            // Undoes the true that show set, since no app will be on screen.
            AdmobManager.instance.getInterstitialAd().showFoxAppIfNullAdId = false;
        }

        // An empty full-size layout is the first content; DialogFragment later sets the view
        // returned by onCreateView as the dialog's content.
        View relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog backPressDialog = new BackPressDialog(this, requireActivity());
        // No title bar. It must be requested before setContentView, or the call throws.
        backPressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        backPressDialog.setContentView(relativeLayout);

        backPressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Full width, with the height fitting the content.
        backPressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Neither outside touches nor Back cancel it; only BackPressDialog's own Back handling and
        // the two buttons close it.
        backPressDialog.setCanceledOnTouchOutside(false);
        backPressDialog.setCancelable(false);
        return backPressDialog;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // The given tag is replaced by a fixed one. showFoxAppIfNullAdId is then set true, and
        // onCreateDialog sets it back to false when no app was passed.
        super.show(fragmentManager, "FoxAppAdsDialog");
        // super.show only commits a fragment transaction, so onCreateDialog runs later, after this
        // method has set the flag to true; that order lets onCreateDialog's false take effect when
        // no app is given.
        if (AdmobManager.instance == null) {
            AdmobManager.instance = new AdmobManager();
        }
        AdmobManager.instance.getInterstitialAd().showFoxAppIfNullAdId = true;
    }
}
