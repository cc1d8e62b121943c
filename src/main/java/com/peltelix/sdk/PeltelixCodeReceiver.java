/*
 * Activity that passes its launch intent's data URI to the sign-in client and then closes; if that
 * throws, it prints the trace and stays open.
 */
package com.peltelix.sdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public  class PeltelixCodeReceiver extends AppCompatActivity  {
    @Override
    public final void onCreate(Bundle bundle) {
        {
            super.onCreate(bundle);

            try {
                kb.SignInClient.receiveRedirect(this.getIntent().getData());
                this.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
