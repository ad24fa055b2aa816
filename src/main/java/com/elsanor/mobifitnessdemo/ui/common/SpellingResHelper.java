/*
 * Context wrapper with nothing beyond its base-context constructor.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.content.Context;
import android.content.ContextWrapper;

public class SpellingResHelper extends ContextWrapper {

	public SpellingResHelper(Context base) {
		super(base);
	}
}
