/*
 * Scales a page size and an original size to a view, choosing one of three paths by the fit
 * policy's ordinal in the constructor. The static helpers derive the missing dimension from the
 * input size's a-to-b proportion and round it down with Math.floor. Each branch sets only some of
 * widthRatio and scaleFactor, and a field that a branch skips keeps Java's default 0.
 */
package app.pdf.layout;

import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public final class PdfPageSizer {
    public final Size viewSize;
    public final AndroidTextBase fitPolicy;
    public final boolean horizontal;

    public PdfPageSizer(AndroidTextBase fitPolicy, Size pageSize, Size originalSize, Size viewSize, boolean horizontal) {
        this.viewSize = viewSize;
        this.fitPolicy = fitPolicy;
        this.horizontal = horizontal;
        // Ordinal 1 sizes from the view's b, ordinal 2 fits inside the view box, and every other
        // ordinal sizes from the view's a.
        switch (fitPolicy.ordinal()) {
            case 1:
                scaledOriginalSize = widthForHeight(originalSize, viewSize.b);
                scaleFactor = scaledOriginalSize.b / originalSize.b;
                scaledPageSize = widthForHeight(pageSize, pageSize.b * scaleFactor);
                break;
            case 2:
                // The page's fit-to-view scale, reused to size the original before the original is
                // capped by the view's b.
                float pageWidthRatio = fitInBounds(pageSize, viewSize.a, viewSize.b).a / pageSize.a;
                scaledOriginalSize = fitInBounds(originalSize, originalSize.a * pageWidthRatio, viewSize.b);
                scaleFactor = scaledOriginalSize.b / originalSize.b;
                scaledPageSize = fitInBounds(pageSize, viewSize.a, pageSize.b * scaleFactor);
                widthRatio = scaledPageSize.a / pageSize.a;
                break;
            default:
                scaledPageSize = heightForWidth(pageSize, viewSize.a);
                widthRatio = scaledPageSize.a / pageSize.a;
                scaledOriginalSize = heightForWidth(originalSize, originalSize.a * widthRatio);
        }
    }

    public float widthRatio;
    public float scaleFactor;

    public final SizeF scaledOriginalSize;
    public final SizeF scaledPageSize;

    /**
     * Example: a size of 1000 by 500 in a 300 by 200 box derives 150, which fits, giving (300,
     * 150); with a box b of 100 the 150 overflows, so a becomes floor(2 * 100), giving (200, 100).
     */
    public static SizeF fitInBounds(Size size, float maxWidth, float maxHeight) {
        float ratio = (float) size.a / size.b;
        float heightWidth = (float) Math.floor(maxWidth / ratio);
        if (heightWidth > maxHeight) maxWidth = (float) Math.floor(ratio * maxHeight);
        else maxHeight = heightWidth;
        return new SizeF(maxWidth, maxHeight);
    }

    public static SizeF widthForHeight(Size size, float height) {
        float ratio = size.b / (float) size.a;
        float width = (float) Math.floor(height / ratio);
        return new SizeF(width, height);
    }

    public static SizeF heightForWidth(Size size, float width) {
        float ratio = (float) size.a / size.b;
        float height = (float) Math.floor(width / ratio);
        return new SizeF(width, height);
    }
}
