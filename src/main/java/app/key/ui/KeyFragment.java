/*
 * Shows the key screen for the vehicle stored in Pref, with its view binding inflated lazily and
 * its KeyViewModel built lazily through a Koin factory. onViewCreated sets premium visibility,
 * requests the banner, attaches the click listeners and starts flow collectors tied to the view
 * lifecycle. Vehicle photos come from the camera (launchCamera, request 1000) or the gallery
 * (pickImage, request 1003). onActivityResult stores the resulting file path in the Pref vehicle
 * image map, keyed by vehicle id, then calls updateImagePreview to show it. photoPath is the state
 * carried from launchCamera to onActivityResult.
 */
package app.key.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResultLauncher;
import util.AppHelpers;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import app.actions.DialogActionClickListener;
import app.actions.DialogCancelClickListener;
import app.billing.BillingManager;
import app.ixroria.ui.SelectionClickListener;
import app.vehicle.model.VehicleInfo;
import app.ui.branch.ActionClickListener;
import base.BaseFragment;

import ads.BannerAdLoader;

import com.jalvazo.foxcode_framework.billing.utils.BillingPref;
import com.jalvazo.studio.key.connect.utils.Pref;
import app.ui.ThrottledClick;
import com.keyconnect.carremote.R;


import com.keyconnect.carremote.databinding.FragmentKeyBinding;

import events.AppEvents;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import views.ViewLookup;

/**
 * Fragment typed on FragmentKeyBinding, so getBinding must return that binding type for the base
 * fragment.
 */
public final class KeyFragment extends BaseFragment<FragmentKeyBinding> {

    public static final int UNSET_INDEX = 0;

    /**
     * Nothing is created until getViewModel first calls getValue; after that the instance lives in
     * this fragment's ViewModelStore and is reused for later calls.
     */
    public final Lazy viewModelDelegate;

    /**
     * Kotlin lazy runs BindingInflater once; every later getBinding returns that same binding for
     * as long as this fragment object lives.
     */
    public final Lazy bindingDelegate;
    /**
     * Null until launchCamera starts a capture for a selected vehicle; it then holds the absolute
     * path the camera was told to write to, and request 1000 reads it back.
     */
    public String photoPath;

    /**
     * Both launchers are registered in the constructor because AndroidX only accepts
     * registerForActivityResult before the fragment is created; registering later throws.
     */
    public final ActivityResultLauncher galleryPermissionLauncher;
    public final ActivityResultLauncher cameraPermissionLauncher;

    public KeyFragment() {
        super();
        // One accessor is shared by the store supplier and the factory builder, so both resolve to
        // this same fragment.
        FragmentAccessor ownerProducer = new FragmentAccessor(this);
        Scope qualifier = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelCreator vmProducer = new ViewModelCreator(ownerProducer, qualifier);
        // The class token names the view model; the store comes from ViewModelStoreAccessor and
        // the factory from ViewModelCreator, and both are invoked only on first access.
        viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(KeyViewModel.class),
                new ViewModelStoreAccessor(ownerProducer),
                vmProducer
        );

        // Inflates the layout and binds every view it requires
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            /**
             * Inflates the layout, then checks each required id in turn. It returns a binding only
             * if every lookup succeeds, so a layout missing any listed id fails on first
             * getBinding instead of later at a use site.
             */
            @Override
            public final Object invoke() {
                Fragment fragment = KeyFragment.this;
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                // Falls back to building an inflater directly, passing no saved state.
                if (layoutInflater == null) {
                    layoutInflater = fragment.onGetLayoutInflater(null);
                }
                // Inflated without a parent and not attached; the root is later cast to
                // ConstraintLayout, so the layout root must be one or the cast throws
                // ClassCastException.
                View view = layoutInflater.inflate(R.layout.fragment_key, null, false);
                // Always holds the id being checked, so after a break it still names the view that
                // was missing.
                int id;
                // The first view that cannot be found ends the lookup
                lookup:
                {
                    id = R.id.adsBanner;
                    FrameLayout adsBanner = (FrameLayout) ViewLookup.findChildViewById(id, view);
                    if (adsBanner == null) break lookup;
                    // Lookups that are only compared with null make the view mandatory in the
                    // layout, even though the binding never keeps it.
                    id = R.id.clCompatibleList;
                    if ((ConstraintLayout) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.clControl;
                    if ((ConstraintLayout) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.clGarage;
                    if ((ConstraintLayout) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.clLock;
                    ConstraintLayout clLock = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
                    if (clLock == null) break lookup;
                    id = R.id.clLogin;
                    ConstraintLayout clLogin = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
                    if (clLogin == null) break lookup;
                    id = R.id.clNoLogin;
                    ConstraintLayout clNoLogin = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
                    if (clNoLogin == null) break lookup;
                    id = R.id.clTop;
                    if ((ConstraintLayout) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.clUnlock;
                    ConstraintLayout clUnlock = (ConstraintLayout) ViewLookup.findChildViewById(id, view);
                    if (clUnlock == null) break lookup;
                    id = R.id.clValue;
                    if ((ConstraintLayout) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.imgCar;
                    ImageView imgCar = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgCar == null) break lookup;
                    id = R.id.imgCarModel;
                    if ((ImageView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.imgDivide;
                    if ((ImageView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.imgDividerLeft;
                    if ((ImageView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.imgDividerRight;
                    if ((ImageView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    // The fuel images are looked up in name order, so imgFuel10 comes right after
                    // imgFuel1; the binding constructor takes them in that same order.
                    id = R.id.imgFuel1;
                    ImageView imgFuel1 = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgFuel1 == null) break lookup;
                    id = R.id.imgFuel10;
                    ImageView imgFuel10 = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgFuel10 == null) break lookup;
                    id = R.id.imgFuel2;
                    ImageView imgFuel2 = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgFuel2 == null) break lookup;
                    id = R.id.imgFuel3;
                    ImageView imgFuel3 = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgFuel3 == null) break lookup;
                    id = R.id.imgFuel4;
                    ImageView imgFuel4 = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgFuel4 == null) break lookup;
                    id = R.id.imgFuel5;
                    ImageView imgFuel5 = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgFuel5 == null) break lookup;
                    id = R.id.imgFuel6;
                    ImageView imgFuel6 = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgFuel6 == null) break lookup;
                    id = R.id.imgFuel7;
                    ImageView imgFuel7 = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgFuel7 == null) break lookup;
                    id = R.id.imgFuel8;
                    ImageView imgFuel8 = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgFuel8 == null) break lookup;
                    id = R.id.imgFuel9;
                    ImageView imgFuel9 = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgFuel9 == null) break lookup;
                    id = R.id.imgGarage;
                    ImageView imgGarage = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgGarage == null) break lookup;
                    id = R.id.imgLock;
                    if ((ImageView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.imgPremium;
                    ImageView imgPremium = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgPremium == null) break lookup;
                    id = R.id.imgRefresh;
                    ImageView imgRefresh = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imgRefresh == null) break lookup;
                    id = R.id.imgUnlock;
                    if ((ImageView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.llGallery;
                    LinearLayout llGallery = (LinearLayout) ViewLookup.findChildViewById(id, view);
                    if (llGallery == null) break lookup;
                    id = R.id.llInfo;
                    if ((LinearLayout) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.llValue;
                    if ((LinearLayout) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.rlFinder;
                    RelativeLayout rlFinder = (RelativeLayout) ViewLookup.findChildViewById(id, view);
                    if (rlFinder == null) break lookup;
                    id = R.id.rlStatus;
                    RelativeLayout rlStatus = (RelativeLayout) ViewLookup.findChildViewById(id, view);
                    if (rlStatus == null) break lookup;
                    id = R.id.tvAddVehicle;
                    TextView tvAddVehicle = (TextView) ViewLookup.findChildViewById(id, view);
                    if (tvAddVehicle == null) break lookup;
                    id = R.id.tvCompatibleList;
                    TextView tvCompatibleList = (TextView) ViewLookup.findChildViewById(id, view);
                    if (tvCompatibleList == null) break lookup;
                    id = R.id.tvFuelLevel;
                    if ((TextView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.tvMake;
                    if ((TextView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.tvMake2;
                    if ((TextView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.tvModel;
                    TextView tvModel = (TextView) ViewLookup.findChildViewById(id, view);
                    if (tvModel == null) break lookup;
                    id = R.id.tvOdometer;
                    if ((TextView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.tvOdometerValue;
                    TextView tvOdometerValue = (TextView) ViewLookup.findChildViewById(id, view);
                    if (tvOdometerValue == null) break lookup;
                    id = R.id.tvQuickAccess;
                    if ((TextView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.tvRange;
                    if ((TextView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.tvRangeValue;
                    TextView tvRangeValue = (TextView) ViewLookup.findChildViewById(id, view);
                    if (tvRangeValue == null) break lookup;
                    id = R.id.tvRemoteControl;
                    if ((TextView) ViewLookup.findChildViewById(id, view) == null) break lookup;
                    id = R.id.tvUpdate;
                    TextView tvUpdate = (TextView) ViewLookup.findChildViewById(id, view);
                    if (tvUpdate == null) break lookup;
                    id = R.id.tvYear;
                    TextView tvYear = (TextView) ViewLookup.findChildViewById(id, view);
                    if (tvYear == null) break lookup;
                    // Arguments are positional; many share a type, so swapping two of them still
                    // compiles but binds the wrong views. Keep this order matched to the
                    // FragmentKeyBinding constructor.
                    return new FragmentKeyBinding((ConstraintLayout) view, adsBanner,
                            clLock, clLogin, clNoLogin, clUnlock,
                            imgCar, imgFuel1, imgFuel10, imgFuel2, imgFuel3,
                            imgFuel4, imgFuel5, imgFuel6, imgFuel7, imgFuel8,
                            imgFuel9, imgGarage, imgPremium, imgRefresh, llGallery,
                            rlFinder, rlStatus, tvAddVehicle, tvCompatibleList,
                            tvModel, tvOdometerValue, tvRangeValue, tvUpdate, tvYear);
                }
                // Reached only through a break, so id is the first missing view; the resource name
                // turns it into a readable package, type and entry name for the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        BindingInflater inflater = new BindingInflater();
        bindingDelegate = LazyKt.lazy(inflater);

        ActivityResultContracts.RequestPermission galleryContract = new ActivityResultContracts.RequestPermission();
        galleryPermissionLauncher = registerForActivityResult(galleryContract, new GalleryPermissionCallback(this));
        ActivityResultContracts.RequestPermission cameraContract = new ActivityResultContracts.RequestPermission();
        cameraPermissionLauncher = registerForActivityResult(cameraContract, new CameraPermissionCallback(this));
    }

    /**
     * The first call inflates the layout, and any missing view throws here.
     */
    @Override
    public final FragmentKeyBinding getBinding() {
        return (FragmentKeyBinding) bindingDelegate.getValue();
    }

    public final KeyViewModel getViewModel() {
        return (KeyViewModel) viewModelDelegate.getValue();
    }

    /**
     * Each collector below is launched in the view lifecycle owner's scope, so it is cancelled
     * when the view is destroyed. A recreated view gets a new set from the next call.
     */
    @Override
    public final void onViewCreated(View view) {
        // This may be the first getBinding, which triggers inflation and the view checks.
        ImageView imgPremium = getBinding().imgPremium;
        BillingManager billingManager = BillingManager.INSTANCE;
        BillingPref billingPref = BillingPref.instance;
        // Premium users see neither the premium button nor the banner.
        imgPremium.setVisibility(!billingPref.getPremium() ? View.VISIBLE : View.GONE);
        FragmentKeyBinding fragmentKeyBinding = getBinding();
        FrameLayout adsBanner = fragmentKeyBinding.adsBanner;
        adsBanner.setVisibility(!billingPref.getPremium() ? View.VISIBLE : View.GONE);
        FragmentActivity requireActivity = requireActivity();
        // The banner load is requested for every user; for premium users the container was just
        // set to GONE, so nothing from it is visible.
        BannerAdLoader.loadBanner(requireActivity, adsBanner, R.string.admob_banner_id, null);
        FragmentKeyBinding keyBinding = getBinding();
        ImageView imgGarage = keyBinding.imgGarage;
        // Only the garage image is attached through ThrottledClick; the other views below use
        // plain setOnClickListener.
        ThrottledClick.set(imgGarage, new OnGarageClick(this));
        imgPremium.setOnClickListener(new SubscriptionClickListener(this));
        keyBinding.tvAddVehicle.setOnClickListener(new DialogActionClickListener(1, this));
        keyBinding.tvCompatibleList.setOnClickListener(new DialogCancelClickListener(1, this));
        keyBinding.imgRefresh.setOnClickListener(new VehicleSelectClickListener(this));
        keyBinding.rlStatus.setOnClickListener(new StatusTabClickListener(this));
        keyBinding.rlFinder.setOnClickListener(new SelectionClickListener(1, this));
        // Fully qualified because a different ActionClickListener, from app.ui.branch, is imported
        // and used for llGallery.
        keyBinding.clLock.setOnClickListener(new app.ixroria.ui.ActionClickListener(2, this));
        keyBinding.clUnlock.setOnClickListener(new UnlockOrBackClickListener(0, this));
        keyBinding.llGallery.setOnClickListener(new ActionClickListener(1, this));
        KeyViewModel viewModel = getViewModel();
        FragmentKeyBinding binding = getBinding();
        // Each premiumState value is passed to PremiumVisibilityUpdater together with the binding
        // captured here.
        FlowKt.launchIn(FlowKt.onEach(viewModel.premiumState, new PremiumVisibilityUpdater(binding, null)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // Launched as a coroutine of its own rather than through onEach; it receives the view
        // model, the binding and this fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginStateCollector(viewModel, binding, this, null));
        FlowKt.launchIn(FlowKt.onEach(viewModel.lastUpdateUnitFlow, new UpdatedAgoTextUpdater(binding, this, null)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        FlowKt.launchIn(FlowKt.onEach(viewModel.isMetricFlow, new VehicleStatusTextUpdater(binding, null)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // Vehicle info state values go to UnlockResultHandler, and lock responses on the next line
        // go to LockResultHandler.
        FlowKt.launchIn(FlowKt.onEach(getViewModel().getVehicleInfoState(), new UnlockResultHandler(this, null)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        FlowKt.launchIn(FlowKt.onEach(getViewModel().getLockResponseState(), new LockResultHandler(this, null)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // App-wide event flow from AppEvents; it is collected only while this view exists, so
        // events emitted at other times are not seen here.
        Flow sessionFlow = AppEvents.flow;
        FlowKt.launchIn(FlowKt.onEach(sessionFlow, new SessionExpiredHandler(this, null)), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    /**
     * Does nothing, with no message, when no app can handle the capture intent or when no vehicle
     * is stored in Pref.
     */
    public final void launchCamera() {
        // The action string is the value of MediaStore.ACTION_IMAGE_CAPTURE.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            VehicleInfo vehicle = Pref.INSTANCE.getVehicleInfo();
            if (vehicle != null) {
                StringBuilder sb = new StringBuilder();
                // The file is named after the vehicle id, for example id "abc" gives
                // filesDir/abc.jpg. Gallery import writes to the same name, so the last photo from
                // either source replaces the earlier one.
                File file = new File(requireContext().getFilesDir(), sb.append(vehicle.vehicleId).append(".jpg").toString());
                if (file.exists() && !Pref.INSTANCE.getVehicleImages().containsKey(vehicle.vehicleId)) {
                    // A file that no stored image points to is removed first, so it cannot show up
                    // if the camera writes nothing. The vehicle's stored photo stays until the
                    // camera replaces it, so a cancelled capture keeps it.
                    file.delete();
                }
                // The authority must match a FileProvider declared in the manifest whose path
                // configuration covers filesDir; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(requireContext(), "com.keyconnect.carremote.provider", file);

                // "output" is the value of MediaStore.EXTRA_OUTPUT; the camera writes the
                // full-size image to this Uri, so the result intent carries no bitmap to decode.
                intent.putExtra("output", uri);
                // Request code 1000 is the value onActivityResult matches for camera results.
                startActivityForResult(intent, 1000);
                // Set after launching; the result is delivered later on the main thread, so this
                // value is already in place when request 1000 is handled.
                photoPath = file.getAbsolutePath();
            }
        }
    }

    /**
     * No handler check is made here; startActivityForResult throws ActivityNotFoundException when
     * no app can pick images.
     */
    public final void pickImage() {
        Intent intent = new Intent("android.intent.action.PICK");
        Intent pickIntent = intent.setType("image/*");
        // Request code 1003 is the value onActivityResult matches for gallery results.
        startActivityForResult(pickIntent, 1003);
    }

    /**
     * Shows the stored photo path for the current vehicle when the image map has one; otherwise it
     * shows the bg_car_key drawable.
     */
    public final void updateImagePreview() {
        FragmentKeyBinding binding = getBinding();
        if (Pref.INSTANCE.getVehicleInfo() != null) {
            VehicleInfo vehicle = Pref.INSTANCE.getVehicleInfo();
            // Pref is read a second time; if it now returns null the image is left as it was.
            if (vehicle == null) return;
            String path = (String) Pref.INSTANCE.getVehicleImages().get(vehicle.vehicleId);
            if (path != null) {
                // ImageView ignores setImageURI with a Uri equal to the current one. Because the
                // file name never changes, for example abc.jpg rewritten by a new capture,
                // clearing first forces the new contents to load.
                binding.imgCar.setImageURI(null);
                // A plain absolute path parses to a Uri with no scheme, which ImageView opens as a
                // file path.
                binding.imgCar.setImageURI(Uri.parse(path));

            } else {
                binding.imgCar.setImageResource(R.drawable.bg_car_key);
            }
        } else {
            // With no vehicle stored, the placeholder car drawable is shown.
            binding.imgCar.setImageResource(R.drawable.bg_car_key);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. Cancelled results and unknown request codes leave
        // everything unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // Stays null unless a file was actually written or recorded; null skips both the map
            // update and the preview refresh.
            String savedPath = null;

            if (requestCode == 1003) {
                // Handle gallery result
                Uri uri = data != null ? data.getData() : null;
                // A result with no data or no Uri does nothing and shows no message.
                if (uri != null) {
                    Context context = requireContext();
                    try {
                        Bitmap bitmap;
                        // With no stored vehicle there is no file name to save under, so nothing
                        // is decoded and no error is shown.
                        VehicleInfo vehicle = Pref.INSTANCE.getVehicleInfo();
                        if (vehicle != null) {
                            // ImageDecoder exists only from API 28 (P); older devices use
                            // MediaStore.Images.Media.getBitmap.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                            } else {
                                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                                bitmap = ImageDecoder.decodeBitmap(source);
                            }
                            // Save to internal storage
                            File file = new File(context.getFilesDir(), vehicle.vehicleId + ".jpg");
                            if (file.exists()) file.delete();
                            // try-with-resources closes the stream even when compress or flush
                            // throws; the outer catch then shows the error toast and savedPath
                            // stays null.
                            try (FileOutputStream fos = new FileOutputStream(file)) {
                                // Re-encoded as JPEG at quality 100 whatever the source format, so
                                // any transparency in the picked image is lost.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                            }
                            savedPath = file.getAbsolutePath();
                        }
                    } catch (Exception e) {
                        // A failed import leaves the stored mapping unchanged and shows the error.
                        AppHelpers.showToast(context, R.string.error);
                    }
                }
                // Runs only after a successful write; the preview is refreshed even if the vehicle
                // is no longer stored, which then shows the placeholder.
                if (savedPath != null) {
                    VehicleInfo vehicle = Pref.INSTANCE.getVehicleInfo();
                    if (vehicle != null) {
                        // Read, put, then write back: put replaces any earlier path for the same
                        // id, so for id "abc" the map keeps one entry pointing at
                        // filesDir/abc.jpg.
                        Map<String, String> images = Pref.INSTANCE.getVehicleImages();
                        images.put(vehicle.vehicleId, savedPath);
                        Pref.INSTANCE.setVehicleImages(images);
                    }
                    updateImagePreview();
                }
            } else if (requestCode == 1000) {
                // Camera result (already saves to file)
                savedPath = photoPath;
                if (savedPath != null) {
                    VehicleInfo vehicle = Pref.INSTANCE.getVehicleInfo();
                    if (vehicle != null) {
                        Map<String, String> images = Pref.INSTANCE.getVehicleImages();
                        images.put(vehicle.vehicleId, savedPath);
                        Pref.INSTANCE.setVehicleImages(images);
                    }
                    // Needed even when the map entry is unchanged, because the file behind the
                    // same path now has new contents.
                    updateImagePreview();
                }
            }
        }
    }
}
