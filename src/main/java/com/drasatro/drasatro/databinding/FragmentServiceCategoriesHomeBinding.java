/*
 * Wraps the fragment_service_categories_home layout, giving typed, non-null references to its
 * LinearLayout root and eleven views below it, so callers avoid repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. A caller that already holds a tree calls
 * bind directly. bind looks up each child by id and creates an instance only when every one is
 * found. The constructor is private, so each instance comes from bind with all fields set once. A
 * missing child stops binding with an exception naming the first absent id.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class FragmentServiceCategoriesHomeBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot. Its LinearLayout type is fixed by the cast in
     * bind, so a layout with a different root type cannot be bound.
     */
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView fragmentServiceCategoriesHomeChangeButton;
    
    @NonNull
    public final LinearLayout fragmentServiceCategoriesHomeChangeZipContainer;
    
    @NonNull
    public final TextView fragmentServiceCategoriesHomeEnvButton;
    
    @NonNull
    public final TextView fragmentServiceCategoriesHomeNotInZip;
    
    @NonNull
    public final LinearLayout fragmentServiceCategoriesHomePromoContainer;
    
    @NonNull
    public final ImageView fragmentServiceCategoriesHomePromoImage;
    
    @NonNull
    public final TextView fragmentServiceCategoriesHomePromoText;
    
    @NonNull
    public final GridView fragmentServiceCategoriesHomeServicesList;
    
    @NonNull
    public final TextView fragmentServiceCategoriesHomeSignInText;
    
    @NonNull
    public final TextView fragmentServiceCategoriesHomeTitle;
    
    /**
     * This is the AppCompat Toolbar class. The layout must declare that widget, because a platform
     * Toolbar under this id would fail the implicit cast during lookup.
     */
    @NonNull
    public final Toolbar fragmentServiceCategoriesHomeToolbar;
    
    private FragmentServiceCategoriesHomeBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final TextView fragmentServiceCategoriesHomeChangeButton,
            @NonNull final LinearLayout fragmentServiceCategoriesHomeChangeZipContainer,
            @NonNull final TextView fragmentServiceCategoriesHomeEnvButton,
            @NonNull final TextView fragmentServiceCategoriesHomeNotInZip,
            @NonNull final LinearLayout fragmentServiceCategoriesHomePromoContainer,
            @NonNull final ImageView fragmentServiceCategoriesHomePromoImage,
            @NonNull final TextView fragmentServiceCategoriesHomePromoText,
            @NonNull final GridView fragmentServiceCategoriesHomeServicesList,
            @NonNull final TextView fragmentServiceCategoriesHomeSignInText,
            @NonNull final TextView fragmentServiceCategoriesHomeTitle,
            @NonNull final Toolbar fragmentServiceCategoriesHomeToolbar) {
        this.rootView = rootView;
        this.fragmentServiceCategoriesHomeChangeButton = fragmentServiceCategoriesHomeChangeButton;
        this.fragmentServiceCategoriesHomeChangeZipContainer = fragmentServiceCategoriesHomeChangeZipContainer;
        this.fragmentServiceCategoriesHomeEnvButton = fragmentServiceCategoriesHomeEnvButton;
        this.fragmentServiceCategoriesHomeNotInZip = fragmentServiceCategoriesHomeNotInZip;
        this.fragmentServiceCategoriesHomePromoContainer = fragmentServiceCategoriesHomePromoContainer;
        this.fragmentServiceCategoriesHomePromoImage = fragmentServiceCategoriesHomePromoImage;
        this.fragmentServiceCategoriesHomePromoText = fragmentServiceCategoriesHomePromoText;
        this.fragmentServiceCategoriesHomeServicesList = fragmentServiceCategoriesHomeServicesList;
        this.fragmentServiceCategoriesHomeSignInText = fragmentServiceCategoriesHomeSignInText;
        this.fragmentServiceCategoriesHomeTitle = fragmentServiceCategoriesHomeTitle;
        this.fragmentServiceCategoriesHomeToolbar = fragmentServiceCategoriesHomeToolbar;
    }
    
    /**
     * Returns the same view that bind searched, so every public field refers to a descendant of
     * it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Shortcut for inflating with no parent and no attaching. Without a parent, the layout_
     * attributes on the root element get no LayoutParams from a container.
     */
    @NonNull
    public static FragmentServiceCategoriesHomeBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static FragmentServiceCategoriesHomeBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passes the parent but always with attachToRoot false. The parent still supplies
        // LayoutParams, and inflate returns the layout's own root rather than the parent, which
        // bind needs as its starting view.
        final View root = inflater.inflate(R.layout.fragment_service_categories_home, parent,
                false);
        // Attaching is done by hand after inflating. A true flag reaches addView on parent, so
        // callers asking to attach must supply a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    /**
     * Looks up the children in a fixed order and writes each id into id before its lookup. When a
     * lookup returns null, the labeled block is left and id still names that view. Example: if the
     * change button and zip container are found but the env button is not, the break after the env
     * lookup leaves id equal to R.id.fragment_service_categories_home_env_button. The eight later
     * lookups never run.
     */
    @NonNull
    public static FragmentServiceCategoriesHomeBinding bind(@NonNull final View rootView) {
        int id;
        // The label shares its name with the String declared after the block. Java keeps labels
        // and local variables in separate namespaces, so both names compile.
        missingId: {
            id = R.id.fragment_service_categories_home_change_button;
            // findChildViewById searches below rootView and returns null when nothing matches. Its
            // type is inferred from the variable, so a view of another class under this id fails
            // with ClassCastException rather than null.
            final TextView fragmentServiceCategoriesHomeChangeButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceCategoriesHomeChangeButton == null) {
                break missingId;
            }
            
            id = R.id.fragment_service_categories_home_change_zip_container;
            final LinearLayout fragmentServiceCategoriesHomeChangeZipContainer = ViewBindings.findChildViewById(
                    rootView, id);
            if (fragmentServiceCategoriesHomeChangeZipContainer == null) {
                break missingId;
            }
            
            id = R.id.fragment_service_categories_home_env_button;
            final TextView fragmentServiceCategoriesHomeEnvButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceCategoriesHomeEnvButton == null) {
                break missingId;
            }
            
            id = R.id.fragment_service_categories_home_not_in_zip;
            final TextView fragmentServiceCategoriesHomeNotInZip = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceCategoriesHomeNotInZip == null) {
                break missingId;
            }
            
            id = R.id.fragment_service_categories_home_promo_container;
            final LinearLayout fragmentServiceCategoriesHomePromoContainer = ViewBindings.findChildViewById(
                    rootView, id);
            if (fragmentServiceCategoriesHomePromoContainer == null) {
                break missingId;
            }
            
            id = R.id.fragment_service_categories_home_promo_image;
            final ImageView fragmentServiceCategoriesHomePromoImage = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceCategoriesHomePromoImage == null) {
                break missingId;
            }
            
            id = R.id.fragment_service_categories_home_promo_text;
            final TextView fragmentServiceCategoriesHomePromoText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceCategoriesHomePromoText == null) {
                break missingId;
            }
            
            id = R.id.fragment_service_categories_home_services_list;
            final GridView fragmentServiceCategoriesHomeServicesList = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceCategoriesHomeServicesList == null) {
                break missingId;
            }
            
            id = R.id.fragment_service_categories_home_sign_in_text;
            final TextView fragmentServiceCategoriesHomeSignInText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceCategoriesHomeSignInText == null) {
                break missingId;
            }
            
            id = R.id.fragment_service_categories_home_title;
            final TextView fragmentServiceCategoriesHomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceCategoriesHomeTitle == null) {
                break missingId;
            }
            
            id = R.id.fragment_service_categories_home_toolbar;
            final Toolbar fragmentServiceCategoriesHomeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceCategoriesHomeToolbar == null) {
                break missingId;
            }
            
            // Reached only after all eleven lookups succeeded. The cast requires the layout's root
            // to be a LinearLayout.
            return new FragmentServiceCategoriesHomeBinding((LinearLayout) rootView,
                    fragmentServiceCategoriesHomeChangeButton,
                    fragmentServiceCategoriesHomeChangeZipContainer,
                    fragmentServiceCategoriesHomeEnvButton,
                    fragmentServiceCategoriesHomeNotInZip, fragmentServiceCategoriesHomePromoContainer,
                    fragmentServiceCategoriesHomePromoImage, fragmentServiceCategoriesHomePromoText,
                    fragmentServiceCategoriesHomeServicesList,
                    fragmentServiceCategoriesHomeSignInText, fragmentServiceCategoriesHomeTitle,
                    fragmentServiceCategoriesHomeToolbar);
        }
        // Converts the numeric id to its resource name in package:type/entry form, so the message
        // ends with, for example, id/fragment_service_categories_home_env_button.
        final String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because later ids were never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
