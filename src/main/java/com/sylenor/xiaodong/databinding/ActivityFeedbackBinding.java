/*
 * Gives the feedback screen typed access to its two inputs and the labels and buttons around them,
 * and ties the inputs to a FeedbackViewModel. After inflating, the caller passes the model to
 * setViewModel. The generated subclass stores it in mViewModel and watches its two observable
 * fields. Typing updates the model, and a model change rewrites the input.
 */
package com.sylenor.xiaodong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.viewmodel.FeedbackViewModel;

/**
 * Binding for the feedback screen. The two inputs are bound both ways to the view model's
 * feedbackText and contactInfo (local fields 0 and 1).
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final EditText contactInput;

  /** title_back */
  @NonNull
  public final ImageView backIcon;

  /** tv1, the contact label */
  @NonNull
  public final TextView contactText;

  /** tv_save, saves the QR image */
  @NonNull
  public final TextView copyButton;

  /** tv_sumit, submits the feedback */
  @NonNull
  public final TextView saveButton;

  /** tvlength, "n/500" */
  @NonNull
  public final TextView wordCountText;

  /**
   * The field is filled only through the generated setViewModel. It stays null until the caller
   * sets it, so getViewModel may return null.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root,
      EditText feedbackInput,
      EditText contactInput,
      ImageView backIcon,
      TextView contactText,
      TextView copyButton,
      TextView saveButton,
      TextView wordCountText) {
    // Two local fields, one for each observed view model field. A change to either marks the
    // binding dirty and refreshes the matching input.
    super(_bindingComponent, _root, 2);
    this.feedbackInput = feedbackInput;
    this.contactInput = contactInput;
    this.backIcon = backIcon;
    this.contactText = contactText;
    this.copyButton = copyButton;
    this.saveButton = saveButton;
    this.wordCountText = wordCountText;
  }

  /**
   * The generated subclass implements this. Call it after inflating so the two-way bindings have a
   * source to read and write.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout parameters. When attachToRoot is true, the root also becomes the
    // parent of the inflated tree.
    return DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return (ActivityFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
  }
}
