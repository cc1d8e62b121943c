/*
 * Stores a branch's authentication and then asks for vehicle info. The authentication becomes the
 * current authorization and is also saved in the per-branch map under the upper-cased brand. A
 * request is then emitted on the activity's view model.
 */
package app.ui.branch;

import app.vehicle.model.Authentication;
import app.vehicle.model.Branch;

import com.jalvazo.studio.key.connect.ui.branch.SelectBranchActivity;
import com.jalvazo.studio.key.connect.utils.Pref;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveBranchAction extends Lambda implements Function0 {
    public final Authentication branchInfo;
    public final Branch branch;
    public final SelectBranchActivity activity;

    @Override
    public final Object invoke() {
        Pref pref = Pref.INSTANCE;
        Authentication authentication = branchInfo;
        pref.setAuthorization(authentication);
        // The map is read, changed and passed back to the setter, because changing it alone may
        // not store the change.
        Map<String, Authentication> map = pref.getBranchAuthentication();
        // Locale.ROOT keeps the key the same on every device locale, e.g. "abc" becomes "ABC". A
        // second save for the same brand replaces the earlier entry.
        String key = branch.brand.toUpperCase(Locale.ROOT);
        map.put(key, authentication);
        pref.setBranchAuthentication(map);
        // The request is emitted only after both preference writes, so anything that reacts to it
        // reads the new authentication.
        activity.getViewModel().vehicleInfoRequest.tryEmit("00000000-0000-0000-0000-000000000000");
        return Unit.INSTANCE;
    }

    public SaveBranchAction(Authentication branchInfo, Branch branch, SelectBranchActivity activity) {
        super(0);
        this.branchInfo = branchInfo;
        this.branch = branch;
        this.activity = activity;
    }
}
