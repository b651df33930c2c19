/*
 * Declares preparing, recognizing text in an InputImage, and releasing; the first two may throw
 * RecognitionException.
 */
package ocr;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

import failures.RecognitionException;

public interface TextRecognizer2 {
	void prepare() throws RecognitionException;

	Text recognize(InputImage image) throws RecognitionException;

	void release();
}
