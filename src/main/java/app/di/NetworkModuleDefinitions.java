/*
 * Registers the networking graph in the network module. The OkHttpClient is an eager root-scope
 * singleton, while the token authenticator, GsonBuilder, auth header interceptor and VehicleApi
 * are factories. Each definition pairs a class key with its Def, so a get for that class runs the
 * Def. Singletons cache the result, while factories rebuild it on every get. The client depends on
 * the authenticator and interceptor factories, and VehicleApi depends on the client and a
 * GsonBuilder.
 */
package app.di;

import com.google.gson.GsonBuilder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import okhttp3.OkHttpClient;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import app.network.AuthHeaderInterceptor;
import app.network.TokenAuthenticator;
import app.network.VehicleApi;

/**
 * Network definitions. Only the client is a singleton created at start; the rest are factories.
 */
public final class NetworkModuleDefinitions extends Lambda implements Function1 {
    public static final NetworkModuleDefinitions INSTANCE = new NetworkModuleDefinitions();

    public NetworkModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        return define(receiver);
    }

    public final Object define(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        HttpClientDef httpClientDef = HttpClientDef.INSTANCE;
        KClass httpClientClass = Reflection.getOrCreateKotlinClass(OkHttpClient.class);
        Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition httpClientDefinition = new BeanDefinition<>(rootScope, httpClientClass, null, httpClientDef, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory<>(httpClientDefinition);
        module.indexPrimaryType(instanceFactory);
        // Added to the eager set without checking createdAtStart, so the client, its cache and its
        // authenticator are built with the eager instances rather than at first use.
        module.getEagerInstances().add(instanceFactory);
        // Registering these after the client works because the client's dependencies are looked up
        // when it is created, not when it is indexed.
        TokenAuthenticatorDef tokenAuthenticatorDef = TokenAuthenticatorDef.INSTANCE;
        KClass authenticatorClass = Reflection.getOrCreateKotlinClass(TokenAuthenticator.class);
        // TokenAuthenticator is built by TokenAuthenticatorDef. That Def must not resolve the OkHttpClient,
        // whose own definition resolves TokenAuthenticator.
        BeanDefinition authenticatorDefinition = new BeanDefinition<>(rootScope, authenticatorClass, null, tokenAuthenticatorDef, Kind.Factory, CollectionsKt.emptyList());
        // FactoryInstanceFactory keeps no instance, so every get returns a new TokenAuthenticator;
        // the client keeps the one it received.
        module.indexPrimaryType(new FactoryInstanceFactory<>(authenticatorDefinition));
        GsonBuilderDef gsonBuilderDef = GsonBuilderDef.INSTANCE;
        KClass gsonBuilderClass = Reflection.getOrCreateKotlinClass(GsonBuilder.class);
        BeanDefinition gsonBuilderDefinition = new BeanDefinition<>(rootScope, gsonBuilderClass, null,
                gsonBuilderDef, Kind.Factory, CollectionsKt.emptyList());
        // Factories are never put in the eager set, so nothing is built here until something asks
        // for it.
        module.indexPrimaryType(new FactoryInstanceFactory<>(gsonBuilderDefinition));
        LocalAuthDef localAuthDef = LocalAuthDef.INSTANCE;
        KClass authHeaderInterceptorClass = Reflection.getOrCreateKotlinClass(AuthHeaderInterceptor.class);
        BeanDefinition authHeaderInterceptorDefinition = new BeanDefinition<>(rootScope, authHeaderInterceptorClass, null, localAuthDef, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory<>(authHeaderInterceptorDefinition));
        ApiServiceDef apiServiceDef = ApiServiceDef.INSTANCE;
        KClass vehicleApiClass = Reflection.getOrCreateKotlinClass(VehicleApi.class);
        BeanDefinition vehicleApiDefinition = new BeanDefinition<>(rootScope, vehicleApiClass, null,
                apiServiceDef, Kind.Factory, CollectionsKt.emptyList());
        // As a factory, each resolution pays for a full Retrofit build, so a consumer that keeps
        // its returned VehicleApi avoids repeating that work.
        module.indexPrimaryType(new FactoryInstanceFactory<>(vehicleApiDefinition));
        return Unit.INSTANCE;
    }
}
