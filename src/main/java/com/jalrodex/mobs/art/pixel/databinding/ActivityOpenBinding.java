// Android's view binding for layout/activity_open.xml, in the shape its generator gives.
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
 * Binds activity_open, whose ScrollView root holds a next button, a card frame, a title, a preview
 * image and one TemplateView.
 */
public final class ActivityOpenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final FrameLayout cardButton;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TemplateView template;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityOpenBinding(@NonNull ScrollView rootView, @NonNull Button buttonNext, @NonNull FrameLayout cardButton, @NonNull TextView itemTitle, @NonNull ImageView preview, @NonNull TemplateView template) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardButton = cardButton;
    this.itemTitle = itemTitle;
    this.preview = preview;
    this.template = template;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root, which bind needs, while a
    // parent can still lend layout parameters.
    View root = inflater.inflate(R.layout.activity_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order buttonNext, cardButton, itemTitle, preview, template, and id is
    // assigned before each one. When preview is missing, the break leaves id at R.id.preview after
    // three views were found, and template is never searched.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.cardButton;
      FrameLayout cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      // All five views are present. Casting the root to ScrollView fails with ClassCastException
      // if the layout root is another type.
      return new ActivityOpenBinding((ScrollView) rootView, buttonNext, cardButton, itemTitle, preview, template);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views end in this exception, so a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
