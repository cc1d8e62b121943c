package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's screens, typed by the screen's view binding: onCreate shows the binding's root.
 * A screen that sets its own content view (SubscriptionActivity) keeps the null binding.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {

    public B getBinding() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B binding = getBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        }
    }
}
