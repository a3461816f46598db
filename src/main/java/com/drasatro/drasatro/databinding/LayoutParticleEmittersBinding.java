/*
 * Gives typed access to five emitter views, A through E, inside a LinearLayout root. Both inflate
 * overloads end in bind. bind looks up each emitter under the root in the order A to E and builds
 * the binding only once all five are found. The fields are typed as plain View, so callers get no
 * subtype-specific methods through them.
 */
package com.drasatro.drasatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasatro.drasatro.R;

public final class LayoutParticleEmittersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View particleEmitterA;

  @NonNull
  public final View particleEmitterB;

  @NonNull
  public final View particleEmitterC;

  @NonNull
  public final View particleEmitterD;

  @NonNull
  public final View particleEmitterE;

  private LayoutParticleEmittersBinding(@NonNull LinearLayout rootView,
      @NonNull View particleEmitterA, @NonNull View particleEmitterB, @NonNull View particleEmitterC,
      @NonNull View particleEmitterD, @NonNull View particleEmitterE) {
    this.rootView = rootView;
    this.particleEmitterA = particleEmitterA;
    this.particleEmitterB = particleEmitterB;
    this.particleEmitterC = particleEmitterC;
    this.particleEmitterD = particleEmitterD;
    this.particleEmitterE = particleEmitterE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParticleEmittersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached and
    // without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParticleEmittersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout itself rather than the parent,
    // which bind depends on. Adding it to the parent afterwards still honours the parent's params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_particle_emitters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParticleEmittersBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first view that is absent. For example, if both B and D are missing,
      // the exception names only B, and D is never checked.
      id = R.id.particle_emitter_a;
      View particleEmitterA = ViewBindings.findChildViewById(rootView, id);
      if (particleEmitterA == null) {
        break missingId;
      }

      id = R.id.particle_emitter_b;
      View particleEmitterB = ViewBindings.findChildViewById(rootView, id);
      if (particleEmitterB == null) {
        break missingId;
      }

      id = R.id.particle_emitter_c;
      View particleEmitterC = ViewBindings.findChildViewById(rootView, id);
      if (particleEmitterC == null) {
        break missingId;
      }

      id = R.id.particle_emitter_d;
      View particleEmitterD = ViewBindings.findChildViewById(rootView, id);
      if (particleEmitterD == null) {
        break missingId;
      }

      id = R.id.particle_emitter_e;
      View particleEmitterE = ViewBindings.findChildViewById(rootView, id);
      if (particleEmitterE == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutParticleEmittersBinding((LinearLayout) rootView, particleEmitterA,
          particleEmitterB, particleEmitterC, particleEmitterD, particleEmitterE);
    }
    // Reached only through a break, so id holds the resource that was not found, and the message
    // shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
