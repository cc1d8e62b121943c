package app.key.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;

import androidx.appcompat.widget.o;

import com.google.android.gms.internal.ads.k1_2;
import com.keyconnect.carremote.R;

import java.nio.charset.Charset;

import api.CommandResponse;
import nb.m_2;
import qb.d_2;
import sb.e_2;
import sb.g_2;
import state.ConnectState;
import vd.d0_2;
import xb.p_2;
import yb.h_2;

@e_2(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$3", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class LockResultHandler extends g_2 implements p_2 {
    public Object result;
    public final KeyFragment fragment;

    public LockResultHandler(KeyFragment keyFragment, d_2<? super LockResultHandler> continuation) {
        super(2, (d_2) continuation);
        this.fragment = keyFragment;
    }

    @Override // xb.p_2
    public final Object q(Object obj, Object continuation) {
        return ((LockResultHandler) a((ConnectState) obj, (d_2) continuation)).t(m_2.a);
    }

    @Override
    public final d_2<m_2> a(Object obj, d_2<?> continuation) {
        LockResultHandler lockResultHandler = new LockResultHandler(this.fragment, (d_2) continuation);
        lockResultHandler.result = obj;
        return (d_2) lockResultHandler;
    }

    @Override
    public final Object t(Object obj) {
        androidx.lifecycle.o.j(obj);
        ConnectState connectState = (ConnectState) this.result;
        boolean isLoading = connectState instanceof ConnectState.Loading;
        KeyFragment keyFragment = this.fragment;
        if (isLoading) {
            int i = KeyFragment.UNSET_INDEX;
            androidx.fragment.app.v_2 activity = keyFragment.i();
            if (activity != null) {
                k1_2.i(activity);
            }
        } else {
            // context starts as null, so the generic error goes to o.q only when l() returns one.
            Context context = null;
            if (connectState instanceof ConnectState.Failure) {
                int i = KeyFragment.UNSET_INDEX;
                keyFragment.hideProgress();
                Throwable error = ((ConnectState.Failure) connectState).error;
                // For a vd.k_2 error, the body of its response is parsed as CommandResponse and
                // its message is passed to lb.a_2.b. A null response, body, text or parse result
                // ends the step without any message.
                if (error instanceof vd.k_2) {
                    // HTTP error: show the message carried in the error body
                    d0_2 response = ((vd.k_2) error).a;
                    if (response == null) {
                        return m_2.a;
                    }
                    kc.d0_2 responseBody = response.c;
                    if (responseBody == null) {
                        return m_2.a;
                    }
                    yc.h_2 source = responseBody.e();
                    String body;
                    try {
                        kc.u_2 mediaType = responseBody.c();
                        Charset charset;
                        // With no media type, or one that names no charset, the body is decoded
                        // with fc.a_2.b.
                        if (mediaType == null) {
                            charset = null;
                        } else {
                            charset = mediaType.a(fc.a_2.b);
                        }
                        body = source.E(lc.b_2.s(source, charset == null ? fc.a_2.b : charset));
                    } catch (Throwable e1) {
                        // The failure is rethrown after source goes to cb.f_2.a, so both paths
                        // hand source to cb.f_2.a exactly once.
                        try {
                            throw e1;
                        } finally {
                            cb.f_2.a(source, e1);
                        }
                    }
                    cb.f_2.a(source, null);
                    if (body == null) {
                        return m_2.a;
                    }
                    // The anonymous hb.a_2 subclass carries the CommandResponse type that the
                    // parse needs.
                    CommandResponse commandResponse = (CommandResponse) new ab.i_2().c(body, new hb.a_2<CommandResponse>() {
                    }.b);
                    if (commandResponse == null) {
                        return m_2.a;
                    }
                    Context toastContext = keyFragment.l();
                    if (toastContext != null) {
                        String message = commandResponse.message;
                        h_2.f(message, "text");
                        lb.a_2.b(toastContext, message, 1).show();
                    }
                } else {
                    // Errors other than vd.k_2 fall back to the generic error string.
                    Context errorContext = keyFragment.l();
                    if (errorContext != null) {
                        context = errorContext;
                    }
                    if (context != null) {
                        o.q(context, R.string.error);
                    }
                }
            } else if (connectState instanceof ConnectState.Success) {
                int i = KeyFragment.UNSET_INDEX;
                keyFragment.hideProgress();
                ConnectState.Success success = (ConnectState.Success) connectState;
                // A successful call still needs status "success" in its CommandResponse; any other
                // status is handled like a failure.
                if (h_2.a(((CommandResponse) ((nb.g_2) success.value).b).status, "success")) {
                    Context successContext = keyFragment.l();
                    if (successContext != null) {
                        String message = ((CommandResponse) ((nb.g_2) success.value).b).message;
                        h_2.f(message, "text");
                        Typeface typeface = lb.a_2.a;
                        lb.a_2.a(successContext, message, f.a_2.b(successContext, R.drawable.ic_check_white_24dp), c0.a_2.b(successContext, R.color.successColor), c0.a_2.b(successContext, R.color.defaultTextColor), 0).show();
                    }
                    try {
                        // MediaPlayer.create returns null when it cannot build a player, so
                        // start() can throw. The catch keeps a missing sound from ending the step.
                        MediaPlayer.create(keyFragment.l(), h_2.a(((nb.g_2) success.value).a, "LOCK") ? R.raw.lock : R.raw.unlock).start();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    Context errorContext = keyFragment.l();
                    if (errorContext != null) {
                        context = errorContext;
                    }
                    if (context != null) {
                        o.q(context, R.string.error);
                    }
                }
            }
        }
        return m_2.a;
    }
}
