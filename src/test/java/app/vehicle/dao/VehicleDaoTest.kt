/*
 * Runs the Room vehicle DAO against a named database file under Robolectric. The test follows each
 * emission of the getAll flow through inserts and deletes, then closes the database and reopens it
 * to read the stored row back through observeAll. Each write is checked by waiting for the next
 * list that the flow emits.
 */
package app.vehicle.dao

import androidx.room.Room
import app.vehicle.model.VehicleInfo
import com.jalvazo.studio.key.connect.data.database.LocalDataBase
import com.jalvazo.studio.key.connect.utils.PrefTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VehicleDaoTest {

    /**
     * Each call builds a new Room instance on the same file, so the reopened database sees what
     * the first one wrote. Main-thread queries are allowed because the DAO calls run on the
     * runBlocking thread.
     */
    private fun open() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalDataBase::class.java, "KeyConnectDataBase")
        .allowMainThreadQueries().build()

    @Test
    fun vehiclesAreStoredListedAndRemoved() = runBlocking {
        val db = open()
        val dao = db.vehicleDao()
        val lists = Channel<List<VehicleInfo>>(Channel.UNLIMITED)
        // The collector runs on the IO dispatcher and feeds an unlimited channel, so send never
        // suspends and no emission is dropped while the test waits.
        val job = launch(Dispatchers.IO) { dao.getAll().collect { lists.send(it) } }
        // Fails with a timeout after 10 s if a write produces no new emission, instead of hanging.
        suspend fun next() = withTimeout(10_000) { lists.receive() }
        assertEquals(emptyList<VehicleInfo>(), next())
        val car = PrefTest.CAR
        val kia = VehicleInfo("v2", "Kia", "Niro", "2021", null, null, null, null, null, null)
        val ford = VehicleInfo("v3", "Ford", "Puma", "2022", "VIN3", null, null, null, null, null)
        dao.insert(car)
        assertEquals(listOf(car), next())
        dao.insert(kia)
        // The lists are compared as sets because the test does not rely on row order.
        assertEquals(setOf(car, kia), next().toSet())
        dao.insert(ford)
        assertEquals(setOf(car, kia, ford), next().toSet())
        dao.delete(kia)
        assertEquals(setOf(car, ford), next().toSet())
        dao.deleteByMake("Ford")
        assertEquals(emptyList<VehicleInfo>(), next())
        // Leaves exactly one row and drains its emission before the collector is cancelled and the
        // database is closed.
        dao.insert(car)
        next()
        job.cancel()
        db.close()
        // Reopened, the stored schema matches and the nested parts come back from their JSON columns.
        val again = open()
        // first() takes the first emission, so a single row is expected right after reopening.
        assertEquals(listOf(car), withTimeout(10_000) { again.vehicleDao().observeAll().first() })
        again.close()
    }
}
