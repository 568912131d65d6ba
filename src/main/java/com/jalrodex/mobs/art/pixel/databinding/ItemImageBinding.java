// Android's view binding for layout/item_image.xml, in the shape its generator gives.
package com.jalrodex.mobs.art.pixel.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.jalrodex.mobs.art.pixel.R;
import java.lang.NullPointerException;

/**
 * The layout's root is the ImageView itself, so this binding holds one view under two names and
 * looks up no children.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemImage;

  private ItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // There is no lookup that could fail, so without this check a null root would be cast to null
    // and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView.
    ImageView itemImage = (ImageView) rootView;

    return new ItemImageBinding((ImageView) rootView, itemImage);
  }
}
