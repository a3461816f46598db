/*
 * Shows a grid of the super services one provider offers, and sends a tap either to a sub-services
 * screen or straight into the booking flow. newInstance packs the services, provider id, name and
 * source page into arguments, and onCreate reads them back into fields. onCreateView adds this
 * page's layout to the base fragment's view and binds the widgets. onViewCreated fills the grid,
 * sets the subtitle and posts a "shown" log event. Each tap posts a "submitted" log event and then
 * calls onServiceSelected.
 */
package com.drasatro.drasatro.booking.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasatro.drasatro.R;
import com.drasatro.drasatro.booking.model.BookingSuperService;
import com.drasatro.drasatro.booking.ui.activity.SubServicesActivity;
import com.drasatro.drasatro.booking.ui.adapter.ServicesCategoryHomeAdapter;
import com.drasatro.drasatro.core.BaseApplication;
import com.drasatro.drasatro.logger.handylogger.model.AppLog;
import com.drasatro.drasatro.proprofiles.model.ProProfile;

import java.util.ArrayList;
import java.util.List;

public final class FilteredProviderSuperServicesFragment extends BookingFlowFragment {

    public static final String BUNDLE_KEY_PROVIDER_ID = "BUNDLE_KEY_PROVIDER_ID";
    public static final String BUNDLE_KEY_PROVIDER_NAME = "BUNDLE_KEY_PROVIDER_NAME";
    public static final String BUNDLE_KEY_PROVIDER_SUPER_SERVICES = "PROVIDER_SUPER_SERVICES";
    /**
     * This is the transition name given to the shared icon. The launched screen must use the same
     * name for the icon animation to match.
     */
    private static final String SHARED_ICON_ELEMENT_NAME = "icon";
    @BindView(R.id.fragment_filtered_provider_super_services_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.fragment_filtered_provider_super_services_subtitle)
    TextView mHeaderSubtitle;
    @BindView(R.id.fragment_filtered_provider_super_services_list)
    GridView mGridView;
    /**
     * Set in onCreate from the arguments, so the non-null promise only holds when the fragment was
     * created through newInstance.
     */
    @NonNull
    private List<? extends BookingSuperService> mBookingSuperServices;
    @NonNull
    private String mProviderId;
    @NonNull
    private String mProviderFirstName;
    /**
     * May be null. It is passed unchanged to both log events and to the sub-services intent.
     */
    @Nullable
    private String mSourcePageForLogger;

    public static FilteredProviderSuperServicesFragment newInstance(
            @NonNull final ArrayList<ProProfile.ProviderSuperService> bookingSuperServices,
            @NonNull final String providerId,
            @NonNull final String providerName,
            @Nullable final String sourcePage
    ) {
        final FilteredProviderSuperServicesFragment fragment = new FilteredProviderSuperServicesFragment();

        final Bundle args = new Bundle();
        // ArrayList is Serializable, so the whole list can go into the bundle. The strings are
        // also stored with putSerializable, and onCreate reads them back with getString, which
        // works because the stored values are Strings.
        args.putSerializable(BUNDLE_KEY_PROVIDER_SUPER_SERVICES, bookingSuperServices);
        args.putSerializable(BUNDLE_KEY_PROVIDER_ID, providerId);
        args.putSerializable(BUNDLE_KEY_PROVIDER_NAME, providerName);
        // This literal key must match the one read in onCreate, because it has no constant.
        args.putSerializable("page_source", sourcePage);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        ((BaseApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();
        // This cast is unchecked, so the element types of the stored list are not verified here.
        mBookingSuperServices = (List<? extends BookingSuperService>) args
                .getSerializable(BUNDLE_KEY_PROVIDER_SUPER_SERVICES);
        mProviderId = args.getString(BUNDLE_KEY_PROVIDER_ID);
        mProviderFirstName = args.getString(BUNDLE_KEY_PROVIDER_NAME);
        mSourcePageForLogger = args.getString("page_source");
    }

    @NonNull
    @Override
    public final View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // The base fragment's view is assumed to be a ViewGroup. The page layout is inflated
        // without attaching and then added by hand, so it is attached only once.
        final ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        view.addView(inflater.inflate(R.layout.fragment_filtered_provider_super_services_fragment, container, false));
        ButterKnife.bind(this, view);

        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        // The toolbar must become the support action bar before getSupportActionBar is called
        // below, or that call would return a different bar.
        activity.setSupportActionBar(mToolbar);
        setupToolbar(mToolbar, null);
        // This runs after setupToolbar, so the up button ends up hidden whatever setupToolbar did.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupGridView(mBookingSuperServices);
        showProviderName(mProviderFirstName);
        // Posted every time the view is created, so recreating the view logs "shown" again.
        bus.post(new AppLog.ServicesPageLog.Shown(mProviderId, mSourcePageForLogger));
    }

    private void setupGridView(final List<? extends BookingSuperService> bookingSuperServices) {
        // The services are copied into a List of BookingSuperService because the wildcard-typed
        // list cannot be handed straight to the adapter.
        final List<BookingSuperService> items = new ArrayList<>();
        items.addAll(bookingSuperServices);

        final ServicesCategoryHomeAdapter gridViewAdapter = new ServicesCategoryHomeAdapter(getContext(), items);
        mGridView.setAdapter(gridViewAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    final AdapterView<?> parent, final View view, final int position,
                    final long id
            ) {
                // The clicked position indexes into the same items list the adapter was built
                // from.
                final BookingSuperService superService = gridViewAdapter.getItem(position);
                bus.post(new AppLog.ServicesPageLog.Submitted(mProviderId, mSourcePageForLogger,
                        superService.getId()));
                onServiceSelected(superService, view);
            }
        });
    }

    private void onServiceSelected(@NonNull final BookingSuperService superService, @Nullable final View view) {
        // If the service has children, the sub-services screen opens. For example, with 3 child
        // services the sub-services activity starts, while with 0 the booking flow starts directly
        // for this service and provider.
        if (superService.getChildServices().size() > 0) {
            // launch sub-services page
            final Intent intent = SubServicesActivity.newBookingIntent(
                    getContext(), superService, mProviderId, mSourcePageForLogger, superService.getId()
            );
            Bundle options = null;
            // When no view is given, options stay null and the activity starts without the
            // shared-icon animation.
            if (view != null) {
                // This relies on the adapter having stored a CategoryViewHolder as the row's tag,
                // and the cast fails otherwise.
                final ImageView iconView = ((ServicesCategoryHomeAdapter.CategoryViewHolder) view.getTag())
                        .getIconView();
                // add transition animation to the icon view
                options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(getActivity(), iconView, SHARED_ICON_ELEMENT_NAME)
                        .toBundle();
            }
            startActivity(intent, options);
        } else {
            startServiceBookingFlow(superService.getId(), superService.getMachineName(), null, mProviderId);
        }
    }

    private void showProviderName(final String providerFirstName) {
        // Fills the formatted subtitle resource with the provider's first name.
        mHeaderSubtitle.setText(
                getString(R.string.filtered_provider_super_services_subtitle_formatted, providerFirstName)
        );
    }

}
