/*
 * Click listener that forwards every click on its view to the held ServicesAccountActivity's
 * onBackPressed, so the view acts like the system back key.
 */
package account;

import android.view.View;

import com.jalvazo.studio.key.connect.ui.services_account.ServicesAccountActivity;

public final class BackClickListener implements View.OnClickListener
{
    public final ServicesAccountActivity activity;

    public BackClickListener(ServicesAccountActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
}
