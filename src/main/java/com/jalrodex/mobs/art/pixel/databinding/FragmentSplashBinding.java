// Android's view binding for layout/fragment_splash.xml, in the shape its generator gives.
package com.jalrodex.mobs.art.pixel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalrodex.mobs.art.pixel.R;
import com.jalrodex.mobs.art.pixel.TemplateView;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds fragment_splash: a FrameLayout root with a nested native ad layout, a button, a loader
 * image, one TemplateView and a text view. Only bind exists, so callers pass an already inflated
 * root.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdUnifiedBinding admobFullscreen;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final TemplateView template;

  @NonNull
  public final TextView text;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull AdUnifiedBinding admobFullscreen, @NonNull Button buttonNext, @NonNull ImageView loader, @NonNull TemplateView template, @NonNull TextView text) {
    this.rootView = rootView;
    this.admobFullscreen = admobFullscreen;
    this.buttonNext = buttonNext;
    this.loader = loader;
    this.template = template;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are tried in order with id set first, so a break leaves id on the first missing view. If
    // template is missing, admob_fullscreen, buttonNext and loader were found, and the message
    // names template.
    missingId: {
      id = R.id.admob_fullscreen;
      View admobFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (admobFullscreen == null) {
        break missingId;
      }
      // Bound right after its null check. The view must be a NativeAdView, since
      // AdUnifiedBinding.bind casts it.
      AdUnifiedBinding binding_admobFullscreen = AdUnifiedBinding.bind(admobFullscreen);

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All five views were found; the root is cast to FrameLayout.
      return new FragmentSplashBinding((FrameLayout) rootView, binding_admobFullscreen, buttonNext, loader, template, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends here with a NullPointerException that names it, so no field of a
    // returned binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
