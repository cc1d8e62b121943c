package rating;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rating dialog. Its buttons (DismissClickListener, ClearClickListener) dismiss it; one of them then
 * runs dismissCallback.
 */
public final class RatingDialogFragment extends DialogFragment {

    public Function0<Unit> dismissCallback;
}
