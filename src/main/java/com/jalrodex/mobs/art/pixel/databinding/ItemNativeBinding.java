// Android's view binding for layout/item_native.xml, in the shape its generator gives.
package com.jalrodex.mobs.art.pixel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalrodex.mobs.art.pixel.R;
import com.jalrodex.mobs.art.pixel.TemplateView;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds item_native: a FrameLayout holding the app's TemplateView under id template.
 */
public final class ItemNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TemplateView template;

  private ItemNativeBinding(@NonNull FrameLayout rootView, @NonNull TemplateView template) {
    this.rootView = rootView;
    this.template = template;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.template;
      // findChildViewById searches only below rootView, so a root that is itself the template is
      // not found and bind throws.
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      return new ItemNativeBinding((FrameLayout) rootView, template);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
