package com.obridex.inbox;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The base Hilt generates for {@link InboxFragment} (an {@code @AndroidEntryPoint} with {@code @OptionalInject}),
 * written out since this build runs no annotation processor: when attached, the fragment is injected by the
 * application's component if that component offers {@link InboxFragment_GeneratedInjector}. An app without a Hilt
 * component (such as one that injects its subclass of InboxFragment through its own Dagger component) is left to
 * inject the fragment itself.
 */
public abstract class Hilt_InboxFragment extends Fragment {

    private boolean injected = false;

    Hilt_InboxFragment() {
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
            if (component instanceof InboxFragment_GeneratedInjector) {
                ((InboxFragment_GeneratedInjector) component).injectInboxFragment((InboxFragment) this);
            }
        }
    }

    /** The injection Hilt's component offers for {@link InboxFragment}. */
    @EntryPoint
    @InstallIn(FragmentComponent.class)
    public interface InboxFragment_GeneratedInjector {
        void injectInboxFragment(InboxFragment inboxFragment);
    }
}
