package app.items;

import java.io.Serializable;

/**
 * Row data that carries only a label.
 */
public interface TextItem2 extends Serializable {
    String getText();
}
