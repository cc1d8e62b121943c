/*
 * Shows a map with the stored car position and, once location permission is granted, the device's
 * own position, plus a premium overlay and vehicle controls. For premium users, onResume asks for
 * location permission the first time, or calls initMap if permission is already held. initMap
 * requests the map from the child SupportMapFragment. onMapReady then configures it, adds the car
 * marker and, with permission, builds a GoogleApiClient. Once the client connects, onConnected
 * asks for fused location updates every 10 seconds, and onLocationChanged redraws the location
 * marker and recenters the camera. MapViewModel flows are collected into the binding for as long
 * as the view exists, and the client is released in onDestroy and before each rebuild.
 */
package main.ui

import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import util.AppHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import activityresult.PermissionResultCallback
import com.google.android.gms.common.api.GoogleApiClient
import base.BaseFragment
import com.keyconnect.carremote.databinding.FragmentMapBinding
import app.ui.listeners.MapBillingClickListener
import app.ui.listeners.ParkingClickListener
import app.ui.listeners.VehicleMenuClickListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationListener
import mapdelegate.MapDelegate
import mapdelegate.UiSettingsDelegate
import mapsupport.MapFragmentDelegate
import mapsupport.MapReadyCallbackWrapper
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import com.google.android.gms.common.internal.Preconditions
import views.ViewLookup

import com.jalvazo.foxcode_framework.billing.utils.BillingPref.INSTANCE as BillingPref
import com.jalvazo.studio.key.connect.utils.Pref.INSTANCE as Pref
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.CameraUpdateFactory
import app.ui.ThrottledClick
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.keyconnect.carremote.R

import java.util.Locale

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Map fragment: requests location permissions, follows location updates, shows the car and
 * current location markers and the premium overlay.
 */
class GarageMapFragment : BaseFragment<FragmentMapBinding>(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Assigned by initMap. It is null when no SupportMapFragment sits under R.id.map, and
     * onMapReady then skips moving the location button.
     */
    var mapFragment: SupportMapFragment? = null
    /**
     * Set at the start of onMapReady and null before that, so onLocationChanged records a location
     * but draws nothing until the map is ready.
     */
    @JvmField
    var googleMap: GoogleMap? = null

    /**
     * Replaced by each buildApiClient call and disconnected by releaseApiClient. The disconnected
     * client is kept rather than set to null.
     */
    private var apiClient: GoogleApiClient? = null
    /**
     * The last location that passed the 1000 m filter in onLocationChanged. It is null until the
     * first update, so the first fix is always accepted.
     */
    var lastLocation: Location? = null
    /**
     * Read and cleared once by onStart, which re-checks permissions and calls initMap when both
     * are granted.
     */
    var awaitingPermission = false
    /**
     * Holds the marker for the last accepted location. onLocationChanged removes it before adding
     * the next one.
     */
    private var myLocationMarker: Marker? = null
    private var myCarMarker: Marker? = null

    private val viewModel: MapViewModel by viewModel()

    // ---------- View binding ----------
    // Inflates fragment_map and fails with the first required child view that is missing
    private val viewBinding = lazy {
        // Inflated with no parent. The root is later cast to ConstraintLayout, so the layout's
        // root must be one.
        val view = layoutInflater.inflate(R.layout.fragment_map, null, false)
        // missingId is set to each id just before that id is looked up, so a failed lookup exits
        // with missingId naming that view. For example, if clMyCar is absent, the block returns
        // while missingId is R.id.clMyCar.
        var missingId = R.id.clGarage
        run bind@{
            // Some views are only checked for presence and are not passed to the binding
            // constructor.
            if (ViewLookup.findChildViewById(R.id.clGarage, view) as ConstraintLayout? == null) return@bind
            missingId = R.id.clGas
            val clGas = ViewLookup.findChildViewById(R.id.clGas, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.clMyCar
            val clMyCar = ViewLookup.findChildViewById(R.id.clMyCar, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.clParking
            val clParking = ViewLookup.findChildViewById(R.id.clParking, view) as ConstraintLayout? ?: return@bind
            missingId = R.id.clTop
            if (ViewLookup.findChildViewById(R.id.clTop, view) as ConstraintLayout? == null) return@bind
            missingId = R.id.imgFuel
            if (ViewLookup.findChildViewById(R.id.imgFuel, view) as ImageView? == null) return@bind
            missingId = R.id.imgGarage
            val imgGarage = ViewLookup.findChildViewById(R.id.imgGarage, view) as ImageView? ?: return@bind
            missingId = R.id.imgInfoMap
            val imgInfoMap = ViewLookup.findChildViewById(R.id.imgInfoMap, view) as ImageView? ?: return@bind
            missingId = R.id.imgMyCar
            if (ViewLookup.findChildViewById(R.id.imgMyCar, view) as ImageView? == null) return@bind
            missingId = R.id.imgParking
            if (ViewLookup.findChildViewById(R.id.imgParking, view) as ImageView? == null) return@bind
            missingId = R.id.imgPremium
            val imgPremium = ViewLookup.findChildViewById(R.id.imgPremium, view) as ImageView? ?: return@bind
            missingId = R.id.llDistance
            if (ViewLookup.findChildViewById(R.id.llDistance, view) as LinearLayout? == null) return@bind
            missingId = R.id.llMap
            if (ViewLookup.findChildViewById(R.id.llMap, view) as LinearLayout? == null) return@bind
            missingId = R.id.llNavigation
            val llNavigation = ViewLookup.findChildViewById(R.id.llNavigation, view) as LinearLayout? ?: return@bind
            missingId = R.id.rlBlur
            val rlBlur = ViewLookup.findChildViewById(R.id.rlBlur, view) as RelativeLayout? ?: return@bind
            missingId = R.id.tvDistance
            val tvDistance = ViewLookup.findChildViewById(R.id.tvDistance, view) as TextView? ?: return@bind
            missingId = R.id.tvMake
            val tvMake = ViewLookup.findChildViewById(R.id.tvMake, view) as TextView? ?: return@bind
            missingId = R.id.tvMyCar
            if (ViewLookup.findChildViewById(R.id.tvMyCar, view) as TextView? == null) return@bind
            missingId = R.id.tvPremium
            val tvPremium = ViewLookup.findChildViewById(R.id.tvPremium, view) as TextView? ?: return@bind
            // Returning from the lazy skips the throw below. The binding gets the root plus eleven
            // views.
            return@lazy FragmentMapBinding(
                view as ConstraintLayout,
                clGas, clMyCar, clParking, imgGarage, imgInfoMap,
                imgPremium, llNavigation, rlBlur, tvDistance, tvMake,
                tvPremium
            )
        }
        // Reached only when a lookup above failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The first access inflates the layout. Later accesses return the same binding.
     */
    override val binding get() = viewBinding.value

    // ---------- Lifecycle ----------
    var shouldCheckPermission = true

    private val pendingCallbacks = LinkedHashSet<Any>()

    // ---------- Permission launcher ----------
    private val permissionLauncher = registerForActivityResult(RequestMultiplePermissions(), PermissionResultCallback(this))

    /**
     * The permission check runs at most once while shouldCheckPermission stays false. Non-premium
     * users never reach the request or initMap from here.
     */
    override fun onResume() {
        super.onResume()

        if (BillingPref.premium && shouldCheckPermission) {
            shouldCheckPermission = false
            if (!AppHelpers.hasPermissions(requireContext(),
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            ) {
                // The result goes to PermissionResultCallback, so initMap is not called directly
                // on this path.
                permissionLauncher.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
            } else {
                initMap()
            }
        }
    }

    /**
     * If permission is still missing, the flag is cleared anyway, so later starts do not retry.
     */
    override fun onStart() {
        super.onStart()

        if (awaitingPermission) {
            awaitingPermission = false
            if (AppHelpers.hasPermissions(requireContext(),
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            ) {
                initMap()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // imgPremium is always hidden. tvPremium and rlBlur show only for non-premium users,
        // matching the premium check in onResume.
        binding.imgPremium.visibility = View.GONE
        binding.tvPremium.visibility = if (BillingPref.premium) View.GONE else View.VISIBLE
        binding.rlBlur.visibility = if (BillingPref.premium) View.GONE else View.VISIBLE

        binding.imgPremium.setOnClickListener(PaywallClickListener(0, this))
        ThrottledClick.set(binding.imgGarage, GarageClickAction(this))
        binding.clMyCar.setOnClickListener(MyCarLocateClickListener(this))
        binding.imgInfoMap.setOnClickListener(MapBillingClickListener(1, this))
        binding.clGas.setOnClickListener(VehicleMenuClickListener(1, this))
        binding.clParking.setOnClickListener(ParkingClickListener(1, this))
        binding.tvPremium.setOnClickListener(OpenSubscriptionClickListener(this))
        binding.rlBlur.setOnTouchListener(ConsumeTouchListener())

        // Read once so that every collector below receives the same binding instance.
        val vm = viewModel
        val mapBinding = binding

        // Each flow is collected in the view's lifecycleScope, so collection ends when the view is
        // destroyed.
        vm.premiumState.onEach(PremiumVisibilityCoroutine(mapBinding)).launchIn(viewLifecycleOwner.lifecycleScope)
        vm.vehicleLocationFlow.onEach(VehicleLocationCoroutine(this)).launchIn(viewLifecycleOwner.lifecycleScope)
        vm.vehicleInfoFlow.onEach(VehicleNameCoroutine(mapBinding, this)).launchIn(viewLifecycleOwner.lifecycleScope)
        vm.isMetricFlow.onEach(FuelRangeCoroutine(mapBinding)).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onMapReady(map: GoogleMap) {
        // Stored first so that the car marker below and later location updates can use the map.
        googleMap = map
        // A RemoteException from the map delegate is rethrown as an unchecked RuntimeRemoteException,
        // so setup stops instead of continuing half configured.
        try { (map.delegate as MapDelegate).prepareMap() } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
        val uiSettings = map.uiSettings
        try { (uiSettings.delegate as UiSettingsDelegate).enableZoomControls() } catch (e: RemoteException) { throw RuntimeRemoteException(e) }
        val buttonSettings = map.uiSettings
        try { (buttonSettings.delegate as UiSettingsDelegate).enableMyLocationButton() } catch (e: RemoteException) { throw RuntimeRemoteException(e) }

        // The car marker comes from the stored preference, not from vehicleLocationFlow, and is
        // added only when both coordinates are non-null.
        val info = Pref.vehicleInfo
        val lat = info?.vehicleLocation?.latitude
        val lon = info?.vehicleLocation?.longitude
        if (lat != null && lon != null) {
            val marker = MarkerOptions()
            marker.position(LatLng(lat, lon))
            marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_car))
            marker.title(getString(R.string.my_car))
            myCarMarker = googleMap?.addMarker(marker)
        }

        // Move My Location button position
        mapFragment?.view?.let { mapView ->
            val parent = mapView.findViewById<View>(Integer.parseInt("1"))!!.parent
            (parent as View).findViewById<ImageView>(Integer.parseInt("2"))!!.apply {
                // The top margin of 132 dp is converted with the system display metrics. At a
                // density of 2.0 this gives 264 px.
                setImageResource(R.drawable.ic_google_location)
                (this.layoutParams as RelativeLayout.LayoutParams).setMargins(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 132f, Resources.getSystem().displayMetrics).toInt(), 0, 0)
            }
        }

        // Below API 23 there are no runtime permissions, so the client is built without a check.
        // Otherwise both location permissions must be held before location is enabled.
        if (Build.VERSION_CODES.M > Build.VERSION.SDK_INT || AppHelpers.hasPermissions(requireContext(),
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
        ) {
            buildApiClient()
            map.isMyLocationEnabled = true
        }
    }

    // ---------- Google API Client ----------
    @Synchronized
    fun buildApiClient() {
        // A client from an earlier map setup is released before its replacement is built.
        releaseApiClient()
        // This fragment is registered for both connection callbacks. connect() returns at once and
        // the result arrives later in onConnected or onConnectionFailed.
        apiClient = GoogleApiClient.Builder(requireContext()).apply {
            addConnectionCallbacks(this@GarageMapFragment)
            addOnConnectionFailedListener(this@GarageMapFragment)
            val locationApi = LocationServices.API
            Preconditions.checkNotNull(locationApi, "Api must not be null")
            addApi(locationApi)
        }.build()
        apiClient?.connect()
    }

    /**
     * The client is released before the superclass teardown, so no location updates reach a
     * destroyed fragment.
     */
    override fun onDestroy() {
        releaseApiClient()
        super.onDestroy()
    }

    // Ends the client's location updates and disconnects it.
    private fun releaseApiClient() {
        // Updates are removed only from a connected client, but disconnect runs in either case.
        apiClient?.let { client ->
            if (client.isConnected) LocationServices.FusedLocationApi.removeLocationUpdates(client, this)
            client.disconnect()
        }
    }

    // ---------- Helpers ----------

    fun initMap() {
        // The safe cast yields null if the id is missing or holds another fragment type. Nothing
        // is requested then, and mapFragment becomes null.
        val fragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        if (fragment != null) {
            // This throws when called off the main thread, before any map request is made.
            Preconditions.checkMainThread("getMapAsync must be called on the main thread.")
            val holder = fragment.mapHolder
            val delegate = holder.delegate
            // With a delegate, the map is requested at once through the remote. Without one, this
            // fragment is queued on the holder instead.
            if (delegate != null) {
                try {
                    (delegate as MapFragmentDelegate).remote.getMapAsync(MapReadyCallbackWrapper(this))
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            } else {
                holder.queuedCallbacks.add(this)
            }
        }
        mapFragment = fragment
    }

    /**
     * Interval and fastest interval are both 10,000 ms, so updates arrive no more than about every
     * 10 seconds at balanced power use.
     */
    override fun onConnected(bundle: Bundle?) {
        val locationRequest = LocationRequest()
        locationRequest.setInterval(10_000)
        locationRequest.setFastestInterval(10_000)
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)

        // Updates go to the calling thread's Looper, so that thread must have one. Nothing is
        // requested when apiClient is null.
        apiClient?.let { nativeClient ->
            checkNotNull(Looper.myLooper()) { "Calling thread must be a prepared Looper thread." }
            LocationServices.FusedLocationApi.requestLocationUpdates(nativeClient, locationRequest, this)
        }
    }

    override fun onConnectionSuspended(cause: Int) { /* No-op */ }

    /**
     * An update within 1000 m of the last accepted location is dropped. From a point A, a fix 800
     * m away is ignored, while one 1200 m away replaces lastLocation and the marker.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation?.let { last ->
            if (last.distanceTo(location) <= 1000f) return
        }
        lastLocation = location

        myLocationMarker?.let { marker ->
            try {
                // The previous marker is removed before a new one is added, so accepted updates do
                // not pile up markers.
                marker.delegate.remove()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        val lat = location.latitude
        val lng = location.longitude
        val latlng = LatLng(lat, lng)
        val locationMarker = MarkerOptions()
        locationMarker.position(latlng)
        locationMarker.title(getString(R.string.my_location))
        locationMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_location))

        googleMap?.let { map ->
            myLocationMarker = map.addMarker(locationMarker)
            // The camera jumps to the position first, then animates the zoom to level 15.
            map.moveCamera(CameraUpdateFactory.newLatLng(latlng))
            map.animateCamera(CameraUpdateFactory.zoomTo(15f))
        }
    }

    /**
     * No resolution or retry is attempted, so location updates stop for this client.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        // The error message is shown only when there is a context.
        context?.let { ctx -> AppHelpers.showToast(ctx, R.string.error) }
    }

    // ---------- Intents ----------
    fun openInGoogleMaps(address: String) {
        try {
            // Uri.encode escapes the address, so spaces and ampersands cannot break the query
            // string. For example, "Main St & 5th" becomes "Main%20St%20%26%205th".
            val uri = String.format(Locale.getDefault(), "https://www.google.com/maps/search/?api=1&query=%s", *arrayOf(Uri.encode(address)))
            // setPackage limits the intent to the Google Maps app. Without that app, startActivity
            // throws and the catch below only prints the stack trace.
            val intent = Intent("android.intent.action.VIEW", Uri.parse(uri)).apply { setPackage("com.google.android.apps.maps") }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
