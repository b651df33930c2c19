package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.garvanix.android.R;

/** An included text strip (layout text_views): its root and its fifteen labels, label1..label15. */
public final class TextViewsBinding {
  public final View root;
  public final AppCompatTextView label1;
  public final AppCompatTextView label2;
  public final AppCompatTextView label3;
  public final AppCompatTextView label4;
  public final AppCompatTextView label5;
  public final AppCompatTextView label6;
  public final AppCompatTextView label7;
  public final AppCompatTextView label8;
  public final AppCompatTextView label9;
  public final AppCompatTextView label10;
  public final AppCompatTextView label11;
  public final AppCompatTextView label12;
  public final AppCompatTextView label13;
  public final AppCompatTextView label14;
  public final AppCompatTextView label15;

  private TextViewsBinding(View root) {
    this.root = root;
    this.label1 = root.findViewById(R.id.label1);
    this.label2 = root.findViewById(R.id.label2);
    this.label3 = root.findViewById(R.id.label3);
    this.label4 = root.findViewById(R.id.label4);
    this.label5 = root.findViewById(R.id.label5);
    this.label6 = root.findViewById(R.id.label6);
    this.label7 = root.findViewById(R.id.label7);
    this.label8 = root.findViewById(R.id.label8);
    this.label9 = root.findViewById(R.id.label9);
    this.label10 = root.findViewById(R.id.label10);
    this.label11 = root.findViewById(R.id.label11);
    this.label12 = root.findViewById(R.id.label12);
    this.label13 = root.findViewById(R.id.label13);
    this.label14 = root.findViewById(R.id.label14);
    this.label15 = root.findViewById(R.id.label15);
  }

  public static TextViewsBinding bind(View root) {
    return new TextViewsBinding(root);
  }
}
