package com.elsanor.mobifitnessdemo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {

    public interface AlertDialogListener {
        void onPositiveButtonClicked(int actionId, Bundle data);

        void onNegativeButtonClicked(int actionId, Bundle data);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString("message"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> ((AlertDialogListener) requireActivity())
                        .onPositiveButtonClicked(args.getInt("actionId"), args))
                .create();
    }

    public static class AlertDialogBuilder {

        private final Bundle args = new Bundle();

        public AlertDialogBuilder(Context context) {
        }

        public AlertDialogBuilder setMessage(String message) {
            args.putString("message", message);
            return this;
        }

        public AlertDialogBuilder setActionId(int actionId) {
            args.putInt("actionId", actionId);
            return this;
        }

        public AlertDialogFragment build() {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
