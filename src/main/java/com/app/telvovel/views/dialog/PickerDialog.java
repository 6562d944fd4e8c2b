/*
 * A modal single-choice picker over a list of items, shown on a NumberPicker wheel whose positions
 * are the list indices. The constructor sets up the rounded, titleless window and turns each item
 * into a label with the formatter or toString. It then sets the wheel's range to the list's
 * indices and preselects the given value. OK maps the wheel position back to an item, passes it to
 * the listener and dismisses. The nested builder collects these arguments and resolves the title
 * from a string resource.
 */
package com.app.telvovel.views.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.telvovel.R;
import com.app.telvovel.views.buttons.DialogCloseButton;
import com.app.telvovel.views.buttons.PrimaryButton;

import java.util.Collections;
import java.util.List;

public class PickerDialog<T> extends OpDialog {

  @BindView(R.id.tv_title)
  TextView tv_title;

  @BindView(R.id.pb_ok)
  PrimaryButton pb_ok;

  @BindView(R.id.tv_cancel)
  TextView tv_cancel;

  @BindView(R.id.np_picker)
  NumberPicker np_picker;

  @BindView(R.id.dialog_close_button)
  DialogCloseButton mDialogCloseButton;

  public interface OnSelectedListener<T> {
    void itemSelected(T item);
  }

  public interface PickerDialogFormatter<T> {
    String format(T item);
  }

  private List<T> items = Collections.emptyList();

  private OnSelectedListener<T> selectionListener;

  /**
   * items must be non-null, because its size is read here. formatter and selectionListener may be
   * null, and value is matched with List.indexOf.
   */
  public PickerDialog(Context context, String title, List<T> items, T value, PickerDialogFormatter<T> formatter, OnSelectedListener<T> selectionListener) {

    super(context);

    this.items = items;
    this.selectionListener = selectionListener;

    View view = LayoutInflater.from(context).inflate(R.layout.dialog_picker, null);

    ButterKnife.bind(this, view);

    // white background with rounded corners
    GradientDrawable background = new GradientDrawable();
    background.setColor(view.getContext().getResources().getColor(R.color.white));
    background.setCornerRadius(8.0F);
    view.setBackground(background);

    requestWindowFeature(Window.FEATURE_NO_TITLE);

    if (getWindow() != null) {
      getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    setContentView(view);

    String[] displayedValues = new String[items.size()];
    for (int i = 0; i < items.size(); i++) {
      T item = items.get(i);
      // A null formatter falls back to toString, so null items then throw.
      displayedValues[i] = (formatter == null) ? item.toString() : formatter.format(item);
    }

    tv_title.setText(title != null ? title : "");

    np_picker.setMinValue(0);
    // The range is first reset to the single slot 0..0, so an empty list still leaves a valid
    // range without any displayed values.
    np_picker.setMaxValue(0);
    if (displayedValues.length > 0) {
      // For example, three items give range 0..2, one wheel position per entry in displayedValues.
      np_picker.setMaxValue(items.size() - 1);
      np_picker.setDisplayedValues(displayedValues);
    }
    // indexOf returns -1 for a value not in the list, and max clamps that to 0. For example, value
    // "c" in [a, b, c] selects 2, while an absent value selects the first item.
    np_picker.setValue(Math.max(0, items.indexOf(value)));
    // Turning off wrapping makes the wheel stop at the first and last items instead of cycling.
    np_picker.setWrapSelectorWheel(false);

    setListeners();

  }

  private void setListeners() {

    pb_ok.setOnClickListener(view -> {

      if (selectionListener != null) {

        int pos = np_picker.getValue();

        // For an empty list, getValue returns 0, which fails pos < 0, so no item is reported and
        // the dialog still dismisses.
        if (pos >= 0 && pos < items.size()) {
          selectionListener.itemSelected(items.get(pos));
        }
      }

      dismiss();
    });

    tv_cancel.setOnClickListener(view -> dismiss());

    mDialogCloseButton.setOnClickListener((view -> dismiss()));

  }

  /**
   * A fluent builder whose setters each store one constructor argument and return the builder for
   * chaining.
   */
  public static class PickerDialogBuilder<T> {

    private Context context;
    private int titleResourceId;
    private List<T> items;
    private T value;
    private OnSelectedListener<T> selectionListener;
    private PickerDialogFormatter<T> formatter;

    public PickerDialogBuilder(Context context) {
      this.context = context;
    }

    public PickerDialog<T> create() {
      // The title id is resolved through getString at create time. setItems must have been called
      // first, because the constructor reads the list's size. Each call builds a new dialog from
      // the current settings.
      return new PickerDialog<>(context, context.getString(titleResourceId), items, value, formatter, selectionListener);
    }

    public PickerDialogBuilder<T> setFormatter(PickerDialogFormatter<T> formatter) {
      this.formatter = formatter;
      return this;
    }

    public PickerDialogBuilder<T> setItems(List<T> items) {
      this.items = items;
      return this;
    }

    public PickerDialogBuilder<T> setOnSelectedListener(OnSelectedListener<T> selectionListener) {
      this.selectionListener = selectionListener;
      return this;
    }

    public PickerDialogBuilder<T> setTitleResourceId(int titleResourceId) {
      this.titleResourceId = titleResourceId;
      return this;
    }

    public PickerDialogBuilder<T> setValue(T value) {
      this.value = value;
      return this;
    }

  }

}
