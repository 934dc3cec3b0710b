/*
 * Binds the views of a change-password layout into fields of the target activity and routes their
 * events to its methods. The constructor looks up each view by id under a source view and casts it
 * to the field's widget type. The four text inputs get watchers that all call the same
 * onTextChanged, and the four clear buttons share onClear. The code-fetch, submit and
 * country-choice views get click listeners that suppress rapid repeats. Each view that carries a
 * listener is also kept in a private field so unbind can detach exactly that listener; unbind
 * works once and a second call throws.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * T lets this binding fill in a subclass of ChangePasswordActivity as well, since it only touches
 * the fields and methods declared on that type.
 */
public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind, so a null here means the
   * bindings were already released.
   */
  protected T target;

  /**
   * Each view-and-watcher or view-with-listener pair below is held only so unbind can remove the
   * exact listener it installed.
   */
  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View phoneClearView;

  private View codeView;

  private TextWatcher codeTextWatcher;

  private View codeClearView;

  private View codeGetView;

  private View passwordView;

  private TextWatcher passwordTextWatcher;

  private View passwordClearView;

  private View changePasswordView;

  private View newPasswordView;

  private TextWatcher newPasswordTextWatcher;

  private View newPasswordClearView;

  private View choiceCountryView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each lookup so the view can be both cast into a target field and stored privately
    // for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    phoneView = view;
    // Only onTextChanged forwards, and it passes no arguments, so the activity must re-read its
    // inputs itself; typing one digit into the phone field triggers the same call as editing the
    // password.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    phoneClearView = view;
    // Clicks are delivered through doClick, and closely repeated taps are suppressed before they
    // reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the single onClear method can tell which of the four
        // clear buttons fired.
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    codeView = view;
    codeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(codeTextWatcher);
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    codeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    codeGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onClear, codeGet takes no view, so the activity cannot see which view triggered
        // it.
        target.codeGet();
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = Utils.castView(view, R.id.password_clear, "field 'passwordClearV'", ImageView.class);
    passwordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // These views only fill fields and carry no listener, so nothing about them is stored
    // privately or detached in unbind.
    target.changePasswordIcon = Utils.findRequiredViewAsType(source, R.id.change_password_icon, "field 'changePasswordIcon'", ImageView.class);
    target.changePasswordText = Utils.findRequiredViewAsType(source, R.id.change_password_text, "field 'changePasswordText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_password, "field 'changePasswordV' and method 'onChangePassword'");
    target.changePasswordV = Utils.castView(view, R.id.change_password, "field 'changePasswordV'", RelativeLayout.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit container is a RelativeLayout and is passed in, so the handler can act on the
        // clicked view itself.
        target.onChangePassword(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_password, "field 'newPassword' and method 'onTextChanged'");
    target.newPassword = Utils.castView(view, R.id.new_password, "field 'newPassword'", EditText.class);
    newPasswordView = view;
    newPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.new_password_clear, "field 'newPasswordClear' and method 'onClear'");
    target.newPasswordClear = Utils.castView(view, R.id.new_password_clear, "field 'newPasswordClear'", ImageView.class);
    newPasswordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.passwordBox = Utils.findRequiredViewAsType(source, R.id.password_box, "field 'passwordBox'", LinearLayout.class);
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    // layoutV is bound as a plain View with no cast, so any widget type under that id is accepted.
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    // This view has no field on the target; it is looked up only to attach choiceCountry, so the
    // private field is its only reference.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    choiceCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; without it the listener-removal steps would run against
    // references already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields first stops the activity from holding these views once the
    // bindings are released.
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.changePasswordIcon = null;
    target.changePasswordText = null;
    target.changePasswordV = null;
    target.newPassword = null;
    target.newPasswordClear = null;
    target.passwordBox = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;
    target.tipsV = null;

    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    // Removing each listener before dropping the view reference matters because every listener
    // captures target, and the view would otherwise keep it reachable.
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
    codeTextWatcher = null;
    codeView = null;
    codeClearView.setOnClickListener(null);
    codeClearView = null;
    codeGetView.setOnClickListener(null);
    codeGetView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    passwordClearView.setOnClickListener(null);
    passwordClearView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    ((TextView) newPasswordView).removeTextChangedListener(newPasswordTextWatcher);
    newPasswordTextWatcher = null;
    newPasswordView = null;
    newPasswordClearView.setOnClickListener(null);
    newPasswordClearView = null;
    choiceCountryView.setOnClickListener(null);
    choiceCountryView = null;

    // Done last so the null check above rejects any later call.
    this.target = null;
  }
}
