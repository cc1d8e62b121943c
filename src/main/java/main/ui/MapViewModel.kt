package main.ui

import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.map

/** The map screen's state: the purchase, the stored vehicle and its location, the units. */
class MapViewModel : BaseViewModel() {

    /** Where the stored vehicle is (null without a vehicle or a location). */
    val vehicleLocationFlow = vehicleInfoFlow.map { it?.vehicleLocation }
}
