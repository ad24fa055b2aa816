/*
 * Dialog fragment showing a message with a single OK button. The builder creates the fragment up
 * front, sets its message and actionId directly, and build returns that same instance. Pressing OK
 * calls onPositiveButtonClicked on the host activity with the stored action id and null data.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {

	private String message;
	private int actionId;

	public interface AlertDialogListener {
		void onPositiveButtonClicked(int actionId, Bundle data);

		void onNegativeButtonClicked(int actionId, Bundle data);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(requireContext())
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> ((AlertDialogListener) requireActivity())
						.onPositiveButtonClicked(actionId, null))
				.create();
	}

	public static class AlertDialogBuilder {

		private final AlertDialogFragment fragment = new AlertDialogFragment();

		public AlertDialogBuilder(Context context) {
		}

		public AlertDialogBuilder setMessage(String message) {
			fragment.message = message;
			return this;
		}

		public AlertDialogBuilder setActionId(int actionId) {
			fragment.actionId = actionId;
			return this;
		}

		public AlertDialogFragment build() {
			return fragment;
		}
	}
}
