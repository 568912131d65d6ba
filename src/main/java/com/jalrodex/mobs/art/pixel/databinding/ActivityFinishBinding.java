// Android's view binding for layout/activity_finish.xml, in the shape its generator gives.
package com.jalrodex.mobs.art.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binds activity_finish, whose ScrollView root holds two buttons, a promo image, a title and one
 * TemplateView ad slot.
 */
public final class ActivityFinishBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonInstall;

  @NonNull
  public final Button buttonOther;

  @NonNull
  public final ImageView itemPromo;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TemplateView template;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityFinishBinding(@NonNull ScrollView rootView, @NonNull Button buttonInstall, @NonNull Button buttonOther, @NonNull ImageView itemPromo, @NonNull TextView itemTitle, @NonNull TemplateView template) {
    this.rootView = rootView;
    this.buttonInstall = buttonInstall;
    this.buttonOther = buttonOther;
    this.itemPromo = itemPromo;
    this.itemTitle = itemTitle;
    this.template = template;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received as the root.
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, inflation uses it only for layout parameters; addView then attaches
    // the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five IDs are looked up in order, and id is set before each one. The first absent view breaks
    // out with id still holding it. If buttonOther is absent, only buttonInstall has been found,
    // and the thrown message names buttonOther.
    missingId: {
      id = R.id.buttonInstall;
      Button buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.buttonOther;
      Button buttonOther = ViewBindings.findChildViewById(rootView, id);
      if (buttonOther == null) {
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

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      // All five views were found. The root is cast to ScrollView, which must match the layout's
      // root element.
      return new ActivityFinishBinding((ScrollView) rootView, buttonInstall, buttonOther, itemPromo, itemTitle, template);
    }
    // The resource name, rather than the int ID, goes into the message so the missing view can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
