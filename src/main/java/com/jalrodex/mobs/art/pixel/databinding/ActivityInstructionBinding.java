// Android's view binding for layout/activity_instruction.xml, in the shape its generator gives.
package com.jalrodex.mobs.art.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalrodex.mobs.art.pixel.R;
import com.jalrodex.mobs.art.pixel.TemplateView;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds activity_instruction: a FrameLayout root with a nested native ad layout, a button, a promo
 * image, a title, a loader image, a progress frame, a RecyclerView of images and one TemplateView,
 * named template2.
 */
public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds an AdUnifiedBinding built from the admob_fullscreen view, not the view itself.
   */
  @NonNull
  public final AdUnifiedBinding admobFullscreen;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView itemPromo;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final TemplateView template2;

  /**
   * Reached only through bind, after each view has passed its null check.
   */
  private ActivityInstructionBinding(@NonNull FrameLayout rootView, @NonNull AdUnifiedBinding admobFullscreen, @NonNull Button buttonNext, @NonNull ImageView itemPromo, @NonNull TextView itemTitle, @NonNull ImageView loader, @NonNull FrameLayout progress, @NonNull RecyclerView recyclerViewImages, @NonNull TemplateView template2) {
    this.rootView = rootView;
    this.admobFullscreen = admobFullscreen;
    this.buttonNext = buttonNext;
    this.itemPromo = itemPromo;
    this.itemTitle = itemTitle;
    this.loader = loader;
    this.progress = progress;
    this.recyclerViewImages = recyclerViewImages;
    this.template2 = template2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's own root, so bind gets
    // that root rather than the parent. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight IDs are tried in order, and id is set before each lookup. The first missing one breaks
    // out with id left on it, and no later ID is tried. If buttonNext is absent, the
    // admob_fullscreen view was already found and bound, and the message names buttonNext.
    missingId: {
      id = R.id.admob_fullscreen;
      View admobFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (admobFullscreen == null) {
        break missingId;
      }
      // Wraps the found view at once. The cast inside AdUnifiedBinding.bind throws
      // ClassCastException if that view is not a NativeAdView.
      AdUnifiedBinding binding_admobFullscreen = AdUnifiedBinding.bind(admobFullscreen);

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.itemPromo;
      ImageView itemPromo = ViewBindings.findChildViewById(rootView, id);
      if (itemPromo == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerViewImages;
      RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      id = R.id.template2;
      TemplateView template2 = ViewBindings.findChildViewById(rootView, id);
      if (template2 == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a FrameLayout.
      return new ActivityInstructionBinding((FrameLayout) rootView, binding_admobFullscreen, buttonNext, itemPromo, itemTitle, loader, progress, recyclerViewImages, template2);
    }
    // Builds the message from the resource name of the ID that failed, in the package:type/entry
    // form that getResourceName gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
