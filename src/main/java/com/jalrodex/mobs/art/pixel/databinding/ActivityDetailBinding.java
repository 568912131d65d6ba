// Android's view binding for layout/activity_detail.xml, in the shape its generator gives.
package com.jalrodex.mobs.art.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalrodex.mobs.art.pixel.R;
import com.jalrodex.mobs.art.pixel.TemplateView;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Holds the views of activity_detail, each looked up once by ID, so callers reach them as fields.
 * The root is a ScrollView, and both ad slots are TemplateView instances.
 */
public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView itemPromo;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TemplateView template;

  @NonNull
  public final TemplateView template2;

  private ActivityDetailBinding(@NonNull ScrollView rootView, @NonNull Button buttonNext, @NonNull TextView itemDescription, @NonNull ImageView itemPromo, @NonNull TextView itemTitle, @NonNull ImageView loader, @NonNull FrameLayout progress, @NonNull TemplateView template, @NonNull TemplateView template2) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.itemDescription = itemDescription;
    this.itemPromo = itemPromo;
    this.itemTitle = itemTitle;
    this.loader = loader;
    this.progress = progress;
    this.template = template;
    this.template2 = template2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, the view that holds the whole layout.
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. If attaching
    // is asked for, addView does it next, and then bind looks up the children.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first required view
    // that is absent, and later views are not searched. For example, if itemPromo is missing, id
    // holds R.id.itemPromo, and the exception message names that entry in the package:type/entry
    // form that getResourceName returns.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.itemDescription;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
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

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.template2;
      TemplateView template2 = ViewBindings.findChildViewById(rootView, id);
      if (template2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout's root to be a
      // ScrollView; otherwise it throws ClassCastException.
      return new ActivityDetailBinding((ScrollView) rootView, buttonNext, itemDescription, itemPromo, itemTitle, loader, progress, template, template2);
    }
    // Turns the numeric ID into its resource name, so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
