package repository

import androidx.room.Room
import app.network.AuthHeaderInterceptor
import app.network.TokenApi
import app.network.TokenAuthenticator
import app.network.VehicleApi
import app.vehicle.model.Authentication
import com.jalvazo.studio.key.connect.data.database.LocalDataBase
import com.jalvazo.studio.key.connect.utils.Pref
import events.AppEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import local.AuthRepository
import model.LockRequest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remoteflow.CompatibleFlow
import remoteflow.RemoteDataSource
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendStandIn
import storage.LocalStorage

/** Each job of the network layer through BranchRepository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BranchRepositoryTest {
    private val audi = "3f2a8c1e-5b7d-4e9a-9c1b-2d4e6f8a0b1c"
    private lateinit var backend: BackendStandIn
    private lateinit var local: AuthRepository
    private lateinit var repository: BranchRepository

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        val context = RuntimeEnvironment.getApplication()
        // Joined as app/di joins them (DatabaseDef, AuthRepositoryDef, HttpClientDef, ApiServiceDef).
        local = AuthRepository(Room.databaseBuilder(context, LocalDataBase::class.java, "KeyConnectDataBase")
            .allowMainThreadQueries().build(), Dispatchers.IO)
        fun retrofit(client: OkHttpClient) = Retrofit.Builder().baseUrl(System.getProperty("backend.url")!!)
            .client(client).addConverterFactory(GsonConverterFactory.create()).build()
        val authenticator = TokenAuthenticator(retrofit(OkHttpClient()).create(TokenApi::class.java), local)
        val client = OkHttpClient.Builder().authenticator(authenticator).addNetworkInterceptor(AuthHeaderInterceptor()).build()
        repository = BranchRepository(RemoteDataSource(retrofit(client).create(VehicleApi::class.java), Dispatchers.IO),
            LocalStorage(context), local)
    }

    @After
    fun tearDown() {
        backend.stop()
        local.database.close()
    }

    private suspend fun signIn() = repository.getToken("code-from-sign-in").first().also { Pref.INSTANCE.authorization = it }

    @Test
    fun brandsCompatibleBrandsAndTutorials() = runBlocking {
        assertEquals("demo", repository.fetchBranches().first().first { it.brand == "Demo" }.type)
        val compatible = flow(CompatibleFlow(repository.remoteDataSource)).first()
        assertTrue(compatible.data.any { it.brand == "Volkswagen" })
        val tutorials = repository.remoteDataSource.getTutorials().data
        assertEquals(listOf(null, 2, null), tutorials.map { it.list?.size })
    }

    @Test
    fun codeExchangeVehiclesAndCachedVehicleInfo() = runBlocking {
        val authentication = signIn()
        assertNotEquals(authentication.accessToken, authentication.refreshToken)
        assertEquals(listOf("DEMO", "AUDI"), repository.remoteDataSource.getVehicles().map { it.make })
        val info = repository.getVehicleInfo(audi).first()
        assertEquals("WAUZZZF40MA000001", info.vin)
        repository.saveVehicleInfo(info)
        assertEquals(listOf(info), local.database.vehicleDao().getAll().first())
    }

    @Test
    fun lockAndUnlock() = runBlocking {
        signIn()
        assertEquals("The vehicle is locked", repository.lockVehicle(LockRequest("LOCK"), audi).first().message)
        val unlocked = repository.lockVehicle(LockRequest("UNLOCK"), audi).first()
        assertEquals("success" to "The vehicle is unlocked", unlocked.status to unlocked.message)
    }

    @Test
    fun vinCheck() = runBlocking {
        assertTrue(repository.checkVin("wauzzzf40ma000001").first().data)
        assertFalse(repository.checkVin("1HGCM82633A004352").first().data)
    }

    @Test
    fun storedTokenGoesOnlyToAuthorizedCalls() = runBlocking {
        val authentication = signIn()
        repository.fetchBranches().first()
        repository.remoteDataSource.getVehicles()
        backend.server.takeRequest()
        assertNull(backend.server.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer " + authentication.accessToken, backend.server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun staleTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val refreshToken = signIn().refreshToken
        Pref.INSTANCE.authorization = Authentication("stale", refreshToken, "", "")
        assertEquals(2, repository.remoteDataSource.getVehicles().size)
        val renewed = Pref.INSTANCE.authorization!!
        assertNotEquals(refreshToken, renewed.refreshToken)
        repeat(3) { backend.server.takeRequest() }
        assertEquals("Bearer " + renewed.accessToken, backend.server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun refusedRefreshEndsTheSession() = runBlocking {
        signIn()
        val info = repository.getVehicleInfo(audi).first()
        Pref.INSTANCE.vehicleInfo = info
        repository.saveVehicleInfo(info)
        Pref.INSTANCE.authorization = Authentication("stale", "unknown", "", "")
        val logout = async(Dispatchers.Unconfined) { AppEvents.flow.first() }
        assertEquals(401, runCatching { repository.remoteDataSource.getVehicles() }.exceptionOrNull().let { (it as HttpException).code() })
        withTimeout(5000) { logout.await() }
        assertNull(Pref.INSTANCE.vehicleInfo2)
        assertNull(Pref.INSTANCE.authorization)
        assertTrue(local.database.vehicleDao().getAll().first().isEmpty())
    }
}
