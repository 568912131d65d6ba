// Android's view binding for layout/fragment_list.xml, in the shape its generator gives.
package com.jalrodex.mobs.art.pixel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalrodex.mobs.art.pixel.R;
import com.jalrodex.mobs.art.pixel.TemplateView;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binds fragment_list: a FrameLayout root with a button, a dialog frame, two loader images, a
 * ProgressBar, a RecyclerView and one TemplateView. Only bind is offered, so the root must come
 * from a layout inflated elsewhere.
 */
public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final FrameLayout dialog;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final ImageView loaderDialog;

  /**
   * Unlike progress in the activity bindings, this one is a ProgressBar, not a FrameLayout.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TemplateView template;

  private FragmentListBinding(@NonNull FrameLayout rootView, @NonNull Button buttonNext, @NonNull FrameLayout dialog, @NonNull ImageView loader, @NonNull ImageView loaderDialog, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull TemplateView template) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.dialog = dialog;
    this.loader = loader;
    this.loaderDialog = loaderDialog;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.template = template;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each of the seven lookups, so a break leaves it naming the first missing
    // view and skips the rest. For example, if loader_dialog is missing, buttonNext, dialog and
    // loader were found, and the message names loader_dialog.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.dialog;
      FrameLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The field is loaderDialog, but the resource ID keeps the layout's underscore name, which
      // is what an exception message would show.
      id = R.id.loader_dialog;
      ImageView loaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.template;
      TemplateView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The root must be a FrameLayout for the cast to
      // succeed.
      return new FragmentListBinding((FrameLayout) rootView, buttonNext, dialog, loader, loaderDialog, progress, recyclerView, template);
    }
    // getResourceName turns the failing int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
