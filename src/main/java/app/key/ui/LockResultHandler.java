/*
 * Turns each ConnectState emitted for a command into feedback on the KeyFragment. invoke builds a
 * fresh LockResultHandler through create, which stores the state in result, and then runs
 * invokeSuspend on it in a single step with no suspension point. Loading shows progress on the
 * activity, and Failure and Success both hide it first. A Failure shows either the message from an
 * HTTP error body or the generic error toast. A Success whose CommandResponse status is "success"
 * shows its message with a check icon and plays a lock or unlock sound, chosen by the first
 * element of the result Pair.
 */
package app.key.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;

import util.AppHelpers;

import app.ui.ActivityHelpers;
import com.keyconnect.carremote.R;

import java.nio.charset.Charset;

import api.CommandResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import state.ConnectState;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.jalvazo.studio.key.connect.ui.main.key.KeyFragment$bindViewModel$1$3", f = "KeyFragment.kt", l = {}, m = "invokeSuspend")
public final class LockResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create and cast back to ConnectState in invokeSuspend, so every value passed in must
    // be a ConnectState or the cast throws.
    public Object result;
    public final KeyFragment fragment;

    // The arity of 2 matches invoke, which takes the emitted value and the continuation.
    public LockResultHandler(KeyFragment keyFragment, Continuation<? super LockResultHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = keyFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // Unit is passed as the step result; throwOnFailure lets it through, so the work runs at
        // once.
        return ((LockResultHandler) create((ConnectState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        LockResultHandler lockResultHandler = new LockResultHandler(this.fragment, (Continuation) continuation);
        lockResultHandler.result = value;
        return (Continuation) lockResultHandler;
    }

    @Override
    public final Object invokeSuspend(Object stepResult) {
        // Rethrows only if stepResult is a failed Result.
        ResultKt.throwOnFailure(stepResult);
        ConnectState connectState = (ConnectState) this.result;
        boolean isLoading = connectState instanceof ConnectState.Loading;
        KeyFragment keyFragment = this.fragment;
        // A state that is none of Loading, Failure or Success skips all branches and returns Unit
        // with no change to the UI.
        if (isLoading) {
            androidx.fragment.app.FragmentActivity activity = keyFragment.getActivity();
            if (activity != null) {
                ActivityHelpers.showProgress(activity);
            }
        } else {
            // context starts as null, so the generic error goes to AppHelpers.showToast only when
            // getContext() returns one.
            Context context = null;
            if (connectState instanceof ConnectState.Failure) {
                keyFragment.hideProgress();
                Throwable error = ((ConnectState.Failure) connectState).error;
                // For an HttpException, the body of its response is parsed as CommandResponse and
                // its message is passed to lb.a_2.b. A null response, body, text or parse result
                // ends the step without any message.
                if (error instanceof HttpException) {
                    // HTTP error: show the message carried in the error body
                    Response response = ((HttpException) error).response();
                    // An HttpException may carry no response, and then there is nothing to read.
                    if (response == null) {
                        return Unit.INSTANCE;
                    }
                    okhttp3.ResponseBody responseBody = response.errorBody();
                    if (responseBody == null) {
                        return Unit.INSTANCE;
                    }
                    okio.BufferedSource source = responseBody.source();
                    String body;
                    try {
                        okhttp3.MediaType mediaType = responseBody.contentType();
                        Charset charset;
                        // With no media type, or one that names no charset, the body is decoded
                        // as UTF-8.
                        if (mediaType == null) {
                            charset = null;
                        } else {
                            charset = mediaType.charset(kotlin.text.Charsets.UTF_8);
                        }
                        // readBomAsCharset lets a byte-order mark at the start of the body
                        // override the chosen charset. For example, a content type declaring
                        // ISO-8859-1 decodes as ISO-8859-1 unless a BOM names another charset.
                        body = source.readString(okhttp3.internal.Util.readBomAsCharset(source, charset == null ? kotlin.text.Charsets.UTF_8 : charset));
                    } catch (Throwable e1) {
                        // The failure is rethrown after source goes to closeFinally, so both paths
                        // hand source to closeFinally exactly once.
                        try {
                            throw new RuntimeException(e1);
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(source, e1);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(source, null);
                    // readString does not return null, so this check does not end the step in
                    // practice.
                    if (body == null) {
                        return Unit.INSTANCE;
                    }
                    // The anonymous TypeToken subclass carries the CommandResponse type that the
                    // parse needs.
                    CommandResponse commandResponse = (CommandResponse) new com.google.gson.Gson().fromJson(body, new com.google.gson.reflect.TypeToken<CommandResponse>() {
                    }.getType());
                    // Gson returns null when the body holds no JSON value at all, for example an
                    // empty body.
                    if (commandResponse == null) {
                        return Unit.INSTANCE;
                    }
                    Context toastContext = keyFragment.getContext();
                    if (toastContext != null) {
                        // checkNotNullParameter throws if the parsed JSON had no message, so a
                        // missing message fails here instead of inside the call below.
                        String message = commandResponse.message;
                        Intrinsics.checkNotNullParameter(message, "text");
                        lb.a_2.b(toastContext, message, 1).show();
                    }
                } else {
                    // Errors other than HttpException fall back to the generic error string.
                    Context errorContext = keyFragment.getContext();
                    if (errorContext != null) {
                        context = errorContext;
                    }
                    if (context != null) {
                        AppHelpers.showToast(context, R.string.error);
                    }
                }
            } else if (connectState instanceof ConnectState.Success) {
                keyFragment.hideProgress();
                ConnectState.Success success = (ConnectState.Success) connectState;
                // The Success value is a Pair whose second element is the CommandResponse.
                // areEqual also accepts a null status, so a null, "failed" or "SUCCESS" status all
                // go to the generic error toast in the else branch.
                if (Intrinsics.areEqual(((CommandResponse) ((kotlin.Pair) success.value).getSecond()).status, "success")) {
                    Context successContext = keyFragment.getContext();
                    if (successContext != null) {
                        String message = ((CommandResponse) ((kotlin.Pair) success.value).getSecond()).message;
                        Intrinsics.checkNotNullParameter(message, "text");
                        Typeface typeface = lb.a_2.a;
                        // The check icon and both colours are resolved from successContext, so
                        // they follow that context's theme and resources.
                        lb.a_2.a(successContext, message, androidx.appcompat.content.res.AppCompatResources.getDrawable(successContext, R.drawable.ic_check_white_24dp), androidx.core.content.ContextCompat.getColor(successContext, R.color.successColor), androidx.core.content.ContextCompat.getColor(successContext, R.color.defaultTextColor), 0).show();
                    }
                    try {
                        // If the first element equals "LOCK", R.raw.lock plays, and any other
                        // value, such as "UNLOCK", plays R.raw.unlock. Any exception from creating
                        // or starting the player is printed and the step still returns Unit.
                        MediaPlayer.create(keyFragment.getContext(), Intrinsics.areEqual(((kotlin.Pair) success.value).getFirst(), "LOCK") ? R.raw.lock : R.raw.unlock).start();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    // Reached when the status is anything other than "success"; the response
                    // message is not shown.
                    Context errorContext = keyFragment.getContext();
                    if (errorContext != null) {
                        context = errorContext;
                    }
                    if (context != null) {
                        AppHelpers.showToast(context, R.string.error);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
