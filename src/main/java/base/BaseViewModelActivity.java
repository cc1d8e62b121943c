package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the screens that keep their binding behind getBinding(): onCreate shows the binding's root.
 */
public abstract class BaseViewModelActivity<B extends ViewBinding> extends AppCompatActivity {

    public abstract B getBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }
}
