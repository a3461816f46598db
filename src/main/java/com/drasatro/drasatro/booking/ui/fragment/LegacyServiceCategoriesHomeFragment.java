/*
 * Shows a grid of the services the data manager returns for the user's area, keeping only those
 * not marked ignored, in a list that the grid's adapter reads directly. Each time the view is
 * created, the page-shown log is posted and the services are loaded. On resume, the sign-in link,
 * promo entry and environment button are refreshed. A successful zip change replaces the grid with
 * the services it returns, and choosing an environment reloads them. Tapping a service logs the
 * choice and opens either its own sub-services page or the booking flow. The binding is cleared
 * when the view is destroyed, so callbacks that arrive later skip their view updates.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingSuperService;
import com.drasatro.drasatro.booking.model.Service;
import com.drasatro.drasatro.booking.ui.activity.PromosActivity;
import com.drasatro.drasatro.booking.ui.activity.SubServicesActivity;
import com.drasatro.drasatro.booking.ui.activity.ZipActivity;
import com.drasatro.drasatro.booking.ui.adapter.ServicesCategoryHomeAdapter;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.core.UserManager;
import com.drasatro.drasatro.core.data.DataManager;
import com.drasatro.drasatro.core.manager.SecurePreferencesManager;
import com.drasatro.drasatro.core.ui.activity.LoginActivity;
import com.drasatro.drasatro.databinding.FragmentServiceCategoriesHomeBinding;
import com.drasatro.drasatro.envmodifier.EnvironmentModifier;
import com.drasatro.drasatro.envmodifier.EnvironmentUtils;
import com.drasatro.drasatro.logger.handylogger.model.AppLog;
import com.drasatro.drasatro.services.ServiceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The add_booking tab before the new service categories (configuration's price v2 off): a grid of the services of
 * the user's area, with the environment button, the sign-in link, the promo entry and the change of zip code.
 */
public final class LegacyServiceCategoriesHomeFragment extends BookingFlowFragment {

    /**
     * Only results carrying this code are read in onActivityResult; the zip screen is started with
     * it.
     */
    private static final int REQUEST_CODE_ZIP = 2001;
    /**
     * Sent with both the shown and submitted logs and passed to the sub-services page, so all
     * three report the same source.
     */
    private static final String PAGE_SOURCE = "services_home";

    /**
     * Field injection writes these three fields directly from the members injector, so they must
     * not be made private.
     */
    @Inject
    UserManager              mUserManager;
    @Inject
    SecurePreferencesManager mSecurePreferencesManager;
    @Inject
    EnvironmentModifier      mEnvironmentModifier;

    @Nullable
    private FragmentServiceCategoriesHomeBinding mBinding;
    /**
     * The adapter is built on this same list instance, so showServices refills it in place and
     * then notifies the adapter instead of assigning a new list.
     */
    @NonNull
    private final List<BookingSuperService> mServices = new ArrayList<>();
    @Nullable
    private ServicesCategoryHomeAdapter mAdapter;

    public static LegacyServiceCategoriesHomeFragment newInstance() {
        return new LegacyServiceCategoriesHomeFragment();
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        ((BaseApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // The base fragment's view is the parent; the binding is inflated into it and attached, so
        // the returned view holds both layouts.
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        mBinding = FragmentServiceCategoriesHomeBinding.inflate(inflater, view, true);

        mAdapter = new ServicesCategoryHomeAdapter(getContext(), mServices);
        mBinding.fragmentServiceCategoriesHomeServicesList.setAdapter(mAdapter);
        // The tapped item is read from the adapter by position, which indexes the filtered list.
        mBinding.fragmentServiceCategoriesHomeServicesList.setOnItemClickListener(
                (parent, itemView, position, id) -> onServiceSelected(mAdapter.getItem(position)));

        mBinding.fragmentServiceCategoriesHomeEnvButton.setOnClickListener(v -> onEnvButtonClicked());
        mBinding.fragmentServiceCategoriesHomeSignInText.setOnClickListener(
                v -> startActivity(new Intent(getContext(), LoginActivity.class)));
        mBinding.fragmentServiceCategoriesHomePromoContainer.setOnClickListener(
                v -> startActivity(new Intent(getContext(), PromosActivity.class)));
        mBinding.fragmentServiceCategoriesHomeChangeButton.setOnClickListener(
                v -> startActivityForResult(new Intent(getContext(), ZipActivity.class), REQUEST_CODE_ZIP));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so coming back to a recreated view logs the page again and
        // reloads the services.
        bus.post(new AppLog.ServicesPageLog.Shown(null, PAGE_SOURCE));
        loadServices();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done on resume, so returning from the login screen shows the new signed-in state.
        updateUserViews();
        updateEnvironmentButton();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that a data callback finishing later finds no binding and leaves
        // the views alone.
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Only a successful zip result with data is handled here; a cancelled zip result or any
        // other request code goes to super.
        if (requestCode == REQUEST_CODE_ZIP && resultCode == Activity.RESULT_OK && data != null) {
            final Serializable services = data.getSerializableExtra(ZipActivity.EXTRA_SERVICES);
            // An extra that is missing or not a list leaves the grid as it was.
            if (services instanceof List) {
                showServices((List<Service>) services);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void loadServices() {
        // Both callback branches remove the blockers before doing anything else, including when
        // the view is already gone.
        showUiBlockers();
        dataManager.getServices(new DataManager.Callback<List<Service>>() {
            @Override
            public void onSuccess(final List<Service> services) {
                removeUiBlockers();
                showServices(services);
            }

            @Override
            public void onError(final DataManager.DataManagerError error) {
                removeUiBlockers();
                // With the view destroyed, no error dialog is shown.
                if (mBinding == null) {
                    return;
                }
                // The server's message is shown when present; a null error or null message falls
                // back to the default error string.
                final String message = error == null || error.getMessage() == null
                        ? getString(R.string.default_error_string) : error.getMessage();
                showAlertDialog(message, new DialogCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRetry() {
                        // Retrying calls loadServices again, which shows the blockers again before
                        // the new request.
                        loadServices();
                    }
                });
            }
        });
    }

    /**
     * Shows the services of the area that are offered on their own (not those the backend ignores).
     */
    private void showServices(@NonNull final List<Service> services) {
        // The list is refilled even with no view, so it holds the latest result; for example,
        // services A (ignored), B and C leave B and C in the grid.
        mServices.clear();
        for (final Service service : services) {
            if (!service.isIgnored()) {
                mServices.add(service);
            }
        }
        // Without a view only the list is updated; the adapter and the empty message are
        // untouched.
        if (mBinding == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        // The not-in-zip message shows only when every returned service was ignored or none came
        // back.
        mBinding.fragmentServiceCategoriesHomeNotInZip.setVisibility(
                mServices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onServiceSelected(@NonNull final BookingSuperService service) {
        bus.post(new AppLog.ServicesPageLog.Submitted(null, PAGE_SOURCE, service.getId()));
        // Services with their own page go to the sub-services screen, which is given the page
        // source and the service's id.
        if (SubServicesActivity.hasOwnPage(service)) {
            startActivity(SubServicesActivity.newBookingIntent(
                    getContext(), service, null, PAGE_SOURCE, service.getId()));
        } else {
            // Otherwise booking starts straight away with the service's id and machine name, the
            // last two arguments left null.
            startServiceBookingFlow(service.getId(), service.getMachineName(), null, null);
        }
    }

    private void onEnvButtonClicked() {
        // After an environment is chosen, the button's text is refreshed and the services are
        // fetched again.
        EnvironmentUtils.showEnvironmentDialog(mEnvironmentModifier, getContext(),
                (environment, namespace) -> {
                    updateEnvironmentButton();
                    loadServices();
                });
    }

    private void updateEnvironmentButton() {
        if (mBinding != null) {
            mBinding.fragmentServiceCategoriesHomeEnvButton.setText(
                    ServiceUtil.INSTANCE.getEnvironmentDescription(mEnvironmentModifier));
        }
    }

    private void updateUserViews() {
        if (mBinding == null) {
            return;
        }
        // Signed in: the promo entry shows and the sign-in link hides; signed out: the reverse.
        final boolean isLoggedIn = mUserManager.isUserLoggedIn();
        mBinding.fragmentServiceCategoriesHomeSignInText.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
        mBinding.fragmentServiceCategoriesHomePromoContainer.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
    }
}
