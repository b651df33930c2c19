/*
 * Serializable item contract exposing text and a checked state.
 */
package app.items;

import java.io.Serializable;

public interface CheckableItem extends Serializable {
    String getText();

    boolean isChecked();
}
