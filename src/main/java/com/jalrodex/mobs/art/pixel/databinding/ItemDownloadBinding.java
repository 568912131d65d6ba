// Android's view binding for layout/item_download.xml, in the shape its generator gives.
package com.jalrodex.mobs.art.pixel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalrodex.mobs.art.pixel.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Holds one download row's root FrameLayout and its three child views, looked up once in bind so
 * that callers reach them as fields; DownloadTest taps layoutPart and waits for layoutComplete to
 * show.
 */
public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemPart;

  @NonNull
  public final LinearLayout layoutComplete;

  @NonNull
  public final LinearLayout layoutPart;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field it
   * gets is a view that was found.
   */
  private ItemDownloadBinding(@NonNull FrameLayout rootView, @NonNull TextView itemPart, @NonNull LinearLayout layoutComplete, @NonNull LinearLayout layoutPart) {
    this.rootView = rootView;
    this.itemPart = itemPart;
    this.layoutComplete = layoutComplete;
    this.layoutPart = layoutPart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up itemPart, then layoutComplete, then layoutPart. The first lookup that returns null
   * leaves the labeled block with id still holding that view's id, so the exception names the view
   * that is missing. For example, if layoutComplete is absent, id is R.id.layoutComplete and the
   * message ends with its resource name.
   */
  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.itemPart;
      TextView itemPart = ViewBindings.findChildViewById(rootView, id);
      if (itemPart == null) {
        break missingId;
      }

      id = R.id.layoutComplete;
      LinearLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.layoutPart;
      LinearLayout layoutPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutPart == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new ItemDownloadBinding((FrameLayout) rootView, itemPart, layoutComplete, layoutPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
