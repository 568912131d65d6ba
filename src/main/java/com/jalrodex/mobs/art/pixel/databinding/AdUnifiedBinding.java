// Android's view binding for layout/ad_unified.xml, in the shape its generator gives.
package com.jalrodex.mobs.art.pixel.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalrodex.mobs.art.pixel.R;
import java.lang.NullPointerException;

/**
 * Binding for ad_unified, whose root is itself the NativeAdView, so rootView and nativeAdView are
 * the same object.
 */
public final class AdUnifiedBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NativeAdView nativeAdView;

  private AdUnifiedBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only checks are this null test and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a NativeAdView.
    NativeAdView nativeAdView = (NativeAdView) rootView;

    return new AdUnifiedBinding((NativeAdView) rootView, nativeAdView);
  }
}
