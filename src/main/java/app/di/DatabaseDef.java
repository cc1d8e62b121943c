package app.di;

import android.content.Context;

import com.jalvazo.studio.key.connect.data.database.LocalDataBase;

/**
 * This is the only provider of LocalDataBase. It is registered in RepositoryModule, and
 * LocalRepositoryDef resolves it when building AuthRepository.
 */
public final class DatabaseDef extends yb.i_2 implements xb.p_2 {
    public static final DatabaseDef INSTANCE = new DatabaseDef();

    public DatabaseDef() {
        super(2);
    }

    @Override
    public final Object q(Object scope, Object parametersHolder) {
        qd.b_2 single = (qd.b_2) scope;
        nd.a_2 it = (nd.a_2) parametersHolder;
        yb.h_2.f(single, "$this$single");
        yb.h_2.f(it, "it");
        Context androidContext = o9.b_2.a(single);
        yb.h_2.f(androidContext, "context");
        f1.s_2.a_2 databaseBuilder = new f1.s_2.a_2<>(androidContext, LocalDataBase.class, "KeyConnectDataBase");
        // allow queries on the main thread
        databaseBuilder.h = true;
        return (LocalDataBase) databaseBuilder.b();
    }
}
