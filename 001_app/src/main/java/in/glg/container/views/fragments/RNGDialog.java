/*
 * Inflates the certificate layout each time the view is created and wires its close button to
 * dismiss the dialog, which keeps no other state.
 */
package in.glg.container.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import in.glg.container.databinding.RngCertLayoutBinding;

/** Shows the game's RNG certificate; the close button dismisses it. */
public class RNGDialog extends DialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding lives only in this local, since nothing but the close listener uses it after
        // inflation.
        RngCertLayoutBinding binding = RngCertLayoutBinding.inflate(inflater, container, false);
        binding.rngCloseBtn.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
