// Android's view binding for layout/activity_download.xml, in the shape its generator gives.
package com.jalrodex.mobs.art.pixel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds activity_download: a FrameLayout root holding a banner frame, a RecyclerView, a
 * TemplateView and a nested native ad layout that gets its own AdUnifiedBinding.
 */
public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not the raw view but a binding wrapping it; its nativeAdView field gives the
   * NativeAdView.
   */
  @NonNull
  public final AdUnifiedBinding admobFullscreen;

  @NonNull
  public final FrameLayout itemBanner;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerViewDownload;

  @NonNull
  public final TemplateView template;

  private ActivityDownloadBinding(@NonNull FrameLayout rootView, @NonNull AdUnifiedBinding admobFullscreen, @NonNull FrameLayout itemBanner, @NonNull ImageView itemImage, @NonNull TextView itemTitle, @NonNull ImageView loader, @NonNull FrameLayout progress, @NonNull RecyclerView recyclerViewDownload, @NonNull TemplateView template) {
    this.rootView = rootView;
    this.admobFullscreen = admobFullscreen;
    this.itemBanner = itemBanner;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.loader = loader;
    this.progress = progress;
    this.recyclerViewDownload = recyclerViewDownload;
    this.template = template;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout parameters here. When
    // attachToParent is true, addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are checked in declaration order, and id is set before each lookup. So when a view is
    // absent, id still names it at the break, and later IDs are never searched. With
    // recyclerViewDownload missing, the first six views are found and the message ends in
    // id/recyclerViewDownload.
    missingId: {
      id = R.id.admob_fullscreen;
      View admobFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (admobFullscreen == null) {
        break missingId;
      }
      // The nested layout is bound right after its null check. AdUnifiedBinding.bind casts the
      // view to NativeAdView, so the view with ID admob_fullscreen must be one.
      AdUnifiedBinding binding_admobFullscreen = AdUnifiedBinding.bind(admobFullscreen);

      id = R.id.itemBanner;
      FrameLayout itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      id = R.id.recyclerViewDownload;
      RecyclerView recyclerViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDownload == null) {
        break missingId;
      }

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      // Runs only after all eight required views are found. The root must be a FrameLayout for the
      // cast to succeed.
      return new ActivityDownloadBinding((FrameLayout) rootView, binding_admobFullscreen, itemBanner, itemImage, itemTitle, loader, progress, recyclerViewDownload, template);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this NullPointerException rather than in a null field, so
    // every public field is non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
