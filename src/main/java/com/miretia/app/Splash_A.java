/*
 * Shows a splash layout for 2.5 seconds, then opens LoginActivity and closes itself, passing along
 * any extras the splash was launched with.
 */
package com.miretia.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.freeupscmaterials.app.R;

public class Splash_A extends AppCompatActivity {

	public CountDownTimer splashTimer;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash);
		
		splashTimer = new CountDownTimer(2500, 500) {

			@Override
			public void onTick(long l) {
			}

			@Override
			public void onFinish() {

				Intent intent = new Intent(Splash_A.this, LoginActivity.class);
				if (getIntent().getExtras() != null) {
					intent.putExtras(getIntent().getExtras());
					// The extras are copied before the splash intent is cleared.
					setIntent(null);
				}
				startActivity(intent);
				finish();
			}
		};
		splashTimer.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops onFinish from opening the login screen after the splash has already
		// been destroyed.
		splashTimer.cancel();
	}
}
