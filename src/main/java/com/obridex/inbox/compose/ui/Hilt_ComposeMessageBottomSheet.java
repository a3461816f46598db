package com.obridex.inbox.compose.ui;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base Hilt generates for {@link ComposeMessageBottomSheet} (an {@code @AndroidEntryPoint} with
 * {@code @OptionalInject}), written out since this build runs no annotation processor: when attached, the sheet is
 * injected by the application's component if that component offers
 * {@link ComposeMessageBottomSheet_GeneratedInjector}; otherwise it goes without injection (it takes its view
 * model from the inbox fragment it is shown by).
 */
public abstract class Hilt_ComposeMessageBottomSheet extends BottomSheetDialogFragment {

    private boolean injected = false;

    Hilt_ComposeMessageBottomSheet() {
        super();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        inject();
    }

    protected void inject() {
        if (injected) {
            return;
        }
        injected = true;
        final Object application = requireContext().getApplicationContext();
        if (application instanceof GeneratedComponentManager) {
            final Object component = ((GeneratedComponentManager<?>) application).generatedComponent();
            if (component instanceof ComposeMessageBottomSheet_GeneratedInjector) {
                ((ComposeMessageBottomSheet_GeneratedInjector) component)
                        .injectComposeMessageBottomSheet((ComposeMessageBottomSheet) this);
            }
        }
    }

    /** The injection Hilt's component offers for {@link ComposeMessageBottomSheet}. */
    @EntryPoint
    @InstallIn(FragmentComponent.class)
    public interface ComposeMessageBottomSheet_GeneratedInjector {
        void injectComposeMessageBottomSheet(ComposeMessageBottomSheet composeMessageBottomSheet);
    }
}
