package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.pref.live.asLiveData
import com.jalvazo.studio.key.connect.utils.Pref
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

abstract class BaseViewModel: ViewModel() {
    // re-reads the purchase state on every billing event
    val hasPurchased = BillingManager.eventSharedFlowView.map { BillingManager.isPremium }.onStart {
        BillingManager.isPremium
    }

    /**
     * Eager sharing, seeded with the stored value, gives `value` a real reading at construction,
     * before the preference flow emits.
     */
    val vehicleInfoFlow = Pref.asLiveData(Pref::vehicleInfo).stateIn(viewModelScope, SharingStarted.Eagerly, Pref.vehicleInfo)

    val lastUpdateUnitFlow = Pref.asLiveData(Pref::lastUpdateUnit)
    /**
     * Seeded and shared the same way as vehicleInfoFlow.
     */
    val isMetricFlow = Pref.asLiveData(Pref::isMetric).stateIn(viewModelScope, SharingStarted.Eagerly, Pref.isMetric)
}
