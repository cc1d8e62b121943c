/*
 * Builds the Room database singleton from the Android context, stored on disk under the name
 * KeyConnectDataBase.
 */
package app.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

/**
 * This is the only provider of LocalDataBase. It is registered in RepositoryModule, and
 * LocalDataSourceDef resolves it when building LocalDataSource.
 */
public final class DatabaseDef extends Lambda implements Function2 {
    public static final DatabaseDef INSTANCE = new DatabaseDef();

    public DatabaseDef() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        return create(scope, parametersHolder);
    }

    public final Object create(Object scope, Object parametersHolder) {
        Scope single = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Context androidContext = ModuleExtKt.androidContext(single);
        Intrinsics.checkNotNullParameter(androidContext, "context");
        // The name is the database file name. Changing it makes Room open a new, empty database
        // instead of the existing one.
        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(androidContext, LocalDataBase.class, "KeyConnectDataBase");
        // allow queries on the main thread
        databaseBuilder.allowMainThreadQueries();
        // build returns Room's generated implementation, and the cast narrows it to LocalDataBase.
        // As a singleton, it is built once and shared by every resolver.
        return (LocalDataBase) databaseBuilder.build();
    }
}
