/*
 * Robolectric tests that call BranchRepository, taken from the app's Koin, against a
 * BackendStandIn server started once for the class. They cover branches, compatible brands,
 * tutorials, the code exchange, vehicles, vehicle info and caching, lock and unlock, the VIN
 * check, and token refresh. signIn exchanges a code and puts the token into Pref.authorization.
 * The HTTP layer then sends that token as a Bearer Authorization header on calls that need it.
 * requests() drains what the server has recorded, so a test can inspect the headers of its latest
 * calls in order. Pref and the database are process state, so each test sets the token it starts
 * from.
 */
package repository

import app.vehicle.model.Authentication
import com.jalvazo.studio.key.connect.utils.Pref
import events.AppEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.LockRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import remoteflow.CompatibleFlow
import retrofit2.HttpException
import server.BackendStandIn
import java.util.concurrent.TimeUnit

/** Each job of the network layer through BranchRepository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BranchRepositoryTest {
    /**
     * The vehicle id used for the info and lock calls; the server answers it with VIN
     * WAUZZZF40MA000001.
     */
    private val audi = "3f2a8c1e-5b7d-4e9a-9c1b-2d4e6f8a0b1c"
    // The app's, as app/di joins it (its OkHttp cache serves nothing: the stand-in's answers carry no freshness or validators).
    private val repository = GlobalContext.get().get<BranchRepository>()
    /**
     * The tests read this data source's database to see what was cached or cleared.
     */
    private val local = repository.localDataSource

    companion object {
        // Started before the application, which builds its HTTP clients on backend.url.
        lateinit var backend: BackendStandIn

        @JvmStatic @BeforeClass
        fun startBackend() { backend = BackendStandIn.start() }

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }

    /** The requests received so far and not read yet, the FoxApp fetches of MyApplication left out. */
    private fun requests() = generateSequence { backend.server.takeRequest(0, TimeUnit.SECONDS) }.filter { "adsGroup" !in it.path!! }.toList()

    /**
     * The token is stored as the current authorization before it is returned, so every call after
     * signIn is signed.
     */
    private suspend fun signIn() = repository.getToken("code-from-sign-in").first().also { Pref.INSTANCE.authorization = it }

    @Test
    fun brandsCompatibleBrandsAndTutorials() = runBlocking {
        // fetchBranches emits one list; first() takes it, and the Demo entry in it must have type
        // "demo".
        assertEquals("demo", repository.fetchBranches().first().first { it.brand == "Demo" }.type)
        // CompatibleFlow is passed as the block of the flow builder and runs against the remote
        // data source when first() collects it.
        val compatible = flow(CompatibleFlow(repository.remoteDataSource)).first()
        assertTrue(compatible.data.any { it.brand == "Volkswagen" })
        val tutorials = repository.remoteDataSource.getTutorials().data
        // Of the three tutorials, only the second has a sub-list, with two entries; ?. gives null
        // for the others.
        assertEquals(listOf(null, 2, null), tutorials.map { it.list?.size })
    }

    @Test
    fun codeExchangeVehiclesAndCachedVehicleInfo() = runBlocking {
        val authentication = signIn()
        // The exchange returns different access and refresh tokens.
        assertNotEquals(authentication.accessToken, authentication.refreshToken)
        assertEquals(listOf("DEMO", "AUDI"), repository.remoteDataSource.getVehicles().map { it.make })
        val info = repository.getVehicleInfo(audi).first()
        assertEquals("WAUZZZF40MA000001", info.vin)
        repository.saveVehicleInfo(info)
        // Saving puts exactly this one VehicleInfo into the cache.
        assertEquals(listOf(info), local.database.vehicleDao().getAll().first())
    }

    @Test
    fun lockAndUnlock() = runBlocking {
        signIn()
        // Lock and unlock run on the same vehicle, and each call's first emission is the server's
        // reply.
        assertEquals("The vehicle is locked", repository.lockVehicle(LockRequest("LOCK"), audi).first().message)
        val unlocked = repository.lockVehicle(LockRequest("UNLOCK"), audi).first()
        assertEquals("success" to "The vehicle is unlocked", unlocked.status to unlocked.message)
    }

    @Test
    fun vinCheck() = runBlocking {
        // The check answers true for the Audi VIN written in lower case and false for another VIN.
        assertTrue(repository.checkVin("wauzzzf40ma000001").first().data)
        assertFalse(repository.checkVin("1HGCM82633A004352").first().data)
    }

    @Test
    fun storedTokenGoesOnlyToAuthorizedCalls() = runBlocking {
        val authentication = signIn()
        repository.fetchBranches().first()
        repository.remoteDataSource.getVehicles()
        // Example: with requests [sign-in, branches, vehicles], takeLast(3) gives those three and
        // the destructuring skips the sign-in. The adsGroup requests are already filtered out.
        val (_, branches, vehicles) = requests().takeLast(3)
        // The branch list is requested without a token, even though one is stored.
        assertNull(branches.getHeader("Authorization"))
        assertEquals("Bearer " + authentication.accessToken, vehicles.getHeader("Authorization"))
    }

    @Test
    fun staleTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val refreshToken = signIn().refreshToken
        // Keeps the real refresh token but makes the access token unusable, so the first vehicles
        // call is refused.
        Pref.INSTANCE.authorization = Authentication("stale", refreshToken, "", "")
        // Two vehicles come back only after the refresh and the retry have happened.
        assertEquals(2, repository.remoteDataSource.getVehicles().size)
        val renewed = Pref.INSTANCE.authorization!!
        // A refresh also issues a new refresh token, which replaces the stored one.
        assertNotEquals(refreshToken, renewed.refreshToken)
        // Sign-in, the refused call, the refresh, then the retry.
        assertEquals("Bearer " + renewed.accessToken, requests().takeLast(4)[3].getHeader("Authorization"))
        // Each later expiry is refreshed too, however many came before.
        repeat(5) {
            // Each round starts from the latest stored refresh token, which the previous round's
            // refresh replaced.
            Pref.INSTANCE.authorization = Authentication("stale", Pref.INSTANCE.authorization!!.refreshToken, "", "")
            assertEquals(2, repository.remoteDataSource.getVehicles().size)
        }
    }

    @Test
    fun refusedRefreshEndsTheSession() = runBlocking {
        signIn()
        val info = repository.getVehicleInfo(audi).first()
        Pref.INSTANCE.vehicleInfo = info
        repository.saveVehicleInfo(info)
        // Both tokens are unusable, so the refresh is refused as well.
        Pref.INSTANCE.authorization = Authentication("stale", "unknown", "", "")
        // Dispatchers.Unconfined runs the collector at once until it suspends in first(), so it is
        // listening before the call below and cannot miss the logout event.
        val logout = async(Dispatchers.Unconfined) { AppEvents.flow.first() }
        // The refused refresh reaches the caller as an HttpException with code 401.
        assertEquals(401, runCatching { repository.remoteDataSource.getVehicles() }.exceptionOrNull().let { (it as HttpException).code() })
        // Fails if the logout event does not arrive within 5 s.
        withTimeout(5000) { logout.await() }
        // Ending the session clears the stored vehicle, the tokens and the cached vehicles.
        assertNull(Pref.INSTANCE.vehicleInfo)
        assertNull(Pref.INSTANCE.authorization)
        assertTrue(local.database.vehicleDao().getAll().first().isEmpty())
    }
}
