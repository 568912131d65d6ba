// Android's view binding for layout/item_mod.xml, in the shape its generator gives.
package com.jalrodex.mobs.art.pixel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalrodex.mobs.art.pixel.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Holds one mod row's root LinearLayout with its image, name and update marker; ListTest checks
 * that itemUpdate shows or hides depending on the adapter's update flag.
 */
public final class ItemModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemUpdate;

  /**
   * The constructor is private, so instances come only from bind, with all four views already
   * found.
   */
  private ItemModBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage, @NonNull TextView itemName, @NonNull TextView itemUpdate) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemUpdate = itemUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Finds itemImage, then itemName, then itemUpdate. On the first null the break keeps that view's
   * id in id, and the error message reports that view's resource name. For example, a layout
   * without itemName fails with R.id.itemName even if itemUpdate is also missing, because the
   * lookups stop at the first gap.
   */
  @NonNull
  public static ItemModBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemUpdate;
      TextView itemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of the
      // wrong type fails here with ClassCastException.
      return new ItemModBinding((LinearLayout) rootView, itemImage, itemName, itemUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
