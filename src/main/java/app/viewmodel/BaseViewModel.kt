/*
 * Exposes purchase state and stored vehicle preferences as flows for every view model built on
 * this base.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.pref.live.asLiveData
import com.jalvazo.foxcode_framework.billing.utils.BillingPref
import com.jalvazo.studio.key.connect.utils.Pref.INSTANCE as Pref
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

abstract class BaseViewModel: ViewModel() {
    // re-reads the purchase state on every billing event
    @JvmField val premiumState = BillingManager.INSTANCE.eventSharedFlowView.map { BillingPref.INSTANCE.premium }.onStart {
        // Emits the current premium flag before any billing event, so collectors get a value at
        // once.
        BillingPref.INSTANCE.premium
    }

    @JvmField
    val vehicleInfoFlow = Pref.asLiveData(Pref::vehicleInfo).stateIn(viewModelScope, SharingStarted.Eagerly, Pref.vehicleInfo)

    @JvmField
    val lastUpdateUnitFlow = Pref.asLiveData(Pref::lastUpdateUnit)
    @JvmField
    val isMetricFlow = Pref.asLiveData(Pref::isMetric).stateIn(viewModelScope, SharingStarted.Eagerly, Pref.isMetric)
}
