/*
 * Main screen; creation is handed to the inherited four-argument onCreate with the main layout,
 * the "main" key and true.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;

import com.elsanor.mobifitnessdemo.R;

public class MainActivity extends MobifitnessActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		onCreate(savedInstanceState, R.layout.activity_main, "main", true);
	}
}
